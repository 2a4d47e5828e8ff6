/*
 * Shows banner images in a RecyclerView and passes taps back to a listener supplied by the caller.
 * onCreateViewHolder inflates a row binding, and onBindViewHolder hands the list entry to the
 * holder. The holder loads the entry's mobile image with Glide, and a click listener forwards the
 * position, the banner and the tag "slider". The list is fixed when the adapter is constructed.
 */
package com.cymero.my.views.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.cymero.my.BannerQuery
import com.cymero.my.databinding.HomeBannerItemBinding
import com.cymero.my.interfaces.OnHeroBannerClickItemsInterface

class SliderAdapter(
  private val context: Context,
  private val imageList: List<BannerQuery.BannerList>,
  private val heroBannerClickItemsInterface: OnHeroBannerClickItemsInterface

) :RecyclerView.Adapter<SliderAdapter.HomeBannerViewHolder>() {

  /**
   * Holds only the binding inflated most recently; each holder keeps its own, and binding goes
   * through the holder.
   */
  private lateinit var binding: HomeBannerItemBinding

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): HomeBannerViewHolder {

    binding =
      HomeBannerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return HomeBannerViewHolder(binding)
  }

  override fun onBindViewHolder(holder: HomeBannerViewHolder, position: Int) {
    val banner = imageList[position]
    holder.bind( banner, context)
    // Set again on each bind, so a recycled row reports its current position and banner rather
    // than an earlier one.
    holder.itemView.setOnClickListener {
      banner?.let { itemsData ->
        heroBannerClickItemsInterface.onClickOnHeroBannerItem(position, itemsData, "slider")

      }
    }
  }

  class HomeBannerViewHolder(
    private val binding: HomeBannerItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
      mImages: BannerQuery.BannerList?,
      context: Context
    ) {



      // The image name is appended to a fixed base path; DiskCacheStrategy.ALL keeps both the
      // fetched source and the decoded result on disk.
      Glide.with(context).load("https://media.example/media/" + mImages?.banner_mob_image)
        .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.imageSlide)



    }
  }

  override fun getItemCount(): Int {
    return imageList.size
  }

}
