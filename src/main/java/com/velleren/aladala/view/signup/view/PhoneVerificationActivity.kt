/*
 * Requests a code for the phone extra through SignupVM as soon as the screen opens, and keeps the
 * returned code once a reply reports success. The button compares the trimmed typed digits with
 * that stored code. A match with "from" = "forget" sends the phone on to ResetPasswordActivity.
 * Any other match rebuilds a User from the sign-up extras, registers it, and opens MainActivity
 * when the reply succeeds.
 */
package com.velleren.aladala.view.signup.view

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.velleren.aladala.R
import com.velleren.aladala.databinding.ActivityPhoneVerficationBinding
import com.velleren.aladala.pojo.User
import com.velleren.aladala.remote.auth.AuthRemoteSource
import com.velleren.aladala.repository.auth.AuthRepo
import com.velleren.aladala.sharedPrefs.SharedPrefs
import com.velleren.aladala.view.login.view.ResetPasswordActivity
import com.velleren.aladala.view.main.MainActivity
import com.velleren.aladala.view.signup.view_model.SignUpVMFactory
import com.velleren.aladala.view.signup.view_model.SignupVM

/**
 * Asks the backend to send a code to the "phone" extra and checks the code typed against it.
 * From sign-up the right code registers the user; with "from" = "forget" it opens the password
 * reset.
 */
class PhoneVerificationActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPhoneVerficationBinding
    private lateinit var signupVM: SignupVM
    private lateinit var lang: String
    /**
     * Stays null until a successful code reply arrives. The button treats null like a wrong code,
     * so no press gets through before then.
     */
    private var otp: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhoneVerficationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        lang = SharedPrefs.getInstance(this).setting.getString("lang", "ar").toString()
        signupVM = ViewModelProvider(
            this,
            SignUpVMFactory(AuthRepo.getInstance(AuthRemoteSource(), this))
        )[SignupVM::class.java]
        // A missing extra becomes the text "null" through toString, and that text is then sent as
        // the phone.
        val phone = intent.getStringExtra("phone").toString()

        signupVM.getOTP(lang, phone)
        signupVM.otp.observe(this) {
            if (it.success) otp = it.payload.otp
            else Toast.makeText(this, it.msg, Toast.LENGTH_LONG).show()
        }

        binding.login.setOnClickListener {
            // Example: with code "1234" received, typing " 1234 " passes after trim, while "123"
            // fails and shows alert_code on the field.
            if (otp == null || binding.digits.text.toString().trim() != otp) {
                binding.digits.error = getString(R.string.alert_code)
                binding.digits.requestFocus()
            } else if (intent.getStringExtra("from") == "forget") {
                startActivity(Intent(this, ResetPasswordActivity::class.java).putExtra("phone", phone))
                finish()
            } else {
                val user = User(
                    intent.getStringExtra("name").toString(),
                    intent.getStringExtra("email").toString(),
                    phone,
                    intent.getStringExtra("password").toString()
                )
                // The extras come from the previous screen. Any missing one reaches the User as
                // the text "null".
                signupVM.addUser(lang, user)
                signupVM.msg.observe(this) {
                    if (it.success) {
                        startActivity(Intent(this, MainActivity::class.java))
                        finish()
                    } else Toast.makeText(this, it.msg, Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
