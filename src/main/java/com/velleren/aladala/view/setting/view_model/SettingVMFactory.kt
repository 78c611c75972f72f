/*
 * Builds SettingVM for ViewModelProvider from the auth and setting repositories it holds; a
 * request for any class that SettingVM cannot be assigned to throws IllegalArgumentException.
 */
package com.velleren.aladala.view.setting.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velleren.aladala.repository.auth.IAuthRepo
import com.velleren.aladala.repository.setting.ISettingRepo

class SettingVMFactory(private val repo: IAuthRepo, private val settingRepo: ISettingRepo) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom(SettingVM::class.java)) {
            SettingVM(repo, settingRepo) as T
        } else {
            throw IllegalArgumentException("This Class Could not br found")
        }
    }
}
