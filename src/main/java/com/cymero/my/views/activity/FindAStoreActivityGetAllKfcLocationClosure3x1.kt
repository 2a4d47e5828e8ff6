/*
 * Runs as a coroutine body that turns the store list from SelfCollectStorebyLatLongAllQuery into
 * the activity's store pager. It first runs
 * FindAStoreActivityGetAllKfcLocationOperationClosure3x1x1 on the IO dispatcher with the shared
 * state, city and zip references and waits for it to finish. It then keeps each store whose state,
 * city or zip occurs in those strings and whose coordinates are positive, adds it to
 * activity.listLocation and re-sorts that list by distance from myCurrentLoc. Once the list is
 * built it launches a follow-up block, attaches a new FindAStorePagerAdapter to the view pager and
 * calls createMarker.
 */
package com.cymero.my.views.activity

import android.location.Location
import androidx.lifecycle.lifecycleScope
import com.cymero.my.SelfCollectStorebyLatLongAllQuery
import com.cymero.my.utills.Constants
import com.cymero.my.views.adapter.FindAStorePagerAdapter
import java.util.Collections
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class FindAStoreActivityGetAllKfcLocationClosure3x1(
    private val data: SelfCollectStorebyLatLongAllQuery.Data,
    private val activity: FindAStoreActivity,
    private val state: AtomicReference<String?>,
    private val city: AtomicReference<String?>,
    private val zip: AtomicReference<String?>,
    private val myCurrentLoc: Location
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val getfilteredlist = scope.async(
            Dispatchers.IO,
            block = FindAStoreActivityGetAllKfcLocationOperationClosure3x1x1(activity, state, city, zip)
        )
        // Awaiting here makes the reads of state, city and zip below see the values they hold once
        // the IO block has finished.
        getfilteredlist.await()
        if (data.allLocation!!.locations != null) {
            // A store passes if any one of three substring tests holds. For example, if state
            // holds "A, B" and a store's state is "B", the store is kept even when city and zip do
            // not match.
            data.allLocation!!.locations?.forEachIndexed { index, location ->
                if ((location?.state != null && state.get()!!.contains(location.state)) ||
                    (location?.city != null && city.get()!!.contains(location.city)) ||
                    (location?.zip != null && zip.get()!!.contains(location.zip))
                ) {
                    // A null coordinate becomes 0.0, so only stores with both latitude and
                    // longitude above zero are added.
                    if ((data.allLocation!!.locations!![index]?.lat?.toDouble() ?: 0.0) > 0
                        && (data.allLocation!!.locations!![index]?.long?.toDouble() ?: 0.0) > 0
                    ) {
                        activity.listLocation.add(data.allLocation!!.locations!![index])
                        // keep the stores ordered by distance from the current location
                        Collections.sort(activity.listLocation,
                            Comparator<SelfCollectStorebyLatLongAllQuery.Location?>() { locationserver, locationserver2 ->

                                val locationA = Location("Destination1")
                                locationA.latitude = locationserver?.lat?.toDouble() ?: 0.0
                                locationA.longitude = locationserver?.long?.toDouble() ?: 0.0

                                val locationB = Location("Destination2")
                                locationB.latitude = locationserver2?.lat?.toDouble() ?: 0.0
                                locationB.longitude = locationserver2?.long?.toDouble() ?: 0.0

                                // The difference in metres is truncated to Int, so two stores
                                // whose distances differ by less than a metre compare as equal and
                                // keep their relative order.
                                val distance1 = locationA.distanceTo(myCurrentLoc)
                                val distance2 = locationB.distanceTo(myCurrentLoc)
                                (distance1 - distance2).toInt()

                            })
                    }
                }
            }
            activity.lifecycleScope.launch(block = FindAStoreActivityGetAllKfcLocationClosure3x1x2(activity))
            activity.pagerAdapter = FindAStorePagerAdapter(
                activity,
                activity.listLocation.size,
                activity.viewModel.findKFCselectedValue.value ?: arrayListOf(),
                "normal"
            )
            Constants.showHorizontalPreview(
                activity.binding.viewPager, 80, 80, 0
            )
            activity.binding.viewPager.adapter = activity.pagerAdapter
            activity.createMarker()
        }
    }
}
