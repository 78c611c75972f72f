/*
 * Holds the status fields with a list of MyOrder values as the payload, which may be empty but not
 * null.
 */
package com.velleren.aladala.pojo

data class ResponseMyOrder(var statusCode:String, var msg:String, var success:Boolean, var payload:List<MyOrder>)
