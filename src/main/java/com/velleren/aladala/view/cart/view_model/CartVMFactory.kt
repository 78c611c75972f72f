/*
 * Lets ViewModelProvider build a CartVM over the given user repository when CartVM or one of its
 * supertypes is requested. Other classes get IllegalArgumentException.
 */
package com.velleren.aladala.view.cart.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velleren.aladala.repository.user.IUserRepo

class CartVMFactory(private val repo: IUserRepo) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(CartVM::class.java)) {
            return CartVM(repo) as T
        }
        throw IllegalArgumentException("This Class Could not br found")
    }
}
