/*
 * Builds a SignupVM around the given auth repository for ViewModelProvider; a requested class that
 * is neither SignupVM nor one of its supertypes throws IllegalArgumentException.
 */
package com.velleren.aladala.view.signup.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velleren.aladala.repository.auth.IAuthRepo

class SignUpVMFactory(private val repo: IAuthRepo) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(SignupVM::class.java)) {
            return SignupVM(repo) as T
        }
        throw IllegalArgumentException("This Class Could not br found")
    }
}
