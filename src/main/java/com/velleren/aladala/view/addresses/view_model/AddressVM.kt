/*
 * Loads, adds, edits and deletes a user's addresses through the user repository, and loads regions
 * through the data repository, each call in its own coroutine that posts the response to a
 * LiveData for the view to observe. Results from listing, adding and editing share one stream,
 * while details, regions and deletions each have their own. No call order is required, and the
 * coroutines are cancelled with the ViewModel.
 */
package com.velleren.aladala.view.addresses.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.velleren.aladala.pojo.Address
import com.velleren.aladala.pojo.ResponseAddress
import com.velleren.aladala.pojo.ResponseAddressDetails
import com.velleren.aladala.pojo.ResponseRegion
import com.velleren.aladala.repository.data.IDataRepo
import com.velleren.aladala.repository.user.IUserRepo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddressVM(private val repo: IUserRepo, private val dataRepo: IDataRepo) : ViewModel() {
    /**
     * Shared by getAddress, addAddress and editAddress, so an observer cannot tell which of them
     * produced a given value.
     */
    private val _msg: MutableLiveData<ResponseAddress> = MutableLiveData()
    val msg: LiveData<ResponseAddress> = _msg

    private val _details: MutableLiveData<ResponseAddressDetails> = MutableLiveData()
    val details: LiveData<ResponseAddressDetails> = _details

    private val _region: MutableLiveData<ResponseRegion> = MutableLiveData()
    val region: LiveData<ResponseRegion> = _region


    /**
     * Deletion results have their own stream so they do not mix with the list and save results in
     * msg.
     */
    private val _delete: MutableLiveData<ResponseAddress> = MutableLiveData()
    val delete: LiveData<ResponseAddress> = _delete


    fun getAddress(lang: String, token: String) {
        // The request is made inside the launched coroutine, so the function returns before the
        // response arrives.
        viewModelScope.launch {
            val response = repo.getAddresses(lang, token)

            withContext(Dispatchers.Main) {
                // postValue hands the value to the main thread later, and if two values are posted
                // before that happens only the last one reaches observers.
                _msg.postValue(response)
            }
        }
    }

    fun deleteAddress(lang: String, token: String, id: Int) {
        viewModelScope.launch {
            val response = repo.deleteAddress(lang, token, id)

            withContext(Dispatchers.Main) {
                _delete.postValue(response)
            }
        }
    }

    fun addressDetail(lang: String, token: String, address_id: Int) {
        viewModelScope.launch {
            val response = repo.addressDetail(lang, token, address_id)

            withContext(Dispatchers.Main) {
                _details.postValue(response)
            }
        }
    }

    fun addAddress(lang: String, token: String, address: Address) {
        viewModelScope.launch {
            val response = repo.addAddress(lang, token, address)

            withContext(Dispatchers.Main) {
                _msg.postValue(response)
            }
        }
    }

    fun editAddress(lang: String, token: String, address: Address) {
        viewModelScope.launch {
            val response = repo.editAddress(lang, token, address)

            withContext(Dispatchers.Main) {
                _msg.postValue(response)
            }
        }
    }

    fun getRegion(lang: String) {
        viewModelScope.launch {
            // Regions come from the data repository and are requested with the language alone,
            // with no token.
            val response = dataRepo.getRegions(lang)

            withContext(Dispatchers.Main) {
                _region.postValue(response)
            }
        }
    }
}
