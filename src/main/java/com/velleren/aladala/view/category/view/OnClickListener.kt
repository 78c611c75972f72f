/*
 * Callbacks the product adapters fire on taps, keyed by product id.
 */
package com.velleren.aladala.view.category.view

interface OnClickListener {
    fun onClickCart(id: Int)
    fun onClickFav(is_fav: Int, id: Int)
    fun onClick(id: Int)
}
