/*
 * Signs a user in by phone and password through LoginVM, which is built from an AuthRepo over an
 * AuthRemoteSource. onCreate inflates the layout and creates the view model, and onResume attaches
 * the listeners for login, password recovery and sign-up. A login first asks whether the phone
 * exists. Only inside that result's observer does it send the real login request and observe
 * getMsg() again. It opens MainActivity on success and otherwise shows the returned message in
 * errorTxt.
 */
package com.velleren.aladala.view.login.view

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.velleren.aladala.R
import com.velleren.aladala.databinding.ActivityLoginBinding
import com.velleren.aladala.remote.auth.AuthRemoteSource
import com.velleren.aladala.repository.auth.AuthRepo
import com.velleren.aladala.sharedPrefs.SharedPrefs
import com.velleren.aladala.view.login.view_model.LoginVM
import com.velleren.aladala.view.login.view_model.LoginVMFactory
import com.velleren.aladala.view.main.MainActivity
import com.velleren.aladala.view.signup.view.SignupActivity

class LoginActivity : AppCompatActivity() {
    private lateinit var binding: ActivityLoginBinding
    private lateinit var loginVM: LoginVM
    private lateinit var loginVMFactory: LoginVMFactory


    /**
     * Language code from the saved settings, defaulting to "en" when none is stored, and sent with
     * both the phone check and the login request.
     */
    private lateinit var lang: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.getRoot());
        getInit()
    }

    override fun onResume() {
        super.onResume()
        // These listeners are set again on every resume; setOnClickListener replaces the previous
        // listener, so they do not stack up.
        binding.loginBtn.setOnClickListener { sendLogin() }

        //Reset Password Text
        binding.forgetPassTxt.setOnClickListener {
            startActivity(Intent(this, ForgetPasswordActivity::class.java))
            // Finishing here means that pressing back on the next screen does not return to this
            // login screen.
            finish()
        }

        //Sign-up function
        binding.signUpTxt.setOnClickListener {
            startActivity(Intent(this, SignupActivity::class.java))
            finish()
        }
    }

    private fun getInit() {
        lang = SharedPrefs.getInstance(this).setting.getString("lang", "en").toString()
        val authRemoteDataSource = AuthRemoteSource()
        val repo = AuthRepo.getInstance(authRemoteDataSource, this)
        loginVMFactory = LoginVMFactory(repo)
        // The factory hands the repository to LoginVM, and ViewModelProvider returns the same
        // instance for this activity across configuration changes.
        loginVM = ViewModelProvider(this, loginVMFactory).get(LoginVM::class.java)
    }

    private fun sendLogin() {
        val phone = binding.phoneEdit.text.trim().toString()
        val password = binding.passEdit.text.trim().toString()

        //Check validations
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
                // The answer comes back through getMsg(), and a payload exist value of 0 means the
                // phone number was not found.
                loginVM.checkPhone(lang, phone)
                // The observer is tied to this activity's lifecycle, so it is removed
                // automatically when the activity is destroyed.
                loginVM.getMsg()!!.observe(this) { response ->
                    if (response.success) {
                        if (response.payload.exist == 0) {
                            Log.d("error0", response.msg)
                            //wrong phone number
                            binding.errorTxt.visibility = View.VISIBLE
                            binding.errorTxt.text = response.msg
                        } else {
                            Log.d("error1", response.msg)
                            // correct phone number
                            loginVM.loginUser(lang, phone, password)
                            loginVM.getMsg()!!.observe(this) {
                                if (!it.success) {
                                    binding.errorTxt.visibility = View.VISIBLE
                                    binding.errorTxt.text = it.msg
                                } else {
                                    startActivity(Intent(this, MainActivity::class.java))
                                    finish()
                                }
                            }

                        }

                    } else {
                        // A failed check, where success is false, shows the server's message in
                        // the same error text view as a wrong number.
                        Log.d("errorFalse", response.msg)
                        binding.errorTxt.visibility = View.VISIBLE
                        binding.errorTxt.text = response.msg
                    }
                }


            }
        }
    }
}
