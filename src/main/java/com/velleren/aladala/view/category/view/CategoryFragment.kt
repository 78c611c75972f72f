/*
 * Shows categories as a tab strip above a pager, using a view model that getInit builds from the
 * data and user repositories. onViewCreated reads an optional brand id, sets the shared activity
 * toolbar's cart action and hides its language label and back button. Each onResume requests
 * categories in the stored language and observes the reply; a successful, non-empty payload
 * rebuilds the tabs, installs a fresh PageAdapter and passes a category id plus the brand id to
 * the pager fragment through addFrag. The first category is shown unless a "category_id" argument
 * matches one, and each later tab selection repeats addFrag for that position.
 */
package com.velleren.aladala.view.category.view

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.velleren.aladala.R
import com.velleren.aladala.databinding.FragmentCategoryBinding
import com.velleren.aladala.remote.data.DataRemoteSource
import com.velleren.aladala.remote.user.UserRemoteSource
import com.velleren.aladala.repository.data.DataRepo
import com.velleren.aladala.repository.user.UserRepo
import com.velleren.aladala.sharedPrefs.SharedPrefs
import com.velleren.aladala.view.cart.view.CartFragment
import com.velleren.aladala.view.category.view_model.CategoryVM
import com.velleren.aladala.view.category.view_model.CategoryVMFactory
import com.velleren.aladala.view.main.MainActivity
import com.google.android.material.tabs.TabLayout

class CategoryFragment : Fragment() {

    private lateinit var binding: FragmentCategoryBinding
    private lateinit var categoryVMFactory: CategoryVMFactory
    private lateinit var categoryVM: CategoryVM
    /**
     * Reassigned on every successful reply, and the tab listener reads this field when a tab is
     * tapped, so it always uses the newest adapter.
     */
    lateinit var pageAdapter: PageAdapter
    private lateinit var toolbar: ConstraintLayout
    /**
     * Filled by getInit from the "lang" preference, defaulting to "ar"; onResume needs it set
     * first.
     */
    private lateinit var lang: String
    var brandID = -1


