/*
 * Shows the reviews of one product and lets the user post a star rating with a comment.
 * onCreateView inflates the binding. onViewCreated then adjusts the host activity's toolbar and
 * bottom bar and calls getInit, which reads language, token and product id and builds the view
 * model and adapter. Each onResume asks ReviewVM for the reviews and feeds its msg results into
 * the adapter. The rate button sends addReview, and a successful res result triggers a reload and
 * clears the inputs.
 */
package com.velleren.aladala.view.review.view

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.velleren.aladala.R
import com.velleren.aladala.databinding.FragmentReviewsBinding
import com.velleren.aladala.pojo.Review
import com.velleren.aladala.remote.data.DataRemoteSource
import com.velleren.aladala.repository.data.DataRepo
import com.velleren.aladala.sharedPrefs.SharedPrefs
import com.velleren.aladala.view.cart.view.CartFragment
import com.velleren.aladala.view.main.MainActivity
import com.velleren.aladala.view.review.view_model.ReviewVM
import com.velleren.aladala.view.review.view_model.ReviewVMFactory
import com.google.android.material.bottomnavigation.BottomNavigationView

class ReviewFragment : Fragment() {
    private lateinit var reviewVM: ReviewVM
    private lateinit var reviewVMFactory:ReviewVMFactory
    private lateinit var reviewsAdapter: ReviewsAdapter
    /**
     * Both come from SharedPrefs in getInit and are passed to every ReviewVM call.
     */
    private lateinit var lang: String
    private lateinit var token: String

    /**
     * A bundle without "product_id" yields 0, since Bundle.getInt defaults to 0. The value stays
     * -1 only when the fragment has no arguments.
     */
    private var productID: Int = -1
    private lateinit var binding: FragmentReviewsBinding


    companion object {
        fun newInstance() = ReviewFragment()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentReviewsBinding.inflate(inflater, container, false)

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast assumes the fragment is hosted by MainActivity, whose layout owns the bottom
        // bar and toolbar.
        val nav =
            (activity as MainActivity).findViewById<BottomNavigationView>(R.id.bottom_navigation)
        // With a null tint list, the bottom bar icons show their own drawable colours.
        nav.itemIconTintList = null
        // Must run here, before onResume, because onResume reads the lateinit fields it sets.
        getInit()

        val toolbar = (activity as MainActivity).findViewById<ConstraintLayout>(R.id.toolbar)
        toolbar.findViewById<ImageButton>(R.id.cart).setOnClickListener {
            // Without a stored token, tapping the cart does nothing.
            val token = SharedPrefs.getInstance(requireContext()).setting.getString("token", null)
            if (token != null) {
                val fragment = CartFragment.newInstance()
                fragmentManager?.beginTransaction()?.replace(R.id.container, fragment)?.commit()
            }
        }

        // This screen hides the language switch and shows a back button that pops the back stack.
        toolbar.findViewById<TextView>(R.id.txt_lang).visibility = View.GONE
        val back = toolbar.findViewById<ImageButton>(R.id.back)
        back.visibility = View.VISIBLE
        back.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
        }
    }

    private fun getInit(){
        lang =
        SharedPrefs.getInstance(requireContext()).setting.getString("lang", "ar")
            .toString()
        val setting = SharedPrefs.getInstance(requireContext()).setting
        token = "Bearer " + setting.getString("token", null)
        productID = arguments?.getInt("product_id") ?:-1
        val repo = DataRepo.getInstance(DataRemoteSource())
        reviewVMFactory = ReviewVMFactory(repo)
        // Scoping the provider to this fragment keeps the same ReviewVM and its LiveData across
        // view recreation.
        reviewVM = ViewModelProvider(this, reviewVMFactory)[ReviewVM::class.java]
        reviewsAdapter = ReviewsAdapter(listOf(),requireContext())
        binding.recyclerReviews.adapter = reviewsAdapter
    }

    override fun onResume() {

        super.onResume()

        // Refetching on every resume keeps the list current after returning to this screen.
        reviewVM.getReviews(lang, token,productID)
        // One observer each per view, however often the screen resumes or rate is tapped.
        if (!reviewVM.msg.hasObservers()) reviewVM.msg.observe(viewLifecycleOwner){

            // A failed or empty result leaves the current list on screen.
            if (it.success==true && it.payload.isNotEmpty()){
                reviewsAdapter.setList(it.payload)
                // A full refresh is needed because setList does not notify the adapter itself.
                reviewsAdapter.notifyDataSetChanged()

            }
        }
        binding.rateBtn.setOnClickListener{
            Log.d("review","${productID}${binding.addComment.text}${binding.addRate.rating}")

            val comment = binding.addComment.text.toString()
            val rate = binding.addRate.rating.toString()
            // The RatingBar float is sent as text, so 3.5 becomes "3.5". The Review id field
            // carries the product id.
            reviewVM.addReview(lang,token, Review(id=productID, rating = rate, comment = comment, user = null))
            if (!reviewVM.res.hasObservers()) reviewVM.res.observe(viewLifecycleOwner){
                if (it.success == true){
                    // Reloading the reviews makes msg deliver the updated list.
                    reviewVM.getReviews(lang, token,productID)

                    binding.addComment.setText("")
                    binding.addRate.rating = 0f
                }


            }
        }

    }

}
