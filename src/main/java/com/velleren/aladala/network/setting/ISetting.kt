/*
 * Fetches content pages such as support, about, terms, privacy and contact in the requested
 * language; each call is a GET whose only input is the path language, takes no token and returns
 * the raw Response wrapping a JsonObject.
 */
package com.velleren.aladala.network.setting

import com.google.gson.JsonObject
import retrofit2.http.GET
import retrofit2.http.Path

interface ISetting {
    /**
     * lang is percent-encoded here, so a code with reserved characters cannot alter the path.
     */
    @GET("api/{lang}/support")
    suspend fun getSupport(
        @Path(value = "lang" , encoded = false) lang: String
    ) : retrofit2.Response<JsonObject>

    @GET("api/{lang}/about")
    suspend fun getAbout(
        @Path(value = "lang" , encoded = false) lang: String
    ) : retrofit2.Response<JsonObject>

    @GET("api/{lang}/extras")
    suspend fun getExtras(
        @Path(value = "lang" , encoded = false) lang: String
    ) : retrofit2.Response<JsonObject>

    @GET("api/{lang}/terms")
    suspend fun getTerms(
        @Path(value = "lang" , encoded = false) lang: String
    ) : retrofit2.Response<JsonObject>

    @GET("api/{lang}/privacy")
    suspend fun getPrivacy(
        @Path(value = "lang" , encoded = false) lang: String
    ) : retrofit2.Response<JsonObject>

    @GET("api/{lang}/contact")
    suspend fun getContact(
        @Path(value = "lang" , encoded = false) lang: String
    ) : retrofit2.Response<JsonObject>

}
