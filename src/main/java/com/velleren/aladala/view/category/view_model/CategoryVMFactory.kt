/*
 * Builds CategoryVM for a ViewModelProvider, handing it the data and user repositories given to
 * this factory; any other requested class is rejected with an IllegalArgumentException.
 */
package com.velleren.aladala.view.category.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.velleren.aladala.repository.data.IDataRepo
import com.velleren.aladala.repository.user.IUserRepo

class CategoryVMFactory(
    private val repo: IDataRepo,
    private val userRepo: IUserRepo
):ViewModelProvider.Factory  {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(CategoryVM::class.java)){
            return CategoryVM(repo, userRepo) as T
        }
        throw IllegalArgumentException("This Class Could not br found")
    }
}
