/*
 * Lets ViewModelProvider build a LoginVM over the given auth repository when LoginVM or one of its
 * supertypes is requested. Other classes get IllegalArgumentException.
 */
package com.velleren.aladala.view.login.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velleren.aladala.repository.auth.IAuthRepo

class LoginVMFactory(private val repo: IAuthRepo) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(LoginVM::class.java)) {
            return LoginVM(repo) as T
        }
        throw IllegalArgumentException("This Class Could not br found")
    }
}
