package com.velleren.aladala.view.login.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velleren.aladala.pojo.UserResponse
import com.velleren.aladala.repository.auth.IAuthRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Each call publishes on a LiveData of its own, so an observer added after a call sees only that
 * call's reply (LoginActivity observes the phone check, then the login).
 */
class LoginVM(private val repo: IAuthRepo) : ViewModel() {
    private var msg: MutableLiveData<UserResponse>? = null

    /**
     * The LiveData of the latest call; null before any call.
     */
    fun getMsg(): LiveData<UserResponse>? = msg

    fun checkPhone(lang: String, phone: String) {
        publish { repo.checkPhone(lang, phone) }
    }

    fun loginUser(lang: String, phone: String, password: String) {
        publish { repo.loginUser(lang, phone, password) }
    }

    fun resetPassword(lang: String, phone: String, password: String) {
        publish { repo.resetPassword(lang, phone, password) }
    }

    private fun publish(call: suspend () -> UserResponse) {
        val target = MutableLiveData<UserResponse>()
        msg = target
        viewModelScope.launch {
            val response = call()
            withContext(Dispatchers.Main) {
                target.postValue(response)
            }
        }
    }
}
