/*
 * Pairs a status code, message and success flag with one non-null ContactPayload.
 */
package com.velleren.aladala.pojo

data class ContactUsResponse (
    var statusCode: String,
    var msg: String,
    var success: Boolean,
    var payload: ContactPayload,



)
