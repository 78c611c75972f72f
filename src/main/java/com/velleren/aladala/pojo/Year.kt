package com.velleren.aladala.pojo

/**
 * One model year offered by the filter.
 */
data class Year(
    var id: Int,
    var year: String
)
