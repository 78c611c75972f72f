/*
 * Each call runs one request through an ISetting proxy made from the shared Retrofit client when
 * the instance is created. Page calls take the reply body, log it, and return the string stored
 * under the PAYLOAD key. Contact and extras log the body and convert it with Gson into their
 * response types.
 */
package com.velleren.aladala.remote.setting

import android.util.Log
import com.velleren.aladala.network.RetrofitClient
import com.velleren.aladala.network.setting.ISetting
import com.velleren.aladala.pojo.ContactUsResponse
import com.velleren.aladala.pojo.ExtrasResponse
import com.velleren.aladala.pojo.PAYLOAD
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

/**
 * Wraps ISetting calls. The four page calls return the page's text, found under PAYLOAD in the
 * reply; contact and extras are converted with Gson.
 */
class SettingRemoteSource {
    private val api: ISetting = RetrofitClient.getInstance().create(ISetting::class.java)
    private val gson: Gson = Gson()

    suspend fun getTerms(lang: String): String = pageText(api.getTerms(lang).body())

    suspend fun getSupport(lang: String): String = pageText(api.getSupport(lang).body())

    suspend fun getAbout(lang: String): String = pageText(api.getAbout(lang).body())

    suspend fun getPrivacy(lang: String): String = pageText(api.getPrivacy(lang).body())

    suspend fun getContact(lang: String): ContactUsResponse {
        val body = logged(api.getContact(lang).body())
        // Retrofit gives a null body for a non-2xx reply, and !! then throws a
        // NullPointerException. Nothing here catches it, so the calling coroutine fails.
        return gson.fromJson(body!!, object : TypeToken<ContactUsResponse>() {}.type)
    }

    suspend fun getExtras(lang: String): ExtrasResponse {
        val body = logged(api.getExtras(lang).body())
        return gson.fromJson(body!!, object : TypeToken<ExtrasResponse>() {}.type)
    }

    /**
     * This fails if the body is null, if PAYLOAD is absent (get returns null), or if its value is
     * not a JSON primitive.
     */
    private fun pageText(body: JsonObject?): String = logged(body)!!.get(PAYLOAD).asString

    /**
     * Returns the body unchanged, so logging can wrap any body expression in place.
     */
    private fun logged(body: JsonObject?): JsonObject? {
        Log.i("GET_OTP", "GET_OTP: $body")
        return body
    }
}
