/*
 * Drives MainActivity under Robolectric through the cart, checkout, saved addresses and My orders.
 * Each test checks the screen's texts and visibility, then checks what UserRepo reports from the
 * backend. Most tests start from cart(), which signs a new user in and seeds the cart through the
 * repository before launching the activity, so the first load already has those lines.
 * addressPicker() and addresses() reach the two address screens from the cart or from the More
 * tab, and fillAddress() at the end completes either address form. The asserted totals follow from
 * product 21 costing 120 BHD and product 22 costing 90 BHD.
 */
package com.velleren.aladala

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.velleren.aladala.pojo.Address
import com.velleren.aladala.pojo.Region
import com.velleren.aladala.remote.auth.AuthRemoteSource
import com.velleren.aladala.remote.user.UserRemoteSource
import com.velleren.aladala.repository.auth.AuthRepo
import com.velleren.aladala.repository.user.UserRepo
import com.velleren.aladala.view.addresses.view.Address2Fragment
import com.velleren.aladala.view.addresses.view.AddressAddFragment
import com.velleren.aladala.view.addresses.view.AddressEditFragment
import com.velleren.aladala.view.addresses.view.AddressFragment
import com.velleren.aladala.view.cart.view.CartFragment
import com.velleren.aladala.view.cart.view.CartPagerFragment
import com.velleren.aladala.view.category.view.CategoryFragment
import com.velleren.aladala.view.confirm_order.view.ConfirmOrderFragment
import com.velleren.aladala.view.main.MainActivity
import com.velleren.aladala.view.my_order.view.MyOrderFragment
import com.velleren.aladala.view.my_order.view.MyOrderPagerFragment
import com.velleren.aladala.view.setting.view.MoreFragment
import com.velleren.aladala.view.my_order.view.TrackFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp")
class CartTest {
    /**
     * A getter, so every use calls UserRepo.getInstance again; tests use it to seed and read the
     * backend directly, apart from the screens.
     */
    private val userRepo get() = UserRepo.getInstance(UserRemoteSource())

    /** A new signed-in user with these (product, quantity) lines in the cart, on the cart screen. */
    private fun cart(vararg lines: Pair<Int, Int>): MainActivity {
        // The order matters: the user is signed in first, the lines are added with that user's
        // token, and only then is the activity launched, so the cart screen's first fetch already
        // holds them.
        signIn(RuntimeEnvironment.getApplication())
        // Lines are stored one after another inside runBlocking before anything is shown; cart(21
        // to 2, 22 to 1) stores product 21 with quantity 2, then product 22 with quantity 1.
        runBlocking { lines.forEach { (id, q) -> userRepo.addCart("en", token(), id, q) } }
        val main = launch()
        main.findViewById<View>(R.id.cart).performClick()
        // The wait needs both the fragment and its recycler; with no lines the row count below is
        // skipped, since there is nothing to count.
        waitUntil("the cart") { main.shown() is CartFragment && main.findViewById<View>(R.id.recycler_cart) != null }
        // The row count must equal the number of pairs, so each product id is expected on a line
        // of its own; a caller passing the same id twice would never satisfy this wait.
        if (lines.isNotEmpty()) waitUntil("cart lines") { main.list(R.id.recycler_cart).adapter!!.itemCount == lines.size }
        return main
    }

    /**
     * Reads one text view of the given cart row as a String, for comparison with assertEquals.
     */
    private fun MainActivity.line(position: Int, id: Int) =
        list(R.id.recycler_cart).row(position).findViewById<TextView>(id).text.toString()

