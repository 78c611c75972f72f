/*
 * Serves catalogue, review, search, payment, category, region and slider data by handing each call
 * to a shared DataRemoteSource and returning its response object unchanged. Most methods pass
 * their arguments through as given. Only addReviews and getSearch first turn their input into a
 * JSON request body, using the private builders at the end of the class. One instance is kept in
 * the companion object, so callers reach it through getInstance rather than the private
 * constructor.
 */
package com.velleren.aladala.repository.data

import com.velleren.aladala.pojo.CategoryResponse
import com.velleren.aladala.pojo.PaymentResponse
import com.velleren.aladala.pojo.ProductDetailResponse
import com.velleren.aladala.pojo.ProductResponse
import com.velleren.aladala.pojo.ResponseHome
import com.velleren.aladala.pojo.ResponseRegion
import com.velleren.aladala.pojo.ResponseReviews
import com.velleren.aladala.pojo.ResponseSearch
import com.velleren.aladala.pojo.Review
import com.velleren.aladala.pojo.SliderResponse
import com.velleren.aladala.remote.data.DataRemoteSource
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Apart from the remote source, an instance holds no state, so every method is a fresh suspend
 * call on that source.
 */
class DataRepo private constructor(private val dataRemoteSource: DataRemoteSource) : IDataRepo {

    companion object {
        private var dataRepo: DataRepo? = null

        /**
         * Creates the instance on the first call and returns that same instance on every later
         * call, so any DataRemoteSource passed afterwards is ignored.
         */
        fun getInstance(dataRemoteSource: DataRemoteSource): DataRepo {
            return dataRepo ?: DataRepo(dataRemoteSource).also { dataRepo = it }
        }
    }

    override suspend fun getBrands(lang: String): CategoryResponse {
        return dataRemoteSource.getBrands(lang)
    }

    override suspend fun getHome(lang: String, token: String?): ResponseHome {
        return dataRemoteSource.getHome(lang,token)
    }

    override suspend fun getFeatured(lang: String, token: String): ProductResponse {
        return dataRemoteSource.getFeatured(lang, token)
    }

    /**
     * category_id and brand_id are forwarded unchanged, null included.
     */
    override suspend fun getProducts(lang: String, token: String?, category_id: Int?, brand_id: Int?): ProductResponse {
        return dataRemoteSource.getProducts(lang, token ,category_id,brand_id)

    }


    override suspend fun getProductDetails(
        lang: String,
        token: String?,
        product_id: Int
    ): ProductDetailResponse {
        return dataRemoteSource.getProductDetails(lang, token,product_id)
    }

    override suspend fun getReviews(lang: String, token: String?, product_id: Int): ResponseReviews {
        return dataRemoteSource.getReviews(lang, token, product_id)
    }

    /**
     * The Review is packed into a JSON RequestBody here, so the remote source receives the body
     * rather than the Review object.
     */
    override suspend fun addReviews(lang: String, token: String, review: Review): ResponseReviews {
        return dataRemoteSource.addReviews(lang,token,getBodyReview(review))
    }

    override suspend fun getSearch(lang: String, product: String): ResponseSearch {
        return dataRemoteSource.getSearch(lang,getSearchBody(product))
    }

    override suspend fun getPayment(lang: String): PaymentResponse {
        return dataRemoteSource.getPayment(lang)
    }

    override suspend fun getCategories(lang: String): CategoryResponse {
        return dataRemoteSource.getCategories(lang)
    }

    override suspend fun getRegions(lang: String): ResponseRegion {
        return dataRemoteSource.getRegions(lang)
    }

    override suspend fun getSliders(lang: String): SliderResponse {
        return dataRemoteSource.getSliders(lang)
    }

    /**
     * Builds the review body, with the Review's id sent under product_id next to its comment and
     * rating.
     */
    private fun getBodyReview(review: Review): RequestBody {
        val jsonReq = JSONObject()
        jsonReq.put("product_id", review.id)
        jsonReq.put("comment", review.comment)
        // The rating is converted to Float before it is put, so the JSON object holds a
        // floating-point number.
        jsonReq.put("rating", review.rating.toFloat())
        // Parsing this fixed media type succeeds, so the body is tagged as JSON, and OkHttp
        // encodes the string as UTF-8.
        val mediaType: MediaType? = "application/json".toMediaTypeOrNull()
        return jsonReq.toString().toRequestBody(mediaType)
    }

    /**
     * Wraps the search text in a one-field object, e.g. shoes becomes {"product":"shoes"}.
     */
    private fun getSearchBody(product: String): RequestBody {
        val jsonReq = JSONObject()
        jsonReq.put("product", product)
        val mediaType: MediaType? = "application/json".toMediaTypeOrNull()
        return jsonReq.toString().toRequestBody(mediaType)
    }



}
