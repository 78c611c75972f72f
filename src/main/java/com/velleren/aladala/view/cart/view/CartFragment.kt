/*
 * Hosts the cart screen as a two-tab pager, pickup then delivery, backed by a PageCartAdapter on
 * the child fragment manager. The tabs and pager are wired in onCreateView, while the language and
 * authorization token are read from shared preferences later, in onViewCreated. Swiping the pager
 * moves the selected tab. Selecting a tab calls addFrag on the adapter's CartPagerFragment for
 * that position.
 */
package com.velleren.aladala.view.cart.view

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.velleren.aladala.R
import com.velleren.aladala.databinding.FragmentMyCartBinding
import com.velleren.aladala.sharedPrefs.SharedPrefs
import com.velleren.aladala.view.cart.view_model.CartVM
import com.velleren.aladala.view.cart.view_model.CartVMFactory
import com.google.android.material.tabs.TabLayout

class CartFragment : Fragment() {

    private lateinit var binding: FragmentMyCartBinding
    private lateinit var cartVM: CartVM
    private lateinit var cartVMFactory: CartVMFactory
    private lateinit var lang: String

    private lateinit var token: String


    private lateinit var pageCartAdapter: PageCartAdapter





    companion object {
        fun newInstance() = CartFragment()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyCartBinding.inflate(inflater, container, false)



        setupTabLayout()


        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getInit()
    }


    private fun getInit() {

        // Language falls back to "ar" when no setting is stored.
        lang = SharedPrefs.getInstance(requireContext()).setting.getString("lang", "ar").toString()
        // A missing token is concatenated as the text null, giving "Bearer null".
        token =
            "Bearer " + SharedPrefs.getInstance(requireContext()).setting.getString("token", null)

    }

    private fun setupTabLayout() {
        // Tabs are added in this order, so index 0 is pickup and 1 is delivery, the indices passed
        // to the pager adapter below.
        binding.tabDots.addTab(binding.tabDots.newTab().setText(getString(R.string.pickup)))
        binding.tabDots.addTab(binding.tabDots.newTab().setText(getString(R.string.delivery)))

        binding.tabDots.tabGravity = TabLayout.GRAVITY_FILL

        pageCartAdapter = PageCartAdapter(childFragmentManager, 1)
        binding.viewPagerCart.adapter = pageCartAdapter


        // Keeps the selected tab in step with pager swipes.
        binding.viewPagerCart.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tabDots))
        binding.tabDots.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.select()
                Log.d("index", tab.position.toString())
                (pageCartAdapter.getItem(tab.position) as CartPagerFragment).addFrag(tab.position)

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }
}
