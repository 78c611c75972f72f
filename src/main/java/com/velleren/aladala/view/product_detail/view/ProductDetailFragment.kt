/*
 * Shows one product's details and lets the user pick a quantity, toggle the favourite, open the
 * reviews and add the product to the cart. getInit runs from onViewCreated and reads the language
 * and token from SharedPrefs, then builds the view model, so onResume can use productDetailVM,
 * lang and token. onResume asks for the details and sets up the msg observer and the click
 * listeners. The observer fills the views and stores productID and flagFav, which the favourite,
 * reviews and cart handlers read later. The shared toolbar is hidden while this view exists and
 * shown again in onDestroyView.
 */
package com.velleren.aladala.view.product_detail.view

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.velleren.aladala.R
import com.velleren.aladala.databinding.FragmentProductDetailBinding
import com.velleren.aladala.remote.data.DataRemoteSource
import com.velleren.aladala.remote.user.UserRemoteSource
import com.velleren.aladala.repository.data.DataRepo
import com.velleren.aladala.repository.data.IDataRepo
import com.velleren.aladala.repository.user.IUserRepo
import com.velleren.aladala.repository.user.UserRepo
import com.velleren.aladala.sharedPrefs.SharedPrefs
import com.velleren.aladala.view.cart.view.CartFragment
import com.velleren.aladala.view.main.MainActivity
import com.velleren.aladala.view.product_detail.view_model.ProductDetailVM
import com.velleren.aladala.view.product_detail.view_model.ProductDetailVMFactory
import com.velleren.aladala.view.review.view.ReviewFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.smarteist.autoimageslider.SliderView

