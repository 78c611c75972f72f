/*
 * Robolectric tests that run MainActivity's Home tab against the Backend that Stand starts,
 * checking the names, counts and ids that its replies put on screen. Each test reaches Home
 * through home(), which launches the app through the splash and waits until the best-selling list
 * has rows; after that, taps go to real views, and waitUntil idles the main looper until the
 * asynchronous reply has been bound. The tests cover Home content and its ad dialog shown once,
 * bottom-bar switching and recreation, debounced search, category and brand taps, and favourite
 * and cart taps for a guest and for a signed-in user.
 */
package com.velleren.aladala

import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.smarteist.autoimageslider.SliderView
import com.velleren.aladala.remote.user.UserRemoteSource
import com.velleren.aladala.repository.user.UserRepo
import com.velleren.aladala.view.category.view.CategoryFragment
import com.velleren.aladala.view.home.view.HomeFragment
import com.velleren.aladala.view.main.MainActivity
import com.velleren.aladala.view.notification.view.NotificationFragment
import com.velleren.aladala.view.product_detail.view.ProductDetailFragment
import com.velleren.aladala.view.setting.view.MoreFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration

/**
 * The fixed 400×900 dp screen sets how many RecyclerView rows get laid out, and row() can only
 * return a position that has a view holder.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class HomeTest {

    /**
     * The selling list gets rows only once the home reply has been bound, so every test starts
     * after that point; taps before it would find no rows to click.
     */
    private fun home(): MainActivity {
        val main = launch()
        // The adapter can still be null before the fragment binds, and ?: 0 keeps the wait going
        // instead of failing.
        waitUntil("home") { (main.list(R.id.selling_recycle).adapter?.itemCount ?: 0) > 0 }
        return main
    }

    @Test
    fun launchShowsHomeFromTheBackendAndTheAdOnce() {
        val main = home()
        // The first three category rows, in adapter order; row() waits for each holder before its
        // name is read.
        assertEquals(listOf("Phones", "Laptops", "Watches"), (0..2).map {
            main.list(R.id.category_recycle).row(it).findViewById<TextView>(R.id.name).text.toString()
        })
        assertEquals(2, main.list(R.id.brand_recycle).adapter!!.itemCount)
        assertEquals("Nova Phone", main.list(R.id.selling_recycle).row(0).findViewById<TextView>(R.id.name_eng).text.toString())
        assertEquals(1, main.findViewById<SliderView>(R.id.home_slider).childCount)
        // The ad is the latest AlertDialog that Robolectric recorded during launch.
        val ad = lastDialog()
        assertTrue(ad.isShowing)
        val adSlider = ad.findViewById<SliderView>(R.id.slider_img)
        assertEquals(1, adSlider.childCount)
        // The image loads after the dialog appears, so this waits for the slider to be measured
        // and its first page to get a drawable.
        waitUntil("the ad image") { adSlider.height > 0 && adSlider.getChildAt(0).findViewById<ImageView>(R.id.slider_img).drawable != null }
        ad.dismiss()

        // a later home load shows no ad
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_more
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_home
        // Both conditions must hold, so the reloaded Home's reply has been bound before the ad
        // check; if that load showed a new ad, lastDialog would return it while it is still
        // showing.
        waitUntil { main.shown() is HomeFragment && (main.list(R.id.selling_recycle).adapter?.itemCount ?: 0) > 0 }
        assertFalse(lastDialog().isShowing)
    }

    @Test
    fun bottomBarSwitchesTabsAndTitle() {
        val main = home()
        val bar = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        // Each triple gives a bar item, the toolbar title it must set and the fragment it must
        // show; Home comes last, so the loop ends where it began.
        for ((item, title, type) in listOf(
            Triple(R.id.navigation_category, R.string.category, CategoryFragment::class.java),
            Triple(R.id.navigation_notifications, R.string.notifications, NotificationFragment::class.java),
            Triple(R.id.navigation_more, R.string.more, MoreFragment::class.java),
            Triple(R.id.navigation_home, R.string.home, HomeFragment::class.java)
        )) {
            bar.findViewById<View>(item).performClick()
            waitUntil { type.isInstance(main.shown()) }
            assertEquals(main.getString(title), main.text(R.id.toolbar_title))
        }
        // a recreated activity starts again on Home, and the bar marks Home
        bar.findViewById<View>(R.id.navigation_more).performClick()
        waitUntil { main.shown() is MoreFragment }
        // controller() works here because launch reaches MainActivity through follow, which
        // records its controller; recreate() gives back the same controller, now holding the new
        // activity.
        val again = main.controller().recreate().get() as MainActivity
        waitUntil { true }
        assertTrue(again.shown() is HomeFragment)
        assertEquals(R.id.navigation_home, again.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId)
    }

    /**
     * Types into the search field and then lets the debounced search run.
     */
    private fun MainActivity.search(text: String) {
        findViewById<EditText>(R.id.search).setText(text)
        Thread.sleep(300) // the search check compares wall-clock time
        // idleFor moves the paused looper's clock on by the same 300 ms, so posts delayed by up to
        // that long run now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    @Test
    fun searchListsMatchesAndOpensTheProduct() {
        val main = home()
        val results = main.list(R.id.recycle_search)
        // Two products match "laptop", with "Nova Laptop" first; "orbit p" below narrows the list
        // to one.
        main.search("laptop")
        waitUntil("results") { results.adapter!!.itemCount == 2 }
        assertEquals("Nova Laptop", results.row(0).findViewById<TextView>(R.id.region_txt).text.toString())
        main.search("orbit p")
        waitUntil("results") { results.adapter!!.itemCount == 1 }
        results.row(0).performClick()
        waitUntil { main.shown() is ProductDetailFragment }
        // Opening a result passes its id as the product_id argument, and the name appears once the
        // details reply arrives.
        assertEquals(22, main.shown()!!.requireArguments().getInt("product_id"))
        waitUntil("details") { main.text(R.id.name) == "Orbit Phone" }
    }

    @Test
    fun searchWithoutMatchHidesTheListUntilTheNextMatch() {
        // A search with no match sets the list to GONE; a later match must both fill it and make
        // it VISIBLE again.
        val main = home()
        main.search("no such thing")
        waitUntil("the list to hide") { main.list(R.id.recycle_search).visibility == View.GONE }
        main.search("laptop")
        waitUntil("results") { main.list(R.id.recycle_search).adapter!!.itemCount == 2 }
        assertEquals(View.VISIBLE, main.list(R.id.recycle_search).visibility)
    }

    @Test
    fun categoryAndBrandOpenTheCategoryTab() {
        val main = home()
        // Row 1 is the second category and must open the Category tab with category_id 2.
        main.list(R.id.category_recycle).row(1).performClick()
        waitUntil { main.shown() is CategoryFragment }
        assertEquals(2, main.shown()!!.requireArguments().getInt("category_id"))

        // The category opened on top of Home, so the test goes back and waits for the brand rows
        // before tapping the second brand, which carries brand_id 12.
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_home
        waitUntil { main.shown() is HomeFragment && (main.list(R.id.brand_recycle).adapter?.itemCount ?: 0) > 0 }
        main.list(R.id.brand_recycle).row(1).performClick()
        waitUntil { main.shown() is CategoryFragment }
        assertEquals(12, main.shown()!!.requireArguments().getInt("brand_id"))
    }

    @Test
    fun guestGetsTheLoginPromptForFavouriteAndCart() {
        val main = home()
        // Dismissing the launch ad first means lastDialog below returns the prompt that the taps
        // show; ?. allows for the case where no dialog was shown.
        ShadowAlertDialog.getLatestAlertDialog()?.dismiss()
        val row = main.list(R.id.selling_recycle).row(0)
        row.findViewById<ImageView>(R.id.fav_img).performClick()
        assertEquals(main.getString(R.string.error_login), shadowOf(lastDialog()).message)
        lastDialog().dismiss()
        row.findViewById<ImageView>(R.id.icon1).performClick()
        assertTrue(lastDialog().isShowing)
        assertEquals(main.getString(R.string.error_login), shadowOf(lastDialog()).message)
    }

    @Test
    fun signedInFavouriteIsStoredAndCartRaisesTheBadge() {
        // signIn registers an account through AuthRepo, which keeps its session, so the app starts
        // signed in.
        signIn(RuntimeEnvironment.getApplication())
        val main = home()
        // The cart badge starts at "0" for a new account.
        assertEquals("0", main.text(R.id.num))
        val row = main.list(R.id.selling_recycle).row(1)
        row.findViewById<ImageView>(R.id.fav_img).performClick()
        row.findViewById<ImageView>(R.id.icon1).performClick()
        waitUntil("the badge") { main.text(R.id.num) == "1" }
        // Each pass of waitUntil repeats the blocking fetch with the saved token, until the
        // backend lists product 22 as the only favourite.
        waitUntil("the stored favourite") {
            runBlocking { UserRepo.getInstance(UserRemoteSource()).getFav("en", token()) }.payload.map { it.id } == listOf(22)
        }
    }
}
