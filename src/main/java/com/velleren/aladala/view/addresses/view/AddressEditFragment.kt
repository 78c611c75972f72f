/*
 * Adds a new address or edits an existing one. Edit mode is chosen when the "type" argument equals
 * "edit". onViewCreated builds the view model and region adapter through getInit and adjusts the
 * host activity's toolbar. onResume then fetches regions and, in edit mode, loads the stored
 * address into the fields. Save reads and validates the fields with getData, sends an Address
 * built from them and regionID, and pops the back stack once the msg LiveData reports success.
 * lang, token, addressVM and regionAdapter are lateinit, so getInit must run before onResume uses
 * them.
 */
package com.velleren.aladala.view.addresses.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.velleren.aladala.R
import com.velleren.aladala.databinding.FragmentAddAddress2Binding
import com.velleren.aladala.pojo.Address
import com.velleren.aladala.pojo.Region
import com.velleren.aladala.remote.data.DataRemoteSource
import com.velleren.aladala.remote.user.UserRemoteSource
import com.velleren.aladala.repository.data.DataRepo
import com.velleren.aladala.repository.user.UserRepo
import com.velleren.aladala.sharedPrefs.SharedPrefs
import com.velleren.aladala.view.addresses.view_model.AddressVM
import com.velleren.aladala.view.addresses.view_model.AddressVMFactory
import com.velleren.aladala.view.main.MainActivity

/**
 * Implements OnClickListenerRegion so the RegionAdapter can hand a tapped row back through
 * onClick.
 */
class AddressEditFragment : Fragment(), OnClickListenerRegion {

    /**
     * These six strings are only assigned by getData on a save tap, so reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var block: String
    private lateinit var flat: String
    private lateinit var floor: String
    private lateinit var building: String
    private lateinit var road: String
    private lateinit var lang: String
    private lateinit var token: String
    private lateinit var regionAdapter: RegionAdapter
    private lateinit var region: String
    private lateinit var addressVMFactory: AddressVMFactory
    private lateinit var addressVM: AddressVM
    /**
     * Stays -1 until a region is tapped in the list or an edited address's region arrives; this
     * value is what goes into Region(regionID, null) on save.
     */
    private  var regionID: Int = -1
    private lateinit var binding: FragmentAddAddress2Binding
    /**
     * Holds 0 while the region list is hidden and 1 while it is shown; starting at 0 means the
     * first tap opens the list.
     */
    private var flagSpinner = 0


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddAddress2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come first, because every later step touches the lateinit view model, adapter, lang
        // or token.
        getInit()
        (activity as MainActivity).findViewById<ConstraintLayout>(R.id.toolbar).findViewById<ImageButton>(R.id.cart)
            .visibility = View.GONE
        (activity as MainActivity).findViewById<ConstraintLayout>(R.id.toolbar).findViewById<TextView>(R.id
            .txt_lang).visibility = View.GONE
        val back = (activity as MainActivity).findViewById<ConstraintLayout>(R.id.toolbar).findViewById<ImageButton>(R.id.back)
        back.visibility = View.VISIBLE
        back.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the region list is requested again each time the fragment
        // returns to the foreground.
        getRegion()
        binding.regionSpinner.setOnClickListener {
            if (flagSpinner == 0) {
                flagSpinner = 1
                binding.regionRecycler.visibility = View.VISIBLE
            } else {
                flagSpinner = 0
                binding.regionRecycler.visibility = View.GONE
            }
        }


        // The details load once per view, so a resume keeps the user's edits.
        if (arguments?.get("type") == "edit" && !addressVM.details.hasObservers()) {
            arguments?.let {
                // Bundle.getInt returns 0 when "address_id" is absent, so the request then asks
                // for id 0.
                val id = it.getInt("address_id")
                addressVM.addressDetail(lang, token, id)
            }
            addressVM.details.observe(viewLifecycleOwner){ details ->
                if (details.success){
                    // A missing region title leaves the field empty, and save will then stop at
                    // the region check.
                    binding.region.setText(details.payload.region?.title ?: "")
                    // The shown region is the one saved unless another row is tapped.
                    regionID = details.payload.region?.id ?: -1
                    binding.block.setText( details.payload.block ?: "")
                    binding.buildingEdit.setText(details.payload.building ?: "")
                    binding.floorEdit.setText(details.payload.floor ?: "")
                    binding.flatEdit.setText(details.payload.flat_number ?: "")
                    binding.roadEdit.setText(details.payload.road ?: "")

                }
            }
        }