class ProductDetailFragment : Fragment() {
    private lateinit var productDetailVMFactory: ProductDetailVMFactory
    private lateinit var productDetailVM: ProductDetailVM
    private lateinit var token: String
    private lateinit var lang:String
    /**
     * Copied from the payload's is_fav. The favourite button adds the product when this is 0 and
     * deletes it for any other value, including the starting -1.
     */
    private var flagFav =-1
    private lateinit var binding:FragmentProductDetailBinding
    private lateinit var imagesAdapter: SliderProductAdapter
    /**
     * Stays -1 until a successful details response sets it from payload[0].id. The favourite,
     * reviews and cart actions all send this value.
     */
    private var productID=-1
    /**
     * Becomes 1 after a successful add-to-cart. From then on the cart button opens CartFragment
     * instead of adding again.
     */
    private var flagCart=0
    private var quantity=1
    companion object {

        /**
         * Returns a fragment with no arguments, so callers must put "product_id" in its arguments.
         * If arguments is null, onResume requests nothing.
         */
        fun newInstance(): ProductDetailFragment {
            return ProductDetailFragment()
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            FragmentProductDetailBinding.inflate(inflater, container, false)
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This assumes the host activity is MainActivity. Passing null to setItemIconTintList
        // makes the bottom navigation show its icons in their own colours.
        val navigation = (activity as MainActivity).findViewById<BottomNavigationView>(R.id.bottom_navigation)
        navigation.setItemIconTintList(null)
        val toolbar = (activity as MainActivity).findViewById<ConstraintLayout>(R.id.toolbar)
        // The shared toolbar is hidden because this screen has its own back button; onDestroyView
        // shows it again for the other screens.
        toolbar.visibility =View.GONE
        // This must run before onResume, which uses productDetailVM, lang and token without
        // checking them.
        getInit()
        binding.back.setOnClickListener(View.OnClickListener {
            getActivity()?.getSupportFragmentManager()?.popBackStack()
        })
    }
    override fun onResume() {
        super.onResume()
        // Guests send a null token, and logged-in users send the "Bearer "-prefixed token built in
        // getInit. The request runs on every resume, so the details reload after coming back from
        // another screen.
        if (SharedPrefs.getInstance(requireContext()).setting.getString("token", null) == null) {
            arguments?.let {
                val arg = it.getInt("product_id")
                productDetailVM.getProductDetails(lang, null, arg)
            }
        } else {
            arguments?.let {
                val arg = it.getInt("product_id")
                productDetailVM.getProductDetails(lang, token, arg)
            }
        }
        // onResume runs more than once for the same view, and this guard keeps it from adding a
        // second msg observer.
        if (!productDetailVM.msg.hasObservers()) productDetailVM.msg.observe(viewLifecycleOwner) {
            if (it.success) {
                // Only payload[0] is read, so a successful response must hold at least one
                // product.
                imagesAdapter= SliderProductAdapter(it.payload[0].images)
                binding.image.autoCycleDirection=SliderView.LAYOUT_DIRECTION_LTR
                binding.image.setSliderAdapter(imagesAdapter)
                binding.image.setScrollTimeInSec(5)
                binding.image.isAutoCycle=true
                binding.image.startAutoCycle()

                productID=it.payload[0].id
                binding.name.setText(it.payload[0].title)
                binding.price.setText(it.payload[0].price)
                binding.desc.setText(it.payload[0].desc)
                binding.rating.rating=it.payload[0].evaluate
                // A discount value of exactly 1 shows the old price from price_before. Any other
                // value hides that block.
                if (it.payload[0].discount==1){
                    binding.relDiscount.visibility=View.VISIBLE
                    binding.priceDiscount.setText(it.payload[0].price_before)
                }else{
                    binding.relDiscount.visibility=View.GONE
                }
                // For example, a reviews_count of 12 gives the reviews label followed by "(12)".
                binding.rateTxt.setText(getString(R.string.reviews_)+"("+it.payload[0].reviews_count+")")
                flagFav=it.payload[0].is_fav
                if (flagFav==0){
                    binding.fav.setImageResource(R.drawable.fav_empty_black)
                }else{
                    binding.fav.setImageResource(R.drawable.fav_red)
                }

            }
        }
        // The listeners below are set again on every resume, and each one replaces the one before
        // it.
        binding.fav.setOnClickListener(View.OnClickListener {
            // With no stored token, the user only sees a login dialog and no favourite request is
            // sent.
            if (SharedPrefs.getInstance(requireContext()).setting.getString("token", null) == null) {
                val builder = AlertDialog.Builder(requireContext())
                //set message for alert dialog
                builder.setMessage(getString(R.string.error_login))
                builder.setTitle(getString(R.string.app_name))

                builder.setPositiveButton(getString(R.string.ok_)) { dialogInterface, which ->

                }

                // Create the AlertDialog
                val alertDialog: AlertDialog = builder.create()

                // Show the Alert Dialog box
                alertDialog.show()
            }else{
                if (flagFav==0){
                    productDetailVM.addFav(lang,token,productID)
                    // addFav and deleteFav both report on the same fav LiveData. Only a successful
                    // result changes flagFav and the icon.
                    productDetailVM.fav.observe(viewLifecycleOwner){
                        if (it.success){
                            flagFav=1
                            binding.fav.setImageResource(R.drawable.fav_red)
                        }
                    }
                }else{
                    productDetailVM.deleteFav(lang,token,productID)
                    productDetailVM.fav.observe(viewLifecycleOwner){
                        if (it.success){
                            flagFav=0
                            binding.fav.setImageResource(R.drawable.fav_empty_black)
                        }
                    }
                }
            }

        })
        // Reviews open only for logged-in users, and taps from guests do nothing.
        binding.comments.setOnClickListener(View.OnClickListener {
            if (SharedPrefs.getInstance(requireContext()).setting.getString("token", null) != null) {
                val reviewFragment = ReviewFragment.newInstance()
                val args = Bundle()
                args.putInt("product_id", productID)
                reviewFragment.arguments = args
                // The reviews screen replaces this one in R.id.container, with no back stack entry
                // added.
                fragmentManager?.beginTransaction()?.replace(R.id.container, reviewFragment)
                    ?.commit()
            }
        })
        binding.plus.setOnClickListener(View.OnClickListener {
            // The quantity text is the source of the value. For example, "3" becomes 4 and is
            // written back to the text.
            quantity=binding.quantity.text.toString().toInt()
            quantity +=1
            binding.quantity.setText(quantity.toString())

        })
        binding.minus.setOnClickListener(View.OnClickListener {
            quantity=binding.quantity.text.toString().toInt()
            // The quantity never drops below 1, so a tap at 1 leaves it unchanged.
            if (quantity>1){
                quantity -=1
                binding.quantity.setText(quantity.toString())

            }
        })
        binding.addtocart.setOnClickListener(View.OnClickListener {
            // The first tap adds the product to the cart. After a success the label switches to
            // the view-basket text, and the next tap opens CartFragment.
            if (flagCart==0){
                if (SharedPrefs.getInstance(requireContext()).setting.getString("token", null) != null) {
                    productDetailVM.addCart(lang,token,productID,quantity)
                    // This guard keeps a single cart observer across taps and resumes.
                    if (!productDetailVM.cart.hasObservers()) productDetailVM.cart.observe(viewLifecycleOwner){
                        if (it.success){
                            binding.txt.setText(getString(R.string.viewbasket))
                            flagCart=1
                        }

                    }
                }
            }else{
                val fragment = CartFragment.newInstance()
                fragmentManager?.beginTransaction()?.replace(R.id.container, fragment)?.commit()
            }

        })

    }
    /**
     * Shows the shared toolbar again because onViewCreated hid it for this screen.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (activity as MainActivity).findViewById<ConstraintLayout>(R.id.toolbar).visibility =View.VISIBLE
    }
    /**
     * The language defaults to "ar" when none is stored, and "Bearer " is prefixed to the stored
     * token. ViewModelProvider(this) scopes the view model to this fragment, and the factory
     * passes it both repositories.
     */
    private fun getInit() {
        val setting = SharedPrefs.getInstance(requireContext()).setting
        lang = setting.getString("lang", "ar").toString()
        token = "Bearer " + SharedPrefs.getInstance(requireContext()).setting.getString(
            "token",
            null
        )
        val dataRepo: IDataRepo = DataRepo.getInstance(DataRemoteSource())
        val userRepo: IUserRepo = UserRepo.getInstance(UserRemoteSource())

        productDetailVMFactory = ProductDetailVMFactory(dataRepo, userRepo)
        productDetailVM =
            ViewModelProvider(this, productDetailVMFactory)[ProductDetailVM::class.java]
    }



}
