/*
 * Bridges the user repository to the UI for cart and address screens through LiveData. Each public
 * method launches a coroutine in viewModelScope, waits for one repository call, then posts the
 * possibly null result into a private MutableLiveData. Observers only see the read-only views.
 * getCart and emptyCart both feed msg, and editCart and deleteCart both feed edit, so an observer
 * cannot tell which call produced a value.
 */
package com.velleren.aladala.view.cart.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.velleren.aladala.pojo.ResponseAddress
import com.velleren.aladala.pojo.ResponseCart
import com.velleren.aladala.pojo.ResponseCartAdd
import com.velleren.aladala.pojo.ResponseRegion
import com.velleren.aladala.repository.user.IUserRepo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CartVM (private val repo: IUserRepo): ViewModel() {
    /**
     * Each private MutableLiveData is written only by this class; the public LiveData beside it
     * exposes the same object without setters.
     */
    private val _msg = MutableLiveData<ResponseCart>()
    val msg : LiveData<ResponseCart> = _msg
    private val _edit = MutableLiveData<ResponseCartAdd>()
    val edit : LiveData<ResponseCartAdd> = _edit
    private val _region = MutableLiveData<ResponseRegion>()
    val region : LiveData<ResponseRegion> = _region
    private val _address = MutableLiveData<ResponseAddress>()
    val address : LiveData<ResponseAddress> = _address

    fun getCart(lang: String, token: String ){
        viewModelScope.launch {
            val response : ResponseCart? = repo.getCart(lang, token)
            withContext(Dispatchers.Main){
                // A null repository result is posted too, so observers must handle null. Two posts
                // made before the main thread runs deliver only the last.
                _msg.postValue(response)
            } }
    }
    fun emptyCart(lang: String, token: String ){
        viewModelScope.launch {
            val response : ResponseCart? = repo.emptyCart(lang, token)
            withContext(Dispatchers.Main){
                _msg.postValue(response)
            } }
    }
    /**
     * product_id and quantity go to the repository unchanged, with no range check.
     */
    fun editCart(lang: String, token: String, product_id: Int, quantity: Int){
        viewModelScope.launch {
            val response : ResponseCartAdd? = repo.editCart(lang, token, product_id, quantity)
            withContext(Dispatchers.Main){
                _edit.postValue(response)
            } }
    }
    fun deleteCart(lang: String, token: String, product_id: Int){
        viewModelScope.launch {
            val response : ResponseCartAdd? = repo.deleteCart(lang, token, product_id)
            withContext(Dispatchers.Main){
                _edit.postValue(response)
            } }
    }

    /**
     * Calls the repository's getAddresses and publishes the result on address.
     */
    fun getAddress(lang: String, token: String ){
        viewModelScope.launch {
            val response : ResponseAddress? = repo.getAddresses(lang, token)
            withContext(Dispatchers.Main){
                _address.postValue(response)
            } }
    }
}
