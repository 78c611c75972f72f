/*
 * Wraps the user-account requests of the IUser API (notifications, favourites, addresses, cart and
 * orders) in suspend functions. Each one calls its endpoint, logs the raw body and converts it
 * with one shared Gson into the matching response class. Each method passes the caller's language
 * and token straight through, plus a prebuilt request body or an address id where the endpoint
 * takes one. No method checks the HTTP status or catches errors, so a null body or malformed JSON
 * reaches the caller as an exception.
 */
package com.velleren.aladala.remote.user

import android.util.Log
import com.velleren.aladala.network.RetrofitClient
import com.velleren.aladala.network.user.IUser
import com.velleren.aladala.pojo.ProductResponse
import com.velleren.aladala.pojo.ResponseAddress
import com.velleren.aladala.pojo.ResponseAddressDetails
import com.velleren.aladala.pojo.ResponseCart
import com.velleren.aladala.pojo.ResponseCartAdd
import com.velleren.aladala.pojo.ResponseMyOrder
import com.velleren.aladala.pojo.ResponseNotification
import com.velleren.aladala.pojo.ResponseOrders
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.RequestBody

/**
 * Holds no per-user state: language and token arrive with each call, so one instance can serve
 * calls for different tokens.
 */
class UserRemoteSource{
    /**
     * Proxy for the IUser endpoints, assigned once in init and used by every method below.
     */
    private val api: IUser
    private val gson: Gson = Gson()

