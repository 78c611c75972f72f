/*
 * Holds the same status fields around a Cart, but as a plain class, so it has no generated equals,
 * toString or copy.
 */
package com.velleren.aladala.pojo

class ResponseCart(var statusCode:String, var msg:String, var success:Boolean, var payload:Cart)
