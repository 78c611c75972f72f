/*
 * Drives MainActivity under Robolectric through browsing: the category tabs and their product
 * lists, Home's category and brand shortcuts, product details with cart, favourite and reviews,
 * and the favourites list. products() is the common wait: it holds until the category list shows
 * exactly the given titles in order. details() builds on it to open one product of the first
 * category. Signed-in tests call signIn before launch, so favourites and carts seeded through
 * UserRepo belong to that session. Guest variants check that protected actions answer with the
 * error_login dialog, and direct repository reads after each action confirm the backend changed
 * along with the screen.
 */
package com.velleren.aladala

import android.app.AlertDialog
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.smarteist.autoimageslider.SliderView
import com.velleren.aladala.remote.user.UserRemoteSource
import com.velleren.aladala.repository.user.UserRepo
import com.velleren.aladala.sharedPrefs.SharedPrefs
import com.velleren.aladala.view.cart.view.CartFragment
import com.velleren.aladala.view.favourite.view.FavouriteFragment
import com.velleren.aladala.view.main.MainActivity
import com.velleren.aladala.view.product_detail.view.ProductDetailFragment
import com.velleren.aladala.view.review.view.ReviewFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class CatalogTest {
    /**
     * A getter, so every use calls UserRepo.getInstance again; tests use it to seed and read the
     * backend directly.
     */
    private val userRepo get() = UserRepo.getInstance(UserRemoteSource())

    /**
     * The wait passes only when the list exists, its item count equals the number of titles given,
     * and the bound rows read the same titles in the same order.
     */
    private fun MainActivity.products(vararg expected: String) {
        waitUntil("products ${expected.toList()}") {
            val list = findViewById<RecyclerView>(R.id.category_recycle_pager)
            list != null && list.adapter?.itemCount == expected.size && titlesOrNull(list) == expected.toList()
        }
    }

    /**
     * A row's title comes from name, or from name_eng when name is missing or has no text; a row
     * that is not bound yields null, which keeps the comparison in products() from passing too
     * early.
     */
    private fun titlesOrNull(list: RecyclerView) = (0 until list.adapter!!.itemCount).map {
        list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.name)?.text?.toString()
            ?: list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.name_eng)?.text?.toString()
    }

    /**
     * Row 0 of the first category is Nova Phone (product 21) and row 1 is Orbit Phone (product
     * 22), as the tests below confirm; the details screen counts as open once its name text is
     * non-empty.
     */
    private fun details(productRow: Int, signedIn: Boolean = true): MainActivity {
        if (signedIn) signIn(RuntimeEnvironment.getApplication())
        val main = launch()
        main.tab(R.id.navigation_category)
        main.products("Nova Phone", "Orbit Phone")
        main.list(R.id.category_recycle_pager).row(productRow).performClick()
        waitUntil("details") { main.shown() is ProductDetailFragment && main.text(R.id.name).isNotEmpty() }
        return main
    }

    @Test
    fun categoryTabListsEachCategoryInRowsOrGrid() {
        val main = launch()
        main.tab(R.id.navigation_category)
        main.products("Nova Phone", "Orbit Phone")
        val tabs = main.findViewById<TabLayout>(R.id.tabDots)
        // The three category tabs appear in this order, and the first one's products are listed at
        // start.
        assertEquals(listOf("Phones", "Laptops", "Watches"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // a trip to another app reloads the categories without repeating their tabs
        val pager = main.findViewById<ViewPager>(R.id.pager)
        // The adapter is kept to detect the reload: a different adapter instance means the
        // categories were loaded again.
        val adapter = pager.adapter
        main.controller().pause().resume()
        waitUntil("the reload") { pager.adapter !== adapter }
        main.products("Nova Phone", "Orbit Phone")
        // Still three tabs after the reload, so the tabs were not added a second time.
        assertEquals(3, tabs.tabCount)
        tabs.getTabAt(1)!!.select()
        main.products("Nova Laptop", "Orbit Laptop")

        main.findViewById<View>(R.id.grid).performClick()
        // Grid shows two columns; list switches back to a layout that is not a grid.
        assertEquals(2, (main.list(R.id.category_recycle_pager).layoutManager as GridLayoutManager).spanCount)
        main.findViewById<View>(R.id.list).performClick()
        assertFalse(main.list(R.id.category_recycle_pager).layoutManager is GridLayoutManager)

        // Filter opens a dialog, and its close_img must dismiss it.
        main.findViewById<View>(R.id.filter).performClick()
        val filter = lastDialog()
        assertTrue(filter.isShowing)
        filter.findViewById<ImageView>(R.id.close_img).performClick()
        assertFalse(filter.isShowing)
    }

    @Test
    fun emptyCategoryShowsNoProduct() {
        val main = launch()
        // opened from Home, the empty category still switches to the grid
        main.list(R.id.category_recycle).row(2).performClick()
        // Row 2 opens a category with no products; tab 2 below is checked to be empty in the same
        // way.
        waitUntil("no product") { main.findViewById<View>(R.id.no_product)?.visibility == View.VISIBLE }
        main.findViewById<View>(R.id.grid).performClick()
        assertEquals(2, (main.list(R.id.category_recycle_pager).layoutManager as GridLayoutManager).spanCount)
        main.findViewById<TabLayout>(R.id.tabDots).getTabAt(0)!!.select()
        main.products("Nova Phone", "Orbit Phone")
        main.findViewById<TabLayout>(R.id.tabDots).getTabAt(2)!!.select()
        waitUntil("no product") { main.findViewById<View>(R.id.no_product).visibility == View.VISIBLE }
        // An empty category hides the product list as well as showing no_product.
        assertEquals(View.GONE, main.findViewById<View>(R.id.category_recycle_pager).visibility)
    }

    @Test
    fun homeCategoryAndBrandOpenTheirProducts() {
        signIn(RuntimeEnvironment.getApplication())
        // Product 22 is made a favourite before launch, so the brand listing can show it marked.
        runBlocking { userRepo.addFav("en", token(), 22) }
        val main = launch()
        main.list(R.id.category_recycle).row(1).performClick()
        main.products("Nova Laptop", "Orbit Laptop")
        val tabs = main.findViewById<TabLayout>(R.id.tabDots)
        // Home's category row 1 opens with the second tab selected, listing the laptops.
        assertEquals(1, tabs.selectedTabPosition)
        tabs.getTabAt(0)!!.select()
        main.products("Nova Phone", "Orbit Phone")
        main.tab(R.id.navigation_home)
        waitUntil("home") { (main.findViewById<RecyclerView>(R.id.brand_recycle)?.adapter?.itemCount ?: 0) > 0 }
        // Brand row 1 lists only Orbit Phone.
        main.list(R.id.brand_recycle).row(1).performClick()
        main.products("Orbit Phone")
        // the brand's listing is the signed-in user's: the favourite is marked
        val heart = main.list(R.id.category_recycle_pager).row(0).findViewById<ImageView>(R.id.icon1)
        assertEquals(R.drawable.fav_black, shadowOf(heart.drawable).createdFromResId)
    }

    @Test
    fun productDetailsShowTheProductAndAddTheChosenQuantity() {
        val main = details(0)
        assertEquals("Nova Phone", main.text(R.id.name))
        assertEquals("120", main.text(R.id.price))
        assertEquals("A phone with a long battery", main.text(R.id.desc))
        assertEquals("150", main.text(R.id.price_discount))
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.rel_discount).visibility)
        assertEquals(4f, main.findViewById<RatingBar>(R.id.rating).rating)
        // The review count is appended in parentheses to the reviews_ string: one review gives
        // "(1)".
        assertEquals(main.getString(R.string.reviews_) + "(1)", main.text(R.id.rate_txt))
        assertEquals(1, main.findViewById<SliderView>(R.id.image).childCount)

        // Minus at 1 keeps the quantity at 1; then plus, plus, minus gives 1 + 1 + 1 − 1 = 2.
        main.findViewById<View>(R.id.minus).performClick()
        assertEquals("1", main.text(R.id.quantity))
        main.findViewById<View>(R.id.plus).performClick()
        main.findViewById<View>(R.id.plus).performClick()
        main.findViewById<View>(R.id.minus).performClick()
        assertEquals("2", main.text(R.id.quantity))
        // The first add stores product 21 with quantity 2 and turns the button's label into
        // viewbasket; a second tap on the same button opens the cart with the toolbar shown.
        main.findViewById<View>(R.id.addtocart).performClick()
        waitUntil("view basket") { main.text(R.id.txt) == main.getString(R.string.viewbasket) }
        val cart = runBlocking { userRepo.getCart("en", token()) }
        assertEquals(listOf(21 to 2), cart.payload.products.map { it.id to it.quantity })
        main.findViewById<View>(R.id.addtocart).performClick()
        waitUntil { main.shown() is CartFragment }
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.toolbar).visibility)
    }

    @Test
    fun heartAddsAndRemovesTheFavourite() {
        val main = details(1)
        val heart = main.findViewById<ImageView>(R.id.fav)
        // The heart turns fav_red once the add is answered, and the backend then lists product 22
        // as the only favourite.
        heart.performClick()
        waitUntil("red heart") { shadowOf(heart.drawable).createdFromResId == R.drawable.fav_red }
        assertEquals(listOf(22), runBlocking { userRepo.getFav("en", token()) }.payload.map { it.id })
        heart.performClick()
        // the heart stays red until the removal is answered
        assertEquals(R.drawable.fav_red, shadowOf(heart.drawable).createdFromResId)
        waitUntil("empty heart") { shadowOf(heart.drawable).createdFromResId == R.drawable.fav_empty_black }
        assertTrue(runBlocking { userRepo.getFav("en", token()) }.payload.isEmpty())
    }

    /**
     * With no signIn, the heart answers with the error_login dialog, and the comments button
     * leaves the details screen in place.
     */
    @Test
    fun guestIsRefusedFavouriteAndReviews() {
        val main = details(1, signedIn = false)
        main.findViewById<View>(R.id.fav).performClick()
        assertEquals(main.getString(R.string.error_login), shadowOf(lastDialog()).message)
        main.findViewById<View>(R.id.comments).performClick()
        // The condition holds at once; the screen is then checked to still be the details, so
        // reviews were not opened for a guest.
        waitUntil { true }
        assertTrue(main.shown() is ProductDetailFragment)
    }

    @Test
    fun reviewsListAndAddAReview() {
        val main = details(1)
        main.findViewById<View>(R.id.comments).performClick()
        waitUntil { main.shown() is ReviewFragment }
        main.findViewById<EditText>(R.id.add_comment).setText("Fast delivery")
        main.findViewById<RatingBar>(R.id.add_rate).rating = 5f
        main.findViewById<View>(R.id.rate_btn).performClick()
        // After rate_btn the review list holds the one new review, under the signed-in user's
        // name, with its comment and 5 stars.
        waitUntil("the new review") { main.list(R.id.recycler_reviews).adapter!!.itemCount == 1 }
        val row = main.list(R.id.recycler_reviews).row(0)
        assertEquals("Test User", row.findViewById<TextView>(R.id.name).text.toString())
        assertEquals("Fast delivery", row.findViewById<TextView>(R.id.comment).text.toString())
        assertEquals(5f, row.findViewById<RatingBar>(R.id.rate).rating)
        // Both inputs are reset after sending: the comment is emptied and the rating goes back to
        // 0.
        assertEquals("", main.text(R.id.add_comment))
        assertEquals(0f, main.findViewById<RatingBar>(R.id.add_rate).rating)
    }

    @Test
    fun favouritesListAndDelete() {
        signIn(RuntimeEnvironment.getApplication())
        // Product 23 is seeded as the only favourite; it shows as Nova Laptop.
        runBlocking { userRepo.addFav("en", token(), 23) }
        val main = launch()
        main.tab(R.id.navigation_more)
        waitUntil { main.findViewById<View>(R.id.fav_rel) != null }
        main.findViewById<View>(R.id.fav_rel).performClick()
        waitUntil("favourites") { main.shown() is FavouriteFragment && (main.list(R.id.recycler_notification).adapter?.itemCount ?: 0) == 1 }
        val row = main.list(R.id.recycler_notification).row(0)
        assertEquals("Nova Laptop", row.findViewById<TextView>(R.id.dish_name).text.toString())
        row.findViewById<View>(R.id.delete_img).performClick()
        // Deletion goes through the dialog's positive button before the list empties.
        lastDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil("empty favourites") { main.findViewById<View>(R.id.no_notification).visibility == View.VISIBLE }
        assertTrue(runBlocking { userRepo.getFav("en", token()) }.payload.isEmpty())
        // The session is then ended elsewhere, and resuming the activity is expected to show
        // exactly one failure dialog.
        endSessionElsewhere()
        main.resumeShowsOneFailureDialog()
    }

    @Test
    fun guestFavouritesGetTheLoginPrompt() {
        // As a guest, the favourites screen still opens, but the dialog shown there carries
        // error_login.
        val main = launch()
        main.tab(R.id.navigation_more)
        waitUntil { main.findViewById<View>(R.id.fav_rel) != null }
        main.findViewById<View>(R.id.fav_rel).performClick()
        waitUntil { main.shown() is FavouriteFragment }
        assertEquals(main.getString(R.string.error_login), shadowOf(lastDialog()).message)
    }
}
