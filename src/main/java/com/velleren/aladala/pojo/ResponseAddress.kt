/*
 * Wraps a status code, message and success flag around Address entries.
 */
package com.velleren.aladala.pojo

data class ResponseAddress (
        var statusCode:String,
        var msg:String,
        var success:Boolean,
        var payload:List<Address>
)
