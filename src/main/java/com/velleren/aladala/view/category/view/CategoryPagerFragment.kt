/*
 * Shows the products of an optional category and brand, fetched through CategoryVM, as either a
 * one-column list or a two-column grid. onViewCreated runs getInit, which reads the language and
 * token from SharedPrefs and builds the view model; then brandId is read from the arguments. The
 * host then calls addFrag with the ids, which stores them and runs getData; getData requests
 * products and observes the result, and that observer stores productList and calls changeLayout.
 * addFrag must come after onViewCreated, since getData needs the lateinit lang and categoryVM and
 * observes with viewLifecycleOwner. The row and grid adapters receive this fragment as their
 * listener, so taps come back to onClickFav, onClickCart and onClick.
 */
package com.velleren.aladala.view.category.view

import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.velleren.aladala.R
import com.velleren.aladala.databinding.CategoryViewPagerBinding
import com.velleren.aladala.pojo.Product
import com.velleren.aladala.pojo.Year
import com.velleren.aladala.remote.data.DataRemoteSource
import com.velleren.aladala.remote.user.UserRemoteSource
import com.velleren.aladala.repository.data.DataRepo
import com.velleren.aladala.repository.user.UserRepo
import com.velleren.aladala.sharedPrefs.SharedPrefs
import com.velleren.aladala.view.category.view_model.CategoryVM
import com.velleren.aladala.view.category.view_model.CategoryVMFactory
import com.velleren.aladala.view.product_detail.view.ProductDetailFragment

class CategoryPagerFragment : Fragment(), OnClickListener {
    companion object {
        fun newInstance(): CategoryPagerFragment {
            return CategoryPagerFragment()
        }
    }

    private lateinit var filterDialog: AlertDialog
    private lateinit var binding: CategoryViewPagerBinding
    private lateinit var categoryVMFactory:CategoryVMFactory
    private lateinit var categoryVM:CategoryVM
    private lateinit var productsRowAdapter: ProductsRowAdapter
    private lateinit var productsGridAdapter: ProductsGridAdapter
    private var productList:List<Product> = emptyList()
    private lateinit var lang:String
    private lateinit var token:String
    /**
     * -1 means no category filter; addFrag sets the real value.
     */
    private var categoryId:Int=-1
    private var brandId:Int=-1
    /**
     * 0 selects the list and any other value the grid; it persists across reloads, so new data
     * keeps the chosen mode.
     */
    private var flagGrid = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = CategoryViewPagerBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getInit()

