package com.velleren.aladala.pojo

/**
 * The account as sign-up and profile edit send it; the phone travels as first_phone.
 */
data class User(
    var name: String,
    var email: String,
    var first_phone: String,
    var password: String
)
