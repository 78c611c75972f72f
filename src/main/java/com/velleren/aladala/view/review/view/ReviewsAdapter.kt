/*
 * Binds a list of Review items to rows showing the reviewer's name, star rating and comment. The
 * list is replaced wholesale through setList, and the caller must then notify the adapter.
 */
package com.velleren.aladala.view.review.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velleren.aladala.databinding.ReviewRecyclerItemBinding
import com.velleren.aladala.pojo.Review

class ReviewsAdapter (private var list:List<Review> ,var context: Context) : RecyclerView.Adapter<ReviewsAdapter.ViewHolder>(){


    class ViewHolder(val binding: ReviewRecyclerItemBinding):RecyclerView.ViewHolder(binding.root)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ReviewRecyclerItemBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    /**
     * This only swaps the list reference and does not notify RecyclerView.
     */
    fun setList(list:List<Review>){
        this.list = list
    }
    override fun onBindViewHolder(holder:ViewHolder, position: Int) {


        // Expects every review to carry its user.
        holder.binding.name.text = list[position].user!!.name
        // The rating is stored as text and parsed here, so "4" becomes 4.0 stars.
        holder.binding.rate.rating = list[position].rating.toFloat()
        holder.binding.comment.text = list[position].comment

    }

    override fun getItemCount(): Int {
        return list.size
    }







}
