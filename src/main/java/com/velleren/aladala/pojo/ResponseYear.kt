/*
 * Holds a status code, message, success flag and a list of Year values as payload.
 */
package com.velleren.aladala.pojo

data class ResponseYear(
    var statusCode: String,
    var msg: String,
    var success: Boolean,
    var payload: List<Year>
)
