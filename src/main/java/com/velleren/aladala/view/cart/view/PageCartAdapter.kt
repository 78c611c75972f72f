/*
 * Pager adapter that returns one shared CartPagerFragment for every tab and writes the tab
 * position into its arguments.
 */
package com.velleren.aladala.view.cart.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class PageCartAdapter (
    fm: FragmentManager?, private val mNumOfTabs: Int
) :FragmentStatePagerAdapter(fm!!){
    /**
     * This is created once per adapter, so every position returns the same instance, and its
     * arguments hold the position from the latest getItem call.
     */
    private var fragment: CartPagerFragment = CartPagerFragment()

    override fun getItem(position: Int): Fragment {
        val bundle = Bundle()
        bundle.putInt("position", position)
        fragment.arguments = bundle
        return fragment

    }

    override fun getCount(): Int {
        return mNumOfTabs
    }
}
