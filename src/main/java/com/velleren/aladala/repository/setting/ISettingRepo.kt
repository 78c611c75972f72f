/*
 * Declares suspend calls for settings content: four plain-text pages keyed by lang, plus contact
 * and extras objects, all implemented by SettingRepo.
 */
package com.velleren.aladala.repository.setting

import com.velleren.aladala.pojo.ContactUsResponse
import com.velleren.aladala.pojo.ExtrasResponse

interface ISettingRepo {
    suspend fun getTerms(lang: String): String
    suspend fun getSupport(lang: String): String
    suspend fun getAbout(lang: String): String
    suspend fun getPrivacy(lang: String): String
    suspend fun getContact(lang: String): ContactUsResponse
    suspend fun getExtras(lang: String): ExtrasResponse
}
