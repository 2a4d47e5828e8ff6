/*
 * Handles the self-collect store lookup response by choosing the nearest store and making it the
 * selected store. For DINE_IN, only entries whose dinein is "1" are kept; other channels use the
 * whole list. Each candidate's distance from the fragment's current coordinates is computed, and
 * the smallest one wins. The winner is written to preferences through PreferenceUtill and copied
 * into HomeFragment fields before the fragment refreshes its location UI. The full response is
 * then saved in the fragment's lifecycle scope.
 */
package com.cymero.my.views.fragments

import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.cymero.my.GetSavedAddressQuery
import com.cymero.my.SelfCollectStorebyLatLongQuery
import com.cymero.my.utills.ChannelTypeEnum
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.getDistanceBetweenD1D2InMeters
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Success callback for the self-collect store lookup: picks the store closest to the current
 * location (only dine-in stores for [ChannelTypeEnum.DINE_IN]), saves it as the selected store
 * and stores the raw response.
 */
internal class HomeFragmentAutoLocalizeToClosestAvailableStoreToCurrentLocationClosure3(
    private val channelTypeEnum: ChannelTypeEnum,
    private val homeFragment: HomeFragment,
) : (SelfCollectStorebyLatLongQuery.Data) -> Unit {

    override fun invoke(it: SelfCollectStorebyLatLongQuery.Data) {
        if (it.selfcollectLocation?.locations != null) {
                    val locationList = it.selfcollectLocation?.locations ?: return
                    // A null list entry fails the dinein check, so DINE_IN also drops null
                    // entries, while other channels keep them.
                    val filteredlocations = if (channelTypeEnum == ChannelTypeEnum.DINE_IN) {
                        locationList.filter { it?.dinein == "1" }
                    } else {
                        locationList
                    }
                    // Starting at Float.MAX_VALUE lets the first entry always win, and the strict
                    // > keeps the earlier entry on a tie. For example, stores at 1200 m and then
                    // 300 m leave the 300 m store chosen.
                    var closetDistance = Float.MAX_VALUE
                    var closetLocationObject: SelfCollectStorebyLatLongQuery.Location? = null

                    if (filteredlocations.isNotEmpty()) {
                        for (location: SelfCollectStorebyLatLongQuery.Location? in filteredlocations) {
                            // Missing coordinates, or a null entry, are measured as 0.0, 0.0. If a
                            // null entry ends up closest, closetLocationObject stays null and
                            // nothing below is saved.
                            val distance = getDistanceBetweenD1D2InMeters(
                                homeFragment.mCurrentLatitude,
                                homeFragment.mCurrentLongitude,
                                location?.lat?.toDouble() ?: 0.0,
                                location?.long?.toDouble() ?: 0.0
                            )
                            Timber.i("Distance from current Location $channelTypeEnum ${distance}")
                            if (closetDistance > distance) {
                                closetLocationObject = location
                                closetDistance = distance
                            }
                        }
                        if (closetLocationObject != null) {
                            // This is read before the new store is saved below, so it holds the
                            // previously selected store. A null stored string makes Gson return
                            // null, which skips the breakfast comparison.
                            val mSavedAllAddress = Gson().fromJson(
                                PreferenceUtill.getSelectedStoreData(homeFragment.requireContext()),
                                GetSavedAddressQuery.AllAddress::class.java
                            )

                            mSavedAllAddress?.let { selectedAddress ->
                                homeFragment.checkBreakfastStoreSwitch(
                                    closetLocationObject.is_breakfast.toString(),
                                    selectedAddress.is_breakfast.toString()
                                )
                            }
                            // The new store's ID, coordinates, name, serialized data and
                            // self-collect flag are all written before updateLocationData,
                            // openDateTimeDialog and showLocalizationBlurpMessage run.
                            homeFragment.localizationStart()
                            homeFragment.localizationGAEventTrack(
                                "save"
                            )
                            homeFragment.isDialogShowing = false
                            PreferenceUtill.setSavedStoreId(
                                homeFragment.requireContext(),
                                closetLocationObject.storeCmgId.toString()
                            )
                            PreferenceUtill.setMarkStoreLat(
                                homeFragment.requireContext(),
                                closetLocationObject.lat.toString()
                            )
                            PreferenceUtill.setMarkStoreLong(
                                homeFragment.requireContext(),
                                closetLocationObject.long.toString()
                            )
                            homeFragment.mUpdatedAddress = closetLocationObject.name.toString()
                            PreferenceUtill.setSelectedStoreData(
                                homeFragment.requireContext(),
                                Gson().toJson(closetLocationObject)
                            )
                            PreferenceUtill.setisDMSelfCollect(
                                homeFragment.requireContext(),
                                closetLocationObject.is_selfcollect.toString()
                            )
                            Timber.v("Store==> %s", Gson().toJson(closetLocationObject))
                            homeFragment.updateLocationData(channelTypeEnum.value)
                            homeFragment.openDateTimeDialog()
                            homeFragment.showLocalizationBlurpMessage()
                        }
                        // This runs whenever the filtered list is non-empty, even if no store was
                        // chosen. Here, it is the whole response rather than a location, and
                        // nothing is saved if the fragment has no context by then.
                        homeFragment.lifecycleScope.launch {
                            val storeData = Gson().toJson(it)
                            homeFragment.context?.let { ctx ->
                                PreferenceUtill.setStoreData(ctx, storeData)
                            }
                        }

                    } else {
                        // Reached when DINE_IN leaves no entry with dinein "1", or when the
                        // returned list is empty; no preference is changed.
                        Timber.i("getSelfCollectStoreByLatLong : No data found")
                    }

        }
    }
}
