/*
 * Declares the account endpoints as suspend Retrofit calls: each puts a language code into the
 * path, some add an Authorization header or a caller-built request body, and each returns the raw
 * Response wrapping a Gson JsonObject. A non-2xx status does not throw; the caller checks
 * isSuccessful and reads body or errorBody, while network failures surface as exceptions from the
 * suspend call.
 */
package com.velleren.aladala.network.auth

import com.google.gson.JsonObject
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface IAuth {
     /**
      * With encoded = false Retrofit percent-encodes lang, whereas the encoded = true methods
      * below insert it unchanged.
      */
     @POST("api/{lang}/register")
     suspend fun addUser(
          @Path(value = "lang" , encoded = false) lang: String,
          @Body requestBody: RequestBody
     ) : retrofit2.Response<JsonObject>

     @DELETE("api/{lang}/DeleteAccount")
     suspend fun deleteAccount(
          @Path(value = "lang" , encoded = true) lang: String,
          @Header("Authorization") token : String
     ) : retrofit2.Response<JsonObject>

     @GET("api/{lang}/CheckNumber")
     suspend fun checkPhone(
          @Path(value = "lang" , encoded = false) lang: String,
          @Query("phone") phone : String
     ) : retrofit2.Response<JsonObject>

     @GET("api/{lang}/sendOTP")
     suspend fun getOTP(
          @Path(value = "lang" , encoded = false) lang: String,
          @Query("phone") phone : String
     ) : retrofit2.Response<JsonObject>

     /**
      * The leading slash makes Retrofit resolve this path from the host root, so any path segment
      * in the base URL is dropped for this call only.
      */
     @POST("/api/{lang}/profileUpdate")
     suspend fun updateProfile(
          @Path(value = "lang" , encoded = true) lang: String,
          @Header("Authorization") token : String,
          @Body requestBody: RequestBody
     ): retrofit2.Response<JsonObject>

     @POST("api/{lang}/login")
     suspend fun loginUser(
          @Path(value = "lang" , encoded = true) lang: String,
          @Body requestBody: RequestBody
     ) : retrofit2.Response<JsonObject>

     @POST("api/{lang}/resetPassword")
     suspend fun resetPassword(
          @Path(value = "lang" , encoded = true) lang: String,
          @Body requestBody: RequestBody
     ) : retrofit2.Response<JsonObject>

     @POST("api/{lang}/logout")
     suspend fun logoutUser(
          @Path(value = "lang" , encoded = true) lang: String,
          @Header("Authorization") token : String,
          @Body requestBody: RequestBody
     ) : retrofit2.Response<JsonObject>


}
