/*
 * Shows the app's "more" screen, with a profile card read from saved preferences and rows that
 * open the cart, orders, favourites, addresses, account, content pages and a language picker.
 * onViewCreated builds the SettingVM and sets up MainActivity's shared toolbar, then onResume
 * re-reads the saved token and language to choose which rows show and to attach every row's click
 * handler. Logout and account deletion go through SettingVM and answer on its msg LiveData. A
 * successful answer hides the account rows and refreshes the profile card. Two int flags track
 * whether the account and setting sub-menus are open, and choosing a language saves it, changes
 * the resources' locale and restarts MainActivity.
 */
package com.velleren.aladala.view.setting.view

import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.velleren.aladala.R
import com.velleren.aladala.databinding.FragmentMoreBinding
import com.velleren.aladala.remote.auth.AuthRemoteSource
import com.velleren.aladala.remote.setting.SettingRemoteSource
import com.velleren.aladala.repository.auth.AuthRepo
import com.velleren.aladala.repository.setting.SettingRepo
import com.velleren.aladala.sharedPrefs.SharedPrefs
import com.velleren.aladala.view.addresses.view.AddressFragment
import com.velleren.aladala.view.cart.view.CartFragment
import com.velleren.aladala.view.edit_profile.view.AccountActivity
import com.velleren.aladala.view.favourite.view.FavouriteFragment
import com.velleren.aladala.view.login.view.LoginActivity
import com.velleren.aladala.view.main.MainActivity
import com.velleren.aladala.view.my_order.view.MyOrderFragment
import com.velleren.aladala.view.setting.view_model.SettingVM
import com.velleren.aladala.view.setting.view_model.SettingVMFactory
import java.util.Locale

class MoreFragment : Fragment() {
    companion object {
        /**
         * Takes no arguments; the screen reads everything it shows from SharedPrefs.
         */
        fun newInstance() = MoreFragment()
    }

