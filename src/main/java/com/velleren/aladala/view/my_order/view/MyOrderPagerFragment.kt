/*
 * Shows a user's orders in one pager page, loading either current or previous orders through
 * MyOrderVM and drawing them with MyOrderAdapter. onViewCreated runs getInit to set up settings,
 * the view model and the adapter. addFrag and onResume then request the list chosen by
 * currentPage, and one observer on msg switches between the list and the empty view. Tapping an
 * order with status 1 places a TrackFragment over the activity's container.
 */
package com.velleren.aladala.view.my_order.view

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.velleren.aladala.R
import com.velleren.aladala.databinding.OrderViewPagerBinding
import com.velleren.aladala.remote.user.UserRemoteSource
import com.velleren.aladala.repository.user.UserRepo
import com.velleren.aladala.sharedPrefs.SharedPrefs
import com.velleren.aladala.view.my_order.view_model.MyOrderVM
import com.velleren.aladala.view.my_order.view_model.MyOrderVMFactory

class MyOrderPagerFragment : Fragment() ,OnClickListener{
    private lateinit var binding: OrderViewPagerBinding
    /**
     * A value of 0 selects current orders, and any other value selects previous orders. The same
     * value is passed to the adapter as the page.
     */
    private var currentPage: Int = 0
    private lateinit var myOrderVMFactory: MyOrderVMFactory
    private lateinit var myOrderVM: MyOrderVM
    private lateinit var lang: String
    private lateinit var token: String
    private lateinit var myOrderAdapter: MyOrderAdapter

    companion object {
        fun newInstance(): MyOrderPagerFragment {
            return MyOrderPagerFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OrderViewPagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getInit()
    }

    /**
     * Called with the pager position to switch lists. getInit must have run first, because lang,
     * token and myOrderVM are lateinit and reading them earlier throws.
     */
    fun addFrag(position: Int) {
        currentPage=position
        if (position == 0) {
            myOrderVM.getCurrentOrder(lang, token)
        } else {
            myOrderVM.getPrevOrder(lang, token)
        }
    }

    /**
     * Sends a new request on every resume, so the list for the page last set by addFrag reloads
     * each time the fragment becomes active.
     */
    override fun onResume() {
        super.onResume()
        Log.d("currentPage",currentPage.toString())
        if (currentPage == 0) {
            myOrderVM.getCurrentOrder(lang, token)
        } else {
            myOrderVM.getPrevOrder(lang, token)
        }
        // Only a successful response changes the views. A null or empty payload hides the list and
        // shows nocart.
        // One observer per view: a resume only requests the orders again.
        if (!myOrderVM.msg.hasObservers()) myOrderVM.msg.observe(viewLifecycleOwner, Observer { order->
            if (order.success) {
                if (!order.payload.isNullOrEmpty()){
                    binding.nocart.visibility=View.GONE
                    binding.recyclerCart.visibility=View.VISIBLE
                    myOrderAdapter.setList(currentPage,order.payload)
                    myOrderAdapter.notifyDataSetChanged()
                } else {
                    binding.recyclerCart.visibility=View.GONE
                    binding.nocart.visibility=View.VISIBLE
                }

            }
        })
    }

    /**
     * Reads the settings and connects the view model and adapter. The adapter starts empty and
     * gets this fragment as its click listener, so taps come back to onClick.
     */
    private fun getInit() {
        lang = SharedPrefs.getInstance(requireContext()).setting.getString("lang", "ar")
            .toString()
        token = "Bearer " + SharedPrefs.getInstance(requireContext()).setting.getString(
            "token",
            null
        )
        myOrderVMFactory =
            MyOrderVMFactory(UserRepo.getInstance(UserRemoteSource()))
        // Scoped to this fragment, so the same MyOrderVM and its msg data survive configuration
        // changes and are reused when the fragment is recreated.
        myOrderVM =
            ViewModelProvider(this, myOrderVMFactory)[MyOrderVM::class.java]
        myOrderAdapter= MyOrderAdapter(
            emptyList(),this,requireContext())
        binding.recyclerCart.adapter=myOrderAdapter
    }

    override fun onClick(follow: Int,status:Int) {
        Log.d("status",""+status+follow)
        // Only status 1 opens tracking. Any other status is just logged.
        if (status==1) {
            val trackFragment = TrackFragment.newInstance()
            val bundle = Bundle()
            bundle.putInt("follow", follow)
            bundle.putInt("status", status)
            trackFragment.arguments = bundle
            activity?.supportFragmentManager?.beginTransaction()
                ?.add(R.id.container, trackFragment)
                ?.addToBackStack(null)
                ?.commit()
        }
    }
}
