package com.cymero.my.views.activity

import android.app.Dialog
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.cymero.my.R
import com.cymero.my.databinding.RedirectUrlPopupBinding
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnClickOnAddOnInterfaces
import com.cymero.my.interfaces.OnClickOnChooseYourDrinkInterfaces
import com.cymero.my.interfaces.OnClickOnChooseYourDrinkIsExpandableInterfaces
import com.cymero.my.interfaces.OnClickOnChooseYourFlavoursInterfaces
import com.cymero.my.interfaces.OnClickOnPWPInterfaces
import com.cymero.my.interfaces.OnProgressStateChanged
import com.cymero.my.modals.ETAChangeOnPrice
import com.cymero.my.utills.Constants
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.checkIsNeedToChangeTime
import com.cymero.my.utills.checkIsNeedToHighLight
import com.cymero.my.viewmodals.ProductDetailPageViewModal
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.math.roundToInt

@AndroidEntryPoint
class ProductDetailPageActivity : CustomActivity(), OnClickOnChooseYourFlavoursInterfaces,
    OnClickOnChooseYourDrinkInterfaces, OnClickOnChooseYourDrinkIsExpandableInterfaces,
    LocationDialogInterfaces, OnClickOnAddOnInterfaces, OnClickOnPWPInterfaces,
    OnProgressStateChanged {

    var isChangeLocalization: Boolean = false

    private var isPauseOccurred = false

    lateinit var progressDialog: CustomProgressDialog
    lateinit var viewModel: ProductDetailPageViewModal
    private var tag: String? = null

    private fun getCartItems() {
        // An absent cart ID is sent as an empty string rather than skipping the request.
        viewModelProfile.getCartItemsApi(cardID = PreferenceUtill.getCardID(this@ProductDetailPageActivity) ?: "")
            .observe(this, ResourceObserver(this.javaClass.simpleName ,
                onResourceConsumed = {

                    progressDialog.dialog.cancel()
                },
                onSuccessLoading = {
                    if (!progressDialog.dialog.isShowing)
                        progressDialog.show(this, "Loading...")

                },
                onSuccess = { result ->

                    result.cart?.let { cart ->

                        PreferenceUtill.setCartItems(this, Gson().toJson(result.cart))
                        // Cart post-processing runs off the main thread; the cart JSON is already
                        // stored synchronously above it.
                        lifecycleScope.launch(
                            Dispatchers.IO,
                            block = ProductDetailPageActivityGetCartItemsClosure3x1(result, this@ProductDetailPageActivity)
                        )
                    }

                    if (tag?.equals("RewardTermsAndConditionDialogFragment") == true) {
                        // The 500 ms delay lets the cart save and background work start before
                        // closing; the finishing/destroyed check prevents acting on a screen that
                        // closed meanwhile.
                        Handler(Looper.getMainLooper()).postDelayed({
                            if (!isFinishing && !isDestroyed) {
                                val intent = Intent("update_item_data")
                                LocalBroadcastManager.getInstance(this)
                                    .sendBroadcast(intent)

                                setResult(
                                    RESULT_OK,
                                    Intent()
                                )
                                finish()
                            }
                        }, 500)
                    }

                    // An empty cart resets the large-order delivery time flag
                    result.cart?.let {
                        // A null item list is not treated as empty, so the flag is only reset when
                        // the list exists with zero entries.
                        if (it.items?.size == 0) {
                            PreferenceUtill.setIsDeliveryTimeIncrementedLargeOrder(this, false)
                        }
                    }

                    if (Constants.checkETAisBreakfast(this) && (Constants.getIsBreakfast(this) == "1") && Constants.isBreakfastEnabled(this)) {
                        // Breakfast orders are capped below RM150
                        if ((result.cart?.prices?.subtotal_including_tax?.value
                                ?: 0.0) >= 150.0
                        ) {
                            // Returning here skips the update broadcast and the finish, so the
                            // screen stays open behind the non-cancelable popup until the user
                            // picks an option.
                            showPopupBreakFastNotExceed()
                            return@ResourceObserver
                        }
                        val intent = Intent("update_item_data")
                        LocalBroadcastManager.getInstance(this)
                            .sendBroadcast(intent)
                        if (tag?.equals("deepLink") == true) {
                            callHomeActivity()
                        } else if (tag?.equals("HOME_FRAG") == true && isPauseOccurred) {
                            setResult(RESULT_OK)
                            finish()
                        } else {
                            setResult(RESULT_OK, Intent())
                            finish()
                        }
                        return@ResourceObserver
                    } else {
                        // A missing subtotal passes null, which later counts as 0.00 in the range
                        // filter.
                        checkTimeIncrease(result.cart?.prices?.subtotal_including_tax?.value)
                        val intent = Intent("update_item_data")
                        LocalBroadcastManager.getInstance(this)
                            .sendBroadcast(intent)
                    }
                    return@ResourceObserver
                },
                onEmpty = {
                   progressDialog.dialog.cancel()

                    if (tag?.equals("deepLink") == true || isChangeLocalization) {
                        // A localization change also routes back to home rather than just
                        // finishing.
                        callHomeActivity()
                    } else if (tag?.equals("HOME_FRAG") == true && isPauseOccurred) {
                        setResult(RESULT_OK)
                        finish()
                    } else {
                        finish()

                    }
                }
            ))
    }

    private fun showPopupBreakFastNotExceed() {
        val dialog = Dialog(this, R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val dataBinding: RedirectUrlPopupBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this), R.layout.redirect_url_popup, null, false
        )
        dialog.setContentView(dataBinding.root)
        dataBinding.btnOk.text = "View Cart"
        // The cancel button is hidden, leaving View Cart as the only way out of this dialog
        // because it cannot be cancelled.
        dataBinding.updateCart.visibility = View.GONE
        dataBinding.updateCart.text = "Cancel"
        dataBinding.textViewDescription.text =
            "Sorry, we're only able to accept orders below RM150 to ensure your finger lickin' good breakfast gets prepared for you on time.\n\n" +
                    "Please remove some items in your cart to proceed."

        dataBinding.btnOk.setOnClickListener {
            val intent = Intent(this, HomeActivity::class.java)
            intent.putExtra("navigation", getString(R.string.cart_navigation_pdp))
            // Clearing the task makes home the only activity, so back navigation cannot return to
            // this product page.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
            dialog.dismiss()
        }
        dataBinding.updateCart.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Decides from the cart subtotal whether the delivery estimate must change before returning to
     * the caller.
     */
    private fun checkTimeIncrease(selectedPrice: Double?) {
        val high = checkIsNeedToHighLight(
            this,
            selectedPrice.toString(),
            (viewModel.etaChangeOnPrice.value as java.util.ArrayList<ETAChangeOnPrice>?) ?: java.util.ArrayList()
        )
        if (high) {
            val list =
                (viewModel.etaChangeOnPrice.value as java.util.ArrayList<ETAChangeOnPrice>?)?.filter {
                    // A range is half-open: minPrice inclusive, maxPrice exclusive, so a subtotal
                    // of exactly maxPrice falls into the next range; a null price is compared as
                    // 0.00.
                    it.minPrice <= (selectedPrice ?: 0.00) && (selectedPrice ?: 0.00) < it.maxPrice
                }
            // When no range matches, a default of 60 minutes is used; it is only read on the
            // non-empty branch, so the fallback never reaches checkIsNeedToChangeTime.
            val minute = if (list?.isNotEmpty() == true) list[0].minutes else 60
            if (list?.isEmpty() == true) {
                Timber.tag("TAG:===> PRICE").v(selectedPrice.toString())
                // No price range matches, check for time
                selectedPrice?.toInt()?.let { validateProcessWithoutCall(price = it) }
            } else {
                if (checkIsNeedToChangeTime(this, minute)) {
                    // Every fired-message flag is cleared before re-estimating, so ETA change
                    // messages can be shown again for the new cart value.
                    viewModelProfile.etaChangeFiredMsgStatus.value?.forEachIndexed { index, b ->
                        viewModelProfile.etaChangeFiredMsgStatus.value?.set(index, false)
                    }
                    // Here the price is rounded instead, so 149.5 becomes 150 while the truncating
                    // paths would pass 149.
                    selectedPrice?.roundToInt()?.let { checkETAEstimationOnBasisOfCartValue(it) }
                } else {
                    selectedPrice?.toInt()?.let { validateProcessWithoutCall(price = it) }
                }
            }
        } else {
            // Outside the highlighted ranges no ETA work is done and the screen returns directly.
            returnBack()
        }
    }

    private fun validateProcessWithoutCall(price: Int) {
        // Subtotals under 1000 re-run the ETA estimate; 1000 and above open the redirection popup
        // with the price as text.
        if (price < 1000) {
            viewModelProfile.etaChangeFiredMsgStatus.value?.forEachIndexed { index, b ->
                viewModelProfile.etaChangeFiredMsgStatus.value?.set(index, false)
            }
            checkETAEstimationOnBasisOfCartValue(price.toDouble().roundToInt())
        } else {
            openPopUpWithRedirection(price.toString())
        }
    }
}
