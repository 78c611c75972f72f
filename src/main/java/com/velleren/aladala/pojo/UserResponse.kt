package com.velleren.aladala.pojo

/**
 * Envelope of every auth call; payload carries the token, the exist flag and the user.
 */
data class UserResponse(
    var statusCode: String,
    var msg: String,
    var success: Boolean,
    var payload: PayloadResponse
)
