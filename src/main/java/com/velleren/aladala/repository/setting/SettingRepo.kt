/*
 * Forwards each settings request to a shared SettingRemoteSource and returns its result unchanged,
 * with no caching or transformation.
 */
package com.velleren.aladala.repository.setting

import com.velleren.aladala.pojo.ContactUsResponse
import com.velleren.aladala.pojo.ExtrasResponse
import com.velleren.aladala.remote.setting.SettingRemoteSource

/**
 * The constructor is private, so instances come only from getInstance.
 */
class SettingRepo private constructor(
    private val settingRemoteSource: SettingRemoteSource
) :
    ISettingRepo {

    companion object {
        private var settingRepo: SettingRepo? = null

        /**
         * Returns the instance cached in settingRepo, creating it from the given source only on
         * the first call; sources passed on later calls are ignored.
         */
        fun getInstance(settingRemoteSource: SettingRemoteSource): SettingRepo {
            return settingRepo ?: SettingRepo(settingRemoteSource).also { settingRepo = it }
        }
    }

    /**
     * The text pages come back as the raw Strings the source returns, with no parsing here.
     */
    override suspend fun getTerms(lang: String): String {
        return settingRemoteSource.getTerms(lang)
    }

    override suspend fun getSupport(lang: String): String {
        return settingRemoteSource.getSupport(lang)
    }

    override suspend fun getAbout(lang: String): String {
        return settingRemoteSource.getAbout(lang)
    }

    override suspend fun getPrivacy(lang: String): String {
        return settingRemoteSource.getPrivacy(lang)
    }

    override suspend fun getContact(lang: String): ContactUsResponse {
        return settingRemoteSource.getContact(lang)
    }

    override suspend fun getExtras(lang: String): ExtrasResponse {
        return settingRemoteSource.getExtras(lang)
    }


}
