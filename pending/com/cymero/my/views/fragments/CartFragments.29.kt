package com.cymero.my.views.fragments

import android.app.Dialog
import android.content.Intent
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.cymero.my.GetSavedAddressQuery
import com.cymero.my.GetStoreByLatLongQuery
import com.cymero.my.R
import com.cymero.my.databinding.CartActivityBinding
import com.cymero.my.interfaces.EditItemsInterface
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnClickOnPWPInterfaces
import com.cymero.my.interfaces.OnClickOnRecommandedInterfaces
import com.cymero.my.interfaces.OnProgressStateChanged
import com.cymero.my.modals.SensiProducts
import com.cymero.my.modals.adobe.PwpProduct
import com.cymero.my.type.CartItemInput
import com.cymero.my.type.SimpleProductCartItemInput
import com.cymero.my.utills.Constants
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.TreasureDataLogger
import com.cymero.my.views.activity.ProductDetailPageActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CartFragments : Fragment(), EditItemsInterface, LocationDialogInterfaces,
    OnClickOnPWPInterfaces, OnClickOnRecommandedInterfaces, OnProgressStateChanged {
    private var dialog: Dialog? = null
    private var changeTime: Boolean = false
    private lateinit var binding: CartActivityBinding
    private lateinit var resultLauncherAddToCart: ActivityResultLauncher<Intent>
    private var checklargeorderPopup: Boolean = false
    lateinit var progressDialog: CustomProgressDialog

    // Logs the add-to-cart click of a PWP item
    private fun addTocartPWP(sku: String?, name: String?, qty: String?, price: Double?) {
        // Any failure while building or sending the event is swallowed, so analytics can never
        // interrupt the cart flow.
        try {
            val eventMap: MutableMap<String, Any> = HashMap()
            eventMap["customer_id"] = PreferenceUtill.getCustomerID(requireContext()) ?: ""
            eventMap["click_text"] = "add_to_cart"
            eventMap["item_name"] = name ?: ""
            eventMap["item_list_name"] = "PWP Cart"
            eventMap["item_sku"] = sku ?: ""
            // A qty that is not a whole number throws NumberFormatException, and the catch below
            // drops the whole event without logging it.
            eventMap["item_quantity"] = qty?.toInt() ?: 0
            eventMap["item_price"] = String.format(
                "%.02f",
                price?.times(if (qty != null) qty.toDouble() else 0.0)
            )
            eventMap["device_token"] = (PreferenceUtill.getFirebaseToken(requireContext()) ?: "")
            eventMap["device_id"] = PreferenceUtill.getDeviceId(requireContext()) ?: ""
            eventMap["ga_session_id"] = PreferenceUtill.getSessionId(requireContext()) ?: ""
            val gson = Gson()
            val json = gson.toJson(eventMap)
            Log.d("eventMap", json)
            TreasureDataLogger.logClickEvent(requireContext(), eventMap)
        } catch (e: Exception) {

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reset so the time-change state does not carry over when the view is created again.
        changeTime = false
    }

    /**
     * Add PWP
     */
    private fun addPwpIntoCart(pwpProduct: PwpProduct, count: Int) {

        val cartItemList: ArrayList<SimpleProductCartItemInput> = arrayListOf()

        // The item always goes in with quantity 1.0; the count argument is not used.
        val cartItemInput = CartItemInput(pwpProduct.productSku ?: "", 1.0)
        cartItemList.add(SimpleProductCartItemInput(cartItemInput))

        var storeCode: String = ""
        var riderType: String = ""

        // Store and rider type come from the saved delivery location for "0",
        // from the selected store for "1" and "2", and stay empty otherwise
        if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0") {
            val gson = Gson()
            // Gson returns null for a null or empty preference string, and the cast then throws
            // before any store code is read.
            val deliveryLocationJson =
                gson.fromJson(
                    PreferenceUtill.getLocationData(requireContext()),
                    GetStoreByLatLongQuery.Data::class.java
                ) as GetStoreByLatLongQuery.Data

            // Only the first location is used. toString() on a null id gives the text "null", not
            // an empty string.
            storeCode = deliveryLocationJson.deliveryLocation?.locations?.get(0)?.storeCmgId.toString()
            riderType = deliveryLocationJson.deliveryLocation?.locations?.get(0)?.riderType.toString()

        } else if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "1" ||
            PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "2") {
            val gson = Gson()
            val selectedStore = gson.fromJson(
                PreferenceUtill.getSelectedStoreData(requireContext()),
                GetSavedAddressQuery.AllAddress::class.java
            ) as GetSavedAddressQuery.AllAddress

            storeCode = selectedStore.storeCmgId.toString()
            riderType = selectedStore.riderType.toString()
        }

        // The same ETA is sent in both date slots of the request.
        val deliveryDate: String = Constants.getEtaTimeCalculated(requireActivity())

        val data = productDetailPageViewModal.addToCart(
            0,
            PreferenceUtill.getCardID(requireContext()).toString(),
            storeCode,
            deliveryDate, "",
            "", riderType, cartItemList,
            PreferenceUtill.getFirebaseToken(requireContext()).toString(),
            "", "", deliveryDate
        )
        // The observer is tied to the fragment, not its view, so callbacks can still run after
        // onDestroyView.
        data.observe(
            this,
            ResourceObserver(this.javaClass.simpleName, {
                progressDialog.dialog.dismiss()
                Log.v("MenuListObserve", "hide loading")
            }, {
                progressDialog.show(requireActivity(), "Loading...")
                Log.v("MenuListObserve", "showLoading")
            }, {
                Log.v("MenuListObserve", "onSuccess" + it)
                showToast(pwpProduct.productName + " added to your cart!")
                // The cart is reloaded after a successful add so the list shows the new PWP item.
                getMyCarts(null, null, true, false)
            }, {
                Log.v("MenuListObserve", "onError" + it)
                // An unavailable promotion gets its own dialog instead of the generic toast.
                if (it != null && it?.contains("Promotion is unavailable") == true) {
                    promotionUnAvailable(it, "Coupon")
                } else {
                    Toast.makeText(requireContext(), it.toString(), Toast.LENGTH_SHORT).show()
                }
                progressDialog.dialog.dismiss()
                // The cart-invalid popup is shown as well as the error toast, for an exact "The
                // cart isn't active." message or any message containing "invalid cart" in any
                // letter case.
                if (it.toString() == "The cart isn't active." || it.toString()
                        .contains("invalid cart", ignoreCase = true)
                ) {
                    cartInvalidPopup()
                }
            })
        )
    }

    /**
     *  OnClick On Recommended
     */
    override fun onClickOnRecommended(item: SensiProducts, count: Int, isRedirectToPDP: String) {
        // The large-order popup flag is reset on every recommended click.
        checklargeorderPopup = false
        // This test relies on the address label still showing the placeholder text. When it does,
        // no location is chosen yet, so the user is asked for one first.
        if (binding.deliverAddress.text == getString(R.string.please_enter_your_location)) {
            openLocationDialog()
            return;
        }
        var deliveryDate: String? = PreferenceUtill.getDeliveryTime(requireContext())
        // Only an empty saved time opens the time dialog. A null value passes this check and goes
        // on to add or open the item.
        if (deliveryDate?.isEmpty() == true) {
            openTimeDialog()
            return;
        }
        // "1" opens the product page and returns through resultLauncherAddToCart. Any other value
        // adds one unit directly.
        if (isRedirectToPDP == "1") {
            val i = Intent(requireContext(), ProductDetailPageActivity::class.java)
            i.putExtra("IS_RECOMMENDED", true)
            i.putExtra("item_name", item.name)
            i.putExtra("sku_name", item.sku)
            resultLauncherAddToCart.launch(i)

        } else {
            addRecommandedIntoCart(item.sku, 1.0, item.name.toString())
        }
    }
}
