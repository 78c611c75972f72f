/*
 * Row actions on an address, each given the address id; AddressFragment implements them.
 */
package com.velleren.aladala.view.addresses.view

interface OnClickListener {
    fun onClickCheck(id: Int)
    fun onClickDelete(id: Int)
    fun onClickEdit( id: Int)
}
