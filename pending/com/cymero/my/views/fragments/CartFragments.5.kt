package com.cymero.my.views.fragments

import android.app.Dialog
import android.util.Log
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.cymero.my.GetCartQuery
import com.cymero.my.interfaces.EditItemsInterface
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnClickOnPWPInterfaces
import com.cymero.my.interfaces.OnClickOnRecommandedInterfaces
import com.cymero.my.interfaces.OnProgressStateChanged
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.TreasureDataLogger
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt

@AndroidEntryPoint
class CartFragments : BaseFragment(), LocationDialogInterfaces, EditItemsInterface,
    OnClickOnPWPInterfaces, OnClickOnRecommandedInterfaces, OnProgressStateChanged {
    private val checkoutViewModal: CheckoutViewModal by viewModels()
    private var cart_page_view = false
    private var dialog: Dialog? = null

    private var environmentId: String = ""
    private var storeId: String = ""
    private var storeCode: String = ""
    lateinit var progressDialog: CustomProgressDialog


    // Loads the store front context only once; later calls reuse the cached values.
    private fun getEnvi() {
        if (environmentId.isEmpty() && storeCode.isEmpty() && storeId.isEmpty()) {
            // The success callback is the third lambda and the error callback the fourth; the
            // first two are left empty.
            checkoutViewModal.getSenseiStoreFront().observe(this, ResourceObserver(this::class.java.simpleName,{
            },{},{
                Log.v("SENSI RESPONSE", Gson().toJson(it.toString()))
                // A null context or field becomes the text "null", which is not empty, so a failed
                // lookup still counts as cached on later calls.
                environmentId = it.dataServicesStorefrontInstanceContext?.environment_id.toString()
                storeCode = it.dataServicesStorefrontInstanceContext?.store_code.toString()
                storeId = it.dataServicesStorefrontInstanceContext?.store_id.toString()

                generateRequest(environmentId,storeCode,storeId)
            },{
                progressDialog.dialog.cancel()
                // The error text is matched exactly for one message and case-insensitively by
                // substring for the other; any other error only closes the progress dialog.
                if(it.toString() == "The cart isn't active." || it.toString().contains("invalid cart", ignoreCase = true)){
                    cartInvalidPopup()
                }
            }))
        } else {
            generateRequest(environmentId, storeCode, storeId)
        }
    }

    private fun logPageViewEvent(cart: GetCartQuery.Cart) {
        // The flag makes this a once-per-fragment-instance event, so later cart reloads do not log
        // another page view.
        if (!cart_page_view) {
            cart_page_view = true

            val partners = ArrayList<Map<String, Any>>()
            val productViewEvent = HashMap<String, Any>()

            // A null or empty cart still logs the view, but without items and grand total.
            if (cart.items.isNullOrEmpty().not()) {
                cart.items?.forEach {
                    // Quantity is rounded before multiplying, e.g. 2.0 × 12.5 gives 25.0; a
                    // missing unit price counts as 0.0. A null item gives "null" as its total
                    // price.
                    val price = it?.let { item ->
                        item.quantity.roundToInt().toDouble() * (item.prices?.price?.value ?: 0.0)
                    }
                    val product = mapOf(
                        "item_id" to (it?.product?.sku ?: ""),
                        "item_name" to (it?.product?.name ?: ""),
                        "item_quantity" to it?.quantity.toString(),
                        "item_total_price" to price.toString()
                    )
                    partners.add(product)
                }
                // Missing preference values are sent as empty strings rather than omitted, so
                // every event carries the same keys.
                productViewEvent["customer_id"] =
                    PreferenceUtill.getCustomerID(requireContext()) ?: ""
                productViewEvent["click_text"] = "Cart Page View"
                productViewEvent["items"] = partners
                productViewEvent["grand_total"] = cart.prices?.grand_total?.value ?: 0.0
                productViewEvent["device_token"] =
                    PreferenceUtill.getFirebaseToken(requireContext()) ?: ""
                productViewEvent["device_id"] = PreferenceUtill.getDeviceId(requireContext()) ?: ""
                productViewEvent["ga_session_id"] = PreferenceUtill.getSessionId(requireContext())?:""
                TreasureDataLogger.logViewEvent(requireContext(), productViewEvent)
            } else {
                productViewEvent["customer_id"] =
                    PreferenceUtill.getCustomerID(requireContext()) ?: ""
                productViewEvent["click_text"] = "Cart Page View"
                productViewEvent["device_token"] =
                    PreferenceUtill.getFirebaseToken(requireContext()) ?: ""
                productViewEvent["device_id"] = PreferenceUtill.getDeviceId(requireContext()) ?: ""
                productViewEvent["ga_session_id"] = PreferenceUtill.getSessionId(requireContext())?:""
                TreasureDataLogger.logViewEvent(requireContext(), productViewEvent)
            }
        }
    }

}
