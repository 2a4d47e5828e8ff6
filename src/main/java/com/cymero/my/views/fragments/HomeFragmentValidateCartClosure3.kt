/*
 * Handles the result of a cart validation query by reading the validation type string and sending
 * the fragment to a matching dialog, popup or data reload. Breakfast popups, item-change dialogs,
 * minimum-order and extra-time prompts, voucher notices and cart refreshes each come from one
 * branch. Several branches read shared preferences and check connectivity before reloading. When
 * handling finishes, the breakfast-delete preference is reset to "0" so that the next validation
 * starts from that value.
 */
package com.cymero.my.views.fragments

import com.google.gson.Gson
import com.cymero.my.R
import com.cymero.my.ValidateCartQuery
import com.cymero.my.utills.Constants
import com.cymero.my.utills.PreferenceUtill
import timber.log.Timber

/**
 * checkRegularToBreakfast is set by the caller and makes the disabled_items case show the
 * breakfast popup instead of the unavailable-items dialog.
 */
internal class HomeFragmentValidateCartClosure3(
    private val checkRegularToBreakfast: Boolean,
    private val homeFragment: HomeFragment
) : Function1<ValidateCartQuery.Data, Unit> {
    override fun invoke(it: ValidateCartQuery.Data) {
        // Any exception in this block skips the rest of the handling, including the preference
        // reset at the end.
        try {
            Timber.v("validate cart val %s", Gson().toJson(it))
            // If cartValidation is null, no branch runs, but the breakfast-delete preference is
            // still reset below.
            it.cartValidation?.let {
                when (it.type) {
                    "disabled_items" -> {
                        if (checkRegularToBreakfast) {
                            homeFragment.breakfastPopupDeleted(
                                "It's Breakfast Time!",
                                "Have a finger lickin' good start to your day with your favourite KFC breakfast meals.\n"
                            )
                        } else {

                            // When every item is disabled, for example 3 of 3, the last argument
                            // is true; with 1 of 3 it is false. The other arguments are identical.
                            if (it.total_items == it.disabled_items) {
                                homeFragment.showDialogItemsChange(
                                    it.message.toString(),
                                    homeFragment.getString(R.string.items_not_available),
                                    homeFragment.getString(R.string.items_not_available_message),
                                    true
                                )
                            } else {
                                homeFragment.showDialogItemsChange(
                                    it.message.toString(),
                                    homeFragment.getString(R.string.items_not_available),
                                    homeFragment.getString(R.string.items_not_available_message),
                                    false
                                )
                            }
                        }
                    }
                    "increase_time" -> {
                        // A failure while reading or converting increase_time is caught here, so
                        // the preference reset below still runs.
                        try {
                            // If increase_time is null, this case does nothing.
                            it.increase_time?.let { time ->
                                if (time.toInt() == 0) {
                                    // A value of zero means no prompt is shown; the cart is only
                                    // reloaded, and only when the device is online.
                                    if (Constants.isOnline(homeFragment.requireActivity())) homeFragment.getCartItems()
                                } else {
                                    // A non-zero value shows the prompt unless the
                                    // delivery/self-collect preference equals "2", in which case
                                    // nothing is shown.
                                    if (PreferenceUtill.getDeliverySelfCollectSelectedData(
                                            homeFragment.requireContext()
                                        ) != "2"
                                    ) {
                                        homeFragment.showMinOrderAndIncrease(
                                            it.message.toString(),
                                            "increase_time",
                                            it.increase_time
                                        )
                                    }
                                }
                            }
                        } catch (e: Exception) {

                        }
                    }
                    "min_order_value" -> {
                        // increase_time is passed here as well, under the min_order_value label,
                        // so the fragment decides from the label how to use it.
                        homeFragment.showMinOrderAndIncrease(
                            it.message.toString(),
                            "min_order_value",
                            it.increase_time
                        )
                    }
                    "cart_empty" -> {
                        // Promotions and top-level categories are requested before the breakfast
                        // checks, whichever branch follows.
                        homeFragment.getPromotionList()
                        homeFragment.getTopLevelCategory()

                        // This reads the breakfast-delete preference before the reset to "0" at
                        // the end, so it sees the value left by the earlier flow.
                        if (PreferenceUtill.getBreakFastDelete(homeFragment.requireActivity()) == "2") {

                            // The breakfast popup needs both the ETA check and the
                            // breakfast-enabled check to be true.
                            if (Constants.checkETAisBreakfast(homeFragment.requireActivity()) && Constants.isBreakfastEnabled(
                                    homeFragment.requireContext()
                                )
                            ) {
                                homeFragment.breakfastPopupDeleted(
                                    "It's Breakfast Time!",
                                    "Have a finger lickin' good start to your day with your favourite KFC breakfast meals.\n"
                                )
                            } else {
                                if (PreferenceUtill.getBreakFastDelete(homeFragment.requireActivity()) == "-1") {
                                    if (Constants.isOnline(homeFragment.requireActivity())) homeFragment.getCartItems()
                                }
                            }
                        } else {
                            // A stored value of "-1" triggers a cart reload when online; any other
                            // value skips the reload.
                            if (PreferenceUtill.getBreakFastDelete(homeFragment.requireActivity()) == "-1") {
                                if (Constants.isOnline(homeFragment.requireActivity())) homeFragment.getCartItems()
                            }
                        }
                    }
                    "time_based_voucher", "coupon_invalid" -> {
                        try {
                            // Both voucher types share one handler, which receives only the
                            // message.
                            homeFragment.timeBasedVoucher(it.message.toString())
                        } catch (e: Exception) {

                        }
                    }
                    "max_order_value_bf", "breakfast_ended" -> {
                        try {
                            // The type is forwarded so that one popup method can tell the two
                            // breakfast cases apart.
                            homeFragment.breakfastPopup(it.message.toString(), it.type)
                        } catch (e: Exception) {

                        }
                    }
                    else -> {
                        // Any type not listed above falls back to reloading the cart, but only
                        // when online.
                        if (Constants.isOnline(homeFragment.requireActivity())) homeFragment.getCartItems()
                    }
                }
            }
            // This runs after every branch that finishes without throwing, including the case
            // where cartValidation is null.
            PreferenceUtill.setBreakfastDelete(homeFragment.requireContext(), "0")
        } catch (e: Exception) {

        }
    }
}
