/*
 * Pairs a status code, message and success flag with a product list.
 */
package com.velleren.aladala.pojo

data class ProductDetailResponse (
        var statusCode:String,
        var msg:String,
        var success:Boolean,
        var payload:List<Product>
)
