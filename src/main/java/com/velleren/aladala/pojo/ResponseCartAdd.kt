/*
 * Holds a status code, a message and a success flag wrapped around one non-null PayloadCart.
 */
package com.velleren.aladala.pojo

data class ResponseCartAdd(var statusCode:String, var msg:String, var success:Boolean, var payload:PayloadCart)
