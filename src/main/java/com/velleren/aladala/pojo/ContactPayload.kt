package com.velleren.aladala.pojo

/**
 * All ten fields are non-null Strings, so every constructor call must supply each one.
 */
data class ContactPayload(
    var Facebook: String,
    var Twitter: String,
    var Instagram: String,
    var Address: String,
    var Map: String,
    var Phone: String,
    var Email: String,
    var Whatsapp: String,
    var Snapchat: String,
    var website: String,

)
