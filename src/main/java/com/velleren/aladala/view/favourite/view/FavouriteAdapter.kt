/*
 * Shows favourite products in a RecyclerView, one row each with image, title, description, price
 * and a delete button. setList only swaps the backing list, so callers must call
 * notifyDataSetChanged after it. A delete tap sends the product's id to the listener.
 */
package com.velleren.aladala.view.favourite.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.velleren.aladala.R
import com.velleren.aladala.databinding.FavItemBinding
import com.velleren.aladala.pojo.Product

class FavouriteAdapter(private var list: List<Product>, var listener: OnClickListener, var context: Context)  : RecyclerView.Adapter<FavouriteAdapter.ViewHolder>() {



    class ViewHolder(val binding: FavItemBinding) : RecyclerView.ViewHolder(binding.root)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = FavItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    fun setList(list: List<Product>) {
        this.list = list

    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only the first image is loaded. A product with no images, or whose image fails to load,
        // shows the logo drawable instead.
        if(list[position].images.isNotEmpty()){
            Glide.with(context)
                .load(list[position].images[0].image)
                .error(R.drawable.logo)
                .into(holder.binding.dishImage)
        }
        else{
            Glide.with(context)
                .load(R.drawable.logo)
                .into(holder.binding.dishImage)
        }
        holder.binding.dishName.text=list[position].title
        holder.binding.dishDetails.text=list[position].desc
        holder.binding.dishPrice.text=list[position].price
        // The listener gets the product id rather than the row position, and it decides what
        // deleting means.
        holder.binding.deleteImg.setOnClickListener {
            listener.onClick( list[position].id)
        }


    }

    override fun getItemCount(): Int {
        return list.size
    }


}
