/*
 * Lists selected items whose type is "PWPTYPE". Each row shows quantity with title and a price to
 * two decimals. The constructor's list is the backing store, and updateSelectedList edits it in
 * place, clearing it first or appending to it. displayedItemList keeps only what the latest update
 * added.
 */
package com.cymero.my.views.adapter

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cymero.my.databinding.SelectedAddOnsListItemBinding
import com.cymero.my.modals.SelectedItemDataModel

class SelectedPWPProductDataAdapter(private val selectedItemDataList: ArrayList<SelectedItemDataModel>) : RecyclerView.Adapter<SelectedPWPProductDataAdapter.SelectedItemViewHolder>() {

    /**
     * Overwritten on every onCreateViewHolder call; each holder uses the binding it was created
     * with.
     */
    private lateinit var binding: SelectedAddOnsListItemBinding
    /**
     * Reset by each update, so it can be smaller than the backing list when updates append.
     */
    private val displayedItemList: MutableList<SelectedItemDataModel> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedPWPProductDataAdapter.SelectedItemViewHolder {
        binding = SelectedAddOnsListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SelectedPWPProductDataAdapter.SelectedItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SelectedPWPProductDataAdapter.SelectedItemViewHolder, position: Int) {
        val selected = selectedItemDataList[position]
        holder.bind(selected)
    }


    class SelectedItemViewHolder(private val binding: SelectedAddOnsListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(selectedItemDataModel: SelectedItemDataModel) {
            // Reset on every bind so a recycled row never keeps another style.
            binding.subItems.setTypeface(null, Typeface.NORMAL)
            binding.subItems.text = "${selectedItemDataModel.quantity} ${selectedItemDataModel.title}"
            // A price of 3 shows as "RM3.00", with the default locale's decimal separator.
            binding.price.text = "RM${String.format("%.2f", selectedItemDataModel.price)}"
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateSelectedList(isClear: Boolean, selectedList: List<SelectedItemDataModel>) {
        if (isClear) {
            // The same ArrayList the caller passed in, so the caller sees it emptied.
            selectedItemDataList.clear()
        }

        // Clear the displayed list before updating it
        displayedItemList.clear()

        // Keep only the PWP items
        val updatedList = selectedList.filter { it.type == "PWPTYPE" }

        // Add the filtered items to the data list and the displayed list
        selectedItemDataList.addAll(updatedList)
        // Items of any other type are dropped from both lists; an update holding none still clears
        // displayedItemList.
        displayedItemList.addAll(updatedList)

        // Notify the RecyclerView of data changes
        notifyDataSetChanged()
    }

    /**
     * Counts every row in the backing list, including those added by earlier updates.
     */
    override fun getItemCount() = selectedItemDataList.size

    // Returns a copy of the items added by the last update
    fun getDisplayedItems(): List<SelectedItemDataModel> {
        // The copy keeps callers from changing the internal list.
        return displayedItemList.toList()
    }
}
