package com.cymero.my.views.activity

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.cymero.my.GetCartQuery
import com.cymero.my.R
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnBookmarkFromAccountInteface
import com.cymero.my.interfaces.OnHeroBannerClickItemsInterface
import com.cymero.my.interfaces.OnProgressStateChanged
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.isDeliveryType
import com.cymero.my.utills.releaseBillingPrefValue
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OrderHistoryDetailActivity : BaseActivity(), OnHeroBannerClickItemsInterface,
    LocationDialogInterfaces, OnBookmarkFromAccountInteface, OnProgressStateChanged {
    /**
     * Compared with isDeliveryType in updateAddress: a mismatch between the two sends the cart
     * through validateCart instead of straight to reorder.
     */
    private var checkDelivery: Boolean = false

    private lateinit var resultLauncher1: ActivityResultLauncher<Intent>
    private lateinit var progressDialog: CustomProgressDialog
    private var reOrderID: String? = ""

    override fun updateAddress() {
        // Without a saved guest address nothing can be reordered, so the location dialog is opened
        // instead.
        if (!PreferenceUtill.getDefaultGuestAddress(this).isNullOrEmpty()) {
            // Stored type is not delivery while checkDelivery is set: a non-empty saved cart is
            // validated, an empty one shows the delivery-specific unavailable alert.
            if (!isDeliveryType(this) && checkDelivery) {
                try {
                    val gson = Gson()
                    val string = PreferenceUtill.getCartItems(this)
                    val cartData =
                        gson.fromJson(string, GetCartQuery.Cart::class.java)
                    // A stored cart that is empty or has null items skips validation and only
                    // shows the alert.
                    if (cartData.items != null && cartData.items.isNotEmpty()) {
                        progressDialog.show(this, "Loading...")
                        validateCart()
                    } else {
                        AlertDialogTwoText(
                            getString(R.string.reorder_item_not_available),
                            getString(R.string.reorder_item_not_avaible_desc_delivery),
                            getString(R.string.reorder_item_not_avaible_desc_delivery1)
                        )
                    }
                } catch (e: Exception) {
                }
            } else {
                // Mirror of the branch above with the roles swapped, using the self-collect alert
                // texts.
                if (isDeliveryType(this) && !checkDelivery) {
                    try {
                        val gson = Gson()
                        val string = PreferenceUtill.getCartItems(this)
                        val cartData =
                            gson.fromJson(string, GetCartQuery.Cart::class.java)
                        if (cartData.items != null && cartData.items.isNotEmpty()) {
                            progressDialog.show(this, "Loading...")
                            validateCart()
                        } else {
                            AlertDialogTwoText(
                                getString(R.string.reorder_item_not_available),
                                getString(R.string.reorder_item_not_avaible_desc_selfcollect),
                                getString(R.string.reorder_item_not_avaible_desc_selfcollect1)
                            )
                        }
                    } catch (e: Exception) {

                    }

                } else {
                    // Types agree. This parse is outside any try, so a malformed stored cart
                    // throws here.
                    val gson = Gson()
                    val string = PreferenceUtill.getCartItems(this)
                    val cartData =
                        gson.fromJson(string, GetCartQuery.Cart::class.java)
                    if (cartData.items != null && cartData.items.isNotEmpty()) {
                        // If the delivery type has changed, the existing cart is removed first and
                        // reorder starts from removeCartItems' success.
                        if (PreferenceUtill.getDeliveryTypeChange(this) == true) {
                            removeCartItems()
                        } else {
                            reOrderID?.let {
                                checkReorderStatus(it, { callReorder() })
                            }
                        }
                    } else {
                        // With no stored items there is nothing to clear, so the reorder status is
                        // checked directly.
                        reOrderID?.let {
                            checkReorderStatus(it, { callReorder() })
                        }
                    }
                }
            }
        } else {
            openLocationDialog()
        }
    }

    override fun doRemoveCart() {
        removeCartItems()
    }

    /* Remove Cart */
    private fun removeCartItems() {
        // The cart id is wrapped in a template, so a null id is sent as the text "null" rather
        // than rejected.
        getSavedViewModel().removeCart(
            "${PreferenceUtill.getCardID(this)}"
        ).observe(this, ResourceObserver(javaClass.simpleName,
            stopLoading = {
                if (progressDialog.dialog.isShowing) {
                    progressDialog.dialog.cancel()
                }
            }, showLoading = {
                if (!progressDialog.dialog.isShowing) {
                    // The guard stops a second dialog from stacking when loading is reported
                    // again.
                    progressDialog.show(this, "Loading...")
                }
            }, success = {
                getProductDetailPageViewModal().getclearCartItem()
                progressDialog.dialog.cancel()
                reOrderID?.let {
                    // Reorder only starts after the server cart is removed; the local cart is
                    // cleared and billing prefs are released on the same success path.
                    checkReorderStatus(it, { callReorder() })
                }
                releaseBillingPrefValue(this)
            }, error = {
                progressDialog.dialog.cancel()
            }
        ))
    }

    /* Remove Card - end*/

    private fun getCartItemsUpdateUi() {
        // A null cart id becomes an empty string here.
        getViewModelProfile().getCartItemsApi(PreferenceUtill.getCardID(this).orEmpty()).observe(
            this, ResourceObserver(javaClass.simpleName,
                stopLoading = {
                    if (progressDialog.dialog.isShowing) {
                        progressDialog.dialog.cancel()
                    }
                }, showLoading = {
                    if (!progressDialog.dialog.isShowing) {
                        progressDialog.show(this, "Loading...")
                    }
                }, success = {

                    progressDialog.dialog.cancel()
                    if (it.cart != null) {
                        // The cart is stored as JSON; updateAddress reads it back as
                        // GetCartQuery.Cart, so both sides must keep that type.
                        PreferenceUtill.setCartItems(
                            this@OrderHistoryDetailActivity,
                            Gson().toJson(it.cart)
                        )
                        lifecycleScope.launch(Dispatchers.IO) {
                        }
                    }

                }, error = {
                    progressDialog.dialog.cancel()
                }
            ))
    }

    /* Get Cart Items - end*/

    /* Reorder Call */

    private fun callReorder(tag: String = "") {
        // The order id and refresh tag travel as extras; the result comes back through
        // resultLauncher1.
        val i = Intent(this, ReOrderActivity::class.java)
        i.putExtra("ORDER_ID", reOrderID)
        i.putExtra("refresh_tag", tag)
        resultLauncher1.launch(i)
        // Called after launch so the slide animation applies to the transition just started.
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
    }

    /* Reorder Call  - end*/
}
