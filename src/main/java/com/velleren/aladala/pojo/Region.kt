/*
 * Region id and title are both nullable and default to null, allowing Region().
 */
package com.velleren.aladala.pojo

data class Region(
        var id:Int? = null,
        var title:String? = null
)
