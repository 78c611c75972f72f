/*
 * Declares the suspend authentication operations a repository offers, each taking a lang string
 * first and returning the server response; AuthRepo implements it.
 */
package com.velleren.aladala.repository.auth

import com.velleren.aladala.pojo.ResponseOTP
import com.velleren.aladala.pojo.User
import com.velleren.aladala.pojo.UserResponse

interface IAuthRepo {

    suspend fun getOTP(lang:String,phone:String): ResponseOTP

    suspend fun addUser(lang: String, user: User): UserResponse

    suspend fun loginUser(lang: String, phone: String, password: String): UserResponse

    /**
     * Unlike logoutUser, deleteAccount and updateProfile, resetPassword takes no token, only phone
     * and password.
     */
    suspend fun resetPassword(lang: String, phone: String, password: String): UserResponse

    suspend fun logoutUser(lang: String, token: String): UserResponse

    suspend fun deleteAccount(lang: String, token: String): UserResponse

    suspend fun checkPhone(lang: String, phone: String): UserResponse

    suspend fun updateProfile(lang: String, token: String,user: User): UserResponse

}
