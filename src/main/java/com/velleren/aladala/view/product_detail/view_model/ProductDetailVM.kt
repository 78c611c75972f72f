/*
 * Holds the product detail screen's state. Each method launches a coroutine in viewModelScope,
 * waits for one repository call, and posts the reply to a LiveData the screen observes: product
 * details go to msg, cart additions to cart, and favourite changes to fav. addFav and deleteFav
 * replace the fav LiveData on every call. An observer has to read fav again after such a call,
 * because one attached earlier keeps the old instance.
 */
package com.velleren.aladala.view.product_detail.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.velleren.aladala.pojo.ProductDetailResponse
import com.velleren.aladala.pojo.ProductResponse
import com.velleren.aladala.pojo.ResponseCartAdd
import com.velleren.aladala.repository.data.IDataRepo
import com.velleren.aladala.repository.user.IUserRepo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProductDetailVM(private val repo: IDataRepo, private val userRepo : IUserRepo) : ViewModel() {
    private val _msg = MutableLiveData<ProductDetailResponse>()
    val msg: LiveData<ProductDetailResponse> = _msg

    /**
     * This is a var because addFav and deleteFav swap it out. The fav getter returns the current
     * instance each time it is read, while msg and cart are fixed at construction.
     */
    private var _fav = MutableLiveData<ProductResponse>()
    val fav : LiveData<ProductResponse> get() = _fav


    private val _cart = MutableLiveData<ResponseCartAdd>()
    val cart : LiveData<ResponseCartAdd> = _cart



    fun getProductDetails(lang: String,token: String?, product_id:Int) {
        viewModelScope.launch {
            // Only this call lets token be null; it is handed to the repository as given.
            val body = repo.getProductDetails(lang,token,product_id)
            withContext(Dispatchers.Main) {
                _msg.postValue(body)
            }
        }
    }

    fun addFav(lang: String,token: String, product_id:Int) {
        // Keeping the new instance in a local means this call's reply lands on its own LiveData,
        // even if a later call replaces _fav first.
        val target = MutableLiveData<ProductResponse>().also { _fav = it }
        viewModelScope.launch {
            val body = userRepo.addFav(lang,token,product_id)
            withContext(Dispatchers.Main) {
                target.postValue(body)
            }
        }
    }

    fun addCart(lang: String,token: String, product_id: Int,quantity:Int) {
        viewModelScope.launch {
            val body = userRepo.addCart(lang,token,product_id,quantity)
            withContext(Dispatchers.Main) {
                _cart.postValue(body)
            }
        }
    }

    /**
     * Like addFav, each call publishes on a fav LiveData of its own, so an observer added after a
     * call sees only that call's reply.
     */
    fun deleteFav(lang: String,token: String, id:Int) {
        val target = MutableLiveData<ProductResponse>().also { _fav = it }
        viewModelScope.launch {
            val body = userRepo.deleteFav(lang,token,id)
            withContext(Dispatchers.Main) {
                target.postValue(body)
            }
        }
    }





}
