/*
 * Shows an order screen with two tabs over a ViewPager and adjusts the activity's shared toolbar
 * for it. onViewCreated first builds the tabs and the pager, then hides the cart and language
 * buttons and shows a back button that pops the fragment back stack. The pager updates the tab
 * indicator through a page-change listener. Selecting a tab passes its index to the
 * MyOrderPagerFragment that the adapter returns for that position.
 */
package com.velleren.aladala.view.my_order.view

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.velleren.aladala.R
import com.velleren.aladala.databinding.FragmentMyOrderBinding
import com.velleren.aladala.view.main.MainActivity
import com.google.android.material.tabs.TabLayout

class MyOrderFragment : Fragment() {
    private lateinit var binding: FragmentMyOrderBinding

    companion object{
        fun newInstance(): MyOrderFragment{
            return  MyOrderFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        binding= FragmentMyOrderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getInit()
        setupTabLayout()
        // The cast requires MainActivity as host; the toolbar views are looked up in the
        // activity's layout, not in this fragment's.
        val toolbar=(activity as MainActivity).findViewById<ConstraintLayout>(R.id.toolbar)
        toolbar.findViewById<ImageButton>(R.id.cart).setVisibility(View.GONE)
        toolbar.findViewById<TextView>(R.id.txt_lang).setVisibility(View.GONE)
        val back= toolbar.findViewById<ImageButton>(R.id.back).apply {
            setVisibility(View.VISIBLE)
        }
        back.setOnClickListener {
            // Does nothing visible when the activity's back stack is empty.
            activity?.supportFragmentManager?.popBackStack()
        }
    }
    private fun setupTabLayout() {
        // The order of adding fixes the indices: 0 is the current tab and 1 is the last tab, and
        // these are the positions onTabSelected passes on.
        binding.tabDots.addTab(binding.tabDots.newTab().setText(getString(R.string.current)))
        binding.tabDots.addTab(binding.tabDots.newTab().setText(getString(R.string.last)))
        binding.tabDots.setTabGravity(TabLayout.GRAVITY_FILL)

        // The child fragment manager makes the pages belong to this fragment rather than to the
        // activity.
        pageOrderAdapter = PageOrderAdapter(childFragmentManager,1)
        binding.viewPagerCart.setAdapter(pageOrderAdapter)
        // Keeps the selected tab in step when the user swipes the pager.
        binding.viewPagerCart.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tabDots))
        binding.tabDots.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {


            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.select()
                Log.d("index",tab.position.toString())
                // For example, picking the second tab casts getItem(1) and calls addFrag(1) on it.
                val fragment = pageOrderAdapter.getItem(tab.position) as MyOrderPagerFragment
                fragment.addFrag(tab.position)
            }



            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }


    private fun getInit() {

    }

    /**
     * Assigned in setupTabLayout, which must run before any tab listener reads it.
     */
    private lateinit var pageOrderAdapter: PageOrderAdapter

}
