/*
 * Shows the signed-in user's notifications inside MainActivity and sets up the activity's shared
 * toolbar while this screen is visible. onViewCreated first runs getInit, which builds the view
 * model from a UserRepo and attaches an empty NotificationAdapter, and only then configures the
 * toolbar. Each onResume checks the stored token. Without a token it shows the empty state. With
 * one, getData requests the notifications, and a single observer of notificationVM.msg switches
 * between the list, the empty state and an error dialog.
 */
package com.velleren.aladala.view.notification.view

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
import com.velleren.aladala.databinding.FragmentNotificationBinding
import com.velleren.aladala.remote.user.UserRemoteSource
import com.velleren.aladala.repository.user.UserRepo
import com.velleren.aladala.sharedPrefs.SharedPrefs
import com.velleren.aladala.view.cart.view.CartFragment
import com.velleren.aladala.view.main.MainActivity
import com.velleren.aladala.view.notification.view_model.NotificationVM
import com.velleren.aladala.view.notification.view_model.NotificationVMFactory

class NotificationFragment : Fragment() {

    companion object {

        /**
         * Takes no arguments; the fragment reads the token and language from SharedPrefs itself.
         */
        fun newInstance(

        ): NotificationFragment = NotificationFragment(
        )
    }

    private lateinit var notificationAdapter: NotificationAdapter

    private lateinit var toolbar: ConstraintLayout

    private lateinit var notificationVM: NotificationVM

    private lateinit var notificationVMFactory: NotificationVMFactory

    private lateinit var binding: FragmentNotificationBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNotificationBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before onResume calls getData, which uses the lateinit notificationVM and
        // notificationAdapter and would throw if they were unset.
        getInit()
        // The toolbar belongs to the host activity, so this cast fails if any activity other than
        // MainActivity hosts the fragment.
        toolbar = (activity as MainActivity).findViewById(R.id.toolbar)
        toolbar.findViewById<ImageButton>(R.id.cart).setOnClickListener {
            // The cart opens only when a token is stored; without one the tap does nothing.
            if(SharedPrefs.getInstance(requireContext()).setting.getString("token", null) != null){

                val fragment: Fragment = CartFragment.newInstance()
                // No addToBackStack call, so the back stack keeps no entry for this replacement.
                fragmentManager?.beginTransaction()?.replace(R.id.container, fragment)?.commit()

            }
        }
        toolbar.findViewById<TextView>(R.id.txt_lang).visibility = View.GONE
        toolbar.findViewById<ImageButton>(R.id.back).visibility = View.GONE
        // The listener is set even though the button was just hidden, and it pops the activity's
        // back stack.
        toolbar.findViewById<ImageButton>(R.id.back).setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
        }

    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so a token removed while away shows the empty state on return.
        if(SharedPrefs.getInstance(requireContext()).setting.getString("token", null) == null){
            binding.noNotification.visibility =View.VISIBLE
            binding.message.visibility =View.VISIBLE
            binding.recyclerNotification.visibility = View.GONE
        } else {
            getData()
        }
    }

    private fun getData(){
        binding.progressBar.visibility = View.VISIBLE
        // Falls back to "ar" when no language is stored.
        val lang = SharedPrefs.getInstance(requireContext()).setting
            .getString("lang", "ar").toString()
        // The token goes out as a Bearer authorization value; onResume only reaches here when a
        // token is stored.
        notificationVM.getNotification(
            lang ,
            "Bearer " + SharedPrefs.getInstance(requireContext())
                .setting.getString("token", null)
        )
        // One observer per view: a resume only requests the list again.
        if (!notificationVM.msg.hasObservers()) notificationVM.msg.observe(viewLifecycleOwner) { notification ->
            if (notification.success) {
                binding. progressBar.visibility = View.GONE
                // The progress bar is already hidden here, and an empty payload shows the same
                // empty state as a missing token.
                if(notification.payload.isNotEmpty()){
                    binding.noNotification.visibility =View.GONE
                    binding. recyclerNotification.visibility = View.VISIBLE
                    binding.message.visibility = View.VISIBLE
                    notificationAdapter.setList(notification.payload)
                    notificationAdapter.notifyDataSetChanged()
                }
                else{
                    binding.noNotification.visibility =View.VISIBLE
                    binding.message.visibility =View.VISIBLE
                    binding. recyclerNotification.visibility = View.GONE
                }

            } else {
                // The dialog shows the server's msg, and its OK button only dismisses it; the list
                // and empty-state views keep their previous visibility.
                binding. progressBar.visibility = View.GONE
                val dialogBuilder = AlertDialog.Builder(requireContext())
                dialogBuilder.setMessage(notification.msg)
                    .setTitle(getString(R.string.app_name))
                    .setPositiveButton(getString(R.string.ok_)) { _, _ ->
                    }
                val alert = dialogBuilder.create()
                alert.show()
            }
        }
    }

    private fun getInit(){
        val userRemoteSource = UserRemoteSource()

        val userRepo = UserRepo.getInstance(userRemoteSource)

        notificationVMFactory = NotificationVMFactory(userRepo)
        // Scoped to this fragment, so the view model outlives each of its views.
        notificationVM = ViewModelProvider(this, notificationVMFactory).get(NotificationVM::class.java)
        // Starts empty; getData later fills it through setList.
        notificationAdapter = NotificationAdapter(  emptyList() , requireContext())

        binding.recyclerNotification.adapter = notificationAdapter
    }


}
