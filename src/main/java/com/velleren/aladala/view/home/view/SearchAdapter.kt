/*
 * Shows products as a RecyclerView list of titles and passes a tapped product's id to the
 * OnClickListener. The current list is read for every bind, count and click.
 */
package com.velleren.aladala.view.home.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velleren.aladala.databinding.SpinnerItemBinding
import com.velleren.aladala.pojo.Product

class SearchAdapter(
    private var list: List<Product>,
    var listener: OnClickListener,
    var context: Context
) : RecyclerView.Adapter<SearchAdapter.ViewHolder>() {

    class ViewHolder(val binding: SpinnerItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            SpinnerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Only swaps the reference, so rows already on screen keep their text until the RecyclerView
     * binds them again.
     */
    fun setList(list: List<Product>) {
        this.list = list

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.binding.regionTxt.text = list[position].title

        // The position is fixed at bind time, but the list is read when the row is tapped.
        holder.itemView.setOnClickListener {
            listener.onClickProduct(list[position].id)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
