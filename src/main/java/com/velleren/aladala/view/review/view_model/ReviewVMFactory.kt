/*
 * Lets ViewModelProvider build a ReviewVM over the given data repository when ReviewVM or one of
 * its supertypes is requested. Other classes get IllegalArgumentException.
 */
package com.velleren.aladala.view.review.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velleren.aladala.repository.data.IDataRepo

class ReviewVMFactory(private val repo: IDataRepo) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ReviewVM::class.java)) {
            return ReviewVM(repo) as T
        }
        throw IllegalArgumentException("This Class Could not br found")
    }
}
