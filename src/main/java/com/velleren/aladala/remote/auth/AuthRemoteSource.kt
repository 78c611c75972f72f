package com.velleren.aladala.remote.auth

import android.util.Log
import com.velleren.aladala.network.RetrofitClient
import com.velleren.aladala.network.auth.IAuth
import com.velleren.aladala.pojo.ResponseOTP
import com.velleren.aladala.pojo.UserResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.RequestBody

/**
 * Wraps IAuth calls the way UserRemoteSource wraps IUser: one request each, the body logged and
 * converted with Gson. Nothing is caught here.
 */
class AuthRemoteSource {
    private val api: IAuth = RetrofitClient.getInstance().create(IAuth::class.java)
    private val gson: Gson = Gson()

    suspend fun getOTP(lang: String, phone: String): ResponseOTP {
        val response = api.getOTP(lang, phone)
        Log.i("GET_OTP", "GET_OTP: " + response.body())
        return gson.fromJson(response.body()!!, object : TypeToken<ResponseOTP>() {}.type)
    }

    suspend fun addUser(lang: String, requestBody: RequestBody): UserResponse {
        val response = api.addUser(lang, requestBody)
        Log.i("GET_OTP", "GET_OTP: " + response.body())
        return gson.fromJson(response.body()!!, object : TypeToken<UserResponse>() {}.type)
    }

    suspend fun loginUser(lang: String, requestBody: RequestBody): UserResponse {
        val response = api.loginUser(lang, requestBody)
        Log.i("GET_OTP", "GET_OTP: " + response.body())
        return gson.fromJson(response.body()!!, object : TypeToken<UserResponse>() {}.type)
    }

    suspend fun resetPassword(lang: String, requestBody: RequestBody): UserResponse {
        val response = api.resetPassword(lang, requestBody)
        Log.i("GET_OTP", "GET_OTP: " + response.body())
        return gson.fromJson(response.body()!!, object : TypeToken<UserResponse>() {}.type)
    }

    suspend fun logoutUser(lang: String, token: String, requestBody: RequestBody): UserResponse {
        val response = api.logoutUser(lang, token, requestBody)
        Log.i("GET_OTP", "GET_OTP: " + response.body())
        return gson.fromJson(response.body()!!, object : TypeToken<UserResponse>() {}.type)
    }

    suspend fun deleteAccount(lang: String, token: String): UserResponse {
        val response = api.deleteAccount(lang, token)
        Log.i("GET_OTP", "GET_OTP: " + response.body())
        return gson.fromJson(response.body()!!, object : TypeToken<UserResponse>() {}.type)
    }

    suspend fun checkPhone(lang: String, phone: String): UserResponse {
        val response = api.checkPhone(lang, phone)
        Log.i("GET_OTP", "GET_OTP: " + response.body())
        return gson.fromJson(response.body()!!, object : TypeToken<UserResponse>() {}.type)
    }

    suspend fun updateProfile(lang: String, token: String, requestBody: RequestBody): UserResponse {
        val response = api.updateProfile(lang, token, requestBody)
        Log.i("GET_OTP", "GET_OTP: " + response.body())
        return gson.fromJson(response.body()!!, object : TypeToken<UserResponse>() {}.type)
    }
}
