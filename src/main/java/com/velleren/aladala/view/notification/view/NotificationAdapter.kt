package com.velleren.aladala.view.notification.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velleren.aladala.databinding.NotificationItemBinding
import com.velleren.aladala.pojo.Notification

class NotificationAdapter(private var carList: List<Notification>, var context: Context) :
    RecyclerView.Adapter<NotificationAdapter.ViewHolder>() {
    class ViewHolder(binding: NotificationItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val binding: NotificationItemBinding

        init {
            this.binding = binding
        }
    }
    /**
     * This only replaces the reference; rows change once the RecyclerView rebinds or is notified.
     */
    fun setCategoryList(carList: List<Notification>) {
        this.carList = carList
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: NotificationItemBinding =
            NotificationItemBinding.inflate(layoutInflater, parent, false);
        return ViewHolder(binding)
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // position runs from 0 to getItemCount() - 1, so it indexes carList.
        holder.binding.name.text = carList.get(position).title
        holder.binding.dateTxt.text = carList.get(position).date

    }
    override fun getItemCount(): Int {
        return carList.size

    }
}
