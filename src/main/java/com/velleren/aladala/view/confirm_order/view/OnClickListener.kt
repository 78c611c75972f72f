/*
 * Int callback; ConfirmOrderFragment implements it to store the chosen payment id.
 */
package com.velleren.aladala.view.confirm_order.view

interface OnClickListener {
    fun onClick(id : Int)
}
