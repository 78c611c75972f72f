/*
 * Holds favourites-screen state. getFav and deleteFav each call the repository on the view model's
 * coroutine scope and post the returned ProductResponse into the one shared msg LiveData, so
 * observers see the reply of whichever call finished last.
 */
package com.velleren.aladala.view.favourite.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.velleren.aladala.pojo.ProductResponse
import com.velleren.aladala.repository.user.IUserRepo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FavouriteVM(private val repo: IUserRepo) : ViewModel() {

    private val _msg = MutableLiveData<ProductResponse>()
    val msg: LiveData<ProductResponse> = _msg

    fun getFav(lang:String,token:String) {
        viewModelScope.launch {
            val response = repo.getFav(lang,token)
            withContext(Dispatchers.Main){
                _msg.postValue(response)
            }
        }
    }

    /**
     * This reuses msg, so after a delete, observers receive the delete reply instead of a fresh
     * favourites list.
     */
    fun deleteFav(lang:String,token:String,id:Int) {
        viewModelScope.launch {
            val response = repo.deleteFav(lang,token,id)
            withContext(Dispatchers.Main){
                _msg.postValue(response)
            }
        }
    }
}
