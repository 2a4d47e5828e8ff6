package com.cymero.my.views.fragments

import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import com.deishelon.roundedbottomsheet.RoundedBottomSheetDialog
import com.google.gson.Gson
import com.cymero.my.R
import com.cymero.my.databinding.DateTimeDialogBottomSheetBinding
import com.cymero.my.databinding.InfiniteScrollingFragmentsBinding
import com.cymero.my.interfaces.OnClickOnDeliveryAddrItemInterfaces
import com.cymero.my.interfaces.OnClickOnPLPCustomizationItemsInterface
import com.cymero.my.interfaces.OnSubMenuClickItemsInterface
import com.cymero.my.modals.response.Data
import com.cymero.my.modals.response.EtaSlot
import com.cymero.my.utills.Constants
import com.cymero.my.utills.Constants.checkETAisBreakfast
import com.cymero.my.utills.Constants.isBreakfastEnabled
import com.cymero.my.utills.Constants.isOnline
import com.cymero.my.utills.CustomProgressDialogSingleton
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.currentTimeSlotIsApplicable
import com.cymero.my.utills.getOperationHourForFirstTimeSlot
import com.cymero.my.utills.isETASlotAvailableFormatted
import com.cymero.my.utills.isNowSlotsEnabled
import com.cymero.my.utills.updateStoreOperationalHours
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

