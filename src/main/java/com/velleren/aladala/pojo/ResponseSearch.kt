/*
 * Holds a status code, message, success flag and a list of Product values as payload.
 */
package com.velleren.aladala.pojo

data class ResponseSearch(
    var statusCode: String,
    var msg: String,
    var success: Boolean,
    var payload: List<Product>
)
