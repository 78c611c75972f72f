/*
 * Holds a status code, message, success flag and a list of Order values as payload.
 */
package com.velleren.aladala.pojo

data class ResponseOrders(
    var statusCode: String,
    var msg: String,
    var success: Boolean,
    var payload: List<Order>
)
