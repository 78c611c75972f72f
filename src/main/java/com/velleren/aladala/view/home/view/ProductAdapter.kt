/*
 * Binds Product items to home-screen rows. Each row shows the first image, the title and the
 * price, and draws the favourite icon from is_fav. Taps on the heart, the cart icon and the row
 * itself go to the listener as onClickFav, onClickCart and onClickProduct, each with the product
 * id.
 */
package com.velleren.aladala.view.home.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.velleren.aladala.R
import com.velleren.aladala.databinding.SellingHomeItemBinding
import com.velleren.aladala.pojo.Product

class ProductAdapter(private var list:List<Product>, var listener: OnClickListener,
                     var context: Context) :
    RecyclerView.Adapter<ProductAdapter.ViewHolder>() {

    private var fav = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            SellingHomeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list:List<Product>){
        this.list=list
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Only the first image is shown, so each product needs at least one image; images[0]
        // throws on an empty list.
        Glide.with(context)
            .load(list[position].images[0].image)
            .error(R.drawable.logo)
            .into(holder.binding.image)

        holder.binding.nameEng.text= list[position].title
        holder.binding.priceBefore.text= list[position].price

        // An is_fav of 0 draws the grey icon. Any other value, for example 1, draws the black
        // icon.
        if (list[position].is_fav==0) holder.binding.favImg.setImageResource(R.drawable.fav_grey)
        else holder.binding.favImg.setImageResource(R.drawable.fav_black)
        holder.binding.favImg.setOnClickListener {
            // The listener gets the stored is_fav, not the toggled one. Only the icon flips; the
            // list's is_fav is unchanged, so a rebind redraws the icon from the old value.
            listener.onClickFav(list[position].is_fav, list[position].id)
            // show the toggled state right away
            if (list[position].is_fav==1) holder.binding.favImg.setImageResource(R.drawable.fav_grey)
            else holder.binding.favImg.setImageResource(R.drawable.fav_black)
        }

        // The cart icon sends only the product id.
        holder.binding.icon1.setOnClickListener { listener.onClickCart(list[position].id) }
        holder.itemView.setOnClickListener {
            listener.onClickProduct(list[position].id)

        }

    }

    override fun getItemCount(): Int =  list.size


    class ViewHolder(val binding: SellingHomeItemBinding) : RecyclerView.ViewHolder(binding.root)
}
