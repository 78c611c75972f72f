/*
 * Shows cart products as rows with image, title, description, unit price, line total and quantity,
 * and reports edits through the supplied OnClickListener. Plus and minus derive the new count from
 * the product's stored quantity, display it in the row, and send the product id and count to the
 * listener without changing the list itself.
 */
package com.velleren.aladala.view.cart.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.velleren.aladala.R
import com.velleren.aladala.databinding.CartItemBinding
import com.velleren.aladala.pojo.Product

class CartAdapter(private var list: List<Product?>
                  , private var listener: OnClickListener
                  , var context: Context) : RecyclerView.Adapter<CartAdapter.ViewHolder>() {

    /**
     * Shared scratch value for every row's plus and minus handlers; it is reloaded from the
     * product before each change.
     */
    private var quantity:Int = 0
    fun setList(list: List<Product?>) {
        this.list = list
    }

    class ViewHolder(val binding: CartItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(CartItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Rows without images, or whose first image fails to load, show the app logo. Each entry
        // must be non-null, since !! throws on null.
        if (list[position]!!.images.size >= 1) {
            Glide.with(context).load(list[position]!!.images[0].image).error(R.drawable.logo).into(holder.binding.dishImage)
        } else {
            Glide.with(context).load(R.drawable.logo).into(holder.binding.dishImage)
        }


        holder.binding.dishNameAr.setText(list[position]!!.title)
        holder.binding.dishNameEn.setText(list[position]!!.desc)
        holder.binding.unit.setText(list[position]!!.price + " " + context.getString(R.string.bhd))
        holder.binding.price.setText(list[position]!!.productTotal + " " + context.getString(R.string.bhd))
        holder.binding.quantity.setText(list[position]!!.quantity.toString())
        holder.binding.plus.setOnClickListener { view ->
            quantity = list[position]!!.quantity
                quantity += 1
            holder.binding.quantity.setText(quantity.toString())

            listener.onClick(list[position]!!.product_id, quantity)
        }
        holder.binding.minus.setOnClickListener { view ->

                quantity = list[position]!!.quantity
                // never decrease below one
                if (quantity != 1) {
                quantity -= 1
                holder.binding.quantity.setText(quantity.toString())
                listener.onClick(list[position]!!.product_id, quantity)

            }
        }


        holder.binding.delete.setOnClickListener {
            // Deletion passes only the product id; removing the row is left to the listener's
            // side.
            listener.onClickDelete(list[position]!!.product_id)
        }
    }


    override fun getItemCount(): Int {
        return list.size
    }

}
