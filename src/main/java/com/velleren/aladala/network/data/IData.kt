/*
 * Declares catalogue and content reads, plus review posting and search, as suspend Retrofit calls
 * that each insert the language code unencoded into the path and return the raw Response wrapping
 * a JsonObject. Unlike the account and user calls, the token parameters here are nullable:
 * Retrofit leaves out a header whose value is null, so the same method serves both anonymous and
 * signed-in requests.
 */
package com.velleren.aladala.network.data

import com.google.gson.JsonObject
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface IData {
     @GET("api/{lang}/sliders")
     suspend fun getSliders(
          @Path(value = "lang" , encoded = true) lang: String
     ): retrofit2.Response<JsonObject>

     @GET("api/{lang}/getHome")
     suspend fun getHome(
          @Path(value = "lang" , encoded = true) lang: String,
          @Header("Authorization") token : String?
     ): retrofit2.Response<JsonObject>

     @GET("api/{lang}/getFeatured")
     suspend fun getFeatured(
          @Path(value = "lang" , encoded = true) lang: String,
          @Header("Authorization") token : String?
     ): retrofit2.Response<JsonObject>

     @GET("api/{lang}/getCategories")
     suspend fun getCategories(
          @Path(value = "lang" , encoded = true) lang: String
     ): retrofit2.Response<JsonObject>

     @GET("api/{lang}/getBrands")
     suspend fun getBrands(
          @Path(value = "lang" , encoded = true) lang: String
     ): retrofit2.Response<JsonObject>

     /**
      * A null category_id or brand_id is left out of the query string, so passing both as null
      * requests products without either filter, while 3 and null gives ?category_id=3.
      */
     @GET("api/{lang}/getProducts")
     suspend fun getProducts(
          @Path(value = "lang" , encoded = true) lang: String,
          @Header("Authorization") token : String?,
          @Query("category_id") category_id : Int?,
          @Query("brand_id") brand_id : Int?
     ): retrofit2.Response<JsonObject>

     /**
      * product_id is a non-null Int, so a product id must be supplied; only the token may be
      * absent.
      */
     @GET("api/{lang}/productDetails")
     suspend fun getProductDetails(
          @Path(value = "lang" , encoded = true) lang: String,
          @Header("Authorization") token : String?,
          @Query("product_id") product_id : Int
     ): retrofit2.Response<JsonObject>

     @GET("api/{lang}/getRegions")
     suspend fun getRegions(
          @Path(value = "lang" , encoded = true) lang: String
     ): retrofit2.Response<JsonObject>

     @POST("api/{lang}/addReview")
     suspend fun addReview(
          @Path(value = "lang" , encoded = true) lang: String,
          @Header("Authorization") token : String?,
          @Body requestBody: RequestBody
     ): retrofit2.Response<JsonObject>

     @GET("api/{lang}/getReviews")
     suspend fun getReviews(
          @Path(value = "lang" , encoded = true) lang: String,
          @Header("Authorization") token : String?,
          @Query("product_id") product_id : Int
     ): Response<JsonObject>

     @GET("api/{lang}/payments")
     suspend fun getPayment(
          @Path(value = "lang" , encoded = true) lang: String
     ): Response<JsonObject>

     /**
      * Search criteria travel in the POST body rather than the query string, and this call takes
      * no token.
      */
     @POST("api/{lang}/search")
     suspend fun getSearch(
          @Path(value = "lang" , encoded = true) lang: String,
          @Body requestBody: RequestBody
     ): Response<JsonObject>

     @GET("api/{lang}/getYears")
     suspend fun getYears(
          @Path(value = "lang" , encoded = true) lang: String
     ): Response<JsonObject>

}