        // Falls back to -1 only when there is no arguments Bundle; a Bundle without "brand_id"
        // yields 0, since Bundle.getInt defaults to 0.
        brandId = arguments?.getInt("brand_id")?: -1

    }

    /**
     * Listeners are reassigned on each resume; setOnClickListener replaces the previous one, so
     * they do not pile up.
     */
    override fun onResume() {
        super.onResume()
        Log.d("indexmmmmmmmmmmmmmm", categoryId.toString())
            binding.grid.setOnClickListener{
                flagGrid = 1
                changeLayout(flagGrid)
            }

        binding.list.setOnClickListener{
            flagGrid = 0
            changeLayout(flagGrid)

        }

        binding.filter.setOnClickListener {
            showPopup(emptyList())
        }

    }

    /**
     * Entry point for the host: overwrites both filters and reloads, so each call issues a new
     * products request.
     */
    fun addFrag(category_id:Int,brand_id:Int) {
        Log.d("IDDDDDDDDD", category_id.toString())
        categoryId = category_id
        brandId = brand_id
        getData()
    }


    /**
     * getInit always builds token, giving "Bearer null" for a guest, so this checks the stored
     * token again and passes null instead. The ids map to arguments as follows: both -1 sends no
     * filters, a category alone sends only the category, and any other case sends both, so
     * categoryId -1 with brandId 5 sends (-1, 5).
     */
    private fun getData() {
        val sharedPref = SharedPrefs.getInstance(context?:requireContext()).setting

        if (sharedPref.getString("token",null)==null) {
            if (categoryId==-1&&brandId==-1) {
            categoryVM.getProducts(lang, null, null,null)
            } else if (categoryId!=-1&&brandId==-1){
                categoryVM.getProducts(lang, null, categoryId,null)
            }
            else {
                categoryVM.getProducts(lang, null, categoryId,brandId)
            }
        }else{
            if (categoryId==-1&&brandId==-1) {
                categoryVM.getProducts(lang,token,null,null)
            }else if(categoryId!=-1&&brandId==-1){
                categoryVM.getProducts(lang,token,categoryId,null)
            }
            else {
                categoryVM.getProducts(lang,token,categoryId,brandId)
            }
        }
        // One observer per view, however often the host calls addFrag.
        if (!categoryVM.products.hasObservers()) categoryVM.products.observe(viewLifecycleOwner,{proRes ->
            if (proRes.success){
                // An empty payload shows noProduct in place of the list views.
                if (proRes.payload.isNotEmpty()){
                    binding.noProduct.visibility = View.GONE
                    binding.categoryRecyclePager.visibility = View.VISIBLE
                    binding.jj.visibility = View.VISIBLE
                    productList  = proRes.payload
                    changeLayout(flagGrid)


                }else{
                    binding.noProduct.visibility = View.VISIBLE
                    binding.categoryRecyclePager.visibility = View.GONE
                    binding.jj.visibility = View.GONE
                }

            }else{

                    // A failed response shows its msg in a dialog and leaves the current list and
                    // visibility unchanged.
                    val builder = AlertDialog.Builder(context?:requireContext())
                    builder.setMessage(proRes.msg)
                    builder.setTitle(getString(R.string.app_name))
                    builder.setPositiveButton(getString(R.string.ok_)) { _, _ -> }
                    val alertDialog: AlertDialog = builder.create()

                    alertDialog.show()

            }
        })

    }

    /**
     * Shows productList, which stays empty until a non-empty payload arrives. A new adapter is
     * built on every switch, and the black icon marks the active mode.
     */
    private fun changeLayout(flag:Int){
        // A flag of 0 gives one column; any other value, such as 1, gives two spans per row.
        if (flag==0){
            val layoutManager = LinearLayoutManager(context?:requireContext())

            binding.categoryRecyclePager.layoutManager = layoutManager

            productsRowAdapter = ProductsRowAdapter(productList, this, context?:requireContext())
            binding.categoryRecyclePager.adapter = productsRowAdapter



            binding.grid.setImageResource(R.drawable.grid)
            binding.list.setImageResource(R.drawable.row_black)

        }else{
            val layoutManager = GridLayoutManager(context?:requireContext(), 2)
            binding.categoryRecyclePager.layoutManager = layoutManager
            productsGridAdapter = ProductsGridAdapter(productList, this, context?:requireContext())
            binding.categoryRecyclePager.adapter = productsGridAdapter

            binding.grid.setImageResource(R.drawable.grid_black)
            binding.list.setImageResource(R.drawable.row)

        }

    }


    private fun getInit() {
        val spLang = SharedPrefs.getInstance(context?:requireContext()).setting
        // Defaults to "ar" when no language is stored; toString turns the nullable result into a
        // String.
        lang = spLang.getString("lang", "ar").toString()
        val sharedPref = SharedPrefs.getInstance(context?:requireContext()).setting
        // Prefixed as a Bearer header value for the view model's authorised calls.
        token="Bearer "+sharedPref.getString("token",null)
        val dataRepo = DataRepo.getInstance(DataRemoteSource())
        val userRepo = UserRepo.getInstance(UserRemoteSource())

        categoryVMFactory = CategoryVMFactory(dataRepo,userRepo)
        // Scoped to this fragment, so the same CategoryVM and its LiveData survive re-creation of
        // the view.
        categoryVM = ViewModelProvider(this,categoryVMFactory)[CategoryVM::class.java]

    }

    /**
     * An is_fav of 0 adds the favourite and any other value removes it; a guest without a stored
     * token gets the login-required dialog instead.
     */
    override fun onClickFav(is_fav:Int, id:Int) {

        val sharedPref = SharedPrefs.getInstance(context?:requireContext()).setting
        if (sharedPref.getString("token",null)!=null) {
            if (is_fav==0){
                categoryVM.addFav(lang,token,id)
            }else{
                categoryVM.deleteFav(lang,token,id)
            }
        }else{
            val builder = AlertDialog.Builder(context?:requireContext())
            builder.setMessage(getString(R.string.error_login))
            builder.setTitle(getString(R.string.app_name))
            builder.setPositiveButton(getString(R.string.ok_)) { _, _ -> }
            val alertDialog: AlertDialog = builder.create()

            alertDialog.show()
        }

    }

    override fun onClickCart(id:Int) {
        val sharedPref = SharedPrefs.getInstance(context?:requireContext()).setting
        if (sharedPref.getString("token",null)!=null) {
            // Always adds a quantity of 1.
            categoryVM.addCart(lang,token,id,1)
            // The cart observer is attached only on the first cart click and lives as long as the
            // view.
            if (!categoryVM.cart.hasObservers()) categoryVM.cart.observe(viewLifecycleOwner,{cart->
                if (cart.success){

                }
            })
        }else{
            val builder = AlertDialog.Builder(context?:requireContext())
            builder.setMessage(getString(R.string.error_login))
            builder.setTitle(getString(R.string.app_name))
            builder.setPositiveButton(getString(R.string.ok_)) { _, _ -> }
            val alertDialog: AlertDialog = builder.create()

            alertDialog.show()
        }

    }

    override fun onClick(id: Int) {
        val productDetailFragment = ProductDetailFragment.newInstance()
        val bundle = Bundle()
        bundle.putInt("product_id",id)

        productDetailFragment.arguments = bundle

        // Replaces whatever is in R.id.container; no back stack entry is added here, and nothing
        // happens if the fragment is detached from its activity.
        activity?.supportFragmentManager?.beginTransaction()?.replace(R.id.container, productDetailFragment)?.commit()

    }

    /**
     * Builds the filter dialog. filterDialog is assigned before the close icon can be tapped,
     * because the dialog is created before it is shown.
     */
    private fun showPopup(list:List<Year>) {

        val builder: AlertDialog.Builder = AlertDialog.Builder(context?:requireContext())


        // convert the filter layout xml to a View
        val layoutInflater =
            LayoutInflater.from(context?: requireContext())
        val dialogLayout: View =layoutInflater.inflate(R.layout.fragment_filter, null, false)


        // The click lambda reads filterDialog only when tapped, by which time the assignment below
        // has run.
        dialogLayout.findViewById<ImageView>(R.id.close_img).setOnClickListener{
            filterDialog.dismiss()
        }







        builder.setView(dialogLayout)


        filterDialog = builder.create()
        // A tap outside the dialog dismisses it, as the close icon does.
        filterDialog.setCanceledOnTouchOutside(true)

        filterDialog.show()

        // set dialog width and height
        val wmlp = WindowManager.LayoutParams()
        // Copies the current window attributes so that only the size changes.
        wmlp.copyFrom(filterDialog.window!!.attributes)
        // Fixed pixel sizes that do not scale with screen density.
        wmlp.width = 850
        wmlp.height = 1000
        filterDialog.window!!.attributes = wmlp

    }

}
