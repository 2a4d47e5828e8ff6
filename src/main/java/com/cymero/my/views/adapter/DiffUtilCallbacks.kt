/*
 * Computes the difference between two lists with DiffUtil and sends the resulting insert, remove,
 * move and change notifications to the adapter it is called on.
 */
package com.cymero.my.views.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

fun <T : Any> RecyclerView.Adapter<*>.updateListWithDiff(
    oldList: List<T>,
    newList: List<T>,
    areItemsTheSame: (T, T) -> Boolean, // Lambda for areItemsTheSame
    areContentsTheSame: (T, T) -> Boolean // Lambda for areContentsTheSame
) {
    val diffCallback = GenericDiffCallback(
        oldList = oldList,
        newList = newList,
        areItemsTheSame = areItemsTheSame,
        areContentsTheSame = areContentsTheSame
    )
    // This runs on the calling thread. The adapter must already serve newList when the updates are
    // dispatched, because the positions refer to it.
    val diffResult = DiffUtil.calculateDiff(diffCallback)
    diffResult.dispatchUpdatesTo(this)
}
