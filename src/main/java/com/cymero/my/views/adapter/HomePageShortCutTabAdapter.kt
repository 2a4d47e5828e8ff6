/*
 * Backs the home page's horizontal list of shortcut tabs, using DiffUtil to decide which rows
 * change when a new list is submitted. Each row shows title, subtitle and price, an icon chosen
 * from the tab's type string, and an "ongoing" status label only for the track-order tab. Taps are
 * passed to the onClick callback given to the constructor. The two update methods change fields on
 * the items already held in currentList and then ask for that row to be rebound, without
 * submitting a new list.
 */
package com.cymero.my.views.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cymero.my.R
import com.cymero.my.databinding.RvShortCutTabItemBinding
import com.cymero.my.modals.dashboard.ShortcutTabs.ShortcutTabsItem

class HomePageShortCutTabAdapter(private val onClick: (ShortcutTabsItem) -> Unit) : ListAdapter<ShortcutTabsItem, HomePageShortCutTabAdapter.HomePageShortcutTabViewHolder>(object : DiffUtil.ItemCallback<ShortcutTabsItem>() {
    /**
     * Identity is whole-item equality, so an item whose fields were changed counts as a different
     * item from its old value.
     */
    override fun areItemsTheSame(oldItem: ShortcutTabsItem, newItem: ShortcutTabsItem): Boolean =
        oldItem == newItem

    /**
     * Price is not part of the comparison, so a list where only prices differ is treated as
     * unchanged content.
     */
    override fun areContentsTheSame(oldItem: ShortcutTabsItem, newItem: ShortcutTabsItem): Boolean {
        return oldItem.type == newItem.type &&
                oldItem.title == newItem.title &&
                oldItem.subtitle == newItem.subtitle
    }
}) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomePageShortcutTabViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = RvShortCutTabItemBinding.inflate(inflater, parent, false)
        return HomePageShortcutTabViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HomePageShortcutTabViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        binding.tvTitle.text = item.title
        binding.tvInfo.text = item.subtitle
        binding.tvPrice.text = item.price

        // Both "orderhistory" and "trackorder" use the order icon; any unrecognised type gets the
        // default logo drawable.
        binding.ivTabIcon.setImageResource(
            when (item.type) {
                "orderhistory" -> R.drawable.ic_order
                "kiosk" -> R.drawable.ic_qr_scan
                "referral" -> R.drawable.ic_refer
                "trackorder" -> R.drawable.ic_order
                "rewards" -> R.drawable.ic_loyality_coin
                else -> R.drawable.kfc_logo
            }
        )
        // Both branches set visibility because a recycled holder may still show the status from an
        // earlier track-order row.
        if (item.type == "trackorder") {
            binding.tvStatus.text = binding.tvStatus.context.getString(R.string.ongoing)
            binding.tvStatus.visibility = View.VISIBLE
        } else {
            binding.tvStatus.visibility = View.GONE
        }

        // The listener is set again on every bind so it captures the item now at this position.
        binding.root.setOnClickListener {
            onClick(item)
        }
    }
    // Only the first "trackorder" tab gets the new subtitle; the change is made on the existing
    // item object.
    fun updateOrderTrackingInfo(trackInfo: String) {
        val currentList = currentList
        val indexOf = currentList.indexOfFirst { it.type == "trackorder" }
        if (indexOf != -1) {
            currentList[indexOf].subtitle = trackInfo
        }
        notifyItemChanged(indexOf)
    }
    // Fills the first "rewards" tab with a new title, subtitle and price, then rebinds that row.
    fun updateRewardInfo(title: String, info: String, rmValue: String) {
        val currentList = currentList
        val indexOf = currentList.indexOfFirst { it.type == "rewards" }
        if (indexOf != -1) {
            currentList[indexOf].subtitle = info
            currentList[indexOf].title = title
            currentList[indexOf].price = rmValue
        }
        notifyItemChanged(indexOf)
    }
    class HomePageShortcutTabViewHolder(val binding: RvShortCutTabItemBinding) : RecyclerView.ViewHolder(binding.root)
}
