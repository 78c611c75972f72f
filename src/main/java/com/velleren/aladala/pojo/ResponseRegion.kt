/*
 * Holds a status code, message, success flag and a list of Region values as payload.
 */
package com.velleren.aladala.pojo

data class ResponseRegion(
    var statusCode: String,
    var msg: String,
    var success: Boolean,
    var payload: List<Region>
)
