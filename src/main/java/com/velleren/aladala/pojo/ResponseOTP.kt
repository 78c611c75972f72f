/*
 * Holds a status code, a message and a success flag wrapped around one non-null Payload value.
 */
package com.velleren.aladala.pojo

data class ResponseOTP(var statusCode:String, var msg:String, var success:Boolean, var payload:Payload)
