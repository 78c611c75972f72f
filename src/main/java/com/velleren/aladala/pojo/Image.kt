/*
 * Pairs an integer id with an image string; equality covers both fields.
 */
package com.velleren.aladala.pojo

data class Image(
    var id: Int,
    var image: String,


    )
