/*
 * Holds an order's integer id, status and follow, its string totals and date, and a Product list.
 */
package com.velleren.aladala.pojo

data class MyOrder(
    var id: Int,
    var subTotal: String,
    var net_total: String,
    var delivery: String,
    var products: List<Product>,
    var date: String,
    var status: Int,
    var follow: Int,

)
