/*
 * Holds a status code, message, success flag and a list of Slider values as payload.
 */
package com.velleren.aladala.pojo

data class SliderResponse(
    var statusCode: String,
    var msg: String,
    var success: Boolean,
    var payload: List<Slider>
)
