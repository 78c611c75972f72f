/*
 * Screen for adding a new address or editing an existing one, chosen by a "type" argument of
 * "edit". getInit runs in onViewCreated and reads the language and token, builds the view model
 * and wires the region adapter, so it must finish before onResume reads those lateinit fields.
 * onResume asks for regions, lets the arrow show or hide the region list, loads the stored address
 * in edit mode and sets up saving. The save button validates the fields through getData, builds an
 * Address with the chosen region id, and calls the add or edit request. A success reply on msg
 * pops the back stack.
 */
package com.velleren.aladala.view.addresses.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.velleren.aladala.R
import com.velleren.aladala.databinding.FragmentAddAddressBinding
import com.velleren.aladala.pojo.Address
import com.velleren.aladala.pojo.Region
import com.velleren.aladala.remote.data.DataRemoteSource
import com.velleren.aladala.remote.user.UserRemoteSource
import com.velleren.aladala.repository.data.DataRepo
import com.velleren.aladala.repository.user.UserRepo
import com.velleren.aladala.sharedPrefs.SharedPrefs
import com.velleren.aladala.view.addresses.view_model.AddressVM
import com.velleren.aladala.view.addresses.view_model.AddressVMFactory

class AddressAddFragment : Fragment(), OnClickListenerRegion {
    private lateinit var binding: FragmentAddAddressBinding
    private lateinit var lang: String
    private lateinit var addressVM: AddressVM
    private lateinit var addressVMFactory: AddressVMFactory
    private lateinit var regionAdapter: RegionAdapter
    private lateinit var token: String
    private lateinit var region: String
    private lateinit var road: String
    private lateinit var flat: String
    private lateinit var floor: String
    private lateinit var building: String
    private lateinit var block: String
    /**
     * 0 means the region list is hidden and 1 means it is shown; only the arrow click changes it.
     */
    private var flagSpinner = 0
    /**
     * Stays -1 until a region row is tapped or an edited address's region arrives; only this id,
     * not the title, is sent as the Region on save.
     */
    private var regionID = -1

    companion object {
        /**
         * The fragment is created with no arguments, so the save button takes the add path.
         */
        fun newInstance() = AddressAddFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept in a field because every later method reads the views through it.
        binding = FragmentAddAddressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before onResume, which reads lang, token, addressVM and regionAdapter and
        // would throw if they were still uninitialized.
        getInit()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the region list is requested again each time the screen comes
        // back; one observer per view renders it.
        getRegion()

        // Each tap flips the list, for example flagSpinner 0 becomes 1 and the list appears, and
        // the next tap sets 0 and hides it.
        binding.arrowSpinner.setOnClickListener {

            if (flagSpinner == 0) {
                flagSpinner = 1
                binding.regionRecycler.visibility=(View.VISIBLE)
            } else {
                flagSpinner = 0
                binding.regionRecycler.visibility=(View.GONE)

            }

        }


        val bundle = arguments
        // The details load once per view, so a resume keeps the user's edits.
        if (bundle?.get("type") == "edit" && !addressVM.details.hasObservers()) {
            // This is the same id that the edit request sends back on save.
            val addressID = arguments?.getInt("address_id")
            if (addressID != null) {
                addressVM.addressDetail(lang, token, addressID)
            }
            addressVM.details.observe(viewLifecycleOwner) {
                if (it.success == true) {
                    binding.region.setText(it.payload.region?.title!!)
                    // The shown region is the one saved unless another row is tapped.
                    regionID = it.payload.region?.id ?: -1
                    binding.block.setText(it.payload.block!!)
                    binding.buildingEdit.setText(it.payload.building!!)
                    binding.floorEdit.setText(it.payload.floor!!)
                    binding.flatEdit.setText(it.payload.flat_number!!)
                    binding.roadEdit.setText(it.payload.road!!)
                }
            }

        }

        binding.saveBtn.setOnClickListener {
            // Fills the six lateinit strings read on the next line, so the check cannot meet an
            // uninitialized field even on the first tap.
            getData()
            // Nothing is sent while a field is empty.
            if (listOf(region, block, road, building, floor, flat).any { it.isEmpty() }) return@setOnClickListener
            // With no region picked, regionID is still -1 and that value is what gets sent.
            val reg = Region(id = regionID)
            val note = binding.noteEdit.text.toString()
            val bundle = arguments
            if (bundle?.get("type") == "edit") {
                val address = Address(
                    id = arguments?.getInt("address_id"),
                    region = reg,
                    block = block,
                    floor = floor,
                    road = road,
                    building = building,
                    notes = note,
                    flat_number = flat
                )

                addressVM.editAddress(lang, token, address)
                // The hasObservers guard attaches only one observer however often save is tapped;
                // a reply without success leaves the screen open for another try.
                if (!addressVM.msg.hasObservers()) addressVM.msg.observe(viewLifecycleOwner)
                {
                    if (it.success == true) {
                        activity?.supportFragmentManager?.popBackStack()
                    }
                }

            } else {
                val address = Address(
                    region = reg,
                    block = block,
                    floor = floor,
                    road = road,
                    building = building,
                    notes = note,
                    flat_number = flat
                )
                // No id is set, which distinguishes the add request from the edit one.
                addressVM.addAddress(lang, token, address)
                if (!addressVM.msg.hasObservers()) addressVM.msg.observe(viewLifecycleOwner)
                {
                    if (it.success == true) {

                        activity?.supportFragmentManager?.popBackStack()
                    }
                }

            }

        }

    }