@AndroidEntryPoint
class InfiniteScrollingFragment : Fragment(), OnSubMenuClickItemsInterface,
    OnClickOnPLPCustomizationItemsInterface, OnClickOnDeliveryAddrItemInterfaces {

    lateinit var binding: InfiniteScrollingFragmentsBinding
    private lateinit var dialog: RoundedBottomSheetDialog
    private var isRemoveTabs = false
    private var isToggle = true
    private val progressDialog = CustomProgressDialogSingleton.getInstance()
    private val dateLive = ArrayList<String>()

    /**
     * Picks the default delivery slot without the picker sheet: first day's slots if any remain,
     * otherwise the second day's, then stores it and refreshes cart and menu. Needs at least two
     * entries in timeSlots and dateLive when the first day is empty; an out-of-range index lands
     * in the catch below.
     */
    private fun initialTimeSetUpMethodCall(responseData: Data, dateLive: ArrayList<String>, timeSlots: List<EtaSlot>) {
        if (!progressDialog.dialog.isShowing) {
            progressDialog.show(requireActivity(), "Loading...")
        }

        val mGson = Gson()
        // The stored CMG status is a JSON-encoded string; a null or empty preference gives "" so
        // the later isNullOrEmpty checks skip the minute label.
        val mStoreData: String = run {
            val cmgStatus = PreferenceUtill.getCMGStoreStatus(requireContext())
            if (!cmgStatus.isNullOrEmpty()) {
                mGson.fromJson(PreferenceUtill.getCMGStoreStatus(requireContext()), String::class.java)
            } else {
                ""
            }
        }

        try {
            // When no slots are left for the first day, fall back to the second day's slots
            var timeSlotIsForEnabledForSlot = false
            val firstDaySlots = getTimeSlotsV2(timeSlots.get(0).slots, 0)
            val timeSlots = if (firstDaySlots.isEmpty()) {
                timeSlotIsForEnabledForSlot = true
                getTimeSlotsV2(timeSlots.get(1).slots, 1)
            } else {
                firstDaySlots
            }

            if (!isNowSlotsEnabled(requireContext())) {
                // Both branches handle the same case (no "now" slots enabled) but relabel the
                // first slot differently: one shows the store's estimate ("$mStoreData min"), the
                // other "NOW".
                if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0") {
                    // The estimate is used only when it is present, is not the "-" placeholder,
                    // and the first slot's operating hour is current. With mStoreData "25" the
                    // first slot becomes "25 min".
                    if (!timeSlotIsForEnabledForSlot && !mStoreData.isNullOrEmpty() && timeSlots.isNotEmpty() &&
                        currentTimeSlotIsApplicable(getOperationHourForFirstTimeSlot(responseData, timeSlots[0])) &&
                        mStoreData != "-"
                    ) {
                        timeSlots[0] = "$mStoreData min"
                    }
                } else {
                    if (!timeSlotIsForEnabledForSlot && currentTimeSlotIsApplicable(getOperationHourForFirstTimeSlot(responseData, timeSlots[0]))) {
                        // With two or more slots the second becomes "15 mins" as well. For example
                        // ["12:00", "12:15", "12:30"] becomes ["NOW", "15 mins", "12:30"].
                        if (timeSlots.size == 1) {
                            timeSlots[0] = "NOW"
                        } else if (timeSlots.size >= 2) {
                            timeSlots[0] = "NOW"
                            timeSlots[1] = "15 mins"
                        }
                    }
                }
            }

            val day = if (dateLive[if (timeSlotIsForEnabledForSlot) 1 else 0].contains("Today")) {
                dateLive[if (timeSlotIsForEnabledForSlot) 1 else 0]
            } else {
                dateLive[if (timeSlotIsForEnabledForSlot) 1 else 0]
            }

            // Runs after relabelling, so it receives the label that will be displayed, such as
            // "NOW" or "25 min", rather than the raw slot time.
            updateStoreOperationalHours(requireContext(), timeSlots[0], responseData.operationsHour)

            // Builds "<day>, <slot>" from the chosen entries, for example "Today, NOW", before it
            // is normalised and saved as both the current and the primary delivery time.
            val deliveryTimeV2 = Constants.getValidDeliveryTime("$day, ${timeSlots[0]}")

            PreferenceUtill.setDeliveryTime(requireContext(), deliveryTimeV2)
            PreferenceUtill.setPrimaryDeliveryTime(requireContext(), deliveryTimeV2)

            // A changed delivery type clears the cart, and only when online. Otherwise the flags
            // are reset, and a pending breakfast deletion ("1" or "2") clears the cart only if the
            // new ETA falls in breakfast and breakfast is enabled. Every other path resets the
            // flag to "0" and revalidates.
            if (PreferenceUtill.getDeliveryTypeChange(requireContext()) == true) {
                if (isOnline(requireContext()))
                    removeCartItems()
            } else {
                PreferenceUtill.setDeliveryTypeChange(requireContext(), false)
                PreferenceUtill.setIsAlreadyAgrred(requireContext(), false)
                if (PreferenceUtill.getBreakFastDelete(requireContext()) == "1" || PreferenceUtill.getBreakFastDelete(requireContext()) == "2") {
                    if (checkETAisBreakfast(requireActivity()) && isBreakfastEnabled(requireContext())) {
                        removeCartItems()
                    } else {
                        PreferenceUtill.setBreakfastDelete(requireContext(), "0")
                        validateCart()
                    }
                } else {
                    PreferenceUtill.setBreakfastDelete(requireContext(), "0")
                    validateCart()
                }
            }
            // Resets the menu view to the first tab with an empty list before getBreakFast reloads
            // it, so items from the previous time window are not shown.
            binding.toggle.visibility = View.GONE
            isToggle = true
            binding.tabLayout.getTabAt(0)?.select()
            binding.recyclerView.adapter = null
            isRemoveTabs = true
            getBreakFast()
            localizationFinish()
            if (progressDialog.dialog.isShowing) {
                progressDialog.dialog.cancel()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            progressDialog.dialog.cancel()
        }
        // Cancels the loading dialog on every exit path, including a successful one where the
        // dialog has already closed.
        progressDialog.dialog.cancel()
    }

    /**
     * Reports whether an immediate slot exists. With "now" slots enabled it relies on the ETA slot
     * list, where an empty list means false. Otherwise it repeats the first-day checks used for
     * relabelling, so the two must change together.
     */
    private fun isEtaSlotAvailable(
        responseData: Data,
        timeSlots: List<EtaSlot>,
        mStoreData: String
    ): Boolean {
        if ((isNowSlotsEnabled(requireContext()))) {
            return if (responseData.eta.etaSlots.isEmpty()) {
                false
            } else {
                isETASlotAvailableFormatted(responseData.eta.etaSlots)
            }
        }
        else {
            val timeSlots = getTimeSlotsV2(timeSlots.get(0).slots, 0)
            if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0") {
                if (!(mStoreData.isNullOrEmpty()) && timeSlots.size > 0 && currentTimeSlotIsApplicable(
                        getOperationHourForFirstTimeSlot(
                            responseData,
                            timeSlots.get(0)
                        )
                    ) && mStoreData != "-"
                ) {
                    return true
                }
            } else {
                if (timeSlots.size > 0 && currentTimeSlotIsApplicable(
                        getOperationHourForFirstTimeSlot(
                            responseData,
                            timeSlots.get(0)
                        )
                    )
                ) {
                    return true
                }
            }
            return false
        }
    }

    /**
     * Used when the time sheet is dismissed: it clears the type-change and agreement flags and
     * reloads the cart without altering the delivery time. The first getter's result is not used.
     */
    private fun timeSheetCancelMethodCall() {
        PreferenceUtill.getDeliveryTypeChange(requireContext())
        PreferenceUtill.setDeliveryTypeChange(requireContext(), false)
        PreferenceUtill.setIsAlreadyAgrred(requireContext(), false)
        if (isOnline(requireContext()))
            getCartItems()
    }

    /**
     * Saves the date and time the user picked in the sheet, then follows the same cart and menu
     * refresh as the automatic path above. The sheet closes only when every step succeeds, because
     * an exception skips dismiss().
     */
    private fun timeSheetContinue(responseData: Data, dateTimeSheetBinding: DateTimeDialogBottomSheetBinding) {
        try {
            val day = if (dateTimeSheetBinding.date.selectedItem.toString().contains("Today")) {
                dateTimeSheetBinding.date.selectedItem.toString()
            } else {
                dateTimeSheetBinding.date.selectedItem.toString()
            }

            val time = dateTimeSheetBinding.time.selectedItem.toString()

            updateStoreOperationalHours(requireContext(), time, responseData.operationsHour)

            val deliveryTimeV2 = Constants.getValidDeliveryTime("$day, $time")

            PreferenceUtill.setDeliveryTime(requireContext(), deliveryTimeV2)
            PreferenceUtill.setPrimaryDeliveryTime(requireContext(), deliveryTimeV2)

            if (PreferenceUtill.getDeliveryTypeChange(requireContext()) == true) {
                if (isOnline(requireContext()))
                    removeCartItems()
            } else {
                PreferenceUtill.setDeliveryTypeChange(requireContext(), false)
                PreferenceUtill.setIsAlreadyAgrred(requireContext(), false)
                if (PreferenceUtill.getBreakFastDelete(requireContext()) == "1" || PreferenceUtill.getBreakFastDelete(requireContext()) == "2") {
                    if (checkETAisBreakfast(requireActivity()) && isBreakfastEnabled(requireContext())) {
                        removeCartItems()
                    } else {
                        PreferenceUtill.setBreakfastDelete(requireContext(), "0")
                        validateCart()
                    }
                } else {
                    PreferenceUtill.setBreakfastDelete(requireContext(), "0")
                    validateCart()
                }
            }

            binding.toggle.visibility = View.GONE
            isToggle = true
            binding.tabLayout.getTabAt(0)?.select()
            binding.recyclerView.adapter = null
            isRemoveTabs = true
            getBreakFast()
            localizationFinish()
            if (progressDialog.dialog.isShowing) {
                progressDialog.dialog.cancel()
            }
            dialog.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Refills the time spinner for the chosen date index. The "NOW" or minute relabelling applies
     * only to position 0, which is today.
     */
    private fun onItemSelectedMethodCallV2(
        responseData: Data,
        dateTimeSheetBinding: DateTimeDialogBottomSheetBinding,
        timeSlots: List<EtaSlot>,
        mStoreData: String,
        position: Int
    ) {
        try {
            val atP = timeSlots[position].slots
            val timeSlots = getTimeSlotsV2(atP, position)
            // Nothing left for today: jump to the next day
            if (timeSlots.isNullOrEmpty() && position == 0) {
                // setSelection(1) fires this listener again with position 1, so the next day's
                // slots replace the empty list.
                dateTimeSheetBinding.date.setSelection(1)
            }
            if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0") {

                if (position == 0 && !mStoreData.isNullOrEmpty() && timeSlots.isNotEmpty() &&
                    currentTimeSlotIsApplicable(getOperationHourForFirstTimeSlot(responseData, timeSlots[0])) &&
                    mStoreData != "-"
                ) {
                    timeSlots[0] = "$mStoreData min"
                }

            } else {
                if (position == 0) {
                    if (timeSlots.size == 0) {
                        dateTimeSheetBinding.date.setSelection(1)
                    } else {
                        if (currentTimeSlotIsApplicable(
                                getOperationHourForFirstTimeSlot(
                                    responseData,
                                    timeSlots[0]
                                )
                            )
                        ) {
                            if (timeSlots.size == 1) {
                                timeSlots[0] = "NOW"
                            } else if (timeSlots.size >= 2) {
                                timeSlots[0] = "NOW"
                                timeSlots[1] = "15 mins"
                            }
                        }
                    }

                }
            }

            // The adapter is rebuilt on each selection, so the relabelled list appears as it is
            // and the spinner selection goes back to the first slot.
            val arrayAdapter = ArrayAdapter(requireContext(), R.layout.spinner_items, timeSlots)
            arrayAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
            dateTimeSheetBinding.time.adapter = arrayAdapter
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
