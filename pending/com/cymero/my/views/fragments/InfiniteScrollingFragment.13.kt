package com.cymero.my.views.fragments

import android.widget.Toast
import com.cymero.my.GetCartQuery
import com.cymero.my.GetCategoryItemsQuery
import com.cymero.my.interfaces.OnClickOnDeliveryAddrItemInterfaces
import com.cymero.my.interfaces.OnClickOnPLPCustomizationItemsInterface
import com.cymero.my.interfaces.OnSubMenuClickItemsInterface
import com.cymero.my.modals.response.Slot
import com.cymero.my.utills.Constants
import com.cymero.my.utills.CustomProgressDialogSingleton
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.addFifteenMinInDeliveryOpenTime
import com.cymero.my.utills.addFifteenMinInSelfCollectOpenTime
import com.cymero.my.utills.getDateInMalasiya
import com.cymero.my.utills.getTimeInPMAM
import com.cymero.my.utills.getTodayDateInMalasiya
import com.cymero.my.utills.isDeliveryType
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import org.json.JSONException
import timber.log.Timber

@AndroidEntryPoint
class InfiniteScrollingFragment : Hilt_InfiniteScrollingFragment(),
    OnSubMenuClickItemsInterface,
    OnClickOnPLPCustomizationItemsInterface,
    OnClickOnDeliveryAddrItemInterfaces {


    /**
     * Raw slot dates as returned by the time-slot response, kept index-aligned with dateLive so a
     * label's position maps back to the date it came from.
     */
    val dateLiveOriginal: ArrayList<String> = ArrayList()

    private val progressDialog = CustomProgressDialogSingleton()

    /**
     * Display labels for the same dates; entry 0 carries a "Today " prefix.
     */
    val dateLive: ArrayList<String> = ArrayList()

    private val timeLive: ArrayList<String> = ArrayList()


    /**
     * Rebuilds the shared timeLive list and returns that same instance rather than a copy, so a
     * caller holding an earlier result sees it replaced. A null slot list gives an empty list; a
     * null slot or time is passed on as the string "null".
     */
    fun getTimeSlotsV2(slots: List<Slot?>?, parentIndex: Int): ArrayList<String> {
        try {
            timeLive?.clear()

            val currentTime = Calendar.getInstance()
            // Calendar.HOUR is the 12-hour field and the minute is not zero-padded, so 14:05
            // becomes "2:5".
            val currentTimeString = currentTime[Calendar.HOUR].toString() + ":" + currentTime[Calendar.MINUTE]
            parseDate(currentTimeString)
            if (slots != null) {
                for (i in slots.indices) {
                    // Both branches format the slot identically, so parentIndex does not change
                    // the result.
                    if (parentIndex == 0) {
                        timeLive.add(
                            getTimeInPMAM(slots[i]?.time.toString())
                        )
                    } else {
                        timeLive.add(
                            getTimeInPMAM(slots[i]?.time.toString())
                        )
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return timeLive
    }

    private fun getStoreOperationTiming(
        sToreID: String,
        viewItemCategory: GetCategoryItemsQuery.Item,
        viewItemCategoryAfterLogin: ArrayList<GetCartQuery.Item>
    ) {
        Timber.d("SToreID===$sToreID")

        // The loading dialog opens on the loading callback and closes on the first and last
        // callbacks.
        getSavedViewModel().checkStoreOperationTiming(sToreID).observe(
            viewLifecycleOwner,
            ResourceObserver(javaClass.simpleName, {
                progressDialog.dialog.cancel()
            }, {
                progressDialog.show(requireActivity(), "Loading...")
            }, {
                try {
                    val orderTime = Constants.createJsonObject(it)
                    if (orderTime != null) {
                        val openingTime = orderTime.getString("OpeningTime")

                        var storeOpenTime: String? = null
                        // Delivery always shifts the opening time by fifteen minutes; self-collect
                        // skips the shift only when the breakfast flag is "1" and breakfast is
                        // enabled.
                        if (isDeliveryType(requireContext())) {
                            storeOpenTime =
                                addFifteenMinInDeliveryOpenTime(openingTime!!, requireActivity())
                        } else {
                            if (Constants.getIsBreakfast(requireActivity()) == "1" && Constants.isBreakfastEnabled(
                                    requireActivity()
                                )
                            ) {
                                storeOpenTime = openingTime!!
                            } else {
                                storeOpenTime =
                                    addFifteenMinInSelfCollectOpenTime(openingTime!!, requireActivity())
                            }
                        }

                        val storeCloseTime = orderTime.getString("ClosingTime")

                        // Slots are requested only while online, but the store hours below are
                        // saved either way.
                        if (Constants.isOnline(requireActivity())) {
                            callDateTime(
                                storeOpenTime!!,
                                storeCloseTime,
                                viewItemCategory,
                                viewItemCategoryAfterLogin
                            )
                        }
                        // The unshifted opening time is stored, not the adjusted storeOpenTime
                        // used for slots.
                        PreferenceUtill.setStoreOpenTime(requireContext(), openingTime)
                        PreferenceUtill.setStoreCloseTime(requireContext(), storeCloseTime)
                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }, {
                progressDialog.dialog.cancel()
            })
        )

    }


    private fun callDateTime(
        storeOpenTime: String,
        storeCloseTime: String,
        viewItemCategory: GetCategoryItemsQuery.Item,
        viewItemCategoryAfterLogin: ArrayList<GetCartQuery.Item>
    ) {

        getSavedViewModel().getTimeSlot(storeOpenTime, storeCloseTime).observe(
            viewLifecycleOwner,
            ResourceObserver(javaClass.simpleName, {
                progressDialog.dialog.cancel()
            }, {
                progressDialog.show(requireActivity(), "Loading...")
            }, {
                if (it.eta != null) {
                    Timber.d("HomePage Date Time SLots" + it.eta)
                    if (it.eta.etaSlots != null) {
                        for (i in it.eta.etaSlots.indices) {
                            // Neither list is cleared first, so each successful time-slot response
                            // appends to what an earlier call left behind.
                            dateLiveOriginal.add(it.eta.etaSlots!![i]?.date.toString())
                            if (i == 0) {
                                dateLive.add("Today " + getTodayDateInMalasiya(it.eta.etaSlots!![i]?.date.toString()))
                            } else {
                                dateLive.add(getDateInMalasiya(it.eta.etaSlots!![i]?.date.toString()))
                            }
                        }
                    }

                    // Both the labels and the raw slots are pushed to the shared view model before
                    // store delivery time is looked up.
                    viewModelHome.getDateLive().value = dateLive
                    viewModelHome.getTimeSlots().value = it.eta.etaSlots

                    if (Constants.isOnline(requireContext())) {
                        getStoreDeliveryTime(
                            dateLive,
                            it.eta.etaSlots,
                            viewItemCategory,
                            viewItemCategoryAfterLogin,
                            storeOpenTime,
                            storeCloseTime
                        )
                    }

                }

            }, {
                progressDialog.dialog.cancel()
                // Only the error callback shows a toast; a response with a null eta fails
                // silently.
                Toast.makeText(
                    requireActivity(),
                    "Something went wrong! Please try again.",
                    Toast.LENGTH_SHORT
                ).show()

            })
        )
    }


}
