/*
 * Holds one category's id, title and image string, all required.
 */
package com.velleren.aladala.pojo

data class Category (var id: Int, var title: String, var image: String){
}
