/*
 * Shows tracking progress for one order, opened by MyOrderPagerFragment with follow and status
 * arguments. On each resume it reads those arguments, makes the close image pop the back stack and
 * sets the two step images from follow.
 */
package com.velleren.aladala.view.my_order.view

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.velleren.aladala.R
import com.velleren.aladala.databinding.FragmentTrackOrderDineInBinding

class TrackFragment : Fragment() {
    private lateinit var binding: FragmentTrackOrderDineInBinding
    private var status: Int = -1
    private var follow: Int = -1
    companion object {
        fun newInstance(): TrackFragment {
            return TrackFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTrackOrderDineInBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    override fun onResume() {
        super.onResume()
        // -1 is used only when there are no arguments. A Bundle without the key returns 0 from
        // getInt, which falls to the else branch.
        status = arguments?.getInt("status") ?: -1
        follow = arguments?.getInt("follow") ?: -1
        binding.closeImg.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
        }
        Log.d("follow",follow.toString())
        // A follow of 1 marks the first step correct and 2 marks both steps correct. Any other
        // value, such as -1 or 0, leaves both images as delivery_minus.
        when (follow) {
            1 -> {
                binding.deliveredMinusImg.setImageResource(R.drawable.correct)
                binding.delivered2MinusImg.setImageResource(R.drawable.delivery_minus)
            }
            2 -> {
                binding.deliveredMinusImg.setImageResource(R.drawable.correct)
                binding.delivered2MinusImg.setImageResource(R.drawable.correct)
            }
            else -> {
                binding.deliveredMinusImg.setImageResource(R.drawable.delivery_minus)
                binding.delivered2MinusImg.setImageResource(R.drawable.delivery_minus)
            }
        }
    }
}
