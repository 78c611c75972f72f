/*
 * Fetches catalogue, home, review, region, search and payment data from a remote API and turns
 * each reply into a typed response object. Every method follows the same path: call the matching
 * suspend endpoint on the IData proxy, log the reply body, assert that it is non-null, then hand
 * it to the shared Gson instance with a TypeToken for the target class. The api proxy and Gson are
 * built once per instance in init and reused by all methods, so no call order is required. A
 * missing body reaches the caller as a NullPointerException rather than as a null result.
 */
package com.velleren.aladala.remote.data

import android.util.Log
import com.velleren.aladala.network.RetrofitClient
import com.velleren.aladala.network.data.IData
import com.velleren.aladala.pojo.CategoryResponse
import com.velleren.aladala.pojo.PaymentResponse
import com.velleren.aladala.pojo.ProductDetailResponse
import com.velleren.aladala.pojo.ProductResponse
import com.velleren.aladala.pojo.ResponseHome
import com.velleren.aladala.pojo.ResponseRegion
import com.velleren.aladala.pojo.ResponseReviews
import com.velleren.aladala.pojo.ResponseSearch
import com.velleren.aladala.pojo.SliderResponse
import com.google.gson.Gson
import okhttp3.RequestBody

class DataRemoteSource {

    /**
     * Retrofit-generated implementation of IData, created from the shared RetrofitClient instance;
     * every request in this class goes through it.
     */
    private val api: IData
    /**
     * One Gson instance parses the reply body of every method.
     */
    private val gson: Gson
    init {
        api = RetrofitClient.getInstance().create(IData::class.java)
        gson = Gson()
    }

     suspend fun getSliders(lang : String) : SliderResponse {
        val response = api.getSliders(lang)
        // The body is logged before the !! check, so a missing body still appears in the log as
        // "null" under this shared tag before the exception is thrown.
        Log.i("GET_OTP", "GET_OTP: "+response.body())
        // !! throws NullPointerException when the reply has no body; no fallback object is built,
        // so callers must handle the exception themselves.
        val body=response.body()!!
        // The anonymous TypeToken subclass captures the full target type for Gson; the same
        // pattern repeats in each method below with a different class.
        val responseType = object : com.google.gson.reflect.TypeToken<SliderResponse>() {}.type
        return gson.fromJson(
            body,
            responseType
        )
    }

     suspend fun getCategories(lang : String) : CategoryResponse {
        val response = api.getCategories(lang)
        Log.i("GET_OTP", "GET_OTP: "+response.body())
        val body=response.body()!!
        val responseType = object : com.google.gson.reflect.TypeToken<CategoryResponse>() {}.type
        return gson.fromJson(
            body,
            responseType
        )
    }

    /**
     * Brands are parsed into the same CategoryResponse shape as categories.
     */
    suspend fun getBrands(lang : String) : CategoryResponse {
        val response = api.getBrands(lang)
        Log.i("GET_OTP", "GET_OTP: "+response.body())
        val body=response.body()!!
        val responseType = object : com.google.gson.reflect.TypeToken<CategoryResponse>() {}.type
        return gson.fromJson(
            body,
            responseType
        )
    }

    /**
     * token may be null and is forwarded unchanged.
     */
    suspend fun getFeatured(lang : String, token: String?) : ProductResponse {
        val response = api.getFeatured(lang, token)
        Log.i("GET_OTP", "GET_OTP: "+response.body())
        val body=response.body()!!
        val responseType = object : com.google.gson.reflect.TypeToken<ProductResponse>() {}.type
        return gson.fromJson(
            body,
            responseType
        )
    }

    /**
     * category_id and brand_id are optional filters forwarded as given; this method does not check
     * whether either is set.
     */
    suspend fun getProducts(lang : String, token: String?, category_id: Int?, brand_id: Int?) : ProductResponse {
        val response = api.getProducts(lang, token, category_id, brand_id)
        Log.i("GET_OTP", "GET_OTP: "+response.body())
        val body=response.body()!!
        val responseType = object : com.google.gson.reflect.TypeToken<ProductResponse>() {}.type
        return gson.fromJson(
            body,
            responseType
        )
    }

    /**
     * product_id is a non-null Int here, unlike the nullable filters of getProducts.
     */
    suspend fun getProductDetails(lang: String, token: String?, product_id: Int) : ProductDetailResponse {
        val response = api.getProductDetails(lang, token, product_id)
        Log.i("GET_OTP", "GET_OTP: "+response.body())
        val body=response.body()!!
        val responseType = object : com.google.gson.reflect.TypeToken<ProductDetailResponse>() {}.type
        return gson.fromJson(
            body,
            responseType
        )
    }

    suspend fun getRegions(lang: String) : ResponseRegion {
        val response = api.getRegions(lang)
        Log.i("GET_OTP", "GET_OTP: "+response.body())
        val body=response.body()!!
        val responseType = object : com.google.gson.reflect.TypeToken<ResponseRegion>() {}.type
        return gson.fromJson(
            body,
            responseType
        )
    }

    suspend fun getReviews(lang: String, token: String?, product_id : Int) : ResponseReviews {
        val response = api.getReviews(lang, token, product_id)
        Log.i("GET_OTP", "GET_OTP: "+response.body())
        val body=response.body()!!
        val responseType = object : com.google.gson.reflect.TypeToken<ResponseReviews>() {}.type
        return gson.fromJson(
            body,
            responseType
        )
    }

    suspend fun getHome(lang: String, token: String?) : ResponseHome {
        val response = api.getHome(lang, token)
        Log.i("GET_OTP", "GET_OTP: "+response.body())
        val body=response.body()!!
        val responseType = object : com.google.gson.reflect.TypeToken<ResponseHome>() {}.type
        return gson.fromJson(
            body,
            responseType
        )
    }

    /**
     * Posting a review returns a ResponseReviews, the same type that getReviews parses, rather
     * than a separate result type.
     */
    suspend fun addReviews(lang: String, token: String?, requestBody: RequestBody) : ResponseReviews {
        val response = api.addReview(lang, token, requestBody)
        Log.i("GET_OTP", "GET_OTP: "+response.body())
        val body=response.body()!!
        val responseType = object : com.google.gson.reflect.TypeToken<ResponseReviews>() {}.type
        return gson.fromJson(
            body,
            responseType
        )
    }

    /**
     * Search takes a prebuilt RequestBody and sends no token.
     */
    suspend fun getSearch(lang: String, requestBody: RequestBody) : ResponseSearch {
        val response = api.getSearch(lang, requestBody)
        Log.i("GET_OTP", "GET_OTP: "+response.body())
        val body=response.body()!!
        val responseType = object : com.google.gson.reflect.TypeToken<ResponseSearch>() {}.type
        return gson.fromJson(
            body,
            responseType
        )
    }

    /**
     * Payment data needs only the language, like getSliders, getCategories, getBrands and
     * getRegions.
     */
    suspend fun getPayment(lang: String) : PaymentResponse {
        val response = api.getPayment(lang)
        Log.i("GET_OTP", "GET_OTP: "+response.body())
        val body=response.body()!!
        val responseType = object : com.google.gson.reflect.TypeToken<PaymentResponse>() {}.type
        return gson.fromJson(
            body,
            responseType
        )
    }

}
