package com.cymero.my.views.fragments

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import com.deishelon.roundedbottomsheet.RoundedBottomSheetDialog
import com.google.gson.Gson
import com.cymero.my.GetCartQuery
import com.cymero.my.GetCategoryItemsQuery
import com.cymero.my.GetTimeSlotQuery
import com.cymero.my.R
import com.cymero.my.databinding.DateTimeDialogBottomSheetBinding
import com.cymero.my.databinding.InfiniteScrollingFragmentsBinding
import com.cymero.my.interfaces.OnClickOnDeliveryAddrItemInterfaces
import com.cymero.my.interfaces.OnClickOnPLPCustomizationItemsInterface
import com.cymero.my.interfaces.OnSubMenuClickItemsInterface
import com.cymero.my.utills.Constants
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.currentTimeIsLessThanCloseStoreTime
import com.cymero.my.utills.currentTimeisGreaterThan
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InfiniteScrollingFragment : Fragment(),
    OnSubMenuClickItemsInterface,
    OnClickOnPLPCustomizationItemsInterface,
    OnClickOnDeliveryAddrItemInterfaces {
    lateinit var binding: InfiniteScrollingFragmentsBinding

    private val dateLive: ArrayList<String> = ArrayList()

    private var isToggle = true
    private var isRemoveTabs = false

    /**
     * Shows the bottom sheet for picking the delivery date and time slot.
     */
    private fun updateTimeLive(
        dateLive: ArrayList<String>,
        timeSlots: List<GetTimeSlotQuery.EtaSlot>?,
        items: GetCategoryItemsQuery.Item,
        cartItems: ArrayList<GetCartQuery.Item>,
        storeOpenTime: String,
        storeCloseTime: String
    ) {
        val adapter =
            ArrayAdapter(requireContext(), R.layout.spinner_items, dateLive)
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        var mStoreData = ""
        if (!PreferenceUtill.getCMGStoreStatus(requireContext())
                .isNullOrEmpty()
        ) {
            val gson = Gson()
            // The stored status is JSON holding a single string; it stays empty when nothing is
            // stored, which skips the first-slot relabelling below.
            mStoreData = gson.fromJson(
                PreferenceUtill.getCMGStoreStatus(requireContext()),
                String::class.java
            )
        }

        val dialog = RoundedBottomSheetDialog(requireContext())
        val dateTimeSheetBinding = DateTimeDialogBottomSheetBinding.inflate(layoutInflater, null, false)
        dateTimeSheetBinding.date.adapter = adapter
        dateTimeSheetBinding.date.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                    try {
                        // A missing timeSlots list, or a null entry or slots at this index, yields
                        // an empty time list instead of failing.
                        val timeAdapter =
                            timeSlots?.get(i)?.slots ?: ArrayList()
                        val timeLive: ArrayList<String> = getTimeSlots(timeAdapter, i)
                        // Day 0 with no remaining slots moves the date spinner to index 1, which
                        // fires onItemSelected again for the next day.
                        if (timeLive.isEmpty() && i == 0) {
                            dateTimeSheetBinding.date.setSelection(1)
                        }
                        // When this preference is "0", the first slot of today is relabelled with
                        // the stored store status value plus " min", but only inside opening hours
                        // and when that value is not "-".
                        if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0") {
                            if (i == 0 && mStoreData.isNotEmpty()) {
                                if (timeLive.size > 0 && currentTimeisGreaterThan(storeOpenTime) && currentTimeIsLessThanCloseStoreTime(
                                        storeCloseTime
                                    ) && mStoreData != "-"
                                ) timeLive[0] = "$mStoreData min"
                            }
                        } else {
                            if (i == 0 && timeLive.size == 0)
                                dateTimeSheetBinding.date.setSelection(1)
                            else {
                                if (i == 0 && currentTimeisGreaterThan(storeOpenTime) && currentTimeIsLessThanCloseStoreTime(
                                        storeCloseTime
                                    )
                                ) {
                                    when {
                                        // With a single entry only index 0 exists, so only it is
                                        // replaced; writing index 1 here would throw.
                                        timeLive.size == 1 -> {
                                            timeLive[0] = "NOW"
                                        }
                                        timeLive.size >= 2 -> {
                                            timeLive[0] = "NOW"
                                            timeLive[1] = "15 mins"
                                        }
                                    }
                                }
                            }

                        }
                        // The time spinner is rebuilt on every date change, so its choices always
                        // match the currently selected day.
                        val timeAdapter2 =
                            ArrayAdapter(
                                requireContext(),
                                R.layout.spinner_items,
                                timeLive
                            )
                        timeAdapter2.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
                        dateTimeSheetBinding.time.adapter = timeAdapter2
                    } catch (e: Exception) {
                    }
                }

                override fun onNothingSelected(adapterView: AdapterView<*>) {

                }

            }

        var time = ""
        dateTimeSheetBinding.continueButton.setOnClickListener {
            try {
                // Both branches give the same text, so the stored time is always the selected date
                // followed by ", " and the selected time.
                time =
                    if (dateTimeSheetBinding.date.selectedItem.toString().contains("Today")) {
                        dateTimeSheetBinding.date.selectedItem.toString()
                    } else {
                        dateTimeSheetBinding.date.selectedItem.toString()
                    }
                time = Constants.getValidDeliveryTime("$time, ${dateTimeSheetBinding.time.selectedItem}")
                // The same value is saved as both the delivery time and the primary delivery time.
                PreferenceUtill.setDeliveryTime(requireContext(), time)
                PreferenceUtill.setPrimaryDeliveryTime(requireContext(), time)

                // A pending delivery type change clears the cart, and only when the device is
                // online.
                if (PreferenceUtill.getDeliveryTypeChange(requireContext()) == true) {
                    if (Constants.isOnline(requireContext())) {
                        removeCartItems()
                    }
                } else {
                    PreferenceUtill.setDeliveryTypeChange(requireContext(), false)
                    PreferenceUtill.setIsAlreadyAgrred(requireContext(), false)
                    Handler(Looper.getMainLooper()).post {
                    }
                }
                //Remove breakfast from Cart
                val isETAMenuBreakFastTime =
                    (PreferenceUtill.getBreakFastDelete(requireContext()) == "1" || PreferenceUtill.getBreakFastDelete(
                        requireContext()
                    ) == "2")
                            && Constants.checkETAisBreakfast(requireActivity())
                            && Constants.isBreakfastEnabled(requireContext())
                if (isETAMenuBreakFastTime) {
                    removeCartItems()
                } else {
                    PreferenceUtill.setBreakfastDelete(requireContext(), "0")
                }
                // After saving, the screen reloads the cart, collapses the toggle, returns to the
                // first tab and clears the list so tabs and breakfast items are reloaded for the
                // new time.
                getCartItemsUpdateUi()
                validateCart()
                binding.toggle.visibility = View.GONE
                isToggle = true
                localizationviewModel.continuePress.value = 1
                binding.tabLayout.getTabAt(0)?.select()
                binding.recyclerView.adapter = null
                isRemoveTabs = true
                getBreakFast()
                localizationFinish()
                dialog.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Cancelling drops the localization values and clears the pending type change and
        // agreement flags, then refreshes the cart when online.
        dialog.setOnCancelListener {
            releaseLocalizeValues()
            val isDeliveryTypeChange =
                PreferenceUtill.getDeliveryTypeChange(requireContext()) == true
            PreferenceUtill.setDeliveryTypeChange(requireContext(), false)
            PreferenceUtill.setIsAlreadyAgrred(requireContext(), false)
            if (Constants.isOnline(requireContext())) {
                getCartItems()
            }
        }

        dialog.setContentView(dateTimeSheetBinding.root)
        dialog.show()
    }

}
