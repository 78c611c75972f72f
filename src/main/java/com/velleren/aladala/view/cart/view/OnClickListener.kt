/*
 * Callbacks from cart rows that report a quantity change or a deletion for an item id.
 */
package com.velleren.aladala.view.cart.view

interface OnClickListener{

    fun onClick(id: Int, quantity: Int)
    fun onClickDelete(id:Int)

}
