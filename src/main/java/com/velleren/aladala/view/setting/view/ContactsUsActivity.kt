/*
 * Shows the contact details: it reads the saved language, builds SettingVM through its factory,
 * and asks it for the contact info in that language on every resume. One observer fills each
 * card's text when its field is non-empty and hides the card otherwise. A response that is not
 * successful shows its message in a toast. getInit must run in onCreate before onResume uses lang
 * and settingVM.
 */
package com.velleren.aladala.view.setting.view

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.velleren.aladala.databinding.ActivityContactUsBinding
import com.velleren.aladala.remote.auth.AuthRemoteSource
import com.velleren.aladala.remote.setting.SettingRemoteSource
import com.velleren.aladala.repository.auth.AuthRepo
import com.velleren.aladala.repository.setting.SettingRepo
import com.velleren.aladala.sharedPrefs.SharedPrefs
import com.velleren.aladala.view.setting.view_model.SettingVM
import com.velleren.aladala.view.setting.view_model.SettingVMFactory

class ContactsUsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityContactUsBinding
    private lateinit var lang:String
    private lateinit var settingVMFactory: SettingVMFactory
    private lateinit var settingVM: SettingVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContactUsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must come before onResume, which reads the lateinit lang and settingVM and would throw
        // if they were still unset.
        getInit()
    }

    override fun onResume() {
        super.onResume()
        // lang is read only once, in getInit, so a language saved while this activity lives is
        // used only after the activity is created again.
        settingVM.getContact(lang)
        // One observer for the activity: a resume only requests the details again.
        if (!settingVM.contact.hasObservers()) settingVM.contact.observe(this,{ response->
            if (response.success){

                // Each field maps to a fixed card: website card2, address card3, phone card1,
                // email card7, facebook card4, twitter card5, instagram card6, snapchat card8. The
                // else branch hides a card again when a later response has an empty field that was
                // shown before.
                if (response.payload.website.isNotEmpty()){
                    binding.card2.visibility=View.VISIBLE
                    binding.web.text=response.payload.website
                }
                else
                    binding.card2.visibility=View.GONE

                if (response.payload.address.isNotEmpty()){
                    binding.card3.visibility=View.VISIBLE
                    binding.address.text=response.payload.address
                }
                else
                    binding.card3.visibility=View.GONE

                if (response.payload.phone.isNotEmpty()){
                    binding.card1.visibility=View.VISIBLE
                    binding.phone.text=response.payload.phone
                }
                else
                    binding.card1.visibility=View.GONE

                if (response.payload.email.isNotEmpty()){
                    binding.card7.visibility=View.VISIBLE
                    binding.email.text=response.payload.email
                }
                else
                    binding.card7.visibility=View.GONE

                if (response.payload.facebook.isNotEmpty()){
                    binding.card4.visibility=View.VISIBLE
                    binding.facebook.text=response.payload.facebook
                }
                else
                    binding.card4.visibility=View.GONE

                if (response.payload.twitter.isNotEmpty()){
                    binding.card5.visibility=View.VISIBLE
                    binding.twitter.text=response.payload.twitter
                }
                else
                    binding.card5.visibility=View.GONE

                if (response.payload.instagram.isNotEmpty()){
                    binding.card6.visibility=View.VISIBLE
                    binding.instagram.text=response.payload.instagram
                }
                else
                    binding.card6.visibility=View.GONE

                if (response.payload.snapchat.isNotEmpty()){
                    binding.card8.visibility=View.VISIBLE
                    binding.snap.text=response.payload.snapchat
                }
                else
                    binding.card8.visibility=View.GONE


            }else{
                // The cards keep whatever they showed after the last successful response.
                Toast.makeText(this@ContactsUsActivity,response.msg,Toast.LENGTH_LONG).show()
            }
        })
    }

    private fun getInit() {

        // Falls back to "ar" when nothing is stored under "lang".
        lang= SharedPrefs.getInstance(this).setting.getString("lang", "ar").toString()

        settingVMFactory =
            SettingVMFactory(
                AuthRepo.getInstance(AuthRemoteSource(), this),
                SettingRepo.getInstance(SettingRemoteSource())
            )

        // Scoped to this activity, the provider returns the existing SettingVM after a
        // configuration change and calls the factory only when none is stored yet.
        settingVM =
            ViewModelProvider(
                this,
                settingVMFactory
            ).get(SettingVM::class.java)
    }
}
