/*
 * Builds AddressVM instances for a ViewModelProvider, handing each one the user and data
 * repositories given to the factory.
 */
package com.velleren.aladala.view.addresses.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.velleren.aladala.repository.data.IDataRepo
import com.velleren.aladala.repository.user.IUserRepo

class AddressVMFactory(private val repo: IUserRepo,private val dataRepo: IDataRepo) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(AddressVM::class.java)) {

            return AddressVM(repo,dataRepo) as T
        }
        // Any class outside that check fails here instead of returning a mismatched model.
        throw IllegalArgumentException("This Class Could not br found")
    }

}
