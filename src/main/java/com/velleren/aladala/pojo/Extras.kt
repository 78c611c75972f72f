/*
 * Holds two non-null mutable strings, android and instagram, compared by value.
 */
package com.velleren.aladala.pojo

data class Extras(
    var android: String,
    var instagram: String,


    )
