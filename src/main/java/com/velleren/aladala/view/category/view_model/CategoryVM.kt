/*
 * Loads category, product, cart and favourite data for a screen: each public method launches a
 * coroutine in viewModelScope, awaits one call on IDataRepo or IUserRepo, then posts the reply to
 * a LiveData the view observes. Nothing orders overlapping calls, so each stream ends up with
 * whichever reply is posted last. The coroutines are cancelled when the ViewModel is cleared.
 */
package com.velleren.aladala.view.category.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velleren.aladala.pojo.CategoryResponse
import com.velleren.aladala.pojo.ProductResponse
import com.velleren.aladala.pojo.ResponseCartAdd
import com.velleren.aladala.repository.data.IDataRepo
import com.velleren.aladala.repository.user.IUserRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CategoryVM constructor(
    private val repo: IDataRepo,
    private val userRepo: IUserRepo
) :
    ViewModel() {

    /**
     * A var because getCategories swaps in a new instance on each call, so a view must read
     * category again after calling it instead of keeping the old reference.
     */
    private var _category: MutableLiveData<CategoryResponse> = MutableLiveData()
    val category: LiveData<CategoryResponse>
        get() = _category

    private val _products: MutableLiveData<ProductResponse> = MutableLiveData()
    val products: LiveData<ProductResponse>
        get() = _products

    /**
     * Shared by addFav and deleteFav, so its observer cannot tell from the value alone which of
     * the two calls produced it.
     */
    private val _msg: MutableLiveData<ProductResponse> = MutableLiveData()
    val msg: LiveData<ProductResponse>
        get() = _msg
    private val _cart: MutableLiveData<ResponseCartAdd> = MutableLiveData()
    val cart: LiveData<ResponseCartAdd>
        get() = _cart

    fun getCategories(lang: String) {
        // Each call publishes on a LiveData of its own, so an observer added after a call sees
        // only that call's reply, never an earlier one.
        val target = MutableLiveData<CategoryResponse>().also { _category = it }
        viewModelScope.launch {
            val result = repo.getCategories(lang)
            withContext(Dispatchers.Main) {

                // target was captured before the launch, so a slow earlier reply still reaches the
                // instance that was current when its call began.
                target.postValue(result)
            }
        }
    }

    fun addCart(lang: String, token: String, product_id: Int, quantity: Int) {
        viewModelScope.launch {
            val result = userRepo.addCart(lang, token, product_id, quantity)
            withContext(Dispatchers.Main) {

                _cart.postValue(result)
            }
        }
    }




    fun getProducts(lang: String, token: String?, category_id: Int?,brand_id: Int?) {
        viewModelScope.launch {
            // The nullable token and ids go to the repository unchanged.
            val result = repo.getProducts(lang,token,category_id,brand_id)
            withContext(Dispatchers.Main) {

                _products.postValue(result)
            }
        }
    }


    fun deleteFav(lang: String, token: String, id: Int) {
        viewModelScope.launch {
            val result = userRepo.deleteFav(lang, token, id)
            withContext(Dispatchers.Main) {

                _msg.postValue(result)
            }
        }
    }

    fun addFav(lang: String, token: String, id: Int) {
        viewModelScope.launch {
            val result = userRepo.addFav(lang, token, id)
            withContext(Dispatchers.Main) {

                _msg.postValue(result)
            }
        }
    }
}
