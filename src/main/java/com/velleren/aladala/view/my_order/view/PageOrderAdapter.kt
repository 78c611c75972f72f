/*
 * Pager adapter with a fixed tab count that returns one shared MyOrderPagerFragment for every
 * position, replacing its arguments with the requested position each time. A null FragmentManager
 * throws when the adapter is constructed.
 */
package com.velleren.aladala.view.my_order.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class PageOrderAdapter(fm: FragmentManager?, private var mNumOfTabs: Int) :
    FragmentStatePagerAdapter(fm!!) {
    private var fragment: MyOrderPagerFragment = MyOrderPagerFragment()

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
