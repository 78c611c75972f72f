package com.velleren.aladala.remote.auth

import android.util.Log
import com.velleren.aladala.network.RetrofitClient
import com.velleren.aladala.network.auth.IAuth
import com.velleren.aladala.pojo.ResponseOTP
import com.velleren.aladala.pojo.UserResponse
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import okhttp3.RequestBody
import retrofit2.Response

/**
 * Wraps IAuth calls the way UserRemoteSource wraps IUser: one request each, the body logged and
 * converted with Gson. Nothing is caught here.
 */
class AuthRemoteSource {
    private val api: IAuth = RetrofitClient.getInstance().create(IAuth::class.java)
    private val gson: Gson = Gson()

    suspend fun getOTP(lang: String, phone: String): ResponseOTP = parse(api.getOTP(lang, phone))

    suspend fun addUser(lang: String, requestBody: RequestBody): UserResponse =
        parse(api.addUser(lang, requestBody))

    suspend fun loginUser(lang: String, requestBody: RequestBody): UserResponse =
        parse(api.loginUser(lang, requestBody))

    suspend fun resetPassword(lang: String, requestBody: RequestBody): UserResponse =
        parse(api.resetPassword(lang, requestBody))

    suspend fun logoutUser(lang: String, token: String, requestBody: RequestBody): UserResponse =
        parse(api.logoutUser(lang, token, requestBody))

    suspend fun deleteAccount(lang: String, token: String): UserResponse =
        parse(api.deleteAccount(lang, token))

    suspend fun checkPhone(lang: String, phone: String): UserResponse = parse(api.checkPhone(lang, phone))

    suspend fun updateProfile(lang: String, token: String, requestBody: RequestBody): UserResponse =
        parse(api.updateProfile(lang, token, requestBody))

    /**
     * Logs the status, then converts the body; a missing body (non-2xx reply) throws here. The body
     * stays out of the log: it carries the session token, the phone and the verification code.
     */
    private inline fun <reified T> parse(response: Response<JsonObject>): T {
        Log.i("GET_OTP", "GET_OTP: " + response.code())
        return gson.fromJson(response.body()!!, object : TypeToken<T>() {}.type)
    }
}
