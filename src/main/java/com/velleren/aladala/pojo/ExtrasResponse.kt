/*
 * Wraps one Extras payload with a status code, message and success flag.
 */
package com.velleren.aladala.pojo

data class ExtrasResponse(
    var statusCode: String,
    var msg: String,
    var success: Boolean,
    var payload: Extras,


    )
