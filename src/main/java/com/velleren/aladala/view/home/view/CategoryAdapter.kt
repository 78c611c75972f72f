/*
 * Shows Category items as titled tiles. Each row loads the category image with Glide, using the
 * logo drawable when loading fails, and sets the title text. A tap passes the category's id to the
 * listener through onClickCategory. The list reference can be swapped with setList.
 */
package com.velleren.aladala.view.home.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.velleren.aladala.R
import com.velleren.aladala.databinding.CategoryItemBinding
import com.velleren.aladala.pojo.Category

class CategoryAdapter(private var list:List<Category>, var listener: OnClickListener,
                      var context: Context) :
    RecyclerView.Adapter<CategoryAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            CategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * This only reassigns the list that binding and getItemCount use. Nothing is notified here.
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

        holder.binding.name.text= list[position].title

        // The title of each bound row is logged under the "title" tag.
        Log.d("title", list[position].title)
        holder.itemView.setOnClickListener {
            listener.onClickCategory(list[position].id)
        }

    }

    override fun getItemCount(): Int =  list.size


    class ViewHolder(val binding: CategoryItemBinding) : RecyclerView.ViewHolder(binding.root)
}
