package com.cymero.my.views.activity

import android.app.Dialog
import android.content.Intent
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.cymero.my.GetSavedAddressQuery
import com.cymero.my.GetStoreByLatLongQuery
import com.cymero.my.R
import com.cymero.my.databinding.MinOrderValueIncreaseTimeBinding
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
import com.cymero.my.utills.addTimeInDelivery
import com.cymero.my.utills.convertMinIntoHour
import com.cymero.my.utills.getLargeOrderComparision
import com.cymero.my.utills.getLargeOrderComparisionforStoreOpenTime
import com.cymero.my.viewmodals.ProductDetailPageViewModal
import com.cymero.my.views.bottomsheets.localization_dialog.NewLocalizationSlideUpDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.math.roundToInt

@AndroidEntryPoint
class ProductDetailPageActivity : BaseActivity(), OnClickOnChooseYourFlavoursInterfaces,
    OnClickOnChooseYourDrinkInterfaces, OnClickOnChooseYourDrinkIsExpandableInterfaces,
    LocationDialogInterfaces, OnClickOnAddOnInterfaces, OnClickOnPWPInterfaces,
    OnProgressStateChanged {
    /**
     * The values "deepLink" and "HOME_FRAG" decide where the screen goes when it exits.
     */
    private var tag: String? = null

    var isChangeLocalization: Boolean = false
    private var isInitialTimeSetup: Boolean = false
    private var isPauseOccurred: Boolean = false

    lateinit var progressDialog: CustomProgressDialog
    lateinit var viewModel: ProductDetailPageViewModal

    fun openLocationDialog() {
        val locationServiceUnavailabiltyDialog =
            NewLocalizationSlideUpDialogFragment.newInstance()
        locationServiceUnavailabiltyDialog.show(
            this.supportFragmentManager, "NewLocalizationSlideUpDialogFragment"
        )
    }

    override fun onLocationDialogDismiss() {
        // Clearing this lets the initial time setup run again after the location dialog closes.
        isInitialTimeSetup = false
    }

    /**
     * Throws NoSuchElementException when no entry has the target value. When several do, the key
     * returned follows the map's iteration order.
     */
    fun <K, V> getKey(hashMap: Map<K, V>, target: V): K {
        return hashMap.filterValues { target == it }.keys.first()

    }

    private fun checkETAEstimationOnBasisOfCartValue(price: Int) {
        var list: List<ETAChangeOnPrice>? =
            viewModel.etaChangeOnPrice.value?.filter { (it.minPrice) < price && price < (it.maxPrice) }
        // "2" is the dine-in selection (see validateCartItemsAndProcess). Dine-in orders never get
        // a price-based ETA change and return straight away.
        if (PreferenceUtill.getDeliverySelfCollectSelectedData(this@ProductDetailPageActivity) != "2") {
            if (!list.isNullOrEmpty()) {
                val comparision =
                    if (PreferenceUtill.getDeliveryTime(this@ProductDetailPageActivity)
                            .toString().contains("Today")
                    ) {
                        getLargeOrderComparision(this@ProductDetailPageActivity)
                    } else {
                        getLargeOrderComparisionforStoreOpenTime(this@ProductDetailPageActivity)

                    }
                val shouldOrderAbove = comparision.first
                val etaInMin = comparision.second
                Log.e("OrderCheck", "ETA $etaInMin")
                Log.e("OrderCheck", "item_min ${list[0].minutes}")
                // Only the first matching tier is used. The dialog appears only when the
                // comparison asks for it and the current ETA is shorter than that tier's minutes.
                // Otherwise the screen closes with the ETA unchanged.
                if (shouldOrderAbove && etaInMin < list[0].minutes) {
                    showETAChangeDialog(list[0])
                } else {
                    Log.e("OrderCheck", "OrderCheck1")
                    returnBack()
                }
            } else {
                Log.e("OrderCheck", "OrderCheck2")
                returnBack()
            }
        } else {
            Log.e("OrderCheck", "OrderCheck2")
            returnBack()
        }
    }

    private fun showETAChangeDialog(item: ETAChangeOnPrice) {
        val dialogd = Dialog(this, R.style.MyAlertTheme)
        dialogd.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The dialog cannot be cancelled, so the only way out is OK. That adds the tier minutes to
        // the delivery time and then leaves the screen.
        dialogd.setCancelable(false)
        val dialogBinding = DataBindingUtil.inflate<MinOrderValueIncreaseTimeBinding>(
            LayoutInflater.from(this), R.layout.min_order_value_increase_time, null, false
        )
        // For 90 minutes, the whole-hour part is "1" and convertMinIntoHour gets 30. For 120
        // minutes, it is "2" and 0.
        val addedMin = item.minutes % 60
        val min2hourtime =
            "${item.minutes / 60}"+convertMinIntoHour(if (addedMin == 0) 0 else addedMin)
        val s = if (PreferenceUtill.getDeliveryTime(this@ProductDetailPageActivity)
                .toString().contains("Today")
            ) {
            getString(
                R.string.order_above_msg_today,
                "<b>RM" + item.minPrice + "</b>", "<b>$min2hourtime hour</b>"
            )
        } else {
            getString(
                R.string.order_above_msg,
                "<b>RM" + item.minPrice + "</b>", "<b>$min2hourtime hour</b>"
            )
        }
        // The price and time arguments carry <b> tags, so the text must go through Html.fromHtml
        // to render them as bold instead of literal markup.
        dialogBinding.textViewDescription.setText(Html.fromHtml(s, Html.FROM_HTML_MODE_LEGACY))
        dialogd.setContentView(dialogBinding.root)
        dialogBinding.btnOk.setOnClickListener { _ ->
            addTimeInDelivery(this@ProductDetailPageActivity, item.minutes)
            dialogd.dismiss()
            returnBack()
        }
        dialogd.show()
    }

    private fun returnBack() {
        progressDialog.show(this@ProductDetailPageActivity, "Loading...")
        // The exit runs after a one-second pause inside lifecycleScope. If the activity is
        // destroyed first, the coroutine is cancelled and no result is set.
        lifecycleScope.launch {
            delay(1000)
            progressDialog.dialog.cancel()
            // Deep-link entry or a changed localization goes to the home activity instead of
            // returning a result. Every other path sets RESULT_OK and finishes.
            if (tag == "deepLink" || isChangeLocalization) {
                callHomeActivity()
            } else if (tag == "HOME_FRAG" && isPauseOccurred) {
                setResult(RESULT_OK)
                finish()
            } else {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    private fun validateCartItemsAndProcess(price: Int) {
        var store_Id = ""
        var method = ""
        if (PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0") {
            method = "DELIVERY"
            val response: GetStoreByLatLongQuery.Data = Gson().fromJson(
                PreferenceUtill.getLocationData(this@ProductDetailPageActivity),
                GetStoreByLatLongQuery.Data::class.java
            )
            // The delivery store is the first location of the saved lookup. If any step is null,
            // store_Id becomes the text "null".
            store_Id = response.deliveryLocation?.locations?.get(0)?.storeCmgId.toString()
        } else {
            if (PreferenceUtill.getDeliverySelfCollectSelectedData(this@ProductDetailPageActivity) == "2")
                method = "DINEIN"
            else
                method = "PICKUP"

            // Pickup and dine-in both read the store the user selected rather than the delivery
            // lookup.
            val response = Gson().fromJson(
                PreferenceUtill.getSelectedStoreData(this@ProductDetailPageActivity),
                GetSavedAddressQuery.AllAddress::class.java
            )
            store_Id = response.storeCmgId.toString()
        }
        // Time-based sessions send the coupon ETA. Otherwise the plain calculated ETA is sent.
        val deliveryTime = if (Constants.getIsTimeBased(this)) {
            Constants.getEtaTimeCalculatedCoupan(this)
        } else {
            Constants.getEtaTimeCalculated(this)
        }
        Timber.tag("TAG").d("pdptime=" + deliveryTime)
        Timber.tag("TAG").d("pdptime=" + price)
        savedViewModel.validateCart(
            (PreferenceUtill.getCardID(this@ProductDetailPageActivity)).toString(),
            store_Id, deliveryTime, true, method
        ).observe(
            this, ResourceObserver(javaClass.simpleName, {
                progressDialog.dialog.cancel()
            }, {
                progressDialog.show(this@ProductDetailPageActivity, "Loading...")
            }, {
                progressDialog.dialog.cancel()
                if (it.cartValidation != null) {
                    if (it.cartValidation?.type.equals("increase_time")) {
                        // Prices of 1000 or more go to the redirection popup before the
                        // increase_time value is read.
                        if (price >= 1000) {
                            openPopUpWithRedirection(price.toString());
                        } else {
                            // Any exception here is swallowed. The progress dialog is already
                            // cancelled, so a failed parse leaves the user on this screen.
                            try {
                                val increaseTime = it.cartValidation?.increase_time
                                if (increaseTime != null) {
                                    // An increase of zero needs no ETA change, so the screen exits
                                    // the same way as returnBack, without the one-second delay.
                                    if (increaseTime.toInt() == 0) {
                                        if (tag == "deepLink" || isChangeLocalization) {
                                            callHomeActivity()
                                        } else if (tag == "HOME_FRAG" && isPauseOccurred) {
                                            setResult(RESULT_OK);
                                            finish()
                                        } else {
                                            val intent = Intent()
                                            setResult(RESULT_OK, intent)
                                            finish()
                                        }
                                    } else {
                                        // Reset the ETA change message flags before re-checking the ETA
                                        viewModelProfile.etaChangeFiredMsgStatus.value?.let {
                                            it.forEachIndexed { index, _ ->
                                                viewModelProfile.etaChangeFiredMsgStatus.value?.set(
                                                    index,
                                                    false
                                                )
                                            }
                                        }
                                        // price is already an Int, so the Double round trip passes
                                        // the same value.
                                        checkETAEstimationOnBasisOfCartValue(price.toDouble().roundToInt())
                                    }
                                }
                            } catch (ex: Exception) {
                                // Ignored
                            }
                        }
                    } else if (it.cartValidation?.type.equals("max_order_value_bf") || it.cartValidation?.type.equals(
                            "breakfast_ended"
                        )
                    ) {
                        try {
                            // Breakfast limits and breakfast-ended results are handed to
                            // breakfastPopup with the server message and type. Exceptions there
                            // are ignored.
                            breakfastPopup(it.cartValidation?.message.toString(), it.cartValidation?.type.toString())

                        } catch (ex: Exception) {
                            // Ignored
                        }
                    } else {

                        // For any other validation type, the same 1000 threshold applies before
                        // the normal exit.
                        if (price >= 1000) {
                            openPopUpWithRedirection(price.toString());
                        } else {
                            if (tag == "deepLink" || isChangeLocalization) {
                                callHomeActivity()
                            } else if (tag == "HOME_FRAG" && isPauseOccurred) {
                                setResult(RESULT_OK);
                                finish()
                            } else {
                                val intent = Intent()
                                setResult(RESULT_OK, intent)
                                finish()
                            }

                        }
                    }
                }
            }, {
                progressDialog.dialog.cancel()
            }))

    }
}
