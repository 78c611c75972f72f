/*
 * Bundles the home lists: brands reuse the Category type, sliders reuse Ads, and only cart may be
 * null.
 */
package com.velleren.aladala.pojo

data class PayloadHome(
    var categories: List<Category>,
    var brands: List<Category>,
    var sliders: List<Ads>,
    var products: List<Product>,
    var ads: List<Ads>,
    var cart: Int?
)
