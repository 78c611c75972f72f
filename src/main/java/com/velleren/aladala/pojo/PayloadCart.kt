/*
 * Carries one integer count; two instances with equal counts compare equal.
 */
package com.velleren.aladala.pojo

data class PayloadCart(
    var count: Int
)
