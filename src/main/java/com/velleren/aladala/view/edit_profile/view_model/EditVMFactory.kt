/*
 * Lets ViewModelProvider build an EditVM over the given auth repository when EditVM or one of its
 * supertypes is requested. Other classes get IllegalArgumentException.
 */
package com.velleren.aladala.view.edit_profile.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velleren.aladala.repository.auth.IAuthRepo

class EditVMFactory(private val repo: IAuthRepo) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(EditVM::class.java)) {
            return EditVM(repo) as T
        }
        throw IllegalArgumentException("This Class Could not br found")
    }
}
