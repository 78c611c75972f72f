/*
 * Binds products to row item views, the list counterpart of the grid adapter with different view
 * ids. Each row loads images[0] through Glide with the logo as fallback, sets the title and price,
 * and shows icon1 as the favourite icon from is_fav. icon1 taps go to onClickFav, icon2 taps to
 * onClickCart, and row taps to onClick, each with the product id. setList swaps the list without
 * notifying RecyclerView, so the caller triggers the refresh.
 */
package com.velleren.aladala.view.category.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.velleren.aladala.R
import com.velleren.aladala.databinding.SellingRowItemBinding
import com.velleren.aladala.pojo.Product

class ProductsRowAdapter (private var list: List<Product>, var listener: OnClickListener,var context: Context)  : RecyclerView.Adapter<ProductsRowAdapter.ViewHolder>(){
    // holds a reference to the binding of each item of RecyclerView
    class ViewHolder(val binding: SellingRowItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = SellingRowItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    /**
     * The caller must follow this with notifyDataSetChanged or a finer notify call.
     */
    fun setList(list: List<Product>) {
        this.list = list
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // An empty images list skips the network load and shows the logo; a failed load also ends
        // on the logo.
        if(! list[position].images.isEmpty()) Glide.with(context).load(list[position].images[0].image).error(R.drawable.logo).into(holder.binding.image)
        else Glide.with(context).load(R.drawable.logo).into(holder.binding.image)
        holder.binding.name.setText(list[position].title)
        holder.binding.priceBefore.setText(list[position].price)

        // Only 0 gives the grey icon; every other value gives the black one.
        if(list[position].is_fav == 0) holder.binding.icon1.setImageResource(R.drawable.fav_grey)
        else holder.binding.icon1.setImageResource(R.drawable.fav_black)

        // The icon flips at once from the pre-tap is_fav, but list is not changed here, so a
        // later rebind shows the stored value again.
        holder.binding.icon1.setOnClickListener {
            // is_fav is passed unchanged, so the listener sees the state from before this tap.
            listener.onClickFav(list[position].is_fav,list[position].id)
            if(list[position].is_fav == 1) holder.binding.icon1.setImageResource(R.drawable.fav_grey)
            else holder.binding.icon1.setImageResource(R.drawable.fav_black)
        }

        holder.binding.icon2.setOnClickListener {
            // icon2 is the cart action here, unlike the grid layout where icon1 is.
            listener.onClickCart(list[position].id)
        }
        holder.itemView.setOnClickListener {
            // Uses the position from bind time, read when the row is tapped.
            listener.onClick(list[position].id)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
