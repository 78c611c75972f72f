/*
 * Holds a string status code, a message and a success flag around one non-null Address payload;
 * every property can be reassigned.
 */
package com.velleren.aladala.pojo

data class ResponseAddressDetails(var statusCode:String, var msg:String, var success:Boolean, var payload:Address)
