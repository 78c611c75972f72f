/*
 * Holds a status code, a message and a success flag wrapped around one non-null PayloadHome.
 */
package com.velleren.aladala.pojo

data class ResponseHome(var statusCode:String, var msg:String, var success:Boolean, var payload:PayloadHome)