    /**
     * Starts with 2 × product 21 and 1 × product 22, then changes quantities with plus and minus,
     * deletes a line, and follows the totals through each step.
     */
    @Test
    fun cartShowsLinesAndTotalsAndChangesQuantities() {
        // Expected figures: the first line is 2 × 120 = 240, the sub total is 240 + 90 = 330, VAT
        // 33.000 is 10% of it, and the net total 364.000 is 1 more than 330 + 33.
        val main = cart(21 to 2, 22 to 1)
        assertEquals("Nova Phone", main.line(0, R.id.dish_name_ar))
        assertEquals("120 BHD", main.line(0, R.id.unit))
        assertEquals("240 BHD", main.line(0, R.id.price))
        assertEquals("2", main.line(0, R.id.quantity))
        // The sub total and the net total have no space before BHD, unlike the unit and line
        // prices in the rows.
        assertEquals("330BHD", main.text(R.id.total_txt))
        assertEquals("33.000", main.text(R.id.vat_value))
        assertEquals("364.000BHD", main.text(R.id.net_total))

        // Plus on the first line raises it to 3, so the sub total becomes 3 × 120 + 90 = 450.
        main.list(R.id.recycler_cart).row(0).findViewById<View>(R.id.plus).performClick()
        waitUntil("the new total") { main.text(R.id.total_txt) == "450BHD" }
        assertEquals("3", main.line(0, R.id.quantity))
        // Minus on a line whose quantity is already 1 must leave it at 1.
        main.list(R.id.recycler_cart).row(1).findViewById<View>(R.id.minus).performClick()
        // The condition holds at once; the quantity read next shows that the minus tap did not go
        // below 1.
        waitUntil { true }
        assertEquals("1", main.line(1, R.id.quantity))
        // The backend cart must match the screen: quantity 3 for the first product and still 1 for
        // the second, in the same order.
        assertEquals(listOf(3, 1), runBlocking { userRepo.getCart("en", token()) }.payload.products.map { it.quantity })

        // Deleting the second line leaves one row and a sub total of 3 × 120 = 360.
        main.list(R.id.recycler_cart).row(1).findViewById<View>(R.id.delete).performClick()
        waitUntil("one line") { main.list(R.id.recycler_cart).adapter!!.itemCount == 1 && main.text(R.id.total_txt) == "360BHD" }
    }

    /**
     * Removing the only line must switch the cart to its empty state, and shop must then leave the
     * cart for the categories.
     */
    @Test
    fun emptyCartHidesTheTotalsAndShopOpensTheCategories() {
        val main = cart(23 to 1)
        main.list(R.id.recycler_cart).row(0).findViewById<View>(R.id.delete).performClick()
        waitUntil("the empty cart") { main.findViewById<View>(R.id.nocart).visibility == View.VISIBLE }
        // With no lines left, the list, rel1, rel2, rel5 and buttons must all be GONE while nocart
        // is shown.
        for (id in listOf(R.id.recycler_cart, R.id.rel1, R.id.rel2, R.id.rel5, R.id.buttons)) {
            assertEquals(View.GONE, main.findViewById<View>(id).visibility)
        }
        main.findViewById<View>(R.id.shop).performClick()
        waitUntil { main.shown() is CategoryFragment }
        // the cart's page leaves with the cart
        assertTrue(main.supportFragmentManager.fragments.none { it is CartPagerFragment })
    }

