package com.cymero.my.views.activity

import android.content.Intent
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.cymero.my.R
import com.cymero.my.databinding.ProductDetailPageActivityBinding
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnClickOnAddOnInterfaces
import com.cymero.my.interfaces.OnClickOnChooseYourDrinkInterfaces
import com.cymero.my.interfaces.OnClickOnChooseYourDrinkIsExpandableInterfaces
import com.cymero.my.interfaces.OnClickOnChooseYourFlavoursInterfaces
import com.cymero.my.interfaces.OnClickOnPWPInterfaces
import com.cymero.my.interfaces.OnProgressStateChanged
import com.cymero.my.modals.SelectedItemDataModel
import com.cymero.my.utills.Constants
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.showToast
import com.cymero.my.viewmodals.ProductDetailPageViewModal
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class ProductDetailPageActivity : Hilt_ProductDetailPageActivity(),
    OnClickOnChooseYourFlavoursInterfaces, OnClickOnChooseYourDrinkInterfaces,
    OnClickOnChooseYourDrinkIsExpandableInterfaces, LocationDialogInterfaces, OnClickOnAddOnInterfaces,
    OnClickOnPWPInterfaces, OnProgressStateChanged {
    private lateinit var binding: ProductDetailPageActivityBinding
    var isChangeLocalization = false
    lateinit var progressDialog: CustomProgressDialog
    lateinit var viewModel: ProductDetailPageViewModal
    private var tag: String? = ""
    private var isPauseOccurred = false
    /**
     * Keyed by an Int; a repeated key replaces the earlier selection instead of adding a second
     * line.
     */
    private var chooseDrink: ConcurrentHashMap<Int, SelectedItemDataModel> = ConcurrentHashMap()

    private fun updatePrice() {
        try {
            // No price is recomputed while the tag is "RewardTermsAndConditionDialogFragment"; the
            // total keeps whatever it last showed.
            if (tag != "RewardTermsAndConditionDialogFragment") {
                // Add-on and PWP items are added once; other selections scale with the quantity
                var addOnLocal = 0.0
                var drinkLocal = 0.0
                for ((_, value) in chooseDrink) {
                    if (value.type != "ADDON" && value.type != "PWPTYPE") {
                        drinkLocal += value.price * value.quantity
                    } else {
                        addOnLocal += value.price * value.quantity
                    }
                }
                // The displayed discounted price is parsed back as the base price: everything
                // after the first "M" must be a plain number, e.g. "RM12.90" gives 12.90. Any
                // other format throws and the catch leaves the previous total showing.
                viewModel.mainPrice.value =
                    binding.discountedPrice.text.toString().substringAfter("M").toDouble()
                Timber.tag("Upsize--->").v(viewModel.upSizePrice.value?.toString() ?: "0.0")
                Timber.tag("Upsize--->drinkLocal").v(drinkLocal.toString())
                // When the radio is checked, the drink map is ignored and the upsize price
                // replaces drink and add-on line items, all scaled by quantity: (12.90 + 3.00 +
                // 2.00) * 2 = 35.80.
                if (binding.radio.isChecked) {
                    val total = viewModel.mainPrice.value?.let {
                        (it + (viewModel.upSizePrice.value ?: 0.0) + (viewModel.addOnsPrice.value ?: 0.0)) *
                                (viewModel.totalQuantity.value ?: 1)
                    }
                    binding.txtViewMainPrice.text = String.format("%.2f", total ?: 0.0)
                    // The stored total is read back from the two-decimal text, so it always
                    // matches what the user sees rather than the unrounded sum.
                    viewModel.totalPrice.value = binding.txtViewMainPrice.text.toString().toDouble()
                } else {
                    // Unchecked: drinks scale with quantity but add-on and PWP items are added
                    // once, e.g. (12.90 + 0 + 4.00) * 2 + 5.00 = 38.80.
                    val total = viewModel.mainPrice.value?.let {
                        (it + (viewModel.addOnsPrice.value ?: 0.0) + drinkLocal) *
                                (viewModel.totalQuantity.value ?: 1) + addOnLocal
                    }
                    binding.txtViewMainPrice.text = String.format("%.2f", total ?: 0.0)
                    viewModel.totalPrice.value = binding.txtViewMainPrice.text.toString().toDouble()
                }
            }
        } catch (e: Exception) {
        }
    }

    fun showToastLocal(message: String?, productName: String, background: Boolean = false) {
        val toast = Toast(this)
        val layout = LayoutInflater.from(this).inflate(R.layout.toast_layout, null)
        val txtVw: TextView = layout.findViewById<TextView>(R.id.tvMessage)
        txtVw.text = message
        toast.view = layout
        // The voucher singleton is cleared before either branch runs, so it is empty on every path
        // that follows.
        clearVoucherSingleton()
        // The background path tells local listeners through the "update_item_data" broadcast and
        // reloads items from the local database instead of fetching the cart.
        if (background) {
            toast.show()
            val intent = Intent("update_item_data")
            LocalBroadcastManager.getInstance(this)
                .sendBroadcast(intent)
            getAllCartItemsFromDB()
        } else {
            // With a coupon code present, the toast is handed to applyCouponCode and not shown
            // here; only the no-coupon path shows it at once.
            if (viewModel.promotionData.value?.couponCode.isNullOrEmpty().not()) {
                applyCouponCode(viewModel.promotionData.value?.couponCode ?: "", productName, toast)
            } else {
                toast.show()
                getCartItems()
            }
        }
    }

    private fun checkLargeOrder(subtotalIncludingTax: Double) {
        if (Constants.checkETAisBreakfast(this) && Constants.getIsBreakfast(this) == "1" && Constants.isBreakfastEnabled(
                this
            )
        ) {
            // While the breakfast conditions all hold, a subtotal of 150.0 or more shows the
            // breakfast limit popup; anything less returns straight back.
            if (subtotalIncludingTax >= 150.0) {
                showPopupBreakFastNotExceed()
            } else {
                returnBack()
            }
        } else {
            // Outside breakfast, the subtotal goes to the time-increase check instead.
            checkTimeIncrease(subtotalIncludingTax)

        }
    }

    private fun getBreakFast() {
        Timber.tag("BreakFast").v("BreakFast")
        try {
            getViewModelHome().getBreakFast()
                .observe(this, ResourceObserver(this@ProductDetailPageActivity::class.java
                    .simpleName,
                    ProductDetailPageActivityGetBreakFastClosure,
                    ProductDetailPageActivityGetBreakFastClosure2,
                    {
                        try {
                            PreferenceUtill.setBreakFastConfig(this@ProductDetailPageActivity, Gson().toJson(it))
                        } catch (e: Exception) {
                        }
                    },
                    ProductDetailPageActivityGetBreakFastClosure4))
        } catch (e: Exception) {
        }

    }

    internal fun getCartItemsAfterApplyCoupan(couponCode : String) {
        getViewModelProfile().getCartItemsApi(PreferenceUtill.getCardID(this@ProductDetailPageActivity) ?: "")
            .observe(this,
                ResourceObserver(javaClass.simpleName,
                    { progressDialog.dialog.cancel() }, {
                        // Guarded so repeated loading callbacks don't stack progress dialogs.
                        if (!progressDialog.dialog.isShowing) {
                            progressDialog.show(this, "Loading...")
                        }
                    },
                    {
                        // The cart is saved to preferences first; the database update then runs on
                        // the IO dispatcher, so it may finish after this activity has closed.
                        if (it.cart != null) {
                            PreferenceUtill.setCartItems(
                                this,
                                Gson().toJson(it.cart)
                            )
                            lifecycleScope.launch(
                                Dispatchers.IO,
                                block = ProductDetailPageActivityGetCartItemsAfterApplyCoupanClosure3x1(
                                    it,
                                    this@ProductDetailPageActivity
                                )
                            )
                        }
                        // An empty cart resets the large-order delivery time flag.
                        if (it.cart?.items?.size == 0) {
                            PreferenceUtill.setIsDeliveryTimeIncrementedLargeOrder(this,false)
                        }
                        showToast(  this,  this.resources.getString(R.string.promo_code_applied_succesfully, couponCode))
                        if (tag.equals(
                                "deepLink",
                                ignoreCase = false
                            ) || isChangeLocalization
                        ) callHomeActivity() else {
                            // RESULT_OK is returned only when opened from "HOME_FRAG" and the
                            // activity has been paused at least once; otherwise it finishes with
                            // no result.
                            if ((tag.equals("HOME_FRAG", ignoreCase = false) and isPauseOccurred)) {
                                setResult(RESULT_OK)
                                finish()
                            } else {
                                finish()
                            }
                        }

                    }, {
                        progressDialog.dialog.cancel()
                        // On failure the same navigation applies, minus the success toast and
                        // result.
                        if (tag.equals(
                                "deepLink",
                                ignoreCase = false
                            ) || isChangeLocalization
                        ) callHomeActivity() else finish()
                    }))
    }


}
