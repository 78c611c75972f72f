/*
 * Holds a notification's integer id, title and date, with the date kept as a plain string.
 */
package com.velleren.aladala.pojo

data class Notification(
    var id: Int,
    var title: String,
    var date: String
)
