/*
 * Lets ViewModelProvider build a FavouriteVM over the given user repository when FavouriteVM or
 * one of its supertypes is requested. Other classes get IllegalArgumentException.
 */
package com.velleren.aladala.view.favourite.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velleren.aladala.repository.user.IUserRepo

class FavouriteVMFactory(private val repo: IUserRepo) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(FavouriteVM::class.java)) {
            return FavouriteVM(repo) as T
        }
        throw IllegalArgumentException("This Class Could not br found")
    }
}
