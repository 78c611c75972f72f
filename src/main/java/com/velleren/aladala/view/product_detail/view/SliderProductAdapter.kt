/*
 * Shows a list of Image entries in an image slider. Each page inflates slider_item, and Glide
 * loads that entry's image field into the page's ImageView, showing the logo drawable when loading
 * fails.
 */
package com.velleren.aladala.view.product_detail.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.velleren.aladala.R
import com.velleren.aladala.pojo.Image
import com.smarteist.autoimageslider.SliderViewAdapter

class SliderProductAdapter(imageUrl : List<Image>) :
    SliderViewAdapter<SliderProductAdapter.SliderViewHolder>() {
    private var sliderList = imageUrl

    override fun getCount(): Int {
        return sliderList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup?): SliderViewHolder {

        // Inflating with a null root means the layout's root attributes get no parent to build
        // layout params from.
        val inflate = LayoutInflater.from(parent!!.context).inflate(R.layout.slider_item, null)

        return SliderViewHolder(inflate)
    }

    override fun onBindViewHolder(viewHolder: SliderViewHolder?, position: Int) {

        // If the holder is null, nothing is loaded for that page.
        if (viewHolder != null) {
            Glide.with(viewHolder.itemView)
                .load(sliderList[position].image)
                .fitCenter()
                .error(R.drawable.logo)
                .into(viewHolder.imageView)
        }


    }

    class SliderViewHolder(itemView: View?) : ViewHolder(itemView) {

        var imageView : ImageView = itemView!!.findViewById(R.id.slider_img)

    }


}
