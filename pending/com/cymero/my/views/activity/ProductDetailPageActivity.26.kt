package com.cymero.my.views.activity

import android.os.Bundle
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnClickOnAddOnInterfaces
import com.cymero.my.interfaces.OnClickOnChooseYourDrinkInterfaces
import com.cymero.my.interfaces.OnClickOnChooseYourDrinkIsExpandableInterfaces
import com.cymero.my.interfaces.OnClickOnChooseYourFlavoursInterfaces
import com.cymero.my.interfaces.OnClickOnPWPInterfaces
import com.cymero.my.interfaces.OnProgressStateChanged
import com.cymero.my.modals.SelectedItemDataModel
import com.cymero.my.type.SimpleProductCartItemInput
import com.cymero.my.utills.Constants
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.FirebaseEvent
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.TreasureDataLogger
import com.cymero.my.utills.isDeliveryType
import com.cymero.my.viewmodals.ProductDetailPageViewModal
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import timber.log.Timber

@AndroidEntryPoint
class ProductDetailPageActivity : BaseActivityProductDetail(),
    OnClickOnChooseYourFlavoursInterfaces,
    OnClickOnChooseYourDrinkInterfaces,
    OnClickOnChooseYourDrinkIsExpandableInterfaces,
    LocationDialogInterfaces,
    OnClickOnAddOnInterfaces,
    OnClickOnPWPInterfaces, OnProgressStateChanged {


    lateinit var viewModel: ProductDetailPageViewModal
    lateinit var progressDialog: CustomProgressDialog
    private lateinit var chooseDrink: ConcurrentHashMap<Int, SelectedItemDataModel>
    private lateinit var logger: AppEventsLogger
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    private fun deleteItems(sku: String?) {
        val model = getViewModelProfile()
        model.deleteItemsFromSKU(
            PreferenceUtill.getCardID(this) ?: "", sku ?: ""
        )
            .observe(this, ResourceObserver(javaClass.simpleName,
                onChange = ProductDetailPageActivityDeleteItemsClosure,
                onLoading = { progressDialog.show(this, "Loading...") },
                onSuccess = {

                    getCartItems()
                },
                onFailed = {
                    progressDialog.dialog.cancel()
                }))

    }

    private fun deleteItemsbyId(itemId: String, addedItems: List<SimpleProductCartItemInput>) {
        val model = getViewModelProfile()
        model.deleteItems(
            PreferenceUtill.getCardID(this) ?: "", itemId.toInt()
        )
            .observe(this, ResourceObserver(javaClass.simpleName,
                onChange = { progressDialog.dialog.cancel() },
                onLoading = { progressDialog.show(this, "Loading...") },
                onSuccess = {
                    progressDialog.dialog.cancel()
                    checkIsProductAvailability(addedItems)
                },
                onFailed = {
                    progressDialog.dialog.cancel()
                }))

    }

    private fun addTocartMain(sku: String?, name: String?, qty: String?, tag: String?) {
        // Any failure while building the event is ignored on purpose, so that analytics can never
        // stop the add-to-cart flow.
        try {

            // chooseDrink is copied into a fresh map before filtering, so the price sum below
            // works on a snapshot of the selections taken at this moment.
            val test1 = ConcurrentHashMap<Int, SelectedItemDataModel>()
            test1.putAll(chooseDrink)
            val evenNumbers: Map<Int, SelectedItemDataModel> = test1
                .filter {
                    // Add-ons and PWP items are left out here because they are logged on their own
                    // through addTocartAddOnPWP. Only the main item's choices go into its price.
                    it.value.type != "ADDON" && it.value.type != "PWPTYPE"
                }

            var mainPrice = 0.0

            for (entry: Map.Entry<Int, SelectedItemDataModel> in evenNumbers.entries.iterator()) {
                val index = entry.key
                val value = entry.value
                // Each choice counts price times quantity. For example, two drinks at 1.50 and one
                // side at 3.00 give 6.00 on top of the main price.
                mainPrice += (value.price) * value.quantity
            }

            // If viewModel.mainPrice has no value, price stays null, and then the formatted
            // item_price is built from null rather than a number.
            val price = viewModel.mainPrice.value?.plus(mainPrice)

            // The unit total is multiplied by the item quantity. For example, a unit of 12.50 with
            // qty "2" gives 25.00. A null qty makes the result 0.0.
            val finalProductPrice = price?.times(qty?.toDouble() ?: 0.0)

            //If the user taps on the products to add items to the cart.
            val attributes: MutableMap<String, Any> = HashMap()
            attributes["customer_id"] = PreferenceUtill.getCustomerID(this) ?: ""
            // The "edit" tag marks a change to an existing cart line, and this is the only place
            // the click_text differs from a plain add.
            if (tag == "edit") {
                attributes["click_text"] = "editCartItem"
            } else {
                attributes["click_text"] = "add_to_cart"
            }
            attributes["item_list_name"] = "PDP"
            attributes["item_name"] = name ?: ""
            attributes["item_sku"] = sku ?: ""
            // toInt throws on a qty that is not numeric. The surrounding catch swallows the error,
            // so the click event is simply not logged.
            attributes["item_quantity"] = qty?.toInt() ?: 0
            // "%.02f" gives two decimal places using the default locale, so some locales may print
            // a comma as the decimal separator.
            attributes["item_price"] = String.format("%.02f", finalProductPrice)
            attributes["device_token"] = PreferenceUtill.getFirebaseToken(this) ?: ""
            attributes["device_id"] = PreferenceUtill.getDeviceId(this) ?: ""
            attributes["ga_session_id"] = PreferenceUtill.getSessionId(this) ?: ""

            TreasureDataLogger.logClickEvent(this, attributes)
        } catch (e: Exception) {

        }
    }

    private fun addTocartAddOnPWP(
        sku: String?,
        name: String?,
        qty: String?,
        price: Double?,
        tag: String
    ) {
        try {
            // price is already a unit price for the add-on or PWP item, so it is only multiplied
            // by qty. No choices are summed here.
            val finalPrice = price?.times(qty?.toDouble() ?: 0.0)

            //If the user taps on the products to add items to the cart.
            val attributes: MutableMap<String, Any> = HashMap()
            attributes["customer_id"] = PreferenceUtill.getCustomerID(this) ?: ""
            attributes["click_text"] = "add_to_cart"
            attributes["item_name"] = name ?: ""
            // item_list_name takes the caller's tag here, while the main item always uses "PDP".
            attributes["item_list_name"] = tag
            attributes["item_sku"] = sku ?: ""
            attributes["item_quantity"] = qty?.toInt() ?: 0
            attributes["item_price"] = String.format("%.02f", finalPrice)
            attributes["device_token"] = PreferenceUtill.getFirebaseToken(this) ?: ""
            attributes["device_id"] = PreferenceUtill.getDeviceId(this) ?: ""
            attributes["ga_session_id"] = PreferenceUtill.getSessionId(this) ?: ""

            TreasureDataLogger.logClickEvent(this, attributes)
        } catch (e: Exception) {

        }


    }

    private fun addToCart(price: String?, sku: String?, name: String?, qty: String?) {

        var deliveryType = ""
        if (isDeliveryType(this)) {
            deliveryType = "Delivery"
        } else {
            deliveryType = "SelfCollect"
        }

        Timber.tag("QUANTITY====>Q").v(qty.toString())
        val productList: MutableList<Bundle> = mutableListOf()
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, sku)
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, name)
        bundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, deliveryType)
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, Constants.CATEGORY_NAME)
        // QUANTITY is sent as an int here, but addToCartDeliveryPickup sends it as a string. A
        // non-numeric qty throws, since nothing here catches it.
        bundle.putInt(FirebaseAnalytics.Param.QUANTITY, qty?.toInt() ?: 0)
        productList.add(bundle)

        firebaseAnalytics.logEvent(FirebaseEvent.addCart, ParametersBuilder().apply {
            param(FirebaseAnalytics.Param.CURRENCY, "MYR") //Add Currency MYR
            // The event value is the price string as given, parsed to a double. A null price sends
            // 0.0, and a non-numeric price throws.
            param(FirebaseAnalytics.Param.VALUE, price?.toDouble() ?: 0.0)
            // The items list holds the single bundle built above. productList is filled but never
            // passed on.
            param(FirebaseAnalytics.Param.ITEMS, arrayOf(bundle))
        }.bundle)
    }

    private fun addToCartFacebook(price: String?, sku: String?, name: String?, qty: String?) {

        val params = Bundle()
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, sku) //product sku
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, name) //product name
        params.putString("fb_currency", "MYR") //Add Currency MYR
        // fb_num_items is passed through as the raw qty string.
        params.putString("fb_num_items", qty)
        logger.logEvent(
            AppEventsConstants.EVENT_NAME_ADDED_TO_CART,
            price?.toDouble() ?: 0.0,
            params
        )
    }

    private fun addToCartFacebookDelOrSelf(
        price: String?,
        sku: String?,
        name: String?,
        qty: String?
    ) {
        // The event name is chosen by the fulfilment type, and the two branches build the same
        // parameters.
        if (isDeliveryType(this)) {
            val data = Bundle()
            data.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, sku) //product sku
            data.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, name) //product name
            data.putString("fb_currency", "MYR") //Add Currency MYR
            data.putString("fb_num_items", qty)
            logger.logEvent(
                "delivery_add_to_cart",
                price?.toDouble() ?: 0.0,
                data
            )
        } else {
            val data = Bundle()
            data.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, sku) //product sku
            data.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, name) //product name
            data.putString("fb_currency", "MYR") //Add Currency MYR
            data.putString("fb_num_items", qty)
            logger.logEvent(
                "selfcollect_add_to_cart",
                price?.toDouble() ?: 0.0,
                data
            )

        }
    }

    private fun upsizeAnalytics(sku: String?, name: String?) {
        firebaseAnalytics.logEvent(FirebaseEvent.menu_upsize, ParametersBuilder().apply {
            param(FirebaseAnalytics.Param.ITEM_NAME, name.toString())
            param("item_sku", sku.toString())
        }.bundle)

        val attributes: MutableMap<String, Any> = HashMap()
        attributes["customer_id"] = PreferenceUtill.getCustomerID(this) ?: ""
        attributes["click_text"] = "menu_upsize"
        attributes["device_token"] = PreferenceUtill.getFirebaseToken(this) ?: ""
        attributes["device_id"] = PreferenceUtill.getDeviceId(this) ?: ""
        attributes["ga_session_id"] = PreferenceUtill.getSessionId(this) ?: ""

        TreasureDataLogger.logClickEvent(this, attributes)
    }


    private fun addToCartDeliveryPickup(price: String?, sku: String?, name: String?, qty: String?) {
        val channel = PreferenceUtill.getDeliverySelfCollectSelectedData(this)
        // Only the stored value "0" counts as delivery. Any other value, including null, is logged
        // as pickup.
        val delivery = if (channel.equals("0")) "delivery" else "pickup"

        val data = Bundle()
        data.putString(FirebaseAnalytics.Param.ITEM_ID, sku)
        data.putString(FirebaseAnalytics.Param.ITEM_NAME, name)
        data.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, Constants.CATEGORY_NAME)
        data.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, name)
        // The item list name reuses the product name in this event.
        data.putString(FirebaseAnalytics.Param.QUANTITY, qty)

        if (delivery == "delivery") {
            firebaseAnalytics.logEvent(
                FirebaseEvent.add_to_cart_delivery, ParametersBuilder().apply {

                    param(FirebaseAnalytics.Param.CURRENCY, "MYR") //Add currency MYR
                    param(FirebaseAnalytics.Param.VALUE, price?.toDouble() ?: 0.0)
                    param("channel", delivery)
                    param(FirebaseAnalytics.Param.ITEMS, arrayOf(data))
                }.bundle
            )

        } else {
            firebaseAnalytics.logEvent(
                FirebaseEvent.add_to_cart_pickup,
                ParametersBuilder().apply {
                    param(FirebaseAnalytics.Param.CURRENCY, "MYR") //Add currency MYR
                    param(FirebaseAnalytics.Param.VALUE, price?.toDouble() ?: 0.0)
                    param("channel", delivery)
                    param(FirebaseAnalytics.Param.ITEMS, arrayOf(data))
                }.bundle
            )
        }
    }
}
