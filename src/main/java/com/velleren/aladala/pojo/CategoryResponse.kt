/*
 * Response envelope with status, message, success flag and category list.
 */
package com.velleren.aladala.pojo

data class CategoryResponse (var statusCode: String, var msg: String,
                        var success: Boolean, var payload: List<Category>) {

}
