/*
 * Robolectric tests of the More tab and the screens it leads to, run against the Backend that
 * Stand starts. more() launches the app with a saved language and opens More; signIn beforehand
 * decides whether it shows a guest or an account. The tests cover login, logout and account
 * deletion from More, the rows that open fragments or activities (with "from" extras for content
 * pages), viewing and editing the account, the language switch and the restart it causes, the
 * contact and content pages, and notifications. Activities started by the app are built with
 * follow or, when opened directly, with Robolectric.buildActivity after touching Stand.backend.
 */
package com.velleren.aladala

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velleren.aladala.remote.auth.AuthRemoteSource
import com.velleren.aladala.repository.auth.AuthRepo
import com.velleren.aladala.sharedPrefs.SharedPrefs
import com.velleren.aladala.view.addresses.view.AddressFragment
import com.velleren.aladala.view.cart.view.CartFragment
import com.velleren.aladala.view.edit_profile.view.AccountActivity
import com.velleren.aladala.view.edit_profile.view.EditProfileActivity
import com.velleren.aladala.view.favourite.view.FavouriteFragment
import com.velleren.aladala.view.login.view.LoginActivity
import com.velleren.aladala.view.main.MainActivity
import com.velleren.aladala.view.my_order.view.MyOrderFragment
import com.velleren.aladala.view.notification.view.NotificationFragment
import com.velleren.aladala.view.setting.view.ContactsUsActivity
import com.velleren.aladala.view.setting.view.MoreFragment
import com.velleren.aladala.view.setting.view.SettingContentActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1200dp")
class MoreTest {
    /**
     * Both are getters, so each use reads the current test's application again.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val auth get() = AuthRepo.getInstance(AuthRemoteSource(), app)

    /**
     * The login row is part of the More fragment's view, so waiting for it means the fragment has
     * been inflated before any row is tapped.
     */
    private fun more(lang: String = "en"): MainActivity {
        val main = launch(lang)
        main.tab(R.id.navigation_more)
        waitUntil { main.shown() is MoreFragment && main.findViewById<View>(R.id.login_rel) != null }
        return main
    }

