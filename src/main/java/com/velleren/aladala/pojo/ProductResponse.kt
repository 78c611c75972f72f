/*
 * Same shape as ProductDetailResponse: status, message, success flag and product payload.
 */
package com.velleren.aladala.pojo

data class ProductResponse (
   var statusCode:String,
   var msg:String,
   var success:Boolean,
   var payload:List<Product>
)
