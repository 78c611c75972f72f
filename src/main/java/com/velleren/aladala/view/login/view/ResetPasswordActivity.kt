/*
 * Lets the user set a new password for the phone number passed in the "phone" intent extra. Both
 * fields must be non-empty and equal before LoginVM.resetPassword is called with the saved
 * language code. The activity then observes getMsg(), finishing on success or showing the returned
 * message in a long toast.
 */
package com.velleren.aladala.view.login.view

import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.velleren.aladala.R
import com.velleren.aladala.databinding.ActivityNewPasswordBinding
import com.velleren.aladala.remote.auth.AuthRemoteSource
import com.velleren.aladala.repository.auth.AuthRepo
import com.velleren.aladala.sharedPrefs.SharedPrefs
import com.velleren.aladala.view.login.view_model.LoginVM
import com.velleren.aladala.view.login.view_model.LoginVMFactory

class ResetPasswordActivity : AppCompatActivity() {
    private lateinit var binding: ActivityNewPasswordBinding
    private lateinit var loginVM: LoginVM
    private lateinit var loginVMFactory: LoginVMFactory
    private lateinit var lang: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewPasswordBinding.inflate(layoutInflater)
        setContentView(binding.getRoot());
        getInit()
        binding.login.setOnClickListener { resetPassword() }

    }

    private fun getInit() {
        // When no language setting is saved, the default here is "ar", unlike the "en" default in
        // LoginActivity.
        lang = SharedPrefs.getInstance(this).setting.getString("lang", "ar").toString()
        val authRemoteDataSource = AuthRemoteSource()
        val repo = AuthRepo.getInstance(authRemoteDataSource, this)
        loginVMFactory = LoginVMFactory(repo)
        loginVM = ViewModelProvider(this, loginVMFactory).get(LoginVM::class.java)
    }

    private fun resetPassword() {
        val password = binding.password.text.trim().toString()
        // The binding named nameword is the confirmation field, which holds the repeated password.
        val passwordC = binding.nameword.text.trim().toString()
        if (password.isEmpty()) {
            binding.password.error = getString(R.string.error_password)
            binding.password.requestFocus()
        } else {
            binding.password.error = null
            if (passwordC.isEmpty()) {
                binding.nameword.error = getString(R.string.error_password)
                binding.nameword.requestFocus()
            } else {
                binding.nameword.error = null
                // The checks run in order: empty password, empty confirmation, then mismatch. For
                // example, "abc" and "abd" are both non-empty, so they reach this check and flag
                // the confirmation field.
                if (password != passwordC) {
                    binding.nameword.error = getString(R.string.error_confirm_password)
                    binding.nameword.requestFocus()
                } else {
                    binding.nameword.error = null
                    loginVM.resetPassword(
                        lang,
                        intent.getStringExtra("phone").toString(),
                        password
                    )
                    loginVM.getMsg()!!.observe(this) {
                        // Finishing on success returns the user to whichever screen sits below
                        // this one on the back stack.
                        if (it.success) finish()
                        else
                            Toast.makeText(this, it.msg, Toast.LENGTH_LONG).show()

                    }
                }
            }

        }
    }
}
