/*
 * Lets the user edit their name, phone, email and password, and sends the changes through EditVM
 * to the auth repository. onCreate runs getInit before any save click can happen. getInit fills
 * the fields from SharedPrefs and builds the lang and token values and the ViewModel that getData
 * needs. When saving, getData checks the fields, calls editProfile and then observes msg. On
 * success it writes the new name, phone and email back to SharedPrefs and closes the screen.
 */
package com.velleren.aladala.view.edit_profile.view

import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.velleren.aladala.R
import com.velleren.aladala.databinding.ActivityEditProfileBinding
import com.velleren.aladala.pojo.User
import com.velleren.aladala.remote.auth.AuthRemoteSource
import com.velleren.aladala.repository.auth.AuthRepo
import com.velleren.aladala.repository.auth.IAuthRepo
import com.velleren.aladala.sharedPrefs.SharedPrefs
import com.velleren.aladala.view.edit_profile.view_model.EditVM
import com.velleren.aladala.view.edit_profile.view_model.EditVMFactory

class EditProfileActivity : AppCompatActivity() {
    private lateinit var binding: ActivityEditProfileBinding
    private lateinit var editVM: EditVM
    private lateinit var editVMFactory: EditVMFactory
    private lateinit var lang: String
    private lateinit var token: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        getInit();
        binding.saveBtn.setOnClickListener {
            getData()
        }
    }


    private fun getInit() {
        binding.nameEdit.setText(SharedPrefs.getInstance(this).getSetting().getString("name", null))
        binding.phoneEdit.setText(SharedPrefs.getInstance(this).getSetting().getString("phone", null))
        binding.emailEdit.setText(SharedPrefs.getInstance(this).getSetting().getString("email", null))
        // Uses "en" when no language is stored.
        lang = SharedPrefs.getInstance(this).getSetting().getString("lang", "en").toString()
        // Puts the Bearer prefix in front of the stored token before it is passed to editProfile.
        token = "Bearer " + SharedPrefs.getInstance(this).getSetting().getString("token", null)

        val repo: IAuthRepo = AuthRepo.getInstance(AuthRemoteSource(), this)
        editVMFactory = EditVMFactory(repo)
        editVM = ViewModelProvider(this, editVMFactory).get(EditVM::class.java)
    }


    private fun getData() {
        // The trimmed text is checked, so a field with only spaces counts as empty. The password
        // is not checked and may be empty.
        val name: CharSequence = binding.nameEdit.text.trim()
        val mail: CharSequence = binding.emailEdit.text.trim()
        val phone: CharSequence = binding.phoneEdit.text.trim()
        val pass: CharSequence = binding.passEdit.text.trim()
        // The checks run in the order name, phone, email. The first empty field gets the error and
        // the focus, and the method returns before any request is sent.
        if (name.isEmpty()) {
            binding.nameEdit.error = getString(R.string.error_name)
            binding.nameEdit.requestFocus()
            return
        } else binding.nameEdit.error = null
        if (phone.isEmpty()) {
            binding.phoneEdit.error = getString(R.string.error_phone)
            binding.phoneEdit.requestFocus()
            return
        } else binding.phoneEdit.error = null
        if (mail.isEmpty()) {
            binding.emailEdit.error = getString(R.string.error_email)
            binding.emailEdit.requestFocus()
            return
        } else binding.emailEdit.error = null
        editVM.editProfile(lang, token, User(name.toString(), mail.toString(), phone.toString(), pass.toString()))
        // The callback is tied to this activity's lifecycle. The trimmed values captured above are
        // the ones saved on success.
        editVM.msg.observe(this) {
            if (it.success) {
                Toast.makeText(this, it.msg, Toast.LENGTH_LONG).show()
                SharedPrefs.getInstance(this).saveSetting("name", name.toString())
                SharedPrefs.getInstance(this).saveSetting("phone", phone.toString())
                SharedPrefs.getInstance(this).saveSetting("email", mail.toString())
                finish()
            } else Toast.makeText(this, it.msg, Toast.LENGTH_LONG).show()
        }
    }
}
