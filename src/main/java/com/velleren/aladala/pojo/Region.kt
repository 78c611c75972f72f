package com.velleren.aladala.pojo

/**
 * Both fields are nullable, so readers must handle a missing id or title.
 */
data class Region(
        var id:Int?,
        var title:String?
)
