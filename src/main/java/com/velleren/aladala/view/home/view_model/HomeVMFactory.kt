/*
 * Builds HomeVM instances for ViewModelProvider, passing in the data and user repositories that
 * this factory was constructed with.
 */
package com.velleren.aladala.view.home.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.velleren.aladala.repository.data.IDataRepo
import com.velleren.aladala.repository.user.IUserRepo

class HomeVMFactory constructor(private val repo: IDataRepo,private val userRepo: IUserRepo):
    ViewModelProvider.Factory {


    override fun <T : ViewModel?> create(modelClass: Class<T>): T {

        // isAssignableFrom is true when the requested class is HomeVM or one of its supertypes;
        // any other request throws IllegalArgumentException.
        return if(modelClass.isAssignableFrom(HomeVM::class.java)) {
            HomeVM(repo,userRepo) as T
        } else {
            throw IllegalArgumentException("This Class Could not br found")
        }

    }
}
