/*
 * Shows place autocomplete suggestions in a dropdown. When the typed text changes, the Filter's
 * performFiltering runs on a worker thread. It queries getAutocomplete with the PlacesClient and
 * the view model's session token, and maps each prediction into a PlaceDataModel. publishResults
 * then posts to the main thread to replace resultList and notify observers. getCount, getItem and
 * getView all read resultList, and getView recycles rows through a ViewHolder kept in the view's
 * tag before bindView fills its two TextViews.
 */
package com.cymero.my.views.adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import com.google.android.libraries.places.api.net.PlacesClient
import com.cymero.my.R
import com.cymero.my.modals.PlaceDataModel
import com.cymero.my.utills.Constants
import com.cymero.my.utills.getAutocomplete
import com.cymero.my.viewmodals.LocationViewModel
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import timber.log.Timber

class PlaceArrayAdapter(
    context: Context,
    val resource: Int,
    val mPlacesClient: PlacesClient,
    val locationViewModel: LocationViewModel
) : ArrayAdapter<PlaceDataModel>(context, resource), Filterable {
    /**
     * Backs the adapter instead of ArrayAdapter's own storage, which stays empty here; it is
     * cleared and refilled only inside the main-thread block posted by publishResults.
     */
    private var resultList = arrayListOf<PlaceDataModel>()

    override fun getCount(): Int {
        if (resultList.isNotEmpty())
            return resultList.size
        return 0
    }

    /**
     * Returns null for an empty list; a position beyond the size of a non-empty list still throws
     * IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): PlaceDataModel? {
        if (resultList.isNotEmpty())
            return resultList[position]
        return null
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val viewHolder: ViewHolder
        val view: View
        // A new row inflates the layout and stores its ViewHolder in the tag; a recycled row reads
        // the holder back, so findViewById runs once per row.
        if (convertView == null) {
            viewHolder = ViewHolder()
            view = LayoutInflater.from(context).inflate(resource, parent, false)
            // The resource layout must contain searchFullText and primaryText TextViews, otherwise
            // this cast throws.
            viewHolder.description = view.findViewById<View>(R.id.searchFullText) as TextView
            viewHolder.heading = view.findViewById<View>(R.id.primaryText) as TextView
            view.tag = viewHolder
        } else {
            view = convertView
            viewHolder = view.tag as ViewHolder
        }

        bindView(viewHolder, resultList, position)
        return view
    }

    private fun bindView(
        viewHolder: ViewHolder,
        place: ArrayList<PlaceDataModel>,
        position: Int
    ) {
        if (place.isNotEmpty()) {
            try {
                // description shows the prediction's secondary text and heading its primary text;
                // on an exception a recycled row keeps whatever text it had.
                viewHolder.description?.text = place[position].fullText
                viewHolder.heading?.text = place[position].primaryText
            } catch (e: Exception){
                LogInstrumentation.e("PlaceArrayAdapter", "bindView: Exception: " + e.message)
            }
        }
    }

    class ViewHolder {
        var description: TextView? = null
        var heading: TextView? = null
    }


    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val result = FilterResults()
                val placeList = mutableListOf<PlaceDataModel>()
                // Only query for inputs of 4 to 50 characters
                if (!constraint.isNullOrBlank() &&
                    constraint.length >= 4 &&
                    constraint.length < 51
                ) {
                    try {
                        Timber.tag("auto_token_debug")
                            .d("Autocomplete token: ${locationViewModel.autocompleteSessionToken.value}")
                        // getAutocomplete returns its predictions directly, which suits this
                        // worker thread, and the same LocationViewModel session token goes with
                        // every query.
                        val suggestions =
                            Constants.getAutocomplete(mPlacesClient,
                                constraint.toString(),
                                locationViewModel.autocompleteSessionToken.value)
                        for (prediction in suggestions) {
                            // toString drops the bold StyleSpan, so only plain text reaches the
                            // model.
                            val address = PlaceDataModel(
                                placeId = prediction.placeId,
                                fullText = prediction.getSecondaryText(
                                    StyleSpan(
                                        android.graphics.Typeface.BOLD
                                    )
                                ).toString(),
                                primaryText = prediction.getPrimaryText(
                                    StyleSpan(
                                        android.graphics.Typeface.BOLD
                                    )
                                ).toString()
                            )
                            placeList.add(address)
                        }
                    } catch (e: Exception){
                        // An error partway through the loop keeps the predictions already mapped,
                        // so the result can be partial or empty.
                        Timber.e(e,"Error in getAutocomplete")
                    }
                }
                // Short, overlong or failed queries still publish an empty list, which clears the
                // shown suggestions.
                result.apply {
                    values = placeList
                    count = placeList.size
                }
                return result
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Posting to the main looper keeps every change to resultList and the notify calls
                // on the UI thread, where getView reads the list.
                Handler(Looper.getMainLooper()).post {
                    resultList.clear()
                    // filterIsInstance drops any entry that is not a PlaceDataModel; null results
                    // take the else branch and invalidate the list.
                    if (results?.values is List<*>) {
                        resultList.addAll((results.values as List<*>).filterIsInstance<PlaceDataModel>())
                        notifyDataSetChanged()
                    } else {
                        notifyDataSetInvalidated()
                    }
                }
            }

        }
    }
}
