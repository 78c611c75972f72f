/*
 * Binds a list of addresses to rows that show the region, block, building, flat, floor and road,
 * and reports taps on a row back through OnClickListener. setList replaces the whole list, so the
 * owner must call notifyDataSetChanged after it. checkedPosition is the one selection state. A
 * checkbox tap stores its position, redraws every row so only that row stays checked, and reports
 * the address id.
 */
package com.velleren.aladala.view.addresses.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velleren.aladala.databinding.AddressRecyclerItemBinding
import com.velleren.aladala.pojo.Address

class AddressAdapter(
    private var list: List<Address>, private var listener: OnClickListener,

    private var from :Int, context: Context
) :
    RecyclerView.Adapter<AddressAdapter.ViewHolder>() {
    var context:Context=context
    /**
     * The position of the checked row, -1 while none is; one row at a time is checked.
     */
    private var checkedPosition = -1

    class ViewHolder(val binding: AddressRecyclerItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            AddressRecyclerItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )

    /**
     * Does not notify the RecyclerView, so the caller must do so.
     */
    fun setList(list: List<Address>) {
        this.list = list
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {


        // For any other value of from, this bind leaves the three controls' visibility unchanged.
        if(from == 1){
            holder.binding.checkbox.visibility = View.VISIBLE
            holder.binding.edit.visibility = View.GONE
            holder.binding.delete.visibility = View.GONE
        }


        // A null region, or a null id in the click handlers below, throws through the !! operator.
        holder.binding.regionResTxt.text = list[position].region!!.title

        holder.binding.blockResTxt.text = list[position].block

        holder.binding.buildingResTxt.text = list[position].building

        holder.binding.floatResTxt.text = list[position].flat_number

        holder.binding.floorResTxt.text = list[position].floor

        holder.binding.roadResTxt.text = list[position].road


        holder.binding.delete.setOnClickListener {

            listener.onClickDelete(list[position].id!!)

        }
        holder.binding.edit.setOnClickListener {
            listener.onClickEdit(list[position].id!!)

        }

        // Set on every bind, so a reused row shows its own state.
        holder.binding.checkbox.isChecked = checkedPosition == position
        holder.binding.checkbox.setOnClickListener {
            // For example, tapping row 2 while row 0 is checked sets this to 2, and the redraw
            // then unchecks row 0.
            checkedPosition = position
            notifyDataSetChanged()

            // The tapped row is the chosen address.
            listener.onClickCheck(list[position].id!!)
        }

    }




    /**
     * Counts the current list, which is empty until setList is given rows.
     */
    override fun getItemCount(): Int {
        return list.size
    }
}
