/*
 * Holds ten non-null, mutable string contact fields; as a data class, instances compare by value.
 */
package com.velleren.aladala.pojo

data class ContactPayload(
    var facebook: String,
    var twitter: String,
    var instagram: String,
    var address: String,
    var Map: String,
    var phone: String,
    var email: String,
    var Whatsapp: String,
    var snapchat: String,
    var website: String,

)
