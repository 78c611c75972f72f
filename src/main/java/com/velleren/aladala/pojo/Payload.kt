/*
 * Wraps a single non-null otp string, with data-class equality and copy.
 */
package com.velleren.aladala.pojo

data class Payload(
    var otp: String
)
