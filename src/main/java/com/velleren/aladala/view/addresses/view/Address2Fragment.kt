/*
 * Shows the user's saved addresses so one can be chosen as the delivery address before an order is
 * confirmed. getInit runs from onViewCreated and reads the language and token from shared
 * preferences, then builds the view model and an empty adapter. onResume then requests the list
 * through getData and wires the add and continue buttons. The observer either fills the adapter,
 * shows the empty state, or shows the failure message in a dialog. The adapter calls back into
 * this fragment to record the checked address id, open the edit screen, or ask before deleting.
 */
package com.velleren.aladala.view.addresses.view

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.velleren.aladala.R
import com.velleren.aladala.databinding.FragmentAddressBinding
import com.velleren.aladala.remote.data.DataRemoteSource
import com.velleren.aladala.remote.user.UserRemoteSource
import com.velleren.aladala.repository.data.DataRepo
import com.velleren.aladala.repository.user.UserRepo
import com.velleren.aladala.sharedPrefs.SharedPrefs
import com.velleren.aladala.view.addresses.view_model.AddressVM
import com.velleren.aladala.view.addresses.view_model.AddressVMFactory
import com.velleren.aladala.view.confirm_order.view.ConfirmOrderFragment

class Address2Fragment : Fragment(), OnClickListener {
    /**
     * This value is passed to the adapter, where 1 makes each row show its checkbox and hide its
     * edit and delete buttons.
     */
    private var from: Int = 1
    private lateinit var addressVMFactory: AddressVMFactory
    private lateinit var addressVM: AddressVM
    private lateinit var lang: String
    private lateinit var token: String
    private lateinit var addressAdapter: AddressAdapter
    private lateinit var binding: FragmentAddressBinding
    /**
     * -1 means no address is chosen yet. onClickCheck sets it, and the continue button reads it.
     */
    private var addressID: Int = -1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentAddressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before onResume, because getData and the click listeners use the lateinit
        // fields it sets.
        getInit()

    }

    companion object {
        fun newInstance() = Address2Fragment()


    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the add screen, so the list is requested
        // again each time.
        getData()

        binding.add.setOnClickListener {
            val addressAddFragment: Fragment = AddressAddFragment.newInstance()
            val bundle = Bundle()
            bundle.putString("type", "add")
            addressAddFragment.arguments = bundle
            // Replaces this list with the add screen and puts this transaction on the back stack,
            // so back returns to this list, which resumes and loads again.
            activity?.supportFragmentManager?.beginTransaction()
                ?.replace(R.id.container, addressAddFragment)
                ?.addToBackStack(null)?.commit()
        }

        binding.continu.setOnClickListener {
            // For example, with no checkbox tapped, addressID is still -1, so only the toast shows
            // and no screen opens.
            if (addressID == -1)
                Toast.makeText(
                    requireContext(),
                    getString(R.string.select_address),
                    Toast.LENGTH_LONG
                ).show()
            else {
                val confirmOrderFragment: Fragment = ConfirmOrderFragment.newInstance()
                val bundle = Bundle()
                bundle.putInt("address_id", addressID)
                bundle.putInt("is_delivery", 1)
                confirmOrderFragment.arguments = bundle
                // Unlike the add button, this replacement is not put on the back stack.
                activity?.supportFragmentManager?.beginTransaction()
                    ?.replace(R.id.container, confirmOrderFragment)?.commit()
            }
        }
    }


    private fun getData() {
        binding.progressBar.visibility =View.VISIBLE
        addressVM.getAddress(lang, token)
        // One observer per view: a resume only requests the list again.
        if (!addressVM.msg.hasObservers()) addressVM.msg.observe(viewLifecycleOwner, { msg ->
            if (msg.success) {
                binding.progressBar.visibility =View.GONE
                // A null payload and an empty one both lead to the empty state.
                if (msg.payload != null && msg.payload.isNotEmpty()) {
                    binding.noAddress.visibility = View.GONE
                    binding.recyclerCart.visibility = View.VISIBLE
                    addressAdapter.setList(msg.payload)
                    // setList only swaps the list reference, so this call is what makes the rows
                    // redraw.
                    addressAdapter.notifyDataSetChanged()

                } else {
                    binding.noAddress.visibility = View.VISIBLE
                    binding.message.visibility = View.VISIBLE
                    binding.recyclerCart.visibility = View.GONE

                }
            } else {
                binding.progressBar.visibility =View.GONE
                // On failure, the message from the response is shown. The OK button only closes
                // the dialog.
                val builder = AlertDialog.Builder(requireContext())
                builder.setMessage(msg.msg)
                builder.setTitle(getString(R.string.app_name))
                builder.setPositiveButton(
                    getString(R.string.ok_)
                ) { _, _ ->

                }
                val dialog = builder.create()
                dialog.show()
            }
        })

    }

    private fun getInit() {
        // Falls back to "ar" when no language is stored.
        lang = SharedPrefs.getInstance(requireContext()).setting.getString("lang", "ar").toString()
        // The stored token is prefixed with "Bearer " before every request made from this screen.
        token =
            "Bearer " + SharedPrefs.getInstance(requireContext()).setting.getString("token", null)
                .toString()
        addressVMFactory =
            AddressVMFactory(
                UserRepo.getInstance(UserRemoteSource()),
                DataRepo.getInstance(DataRemoteSource())
            )
        // Scoped to this fragment, so the provider returns the same AddressVM for it while it
        // lives.
        addressVM = ViewModelProvider(this, addressVMFactory).get(AddressVM::class.java)
        // Starts empty. Rows arrive through setList once the request succeeds.
        addressAdapter = AddressAdapter(
            emptyList(), this,
            from,
            requireContext()
        )
        binding.recyclerCart.adapter = addressAdapter
    }

    /**
     * Deletes only after the user confirms. Cancel closes the dialog without calling the view
     * model.
     */
    override fun onClickDelete(id: Int) {

        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(getString(R.string.error_delete))
        builder.setTitle(getString(R.string.app_name))
        builder.setPositiveButton(
            getString(R.string.ok_)
        ) { _, _ ->
            addressVM.deleteAddress(lang, token, id)
        }
        builder.setNegativeButton(getString(R.string.cancel_)) { _, _ -> }
        val dialog = builder.create()
        dialog.show()

    }

    /**
     * Opens the edit screen with the row's id and the "edit" type. This replacement is not put on
     * the back stack.
     */
    override fun onClickEdit(id: Int) {
        val addressAddFragment: Fragment = AddressEditFragment.newInstance()
        val bundle = Bundle()
        bundle.putString("type", "edit")
        bundle.putInt("address_id", id)
        addressAddFragment.arguments = bundle
        fragmentManager?.beginTransaction()?.replace(R.id.container, addressAddFragment)?.commit()
    }

    /**
     * Called by the adapter when a row's checkbox is tapped. The latest tap replaces any earlier
     * choice.
     */
    override fun onClickCheck(id: Int) {
        addressID = id
    }


}
