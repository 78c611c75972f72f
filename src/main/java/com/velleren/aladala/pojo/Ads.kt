/*
 * Holds an ad's image, numeric type and linked product id.
 */
package com.velleren.aladala.pojo

data class Ads (var image: String, var type: Int, var product_id: Int) {
}
