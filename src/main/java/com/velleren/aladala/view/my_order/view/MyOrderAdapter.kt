/*
 * Binds a list of orders to rows that show the date, net total, order id, a cancelled label for
 * status 2 and a tracking row. Tapping a row builds a MyOrderDetailsAdapter over that order's
 * products and shows it in a nested list, or hides the list again. Tapping the tracking row
 * reports the order's follow and status to the listener, but only when follow is 1. setList swaps
 * the data and the page mode together without notifying the adapter, so the caller has to trigger
 * the refresh.
 */
package com.velleren.aladala.view.my_order.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velleren.aladala.R
import com.velleren.aladala.databinding.MyOrderItemBinding
import com.velleren.aladala.pojo.MyOrder
import com.velleren.aladala.sharedPrefs.SharedPrefs

class MyOrderAdapter(
    private var list: List<MyOrder>,
    var listener:OnClickListener,
    var context: Context
) : RecyclerView.Adapter<MyOrderAdapter.ViewHolder>() {
    /**
     * Reassigned on each expand, so it holds only the adapter of the row expanded most recently.
     */
    private lateinit var myOrderDetailsAdapter:MyOrderDetailsAdapter
    /**
     * One value for the whole adapter: 1 after the last tap expanded a row, 0 after it collapsed
     * one.
     */
    private  var flag: Int = 0
    /**
     * Stays -1 until setList runs; only 1 hides the tracking row.
     */
    private  var page: Int =-1
    class ViewHolder(val binding: MyOrderItemBinding) : RecyclerView.ViewHolder(binding.root){

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = MyOrderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
    fun setList(page:Int,list: List<MyOrder>) {
        this.page=page
        this.list = list
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.dateTxt.text=list[position].date
        holder.binding.dishDetails.text=context.getString(R.string.total)+list[position].net_total
        holder.binding.dishPrice.text=context.getString(R.string.order_num)+list[position].id
        // Every bound row starts collapsed, so a recycled view never shows the previous order's
        // products.
        holder.binding.recyclerOrderDetail.visibility=View.GONE
        if (list[position].status==2){
                 holder.binding.cancelledTxt.visibility=View.VISIBLE
        }else{
            holder.binding.cancelledTxt.visibility=View.GONE
        }

        // Toggles the order's product list
        holder.itemView.setOnClickListener {
            // Each row expands or collapses by its own state.
            if (holder.binding.recyclerOrderDetail.visibility != View.VISIBLE){
                flag=1
                holder.binding.recyclerOrderDetail.visibility=View.VISIBLE
                // The nested adapter is built on expand from the products of the order at this
                // position.
                myOrderDetailsAdapter=MyOrderDetailsAdapter(list[position].products, context)
                holder.binding.recyclerOrderDetail.adapter=myOrderDetailsAdapter
            }else{
              flag=0
                holder.binding.recyclerOrderDetail.visibility=View.GONE
            }
        }
        if (page==1){
            holder.binding.trackRel.visibility=View.GONE
        }else{
            holder.binding.trackRel.visibility=View.VISIBLE
        }
        // Reads the stored language with "ar" as the default; only "en" mirrors the arrow around
        // its vertical axis.
        if (SharedPrefs.getInstance(context).setting.getString("lang","ar")=="en"){
            holder.binding.arrow.setRotationY(180f)
        }
        // Rows whose follow is not 1 ignore the tap; for follow 1 the listener always receives 1
        // as its first argument.
        holder.binding.trackRel.setOnClickListener {
            if (list[position].follow==1){
                listener.onClick(list[position].follow,list[position].status)
            }

        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