    /**
     * Pickup checkout: the default tab leads straight to the confirmation. The test then needs a
     * payment row to be picked before the order is placed.
     */
    @Test
    fun pickupOrderIsPlacedAndListedInMyOrders() {
        // With 2 × product 22 the sub total is 2 × 90 = 180 and VAT is 18; the net total 199.000
        // asserted below is 1 more than their sum.
        val main = cart(22 to 2)
        main.findViewById<View>(R.id.continu).performClick()
        // The confirmation counts as ready once it is shown and both payment rows are listed; its
        // own copy of the cart lines is awaited separately.
        waitUntil("confirmation") { main.shown() is ConfirmOrderFragment && (main.list(R.id.payment_recycle).adapter?.itemCount ?: 0) == 2 }
        waitUntil("confirmation lines") { main.list(R.id.recycler_cart).adapter!!.itemCount == 1 }
        assertEquals("Orbit Phone", main.line(0, R.id.dish_name_ar))
        assertEquals("Cash", main.list(R.id.payment_recycle).row(0).findViewById<TextView>(R.id.name_eng).text.toString())
        assertEquals("199.000BHD", main.text(R.id.discount))
        // On the default tab no address is involved, so address_rel stays GONE; addressPicker()
        // selects tab 1 to reach the address step instead.
        assertEquals(View.GONE, main.findViewById<View>(R.id.address_rel).visibility)

        // without a payment row tapped, the order is refused and the cart stays
        main.findViewById<View>(R.id.continu).performClick()
        // After settling, the screen must still be the confirmation and the backend cart must
        // still hold its one line, so the refused tap sent nothing.
        settle()
        assertTrue(main.shown() is ConfirmOrderFragment)
        assertEquals(1, runBlocking { userRepo.getCart("en", token()) }.payload.products.size)
        // Tapping the first payment row (Cash) lets the second continue place the order.
        main.list(R.id.payment_recycle).row(0).performClick()
        main.findViewById<View>(R.id.continu).performClick()
        // The order becomes the single row of My orders with the confirmation's net total, and the
        // backend cart is emptied.
        waitUntil("my orders") { main.shown() is MyOrderFragment && (main.findViewById<RecyclerView>(R.id.recycler_cart)?.adapter?.itemCount ?: 0) == 1 }
        assertEquals("Total: 199.000", main.list(R.id.recycler_cart).row(0).findViewById<TextView>(R.id.dish_details).text.toString())
        assertTrue(runBlocking { userRepo.getCart("en", token()) }.payload.products.isEmpty())
    }

    /**
     * Selecting the second tab before continue leads to Address2Fragment instead of the
     * confirmation; the picker counts as loaded once its progress bar is GONE, and its view is
     * returned.
     */
    private fun MainActivity.addressPicker(): View {
        findViewById<TabLayout>(R.id.tabDots).getTabAt(1)!!.select()
        findViewById<View>(R.id.continu).performClick()
        waitUntil("the address picker") { screen<Address2Fragment>()?.findViewById<View>(R.id.progressBar)?.visibility == View.GONE }
        return screen<Address2Fragment>()!!
    }

    /**
     * A new user has no saved address, so the picker shows no_address and continue only raises the
     * select_address toast.
     */
    @Test
    fun deliveryWithoutAnAddressChoiceIsRefused() {
        val main = cart(21 to 1)
        val picker = main.addressPicker()
        assertEquals(View.VISIBLE, picker.findViewById<View>(R.id.no_address).visibility)
        picker.findViewById<View>(R.id.continu).performClick()
        assertEquals(main.getString(R.string.select_address), ShadowToast.getTextOfLatestToast())
        // The session is then ended elsewhere, and resuming the activity is expected to show
        // exactly one failure dialog.
        endSessionElsewhere()
        main.resumeShowsOneFailureDialog()
    }

