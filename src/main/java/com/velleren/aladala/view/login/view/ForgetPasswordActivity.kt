/*
 * Collects a phone number for password recovery. If the trimmed input is not empty, it opens
 * PhoneVerificationActivity with the number in the "phone" extra and "forget" in the "from" extra.
 */
package com.velleren.aladala.view.login.view

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.velleren.aladala.R
import com.velleren.aladala.databinding.ActivityForgetPasswordBinding
import com.velleren.aladala.view.signup.view.PhoneVerificationActivity

class ForgetPasswordActivity : AppCompatActivity() {
    private lateinit var binding: ActivityForgetPasswordBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityForgetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.getRoot());
        binding.login.setOnClickListener { getPhone() }
    }

    private fun getPhone() {
        // Whitespace is trimmed first, so input made only of spaces counts as empty and gets the
        // error.
        val phone= binding.phoneEdit.text.trim().toString()
        if (phone.isEmpty()) {
            binding.phoneEdit.error = getString(R.string.error_phone)
            binding.phoneEdit.requestFocus()
        }else {
            // Clears any earlier error, so the field shows no stale message if the user returns to
            // this screen.
            binding.phoneEdit.error = null
            startActivity(Intent(this,PhoneVerificationActivity::class.java).putExtra("phone",phone).putExtra("from","forget"))
        }
    }
}
