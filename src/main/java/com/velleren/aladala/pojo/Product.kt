/*
 * Holds one product's data: identity, catalogue links, images, pricing, cart and favourite fields,
 * and reviews.
 */
package com.velleren.aladala.pojo

/**
 * All seventeen fields feed the generated equals and copy; prices stay strings, while discount and
 * counts are integers.
 */
data class Product (
        var id:Int,
        var product_id:Int,
        var title:String,
        val desc:String,
        var category:Category,
        var brand:Category,
        var images:List<Image>,
        var price: String,
        var discount:Int,
        var cart_id:Int,
        var price_before:String,
        var productTotal:String,
        var is_fav:Int,
        var reviews_count:Int,
        var quantity:Int,
        var evaluate:Float,
        var reviews:List<Review>
)
