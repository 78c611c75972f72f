/*
 * Shows the signed-in user's favourite products and lets the user remove one. onViewCreated sets
 * up the view model, adapter and toolbar actions. Each onResume then either warns that login is
 * needed or asks for the list, and one observer on the view model's msg renders the reply. The
 * adapter calls onClick with a product id, which asks for confirmation before calling deleteFav.
 * getInit reads the language and token once, and every request reuses them.
 */
package com.velleren.aladala.view.favourite.view

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.velleren.aladala.R
import com.velleren.aladala.databinding.FragmentFavouriteBinding
import com.velleren.aladala.remote.user.UserRemoteSource
import com.velleren.aladala.repository.user.UserRepo
import com.velleren.aladala.sharedPrefs.SharedPrefs
import com.velleren.aladala.view.cart.view.CartFragment
import com.velleren.aladala.view.favourite.view_model.FavouriteVM
import com.velleren.aladala.view.favourite.view_model.FavouriteVMFactory
import com.velleren.aladala.view.main.MainActivity

class FavouriteFragment:Fragment(),OnClickListener {

    private lateinit var binding: FragmentFavouriteBinding
    private lateinit var favouriteAdapter: FavouriteAdapter
    private lateinit var favouriteVM:FavouriteVM
    private lateinit var favouriteVMFactory: FavouriteVMFactory
    private lateinit var lang: String
    private lateinit var token:String
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = FragmentFavouriteBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getInit()
        // The toolbar belongs to MainActivity, so this cast throws if another activity hosts the
        // fragment.
        val toolbar: ConstraintLayout = (activity as MainActivity).findViewById<ConstraintLayout>(R.id.toolbar)

        val cart = toolbar.findViewById<ImageButton>(R.id.cart)
        cart.setOnClickListener {

            // The cart opens only when a token is stored. Otherwise the tap does nothing.
            if (SharedPrefs.getInstance(requireContext()).setting.getString("token", null) != null) {
                val fragment = CartFragment.newInstance()
                fragmentManager?.beginTransaction()?.replace(R.id.container, fragment)
                    ?.commit()

            }

        }
        // On this screen the language switch is hidden and the back button is shown. Back pops the
        // activity's fragment back stack.
        val langT = toolbar.findViewById<TextView>(R.id.txt_lang)
        langT.visibility = View.GONE
        val back = toolbar.findViewById<ImageButton>(R.id.back)
        back.visibility = View.VISIBLE
        back.setOnClickListener {

            activity?.supportFragmentManager?.popBackStack()
        }

    }

    /**
     * This runs each time the screen comes back to the foreground, so the list is requested again
     * every time. With no stored token, only an information dialog appears and nothing is fetched.
     */
    override fun onResume() {
        super.onResume()

        if (SharedPrefs.getInstance(requireContext()).setting.getString("token",null)==null){
            val builder : AlertDialog.Builder = AlertDialog.Builder(requireContext())
            builder.setMessage(getString(R.string.error_login))
            builder.setTitle(getString(R.string.app_name))
            builder.setPositiveButton(
                getString(R.string.ok_)) {
                    dialog, which ->
            }
            val dialog: AlertDialog = builder.create()
            dialog.show()

        }
        else{

            getData()
        }

    }
    private fun getData(){
        // Only the msg observer hides the progress bar, in both its success branch and its failure
        // branch.
        binding.progressBar.visibility=View.VISIBLE

        favouriteVM.getFav(lang,token)
        // One observer per view: a resume only requests the list again.
        if (!favouriteVM.msg.hasObservers()) favouriteVM.msg.observe(viewLifecycleOwner){
            if (it.success) {
                binding.progressBar.visibility=View.GONE

                // A null or empty payload shows the empty-state views and hides the list.
                if(!it.payload.isNullOrEmpty()){
                    binding.noNotification.visibility=View.GONE
                    binding.recyclerNotification.visibility=View.VISIBLE

                    favouriteAdapter.setList(it.payload)
                    favouriteAdapter.notifyDataSetChanged()
                }
                else{
                    binding.noNotification.visibility=View.VISIBLE
                    binding.message.visibility=View.VISIBLE

                    binding.recyclerNotification.visibility=View.GONE
                }
            } else {
                // On failure, the msg text from the reply is shown unchanged in a dialog.
                binding.progressBar.visibility=View.GONE
                val builder : AlertDialog.Builder = AlertDialog.Builder(requireContext())
                builder.setMessage(it.msg)
                builder.setTitle(getString(R.string.app_name))
                builder.setPositiveButton(
                    getString(R.string.ok_)) {
                        dialog, which ->
                }
                val dialog: AlertDialog = builder.create()
                dialog.show()

            }
        }

    }
    private fun getInit() {
        val pref=SharedPrefs.getInstance(requireContext()).setting
        // The language falls back to "ar" when none is stored.
        lang =
            SharedPrefs.getInstance(requireContext()).setting.getString("lang", "ar").toString()
        // The stored token gets the Bearer prefix here, and every request from this fragment sends
        // this value.
        token="Bearer "+pref.getString("token",null)
        favouriteVMFactory = FavouriteVMFactory(
            UserRepo.getInstance(
                UserRemoteSource()
            )
        )
        // The view model is scoped to the fragment, so it and its msg LiveData survive view
        // recreation. That is why getData checks for observers before adding one.
        favouriteVM = ViewModelProvider(this,favouriteVMFactory)[FavouriteVM::class.java]

        // The adapter starts empty and gets its rows only through the msg observer.
        favouriteAdapter = FavouriteAdapter(emptyList(),this,requireContext())
        binding.recyclerNotification.adapter=favouriteAdapter


    }
    companion object{
        fun newInstance()= FavouriteFragment()
    }

    /**
     * Called from the adapter's delete button. deleteFav runs only if the user confirms the
     * dialog.
     */
    override fun onClick(id: Int) {
        val builder : AlertDialog.Builder = AlertDialog.Builder(requireContext())
        builder.setMessage(getString(R.string.error_delete))
        builder.setTitle(getString(R.string.app_name))
        builder.setPositiveButton(
            getString(R.string.ok_)) {
                dialog, which ->
            favouriteVM.deleteFav(lang,token,id)

        }
        // Cancel just closes the dialog, so nothing is deleted.
        builder.setNegativeButton(
            getString(R.string.cancel_)) {
                dialog, which ->

        }
        val dialog: AlertDialog = builder.create()
        dialog.show()


    }

}
