/*
 * Holds one review's id, its rating as a string, a comment, and a User that may be null.
 */
package com.velleren.aladala.pojo

data class Review(
    var id: Int,
    var rating: String,
    var comment: String,
    var user: User?
)
