/*
 * Binds each cart Product to an OrderItemBinding row: its first image loaded through Glide, then
 * title, description, unit price, line total and quantity. The fragment replaces the list through
 * setList and then notifies the adapter itself.
 */
package com.velleren.aladala.view.confirm_order.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.velleren.aladala.R
import com.velleren.aladala.databinding.OrderItemBinding
import com.velleren.aladala.pojo.Product

/**
 * Lists the cart's products for confirmation. The list starts empty and is swapped whole through
 * setList.
 */
class ConfirmOrderAdapter(private var list: List<Product>, var context: Context) : RecyclerView.Adapter<ConfirmOrderAdapter.ViewHolder>() {

    class ViewHolder(val binding: OrderItemBinding) : RecyclerView.ViewHolder(binding.root) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: OrderItemBinding = OrderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)


    }

    /**
     * Only swaps the reference; the caller must call notifyDataSetChanged afterwards, as
     * ConfirmOrderFragment does, or the rows keep showing the old list.
     */
    fun setList( list: List<Product>) {
        this.list = list
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A product with no images shows the logo; with images only the first is loaded, and the
        // logo also stands in if that load fails.
        if(list[position].images.isNotEmpty()) {
            Glide.with(context).load(list[position].images[0].image).error(R.drawable.logo)
                .into(holder.binding.dishImage)
        }else{
            Glide.with(context)
                .load(R.drawable.logo).into(holder.binding.dishImage)
        }
        holder.binding.dishNameAr.text = list[position].title
        holder.binding.dishNameEn.text = list[position].desc
        // Unit shows the per-item price and the price field the line's productTotal, each followed
        // by the localized currency string.
        holder.binding.unit.text = "${list[position].price} ${context.getString(R.string.bhd)}"
        holder.binding.price.text = "${list[position].productTotal} ${context.getString(R.string.bhd)}"
        holder.binding.quantity.text = list[position].quantity.toString()
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
