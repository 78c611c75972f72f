/*
 * Shows the stored user's saved addresses and lets them add, edit or delete one. onViewCreated
 * runs getInit, which reads lang and token from SharedPrefs and builds the view model and adapter,
 * then rewires the activity's toolbar. onResume runs after that and either shows the error_login
 * dialog or calls getData. getData and the delete confirmation observe LiveData from AddressVM,
 * each observer tied to the view lifecycle and attached once. The adapter calls back through
 * OnClickListener, and add and edit open AddressEditFragment on the back stack, so coming back
 * resumes this fragment and requests the list again.
 */
package com.velleren.aladala.view.addresses.view

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.velleren.aladala.R
import com.velleren.aladala.databinding.FragmentAddress2Binding
import com.velleren.aladala.remote.data.DataRemoteSource
import com.velleren.aladala.remote.user.UserRemoteSource
import com.velleren.aladala.repository.data.DataRepo
import com.velleren.aladala.repository.user.UserRepo
import com.velleren.aladala.sharedPrefs.SharedPrefs
import com.velleren.aladala.view.addresses.view_model.AddressVM
import com.velleren.aladala.view.addresses.view_model.AddressVMFactory
import com.velleren.aladala.view.cart.view.CartFragment
import com.velleren.aladala.view.main.MainActivity
import androidx.fragment.app.Fragment

/**
 * Implements OnClickListener so the AddressAdapter built in getInit can hand row actions back
 * here.
 */
class AddressFragment : Fragment(), OnClickListener {

    private lateinit var binding: FragmentAddress2Binding
    /**
     * Language code read in getInit, "ar" when none is stored.
     */
    private lateinit var lang: String
    /**
     * The stored token with "Bearer " in front, set in getInit and sent with every address
     * request; onResume and the cart handler declare a local token holding the raw stored value,
     * which shadows this field.
     */
    private lateinit var token: String
    private lateinit var addressVM: AddressVM
    private lateinit var addressVMFactory: AddressVMFactory
    private lateinit var addressAdapter: AddressAdapter

