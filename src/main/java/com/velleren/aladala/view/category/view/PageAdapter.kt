/*
 * Feeds a view pager mNumOfTabs pages, each a CategoryPagerFragment whose arguments carry its tab
 * index under "position".
 */
package com.velleren.aladala.view.category.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class PageAdapter (fm: FragmentManager?, var mNumOfTabs: Int) : FragmentStatePagerAdapter(fm!!) {
    private var fragment = CategoryPagerFragment()
    override fun getItem(position: Int): Fragment {
        val bundle = Bundle()
        bundle.putInt("position", position)
        fragment.arguments = bundle
        return fragment
    }
    override fun getCount(): Int {
        // Read on each call, so a changed mNumOfTabs reaches the pager after notifyDataSetChanged.
        return mNumOfTabs
    }
}
