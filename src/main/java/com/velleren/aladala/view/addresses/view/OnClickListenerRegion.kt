/*
 * Callback that RegionAdapter uses to report a tapped region's id and title.
 */
package com.velleren.aladala.view.addresses.view

interface OnClickListenerRegion {
    fun onClick(id: Int,title: String)
}
