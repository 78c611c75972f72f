/*
 * Declares item-click callbacks with empty default bodies, so implementers override only the ones
 * they need.
 */
package com.velleren.aladala.view.home.view

interface OnClickListener {
    fun onClickProduct(id: Int) {
    }

    fun onClickBrand(id: Int){
    }
    fun onClickCategory(id: Int){
    }
    fun onClickFav(is_fav: Int,id:Int){
    }
    fun onClickCart(id: Int){
    }

}
