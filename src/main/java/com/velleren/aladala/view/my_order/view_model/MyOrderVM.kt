/*
 * Loads a user's current or previous orders through IUserRepo inside viewModelScope and publishes
 * each ResponseMyOrder on the single msg LiveData. Observers cannot tell which of the two requests
 * a value came from, and they see whichever request finished last. Pending work is cancelled when
 * the ViewModel is cleared.
 */
package com.velleren.aladala.view.my_order.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velleren.aladala.pojo.ResponseMyOrder
import com.velleren.aladala.repository.user.IUserRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyOrderVM(private val repo: IUserRepo) : ViewModel()  {
    /**
     * Both fetch methods write here, and observers only get the read-only msg view of it.
     */
    private val _msg = MutableLiveData<ResponseMyOrder>()
    val msg: LiveData<ResponseMyOrder> = _msg

    fun getCurrentOrder(lang: String, token: String) {
        viewModelScope.launch {
            val response: ResponseMyOrder = repo.currentOrder(lang, token)
            withContext(Dispatchers.Main) {
                _msg.postValue(response)            }
        }

    }
    fun getPrevOrder(lang: String, token: String) {
        viewModelScope.launch {
            val response: ResponseMyOrder = repo.previousOrder(lang, token)
            withContext(Dispatchers.Main) {
                _msg.postValue(response)            }
        }
    }
}
