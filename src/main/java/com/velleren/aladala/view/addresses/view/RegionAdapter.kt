/*
 * Lists regions as tappable text rows and passes the tapped region's id and title to an
 * OnClickListenerRegion.
 */
package com.velleren.aladala.view.addresses.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velleren.aladala.databinding.SpinnerItemBinding
import com.velleren.aladala.pojo.Region

class RegionAdapter(
    private var list: List<Region>,
    private var listener: OnClickListenerRegion,
    var context: Context
) : RecyclerView.Adapter<RegionAdapter.ViewHolder>() {

    class ViewHolder(val binding: SpinnerItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SpinnerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Only swaps the list reference; the caller must notify the adapter, because getItemCount and
     * binding read the new list at once.
     */
    fun setList(list: List<Region>) {
        this.list = list
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.binding.regionTxt.text =
            list[position].title

        // position is fixed when the row is bound, and the click reads list at that index.
        holder.itemView.setOnClickListener {
            // Both id and title must be non-null, or the click throws a NullPointerException.
            listener.onClick(list[position].id!!, list[position].title!!)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
