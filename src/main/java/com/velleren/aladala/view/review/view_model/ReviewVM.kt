/*
 * Fetches a product's reviews and submits new reviews through the injected repository, each call
 * in a coroutine tied to this view model's lifetime. Each response goes to its own LiveData:
 * fetched reviews to msg, and the result of adding a review to res. Observers get only the
 * read-only views, while the mutable holders stay private.
 */
package com.velleren.aladala.view.review.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.velleren.aladala.pojo.ResponseReviews
import com.velleren.aladala.pojo.Review
import com.velleren.aladala.repository.data.IDataRepo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReviewVM(private val repo: IDataRepo) : ViewModel() {

    private val _msg = MutableLiveData<ResponseReviews>()
    val msg: LiveData<ResponseReviews>
        get() = _msg

    private val _res = MutableLiveData<ResponseReviews>()
    val res: LiveData<ResponseReviews>
        get() = _res

    fun getReviews(lang: String, token: String?, product_id: Int) {
        // The job is cancelled when the view model is cleared, so a response that arrives after
        // that is never posted.
        viewModelScope.launch {
            val response = repo.getReviews(lang, token, product_id)
            withContext(Dispatchers.Main) {
                _msg.postValue(response)
            }
        }
    }

    fun addReview(lang: String, token: String, review: Review) {
        viewModelScope.launch {
            val response = repo.addReviews(lang, token, review)
            withContext(Dispatchers.Main) {
                _res.postValue(response)
            }
        }
    }

}
