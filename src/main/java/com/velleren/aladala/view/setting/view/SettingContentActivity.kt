/*
 * Shows one text page from the settings area (terms, privacy, support or about), picked by the
 * "from" string extra of the launching intent. onCreate inflates the layout, then getInit reads
 * the saved language (default "ar") and builds a SettingVM through SettingVMFactory with an auth
 * and a setting repository. The branch sets the toolbar title and asks the view model for that
 * page in the saved language. The message LiveData observer then copies whatever text arrives into
 * settingTxt. getInit must run before the branch, because lang and settingVM are lateinit and
 * would throw if read first.
 */
package com.velleren.aladala.view.setting.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.velleren.aladala.R
import com.velleren.aladala.databinding.ActivitySettingContentBinding
import com.velleren.aladala.remote.auth.AuthRemoteSource
import com.velleren.aladala.remote.setting.SettingRemoteSource
import com.velleren.aladala.repository.auth.AuthRepo
import com.velleren.aladala.repository.auth.IAuthRepo
import com.velleren.aladala.repository.setting.ISettingRepo
import com.velleren.aladala.repository.setting.SettingRepo
import com.velleren.aladala.sharedPrefs.SharedPrefs
import com.velleren.aladala.view.setting.view_model.SettingVM
import com.velleren.aladala.view.setting.view_model.SettingVMFactory

class SettingContentActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySettingContentBinding
    private lateinit var lang: String
    private lateinit var settingVMFactory: SettingVMFactory
    private lateinit var settingVM: SettingVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingContentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        getInit()
        when {
            intent.getStringExtra("from") == "terms" -> {
                binding.toolbar.toolbarTitle.text = getString(R.string.terms)
                settingVM.getTerms(lang)
            }
            intent.getStringExtra("from") == "privacy" -> {
                binding.toolbar.toolbarTitle.text = getString(R.string.privacy)
                settingVM.getPrivacy(lang)

            }
            intent.getStringExtra("from") == "support" -> {
                binding.toolbar.toolbarTitle.text = getString(R.string.support)
                binding.image.setImageResource(R.drawable.technical_image)
                settingVM.getSupport(lang)
            }
            else -> {
                binding.toolbar.toolbarTitle.text = getString(R.string.about)
                settingVM.getAbout(lang)
            }
        }
        // LiveData hands a new active observer its latest value, so a result that arrives before
        // or after this registration is still shown.
        settingVM.message.observe(this) {
            binding.settingTxt.text = it
        }
    }

    private fun getInit() {
        // getString is nullable, so toString turns a stored null into the text "null" rather than
        // falling back to "ar".
        lang = SharedPrefs.getInstance(this).setting.getString("lang", "ar").toString()
        val authRepo: IAuthRepo = AuthRepo.getInstance(AuthRemoteSource(), this)
        val settingRepo: ISettingRepo = SettingRepo.getInstance(SettingRemoteSource())

        settingVMFactory = SettingVMFactory(authRepo, settingRepo)
        // ViewModelProvider returns the SettingVM already held for this activity when one exists,
        // for example after rotation; the factory runs only when none exists yet.
        settingVM = ViewModelProvider(this, settingVMFactory)[SettingVM::class.java]
    }
}
