/*
 * Serves the IAuthRepo authentication calls by forwarding them to AuthRemoteSource and building
 * JSON request bodies from the arguments plus a device_token read from SharedPrefs. When the
 * returned response has success set, addUser and loginUser store its payload through
 * saveSettingObject, while logoutUser and deleteAccount pass null to it instead. getOTP,
 * resetPassword, checkPhone and updateProfile never write to SharedPrefs. Each method returns the
 * remote response as received, whether it failed or not.
 */
package com.velleren.aladala.repository.auth

import android.content.Context
import com.velleren.aladala.pojo.ResponseOTP
import com.velleren.aladala.pojo.User
import com.velleren.aladala.pojo.UserResponse
import com.velleren.aladala.remote.auth.AuthRemoteSource
import com.velleren.aladala.sharedPrefs.SharedPrefs
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * The constructor is private, so instances come only from getInstance in the companion object; the
 * Context is kept so each call can reach SharedPrefs.
 */
class AuthRepo private constructor(
    private val authRemoteSource: AuthRemoteSource,
    private val mContext: Context
) : IAuthRepo {

    override suspend fun getOTP(lang: String, phone: String): ResponseOTP {
        return authRemoteSource.getOTP(lang, phone)
    }

    override suspend fun addUser(lang: String, user: User): UserResponse {
        // The sign-up body carries password, first_phone sent under the phone key, name, email and
        // device_token; the stored settings are written only after the server reports success, so
        // a failed sign-up leaves them untouched.
        val requestBody = getRequestBodyEdit(user)
        val mResponse = authRemoteSource.addUser(lang, requestBody)
        if (mResponse.success) {
            SharedPrefs.getInstance(mContext).saveSettingObject(mResponse.payload)
        }
        return mResponse
    }

    override suspend fun loginUser(lang: String, phone: String, password: String): UserResponse {
        val body = getRequestBodyLogin(phone, password)
        val mResponse = authRemoteSource.loginUser(lang, body)
        if (mResponse.success) {
            SharedPrefs.getInstance(mContext).saveSettingObject(mResponse.payload)
        }
        return mResponse
    }

    override suspend fun resetPassword(
        lang: String,
        phone: String,
        password: String
    ): UserResponse {
        // Reuses the login body, so the password travels under the password key alongside phone
        // and device_token; the response is not stored.
        val body = getRequestBodyLogin(phone, password)
        return authRemoteSource.resetPassword(lang, body)
    }

    override suspend fun logoutUser(lang: String, token: String): UserResponse {
        // The logout body holds only device_token, while the token argument goes to the remote
        // source separately.
        val body = getRequestBodyLogout()
        val mResponse = authRemoteSource.logoutUser(lang, token, body)
        if (mResponse.success) {
            SharedPrefs.getInstance(mContext).saveSettingObject(null)
        }
        return mResponse
    }

    override suspend fun deleteAccount(lang: String, token: String): UserResponse {
        val mResponse = authRemoteSource.deleteAccount(lang, token)
        if (mResponse.success) {
            SharedPrefs.getInstance(mContext).saveSettingObject(null)
        }
        return mResponse
    }

    override suspend fun checkPhone(lang: String, phone: String): UserResponse {
        return authRemoteSource.checkPhone(lang, phone)
    }

    override suspend fun updateProfile(
        lang: String,
        token: String,
        user: User
    ): UserResponse {
        // Unlike addUser, a successful profile update does not write the response payload to the
        // stored setting object.
        val requestBody = getRequestBodyEdit(user)
        return authRemoteSource.updateProfile(lang, token, requestBody)
    }


    private fun getRequestBodyLogin(phone: String, password: String): RequestBody {
        val jsonReq = JSONObject()
        jsonReq.put("password", password)
        jsonReq.put("phone", phone)
        // With no stored device_token, getString yields null and the login JSON simply lacks that
        // key rather than sending a null value.
        jsonReq.put(
            "device_token",
            SharedPrefs.getInstance(mContext).getSetting().getString("device_token", null)
        )

        return jsonReq.toString().toRequestBody("application/json".toMediaTypeOrNull())
    }

    private fun getRequestBodyEdit(user: User): RequestBody {
        val jsonReq = JSONObject()
        jsonReq.put("password", user.password)
        jsonReq.put("phone", user.first_phone)
        jsonReq.put("name", user.name)
        jsonReq.put("email", user.email)
        // As at login, a null token is dropped from the JSON by put().
        jsonReq.put(
            "device_token",
            SharedPrefs.getInstance(mContext).getSetting().getString("device_token", null)
        )

        return jsonReq.toString().toRequestBody("application/json".toMediaTypeOrNull())
    }

    private fun getRequestBodyLogout(): RequestBody {
        val jsonReq = JSONObject()
        jsonReq.put(
            "device_token",
            SharedPrefs.getInstance(mContext).getSetting().getString("device_token", null)
        )

        return jsonReq.toString().toRequestBody("application/json".toMediaTypeOrNull())
    }

    companion object {
        private val authRepo: AuthRepo? = null

        fun getInstance(
            authRemoteSource: AuthRemoteSource,
            mContext: Context
        ) =
            authRepo ?: AuthRepo(
                authRemoteSource,
                mContext
            )
    }
}
