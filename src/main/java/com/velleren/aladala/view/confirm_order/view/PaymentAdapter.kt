/*
 * Shows Payment items as RecyclerView rows with an image and a title, and passes a tapped row's id
 * to the listener. Each row's PaymentItemBinding is inflated once and then refilled from the list
 * entry at its position on every bind.
 */
package com.velleren.aladala.view.confirm_order.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.velleren.aladala.R
import com.velleren.aladala.databinding.PaymentItemBinding
import com.velleren.aladala.pojo.Payment

/**
 * Rows show the Payment items of list. context is only used to load each row's image with Glide.
 */
class PaymentAdapter (private var list: List<Payment>, var listener: OnClickListener,var context: Context) :
    RecyclerView.Adapter<PaymentAdapter.ViewHolder>() {


    class ViewHolder(val binding: PaymentItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * attachToParent is false because the RecyclerView adds the row view itself.
         */
        val binding = PaymentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Only swaps the list reference; no notify call is made here.
     */
    fun setList(list: List<Payment>) {
        this.list = list
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // An empty image string loads the logo directly; a non-empty one loads that source, and
        // the logo is shown if loading fails.
        if (list[position].image.isNotEmpty()) {
            Glide.with(context).load(list[position].image).error(
                R.drawable.logo).into(holder.binding.paymentImg)

        } else {
            Glide.with(context).load(R.drawable.logo)
                .into(holder.binding.paymentImg)
        }
        holder.binding.nameEng.text=list[position].title
        // A tap on the row reports its id to the listener.
        holder.binding.root.setOnClickListener { listener.onClick( list[position].id) }
    }

    override fun getItemCount() = list.size


}
