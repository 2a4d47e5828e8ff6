/*
 * Shows the chosen product options as one-line text rows and keeps them in a fixed display order.
 * updateSelectedList builds that order from each item's weight and from the group map of parent
 * ids. It appends the result to the constructor list, which drives getItemCount and
 * onBindViewHolder. It also copies the result into displayedItemList, which getDisplayedItems and
 * getFinalDisplayText read. Because of this, the two lists differ when isClear is false: the
 * backing list keeps earlier batches, while displayedItemList holds only the latest one.
 */
package com.cymero.my.views.adapter

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.cymero.my.databinding.SelectedListItemBinding
import com.cymero.my.modals.SelectedItemDataModel
import java.util.Collections
import timber.log.Timber

@SuppressLint("NotifyDataSetChanged")
class SelectedProductDataAdapter(
    private var selectedItemDataList: ArrayList<SelectedItemDataModel>,
    private var sortedListOrder: Map<Int, MutableList<Int>>
) :
    RecyclerView.Adapter<SelectedProductDataAdapter.SelectedItemViewHolder>() {
    /**
     * Overwritten by every onCreateViewHolder call, so it only refers to the most recently
     * inflated row; each holder keeps its own binding.
     */
    private lateinit var binding: SelectedListItemBinding
    /**
     * Holds only the batch from the latest updateSelectedList call, because it is cleared on every
     * call whatever isClear is.
     */
    private val displayedItemList = mutableListOf<SelectedItemDataModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedItemViewHolder {
        binding = SelectedListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SelectedItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SelectedItemViewHolder, position: Int) {
        // Indexes the backing list, not displayedItemList.
        val selectedItem = selectedItemDataList[position]
        holder.bind(selectedItem)
    }

    class SelectedItemViewHolder(private val binding: SelectedListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(selectedItemDataModel: SelectedItemDataModel) {
            binding.apply {
                // Holders are recycled, so the typeface is reset on every bind before the text is
                // set.
                subItems.setTypeface(null, Typeface.NORMAL)
                // Titles starting with a digit are shown without a quantity prefix; the title must
                // not be empty, because first() throws on an empty string.
                if (selectedItemDataModel.title.first().isDigit()) {
                    when {
                        selectedItemDataModel.price.equals(0.0) -> {
                            subItems.text = selectedItemDataModel.title
                        }

                        // A title that already carries a "+RM" or "+ RM" surcharge is shown
                        // unchanged, so the price is not appended a second time.
                        selectedItemDataModel.title.contains("+RM")
                                || selectedItemDataModel.title.contains("+ RM") -> {
                            subItems.text = selectedItemDataModel.title
                        }

                        else -> {
                            // For example, title "2 pcs" with price 1.5 gives "2 pcs    +RM1.50".
                            // The "%.2f" format follows the default locale.
                            subItems.text =
                                "${selectedItemDataModel.title}    +RM${
                                    "%.2f".format(
                                        selectedItemDataModel.price
                                    )
                                }"
                        }
                    }

                } else {
                    when {
                        selectedItemDataModel.price.equals(0.0) -> {
                            subItems.text =
                                "${selectedItemDataModel.quantity} ${selectedItemDataModel.title}"
                        }

                        selectedItemDataModel.title.contains("+RM")
                                || selectedItemDataModel.title.contains("+ RM") -> {
                            subItems.text =
                                "${selectedItemDataModel.quantity} ${selectedItemDataModel.title}"
                        }

                        else -> {
                            // For example, quantity 2, title "Cheese" and price 3.0 give "2 Cheese
                            // + RM3.00". Unlike the digit branch, this one has a space between "+"
                            // and "RM".
                            subItems.text =
                                "${selectedItemDataModel.quantity} ${selectedItemDataModel.title} + RM${
                                    "%.2f".format(
                                        selectedItemDataModel.price
                                    )
                                }"
                        }
                    }
                }

            }
        }
    }


    override fun getItemCount(): Int = selectedItemDataList.size

    @SuppressLint("NewApi")
    fun updateSelectedList(
        isClear: Boolean,
        selectedList: List<SelectedItemDataModel>,
        sortedListOrder1: Map<Int, MutableList<Int>>
    ) {
        // The group map is replaced first because the grouping loop below reads the field.
        sortedListOrder = sortedListOrder1

        // When isClear is false, earlier items stay in the list and the newly sorted items are
        // appended after them.
        if (isClear)
            selectedItemDataList.clear()

        displayedItemList.clear()

        Timber.tag("TAG====>selectedList").v(Gson().toJson(selectedList))
        Timber.tag("TAG====>Sorted").v(Gson().toJson(sortedListOrder))

        // Any exception while sorting is swallowed: both lists stay as cleared above, and no
        // notify is sent.
        try {
            val tempList = arrayListOf<SelectedItemDataModel>()
            // Items are collected group by group in the map's iteration order. An item whose
            // parentId is listed in two groups is added twice, and an item listed in no group is
            // left out. For example, with {1:[10], 2:[20, 10]}, an item with parentId 10 is added
            // twice.
            sortedListOrder.forEach { (key, value) ->
                println("$key = $value")
                selectedList.forEach { selectedItem ->
                    if (value.contains(selectedItem.parentId)) {
                        tempList.add(selectedItem)
                    }
                }
            }
            // sortedBy is stable, so sorting by parentId first and then by weight leaves items of
            // equal weight in parentId order.
            val tempList2 = selectedList.sortedBy { it.parentId }
            // Only weights 0 to 2 are kept here. Weight 3 comes from the grouped list, and any
            // other weight is dropped entirely.
            val tempList3 = tempList2.sortedBy { it.weight }
                .filter { it.weight == 0 || it.weight == 1 || it.weight == 2 }

            // Items of weight 0-2 in weight order, then weight-3 items in group order
            val sortedList = tempList3.toMutableList()
            // Weight-3 items appear only if some group lists their parentId, and they follow the
            // group order.
            sortedList.addAll(tempList.filter { it.weight == 3 })

            Timber.tag("TAG====>Sorted1").v(Gson().toJson(sortedList))

            try {
                val filterList = sortedList.filter { it.weight == 1 }
                // With exactly two weight-1 items, the first two positions are swapped. These
                // positions are the two weight-1 items only when no weight-0 item comes first.
                if (filterList.size == 2) {
                    Collections.swap(sortedList, 0, 1)
                }
            } catch (e: Exception) {
            }
            Timber.tag("TAG====>Sorted2").v(Gson().toJson(sortedList))
            selectedItemDataList.addAll(sortedList)

            displayedItemList.addAll(sortedList)
            // The whole list is rebound because items may be cleared, appended and reordered in
            // one call.
            notifyDataSetChanged()
        } catch (e: Exception) {
        }
    }

    /**
     * Returns a copy, so callers cannot change the adapter's list.
     */
    fun getDisplayedItems() = displayedItemList.toList()

    fun getFinalDisplayText(): String {
        // Differs from bind in three ways: it skips the "+RM" check, it writes "+RM " with a space
        // before the price, and it joins rows with ", ". For example: "2 Cheese +RM 3.00, 1 pcs".
        return displayedItemList.joinToString(", ") { item ->
            if (item.title.first().isDigit()) {
                when {
                    item.price == 0.0 -> {
                        item.title
                    }

                    else -> {
                        "${item.title}    +RM ${
                            "%.2f".format(
                                item.price
                            )
                        }"
                    }
                }

            } else {
                when {
                    item.price == 0.0 -> {
                        "${item.quantity} ${item.title}"
                    }

                    else -> {
                        "${item.quantity} ${item.title} +RM ${"%.2f".format(item.price)}"
                    }
                }
            }
        }
    }
}
