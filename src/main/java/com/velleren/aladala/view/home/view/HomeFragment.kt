/*
 * Shows the home screen: category, brand and best-selling product lists, an image slider, a
 * one-time ads popup and a product search box, all fed by HomeVM. getInit builds the view model
 * and empty adapters once the view exists, and every onResume calls getData, whose observer
 * spreads the home payload over the adapters and the toolbar cart count. Typing in the search box
 * schedules inputFinishChecker through handler, and only a pause in typing leads to getSearch.
 * Adapter taps come back through the OnClickListener methods, which either change favourites and
 * cart through HomeVM or replace the container with another fragment.
 */
package com.velleren.aladala.view.home.view

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.velleren.aladala.R
import com.velleren.aladala.databinding.FragmentHomeBinding
import com.velleren.aladala.pojo.Ads
import com.velleren.aladala.pojo.DELAY
import com.velleren.aladala.remote.data.DataRemoteSource
import com.velleren.aladala.remote.user.UserRemoteSource
import com.velleren.aladala.repository.data.DataRepo
import com.velleren.aladala.repository.user.UserRepo
import com.velleren.aladala.sharedPrefs.SharedPrefs
import com.velleren.aladala.view.cart.view.CartFragment
import com.velleren.aladala.view.category.view.CategoryFragment
import com.velleren.aladala.view.home.view_model.HomeVM
import com.velleren.aladala.view.home.view_model.HomeVMFactory
import com.velleren.aladala.view.main.MainActivity
import com.velleren.aladala.view.product_detail.view.ProductDetailFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.smarteist.autoimageslider.SliderView

/**
 * Serves as the click listener handed to every adapter, so taps on categories, brands, products,
 * favourites and cart buttons land in the overrides below.
 */
class HomeFragment : Fragment(), OnClickListener {

    private lateinit var binding: FragmentHomeBinding
    private lateinit var homeVM: HomeVM
    private lateinit var homeVMFactory: HomeVMFactory
    private lateinit var toolbar: ConstraintLayout
    /**
     * Read once in getInit from the "lang" setting, falling back to "ar", and passed with every
     * HomeVM request.
     */
    private lateinit var lang: String
    /**
     * Built in getInit as "Bearer " plus the stored token; the methods below check the stored
     * setting themselves before sending it.
     */
    private lateinit var token: String

    private lateinit var categoryAdapter: CategoryAdapter
    private lateinit var productAdapter: ProductAdapter
    private lateinit var brandAdapter: BrandAdapter
    private lateinit var searchAdapter: SearchAdapter
    private lateinit var sliderAdapter: SliderAdsAdapter

    /**
     * Holds the dialog built by showPopup; it is assigned only when the ads popup is shown.
     */
    private lateinit var adDialog: AlertDialog

    /**
     * Wall-clock time in milliseconds of the last non-empty edit, which inputFinishChecker
     * compares against to tell whether typing has paused.
     */
    private var lastTextEdit = 0L