    private lateinit var binding: FragmentMoreBinding
    private lateinit var settingVMFactory: SettingVMFactory
    private lateinit var settingVM: SettingVM
    /**
     * Authorization header value "Bearer <token>", passed to logoutUser and deleteUser.
     */
    private lateinit var token: String
    private lateinit var toolbar: ConstraintLayout
    /**
     * 0 means accountSpinner is hidden and 1 means it is shown; a successful logout or delete
     * resets it to 0.
     */
    private  var flagAccount: Int = 0
    /**
     * Same 0/1 meaning for settingSpinner, toggled only by settingRel.
     */
    private  var flagSetting: Int = 0
    /**
     * A new popup is created on each tap of the language row, and the language buttons dismiss the
     * latest one.
     */
    private lateinit var popupWindow: PopupWindow

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentMoreBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // settingVM must exist before onResume attaches the handlers that use it, and onResume
        // runs after this.
        getInit()
        // The cast requires the host to be MainActivity; the toolbar belongs to the activity
        // layout, so these changes touch the shared toolbar.
        toolbar = (activity as MainActivity).findViewById<ConstraintLayout>(R.id.toolbar)
        toolbar.findViewById<RelativeLayout>(R.id.yes_cart).setOnClickListener{
            // The cart icon does nothing for guests; only a saved token opens CartFragment, and it
            // is not added to the back stack.
            val result = SharedPrefs.getInstance(requireContext()).setting.getString("token", null)
             if (result != null)  /** if user login*/ {
                 fragmentManager?.beginTransaction()
                     ?.replace(R.id.container, CartFragment.newInstance())
                     ?.commit()
             }
        }
        // The language label and back arrow are hidden here, though the back arrow still gets a
        // listener.
        toolbar.findViewById<TextView>(R.id.txt_lang).visibility=View.GONE
        val back = toolbar.findViewById<ImageButton>(R.id.back)
        back.visibility = View.GONE
        back.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
        }

    }

    override fun onResume() {
        super.onResume()
        getProfile()
        // If no language was saved, this falls back to "ar", the app's default, so the arrows are
        // not mirrored.
        val result = SharedPrefs.getInstance(requireContext()).setting.getString("lang", "ar")
        // Only "en" mirrors the four row arrows by 180 degrees around the Y axis; any other saved
        // value leaves them as drawn.
        if (result.equals("en")) {
            binding.back.setRotationY(180f)
            binding.back2.setRotationY(180f)
            binding.back3.setRotationY(180f)
            binding.back4.setRotationY(180f)

        }

        val resultToken = SharedPrefs.getInstance(requireContext()).setting.getString("token", null)
        // Logout and delete send the session saved now, also after a login from this screen.
        token = "Bearer $resultToken"
        // A guest sees "login" and no account or delete rows, and a signed-in user sees the
        // reverse.
        if (resultToken == null) {
            binding.loginRel.findViewById<TextView>(R.id.signtxt).text = getText(R.string.login)
            binding.accountRel.visibility = View.GONE
            binding.deleteAccountRel.visibility = View.GONE
        } else {
            binding.deleteAccountRel.visibility = View.VISIBLE
            binding.accountRel.visibility =View.VISIBLE
            binding.loginRel.findViewById<TextView>(R.id.signtxt).text = getText(R.string.logout)
        }
        // Handlers are set again on each resume; setOnClickListener keeps one listener per view,
        // so the newest replaces the old one.
        binding.loginRel.setOnClickListener(View.OnClickListener {
            val result = SharedPrefs.getInstance(requireContext()).setting.getString("token", null)
            // The token is read again at click time, so the choice between login and logout
            // follows the current saved state.
            if (result == null) {
                startActivity( Intent(requireContext(), LoginActivity::class.java))
            } else {
                // Logout and delete each report through settingVM.msg, a LiveData per call. Here
                // the language falls back to "ar" when none is saved.
                settingVM.logoutUser(SharedPrefs.getInstance(requireContext()).setting.getString("lang", "ar").toString(),token)
                // The observer is tied to the view lifecycle. The toast shows for every response,
                // but only success == true (null counts as not true) resets the account rows.
                settingVM.msg.observe(getViewLifecycleOwner(), Observer { response ->
                    if (response.success == true) {
                        flagAccount = 0
                        binding.accountSpinner.visibility=View.GONE
                        binding.accountRel.visibility = View.GONE
                        binding.deleteAccountRel.visibility = View.GONE
                        binding.loginRel.findViewById<TextView>(R.id.signtxt).text = getText(R.string.login)
                    }
                    Toast.makeText(requireContext(), response.msg, Toast.LENGTH_LONG).show()

                    getProfile()


                })
            }
        })
        // Unlike the toolbar icon, this row opens the cart without checking for a token, and it
        // adds no back stack entry.
        binding.cartRel.setOnClickListener {
            fragmentManager?.beginTransaction()?.replace(R.id.container, CartFragment.newInstance())
                ?.commit()
        }
        binding.accountRel.setOnClickListener {
            // Example: the first tap with a token sets the flag to 1 and shows the spinner, and
            // the second sets it to 0 and hides it. Without a token the flag stays 0 and the login
            // row is made visible.
            if (flagAccount==0){
                val result = SharedPrefs.getInstance(requireContext()).setting.getString("token", null)
                if (result == null) {
                    binding.loginRel.visibility=View.VISIBLE
                } else{
                    flagAccount=1
                    binding.accountSpinner.visibility=View.VISIBLE
                }

            }
            else{
                flagAccount=0
                binding.accountSpinner.visibility=View.GONE
            }

        }
        binding.profileRel.setOnClickListener {
            startActivity( Intent(requireContext(), AccountActivity::class.java))
        }
        // Toggles with no token check, so guests can open the setting sub-menu too.
        binding.settingRel.setOnClickListener {
            if (flagSetting==0){
                flagSetting=1
                binding.settingSpinner.visibility=View.VISIBLE
            }
            else{
                flagSetting=0
                binding.settingSpinner.visibility=View.GONE
            }
        }
        // Orders and favourites are added to the back stack, so back returns here; cart and
        // addresses replace this screen without one.
        binding.ordersRel.setOnClickListener {
            fragmentManager?.beginTransaction()?.replace(R.id.container,  MyOrderFragment.newInstance())
                ?.addToBackStack(null)
                ?.commit()
        }
        binding.deleteAccountRel.setOnClickListener{
            // Deletion follows the logout flow: the same msg LiveData and the same reset of the
            // rows on success.
            settingVM.deleteUser(SharedPrefs.getInstance(requireContext()).setting.getString("lang", "ar").toString(),token)
            settingVM.msg.observe(getViewLifecycleOwner(), Observer { response ->
                if (response.success == true) {
                    flagAccount = 0
                    binding.accountSpinner.visibility=View.GONE
                    binding.accountRel.visibility = View.GONE
                    binding.deleteAccountRel.visibility = View.GONE
                    binding.loginRel.findViewById<TextView>(R.id.signtxt).text = getText(R.string.login)
                }
                Toast.makeText(requireContext(), response.msg, Toast.LENGTH_LONG).show()

                getProfile()

            })
        }
        binding.favRel.setOnClickListener {
            fragmentManager?.beginTransaction()?.replace(R.id.container, FavouriteFragment.newInstance())
                ?.addToBackStack(null)
                ?.commit()
        }
        binding.addressRel.setOnClickListener {
            fragmentManager?.beginTransaction()?.replace(R.id.container,  AddressFragment.newInstance())
                ?.commit()
        }
        // The popup fills the window and is focusable, so it takes input until a language is
        // picked or it is dismissed.
        binding.langRel.setOnClickListener {
                val inflater = LayoutInflater.from(context)
                val customView = inflater.inflate(R.layout.dialoge_alert, null)
                popupWindow = PopupWindow(customView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                val englishButton = customView.findViewById<Button>(R.id.english)
                val arabicButton = customView.findViewById<Button>(R.id.arabic)

                englishButton.setOnClickListener {
                    // The choice is saved before the restart so that the new MainActivity and the
                    // "lang" reads in onResume pick it up.
                    SharedPrefs.getInstance(requireContext()).saveSetting("lang","en")
                    val locale = Locale("en")
                    val r: Resources = resources
                    val dm = r.displayMetrics
                    val conf: Configuration = r.configuration
                    conf.locale = locale
                    // Changes the locale of the app's shared Resources in place before the
                    // activity is recreated.
                    r.updateConfiguration(conf, dm)
                    val intent = Intent(context, MainActivity::class.java)
                    // NEW_TASK with CLEAR_TASK removes the current task's activities, so the
                    // restarted MainActivity is the only one; NO_ANIMATION hides the switch.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    startActivity(intent)
                    requireActivity().finish()
                    conf.setLayoutDirection(Locale("en"))

                    popupWindow.dismiss()
                }

                arabicButton.setOnClickListener {
                    // Same steps as the English button, with "ar".
                    SharedPrefs.getInstance(requireContext()).saveSetting("lang","ar")

                    val locale = Locale("ar")
                    val r: Resources = resources
                    val dm = r.displayMetrics
                    val conf: Configuration = r.configuration
                    conf.locale = locale
                    r.updateConfiguration(conf, dm)
                    val intent = Intent(context, MainActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    startActivity(intent)
                    requireActivity().finish()
                    conf.setLayoutDirection(Locale("ar"))
                    popupWindow.dismiss()
                }
                popupWindow.isFocusable = true
                // The tapped row is used only to reach its window; the popup is centred with zero
                // offsets.
                popupWindow.showAtLocation(it, Gravity.CENTER, 0, 0)
        }

        binding.contactRel.setOnClickListener{
            startActivity(Intent(requireContext(), ContactsUsActivity::class.java))
        }
        binding.aboutRel.setOnClickListener{
            // The about, terms, privacy and support rows open the same activity and differ only in
            // the "from" extra.
            startActivity(Intent(requireContext(), SettingContentActivity::class.java).putExtra("from","about"))
        }
        binding.termsRel.setOnClickListener{
            startActivity(Intent(requireContext(), SettingContentActivity::class.java).putExtra("from","terms"))
        }
        binding.privacyRel.setOnClickListener{
            startActivity(Intent(requireContext(), SettingContentActivity::class.java).putExtra("from","privacy"))
        }
        binding.supportRel.setOnClickListener{
            startActivity(Intent(requireContext(), SettingContentActivity::class.java).putExtra("from","support"))
        }

    }
    /**
     * The repositories come from getInstance calls. ViewModelProvider(this) keeps one SettingVM
     * per fragment, so a second call returns the existing instance.
     */
    private fun getInit() {
        val result = SharedPrefs.getInstance(requireContext()).setting
        // The header is built when the view is created and again on each resume. With no saved
        // token this is the text "Bearer null".
        token= "Bearer ${result.getString("token", null)}"

        settingVMFactory= SettingVMFactory(AuthRepo.getInstance(AuthRemoteSource(),requireContext()),
            SettingRepo.getInstance(SettingRemoteSource())
        )
        settingVM= ViewModelProvider(this, settingVMFactory).get(SettingVM::class.java)
    }

    private fun getProfile() {
        // A missing name or phone falls back to the app name string, so a guest sees the app name
        // in both fields.
        binding.cardProfile.findViewById<TextView>(R.id.name).text = SharedPrefs.getInstance(requireContext()).setting.getString("name", getString(R.string.app_name))
        binding.cardProfile.findViewById<TextView>(R.id.phone).text = SharedPrefs.getInstance(requireContext()).setting.getString("phone", getString(R.string.app_name))

    }


}
