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
 * msg carries the phone check and the registration, otp the code sent for verification.
 */
class SignupVM(private val repo: IAuthRepo) : ViewModel() {
    private val _msg = MutableLiveData<UserResponse>()
    val msg: LiveData<UserResponse> = _msg

    private val _otp = MutableLiveData<ResponseOTP>()
    val otp: LiveData<ResponseOTP> = _otp

    fun checkPhone(lang: String, phone: String) {
        viewModelScope.launch {
            val response = repo.checkPhone(lang, phone)
            withContext(Dispatchers.Main) {
                _msg.postValue(response)
            }
        }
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
        viewModelScope.launch {
            val response = repo.addUser(lang, user)
            withContext(Dispatchers.Main) {
                _msg.postValue(response)
            }
        }
    }
}
