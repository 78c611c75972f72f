/*
 * Describes one payment entry by integer id, title, image string and integer display value.
 */
package com.velleren.aladala.pojo

data class Payment(
    var id: Int,
    var title: String,
    var image: String,
    var display: Int
)
