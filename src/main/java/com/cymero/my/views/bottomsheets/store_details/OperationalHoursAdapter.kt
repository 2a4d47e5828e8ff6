/*
 * Shows a store's weekly hours as rows of day label and time range. The row whose day matches
 * getTodayInMalay is drawn bold in black, and the others are regular in the note colour. New lists
 * arrive through submitList, and DiffUtil compares rows by their whole value.
 */
package com.cymero.my.views.bottomsheets.store_details

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cymero.my.R
import com.cymero.my.databinding.RvOperationalHoursBinding
import com.cymero.my.utills.getTodayInMalay

class OperationalHoursAdapter : ListAdapter<DayDurationModel, OperationalHoursAdapter.OperationalHourViewHolder>(
    object : DiffUtil.ItemCallback<DayDurationModel>() {
        /**
         * Rows have no separate id, so identity is full data class equality. A row whose duration
         * changes counts as a removed item plus an inserted one, not as an update.
         */
        override fun areItemsTheSame(oldItem: DayDurationModel, newItem: DayDurationModel): Boolean = oldItem == newItem

        override fun areContentsTheSame(oldItem: DayDurationModel, newItem: DayDurationModel): Boolean =
            oldItem.day == newItem.day && oldItem.duration == newItem.duration
    }) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OperationalHourViewHolder =
        OperationalHourViewHolder(RvOperationalHoursBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: OperationalHourViewHolder, position: Int) {
        getItem(position).let { item ->
            with(holder.binding) {
                tvDay.text = item.day
                tvDuration.text = item.duration
                // Both fonts are loaded on every bind so that either branch below has one ready.
                val nationalBoldFont = ResourcesCompat.getFont(root.context, R.font.national_bold)
                val nationalRegularFont = ResourcesCompat.getFont(root.context, R.font.national_regular)
                // Today's row is highlighted
                if (getTodayInMalay().equals(item.day, ignoreCase = true)) {
                    tvDay.setTypeface(nationalBoldFont, Typeface.BOLD)
                    tvDuration.setTypeface(nationalBoldFont, Typeface.BOLD)
                    tvDay.setTextColor(root.context.getColor(R.color.black))
                    tvDuration.setTextColor(root.context.getColor(R.color.black))
                } else {
                    tvDay.setTypeface(nationalRegularFont, Typeface.NORMAL)
                    tvDuration.setTypeface(nationalRegularFont, Typeface.NORMAL)
                    tvDay.setTextColor(root.context.getColor(R.color.note))
                    tvDuration.setTextColor(root.context.getColor(R.color.note))
                }
            }
        }
    }

    class OperationalHourViewHolder(val binding: RvOperationalHoursBinding) : RecyclerView.ViewHolder(binding.root)
}
