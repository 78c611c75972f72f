/*
 * Callback for a tapped order, passing its follow and status values.
 */
package com.velleren.aladala.view.my_order.view

interface OnClickListener {
    fun onClick(follow: Int,status:Int)
}
