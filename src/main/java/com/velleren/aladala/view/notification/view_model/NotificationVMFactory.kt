/*
 * Lets ViewModelProvider build a NotificationVM over the given user repository when NotificationVM
 * or one of its supertypes is requested. Other classes get IllegalArgumentException.
 */
package com.velleren.aladala.view.notification.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velleren.aladala.repository.user.IUserRepo

class NotificationVMFactory(private val repo: IUserRepo) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(NotificationVM::class.java)) {
            return NotificationVM(repo) as T
        }
        throw IllegalArgumentException("This Class Could not br found")
    }
}