    /**
     * Delivery checkout: two addresses are seeded, the second is chosen, and the test then checks
     * that the order keeps that address and the delivery charge.
     */
    @Test
    fun deliveryOrderCarriesTheChosenAddress() {
        val main = cart(21 to 1)
        // Both addresses are stored after the cart is shown but before the picker opens, so the
        // picker loads them on opening.
        runBlocking {
            userRepo.addAddress("en", token(), Address(region = Region(31), block = "5", road = "7", building = "6", floor = "2", flat_number = "1"))
            userRepo.addAddress("en", token(), Address(region = Region(32), block = "4", road = "9", building = "3", floor = "1", flat_number = "2"))
        }
        val picker = main.addressPicker()
        val rows = picker.findViewById<RecyclerView>(R.id.recycler_cart)
        // Rows in the checkout picker have their delete button hidden.
        assertEquals(View.GONE, rows.row(0).findViewById<View>(R.id.delete).visibility)
        // one box at a time: the second tap moves the check to its row
        rows.row(0).findViewById<View>(R.id.checkbox).performClick()
        rows.row(1).findViewById<View>(R.id.checkbox).performClick()
        waitUntil { true }
        // Only the second row ends up checked after both taps.
        assertEquals(listOf(false, true), (0..1).map { rows.row(it).findViewById<CheckBox>(R.id.checkbox).isChecked })
        picker.findViewById<View>(R.id.continu).performClick()
        // The address line shows the second address's region, road, building, floor and flat
        // (region 32 shown as Muharraq, road 9, building 3, floor 1, flat 2); its block, 4, is not
        // part of it.
        waitUntil("the address") { main.shown() is ConfirmOrderFragment && main.text(R.id.address_txt) == "Muharraq, 9, 3, 1, 2" }
        waitUntil("payments") { (main.list(R.id.payment_recycle).adapter?.itemCount ?: 0) == 2 }
        // sub total, VAT and the delivery charge add up to the net total, which the order keeps
        assertEquals(listOf("120BHD", "12.000", "1BHD", "133.000BHD"), listOf(R.id.total_txt, R.id.vat_value, R.id.charge, R.id.discount).map { main.text(it) })
        // This time the second payment row is chosen; 120 + 12.000 + 1 = 133.000 then reappears as
        // the order's total in My orders.
        main.list(R.id.payment_recycle).row(1).performClick()
        main.findViewById<View>(R.id.continu).performClick()
        waitUntil("my orders") { main.shown() is MyOrderFragment && (main.findViewById<RecyclerView>(R.id.recycler_cart)?.adapter?.itemCount ?: 0) == 1 }
        assertEquals("Total: 133.000", main.list(R.id.recycler_cart).row(0).findViewById<TextView>(R.id.dish_details).text.toString())
        assertTrue(runBlocking { userRepo.getCart("en", token()) }.payload.products.isEmpty())
    }

    /**
     * The add button inside the checkout's address picker opens AddressAddFragment, whose region
     * button is arrow_spinner.
     */
    @Test
    fun addFormOfTheCheckoutStoresTheAddress() {
        val main = cart(21 to 1)
        main.addressPicker().findViewById<View>(R.id.add).performClick()
        waitUntil { main.supportFragmentManager.fragments.any { it is AddressAddFragment && it.isResumed } }
        // an empty field is marked and nothing is sent
        fillAddress(main, R.id.arrow_spinner, road = "")
        // The empty road gets the error_road message, and after settling the backend still holds
        // no address.
        assertEquals(main.getString(R.string.error_road), main.findViewById<TextView>(R.id.road_edit).error?.toString())
        settle()
        assertTrue(runBlocking { userRepo.getAddresses("en", token()) }.payload.isEmpty())
        // A full fill saves: the form closes, and the picker behind it lists the new address
        // first.
        fillAddress(main, R.id.arrow_spinner)
        waitUntil("the form to close") { main.supportFragmentManager.fragments.none { it is AddressAddFragment } }
        val saved = runBlocking { userRepo.getAddresses("en", token()) }.payload
        // The first region in the list is Manama, and road has fillAddress's default of 8.
        assertEquals(listOf("Manama" to "8"), saved.map { it.region!!.title to it.road })
        val picker = main.screen<Address2Fragment>()!!.findViewById<RecyclerView>(R.id.recycler_cart)
        assertEquals("Manama", picker.row(0).findViewById<TextView>(R.id.region_res_txt).text.toString())
    }

    /**
     * Opens the More tab, then the address list; the list counts as loaded once its progress bar
     * is GONE, and the shown fragment's view is returned.
     */
    private fun MainActivity.addresses(): View {
        tab(R.id.navigation_more)
        waitUntil { findViewById<View>(R.id.address_rel) != null }
        findViewById<View>(R.id.address_rel).performClick()
        waitUntil("addresses") { shown() is AddressFragment && findViewById<View>(R.id.progressBar).visibility == View.GONE }
        return shown()!!.requireView()
    }

