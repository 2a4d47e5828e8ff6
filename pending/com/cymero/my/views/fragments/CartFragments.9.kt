package com.cymero.my.views.fragments

import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.cymero.my.GetCartQuery
import com.cymero.my.R
import com.cymero.my.databinding.CartActivityBinding
import com.cymero.my.interfaces.EditItemsInterface
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnClickOnPWPInterfaces
import com.cymero.my.interfaces.OnClickOnRecommandedInterfaces
import com.cymero.my.interfaces.OnProgressStateChanged
import com.cymero.my.utills.Constants
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.checkIsNeedToHighLight
import com.cymero.my.utills.getLargeOrderComparision
import com.cymero.my.utills.getLargeOrderComparisionforStoreOpenTime
import com.cymero.my.utills.getStoreBusyTime
import com.cymero.my.views.activity.HomeActivity
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CartFragments : Hilt_CartFragments(),
    EditItemsInterface, LocationDialogInterfaces,
    OnClickOnPWPInterfaces, OnClickOnRecommandedInterfaces, OnProgressStateChanged {

    private lateinit var binding: CartActivityBinding
    private var dialog: Dialog? = null
    lateinit var progressDialog: CustomProgressDialog
    private var mCartSkuList = mutableListOf<String>()

    private fun getMyCarts(
        prompter: String?,
        update: Boolean?,
        validatealreadyCalled: Boolean,
        storeInfo: Boolean
    ) {

        LogInstrumentation.d(
            "TAG===> CartTest",
            "getMyCarts"
        )

        getViewModelProfile().getCartItemsApi(
            PreferenceUtill.getCardID(requireActivity()).orEmpty()
        ).observe(
            this,
            ResourceObserver(
                this.javaClass.simpleName,
                {
                    progressDialog.dialog.cancel()
                },
                {
                    progressDialog.show(
                        requireActivity(),
                        "Loading..."
                    )
                },
                { response ->
                    progressDialog.dialog.cancel()
                    LogInstrumentation.d(
                        "TAG",
                        ">>>>>>>>>>>>>>>>>>>>CartList Item===" + response
                    )
                    if (response.cart != null) {
                        LogInstrumentation.d("TAG", "CartList Item===" + response.cart)
                        // Runs on the IO dispatcher in parallel with the main-thread processing
                        // below, so neither may depend on the other finishing first.
                        lifecycleScope.launch(
                            Dispatchers.IO,
                            block = CartFragmentsGetMyCartsClosure3x1(response, this@CartFragments)
                        )
                        getMyCartCommonProcess(
                            response.cart!!,
                            prompter,
                            update,
                            storeInfo,
                            validatealreadyCalled
                        )
                    }

                },
                { msg ->
                    progressDialog.dialog.cancel()
                    (activity as HomeActivity?)?.getCartItems()
                    // Inactive or invalid carts show the invalid-cart popup; quantity errors show
                    // the server message; any other error only refreshes the activity's cart
                    // state.
                    if (msg.toString() == "The cart isn't active." || msg.toString()
                            .contains("invalid cart", ignoreCase = true)
                    ) {
                        cartInvalidPopup()
                    } else if (msg.toString().contains("qty exceeds")) {
                        openPopUpWithEmptyMsg(msg.toString(), okText = getString(R.string.okay))
                    }


                })
        )
    }

    private fun getMyCartCommonProcess(
        cart: GetCartQuery.Cart,
        prompter: String? = "",
        update: Boolean? = false,
        storeInfo: Boolean = true,
        validatealreadyCalled: Boolean = false
    ) {

        val compareCartItems = Constants.compareCartItems(
            requireActivity(),
            PreferenceUtill.getCartItems(requireActivity()),
            Gson().toJson(cart)
        )

        LogInstrumentation.v(
            "TAG: ==> CATEGORY PROMOTION",
            compareCartItems.toString()
        )


        // Posted 200 ms later on the main thread; the comparison is taken before the stored cart
        // is overwritten below, otherwise old and new would always match. -1 means a promotion
        // unlocked and 1 means one became unavailable.
        Handler(Looper.getMainLooper()).postDelayed({
            if (compareCartItems == -1) {
                promotionPopup(
                    getString(R.string.promotion_unlock),
                    getString(R.string.promotion_unlock_description)
                )
            } else if (compareCartItems == 1) {
                promotionPopup(
                    getString(R.string.promotion_unavailable_message),
                    getString(R.string.promotion_unavailable_message_desc)
                )
            }
        }, 200L)

        PreferenceUtill.setCartItems(
            requireContext(),
            Gson().toJson(cart)
        )

        (activity as HomeActivity?)?.updateCartUI(cart)

        updateCartList(cart, true)
        // An empty cart clears the stored shipping cart id.
        if (cart.items.isNullOrEmpty()) {
            PreferenceUtill.setShippingCartId(
                requireContext(),
                ""
            )
        }
        // The SKU list is rebuilt from scratch on each load; a missing product adds the string
        // "null".
        mCartSkuList.clear()
        cart.items?.forEach { response ->
            mCartSkuList.add(response?.product?.sku.toString())
            LogInstrumentation.v(
                "ENVVVVV ENV",
                response?.product?.sku.toString()
            )
        }

        val cart1 = Gson().fromJson(
            PreferenceUtill.getCartItems(requireContext()),
            GetCartQuery.Cart::class.java
        )

        // The decision uses the cart read back from preferences, which was just written from the
        // same response, so it reflects this cart.
        if (cart1.items?.isNotEmpty() == true) {
            getMyRewardPoints()
        } else {
            binding.rewardLayout.visibility = View.GONE
        }
        if (cart1.items?.isNotEmpty() == true) {
            // Validation is skipped until a delivery location is set and when called from the
            // large-order prompter.
            if (binding.deliverAddress.text != getString(R.string.please_enter_your_location) && !prompter.equals(
                    "largePrompter",
                    ignoreCase = false
                )
            ) {
                // A null update triggers neither branch.
                if (update == false && !validatealreadyCalled) {
                    validateCart(false, storeInfo)
                } else if (update == true) {
                    validateCartWithoutCall()
                }
            }
        }

        // Recommendations need the feature flag, a non-empty cart and a login token; they are
        // fetched only on a fresh load, not on updates.
        if (PreferenceUtill.getSensiEnabled(requireContext()).equals("1")) {
            if (cart1.items?.isNotEmpty() == true) {
                if (PreferenceUtill.getToken(requireContext()).isNullOrBlank()) {
                    binding.recommandedLayout.visibility = View.GONE
                } else {
                    if (update == false) {
                        getEnvi()
                    }
                }

            } else {
                binding.recommandedLayout.visibility = View.GONE
            }
        }

    }

    private fun validateCartWithoutCall() {
        try {
            // The first two characters of the subtotal label are dropped before parsing, so the
            // label is expected to start with a two-character prefix; a shorter or non-numeric
            // label throws and the catch below swallows it, leaving the cart unvalidated.
            val cartPrice =
                binding.paymentSummaryComponent.subTotalValue.text.toString().substring(2)
            val priceToCompare = cartPrice.replace(",", "")
            // Subtotals of 1000 or more take the redirection popup instead of any ETA or store
            // checks; the value is truncated here, so 999.99 stays below the limit.
            if (priceToCompare.toDouble().toInt() >= 1000) {
                openPopUpWithRedirection(priceToCompare)
                return
            }

            // When the ETA falls in breakfast and breakfast is both flagged and enabled, no ETA or
            // store-busy check runs for this cart.
            if (Constants.checkETAisBreakfast(requireContext()) && Constants.getIsBreakfast(
                    requireContext()
                ) == "1" && Constants.isBreakfastEnabled(requireContext())
            ) {
                return
            }

            if (checkIsNeedToHighLight(
                    requireContext(),
                    priceToCompare,
                    getViewModelProfile().etaChangeOnPrice.value ?: arrayListOf()
                )
            ) {
                // Every fired-message flag is reset to false before the range check, so a
                // large-order message can show again after the cart value changes.
                getViewModelProfile().etaChangeFiredMsgStatus.value?.forEachIndexed { index, _, ->

                    getViewModelProfile().etaChangeFiredMsgStatus.value?.set(
                        index,
                        false
                    )
                }

                val range = getViewModelProfile().etaChangeOnPrice.value?.filter {
                    // A range matches when minPrice is at most the rounded subtotal and the
                    // subtotal is strictly below maxPrice, so 150 falls in a 100 to 150 range only
                    // if it ends at 151 or higher; rounding differs from the truncation used for
                    // the 1000 check.
                    it.minPrice <= priceToCompare.toDouble().roundToInt() && priceToCompare.toDouble().roundToInt() < it.maxPrice
                }

                if (!range.isNullOrEmpty()) {
                    // Deliveries labelled "Today" are compared against the current time; any other
                    // delivery time is compared against the store opening time. The match is
                    // case-sensitive.
                    val eta = if (PreferenceUtill.getDeliveryTime(requireContext())
                            .toString()
                            .contains("Today", ignoreCase = false)
                    ) {
                        getLargeOrderComparision(requireContext())
                    } else {
                        getLargeOrderComparisionforStoreOpenTime(requireContext())
                    }

                    // Only the first matching range decides the threshold; the popup fires when
                    // the comparison reports true and its minutes are fewer than that range
                    // requires.
                    val shouldFire = eta.first && eta.second < range[0].minutes

                    if (shouldFire) {
                        checkETAEstimationOnBasisOfCartValue(
                            priceToCompare.toDouble().roundToInt(),
                            false,
                            "validateCart",
                            false
                        )
                    }
                }
            } else {
                val calendar = Calendar.getInstance()
                calendar.set(Calendar.HOUR_OF_DAY, 23)
                calendar.set(Calendar.MINUTE, 59)
                calendar.set(Calendar.SECOND, 59)
                calendar.set(Calendar.MILLISECOND, 999)
                // The formatted end-of-day string is not kept; only the store-info flow below
                // takes effect.
                SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss"
                ).format(
                    calendar.time
                )
                getStoreInfoValidateCartFlow(
                    getStoreBusyTime(requireContext()),
                    true,
                    false
                )
            }

        } catch (e: Exception) {

        }
    }

}
