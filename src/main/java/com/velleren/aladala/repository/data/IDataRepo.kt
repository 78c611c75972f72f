/*
 * Declares the suspend operations for reading catalogue data and posting reviews and searches,
 * each keyed by a lang string and some by a token. DataRepo implements it, and every method must
 * be called from a coroutine.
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

interface IDataRepo {
    suspend fun getBrands(lang:String): CategoryResponse
    /**
     * token is nullable here and in getProducts, getProductDetails and getReviews, so these accept
     * a call without one, while getFeatured and addReviews require a non-null token.
     */
    suspend fun getHome(lang:String, token:String?): ResponseHome
    suspend fun getFeatured(lang:String, token:String): ProductResponse
    suspend fun getProducts(lang:String, token:String?, category_id:Int?, brand_id:Int?): ProductResponse
    suspend fun getProductDetails(lang:String, token:String?, product_id: Int): ProductDetailResponse
    suspend fun getReviews(lang:String, token:String?, product_id: Int): ResponseReviews
    suspend fun addReviews(lang:String, token:String, review: Review): ResponseReviews
    suspend fun getSearch(lang:String, product:String): ResponseSearch
    suspend fun getPayment(lang:String): PaymentResponse
    suspend fun getCategories(lang:String): CategoryResponse
    suspend fun getRegions(lang:String): ResponseRegion
    suspend fun getSliders(lang: String): SliderResponse
}
