/*
 * Adapts two list snapshots and two comparison lambdas to DiffUtil.Callback, so
 * DiffUtil.calculateDiff can work out the changes between the lists.
 */
package com.cymero.my.views.adapter

import androidx.recyclerview.widget.DiffUtil

/**
 * DiffUtil callback over two plain lists, comparing items with the given lambdas
 * (see updateListWithDiff).
 */
class GenericDiffCallback<T : Any>(
    private val oldList: List<T>,
    private val newList: List<T>,
    private val areItemsTheSame: (T, T) -> Boolean,
    private val areContentsTheSame: (T, T) -> Boolean
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    /**
     * The positions come from DiffUtil and index the old and new lists directly.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        areItemsTheSame(oldList[oldItemPosition], newList[newItemPosition])

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        areContentsTheSame(oldList[oldItemPosition], newList[newItemPosition])
}
