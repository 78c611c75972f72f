package com.velleren.aladala.view.edit_profile.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.velleren.aladala.pojo.User
import com.velleren.aladala.pojo.UserResponse
import com.velleren.aladala.repository.auth.IAuthRepo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EditVM(private val repo: IAuthRepo) : ViewModel() {

    private var _msg = MutableLiveData<UserResponse>()
    val msg: LiveData<UserResponse> get() = _msg


    /**
     * The response is posted to msg whatever its outcome, so observers must inspect it themselves.
     * Each call publishes on a LiveData of its own, so an observer added after a call sees only
     * that call's reply.
     */
    fun editProfile(lang: String, token: String, user: User) {
        val target = MutableLiveData<UserResponse>().also { _msg = it }
        viewModelScope.launch {
            val response=repo.updateProfile(lang,token,user)
            withContext(Dispatchers.Main) {
                // postValue hands the value to the main thread for delivery to observers.
                target.postValue(response)
            }
        }
    }
}
