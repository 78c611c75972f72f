/*
 * Fetches notifications for a language and token from the user repository and exposes the response
 * as LiveData for observers.
 */
package com.velleren.aladala.view.notification.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.velleren.aladala.pojo.ResponseNotification
import com.velleren.aladala.repository.user.IUserRepo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NotificationVM(private val repo: IUserRepo): ViewModel() {

    internal val _msg = MutableLiveData<ResponseNotification>()
    /**
     * Read-only view of _msg, updated by each completed getNotification call.
     */
    val msg : LiveData<ResponseNotification>
        get() = _msg

    fun getNotification(lang: String, token: String) {
        viewModelScope.launch {
            // Runs in viewModelScope, so it is cancelled when the ViewModel is cleared;
            // overlapping calls each post, and the last to finish wins.
            val response = repo.getNotifications(lang, token)
            withContext(Dispatchers.Main) {
                _msg.postValue(response)
            }
        }
    }
}
