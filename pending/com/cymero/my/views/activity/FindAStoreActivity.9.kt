package com.cymero.my.views.activity

import android.widget.Toast
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.cymero.my.GetTimeSlotQuery
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnClickFilterInterfaces
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.getDateInMalasiya
import com.cymero.my.utills.getTodayDateInMalasiya
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FindAStoreActivity : Hilt_FindAStoreActivity(), OnMapReadyCallback, OnClickFilterInterfaces,
    LocationDialogInterfaces, GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener,
    GoogleMap.OnCameraMoveCanceledListener {

    private lateinit var progressDialog: CustomProgressDialog

    val dateLive: ArrayList<String> = arrayListOf<String>()
    /**
     * Holds the raw slot dates in the same order as dateLive, so an index chosen from the labels
     * maps back to its raw date.
     */
    val dateLiveOriginal: ArrayList<String> = arrayListOf<String>()

    /**
     * Requests ETA slots between the given open/close times and publishes display labels, raw
     * dates and slots to savedViewModel before handing off to getStoreDeliveryTime.
     */
    private fun callDateTime(storeOpeningFilter: String, storeCloseFilter: String) {
        savedViewModel.getTimeSlot(storeOpeningFilter, storeCloseFilter).observe(
            this,
            ResourceObserver<GetTimeSlotQuery.Data>(this.javaClass.simpleName,
                {
                    progressDialog.dialog.cancel()

                },
                {
                    progressDialog.show(this, "Loading...")

                },
                { result ->

                    val getTimeSlotResponse = result!!.eta
                    // With no eta in the response, nothing is published and getStoreDeliveryTime
                    // is not reached.
                    if (getTimeSlotResponse != null) {
                        // dateLive and dateLiveOriginal are never cleared here, so each response
                        // appends to what earlier calls left in them.
                        getTimeSlotResponse.etaSlots?.forEachIndexed { index, item ->
                            dateLiveOriginal.add(item?.date.toString())
                            // The first slot is labelled as today
                            if (index == 0) {
                                // Only index 0 gets the "Today " prefix; a null item still yields
                                // a label built from the string "null".
                                dateLive.add("Today " + getTodayDateInMalasiya(item?.date.toString()))
                            } else {
                                dateLive.add(getDateInMalasiya(item?.date.toString()))
                            }

                        }
                        // Publishes the same list instance that is appended to, so observers see
                        // it grow on later calls.
                        savedViewModel.dateLive.value = dateLive;
                        savedViewModel.timeSlots.value = getTimeSlotResponse!!.etaSlots
                        getStoreDeliveryTime(
                            dateLive,
                            getTimeSlotResponse!!.etaSlots,
                            storeOpeningFilter,
                            storeCloseFilter
                        )

                    }
                },
                { error ->

                    progressDialog.dialog.cancel()
                    Toast.makeText(
                        this,
                        "Something went wrong! Please try again.",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }))

    }

    /**
     * Uses fixed 09:00:00 to 23:00:00 bounds and clears dateLive first, but only fills the list
     * without publishing it.
     */
    private fun openDateTimeDialogOld() {
        dateLive.clear()
        savedViewModel.getTimeSlot("09:00:00", "23:00:00").observe(
            this,
            ResourceObserver<GetTimeSlotQuery.Data>(this.javaClass.simpleName,
                {
                    progressDialog.dialog.cancel()

                },
                {
                    progressDialog.show(this, "Loading...")

                },
                { result ->
                    val getTimeSlotResponse = result!!.eta
                    if (getTimeSlotResponse != null) {
                        getTimeSlotResponse.etaSlots?.forEachIndexed { index, item ->
                            if (index == 0) {
                                // Here the first slot label is just "Today", without a formatted
                                // date.
                                dateLive.add("Today")
                            } else {
                                dateLive.add(item?.date.toString())
                            }
                        }

                    }
                },
                { error ->

                    progressDialog.dialog.cancel()
                    Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
                }
            )
        )

    }


}
