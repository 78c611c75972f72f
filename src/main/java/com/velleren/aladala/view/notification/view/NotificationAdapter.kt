/*
 * Shows Notification items in a RecyclerView by binding each item's title and date into an
 * inflated NotificationItemBinding row. The list is held by reference and swapped through setList,
 * and getItemCount and onBindViewHolder both read that same field.
 */
package com.velleren.aladala.view.notification.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velleren.aladala.databinding.NotificationItemBinding
import com.velleren.aladala.pojo.Notification

class NotificationAdapter(private var list: List<Notification>, var context: Context) :
    RecyclerView.Adapter<NotificationAdapter.ViewHolder>() {
    class ViewHolder(val binding: NotificationItemBinding) : RecyclerView.ViewHolder(binding.root)
    /**
     * Replaces the backing list without notifying the adapter, so rows already on screen stay the
     * same until the caller triggers a refresh.
     */
    fun setList(list: List<Notification>) {
        this.list = list
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // False keeps the row from being attached to the parent here, because RecyclerView adds
        // the returned view itself.
        val binding: NotificationItemBinding =
            NotificationItemBinding.inflate(layoutInflater, parent, false);
        return ViewHolder(binding)
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // position runs from 0 to getItemCount() - 1, so it indexes list.
        holder.binding.name.text = list.get(position).title
        holder.binding.dateTxt.text = list.get(position).date

    }
    override fun getItemCount(): Int {
        return list.size

    }
}
