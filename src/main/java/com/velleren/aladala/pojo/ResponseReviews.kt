/*
 * Holds a status code, message, success flag and a list of Review values as payload.
 */
package com.velleren.aladala.pojo

data class ResponseReviews(
    var statusCode: String,
    var msg: String,
    var success: Boolean,
    var payload: List<Review>
)
