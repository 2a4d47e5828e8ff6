/*
 * Shows banners as shortcut bubbles, each with an image, a title and an optional coloured tag, and
 * reports taps through onClick. ListAdapter diffs each submitted list with the callback below. A
 * title holding "#" is split into its title, tag text and colour. Otherwise the tag is hidden.
 */
package com.cymero.my.views.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.cymero.my.BannerQuery
import com.cymero.my.R
import com.cymero.my.databinding.RvShortCutBubbleItemBinding
import timber.log.Timber

class ShortCutBubbleAdapter(val onClick: (BannerQuery.BannerList) -> Unit) :
    ListAdapter<BannerQuery.BannerList, ShortCutBubbleAdapter.ShortCutBubbleViewHolder>(
        object : DiffUtil.ItemCallback<BannerQuery.BannerList>() {
            /**
             * Identity uses full equality, so a banner with any changed field counts as a removed
             * item plus an added one, not an update.
             */
            override fun areItemsTheSame(
                oldItem: BannerQuery.BannerList,
                newItem: BannerQuery.BannerList,
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: BannerQuery.BannerList,
                newItem: BannerQuery.BannerList,
            ): Boolean = oldItem.banner_id == newItem.banner_id
        }
    ) {
    class ShortCutBubbleViewHolder(val binding: RvShortCutBubbleItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShortCutBubbleViewHolder {
        val binding = RvShortCutBubbleItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ShortCutBubbleViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged", "CheckResult", "UseCompatLoadingForDrawables")
    override fun onBindViewHolder(holder: ShortCutBubbleViewHolder, position: Int) {
        val shortCutBubbleItem = getItem(position)

        holder.binding.apply {
            root.apply {
                // The listener is set again on every bind, so it always passes the item currently
                // at this position.
                setOnClickListener {
                    onClick(shortCutBubbleItem)
                }
            }
            when {
                // Title format: "title#tag#color"
                shortCutBubbleItem.banner_title != null
                        && shortCutBubbleItem.banner_title.contains("#") -> {
                    // For example, "Pizza#NEW#FF0000" gives the title "Pizza", the tag "NEW" and
                    // the background colour "#FF0000". With fewer than three parts, the index
                    // error is logged, and the title may already have been set.
                    val updatedList = shortCutBubbleItem.banner_title.split("#")
                    try {
                        tvTitle.text = updatedList[0]
                        tvNewTag.apply {
                            visibility = View.VISIBLE
                            text = updatedList[1].trim()
                            // An unparsable colour makes parseColor throw
                            // IllegalArgumentException, which the catch below does not handle.
                            setBackgroundColor(Color.parseColor("#" + updatedList[2]))
                        }
                    } catch (ex: IndexOutOfBoundsException) {
                        ex.message?.let { errorMessage ->
                            Timber.tag("Out of bound Exception").i(errorMessage)
                        }
                    }
                }

                else -> {
                    // The tag is hidden explicitly because a recycled holder may still show one
                    // from an earlier banner.
                    tvNewTag.visibility = View.GONE
                    tvTitle.text = shortCutBubbleItem.banner_title
                }
            }
            // The image path is appended to a fixed base URL. The placeholder shows while the
            // image loads, and DiskCacheStrategy.ALL keeps both the source and the resized image
            // on disk.
            Glide.with(root.context)
                .load("https://shop.example/media/" + shortCutBubbleItem.banner_mob_image)
                .placeholder(R.drawable.blankimage)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(sivShortCutBubble)

        }

    }
}
