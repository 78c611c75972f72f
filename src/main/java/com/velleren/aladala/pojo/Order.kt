/*
 * Groups an order's totals, delivery and products; amounts and date are all strings, not numbers.
 */
package com.velleren.aladala.pojo

data class Order(
    var sub_total: String,
    var net_total: String,
    var delivery: String,
    var products: List<Product>,
    var date: String
)
