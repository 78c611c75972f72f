/*
 * Carries out the user's favourites, address, cart and order requests against a shared
 * UserRemoteSource. Calls with no extra data forward lang and token unchanged, and addressDetail
 * also forwards its id as a plain Int. Calls that carry ids, quantities or an Address first pass
 * them through one of the private builders, which pack them into a JSONObject and wrap it as an
 * OkHttp RequestBody. One instance is kept in the companion object and is reached only through
 * getInstance.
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
import com.velleren.aladala.remote.user.UserRemoteSource
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class UserRepo private constructor(private val userRemoteSource: UserRemoteSource) : IUserRepo {

    companion object {
        private var userRepo: UserRepo? = null

        /**
         * The first call creates and caches the instance, and every later call returns it whatever
         * source is passed.
         */
        fun getInstance(userRemoteSource: UserRemoteSource): UserRepo {
            return userRepo ?: UserRepo(userRemoteSource).also { userRepo = it }
        }
    }

    override suspend fun getNotifications(lang: String, token: String): ResponseNotification {
        return userRemoteSource.getNotifications(lang, token)
    }

    override suspend fun getFav(lang: String, token: String): ProductResponse {
        return userRemoteSource.getFav(lang, token)
    }

    /**
     * addFav and deleteFav send the same body, {"product_id": id}; only the remote method called
     * differs.
     */
    override suspend fun deleteFav(lang: String, token: String, id: Int): ProductResponse {
        return userRemoteSource.deleteFav(lang,token,getFavBody(id))
    }

    override suspend fun addFav(lang: String, token: String, id: Int): ProductResponse {
        return userRemoteSource.addFav(lang,token,getFavBody(id))
    }

    override suspend fun getAddresses(lang: String, token: String): ResponseAddress {
        return userRemoteSource.getAddresses(lang,token)
    }

    /**
     * The id goes into a body under address_id, unlike addressDetail, which passes its id
     * directly.
     */
    override suspend fun deleteAddress(lang: String, token: String, id: Int): ResponseAddress {
        return userRemoteSource.deleteAddress(lang,token,getDelAddressBody(id))
    }

    /**
     * addAddress and editAddress share getAddressBody, so the body carries address_id only when
     * address.id is set; the two differ only in the remote method called.
     */
    override suspend fun addAddress(
        lang: String,
        token: String,
        address: Address
    ): ResponseAddress {
        return userRemoteSource.addAddress(lang,token,getAddressBody(address))
    }

    override suspend fun editAddress(
        lang: String,
        token: String,
        address: Address
    ): ResponseAddress {
        return userRemoteSource.editAddress(lang,token,getAddressBody(address))
    }

    override suspend fun addressDetail(
        lang: String,
        token: String,
        id: Int
    ): ResponseAddressDetails {
        return userRemoteSource.addressDetail(lang,token,id)
    }

    override suspend fun getCart(lang: String, token: String): ResponseCart {
        return userRemoteSource.getCart(lang, token)
    }

    override suspend fun addCart(
        lang: String,
        token: String,
        product_id: Int,
        quantity: Int
    ): ResponseCartAdd {
        return userRemoteSource.addCart(lang,token,getCartBody(product_id,quantity))
    }

    /**
     * No body is built for emptyCart; only lang and token are sent.
     */
    override suspend fun emptyCart(lang: String, token: String): ResponseCart {
        return userRemoteSource.emptyCart(lang,token)
    }

    override suspend fun editCart(
        lang: String,
        token: String,
        product_id: Int,
        quantity: Int
    ): ResponseCartAdd {
        return userRemoteSource.editCart(lang,token,getCartBody(product_id,quantity))
    }

    override suspend fun deleteCart(
        lang: String,
        token: String,
        product_id: Int
    ): ResponseCartAdd {
        // Reuses getFavBody because removing a cart line needs only product_id, e.g. 7 gives
        // {"product_id":7}.
        return userRemoteSource.deleteCart(lang, token, getFavBody(product_id))
    }

    override suspend fun confirmOrder(
        lang: String,
        token: String,
        payment_id: Int,
        is_delivery: Int,
        address_id: Int?
    ): ResponseOrders {
        return userRemoteSource.confirmOrder(lang, token, getOrderBody(payment_id,is_delivery,address_id))
    }

    override suspend fun currentOrder(lang: String, token: String): ResponseMyOrder {
        return userRemoteSource.currentOrder(lang, token)
    }

    override suspend fun previousOrder(lang: String, token: String): ResponseMyOrder {
        return userRemoteSource.previousOrder(lang, token)
    }

    /**
     * Builds the order body, e.g. paymentId 2, isDelivery 0 and addressId null give payment_id 2
     * and is_delivery 0 with no address_id key.
     */
    private fun getOrderBody(paymentId: Int, isDelivery: Int, addressId: Int?): RequestBody {
        val jsonReq = JSONObject()
        jsonReq.put("payment_id", paymentId)
        jsonReq.put("is_delivery", isDelivery)
        // The if guards only the next put, so a null address id leaves the key out rather than
        // writing it.
        if(addressId != null)
        jsonReq.put("address_id", addressId)
        val mediaType: MediaType? = "application/json".toMediaTypeOrNull()
        return jsonReq.toString().toRequestBody(mediaType)
    }


    private fun getFavBody(id: Int): RequestBody {
        val jsonReq = JSONObject()
        jsonReq.put("product_id", id)
        val mediaType: MediaType? = "application/json".toMediaTypeOrNull()
        return jsonReq.toString().toRequestBody(mediaType)
    }

    private fun getCartBody(id: Int,quantity: Int): RequestBody {
        val jsonReq = JSONObject()
        jsonReq.put("product_id", id)
        jsonReq.put("quantity", quantity)
        val mediaType: MediaType? = "application/json".toMediaTypeOrNull()
        return jsonReq.toString().toRequestBody(mediaType)
    }

    /**
     * Packs an Address into the add or edit body, taking region_id from the nested region's id.
     */
    private fun getAddressBody(address: Address): RequestBody {
        val jsonReq = JSONObject()
        // address_id is included only when the Address already has an id, so one builder serves
        // both new and existing addresses.
        if(address.id != null)
            jsonReq.put("address_id", address.id)
        jsonReq.put("block", address.block)
        // region must be non-null, because the !! throws NullPointerException before any request
        // is built.
        jsonReq.put("region_id", address.region!!.id)
        jsonReq.put("road", address.road)
        jsonReq.put("floor", address.floor)
        jsonReq.put("flat_number", address.flat_number)
        jsonReq.put("building", address.building)
        // notes is left out when null, while the other fields are put as they are.
        if (address.notes != null)
            jsonReq.put("notes", address.notes)
        val mediaType: MediaType? = "application/json".toMediaTypeOrNull()
        return jsonReq.toString().toRequestBody(mediaType)
    }

    /**
     * Single-field body used by deleteAddress, e.g. id 12 gives {"address_id":12}.
     */
    private fun getDelAddressBody(id: Int): RequestBody {
        val jsonReq = JSONObject()
        jsonReq.put("address_id", id)
        val mediaType: MediaType? = "application/json".toMediaTypeOrNull()
        return jsonReq.toString().toRequestBody(mediaType)
    }



}
