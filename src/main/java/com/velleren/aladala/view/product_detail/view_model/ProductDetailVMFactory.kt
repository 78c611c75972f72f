/*
 * Builds ProductDetailVM with both repositories for a ViewModelProvider. Requests for any other
 * class throw IllegalArgumentException.
 */
package com.velleren.aladala.view.product_detail.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.velleren.aladala.repository.data.IDataRepo
import com.velleren.aladala.repository.user.IUserRepo

class ProductDetailVMFactory(private val repo: IDataRepo, private val userRepo: IUserRepo) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ProductDetailVM::class.java)) {
            // The cast holds because modelClass is ProductDetailVM or one of its supertypes.
            return ProductDetailVM(repo,userRepo) as T
        }
        throw IllegalArgumentException("This Class Could not br found")
    }
}
