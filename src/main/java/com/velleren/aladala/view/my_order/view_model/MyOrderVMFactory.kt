/*
 * Lets ViewModelProvider build a MyOrderVM over the given user repository when MyOrderVM or one of
 * its supertypes is requested. Other classes get IllegalArgumentException.
 */
package com.velleren.aladala.view.my_order.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velleren.aladala.repository.user.IUserRepo

class MyOrderVMFactory(private val repo: IUserRepo) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(MyOrderVM::class.java)) {
            return MyOrderVM(repo) as T
        }
        throw IllegalArgumentException("This Class Could not br found")
    }
}
