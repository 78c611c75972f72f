/*
 * Shows the user's cart as a list with totals and picks the checkout screen from the pager
 * position it was given. getInit builds the view model and adapter from the stored language and
 * token, so it has to run before onResume, which fetches the cart and renders the result through
 * the msg observer. Quantity changes and deletions come back from the adapter through
 * OnClickListener and go to the view model, and each success triggers a new fetch that the same
 * observer renders. The continue button reads isDelivery, which comes from the "position" argument
 * or from addFrag.
 */
package com.velleren.aladala.view.cart.view

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.velleren.aladala.R
import com.velleren.aladala.databinding.CartViewPagerBinding
import com.velleren.aladala.pojo.Product
import com.velleren.aladala.remote.user.UserRemoteSource
import com.velleren.aladala.repository.user.UserRepo
import com.velleren.aladala.sharedPrefs.SharedPrefs
import com.velleren.aladala.view.addresses.view.Address2Fragment
import com.velleren.aladala.view.cart.view_model.CartVM
import com.velleren.aladala.view.cart.view_model.CartVMFactory
import com.velleren.aladala.view.category.view.CategoryFragment
import com.velleren.aladala.view.confirm_order.view.ConfirmOrderFragment

class CartPagerFragment : Fragment(), OnClickListener {

    private lateinit var cartAdapter: CartAdapter
    private lateinit var binding: CartViewPagerBinding
    private lateinit var cartVM: CartVM
    private lateinit var cartVMFactory: CartVMFactory
    private lateinit var lang: String
    private lateinit var token: String
    /**
     * Mode read by the continue button: 1 opens address selection, and any other value goes
     * straight to order confirmation with the value passed on as "is_delivery".
     */
    private var isDelivery: Int = 0
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CartViewPagerBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getInit()

        // Defaults to 0 when there are no arguments, and it overwrites any value addFrag set
        // before the view was created.
        isDelivery = arguments?.getInt("position") ?: 0
        Log.d("position", isDelivery.toString())

    }

    /**
     * Lets the host change the mode after creation, and only later continue clicks see the new
     * value.
     */
    fun addFrag(position: Int) {
        Log.d("IDDDDDDDDD", position.toString())
        isDelivery = position
    }

    companion object {
        fun newInstance(): CartPagerFragment {
            return CartPagerFragment()
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetching on every resume keeps the list and totals current after the user returns from
        // other screens.
        cartVM.getCart(lang, token)
        // The hasObservers guard stops each resume from adding another observer, and an observer
        // tied to viewLifecycleOwner is removed when the view is destroyed, so a new view
        // registers again.
        if (!cartVM.msg.hasObservers()) cartVM.msg.observe(viewLifecycleOwner,{
            if (it.success){
                if (it.payload.products.isNotEmpty()){
                    cartAdapter.setList(it.payload.products)
                    cartAdapter.notifyDataSetChanged()

                    // Amounts are shown as the server sends them with the currency string
                    // appended, so a sub_total of 12.500 shows "12.500" followed by R.string.bhd.
                    binding.totalTxt.text = "${it.payload.sub_total}${getString(R.string.bhd)}"
                    binding.vatValue.text = it.payload.vat_value
                    binding.vat.text = "${getString(R.string.vat)}( ${it.payload.vat_percentage} )"
                    binding.netTotal.text = "${it.payload.net_total}${getString(R.string.bhd)}"

                }else{
                    // An empty product list hides the lines, the totals rows and buttons, leaving
                    // only the empty-cart notice.
                    binding.nocart.visibility = View.VISIBLE
                    binding.recyclerCart.visibility = View.GONE
                    binding.rel1.visibility = View.GONE
                    binding.rel2.visibility = View.GONE
                    binding.rel3.visibility = View.GONE
                    binding.rel5.visibility = View.GONE
                    binding.buttons.visibility = View.GONE


                }
            }
        })

        binding.shop.setOnClickListener {
            val fragment = CategoryFragment.newInstance()
            activity?.supportFragmentManager?.beginTransaction()?.replace(R.id.container, fragment)?.commit()
        }


        binding.continu.setOnClickListener {

            // In the address branch the new fragment is added on top of the cart, so this fragment
            // stays in the container beneath it, while the other branch replaces it.
            if (isDelivery == 1) {
                val fragment = Address2Fragment.newInstance()
                val bundle = Bundle()
                bundle.putString("from", "order")
                fragment.arguments = bundle
                activity?.supportFragmentManager?.beginTransaction()?.add(R.id.container, fragment)?.commit()
            }else{
                val fragment = ConfirmOrderFragment()
                fragment.arguments = Bundle().apply { putInt("is_delivery", isDelivery) }
                activity?.supportFragmentManager?.beginTransaction()?.replace(R.id.container, fragment)?.commit()
            }
        }
    }

    /**
     * Language falls back to "ar" and the token gets a "Bearer " prefix, and every field set here
     * is lateinit, so this must run before onResume or the click callbacks use them.
     */
    private fun getInit() {
        lang = "${
            SharedPrefs.getInstance(requireContext()).setting.getString(
                "lang",
                "ar"
            )
        }"

        token = "Bearer ${
            SharedPrefs.getInstance(requireContext()).setting.getString(
                "token",
                null
            )
        }"

        cartVMFactory = CartVMFactory(
            UserRepo.getInstance(
                UserRemoteSource()
            )
        )
        cartVM = ViewModelProvider(this, cartVMFactory).get(CartVM::class.java)
        cartAdapter = CartAdapter(emptyList<Product>(), this, requireContext())
        binding.recyclerCart.adapter = cartAdapter

    }

    /**
     * The adapter calls this with an item id and its new quantity, and on success the cart is
     * fetched again so the msg observer redraws the list and totals.
     */
    override fun onClick(id: Int, quantity: Int) {

        cartVM.editCart(lang,token,id,quantity)
        if (!cartVM.edit.hasObservers()) cartVM.edit.observe(viewLifecycleOwner,{
            if (it.success){
                cartVM.getCart(lang,token)

            }
        })
    }

    override fun onClickDelete(id: Int) {
        Log.d("ID",id.toString())
        cartVM.deleteCart(lang,token,id)
        // This shares the edit LiveData with onClick, so whichever of the two registers first owns
        // the single observer that refetches after either call.
        if (!cartVM.edit.hasObservers()) cartVM.edit.observe(viewLifecycleOwner,{
            if (it.success){
                cartVM.getCart(lang,token)

            }
        })
    }
}