    /**
     * Requests regions in the current language; the adapter list is replaced only on a successful,
     * non-empty payload, so a failed or empty reply keeps whatever list is already shown.
     */
    private fun getRegion() {
        addressVM.getRegion(lang)
        if (!addressVM.region.hasObservers()) addressVM.region.observe(viewLifecycleOwner)
        {
            if (it.success == true) {
                if (!it.payload.isNullOrEmpty()) {
                    regionAdapter.setList(it.payload)
                    regionAdapter.notifyDataSetChanged()
                }
            }

        }
    }

    private fun getInit() {
        // Falls back to "ar" when no language has been stored.
        lang = SharedPrefs.getInstance(requireContext()).setting.getString("lang", "ar").toString()
        token = "Bearer " + SharedPrefs.getInstance(requireContext()).setting.getString("token", null)
        val userRepo = UserRepo.getInstance(UserRemoteSource())
        val dataRepo = DataRepo.getInstance(DataRemoteSource())
        addressVMFactory = AddressVMFactory(userRepo, dataRepo)
        // Passing this scopes the view model to the fragment, so the same instance and its
        // LiveData fields are reused across resumes.
        addressVM = ViewModelProvider(this, addressVMFactory).get(AddressVM::class.java)
        // The adapter starts empty and reports taps back through onClick, since this fragment is
        // its listener.
        regionAdapter = RegionAdapter(emptyList(), this, requireContext())
        binding.regionRecycler.adapter = regionAdapter
    }

    /**
     * Reads all six fields, then checks them in the order region, block, road, building, floor,
     * flat, marking only the first empty one with an error and focus while clearing errors on
     * those before it. For example, with region and block filled and road empty, region and block
     * lose their errors, road shows one, and later fields keep any earlier error. It returns
     * nothing, so the caller checks the fields for emptiness again.
     */
    private fun getData() {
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
                            binding.floorEdit.error=getString(R.string.error_floor)
                            binding.floorEdit.requestFocus()
                        } else {
                            binding.floorEdit.error = null
                            if (flat.isEmpty()) {
                                binding.flatEdit.error=getString(R.string.error_flat)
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

    override fun onClick(id: Int, title: String) {
        // Called by the region adapter; the list stays open because flagSpinner is not changed
        // here.
        regionID = id
        binding.region.setText(title)
    }
}
