package com.velleren.aladala.view.signup.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velleren.aladala.pojo.ResponseOTP
import com.velleren.aladala.pojo.User
import com.velleren.aladala.pojo.UserResponse
import com.velleren.aladala.repository.auth.IAuthRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * msg carries the latest phone check or registration, otp the code sent for verification. Each
 * check or registration publishes on a LiveData of its own, so an observer added after a call sees
 * only that call's reply (SignupActivity observes once per tap).
 */
class SignupVM(private val repo: IAuthRepo) : ViewModel() {
    var msg: LiveData<UserResponse> = MutableLiveData()
        private set

    private val _otp = MutableLiveData<ResponseOTP>()
    val otp: LiveData<ResponseOTP> = _otp

    fun checkPhone(lang: String, phone: String) {
        publish { repo.checkPhone(lang, phone) }
    }

    fun getOTP(lang: String, phone: String) {
        viewModelScope.launch {
            val response = repo.getOTP(lang, phone)
            withContext(Dispatchers.Main) {
                _otp.postValue(response)
            }
        }
    }

    fun addUser(lang: String, user: User) {
        publish { repo.addUser(lang, user) }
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