    /**
     * Posts and cancels the search checks, so a new edit drops the pending one.
     */
    private val handler = Handler()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navigation: BottomNavigationView =
            (activity as MainActivity).findViewById(R.id.bottom_navigation)
        // A null tint list lets the bottom navigation icons keep their own colours instead of a
        // shared tint.
        navigation.itemIconTintList = null
        getInit()
    }

    override fun onResume() {
        super.onResume()
        // Requests the home data on every resume, so lists and cart count refresh after returning
        // from another screen.
        getData()
        toolbar = (activity as MainActivity).findViewById(R.id.toolbar)
        toolbar.findViewById<ImageButton>(R.id.back).visibility = View.GONE
        toolbar.findViewById<TextView>(R.id.txt_lang).visibility = View.VISIBLE
        // The listener is set again on each resume; without a stored token the tap does nothing.
        toolbar.findViewById<ImageButton>(R.id.cart).setOnClickListener {
            val settings = SharedPrefs.getInstance(requireContext()).setting
            if (settings.getString("token", null) != null) {
                val fragment: Fragment = CartFragment.newInstance()
                fragmentManager?.beginTransaction()?.replace(R.id.container, fragment)?.commit()
            }
        }

        // Added once per resume: the watcher from the last resume is taken off first.
        binding.search.removeTextChangedListener(textWatcher)
        binding.search.addTextChangedListener(textWatcher)

    }

    private fun getInit() {

        // Must run before getData, which relies on homeVM, lang and the adapters set here;
        // onViewCreated runs before onResume, so this order holds.
        val settings = SharedPrefs.getInstance(requireContext()).setting
        lang = SharedPrefs.getInstance(requireContext()).setting.getString("lang", "ar").toString()
        token = "Bearer " + settings.getString("token", null)

        val dataRepo =
            DataRepo.getInstance(DataRemoteSource())
        val userRepo =
            UserRepo.getInstance(UserRemoteSource())

        homeVMFactory = HomeVMFactory(dataRepo, userRepo)

        // ViewModelProvider scopes HomeVM to this fragment, so the same instance comes back across
        // configuration changes.
        homeVM = ViewModelProvider(this, homeVMFactory).get(HomeVM::class.java)

        // Adapters start with empty lists and are filled later by the observers in getData and
        // getSearch.
        brandAdapter = BrandAdapter(listOf(), this, requireContext())
        binding.brandRecycle.adapter = brandAdapter

        categoryAdapter = CategoryAdapter(listOf(), this, requireContext())
        binding.categoryRecycle.adapter = categoryAdapter

        productAdapter = ProductAdapter(listOf(), this, requireContext())
        binding.sellingRecycle.adapter = productAdapter

        searchAdapter = SearchAdapter(listOf(), this, requireContext())
        binding.recycleSearch.adapter = searchAdapter

    }

    private fun getData() {
        val settings = SharedPrefs.getInstance(requireContext()).setting
        // The Bearer string is sent only when a token is stored; otherwise the request gets null.
        if (settings.getString("token", null) == null) {
            homeVM.getHome(lang, null)
        } else {
            homeVM.getHome(lang, token)

        }

        // getData runs on every resume and whenever the search box is cleared, so the observer is
        // added only when none is attached. It is tied to the view's lifecycle and goes away with
        // the view, after which the next call adds it again.
        if (!homeVM.home.hasObservers()) homeVM.home.observe(viewLifecycleOwner) {
            if (it.success == true) {

                // Each list is replaced only when the payload has entries, so an empty list leaves
                // the previous content on screen.
                if (it.payload.categories.isNotEmpty()) {
                    categoryAdapter.setList(it.payload.categories)
                    categoryAdapter.notifyDataSetChanged()
                }

                if (it.payload.brands.isNotEmpty()) {
                    brandAdapter.setList(it.payload.brands)
                    brandAdapter.notifyDataSetChanged()
                }

                if (it.payload.products.isNotEmpty()) {
                    productAdapter.setList(it.payload.products)
                    productAdapter.notifyDataSetChanged()
                }

                if (it.payload.sliders.isNotEmpty()) {
                    // A fresh slider adapter is built for each payload; the slider cycles left to
                    // right, turning every 3 seconds.
                    sliderAdapter = SliderAdsAdapter(it.payload.sliders, this)
                    binding.homeSlider.autoCycleDirection = SliderView.LAYOUT_DIRECTION_LTR
                    binding.homeSlider.setSliderAdapter(sliderAdapter)
                    binding.homeSlider.scrollTimeInSec = 3
                    binding.homeSlider.isAutoCycle = true
                    binding.homeSlider.startAutoCycle()
                }

                // The payload's cart count goes into the toolbar badge as text, so a count of 2
                // shows as "2".
                if (it.payload.cart != null) {
                    val toolbar: ConstraintLayout = (activity as MainActivity).findViewById(R.id.toolbar)
                    toolbar.findViewById<TextView>(R.id.num).text = it.payload.cart.toString()
                }

                if (it.payload.ads.isNotEmpty()) {
                    // The popup appears only while the "home" setting reads "in"; writing "out"
                    // right after keeps later payloads from showing it again until that setting
                    // changes.
                    if (SharedPrefs.getInstance(requireContext()).setting.getString("home", null) == "in"){
                        showPopup(it.payload.ads)
                        val shared = SharedPrefs.getInstance(requireContext())
                        shared.saveSetting("home", "out")
                    }
                }

            }
        }
    }

    override fun onClickCategory(id: Int) {
        val bundle = Bundle()
        // Category and brand taps both open CategoryFragment and differ only in the argument key,
        // "category_id" here and "brand_id" in onClickBrand.
        bundle.putInt("category_id", id)
        val fragment: Fragment = CategoryFragment.newInstance()
        fragment.arguments = bundle
        fragmentManager?.beginTransaction()?.replace(R.id.container, fragment)?.commit()
    }

    override fun onClickBrand(id: Int) {
        val bundle = Bundle()
        bundle.putInt("brand_id", id)
        val fragment: Fragment = CategoryFragment.newInstance()
        fragment.arguments = bundle
        fragmentManager?.beginTransaction()?.replace(R.id.container, fragment)?.commit()
    }

    override fun onClickFav(is_fav: Int, id: Int) {
        val settings = SharedPrefs.getInstance(requireContext()).setting
        if (settings.getString("token", null) != null) {

            // An is_fav of 0 makes the tap add a favourite; any other value removes it.
            if (is_fav == 0) {
                homeVM.addFav(lang, token, id)
            } else {
                homeVM.deleteFav(lang, token, id)
            }
        } else {
            // Without a stored token the user gets the error_login message; the OK button only
            // closes the dialog.
            val builder = AlertDialog.Builder(requireContext())
            builder.setMessage(getString(R.string.error_login))
            builder.setTitle(getString(R.string.app_name))

            builder.setPositiveButton(
                getString(R.string.ok_), DialogInterface.OnClickListener { dialog, id ->
                })

            val alertDialog: AlertDialog = builder.create()
            alertDialog.show()
        }
    }

    override fun onClickCart(id: Int) {
        val settings = SharedPrefs.getInstance(requireContext()).setting
        if (settings.getString("token", null) != null) {

            // Each tap adds a quantity of 1 of the product.
            homeVM.addCart(lang, token, id, 1)

            // Added once, like the home observer; each successful response writes the new cart
            // count into the toolbar badge.
            if (!homeVM.cart.hasObservers()) homeVM.cart.observe(viewLifecycleOwner) {
                if (it.success == true) {
                    val toolbar: ConstraintLayout = (activity as MainActivity).findViewById(R.id.toolbar)
                    toolbar.findViewById<TextView>(R.id.num).text = it.payload.count.toString()
                }
            }

        } else {
            val builder = AlertDialog.Builder(requireContext())
            builder.setMessage(getString(R.string.error_login))
            builder.setTitle(getString(R.string.app_name))


            builder.setPositiveButton(
                getString(R.string.ok_), { dialog, id ->
                })

            val alertDialog: AlertDialog = builder.create()
            alertDialog.show()
        }

    }

    override fun onClickProduct(id: Int) {
        val bundle = Bundle()
        // The product id reaches ProductDetailFragment through the "product_id" argument.
        bundle.putInt("product_id", id)
        val fragment: Fragment = ProductDetailFragment.newInstance()
        fragment.arguments = bundle
        fragmentManager?.beginTransaction()?.replace(R.id.container, fragment)?.commit()
    }

    private val inputFinishChecker = Runnable {
        // Passes only if at least DELAY minus 50 ms have passed since lastTextEdit. The 50 ms
        // slack lets the check posted by the last edit pass even if it fires slightly early by the
        // wall clock: after an edit at time T, the check running near T + DELAY is past T + DELAY
        // - 50.
        if (System.currentTimeMillis() > (lastTextEdit + DELAY - 50)) {
            if (binding.search.text.length > 0) {
                getSearch(binding.search.text.toString())
            } else {
                binding.recycleSearch.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Each keystroke first cancels the pending check in onTextChanged, then afterTextChanged
     * records the time and posts a new one, so only the last edit of a burst leads to a search.
     */
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            if (s.length > 0) {
                lastTextEdit = System.currentTimeMillis()
                handler.postDelayed(inputFinishChecker, DELAY)
            } else {
                // Clearing the box reloads the home data instead of searching.
                getData()
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            handler.removeCallbacks(inputFinishChecker)
        }
    }

    private fun getSearch(product: String) {
        homeVM.getSearch(lang, product)
        // The observer is added once, as in getData; a successful empty result hides the result
        // list, and a failed one leaves it as it was.
        if (!homeVM.search.hasObservers()) homeVM.search.observe(viewLifecycleOwner) {
            if (it.success == true) {
                if (it.payload.isNotEmpty()) {
                    binding.recycleSearch.visibility = View.VISIBLE
                    searchAdapter.setList(it.payload)
                    searchAdapter.notifyDataSetChanged()
                } else {
                    binding.recycleSearch.visibility = View.GONE
                }
            }
        }
    }

    private fun showPopup(ads: List<Ads>) {
        val builder = AlertDialog.Builder(requireContext())
        val inflater = LayoutInflater.from(requireContext())
        val dialogLayout = inflater.inflate(R.layout.pop_up_image, null, false)

        val imgSlider: SliderView = dialogLayout.findViewById(R.id.slider_img)
        // The popup reuses SliderAdsAdapter with the same left-to-right, 3-second auto cycle as
        // the home slider.
        val sliderAds = SliderAdsAdapter(ads, this)

        imgSlider.run {
            autoCycleDirection = SliderView.LAYOUT_DIRECTION_LTR
            setSliderAdapter(sliderAds)
            scrollTimeInSec = 3
            isAutoCycle = true
            startAutoCycle()
        }

        builder.setView(dialogLayout)
        adDialog = builder.create()
        // Tapping outside the popup closes it.
        adDialog.setCanceledOnTouchOutside(true)
        adDialog.show()

        // Copies the dialog's current window attributes and overrides only the size, 850 by 1000
        // pixels.
        val params: WindowManager.LayoutParams = WindowManager.LayoutParams()
        params.copyFrom(adDialog.window!!.attributes)
        params.width = 850
        params.height = 1000
        adDialog.window!!.attributes = params

    }

    companion object {
        fun newInstance() = HomeFragment()
    }
}
