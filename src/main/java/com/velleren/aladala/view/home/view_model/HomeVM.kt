/*
 * Keeps the home screen's state: each public method launches a coroutine in viewModelScope, awaits
 * one repository call, and posts the result into a private MutableLiveData that is exposed only as
 * read-only LiveData. Home and search data come from the data repository, while favorites and cart
 * come from the user repository. Coroutines still pending when the ViewModel is cleared are
 * cancelled, so their results are never posted.
 */
package com.velleren.aladala.view.home.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velleren.aladala.pojo.ProductResponse
import com.velleren.aladala.pojo.ResponseCartAdd
import com.velleren.aladala.pojo.ResponseHome
import com.velleren.aladala.pojo.ResponseSearch
import com.velleren.aladala.repository.data.IDataRepo
import com.velleren.aladala.repository.user.IUserRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeVM(
    private val repo: IDataRepo,
    private val userRepo: IUserRepo
) : ViewModel() {

    private val _home = MutableLiveData<ResponseHome>()
    val home: LiveData<ResponseHome>
        get() = _home


    /**
     * Both addFav and deleteFav post here, so observers cannot tell which call produced a value.
     */
    private val _msg= MutableLiveData<ProductResponse>()
    val msg: LiveData<ProductResponse>
        get() = _msg

    private val _cart= MutableLiveData<ResponseCartAdd>()
    val cart: LiveData<ResponseCartAdd>
        get() = _cart

    private val _search = MutableLiveData<ResponseSearch>()
    val search: LiveData<ResponseSearch>
        get() = _search

    /**
     * The token may be null only here; it is passed to the repository unchanged.
     */
    fun getHome(lang:String,token:String?) {
        viewModelScope.launch {
            val call = repo.getHome(lang,token)
            withContext(Dispatchers.Main) {
                // postValue hands delivery to the main loop, so if two values are posted before it
                // runs, observers see only the latest.
                _home.postValue(call)
            }
        }
    }

    fun deleteFav(lang:String,token:String,id: Int){
        viewModelScope.launch {
            val response =userRepo.deleteFav(lang,token,id)
            withContext(Dispatchers.Main){
                _msg.postValue(response)
            }
        }
    }

    fun addFav(lang:String,token: String,id: Int){
        viewModelScope.launch {
            val response =userRepo.addFav(lang,token,id)
            withContext(Dispatchers.Main){
                _msg.postValue(response)
            }
        }
    }

    fun addCart(lang:String,token: String,product_id: Int,quantity: Int){
        viewModelScope.launch {
            val response =userRepo.addCart(lang,token,product_id,quantity)
            withContext(Dispatchers.Main){
                _cart.postValue(response)
            }
        }

    }

    fun getSearch(
        lang:String,
        product: String) {
        // Overlapping searches post in the order their calls finish, not the order they were
        // started.
        viewModelScope.launch {
            val call = repo.getSearch(
                lang,
                product)
                         withContext(Dispatchers.Main) {
                _search.postValue(call)
            }
        }
    }
}