    @Test
    fun addressesAddEditAndDelete() {
        // Unlike cart(), nothing is seeded, so the address list starts empty.
        signIn(RuntimeEnvironment.getApplication())
        val main = launch()
        main.addresses().findViewById<View>(R.id.add).performClick()
        waitUntil { main.shown() is AddressEditFragment }
        // an empty field is marked and nothing is sent
        fillAddress(main, R.id.region_spinner, road = "")
        assertEquals(main.getString(R.string.error_road), main.findViewById<TextView>(R.id.road_edit).error?.toString())
        settle()
        assertTrue(runBlocking { userRepo.getAddresses("en", token()) }.payload.isEmpty())
        // Only the empty road is filled in; the region and the other fields kept from the refused
        // attempt are sent with it.
        main.findViewById<TextView>(R.id.road_edit).text = "8"
        main.findViewById<View>(R.id.save_btn).performClick()
        waitUntil("the saved address") { runBlocking { userRepo.getAddresses("en", token()) }.payload.size == 1 }

        // the saved form returns to the list, which shows the address
        waitUntil("the list") { main.shown() is AddressFragment && (main.findViewById<RecyclerView>(R.id.recycler_cart)?.adapter?.itemCount ?: 0) == 1 }
        var list = main.list(R.id.recycler_cart)
        val row = list.row(0)
        // The six row views show what fillAddress entered: Manama, block 5, road 8, building 6,
        // floor 2 and flat 1.
        assertEquals(listOf("Manama", "5", "8", "6", "2", "1"), listOf(R.id.region_res_txt, R.id.block_res_txt, R.id.road_res_txt,
            R.id.building_res_txt, R.id.floor_res_txt, R.id.float_res_txt).map { row.findViewById<TextView>(it).text.toString() })

        // Edit opens the same form, filled from the saved address.
        row.findViewById<View>(R.id.edit).performClick()
        waitUntil("the filled form") { main.shown() is AddressEditFragment && main.text(R.id.road_edit) == "8" }
        // an edit outlives a trip to another app; the region stays the saved one unless another is tapped
        main.findViewById<TextView>(R.id.road_edit).text = "44"
        // Pausing and resuming the activity must not refill the form from the saved address.
        main.controller().pause().resume()
        settle()
        assertEquals("44", main.text(R.id.road_edit))
        main.findViewById<View>(R.id.save_btn).performClick()
        // Saving the edit replaces the one address: there is still a single entry, now with road
        // 44, and the region is unchanged.
        waitUntil("the edited address") {
            runBlocking { userRepo.getAddresses("en", token()) }.payload.map { it.region!!.title to it.road } == listOf("Manama" to "44")
        }

        // addresses() is called again to return to the list before deleting.
        list = main.addresses().findViewById(R.id.recycler_cart)
        list.row(0).findViewById<View>(R.id.delete).performClick()
        // Delete asks for confirmation first; only the dialog's positive button removes the
        // address.
        lastDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil("the empty list") { main.findViewById<View>(R.id.no_address).visibility == View.VISIBLE }
        assertTrue(runBlocking { userRepo.getAddresses("en", token()) }.payload.isEmpty())
    }

    @Test
    fun guestAddressesGetTheLoginPrompt() {
        // With no signIn, the guest still reaches AddressFragment, but the dialog shown there
        // carries error_login.
        val main = launch()
        main.tab(R.id.navigation_more)
        waitUntil { main.findViewById<View>(R.id.address_rel) != null }
        main.findViewById<View>(R.id.address_rel).performClick()
        waitUntil { main.shown() is AddressFragment }
        assertEquals(main.getString(R.string.error_login), org.robolectric.Shadows.shadowOf(lastDialog()).message)
    }

