/*
 * Binds store filter names to check boxes and keeps a non-null copy of the selected names that row
 * recycling cannot disturb. Each toggle updates that copy and sends a new list to the listener.
 */
package com.cymero.my.views.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cymero.my.databinding.FindKfcFilterListItemBinding
import com.cymero.my.interfaces.OnClickFilterInterfaces

/**
 * The store filters of the find-a-store sheet as check boxes. Filters already in selectedValues
 * start checked; every change passes the whole current selection to the listener.
 */
class FindKfcFilterRecyclerAdapter(
    private val items: List<String>,
    selectedValues: ArrayList<String?>,
    private val listener: OnClickFilterInterfaces
) : RecyclerView.Adapter<FindKfcFilterRecyclerAdapter.FilterViewHolder>() {

    /**
     * Null entries of selectedValues are dropped here, and the caller's list is left unchanged.
     */
    private val selected: ArrayList<String> = ArrayList(selectedValues.filterNotNull())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder =
        FilterViewHolder(
            FindKfcFilterListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        val item = items[position]
        // Detached before isChecked is set, so binding a recycled row does not fire the previous
        // row's listener.
        holder.binding.checkBox.setOnCheckedChangeListener(null)
        holder.binding.checkBox.text = item
        holder.binding.checkBox.isChecked = selected.contains(item)
        holder.binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if (!selected.contains(item)) selected.add(item)
            } else {
                selected.remove(item)
            }
            listener.onClick(holder.adapterPosition, ArrayList(selected))
        }
    }

    override fun getItemCount(): Int = items.size

    fun clearAllCheckedItems() {
        // Only empties the selection. Rows on screen keep their checked look until they are bound
        // again, and the listener is not called.
        selected.clear()
    }

    class FilterViewHolder(val binding: FindKfcFilterListItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
