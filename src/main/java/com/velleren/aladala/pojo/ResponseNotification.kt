/*
 * Holds the status fields with a list of Notification values as the payload, which may be empty
 * but not null.
 */
package com.velleren.aladala.pojo

data class ResponseNotification(var statusCode:String, var msg:String, var success:Boolean, var payload:List<Notification>)
