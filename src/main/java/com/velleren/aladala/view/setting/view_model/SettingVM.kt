/*
 * Every public call starts one coroutine in viewModelScope, waits for a repository result, and
 * posts it on one of three LiveData. Auth calls go to repo and content calls go to settingRepo.
 * Contact details and page texts reuse fixed LiveData that last for the whole ViewModel. A later
 * reply overwrites an earlier one there, and a late observer still receives the latest value.
 */
package com.velleren.aladala.view.setting.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velleren.aladala.pojo.ContactUsResponse
import com.velleren.aladala.pojo.UserResponse
import com.velleren.aladala.repository.auth.IAuthRepo
import com.velleren.aladala.repository.setting.ISettingRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * msg carries logout and account deletion, contact the contact details and message the text of a
 * content page. Each logout or deletion publishes on a msg of its own, so an observer added after
 * a call sees only that call's reply.
 */
class SettingVM(private val repo: IAuthRepo, private val settingRepo: ISettingRepo) : ViewModel() {
    /**
     * _msg is a var so each logout or deletion can replace it. msg is a getter, so reading it
     * after a call returns the new LiveData. An observer attached before the call stays on the old
     * one and never sees the new reply.
     */
    private var _msg = MutableLiveData<UserResponse>()
    val msg: LiveData<UserResponse> get() = _msg

    private val _contact = MutableLiveData<ContactUsResponse>()
    val contact: LiveData<ContactUsResponse> = _contact

    private val _message = MutableLiveData<String>()
    val message: LiveData<String> = _message

    fun logoutUser(lang: String, token: String) {
        // The swap happens before launch, so a caller can observe msg right after calling. target
        // is captured, so a later call's swap cannot redirect this reply to another LiveData.
        val target = MutableLiveData<UserResponse>().also { _msg = it }
        viewModelScope.launch {
            val response = repo.logoutUser(lang, token)
            withContext(Dispatchers.Main) {
                target.postValue(response)
            }
        }
    }

    fun deleteUser(lang: String, token: String) {
        val target = MutableLiveData<UserResponse>().also { _msg = it }
        viewModelScope.launch {
            val response = repo.deleteAccount(lang, token)
            withContext(Dispatchers.Main) {
                target.postValue(response)
            }
        }
    }

    fun getContact(lang: String) {
        viewModelScope.launch {
            val response = settingRepo.getContact(lang)
            withContext(Dispatchers.Main) {
                _contact.postValue(response)
            }
        }
    }

    fun getTerms(lang: String) = page { settingRepo.getTerms(lang) }

    fun getPrivacy(lang: String) = page { settingRepo.getPrivacy(lang) }

    fun getSupport(lang: String) = page { settingRepo.getSupport(lang) }

    fun getAbout(lang: String) = page { settingRepo.getAbout(lang) }

    /**
     * All four pages share _message. If two page calls overlap, observers end with whichever text
     * arrives last, not whichever page was asked for last.
     */
    private fun page(call: suspend () -> String) {
        viewModelScope.launch {
            val text = call()
            withContext(Dispatchers.Main) {
                _message.postValue(text)
            }
        }
    }
}
