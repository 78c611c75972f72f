/*
 * Feeds ad images to an auto image slider. Each page loads its Ads image with Glide and, when
 * tapped, may pass the ad's product_id to the OnClickListener. The slider takes its page count
 * from sliderList, creates holders that find the image view once, then binds each position.
 */
package com.velleren.aladala.view.home.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.velleren.aladala.R
import com.velleren.aladala.pojo.Ads
import com.smarteist.autoimageslider.SliderViewAdapter

class SliderAdsAdapter(imageUrl: List<Ads>, var listener: OnClickListener) : SliderViewAdapter<SliderAdsAdapter.SliderViewHolder>() {
    private var sliderList: List<Ads> = imageUrl
    override fun getCount(): Int {
        return sliderList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup?): SliderViewHolder {
        // With a null root, the layout's root layout attributes are not resolved against the
        // parent.
        val inflate: View = LayoutInflater.from(parent!!.context).inflate(R.layout.slider_item, null)

        return SliderViewHolder(inflate)
    }

    override fun onBindViewHolder(viewHolder: SliderViewHolder?, position: Int) {
        if (viewHolder != null) {
            // If the image fails to load, the logo drawable is shown instead.
            Glide.with(viewHolder.itemView).load(sliderList[position].image).fitCenter()
                .error(R.drawable.logo).into(viewHolder.imageView)


            viewHolder.imageView.setOnClickListener {
                // Only ads of type 1 link to a product
                if(sliderList[position].type==1){
                    listener.onClickProduct(sliderList[position].product_id)
                }
            }

        }
    }

    class SliderViewHolder(itemView: View?) : SliderViewAdapter.ViewHolder(itemView) {
        var imageView: ImageView = itemView!!.findViewById(R.id.slider_img)


    }
}
