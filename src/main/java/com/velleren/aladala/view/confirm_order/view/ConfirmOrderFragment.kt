/*
 * Shows the cart, delivery address and payment choices before an order is placed, and submits it.
 * onViewCreated reads language, token and the is_delivery flag and wires both adapters; onResume
 * then requests cart, address and payment data from ConfirmOrderVM and attaches each LiveData
 * observer once. A payment choice arrives through onClick and is stored until continue is tapped,
 * and a successful confirmOrder response swaps in the order list.
 */
package com.velleren.aladala.view.confirm_order.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider

import com.velleren.aladala.R
import com.velleren.aladala.databinding.FragmentConfirmOrderBinding
import com.velleren.aladala.remote.data.DataRemoteSource
import com.velleren.aladala.remote.user.UserRemoteSource
import com.velleren.aladala.repository.data.DataRepo
import com.velleren.aladala.repository.user.UserRepo
import com.velleren.aladala.sharedPrefs.SharedPrefs
import com.velleren.aladala.view.confirm_order.view_model.ConfirmOrderVM
import com.velleren.aladala.view.confirm_order.view_model.ConfirmOrderVMFactory
import com.velleren.aladala.view.main.MainActivity
import com.velleren.aladala.view.my_order.view.MyOrderFragment

class ConfirmOrderFragment : Fragment(), OnClickListener {

    private lateinit var binding: FragmentConfirmOrderBinding
    private lateinit var confirmOrderAdapter: ConfirmOrderAdapter
    private lateinit var paymentAdapter: PaymentAdapter
    private lateinit var confirmOrderVMFactory: ConfirmOrderVMFactory
    private lateinit var confirmOrderVM: ConfirmOrderVM
    private lateinit var lang : String
    private lateinit var token : String
    /**
     * Stays -1 until a payment id arrives through onClick, and that -1 is what confirmOrder
     * receives if the user continues without choosing.
     */
    private var paymentID : Int = -1
    /**
     * 1 means delivery and 0 hides the address sections; -1 is left only when the fragment has no
     * arguments.
     */
    private var isDelivery : Int = -1

    companion object {
        fun newInstance(): ConfirmOrderFragment {
            return ConfirmOrderFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentConfirmOrderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getInit()
        if(isDelivery == 0){
            binding.rel4.visibility = View.GONE
            binding.addressRel.visibility = View.GONE
        }
        // The shared activity toolbar is adjusted for this screen: cart and language buttons
        // hidden, back shown and made to pop the back stack.
        val activity = getActivity() as MainActivity
        val layout: ConstraintLayout = activity.findViewById(R.id.toolbar)
        layout.findViewById<ImageButton>(R.id.cart).visibility = View.GONE
        layout.findViewById<TextView>(R.id.txt_lang).visibility = View.GONE
        val back = layout.findViewById<ImageButton>(R.id.back)
        back.visibility = View.VISIBLE
        back.setOnClickListener {
            getActivity()
                ?.supportFragmentManager
                ?.popBackStack()
        }
    }

    /**
     * Runs on every resume, so cart, address and payments are fetched again each time the screen
     * comes back, and the continue listener is set again.
     */
    override fun onResume() {
        super.onResume()
        getData()
        binding.continu.setOnClickListener {
            // Only a delivery order sends an address id; any other value of isDelivery passes
            // null.
            if(isDelivery == 1){
                confirmOrderVM.confirmOrder(lang, token, paymentID, isDelivery, arguments?.getInt("address_id")?: -1)
            }else {
                confirmOrderVM.confirmOrder(lang, token, paymentID, isDelivery, null)
            }
            // On success the order list replaces this screen without a back stack entry, so Back
            // from there does not return here.
            // One observer per view, however often continue is tapped.
            if (!confirmOrderVM.msg.hasObservers()) confirmOrderVM.msg.observe(viewLifecycleOwner){
                if(it.success == true){
                    val fragment = MyOrderFragment.newInstance()
                    val fragmentManager: FragmentManager? = getActivity()?.supportFragmentManager
                    fragmentManager?.beginTransaction()?.apply {
                        replace(R.id.container, fragment)
                        commit()
                    }
                }
            }
        }
    }

    private fun getInit(){
        lang = SharedPrefs.getInstance(requireContext()).setting.getString("lang", "ar").toString()
        // Every request made from this screen sends the stored token with the Bearer scheme
        // prefixed.
        token = "Bearer " + SharedPrefs.getInstance(requireContext()).setting.getString("token", null )
        // Bundle.getInt returns 0 for a missing key, so arguments without is_delivery read as
        // pickup; -1 comes only from null arguments.
        isDelivery = arguments?.getInt("is_delivery") ?: -1
        confirmOrderVMFactory = ConfirmOrderVMFactory(UserRepo.getInstance(UserRemoteSource()), DataRepo.getInstance(DataRemoteSource()))
        // Scoped to this fragment, so the same ConfirmOrderVM and its LiveData are returned across
        // configuration changes.
        confirmOrderVM = ViewModelProvider(this, confirmOrderVMFactory).get(ConfirmOrderVM::class.java)
        // Both adapters start empty and are filled by the observers set up in getData.
        confirmOrderAdapter = ConfirmOrderAdapter(listOf(), requireContext())
        binding.recyclerCart.adapter = confirmOrderAdapter

        paymentAdapter = PaymentAdapter(listOf(), this, requireContext())
        binding.paymentRecycle.adapter = paymentAdapter
    }

    private fun getData(){
        confirmOrderVM.getCart(lang, token)
        // The hasObservers checks matter because getData runs on each resume; without them every
        // return to the screen would add another observer and repeat the UI updates.
        if (!confirmOrderVM.cart.hasObservers()) confirmOrderVM.cart.observe(viewLifecycleOwner){
            if(it.success){
                // An empty product list leaves the previous rows and totals untouched.
                if(it.payload.products.isNotEmpty()){
                    confirmOrderAdapter.setList(it.payload.products)
                    confirmOrderAdapter.notifyDataSetChanged()
                    binding.totalTxt.text = "${it.payload.sub_total}${getString(R.string.bhd)}"
                    binding.vatValue.text = it.payload.vat_value
                    binding.vat.text = "${getString(R.string.vat)}( ${it.payload.vat_percentage} )"
                    binding.discount.text = "${it.payload.net_total}${getString(R.string.bhd)}"
                    binding.charge.text = "${it.payload.delivery}${getString(R.string.bhd)}"

                }
            }
        }
        // The address is fetched only for delivery, using the same address_id that confirmOrder
        // sends.
        if(isDelivery == 1) {
            confirmOrderVM.getAddressDetail(
                lang,
                token,
                arguments?.getInt("address_id") ?: -1
            )
            if (!confirmOrderVM.details.hasObservers()) confirmOrderVM.details.observe(viewLifecycleOwner) {
                if (it.success) {
                    // Fields are joined with commas in the order region, road, building, floor,
                    // flat number.
                    binding.addressTxt.text =
                        "${it.payload.region?.title}, " +
                        it.payload.road + ", " +
                        it.payload.building + ", " +
                        it.payload.floor + ", " +
                        it.payload.flat_number
                }
            }
        }

        confirmOrderVM.getPayment(lang)
        if (!confirmOrderVM.payment.hasObservers()) confirmOrderVM.payment.observe(viewLifecycleOwner){
            if(it.success){
                paymentAdapter.setList(it.payload)
                paymentAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * The fragment is handed to PaymentAdapter as this listener; each call overwrites paymentID,
     * so the latest id wins.
     */
    override fun onClick(id: Int) {
        paymentID = id
    }


}