    /**
     * False for both GONE and INVISIBLE.
     */
    private fun MainActivity.visible(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun guestSeesLoginAndNoAccountRows() {
        // A guest's More offers login and hides the account and delete rows; each tap on the
        // settings row toggles its spinner.
        val main = more()
        assertEquals(main.getString(R.string.login), main.text(R.id.signtxt))
        assertFalse(main.visible(R.id.account_rel))
        assertFalse(main.visible(R.id.delete_account_rel))
        main.findViewById<View>(R.id.setting_rel).performClick()
        assertTrue(main.visible(R.id.setting_spinner))
        main.findViewById<View>(R.id.setting_rel).performClick()
        assertFalse(main.visible(R.id.setting_spinner))
    }

    @Test
    fun loginFromMoreThenLogoutUsesTheNewSession() {
        val phone = signIn(app)
        SharedPrefs.getInstance(app).saveSettingObject(null)
        val main = more()
        main.findViewById<View>(R.id.login_rel).performClick()
        val login = follow<LoginActivity>(main)
        login.findViewById<EditText>(R.id.phone_edit).setText(phone)
        login.findViewById<EditText>(R.id.pass_edit).setText("secret")
        login.findViewById<View>(R.id.login_btn).performClick()
        waitUntil("the login") { login.isFinishing }
        // LoginActivity finishing does not refresh More, so the test pauses and resumes
        // MainActivity to make it read the new session; controller() works because launch started
        // main through follow.
        main.controller().pause().resume()
        assertEquals(main.getString(R.string.logout), main.text(R.id.signtxt))
        // With a session, the same row logs out, and the label goes back to login once the backend
        // replies.
        main.findViewById<View>(R.id.login_rel).performClick()
        waitUntil("logout") { main.text(R.id.signtxt) == main.getString(R.string.login) }
        assertEquals("You are logged out", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun signedInUserLogsOut() {
        // Huda's name and phone must appear on the profile card, and the delete row shows only for
        // a signed-in user.
        val phone = signIn(app, "Huda")
        val main = more()
        assertEquals("Huda", main.findViewById<View>(R.id.card_profile).findViewById<TextView>(R.id.name).text.toString())
        assertEquals(phone, main.findViewById<View>(R.id.card_profile).findViewById<TextView>(R.id.phone).text.toString())
        assertEquals(main.getString(R.string.logout), main.text(R.id.signtxt))
        assertTrue(main.visible(R.id.delete_account_rel))
        main.findViewById<View>(R.id.account_rel).performClick()
        assertTrue(main.visible(R.id.account_spinner))

        main.findViewById<View>(R.id.login_rel).performClick()
        waitUntil("logout") { main.text(R.id.signtxt) == main.getString(R.string.login) }
        assertEquals("You are logged out", ShadowToast.getTextOfLatestToast())
        // Logging out hides the account row and its opened spinner, and removes the saved token.
        assertFalse(main.visible(R.id.account_rel))
        assertFalse(main.visible(R.id.account_spinner))
        assertNull(SharedPrefs.getInstance(main).setting.getString("token", null))
    }

    @Test
    fun deletedAccountCanNoLongerLogIn() {
        val phone = signIn(app)
        val main = more()
        // After the backend deletes the account, More returns to guest mode, and the old password
        // no longer logs in.
        main.findViewById<View>(R.id.delete_account_rel).performClick()
        waitUntil("deletion") { main.text(R.id.signtxt) == main.getString(R.string.login) }
        assertEquals("Your account was deleted", ShadowToast.getTextOfLatestToast())
        assertFalse(main.visible(R.id.delete_account_rel))
        assertFalse(runBlocking { auth.loginUser("en", phone, "secret") }.success)
    }

    @Test
    fun rowsOpenTheirScreens() {
        signIn(app)
        // Each of these rows replaces More with its fragment, so every pass opens More again.
        for ((row, type) in listOf<Pair<Int, Class<out Fragment>>>(
            R.id.cart_rel to CartFragment::class.java, R.id.orders_rel to MyOrderFragment::class.java,
            R.id.fav_rel to FavouriteFragment::class.java, R.id.address_rel to AddressFragment::class.java
        )) {
            val main = more()
            main.findViewById<View>(row).performClick()
            waitUntil { type.isInstance(main.shown()) }
        }
        val main = more()
        main.findViewById<View>(R.id.contact_rel).performClick()
        assertEquals(ContactsUsActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // Each click is followed by nextStartedActivity, which takes that click's intent off the
        // queue, so every pass checks its own extra.
        for ((row, from) in listOf(R.id.about_rel to "about", R.id.terms_rel to "terms", R.id.privacy_rel to "privacy", R.id.support_rel to "support")) {
            main.findViewById<View>(row).performClick()
            val intent = shadowOf(main).nextStartedActivity
            assertEquals(SettingContentActivity::class.java.name, intent.component!!.className)
            assertEquals(from, intent.getStringExtra("from"))
        }
    }

    @Test
    fun profileShowsAndEditsTheAccount() {
        val phone = signIn(app, "Omar")
        // AccountActivity is built directly, so this test keeps its controller to pause and resume
        // it later.
        val screen = Robolectric.buildActivity(AccountActivity::class.java).setup()
        val account = screen.get()
        assertEquals("Omar", account.text(R.id.name_txt))
        assertEquals("$phone@example.com", account.text(R.id.mail_txt))
        account.findViewById<View>(R.id.edit_img).performClick()
        val edit = follow<EditProfileActivity>(account)
        // The edit screen opens filled with the signed-in account's name, phone and email.
        assertEquals(listOf("Omar", phone, "$phone@example.com"), listOf(R.id.name_edit, R.id.phone_edit, R.id.email_edit).map { edit.text(it) })

        edit.findViewById<EditText>(R.id.name_edit).setText("Omar K")
        edit.findViewById<EditText>(R.id.email_edit).setText("omar@example.com")
        edit.findViewById<View>(R.id.save_btn).performClick()
        waitUntil("the update") { edit.isFinishing }
        assertEquals("Your data was updated", ShadowToast.getTextOfLatestToast())
        // After the edit finishes, pausing and resuming AccountActivity makes it show the updated
        // name and email.
        screen.pause().resume()
        assertEquals("Omar K", account.text(R.id.name_txt))
        assertEquals("omar@example.com", account.text(R.id.mail_txt))
    }

    @Test
    fun editProfileChecksNamePhoneEmailInOrder() {
        signIn(app)
        val edit = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        val fields = listOf(R.id.name_edit to R.string.error_name, R.id.phone_edit to R.string.error_phone, R.id.email_edit to R.string.error_email)
        // All three fields start empty; each click reports the first empty field, then that field
        // gets "x" so the next click moves on to the next one.
        fields.forEach { (id, _) -> edit.findViewById<EditText>(id).setText("") }
        for ((id, error) in fields) {
            edit.findViewById<View>(R.id.save_btn).performClick()
            assertEquals(edit.getString(error), edit.findViewById<EditText>(id).error.toString())
            edit.findViewById<EditText>(id).setText("x")
        }
    }

    /** Picks a language in More → settings → language; returns the restarted MainActivity. */
    private fun pickLanguage(from: String, button: Int): MainActivity {
        // The settings row must be expanded before its language row can be tapped; that tap opens
        // a PopupWindow, which ShadowApplication records as the latest.
        val main = more(lang = from)
        main.findViewById<View>(R.id.setting_rel).performClick()
        main.findViewById<View>(R.id.lang_rel).performClick()
        val picker = shadowOf(app).latestPopupWindow
        assertTrue(picker.isShowing)
        picker.contentView.findViewById<View>(button).performClick()
        val restart = shadowOf(main).nextStartedActivity
        // The restart intent must clear the task, and the old MainActivity finishes; building a
        // new activity from that intent stands in for the system starting it.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(main.isFinishing)
        return Robolectric.buildActivity(MainActivity::class.java, restart).setup().visible().get()
    }

    /**
     * Returns null until row 0 is laid out, so a waitUntil that calls it keeps retrying instead of
     * failing.
     */
    private fun MainActivity.firstCategory() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.category_recycle)
        ?.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.name)?.text?.toString()

    @Test
    fun firstStartShowsArabicLabelsAndData() {
        // No language is saved, so the app starts with its default: Arabic labels and data, with
        // the window laid out right to left.
        val main = launch(lang = null)
        waitUntil("arabic categories") { main.firstCategory() == "هواتف" }
        assertEquals("الرئيسية", main.text(R.id.toolbar_title))
        assertEquals(View.LAYOUT_DIRECTION_RTL, main.window.decorView.layoutDirection)
    }

    @Test
    fun languagePickerRestartsTheAppInTheOtherLanguage() {
        // saved language before and after, the button, then the first category and the title
        for ((languages, button, labels) in listOf(
            Triple("ar" to "en", R.id.english, "Phones" to "Home"),
            Triple("en" to "ar", R.id.arabic, "هواتف" to "الرئيسية")
        )) {
            val (from, to) = languages
            val main = pickLanguage(from, button)
            assertEquals(to, SharedPrefs.getInstance(main).setting.getString("lang", null))
            waitUntil("$to categories") { main.firstCategory() == labels.first }
            assertEquals(labels.second, main.text(R.id.toolbar_title))
        }
    }

    @Test
    fun contactShowsTheGivenFieldsAndHidesEmptyOnes() {
        // Touched before building ContactsUsActivity directly, so the backend is running and the
        // app can reach it.
        Stand.backend
        val contact = Robolectric.buildActivity(ContactsUsActivity::class.java).setup().get()
        // Once the web field is filled, the reply has been bound; cards 5 and 8 must be GONE, for
        // fields the reply leaves empty.
        waitUntil("contact") { contact.text(R.id.web) == "aladala.example" }
        assertEquals("+973 1700 0000", contact.text(R.id.phone))
        assertEquals("care@aladala.example", contact.text(R.id.email))
        assertEquals("@aladala", contact.text(R.id.instagram))
        for (card in listOf(R.id.card1, R.id.card2, R.id.card3, R.id.card4, R.id.card6, R.id.card7)) {
            assertEquals(View.VISIBLE, contact.findViewById<View>(card).visibility)
        }
        assertEquals(View.GONE, contact.findViewById<View>(R.id.card5).visibility)
        assertEquals(View.GONE, contact.findViewById<View>(R.id.card8).visibility)
    }

    @Test
    fun contentPagesShowTheirTitleAndText() {
        Stand.backend
        SharedPrefs.getInstance(app).saveSetting("lang", "en")
        // A null "from" must open the about page; the support page uses technical_image, and every
        // other page uses the logo.
        for ((from, title, text) in listOf(
            Triple("terms", R.string.terms, "Orders are confirmed by phone."),
            Triple("support", R.string.support, "Call us any day from 9 to 5."),
            Triple(null, R.string.about, "Aladala sells phones, laptops and watches.")
        )) {
            val page = Robolectric.buildActivity(SettingContentActivity::class.java,
                Intent(app, SettingContentActivity::class.java).putExtra("from", from)).setup().get()
            assertEquals(page.getString(title), page.text(R.id.toolbar_title))
            waitUntil("the text of $from") { page.text(R.id.setting_txt) == text }
            // ShadowDrawable remembers the resource id the drawable was loaded from.
            val image = shadowOf(page.findViewById<ImageView>(R.id.image).drawable).createdFromResId
            assertEquals(if (from == "support") R.drawable.technical_image else R.drawable.logo, image)
        }
    }

    @Test
    fun notificationsForSignedInUserAndEmptyForGuest() {
        // A guest sees the no_notification view, and the list stays GONE.
        val guest = launch()
        guest.tab(R.id.navigation_notifications)
        waitUntil { guest.shown() is NotificationFragment && guest.findViewById<View>(R.id.no_notification) != null }
        assertEquals(View.VISIBLE, guest.findViewById<View>(R.id.no_notification).visibility)
        assertEquals(View.GONE, guest.findViewById<View>(R.id.recycler_notification).visibility)

        // Logs in with the backend's known account, so the second launch reads its two
        // notifications.
        assertTrue(runBlocking { auth.loginUser("en", "12345678", "123456") }.success)
        val main = launch()
        main.tab(R.id.navigation_notifications)
        waitUntil("notifications") { main.shown() is NotificationFragment && (main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_notification)?.adapter?.itemCount ?: 0) == 2 }
        val row = main.list(R.id.recycler_notification).row(0)
        assertEquals("Your order 71 is on its way", row.findViewById<TextView>(R.id.name).text.toString())
        assertEquals("2026-12-01", row.findViewById<TextView>(R.id.date_txt).text.toString())
        // The backend ends the session while the app keeps its token, so the reload after pause
        // and resume is refused; the helper waits for one new dialog, then settles to make sure no
        // second one appears.
        endSessionElsewhere()
        main.resumeShowsOneFailureDialog()
    }
}
