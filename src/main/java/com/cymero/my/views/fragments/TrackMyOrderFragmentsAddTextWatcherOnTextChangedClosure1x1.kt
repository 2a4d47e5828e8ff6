/*
 * Filters the fragment's ongoing and advance order lists by whether each order's increment_id text
 * contains the typed sequence, then shows or hides each section and passes the matches to its
 * adapter. It runs as a suspend block that ignores the CoroutineScope it receives. Both lists are
 * filtered before either section changes, so each branch can hand both results to updateEmpty.
 */
package com.cymero.my.views.fragments

import android.view.View
import com.cymero.my.TrackAllOrderQuery
import kotlinx.coroutines.CoroutineScope

internal class TrackMyOrderFragmentsAddTextWatcherOnTextChangedClosure1x1(
    private val fragments: TrackMyOrderFragments,
    private val sequence: CharSequence?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null order or id becomes the text "null", and so does a null sequence; typing 12 keeps
        // ids 000123 and 1200.
        val ongoingOrders = fragments.outGoingList.filter {
            "${it?.increment_id}".contains(sequence.toString())
        }
        val advanceOrders = fragments.advanceList.filter {
            "${it?.increment_id}".contains(sequence.toString())
        }

        if (ongoingOrders.isNotEmpty()) {
            fragments.binding.onGoingOrder.visibility = View.VISIBLE
            fragments.binding.ongoinOrder.visibility = View.VISIBLE
            fragments.onGoingAdapter.updateUIONE(ongoingOrders)

        } else {
            fragments.binding.onGoingOrder.visibility = View.GONE
            fragments.binding.ongoinOrder.visibility = View.GONE
            fragments.updateEmpty(
                ongoingOrders as MutableList<TrackAllOrderQuery.OngoingOrder>,
                advanceOrders as MutableList<TrackAllOrderQuery.AdvanceOrder>
            )
        }

        if (advanceOrders.isNotEmpty()) {
            fragments.binding.advanceOrder.visibility = View.VISIBLE
            fragments.binding.advanceOrderRecycler.visibility = View.VISIBLE
            fragments.advanceAdapter.updateAdvance(advanceOrders as MutableList<TrackAllOrderQuery.AdvanceOrder>)
        } else {
            fragments.binding.advanceOrder.visibility = View.GONE
            fragments.binding.advanceOrderRecycler.visibility = View.GONE
            // When both filters are empty, updateEmpty is called twice, once from each else
            // branch.
            fragments.updateEmpty(
                ongoingOrders as MutableList<TrackAllOrderQuery.OngoingOrder>,
                advanceOrders as MutableList<TrackAllOrderQuery.AdvanceOrder>
            )
        }
    }
}