    companion object {
        fun newInstance() = AddressFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching; the fragment manager adds binding.root to the container
        // itself.
        binding = FragmentAddress2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come first, because onResume runs after this method and getData needs the view
        // model, adapter, lang and token that getInit sets.
        getInit()
        val mainActivity: MainActivity = activity as MainActivity
        // The toolbar belongs to MainActivity, so these changes act on the shared toolbar, not
        // this fragment's layout; the cast throws if the host is any other activity.
        val toolbar = mainActivity.findViewById<ConstraintLayout>(R.id.toolbar)
        val cart = toolbar.findViewById<ImageButton>(R.id.cart)
        cart.setOnClickListener {
            val sharedPrefs = SharedPrefs.getInstance(requireContext()).setting
            val token = sharedPrefs.getString("token", null)
            // The cart opens only when a token is stored, and this replace is not added to the
            // back stack, unlike the add and edit screens.
            if (token != null) {
                val cartFragment = CartFragment.newInstance()
                fragmentManager?.beginTransaction()
                    ?.replace(R.id.container, cartFragment)
                    ?.commit()
            }
        }
        toolbar.findViewById<TextView>(R.id.txt_lang).visibility = View.GONE
        val backButton = toolbar.findViewById<ImageButton>(R.id.back)
        backButton.visibility = View.VISIBLE
        backButton.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
        }
    }

    override fun onResume() {
        super.onResume()
        val sharedPrefs = SharedPrefs.getInstance(requireContext()).setting
        val token = sharedPrefs.getString("token", null)
        // Without a stored token the list is never requested; the dialog's OK button only closes
        // it.
        if (token == null) {
            val builder = AlertDialog.Builder(requireContext())
            builder.setMessage(resources.getString(R.string.error_login))
            builder.setTitle(resources.getString(R.string.app_name))
            builder.setPositiveButton(resources.getString(R.string.ok_)) { dialogInterface, which ->
            }
            val alertDialog = builder.create()
            alertDialog.show()
        } else
            getData()

        // Set again on every resume, and each new listener replaces the old one; the bundle
        // carries type "add" and, unlike onClickEdit, no address_id.
        binding.add.setOnClickListener {
            val address = AddressEditFragment.newInstance()
            val bundle = Bundle()
            bundle.putString("type", "add")
            address.arguments = bundle
            fragmentManager?.beginTransaction()
                ?.replace(R.id.container, address)
                ?.addToBackStack(null)
                ?.commit()

        }
    }

    private fun getData() {
        binding.progressBar.visibility = View.VISIBLE
        // The progress bar shown above is hidden again in every branch of the observer.
        addressVM.getAddress(lang, token)
        // The observer is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed; a resume only requests the list again.
        if (!addressVM.msg.hasObservers()) addressVM.msg.observe(viewLifecycleOwner) {
            if (it.success) {
                binding.progressBar.visibility = View.GONE
                // A null payload counts as empty and shows the no-address views instead of the
                // list.
                if (!it.payload.isNullOrEmpty()) {
                    binding.noAddress.visibility = View.GONE
                    binding.recyclerCart.visibility = View.VISIBLE
                    addressAdapter.setList(listOf())
                    addressAdapter.setList(it.payload)
                    addressAdapter.notifyDataSetChanged()

                } else {
                    binding.noAddress.visibility=View.VISIBLE
                    binding.message.visibility=View.VISIBLE
                    binding.recyclerCart.visibility=View.GONE
                }
            } else {
                binding.progressBar.visibility = View.GONE
                // On failure the response's own msg text is shown as it is.
                val builder = AlertDialog.Builder(requireContext())
                builder.setMessage(it.msg)
                builder.setTitle(resources.getString(R.string.app_name))
                builder.setPositiveButton(resources.getString(R.string.ok_)) { dialogInterface, which ->
                }
                val alertDialog = builder.create()
                alertDialog.show()
            }
        }
    }

    private fun getInit() {
        val sharedPrefs = SharedPrefs.getInstance(requireContext()).setting
        lang = sharedPrefs.getString("lang", "ar").toString()
        val token = sharedPrefs.getString("token", null)
        this.token = "Bearer $token"
        val userRepo = UserRepo.getInstance(UserRemoteSource())
        val dataRepo= DataRepo.getInstance(DataRemoteSource())
        addressVMFactory = AddressVMFactory( userRepo,dataRepo)
        // Scoped to this fragment, with the factory supplying the user and data repositories.
        addressVM = ViewModelProvider(this, addressVMFactory).get(AddressVM::class.java)
        // Starts with an empty list; getData fills it once the address response arrives.
        addressAdapter = AddressAdapter(listOf(), this, 0, requireContext())
        binding.recyclerCart.adapter = this.addressAdapter
    }

    override fun onClickCheck(id: Int) {
    }

    /**
     * Asks first; the delete and the list request that follows run only from the positive button.
     */
    override fun onClickDelete(id: Int) {

        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(resources.getString(R.string.error_delete))
        builder.setTitle(resources.getString(R.string.app_name))
        builder.setPositiveButton(resources.getString(R.string.ok_)) { dialogInterface, which ->

            addressVM.deleteAddress(lang, token, id)

            // Attached on the first confirmed delete and kept until the view is destroyed, so
            // later deletes reuse it; on success the list is requested again with the same lang
            // and token, and a failed delete shows nothing.
            if (!addressVM.delete.hasObservers()) addressVM.delete.observe(viewLifecycleOwner) {
                if(it.success)
                    addressVM.getAddress(lang, token)
            }
        }

        // Cancel only closes the dialog.
        builder.setNegativeButton(resources.getString(R.string.cancel_)) {_, _ ->

        }

        val alertDialog = builder.create()
        alertDialog.show()


    }

    override fun onClickEdit(id: Int) {
        // Same navigation as the add button, but the bundle also carries the clicked row's id;
        // addToBackStack lets back return here, where onResume requests the list again.
        val address = AddressEditFragment.newInstance()
        val bundle = Bundle()
        bundle.putString("type", "edit")
        bundle.putInt("address_id", id)
        address.arguments = bundle
        fragmentManager?.beginTransaction()
            ?.replace(R.id.container, address)
            ?.addToBackStack(null)
            ?.commit()
    }

}
