/*
 * Holds four LiveData streams, each filled by one request method: confirmOrder, getCart and
 * getAddressDetail call the user repository, and getPayment calls the data repository. Every
 * method launches a coroutine in viewModelScope, awaits the repository call, then posts the result
 * to its stream. The calls are independent and need no order; repeated calls each post, and the
 * stream keeps the last value posted.
 */
package com.velleren.aladala.view.confirm_order.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.velleren.aladala.pojo.PaymentResponse
import com.velleren.aladala.pojo.ResponseAddressDetails
import com.velleren.aladala.pojo.ResponseCart
import com.velleren.aladala.pojo.ResponseOrders
import com.velleren.aladala.repository.data.IDataRepo
import com.velleren.aladala.repository.user.IUserRepo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConfirmOrderVM (private val repo: IUserRepo, private val dataRepo: IDataRepo) : ViewModel() {



    /////////////observe///////////////////
    private val _msg = MutableLiveData<ResponseOrders>()
    /**
     * Each stream is exposed read-only, so only this class writes through the private
     * MutableLiveData.
     */
    val msg: LiveData<ResponseOrders> = _msg

    private val _cart = MutableLiveData<ResponseCart>()
    val cart: LiveData<ResponseCart> = _cart

    private val _payment= MutableLiveData<PaymentResponse>()
    val payment: LiveData<PaymentResponse> = _payment
    private val _details= MutableLiveData<ResponseAddressDetails>()
    val details: LiveData<ResponseAddressDetails> = _details

    /////////////send request///////////////////
    fun confirmOrder(
        lang: String,
        token: String,
        payment_id:Int,
        is_delivery: Int,
        address_id: Int?
    ) {

        // viewModelScope is cancelled when the ViewModel is cleared, so a request still running
        // then posts nothing.
        viewModelScope.launch {
            // A null address_id is passed to the repository as it is.
            val backData = repo.confirmOrder(lang,token,payment_id, is_delivery, address_id)
            withContext(Dispatchers.Main) {
                // postValue hands the value to the main thread, where observers receive it.
                _msg.postValue(backData)
            }
        }
    }
    fun getCart(lang: String,token: String) {

        viewModelScope.launch {
            val backData = repo.getCart(lang,token)
            withContext(Dispatchers.Main) {
                _cart.postValue(backData)
            }
        }
    }
    fun getAddressDetail(lang: String,token: String,id:Int) {

        viewModelScope.launch {
            val backData = repo.addressDetail(lang,token,id)
            withContext(Dispatchers.Main) {
                _details.postValue(backData)
            }
        }
    }
    fun getPayment(lang: String) {

        viewModelScope.launch {
            val backData = dataRepo.getPayment(lang)
            withContext(Dispatchers.Main) {
                _payment.postValue(backData)
            }
        }
    }
}
