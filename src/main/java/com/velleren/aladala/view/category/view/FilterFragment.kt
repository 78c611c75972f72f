/*
 * Shows the filter layout as a fragment: onCreateView inflates it through view binding and keeps
 * the binding so later code can reach its views.
 */
package com.velleren.aladala.view.category.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.velleren.aladala.databinding.FragmentFilterBinding

class FilterFragment : Fragment() {
    companion object {
        fun newInstance() : FilterFragment{
            return FilterFragment()
        }
    }
    /**
     * Set in onCreateView; reading it before that call throws, since it is lateinit.
     */
    private lateinit var binding : FragmentFilterBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        binding = FragmentFilterBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

}
