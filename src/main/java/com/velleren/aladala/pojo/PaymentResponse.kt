/*
 * Wraps a list of Payment entries with a string status code, a message and a success boolean.
 */
package com.velleren.aladala.pojo

data class PaymentResponse(
    var statusCode: String,
    var msg: String,
    var success: Boolean,
    var payload: List<Payment>
)
