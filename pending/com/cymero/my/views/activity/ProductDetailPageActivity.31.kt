package com.cymero.my.views.activity

import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnClickOnAddOnInterfaces
import com.cymero.my.interfaces.OnClickOnChooseYourDrinkInterfaces
import com.cymero.my.interfaces.OnClickOnChooseYourDrinkIsExpandableInterfaces
import com.cymero.my.interfaces.OnClickOnChooseYourFlavoursInterfaces
import com.cymero.my.interfaces.OnClickOnPWPInterfaces
import com.cymero.my.interfaces.OnProgressStateChanged
import com.cymero.my.modals.singleton.PromoDataHolder
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.viewmodals.ProductDetailPageViewModal
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProductDetailPageActivity : Hilt_ProductDetailPageActivity(), OnClickOnChooseYourFlavoursInterfaces,
    OnClickOnChooseYourDrinkInterfaces, OnClickOnChooseYourDrinkIsExpandableInterfaces,
    LocationDialogInterfaces, OnClickOnAddOnInterfaces, OnClickOnPWPInterfaces,
    OnProgressStateChanged {

    private var itemId: String? = null
    private var updateCartItemId: String? = null
    lateinit var progressDialog: CustomProgressDialog
    lateinit var viewModel: ProductDetailPageViewModal
    private fun getCartItemsValidate() {
        // With no stored card ID the request is still sent, using an empty string.
        getViewModelProfile().getCartItemsApi(PreferenceUtill.getCardID(this) ?: "").observe(
            this,
            ResourceObserver(javaClass.simpleName, {
                progressDialog.dialog.cancel()
            }, {
                // The check avoids stacking a second progress dialog when the loading state is
                // reported more than once.
                if (!progressDialog.dialog.isShowing) progressDialog.show(this, "Loading...")
            }, {
                if (it.cart != null) {
                    val cart = it.cart
                    // The server cart is cached as JSON in preferences before the background work
                    // starts, so that work and later reads see this response.
                    PreferenceUtill.setCartItems(this, Gson().toJson(cart))
                    // The follow-up work runs on the IO dispatcher and is tied to the activity's
                    // lifecycle, so it is cancelled if the activity is destroyed.
                    lifecycleScope.launch(
                        Dispatchers.IO,
                        block = ProductDetailPageActivityGetCartItemsValidateClosure3x1(
                            it,
                            this@ProductDetailPageActivity
                        )
                    )
                }
            }, {
                progressDialog.dialog.cancel()

            })
        )
    }

    private fun clearVoucherSingleton() {
        // Clearing the shared holder drops any voucher applied earlier, so it is not reused for
        // later carts.
        PromoDataHolder.setVoucherDetailsItem(null)
    }

    private fun getAllCartItemsFromDB() {
        viewModel.allCartItemFromDB.observe(
            this@ProductDetailPageActivity,
            ResourceObserver(
                this@ProductDetailPageActivity::class.java.simpleName,
                ProductDetailPageActivityGetAllCartItemsFromDBClosure,
                ProductDetailPageActivityGetAllCartItemsFromDBClosure2,
                {
                    // An empty cart from the local database leaves the page through returnBack;
                    // otherwise the summed subTotal of all rows goes to checkLargeOrder, e.g. rows
                    // of 12.5 and 7.5 give 20.0.
                    if (it.isNotEmpty()) {
                        checkLargeOrder(
                            it.sumByDouble { it.subTotal }
                        )
                    } else {
                        returnBack()
                    }

                }, ProductDetailPageActivityGetAllCartItemsFromDBClosure4
            ))
    }

    private fun getCartItemByIDFromDB(id: Int) {
        viewModel.getCartItemByIDFromDB(id).observe(
            this@ProductDetailPageActivity,
            ResourceObserver(
                this@ProductDetailPageActivity::class.java.simpleName,
                ProductDetailPageActivityGetCartItemByIDFromDBClosure,
                ProductDetailPageActivityGetCartItemByIDFromDBClosure2,
                {
                    // A missing cart row yields an empty string rather than null, so later checks
                    // on updateCartItemId see "" instead of null.
                    updateCartItemId = it?.itemId ?: ""
                }, ProductDetailPageActivityGetCartItemByIDFromDBClosure4
            ))
    }
    override fun updateMenus() {
    }

    override fun doRemoveCartBreakfast() {
    }

    override fun onPartialLocalization() {
    }

    override fun updateAddress() {
    }
}