    companion object {

        fun newInstance(): CategoryFragment {
            return CategoryFragment()
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCategoryBinding.inflate(inflater, container, false)


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before onResume, which uses categoryVM and lang.
        getInit()
        // Bundle.getInt returns 0 for a missing key, so this stays -1 only when the fragment has
        // no arguments at all.
        brandID = arguments?.getInt("brand_id") ?: -1
        // The toolbar belongs to MainActivity and is shared by its fragments, so the listeners set
        // here replace whatever another fragment attached.
        toolbar =
                (getActivity() as MainActivity).findViewById(R.id.toolbar)
        toolbar.findViewById<ImageButton>(R.id.cart)
                .setOnClickListener {

                    // The cart opens only when a "token" preference is stored; otherwise the tap
                    // does nothing.
                    if(SharedPrefs.getInstance(requireContext()).setting.getString("token", null) != null) {
                        val fragment = CartFragment.newInstance()
                        val transaction = fragmentManager?.beginTransaction()
                        transaction?.replace(R.id.container, fragment)?.commit()
                    }
                }

        // The back button is hidden here, yet its listener below stays attached.
        toolbar.findViewById<TextView>(R.id.txt_lang).visibility = View.GONE
        toolbar.findViewById<ImageButton>(R.id.back).visibility = View.GONE
        toolbar.findViewById<ImageButton>(R.id.back)
                .setOnClickListener {
                    activity?.let { it1 -> it1.supportFragmentManager.popBackStack() }

                }

    }

    override fun onResume() {
        super.onResume()
        // Fetching on every resume means returning to this screen reloads categories in the
        // current language.
        categoryVM.getCategories(lang)

        val toolbar = (getActivity() as MainActivity).findViewById<ConstraintLayout>(R.id.toolbar)

            // The yes_cart view gets the same token-guarded cart action.
            toolbar.findViewById<RelativeLayout>(R.id.yes_cart)
                .setOnClickListener {
                    if(SharedPrefs.getInstance(requireContext()).setting.getString("token", null) != null) {
                        val fragment = CartFragment.newInstance()
                        val transaction = fragmentManager?.beginTransaction()
                        transaction?.replace(R.id.container, fragment)?.commit()
                    }
                }

            toolbar.findViewById<ImageButton>(R.id.back)
                .setOnClickListener {
                    val fm = fragmentManager
                    fm?.popBackStack()

                }


            // Observes this resume's request alone; its reply rebuilds the tabs from the start.
            categoryVM.category.observe(viewLifecycleOwner) { categoryResponse ->
                if (categoryResponse.success && categoryResponse.payload.isNotEmpty()) {
                    // Clearing first keeps a repeated reply from appending a second copy of every
                    // tab.
                    binding.tabDots.removeAllTabs()
                    // Child 0 of tabDots is the strip holding one view per tab, so child i is tab
                    // i's view; it gets a 50 px right margin.
                    for (i in 0 until categoryResponse.payload.size) {
                        binding.tabDots.addTab(
                                binding.tabDots.newTab()
                                        .setText(categoryResponse.payload[i].title)
                        )
                        // space the tabs apart inside the tab strip
                        (((binding.tabDots.getChildAt(0) as ViewGroup).getChildAt(i).layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                                0,
                                0,
                                50,
                                0
                        ));
                        (binding.tabDots.getChildAt(0) as ViewGroup).getChildAt(i).requestLayout()
                    }

                    // The second argument is the page count: one page, which shows the category
                    // of the selected tab.
                    pageAdapter = PageAdapter(
                            childFragmentManager,
                            1
                    )



                    binding.pager.adapter = pageAdapter


                    // With no category argument, the first category is loaded with the brand id.
                    if (arguments?.get("category_id") == null) {
                        val frag = pageAdapter.getItem(0) as CategoryPagerFragment
                        frag.addFrag(categoryResponse.payload[0].id, brandID)

                    } else {
                        // Each payload id is compared with the argument; if none matches, no
                        // category is loaded here.
                        for (i in 0 until categoryResponse.payload.size) {
                            if (categoryResponse.payload[i].id == arguments?.get("category_id")) {
                                Log.d("categoryName", categoryResponse.payload[i].title)

                                binding.pager.currentItem = i
                                binding.tabDots.getTabAt(i)?.select()
                                val frag = pageAdapter.getItem(i) as CategoryPagerFragment
                                frag.addFrag(categoryResponse.payload[i].id, brandID)


                            }

                        }
                    }
                    // Lets the tab selection follow pager swipes.
                    binding.pager.addOnPageChangeListener(
                            TabLayout.TabLayoutOnPageChangeListener(
                                    binding.tabDots
                            )
                    )
                    // setOnTabSelectedListener replaces the previous listener, so only the latest
                    // reply's payload answers taps.
                    binding.tabDots.setOnTabSelectedListener(object :
                            TabLayout.OnTabSelectedListener {
                        override fun onTabSelected(tab: TabLayout.Tab) {
                            tab.select()
                            Log.d("index", tab.position.toString())
                            val frag = pageAdapter.getItem(tab.position) as CategoryPagerFragment
                            // Tabs were added in payload order, so tab position indexes the
                            // payload directly; for example, the third tab loads payload[2].
                            frag.addFrag(categoryResponse.payload[tab.position].id, brandID)

                        }

                        override fun onTabReselected(tab: TabLayout.Tab) {

                        }

                        override fun onTabUnselected(tab: TabLayout.Tab) {

                        }

                    })


                }


            }
        }



    private fun getInit() {
        lang = SharedPrefs.getInstance(requireContext()).setting.getString("lang", "ar").toString()

        categoryVMFactory =
                CategoryVMFactory(
                        DataRepo.getInstance(DataRemoteSource()),
                        UserRepo.getInstance(UserRemoteSource())
                )
        // Scoped to this fragment, so the provider returns the same view model when the view is
        // recreated.
        categoryVM = ViewModelProvider(
                this,
                categoryVMFactory
        ).get(CategoryVM::class.java)


    }
}