        // Both branches read the same fields. Only the edit branch passes an address id, taken
        // from the arguments.
        binding.saveBtn.setOnClickListener {
            if (arguments?.get("type") == "edit") {
                // Copies the current field text into the properties passed to Address below;
                // nothing is sent while a field is empty.
                getData()
                // getData only marks the first empty field, so this check is what blocks the
                // request. For example, if block and road are both empty, block shows its error
                // and nothing is sent.
                if (listOf(region, block, road, building, floor, flat).any { it.isEmpty() }) return@setOnClickListener
                // The region goes in as Region(regionID, null), with only the id and no title.
                // Unused Address slots are passed as null.
                addressVM.editAddress(
                    lang, token,
                    Address(
                        arguments?.getInt("address_id"),
                        Region(regionID, null),
                        block,
                        null,
                        floor,
                        null,
                        road,
                        building,
                        null,
                        null,
                        binding.noteEdit.text.toString(),
                        flat

                    )
                )

                // The observer is attached once, after the first request, and later saves reuse
                // it. Edit pops the back stack synchronously with popBackStackImmediate.
                if (!addressVM.msg.hasObservers()) addressVM.msg.observe(viewLifecycleOwner) {
                    if (it.success) {
                        activity?.supportFragmentManager?.popBackStackImmediate()
                    }
                }

            }
            else {
                // The add branch sends a null id; on success it schedules the pop with
                // popBackStack instead.
                getData()
                if (listOf(region, block, road, building, floor, flat).any { it.isEmpty() }) return@setOnClickListener
                addressVM.addAddress(
                    lang, token,
                    Address(
                        null,
                        Region(regionID, null),
                        block,
                        null,
                        floor,
                        null,
                        road,
                        building,
                        null,
                        null,
                        binding.noteEdit.text.toString(),
                        flat

                    )
                )
                if (!addressVM.msg.hasObservers()) addressVM.msg.observe(viewLifecycleOwner) {
                    if (it.success) {
                        activity?.supportFragmentManager?.popBackStack()
                    }
                }
            }
        }

    }

    /**
     * The fetch is repeated on each call, but the observer is attached only once. A successful
     * empty payload leaves the adapter's previous rows in place, because only a non-empty list
     * replaces them.
     */
    private fun getRegion() {
        addressVM.getRegion(lang)
        if (!addressVM.region.hasObservers()) addressVM.region.observe(viewLifecycleOwner){
            if (it.success){
                if (it.payload.isNotEmpty()){
                    regionAdapter.setList(it.payload)
                    regionAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    private fun getInit(){
        // The language falls back to "ar" when none is stored; the stored token is prefixed with
        // "Bearer " for the request header.
        lang = SharedPrefs.getInstance(requireContext()).setting.getString("lang", "ar").toString()
        token = "Bearer " + SharedPrefs.getInstance(requireContext()).setting.getString("token", null)
        val iUserRepo = UserRepo.getInstance(UserRemoteSource())
        val iDataRepo = DataRepo.getInstance(DataRemoteSource())
        addressVMFactory = AddressVMFactory(iUserRepo, iDataRepo)
        // The view model is scoped to this fragment, so the hasObservers checks in onResume and
        // getRegion see the same LiveData instances across resumes.
        addressVM = ViewModelProvider(this, addressVMFactory).get(AddressVM::class.java)
        // The adapter starts with an empty list and receives rows from getRegion. The fragment
        // itself is passed as the row click listener.
        regionAdapter = RegionAdapter(listOf(), this, requireContext())
        binding.regionRecycler.adapter = regionAdapter

    }

    /**
     * Copies the text of each field, then checks them in order: region, block, road, building,
     * floor, flat. It stops at the first empty one, setting its error and focus. Each field passed
     * on the way has its error cleared, while fields after the stop keep any earlier error.
     */
    private fun getData(){
        region = binding.region.text.toString()
        road = binding.roadEdit.text.toString()
        flat = binding.flatEdit.text.toString()
        floor = binding.floorEdit.text.toString()
        building = binding.buildingEdit.text.toString()
        block = binding.block.text.toString()

        if (region.isEmpty()) {
            binding.region.error = getString(R.string.error_region)
            binding.region.requestFocus()
        } else {
            binding.region.error = null
            if (block.isEmpty()) {
                binding.block.error = getString(R.string.error_block)
                binding.block.requestFocus()
            } else {
                binding.block.error = null
                if (road.isEmpty()) {
                    binding.roadEdit.error = getString(R.string.error_road)
                    binding.roadEdit.requestFocus()
                } else {
                    binding.roadEdit.error = null
                    if (building.isEmpty()) {
                        binding.buildingEdit.error = getString(R.string.error_building)
                        binding.buildingEdit.requestFocus()
                    } else {
                        binding.buildingEdit.error = null
                        if (floor.isEmpty()) {
                            binding.floorEdit.error = getString(R.string.error_floor)
                            binding.floorEdit.requestFocus()
                        } else {
                            binding.floorEdit.error = null
                            if (flat.isEmpty()) {
                                binding.flatEdit.error = getString(R.string.error_flat)
                                binding.flatEdit.requestFocus()
                            } else {
                                binding.flatEdit.error = null

                            }
                        }
                    }
                }
            }
        }


    }

    companion object {
        /**
         * The instance has no arguments, so "type" is null and save always takes the add branch.
         */
        fun newInstance() = AddressEditFragment()
    }

    /**
     * Called by the adapter when a row is tapped. It replaces both the id sent on save and the
     * text that getData validates.
     */
    override fun onClick(id: Int, title: String) {
        regionID = id
        binding.region.setText(title)
    }


}
