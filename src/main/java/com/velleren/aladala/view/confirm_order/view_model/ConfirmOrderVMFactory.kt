/*
 * Builds a ConfirmOrderVM from the user and data repositories passed to the constructor, so that a
 * ViewModelProvider can create it with those dependencies.
 */
package com.velleren.aladala.view.confirm_order.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.velleren.aladala.repository.data.IDataRepo
import com.velleren.aladala.repository.user.IUserRepo

class ConfirmOrderVMFactory(private val repo: IUserRepo, private val dataRepo: IDataRepo) : ViewModelProvider.Factory{
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Any other requested class is rejected with an IllegalArgumentException.
        if(modelClass.isAssignableFrom(ConfirmOrderVM::class.java)){
            return ConfirmOrderVM(repo, dataRepo) as T
        }
        throw IllegalArgumentException("This Class Could not br found")
    }
}
