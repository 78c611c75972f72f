/*
 * Robolectric tests of the login, signup, phone verification and password reset screens against
 * the Backend that Stand starts. login() reaches LoginActivity as a guest would, from the More
 * tab; from there, follow starts each next screen from the intent the previous one recorded. The
 * tests fill fields with type, read field errors with error, and judge the outcome by the intents
 * started, the values saved in SharedPrefs, and direct AuthRepo calls such as logging in with a
 * new password. Accounts come from signIn, with password "secret" and a fresh phone from
 * Stand.nextPhone, so tests never share a phone.
 */
package com.velleren.aladala

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.velleren.aladala.remote.auth.AuthRemoteSource
import com.velleren.aladala.repository.auth.AuthRepo
import com.velleren.aladala.sharedPrefs.SharedPrefs
import com.velleren.aladala.view.login.view.ForgetPasswordActivity
import com.velleren.aladala.view.login.view.LoginActivity
import com.velleren.aladala.view.login.view.ResetPasswordActivity
import com.velleren.aladala.view.main.MainActivity
import com.velleren.aladala.view.signup.view.PhoneVerificationActivity
import com.velleren.aladala.view.signup.view.SignupActivity
import com.velleren.aladala.view.signup.view_model.SignupVM
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * Because this is a getter, each use calls getInstance again with a new AuthRemoteSource and
     * the application context.
     */
    private val auth get() = AuthRepo.getInstance(AuthRemoteSource(), RuntimeEnvironment.getApplication())

    /** More → login, as a guest taps it. */
    private fun login(): LoginActivity {
        // The More fragment's views appear only after the tab switch, so the wait guards the tap
        // below; follow takes the return type from the function and builds the LoginActivity that
        // the tap started.
        val main = launch()
        main.tab(R.id.navigation_more)
        waitUntil { main.findViewById<View>(R.id.login_rel) != null }
        main.findViewById<View>(R.id.login_rel).performClick()
        return follow(main)
    }

    /**
     * Each pair is a view id and the text to put in that EditText.
     */
    private fun Activity.type(vararg fields: Pair<Int, String>) = fields.forEach { (id, text) -> findViewById<EditText>(id).setText(text) }

    /**
     * Returns null when the field has no error set.
     */
    private fun Activity.error(id: Int) = findViewById<EditText>(id).error?.toString()

    /** Waits until the verification screen has its code from the backend. */
    private fun PhoneVerificationActivity.codeSent() =
        waitUntil("the code") { ViewModelProvider(this)[SignupVM::class.java].otp.value != null }

    /**
     * Asks the backend for the phone's current code, so the test can type the right one.
     */
    private fun otp(phone: String) = runBlocking { auth.getOTP("en", phone) }.payload.otp

    @Test
    fun loginWithTheRightPasswordOpensHomeAndKeepsTheSession() {
        // Creates Sara's account with password "secret"; the name, phone and email that are
        // checked later must come from the login reply.
        val phone = signIn(RuntimeEnvironment.getApplication(), "Sara")
        SharedPrefs.getInstance(RuntimeEnvironment.getApplication()).saveSettingObject(null)
        val login = login()
        // the HTTP log shows the calls, never the password in their bodies
        val logged = mutableListOf<String>()
        // The handler collects every record published on the logger named okhttp3.OkHttpClient;
        // the list is locked because records can arrive from OkHttp's threads.
        val log = Logger.getLogger("okhttp3.OkHttpClient")
        val handler = object : Handler() {
            override fun publish(record: LogRecord) { synchronized(logged) { logged += record.message } }
            override fun flush() {}
            override fun close() {}
        }
        log.addHandler(handler)
        login.type(R.id.phone_edit to phone, R.id.pass_edit to "secret")
        login.findViewById<View>(R.id.login_btn).performClick()
        // nextStartedActivity takes an intent off the queue on each try, so this loops until the
        // intent for MainActivity appears.
        waitUntil("home") { shadowOf(login).nextStartedActivity?.component?.className == MainActivity::class.java.name }
        // The logger lives for the whole JVM, so the handler is removed before asserting;
        // otherwise it would keep collecting during later tests.
        log.removeHandler(handler)
        // This first proves the handler saw the login call, so the check for "secret" on the next
        // line is not passing on an empty list.
        assertTrue(logged.any { "api/en/login" in it })
        assertTrue(logged.none { "secret" in it })
        assertTrue(login.isFinishing)
        val setting = SharedPrefs.getInstance(login).setting
        // The setting must hold the name, phone and email that signIn registered, with the email
        // built from the phone.
        assertEquals(listOf("Sara", phone, "$phone@example.com"), listOf("name", "phone", "email").map { setting.getString(it, null) })
        val token = setting.getString("token", "").orEmpty()
        assertTrue(token.isNotEmpty())
        // nor does the device log show the session that the reply carries
        assertTrue(ShadowLog.getLogs().none { token in it.msg })
    }

    @Test
    fun emptyFieldsAreMarkedAndNothingIsSent() {
        // Phone is checked first: while it is empty, the password error stays unset, and it
        // appears only once a phone is given.
        val login = login()
        login.findViewById<View>(R.id.login_btn).performClick()
        assertEquals(login.getString(R.string.error_phone), login.error(R.id.phone_edit))
        assertNull(login.error(R.id.pass_edit))
        login.type(R.id.phone_edit to "12345678")
        login.findViewById<View>(R.id.login_btn).performClick()
        assertEquals(login.getString(R.string.error_password), login.error(R.id.pass_edit))
        waitUntil { true }
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun unknownPhoneAndWrongPasswordShowTheBackendsMessage() {
        // Both refusals come back from the backend and are shown in error_txt, and the screen
        // stays open.
        val login = login()
        login.type(R.id.phone_edit to "99999999", R.id.pass_edit to "x")
        login.findViewById<View>(R.id.login_btn).performClick()
        waitUntil("the message") { login.text(R.id.error_txt) == "This phone is not registered" }
        login.type(R.id.phone_edit to "12345678", R.id.pass_edit to "wrong")
        login.findViewById<View>(R.id.login_btn).performClick()
        waitUntil("the message") { login.text(R.id.error_txt) == "Wrong password" }
        assertFalse(login.isFinishing)
    }

    @Test
    fun signupVerifiesThePhoneAndRegisters() {
        val login = login()
        login.findViewById<View>(R.id.signUp_txt).performClick()
        val signup = follow<SignupActivity>(login)
        val phone = Stand.nextPhone()
        signup.type(R.id.name_edit to "Mona", R.id.phone_edit to phone, R.id.pass_edit to "pw1", R.id.confirm_pass_edit to "pw1", R.id.email_edit to "mona@example.com")
        // A valid form starts PhoneVerificationActivity only after the backend replies, hence the
        // wait; peek leaves the intent queued for follow.
        signup.findViewById<View>(R.id.signup_btn).performClick()
        waitUntil("verification") { shadowOf(signup).peekNextStartedActivity() != null }
        val verify = follow<PhoneVerificationActivity>(signup)
        verify.codeSent()
        // A one-digit code is refused with no wait, so that check runs before anything is sent.
        verify.type(R.id.digits to "0")
        verify.findViewById<View>(R.id.login).performClick()
        assertEquals(verify.getString(R.string.alert_code), verify.error(R.id.digits))
        verify.type(R.id.digits to otp(phone))
        verify.findViewById<View>(R.id.login).performClick()
        waitUntil("home") { shadowOf(verify).nextStartedActivity?.component?.className == MainActivity::class.java.name }
        assertEquals("Mona", SharedPrefs.getInstance(verify).setting.getString("name", null))
        // Logging in directly with the new phone and "pw1" proves that the account exists on the
        // backend.
        assertTrue(runBlocking { auth.loginUser("en", phone, "pw1") }.success)
    }

    @Test
    fun signupChecksTheFieldsInOrderAndRefusesAKnownPhone() {
        // Each click marks only the first field that fails, in the order name, phone, password,
        // confirmation, email; the test fills them one by one.
        val signup = follow<SignupActivity>(login().also { it.findViewById<View>(R.id.signUp_txt).performClick() })
        val button = signup.findViewById<View>(R.id.signup_btn)
        button.performClick()
        assertEquals(signup.getString(R.string.error_name), signup.error(R.id.name_edit))
        signup.type(R.id.name_edit to "Mona")
        button.performClick()
        assertEquals(signup.getString(R.string.error_phone), signup.error(R.id.phone_edit))
        // 12345678 is an account the backend already knows, so the full form is refused with the
        // backend's message and starts nothing.
        signup.type(R.id.phone_edit to "12345678")
        button.performClick()
        assertEquals(signup.getString(R.string.error_password), signup.error(R.id.pass_edit))
        signup.type(R.id.pass_edit to "a", R.id.confirm_pass_edit to "b")
        button.performClick()
        assertEquals(signup.getString(R.string.error_confirm_password), signup.error(R.id.confirm_pass_edit))
        signup.type(R.id.confirm_pass_edit to "a")
        button.performClick()
        assertEquals(signup.getString(R.string.error_email), signup.error(R.id.email_edit))
        signup.type(R.id.email_edit to "m@example.com")
        button.performClick()
        waitUntil("the message") { signup.text(R.id.error_txt) == "This phone is already registered" }
        assertNull(shadowOf(signup).nextStartedActivity)

        // a new phone after the refusal starts one verification, for that phone
        val phone = Stand.nextPhone()
        signup.type(R.id.phone_edit to phone)
        button.performClick()
        waitUntil("verification") { shadowOf(signup).peekNextStartedActivity() != null }
        // The first nextStartedActivity carries the new phone, and the second returning null
        // proves that exactly one verification was started.
        assertEquals(phone, shadowOf(signup).nextStartedActivity.getStringExtra("phone"))
        assertNull(shadowOf(signup).nextStartedActivity)
    }

    @Test
    fun forgottenPasswordIsResetAfterVerification() {
        // The account has password "secret", which must stop working once the reset is done.
        val phone = signIn(RuntimeEnvironment.getApplication())
        SharedPrefs.getInstance(RuntimeEnvironment.getApplication()).saveSettingObject(null)
        val login = login()
        login.findViewById<View>(R.id.forget_pass_txt).performClick()
        val forget = follow<ForgetPasswordActivity>(login)
        // With the phone empty, the tap marks the field and starts nothing.
        forget.findViewById<View>(R.id.login).performClick()
        assertEquals(forget.getString(R.string.error_phone), forget.error(R.id.phone_edit))
        forget.type(R.id.phone_edit to phone)
        forget.findViewById<View>(R.id.login).performClick()
        // There is no wait before follow, because this tap starts verification at once; codeSent
        // then waits for the code.
        val verify = follow<PhoneVerificationActivity>(forget)
        verify.codeSent()
        verify.type(R.id.digits to otp(phone))
        verify.findViewById<View>(R.id.login).performClick()
        val reset = follow<ResetPasswordActivity>(verify)

        // The two fields must match, so "new1" against "new2" is refused on the confirmation field
        // before anything is sent.
        reset.type(R.id.password to "new1", R.id.nameword to "new2")
        reset.findViewById<View>(R.id.login).performClick()
        assertEquals(reset.getString(R.string.error_confirm_password), reset.error(R.id.nameword))
        reset.type(R.id.nameword to "new1")
        reset.findViewById<View>(R.id.login).performClick()
        waitUntil("the reset") { reset.isFinishing }
        // Afterwards the new password logs in and the old one is refused.
        assertTrue(runBlocking { auth.loginUser("en", phone, "new1") }.success)
        assertFalse(runBlocking { auth.loginUser("en", phone, "secret") }.success)
    }

    @Test
    fun resetOfAnUnknownPhoneToastsTheBackendsMessage() {
        // The activity is built directly rather than through launch, so the backend is started
        // here first, which also sets the base URL property.
        Stand.backend
        // 11111111 is a phone with no account; the refusal comes back only as a toast, and the
        // screen stays open.
        val reset = org.robolectric.Robolectric.buildActivity(ResetPasswordActivity::class.java,
            android.content.Intent(RuntimeEnvironment.getApplication(), ResetPasswordActivity::class.java).putExtra("phone", "11111111")).setup().get()
        reset.type(R.id.password to "p", R.id.nameword to "p")
        reset.findViewById<View>(R.id.login).performClick()
        waitUntil("the toast") { ShadowToast.getTextOfLatestToast() != null }
        assertFalse(reset.isFinishing)
    }
}
