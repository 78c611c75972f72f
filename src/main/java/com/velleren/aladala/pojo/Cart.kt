/*
 * Cart contents with totals; sub_total is Int, other amounts are strings.
 */
package com.velleren.aladala.pojo

data class Cart
    (var products: List<Product>, var sub_total: Int, var vat_percentage: String,
     var vat_value: String, var delivery: String, var net_total: String) {
}
