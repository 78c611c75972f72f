/*
 * Pairs a token string and an integer exist value with a User object.
 */
package com.velleren.aladala.pojo

data class PayloadResponse(
    var token: String,
    var exist: Int,
    var user:User)
