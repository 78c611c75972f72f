/*
 * Declares the signed-in user's favourites, cart, address book, orders and notifications as
 * suspend Retrofit calls; each requires a non-null token, sent verbatim as the Authorization
 * header, and an unencoded language path segment. Changes go out as caller-built RequestBody
 * instances, whose content type and fields are set by whoever builds them, while reads take only
 * the token or an id query. Each returns the raw Response wrapping a JsonObject, so HTTP errors
 * arrive as unsuccessful responses rather than exceptions.
 */
package com.velleren.aladala.network.user

import com.google.gson.JsonObject
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface IUser {
     @POST("api/{lang}/favAdd")
     suspend fun addFav(
          @Path(value = "lang" , encoded = true) lang: String,
          @Header("Authorization") token : String,
          @Body requestBody: RequestBody
     ): retrofit2.Response<JsonObject>

     @POST("api/{lang}/favDelete")
     suspend fun deleteFav(
          @Path(value = "lang" , encoded = true) lang: String,
          @Header("Authorization") token : String,
          @Body requestBody: RequestBody
     ): retrofit2.Response<JsonObject>

     /**
      * Listing favourites uses POST with no body, unlike the GET reads for cart, addresses and
      * orders below.
      */
     @POST("api/{lang}/favGet")
     suspend fun getFav(
          @Path(value = "lang" , encoded = true) lang: String,
          @Header("Authorization") token : String
     ): retrofit2.Response<JsonObject>

     /**
      * Adding, deleting and editing cart lines all post a body with the same signature, so the
      * server path alone decides the action.
      */
     @POST("api/{lang}/cartAdd")
     suspend fun addCart(
          @Path(value = "lang" , encoded = true) lang: String,
          @Header("Authorization") token : String,
          @Body requestBody: RequestBody
     ): retrofit2.Response<JsonObject>

     @POST("api/{lang}/cartDelete")
     suspend fun deleteCart(
          @Path(value = "lang" , encoded = true) lang: String,
          @Header("Authorization") token : String,
          @Body requestBody: RequestBody
     ): retrofit2.Response<JsonObject>

     @POST("api/{lang}/cartEdit")
     suspend fun editCart(
          @Path(value = "lang" , encoded = true) lang: String,
          @Header("Authorization") token : String,
          @Body requestBody: RequestBody
     ): retrofit2.Response<JsonObject>

     @GET("api/{lang}/cartEmpty")
     suspend fun emptyCart(
          @Path(value = "lang" , encoded = true) lang: String,
          @Header("Authorization") token : String
     ): retrofit2.Response<JsonObject>

     @GET("api/{lang}/cartGet")
     suspend fun getCart(
          @Path(value = "lang" , encoded = true) lang: String,
          @Header("Authorization") token : String
     ): retrofit2.Response<JsonObject>

     /**
      * Unlike editAddress and deleteAddress, which carry their target in the body, this read names
      * the address through the address_id query parameter, and a non-null Int is required.
      */
     @GET("api/{lang}/addressDetails")
     suspend fun addressDetail(
          @Path(value = "lang" , encoded = true) lang: String,
          @Header("Authorization") token : String,
          @Query("address_id") address_id : Int
     ): Response<JsonObject>

     @POST("api/{lang}/newAddress")
     suspend fun addAddress(
          @Path(value = "lang" , encoded = true) lang: String,
          @Header("Authorization") token : String,
          @Body requestBody: RequestBody
     ): Response<JsonObject>

     @GET("api/{lang}/getAddresses")
     suspend fun getAddresses(
          @Path(value = "lang" , encoded = true) lang: String,
          @Header("Authorization") token : String
     ): Response<JsonObject>

     @POST("api/{lang}/editAddress")
     suspend fun editAddress(
          @Path(value = "lang" , encoded = true) lang: String,
          @Header("Authorization") token : String,
          @Body requestBody: RequestBody
     ): Response<JsonObject>

     @POST("api/{lang}/deleteAddress")
     suspend fun deleteAddress(
          @Path(value = "lang" , encoded = true) lang: String,
          @Header("Authorization") token : String,
          @Body requestBody: RequestBody
     ): Response<JsonObject>

     /**
      * The order data is entirely whatever the caller serialises into the body; nothing here
      * validates it before sending.
      */
     @POST("api/{lang}/confirmOrder")
     suspend fun confirmOrder(
          @Path(value = "lang" , encoded = true) lang: String,
          @Header("Authorization") token : String,
          @Body requestBody: RequestBody
     ): Response<JsonObject>

     /**
      * currentOrder and previousOrder differ only in path, so both take just the token and hand
      * back the server JSON unchanged.
      */
     @GET("api/{lang}/currentOrders")
     suspend fun currentOrder(
          @Path(value = "lang" , encoded = true) lang: String,
          @Header("Authorization") token : String
     ): Response<JsonObject>

     @GET("api/{lang}/prevOrders")
     suspend fun previousOrder(
          @Path(value = "lang" , encoded = true) lang: String,
          @Header("Authorization") token : String
     ): Response<JsonObject>

     @GET("api/{lang}/userNotifications")
     suspend fun getNotifications(
          @Path(value = "lang" , encoded = true) lang: String,
          @Header("Authorization") token : String
     ): Response<JsonObject>

}