    @Test
    fun myOrdersCurrentAndPreviousExpandAndTrack() {
        val app = RuntimeEnvironment.getApplication()
        // Logs in an existing account through AuthRepo instead of signIn and requires success; the
        // assertions below rely on that account having order 71 current and order 72 cancelled.
        assertTrue(runBlocking { AuthRepo.getInstance(AuthRemoteSource(), app).loginUser("en", "12345678", "123456") }.success)
        val main = launch()
        main.tab(R.id.navigation_more)
        waitUntil { main.findViewById<View>(R.id.orders_rel) != null }
        main.findViewById<View>(R.id.orders_rel).performClick()
        waitUntil("current orders") { main.shown() is MyOrderFragment && (main.findViewById<RecyclerView>(R.id.recycler_cart)?.adapter?.itemCount ?: 0) == 1 }
        val row = main.list(R.id.recycler_cart).row(0)
        assertEquals("Order no. 71", row.findViewById<TextView>(R.id.dish_price).text.toString())
        assertEquals("2026-12-01", row.findViewById<TextView>(R.id.date_txt).text.toString())
        assertEquals(View.GONE, row.findViewById<View>(R.id.cancelled_txt).visibility)
        // Tapping a row expands it: its nested recycler_order_detail becomes visible with the
        // order's products.
        row.performClick()
        val details = row.findViewById<RecyclerView>(R.id.recycler_order_detail)
        assertEquals(View.VISIBLE, details.visibility)
        assertEquals("Nova Phone", details.row(0).findViewById<TextView>(R.id.product_name).text.toString())

        // Track opens TrackFragment over the list, and close_img must remove it again.
        row.findViewById<View>(R.id.track_rel).performClick()
        waitUntil { main.screen<TrackFragment>() != null }
        main.screen<TrackFragment>()!!.findViewById<View>(R.id.close_img).performClick()
        waitUntil { main.supportFragmentManager.fragments.none { it is TrackFragment } }

        // the pager reuses one page and its rows: each tab's first order shows its own labels
        for ((tab, order, cancelled) in listOf(Triple(1, "Order no. 72", true), Triple(0, "Order no. 71", false))) {
            main.findViewById<TabLayout>(R.id.tabDots).getTabAt(tab)!!.select()
            // The holder is looked up with findViewHolderForAdapterPosition, which is null until
            // the row is bound, so the wait keeps going instead of failing on an unbound position.
            waitUntil(order) {
                main.list(R.id.recycler_cart).findViewHolderForAdapterPosition(0)?.itemView
                    ?.findViewById<TextView>(R.id.dish_price)?.text?.toString() == order
            }
            val shown = main.list(R.id.recycler_cart).row(0)
            // A cancelled order shows cancelled_txt and hides track_rel; a current order does the
            // reverse.
            assertEquals(if (cancelled) View.VISIBLE else View.GONE, shown.findViewById<View>(R.id.cancelled_txt).visibility)
            assertEquals(if (cancelled) View.GONE else View.VISIBLE, shown.findViewById<View>(R.id.track_rel).visibility)
        }
        // back leaves My orders with its page
        main.findViewById<View>(R.id.back).performClick()
        // Back must return to MoreFragment.
        waitUntil { main.shown() is MoreFragment }
        assertTrue(main.supportFragmentManager.fragments.none { it is MyOrderPagerFragment })
    }
}

/** Picks the first region with the list button, fills the fields with numbers and saves. */
fun fillAddress(main: MainActivity, regionButton: Int, road: String = "8") {
    // The region list must hold exactly two entries before the first is tapped.
    main.findViewById<View>(regionButton).performClick()
    waitUntil("regions") { (main.list(R.id.region_recycler).adapter?.itemCount ?: 0) == 2 }
    main.list(R.id.region_recycler).row(0).performClick()
    // Block 5, building 6, floor 2 and flat 1 are fixed; only road varies, so callers pass road =
    // "" to trigger the empty-field check.
    for ((id, value) in listOf(R.id.block to "5", R.id.road_edit to road, R.id.building_edit to "6", R.id.floor_edit to "2", R.id.flat_edit to "1")) {
        main.findViewById<TextView>(id).text = value
    }
    // Save is tapped even when a field is empty, so the form itself is left to refuse it.
    main.findViewById<View>(R.id.save_btn).performClick()
}
