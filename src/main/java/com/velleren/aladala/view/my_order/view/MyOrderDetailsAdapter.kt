/*
 * Lists an order's products with image, price, title, quantity and line total, and serves as the
 * nested list inside each expanded order row. Images load through Glide from the first entry of
 * images; a product with no images, or one whose load fails, shows the logo drawable. setList
 * replaces the data without notifying the adapter.
 */
package com.velleren.aladala.view.my_order.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.velleren.aladala.R
import com.velleren.aladala.databinding.OrderDetailItemBinding
import com.velleren.aladala.pojo.Product

class MyOrderDetailsAdapter(
    private var list: List<Product>,
    var context: Context
) : RecyclerView.Adapter<MyOrderDetailsAdapter.ViewHolder>() {

    class ViewHolder(val binding: OrderDetailItemBinding) : RecyclerView.ViewHolder(binding.root){

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = OrderDetailItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
    fun setList(list: List<Product>) {
        this.list = list
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only the first image is used; any further entries in images are ignored.
        if (list[position].images.isNotEmpty()){
            Glide.with(context).load(list[position].images[0].image).error(R.drawable.logo).into(holder.binding.productImg);
        }
    else{
            Glide.with(context).load(R.drawable.logo).into(holder.binding.productImg);
        }

        holder.binding.price.text=list[position].price
        holder.binding.productName.text=list[position].title
        // quantity is not a string, so it is converted before it is set as text.
        holder.binding.quantity.text=list[position].quantity.toString()
        holder.binding.total.text=list[position].productTotal
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
