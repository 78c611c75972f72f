/*
 * Holds one image string; it is the only field of a Slider.
 */
package com.velleren.aladala.pojo

data class Slider(
    var image: String
)
