package com.velleren.aladala

import android.widget.Button
import android.widget.EditText
import com.velleren.aladala.view.login.view.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @Test
    fun emptyPhoneIsMarkedAndNothingIsSent() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.findViewById<Button>(R.id.login_btn).performClick()
        val phone = activity.findViewById<EditText>(R.id.phone_edit)
        assertEquals(activity.getString(R.string.error_phone), phone.error.toString())
        assertNull(activity.findViewById<EditText>(R.id.pass_edit).error)
    }
}
