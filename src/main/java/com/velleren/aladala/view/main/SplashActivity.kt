package com.velleren.aladala.view.main

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.velleren.aladala.R
import com.velleren.aladala.pojo.SPLASH_TIME_OUT
import com.velleren.aladala.sharedPrefs.SharedPrefs
import java.util.Locale

/**
 * The launcher: applies the saved language, shows the splash, then opens MainActivity after
 * SPLASH_TIME_OUT.
 */
class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The saved language ("ar" when none) and its layout direction apply to the screens as
        // the language picker applies them, so labels, data and mirroring agree from the start.
        val conf: Configuration = resources.configuration
        conf.locale = Locale(SharedPrefs.getInstance(this).setting.getString("lang", "ar").toString())
        conf.setLayoutDirection(conf.locale)
        resources.updateConfiguration(conf, resources.displayMetrics)
        setContentView(R.layout.activity_splash)
        // Home shows its ad popup once while "home" reads "in".
        SharedPrefs.getInstance(this).saveSetting("home", "in")
        Handler(Looper.getMainLooper()).postDelayed({
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }, SPLASH_TIME_OUT.toLong())
    }
}
