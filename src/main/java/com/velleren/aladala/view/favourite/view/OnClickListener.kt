/*
 * Sends the id of a tapped item from the adapter to its host.
 */
package com.velleren.aladala.view.favourite.view

interface OnClickListener {
    fun onClick(id:Int)
}
