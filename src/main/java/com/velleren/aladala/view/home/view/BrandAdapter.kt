/*
 * Shows Category items as image-only brand tiles in a RecyclerView. Each row loads its image with
 * Glide, falling back to the logo drawable when loading fails, and a tap passes the item's id to
 * the listener through onClickBrand.
 */
package com.velleren.aladala.view.home.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.velleren.aladala.R
import com.velleren.aladala.databinding.BrandsItemBinding
import com.velleren.aladala.pojo.Category

class BrandAdapter(private var list:List<Category>, var listener: OnClickListener,
                   var context: Context) :
    RecyclerView.Adapter<BrandAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            BrandsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * This only replaces the list reference that onBindViewHolder and getItemCount read. No notify
     * call is made here.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setList(list:List<Category>){
        this.list=list
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        Glide.with(context)
            .load(list[position].image)
            .error(R.drawable.logo)
            .into(holder.binding.image)

        // The id comes from whatever list holds at this position when the tap happens.
        holder.itemView.setOnClickListener {
            listener.onClickBrand(list[position].id)
        }

    }

    override fun getItemCount(): Int =  list.size


    class ViewHolder(val binding: BrandsItemBinding) : RecyclerView.ViewHolder(binding.root)
}