    /**
     * Runs when the object is built, so each new UserRemoteSource asks RetrofitClient for its
     * instance at construction time.
     */
    init {
        api = RetrofitClient.getInstance().create(IUser::class.java)
    }
    suspend fun getNotifications(
        lang:String,
        token:String
    ): ResponseNotification {
        val response = api.getNotifications(lang,token);
        // Logs the raw body before parsing, so a body that fails to parse still shows in logcat; a
        // null body prints as "null".
        Log.i("GET_OTP", "GET_OTP: " +response.body());
        // The !! throws NullPointerException when the response has no body; otherwise Gson maps
        // the body onto ResponseNotification using the Type captured by the anonymous TypeToken
        // subclass, ignoring JSON fields the class does not declare.
        return gson.fromJson(response.body()!!,object : TypeToken<ResponseNotification>() {}.type)
    }
    suspend fun getFav(
        lang:String,
        token:String
    ): ProductResponse {
        val response = api.getFav(lang,token);
        Log.i("GET_OTP", "GET_OTP: " +response.body());
        // deleteFav and addFav below parse into this same ProductResponse class.
        return gson.fromJson(response.body()!!,object : TypeToken<ProductResponse>() {}.type)
    }
    suspend fun deleteFav(
        lang:String,
        token:String,
        requestBody:RequestBody,
    ): ProductResponse {
        // The request body is forwarded untouched; its content and media type are set by the
        // caller.
        val response = api.deleteFav(lang,token,requestBody);
        Log.i("GET_OTP", "GET_OTP: " +response.body());
        return gson.fromJson(response.body()!!,object : TypeToken<ProductResponse>() {}.type)
    }
    suspend fun addFav(
        lang:String,
        token:String,
        requestBody:RequestBody,
    ): ProductResponse {
        val response = api.addFav(lang,token,requestBody);
        Log.i("GET_OTP", "GET_OTP: " +response.body());
        return gson.fromJson(response.body()!!,object : TypeToken<ProductResponse>() {}.type)
    }
    suspend fun getAddresses(
        lang:String,
        token:String
    ): ResponseAddress {
        // All four address list calls parse into ResponseAddress, while addressDetail uses
        // ResponseAddressDetails.
        val response = api.getAddresses(lang,token);
        Log.i("GET_OTP", "GET_OTP: " +response.body());
        return gson.fromJson(response.body()!!,object : TypeToken<ResponseAddress>() {}.type)
    }
    suspend fun deleteAddress(
        lang:String,
        token:String,
        requestBody:RequestBody,
    ): ResponseAddress {
        val response = api.deleteAddress(lang,token,requestBody);
        Log.i("GET_OTP", "GET_OTP: " +response.body());
        return gson.fromJson(response.body()!!,object : TypeToken<ResponseAddress>() {}.type)
    }
    suspend fun addAddress(
        lang:String,
        token:String,
        requestBody:RequestBody,
    ): ResponseAddress {
        val response = api.addAddress(lang,token,requestBody);
        Log.i("GET_OTP", "GET_OTP: " +response.body());
        return gson.fromJson(response.body()!!,object : TypeToken<ResponseAddress>() {}.type)
    }
    suspend fun editAddress(
        lang:String,
        token:String,
        requestBody:RequestBody,
    ): ResponseAddress {
        val response = api.editAddress(lang,token,requestBody);
        Log.i("GET_OTP", "GET_OTP: " +response.body());
        return gson.fromJson(response.body()!!,object : TypeToken<ResponseAddress>() {}.type)
    }
    suspend fun addressDetail(
        lang:String,
        token:String,
        id:Int,
    ): ResponseAddressDetails {
        // How id reaches the request is decided by the IUser declaration.
        val response = api.addressDetail(lang,token,id);
        Log.i("GET_OTP", "GET_OTP: " +response.body());
        return gson.fromJson(response.body()!!,object : TypeToken<ResponseAddressDetails>() {}.type)
    }
    suspend fun getCart(
        lang:String,
        token:String
    ): ResponseCart {
        val response = api.getCart(lang,token);
        Log.i("GET_OTP", "GET_OTP: " +response.body());
        // getCart and emptyCart return ResponseCart, while addCart, editCart and deleteCart return
        // ResponseCartAdd, so results from the two groups are different classes.
        return gson.fromJson(response.body()!!,object : TypeToken<ResponseCart>() {}.type)
    }
    suspend fun addCart(
        lang:String,
        token:String,
        requestBody:RequestBody,
    ): ResponseCartAdd {
        val response = api.addCart(lang,token,requestBody);
        Log.i("GET_OTP", "GET_OTP: " +response.body());
        return gson.fromJson(response.body()!!,object : TypeToken<ResponseCartAdd>() {}.type)
    }
    suspend fun emptyCart(
        lang:String,
        token:String
    ): ResponseCart {
        val response = api.emptyCart(lang,token);
        Log.i("GET_OTP", "GET_OTP: " +response.body());
        return gson.fromJson(response.body()!!,object : TypeToken<ResponseCart>() {}.type)
    }
    suspend fun editCart(
        lang:String,
        token:String,
        requestBody:RequestBody,
    ): ResponseCartAdd {
        val response = api.editCart(lang,token,requestBody);
        Log.i("GET_OTP", "GET_OTP: " +response.body());
        return gson.fromJson(response.body()!!,object : TypeToken<ResponseCartAdd>() {}.type)
    }
    suspend fun deleteCart(
        lang:String,
        token:String,
        requestBody:RequestBody,
    ): ResponseCartAdd {
        val response = api.deleteCart(lang,token,requestBody);
        Log.i("GET_OTP", "GET_OTP: " +response.body());
        return gson.fromJson(response.body()!!,object : TypeToken<ResponseCartAdd>() {}.type)
    }
    suspend fun confirmOrder(
        lang:String,
        token:String,
        requestBody:RequestBody,
    ): ResponseOrders {
        // confirmOrder posts the caller's body and parses ResponseOrders; currentOrder and
        // previousOrder below share ResponseMyOrder instead.
        val response = api.confirmOrder(lang,token,requestBody);
        Log.i("GET_OTP", "GET_OTP: " +response.body());
        return gson.fromJson(response.body()!!,object : TypeToken<ResponseOrders>() {}.type)
    }
    suspend fun currentOrder(
        lang:String,
        token:String
    ): ResponseMyOrder {
        val response = api.currentOrder(lang,token);
        Log.i("GET_OTP", "GET_OTP: " +response.body());
        return gson.fromJson(response.body()!!,object : TypeToken<ResponseMyOrder>() {}.type)
    }
    suspend fun previousOrder(
        lang:String,
        token:String
    ): ResponseMyOrder {
        // Same flow as currentOrder against a different endpoint; both throw the same way on a
        // null body.
        val response = api.previousOrder(lang,token);
        Log.i("GET_OTP", "GET_OTP: " +response.body());
        return gson.fromJson(response.body()!!,object : TypeToken<ResponseMyOrder>() {}.type)
    }
}
