/*
 * Declares the signed-in user's operations: notifications, favourites, addresses, cart and orders.
 * Every method takes a non-null token besides lang, and all are suspend functions that must run in
 * a coroutine. UserRepo implements the interface and builds JSON bodies for the calls that carry
 * data.
 */
package com.velleren.aladala.repository.user

import com.velleren.aladala.pojo.Address
import com.velleren.aladala.pojo.ProductResponse
import com.velleren.aladala.pojo.ResponseAddress
import com.velleren.aladala.pojo.ResponseAddressDetails
import com.velleren.aladala.pojo.ResponseCart
import com.velleren.aladala.pojo.ResponseCartAdd
import com.velleren.aladala.pojo.ResponseMyOrder
import com.velleren.aladala.pojo.ResponseNotification
import com.velleren.aladala.pojo.ResponseOrders

interface IUserRepo {
    suspend fun getNotifications(lang:String, token:String): ResponseNotification
    suspend fun getFav(lang:String, token:String): ProductResponse
    /**
     * Both favourite mutations return a ProductResponse, the same type that getFav returns.
     */
    suspend fun deleteFav(lang:String, token:String, id:Int): ProductResponse
    suspend fun addFav(lang:String, token:String, id:Int): ProductResponse
    suspend fun getAddresses(lang:String, token:String): ResponseAddress
    suspend fun deleteAddress(lang:String, token:String, id:Int): ResponseAddress
    suspend fun addAddress(lang:String, token:String, address:Address): ResponseAddress
    suspend fun editAddress(lang:String, token:String, address:Address): ResponseAddress
    suspend fun addressDetail(lang:String, token:String, id:Int): ResponseAddressDetails
    suspend fun getCart(lang:String, token:String): ResponseCart
    /**
     * addCart and editCart take identical arguments and both return ResponseCartAdd.
     */
    suspend fun addCart(lang:String, token:String, product_id:Int, quantity:Int): ResponseCartAdd
    suspend fun emptyCart(lang:String, token:String): ResponseCart
    suspend fun editCart(lang:String, token:String,product_id:Int, quantity:Int): ResponseCartAdd
    suspend fun deleteCart(lang:String, token:String, product_id:Int): ResponseCartAdd
    /**
     * address_id is the only nullable argument in this interface, and UserRepo leaves it out of
     * the request when it is null.
     */
    suspend fun confirmOrder(lang:String, token:String,payment_id:Int, is_delivery:Int, address_id:Int?): ResponseOrders
    suspend fun currentOrder(lang:String, token:String): ResponseMyOrder
    suspend fun previousOrder(lang:String, token:String): ResponseMyOrder
}
