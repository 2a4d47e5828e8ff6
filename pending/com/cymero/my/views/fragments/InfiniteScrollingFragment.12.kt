package com.cymero.my.views.fragments

import android.widget.Toast
import androidx.fragment.app.Fragment
import com.cymero.my.GetCartQuery
import com.cymero.my.GetCategoryItemsQuery
import com.cymero.my.R
import com.cymero.my.interfaces.OnClickOnDeliveryAddrItemInterfaces
import com.cymero.my.interfaces.OnClickOnPLPCustomizationItemsInterface
import com.cymero.my.interfaces.OnSubMenuClickItemsInterface
import com.cymero.my.modals.response.Data
import com.cymero.my.modals.response.EtaSlot
import com.cymero.my.utills.Constants
import com.cymero.my.utills.CustomProgressDialogSingleton
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.checkIfDateIsMoreThanThreeDays
import com.cymero.my.utills.isAdvanceOrderingOff
import com.cymero.my.utills.isDeliveryType
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONException
import timber.log.Timber

/**
 * Fragment that implements the sub-menu, PLP customization and delivery-address click callbacks;
 * the method below picks between the time list and a store status popup.
 */
@AndroidEntryPoint
class InfiniteScrollingFragment : Fragment(), OnSubMenuClickItemsInterface,
    OnClickOnPLPCustomizationItemsInterface, OnClickOnDeliveryAddrItemInterfaces {

    /**
     * Held per fragment so the JSON error path of the delivery-time check can cancel the dialog
     * before falling back to updateTimeLiveV2.
     */
    private val progressDialog = CustomProgressDialogSingleton()
    /**
     * The delivery-time method takes a parameter of the same name, so inside it this field is
     * hidden and the passed list is used.
     */
    private val dateLive = ArrayList<String>()


    // Works out the delivery time from the store status and opens the time list or a store status popup.
    private fun getStoreDeliveryTimeV2(
        responseData: Data,
        dateLive: ArrayList<String>,
        timeSlots: List<EtaSlot>,
        items: GetCategoryItemsQuery.Item,
        cartItems: java.util.ArrayList<GetCartQuery.Item?>
    ) {
        // Only JSONException is caught at this level. Any other exception, such as
        // IllegalStateException from requireContext() on a detached fragment, is not caught here.
        try {
            // The ryderType test is case-insensitive: "kfc", "KFC" and "Kfc" all take the first
            // branch, and every other value takes the else branch.
            val storeStatus = responseData.storeStatus
            if (storeStatus.ryderType.equals("kfc", true)) {
                // Exact, case-sensitive match. "30 Minutes" shows the time list, while "30
                // minutes" or "30 Mins" falls through to the stop checks and then to the generic
                // popup.
                val etaList = listOf("30 Minutes", "45 Minutes", "60 Minutes")
                try {
                    // The rider type is stored before any branching, so it is saved even when a
                    // popup is shown instead of the time list.
                    PreferenceUtill.setRyderType(requireContext(), storeStatus.ryderType)
                    Timber.v(
                        "RYDER TYPE===> %s",
                        (PreferenceUtill.getRyderType(requireContext()).toString())
                    )
                    if (etaList.contains(storeStatus.storeStatus)) {
                        showAvailableTimeV2(responseData, timeSlots, items, cartItems)
                    } else if (storeStatus.storeStatus == getString(R.string.store_status_stop_delivery)) {
                        val openRemark = storeStatus.openRemark
                        // The advance-ordering check comes before the open remark. When it reports
                        // off, the plain popup is shown even if a remark is present.
                        if (isAdvanceOrderingOff(responseData)) {
                            // Every popup gets a flag that is true only when the stored
                            // delivery/self-collect selection equals "0". The same "0" test
                            // decides the remark branch below.
                            openPopWithStoreStatusMsg(
                                PreferenceUtill.getDeliverySelfCollectSelectedData(
                                    requireContext()
                                ) == "0"
                            )
                        } else if (!openRemark.isNullOrEmpty()) {
                            // The remark time is compared only when the stored selection is "0".
                            // For any other selection, the time list is shown without that
                            // comparison.
                            if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0") {
                                if (Constants.delTimeGreaterOpenRemark(requireContext(), openRemark)) {
                                    showAvailableTimeV2(responseData, timeSlots, items, cartItems)
                                } else {
                                    // A stop-delivery popup passes true as the third argument, and
                                    // stop-all popups pass false. Keep this pairing if the
                                    // branches are merged.
                                    openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                        responseData, PreferenceUtill.getDeliverySelfCollectSelectedData(
                                            requireContext()
                                        ) == "0", true, openRemark
                                    )
                                }
                            } else {
                                showAvailableTimeV2(responseData, timeSlots, items, cartItems)
                            }
                        } else {
                            // This is a stop-delivery case with no remark, so the popup is called
                            // without an openRemark argument.
                            openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                responseData, PreferenceUtill.getDeliverySelfCollectSelectedData(
                                    requireContext()
                                ) == "0", true
                            )
                        }
                    } else if (storeStatus.storeStatus == getString(R.string.store_status_stop_all)) {
                        val openRemark = storeStatus.openRemark
                        if (isAdvanceOrderingOff(responseData)) {
                            openPopWithStoreStatusMsg(
                                PreferenceUtill.getDeliverySelfCollectSelectedData(
                                    requireContext()
                                ) == "0"
                            )
                        } else if (!openRemark.isNullOrEmpty()) {
                            // Only the first whitespace-separated token of the remark is logged
                            // and date-checked. For a remark of "A B C", the token is "A". If the
                            // remark starts with whitespace, the first token is an empty string.
                            Timber.v(
                                "ONE---> %s",
                                (openRemark.split("\\s".toRegex()).toTypedArray()[0])
                            )
                            // When that first token is more than three days ahead, only the plain
                            // popup is shown, with no option to take another order.
                            if (checkIfDateIsMoreThanThreeDays(openRemark.split("\\s".toRegex())
                                    .toTypedArray()[0])
                            ) {
                                openPopWithStoreStatusMsg(
                                    PreferenceUtill.getDeliverySelfCollectSelectedData(
                                        requireContext()
                                    ) == "0"
                                )
                            } else {
                                // In this branch a stop-all remark within three days always leads
                                // to the popup with false. In the other rider branches,
                                // delTimeGreaterOpenRemark is checked first.
                                openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                    responseData, PreferenceUtill.getDeliverySelfCollectSelectedData(
                                        requireContext()
                                    ) == "0", false, openRemark
                                )
                            }
                        } else {
                            openPopWithStoreStatusMsg(
                                PreferenceUtill.getDeliverySelfCollectSelectedData(
                                    requireContext()
                                ) == "0"
                            )
                        }
                    } else {
                        // A store status that is neither an ETA value nor one of the two stop
                        // strings ends here with the plain popup.
                        openPopWithStoreStatusMsg(
                            PreferenceUtill.getDeliverySelfCollectSelectedData(
                                requireContext()
                            ) == "0"
                        )
                    }
                } catch (e: JSONException) {
                    // The error is reported with a toast. The time list is not opened and no
                    // fallback runs.
                    e.printStackTrace()
                    Toast.makeText(
                        requireActivity(),
                        "Something went wrong! Please try again.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                // This branch covers every rider type that is not "kfc" in any letter case.
                try {
                    PreferenceUtill.setRyderType(requireContext(), storeStatus.ryderType)
                    Timber.v(
                        "RYDER TYPE===> %s",
                        (PreferenceUtill.getRyderType(requireContext()).toString())
                    )
                    if (storeStatus.ryderType == "KFC") {
                        val etaList = listOf("30 Minutes", "45 Minutes", "60 Minutes")
                        if (etaList.contains(storeStatus.storeStatus)) {
                            showAvailableTimeV2(responseData, timeSlots, items, cartItems)
                        } else if (storeStatus.storeStatus == getString(R.string.store_status_stop_delivery)) {
                            val openRemark = storeStatus.openRemark
                            if (isAdvanceOrderingOff(responseData)) {
                                openPopWithStoreStatusMsg(
                                    PreferenceUtill.getDeliverySelfCollectSelectedData(
                                        requireContext()
                                    ) == "0"
                                )
                            } else if (!openRemark.isNullOrEmpty()) {
                                if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0") {
                                    if (Constants.delTimeGreaterOpenRemark(requireContext(), openRemark)) {
                                        showAvailableTimeV2(responseData, timeSlots, items, cartItems)
                                    } else {
                                        openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                            responseData,
                                            PreferenceUtill.getDeliverySelfCollectSelectedData(
                                                requireContext()
                                            ) == "0",
                                            true,
                                            openRemark
                                        )
                                    }
                                } else {
                                    showAvailableTimeV2(responseData, timeSlots, items, cartItems)
                                }
                            } else {
                                openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                    responseData,
                                    PreferenceUtill.getDeliverySelfCollectSelectedData(
                                        requireContext()
                                    ) == "0",
                                    true
                                )
                            }
                        } else if (storeStatus.storeStatus == getString(R.string.store_status_stop_all)) {
                            val openRemark = storeStatus.openRemark
                            if (isAdvanceOrderingOff(responseData)) {
                                openPopWithStoreStatusMsg(
                                    PreferenceUtill.getDeliverySelfCollectSelectedData(
                                        requireContext()
                                    ) == "0"
                                )
                            } else if (!openRemark.isNullOrEmpty()) {
                                Timber.v(
                                    "ONE---> %s",
                                    (openRemark.split("\\s".toRegex()).toTypedArray()[0])
                                )
                                if (checkIfDateIsMoreThanThreeDays(openRemark.split("\\s".toRegex())
                                        .toTypedArray()[0])
                                ) {
                                    openPopWithStoreStatusMsg(
                                        PreferenceUtill.getDeliverySelfCollectSelectedData(
                                            requireContext()
                                        ) == "0"
                                    )
                                } else {
                                    // When the remark is within three days, a delivery time later
                                    // than the remark still shows the time list. Otherwise the
                                    // stop-all popup (false) is shown.
                                    if (Constants.delTimeGreaterOpenRemark(
                                            requireContext(),
                                            openRemark
                                        )
                                    ) showAvailableTimeV2(
                                        responseData,
                                        timeSlots,
                                        items,
                                        cartItems
                                    ) else openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                        responseData, PreferenceUtill.getDeliverySelfCollectSelectedData(
                                            requireContext()
                                        ) == "0", false, openRemark
                                    )
                                }
                            } else {
                                openPopWithStoreStatusMsg(
                                    PreferenceUtill.getDeliverySelfCollectSelectedData(
                                        requireContext()
                                    ) == "0"
                                )
                            }
                        } else openPopWithStoreStatusMsg(
                            PreferenceUtill.getDeliverySelfCollectSelectedData(
                                requireContext()
                            ) == "0"
                        )
                    } else {
                        // The pickup time is compared with the literal text "null", not with a
                        // Kotlin null. The delivery time is compared with the empty string. Both
                        // tests must pass before the store status is examined.
                        if ((storeStatus.expectedPickUpTime != "null") && (storeStatus.expectedDeliveryTime != "")) {
                            // Inside this branch, statuses are checked only against the two stop
                            // strings. There is no ETA list here, so any other status goes to the
                            // ETA block below.
                            if (storeStatus.storeStatus == getString(R.string.store_status_stop_delivery)) {
                                val openRemark = storeStatus.openRemark
                                if (isAdvanceOrderingOff(responseData)) {
                                    openPopWithStoreStatusMsg(
                                        PreferenceUtill.getDeliverySelfCollectSelectedData(
                                            requireContext()
                                        ) == "0"
                                    )
                                } else if (!openRemark.isNullOrEmpty()) {
                                    if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0") {
                                        if (Constants.delTimeGreaterOpenRemark(requireContext(), openRemark)) {
                                            showAvailableTimeV2(
                                                responseData,
                                                timeSlots,
                                                items,
                                                cartItems
                                            )
                                        } else {
                                            openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                                responseData,
                                                PreferenceUtill.getDeliverySelfCollectSelectedData(
                                                    requireContext()
                                                ) == "0", true, openRemark
                                            )
                                        }
                                    } else {
                                        showAvailableTimeV2(responseData, timeSlots, items, cartItems)
                                    }
                                } else {
                                    openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                        responseData,
                                        PreferenceUtill.getDeliverySelfCollectSelectedData(
                                            requireContext()
                                        ) == "0",
                                        true
                                    )
                                }
                            } else if (storeStatus.storeStatus == getString(R.string.store_status_stop_all)) {
                                val openRemark = storeStatus.openRemark
                                if (isAdvanceOrderingOff(responseData)) {
                                    openPopWithStoreStatusMsg(
                                        PreferenceUtill.getDeliverySelfCollectSelectedData(
                                            requireContext()
                                        ) == "0"
                                    )
                                } else if (!openRemark.isNullOrEmpty()) {
                                    Timber.v(
                                        "ONE---> %s",
                                        (openRemark.split("\\s".toRegex()).toTypedArray()[0])
                                    )
                                    if (checkIfDateIsMoreThanThreeDays(openRemark.split("\\s".toRegex())
                                            .toTypedArray()[0])
                                    ) {
                                        openPopWithStoreStatusMsg(
                                            PreferenceUtill.getDeliverySelfCollectSelectedData(
                                                requireContext()
                                            ) == "0"
                                        )
                                    } else {
                                        if (Constants.delTimeGreaterOpenRemark(
                                                requireContext(),
                                                openRemark
                                            )
                                        ) showAvailableTimeV2(
                                            responseData,
                                            timeSlots,
                                            items,
                                            cartItems
                                        ) else openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                            responseData, PreferenceUtill.getDeliverySelfCollectSelectedData(
                                                requireContext()
                                            ) == "0", false, openRemark
                                        )
                                    }
                                } else {
                                    openPopWithStoreStatusMsg(
                                        PreferenceUtill.getDeliverySelfCollectSelectedData(
                                            requireContext()
                                        ) == "0"
                                    )
                                }
                            } else {
                                // The ETA values are saved first so that showAvailableTimeV2 can
                                // read them. Example: eta "30" and etaMax "45" store the CMG
                                // status "30-45".
                                try {
                                    val eta = storeStatus.eta
                                    val etaMax = storeStatus.etaMax
                                    val storeStatusString = "$eta-$etaMax"
                                    PreferenceUtill.setEtaMin(requireContext(), eta)
                                    PreferenceUtill.setEtaMax(requireContext(), etaMax)
                                    PreferenceUtill.setCMGStoreStatus(
                                        requireContext(),
                                        storeStatusString
                                    )
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                                // Placed after the catch, so the time list opens even when saving
                                // the ETA values threw a JSONException.
                                showAvailableTimeV2(responseData, timeSlots, items, cartItems)
                            }
                        } else {
                            // Reached when the pickup or delivery time test fails. Delivery orders
                            // then depend only on the open-remark time comparison.
                            if (requireContext().isDeliveryType()) {
                                val openRemark = storeStatus.openRemark
                                // Unlike the other remark checks, openRemark is not checked for
                                // null or empty before this call.
                                if (Constants.delTimeGreaterOpenRemark(requireContext(), openRemark)) {
                                    showAvailableTimeV2(responseData, timeSlots, items, cartItems)
                                } else {
                                    // The popup here takes no remark argument and uses true, as in
                                    // the stop-delivery case.
                                    openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                        responseData, PreferenceUtill.getDeliverySelfCollectSelectedData(
                                            requireContext()
                                        ) == "0", true
                                    )
                                }
                            } else {
                                // For non-delivery orders, the time list opens only when the
                                // reason contains "usy" or "ider". If it contains neither, nothing
                                // is shown and no popup appears.
                                if (storeStatus.reason.contains("usy") || storeStatus.reason.contains("ider")) {
                                    showAvailableTimeV2(responseData, timeSlots, items, cartItems)
                                }
                            }
                        }
                    }
                } catch (e: JSONException) {
                    // The dialog is cancelled first, so it does not stay on screen while
                    // updateTimeLiveV2 takes over with the same inputs.
                    progressDialog.dialog.cancel()
                    updateTimeLiveV2(responseData, dateLive, timeSlots, items, cartItems)
                }
            }
        } catch (e: JSONException) {
            // The outer catch only shows a toast, so no time list or popup follows it.
            Toast.makeText(
                requireActivity(),
                "Something went wrong! Please try again.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

}
