/*
 * Runs the signup form: it checks the entered fields, asks the view model whether the phone number
 * is already known, and on a clear answer opens PhoneVerificationActivity with the entered values.
 * onCreate builds the view model through getInit and wires the signup button to getData and the
 * login link to LoginActivity. getData checks the fields one at a time and stops at the first bad
 * one, setting its error and moving focus there. Only when every check passes does it call
 * checkPhone and observe msg for the reply.
 */
package com.velleren.aladala.view.signup.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.velleren.aladala.R
import com.velleren.aladala.databinding.ActivitySignupBinding
import com.velleren.aladala.remote.auth.AuthRemoteSource
import com.velleren.aladala.repository.auth.AuthRepo
import com.velleren.aladala.repository.auth.IAuthRepo
import com.velleren.aladala.sharedPrefs.SharedPrefs
import com.velleren.aladala.view.login.view.LoginActivity
import com.velleren.aladala.view.signup.view_model.SignUpVMFactory
import com.velleren.aladala.view.signup.view_model.SignupVM

class SignupActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySignupBinding
    private lateinit var lang: String
    private lateinit var signUpVMFactory: SignUpVMFactory
    private lateinit var signupVM: SignupVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        getInit()
        binding.signupBtn.setOnClickListener {
            getData()
        }
        binding.loginTxt.setOnClickListener {
            // This activity is not finished here, so pressing back from LoginActivity returns to
            // the form.
            startActivity(Intent(this, LoginActivity::class.java))
        }
    }

    private fun getInit() {
        // The language comes from the same "lang" setting as the other screens, with "ar" as the
        // default, and is sent with the phone check.
        lang = SharedPrefs.getInstance(this).setting.getString("lang", "ar").toString()
        val authRepo: IAuthRepo = AuthRepo.getInstance(AuthRemoteSource(), this)
        signUpVMFactory = SignUpVMFactory(authRepo)
        signupVM = ViewModelProvider(this, signUpVMFactory)[SignupVM::class.java]
    }

    /**
     * Checks run in this order: name, phone, password, confirm, email. For name "Sam" and an empty
     * phone, the name error is cleared and the phone error is set, while errors on later fields
     * keep whatever they showed before.
     */
    private fun getData() {
        val name: String = binding.nameEdit.text.toString().trim()
        val phone: String = binding.phoneEdit.text.toString().trim()
        val password: String = binding.passEdit.text.toString().trim()
        // Passwords are trimmed as well, so " abc " and "abc" count as a match and "abc" is the
        // value passed on.
        val confirmPass: String = binding.confirmPassEdit.text.toString().trim()
        val email: String = binding.emailEdit.text.toString().trim()


        if (name.isEmpty()) {
            binding.nameEdit.error = getString(R.string.error_name)
            binding.nameEdit.requestFocus()
        } else {
            binding.nameEdit.error = null
            if (phone.isEmpty()) {
                binding.phoneEdit.error = getString(R.string.error_phone)
                binding.phoneEdit.requestFocus()
            } else {
                binding.phoneEdit.error = null
                if (password.isEmpty()) {
                    binding.passEdit.error = getString(R.string.error_password)
                    binding.passEdit.requestFocus()
                } else {
                    binding.passEdit.error = null
                    if (confirmPass.isEmpty()) {
                        binding.confirmPassEdit.error = getString(R.string.error_confirm_password)
                        binding.confirmPassEdit.requestFocus()
                    } else if (password != confirmPass) {
                        binding.confirmPassEdit.error = getString(R.string.error_confirm_password)
                        binding.confirmPassEdit.requestFocus()
                    } else {
                        binding.confirmPassEdit.error = null
                        if (email.isEmpty()) {
                            binding.emailEdit.error = getString(R.string.error_email)
                            binding.emailEdit.requestFocus()
                        } else {
                            binding.emailEdit.error = null
                            signupVM.checkPhone(lang, phone)
                            // The lambda captures the name, phone, password and email from this
                            // click and passes them to the next screen.
                            signupVM.msg.observe(this) {
                                // The app moves on only when the call succeeded and payload.exist
                                // is 0. A failed call, or any other exist value, shows the
                                // returned msg instead.
                                if (it.success && it.payload.exist == 0) {
                                    startActivity(
                                        Intent(this, PhoneVerificationActivity::class.java)
                                            .putExtra("name", name)
                                            .putExtra("phone", phone)
                                            .putExtra("password", password)
                                            .putExtra("email", email)
                                    )
                                    // Finishing takes the form off the back stack, so back from
                                    // verification does not return to it.
                                    finish()
                                } else {
                                    binding.errorTxt.visibility = View.VISIBLE
                                    binding.errorTxt.text = it.msg
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
