/*
 * Binds the menu filter options to check boxes and keeps one selection list of option values that
 * survives row recycling. onBindViewHolder sets each box from that list and writes changes back
 * into it. Every change reports a copy of the list to the caller.
 */
package com.cymero.my.views.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cymero.my.GetCategoryItemsQuery
import com.cymero.my.databinding.FilterListItemBinding

/**
 * The menu's food-portion filter options as check boxes (filter bottom sheet). An option whose
 * value is in selectedValues starts checked, and so does the "show only available items" option
 * ("50") while that view is on; every change passes the position and the whole current selection
 * of option values to onClickItem.
 */
class FilterRecyclerAdapter(
    private val context: Context,
    private val items: List<GetCategoryItemsQuery.Option>,
    selectedValues: ArrayList<String>,
    isOnlyAvailableItemView: Boolean,
    private val onClickItem: (Int, ArrayList<String>) -> Unit
) : RecyclerView.Adapter<FilterRecyclerAdapter.FilterViewHolder>() {

    /**
     * A copy, so the caller's selectedValues is never changed; "50" is added at most once.
     */
    private val selected: ArrayList<String> = ArrayList(selectedValues).apply {
        if (isOnlyAvailableItemView && !contains("50")) add("50")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder =
        FilterViewHolder(FilterListItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        val item = items[position]
        holder.binding.filterData = item
        // Applies the data binding now, so the row shows its new option before the box is set.
        holder.binding.executePendingBindings()
        // The old listener is removed first. Otherwise setting isChecked on a recycled row would
        // fire the previous option's listener and change the selection for the wrong value.
        holder.binding.checkBox.setOnCheckedChangeListener(null)
        holder.binding.checkBox.isChecked = selected.contains(item.value)
        holder.binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // The contains check keeps a value from being added twice.
                if (!selected.contains(item.value)) selected.add(item.value)
            } else {
                selected.remove(item.value)
            }
            // A fresh copy each time, so whatever the caller keeps cannot alter this adapter's
            // selection.
            onClickItem(holder.adapterPosition, ArrayList(selected))
        }
    }

    override fun getItemCount(): Int = items.size

    class FilterViewHolder(val binding: FilterListItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
