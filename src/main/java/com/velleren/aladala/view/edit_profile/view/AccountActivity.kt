/*
 * Shows the stored profile name and email, and the edit image opens EditProfileActivity. The text
 * is read in onResume rather than onCreate, so values saved on the edit screen appear when the
 * user comes back.
 */
package com.velleren.aladala.view.edit_profile.view

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.velleren.aladala.R
import com.velleren.aladala.databinding.ActivityProfileBinding
import com.velleren.aladala.sharedPrefs.SharedPrefs

class AccountActivity : AppCompatActivity() {
    private lateinit var binding: ActivityProfileBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.toolbarTitle.text = getString(R.string.my_profile)

        binding.editImg.setOnClickListener {
            startActivity(Intent(this, EditProfileActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        // If a key is missing, the call returns null and the text view is left empty.
        binding.nameTxt.text = SharedPrefs.getInstance(this).getSetting().getString("name", null)
        binding.mailTxt.text = SharedPrefs.getInstance(this).getSetting().getString("email", null)
    }
}
