package com.cymero.my.views.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.cymero.my.R
import com.cymero.my.databinding.MinOrderValueIncreaseTimeBinding
import com.cymero.my.databinding.ProductDetailPageActivityBinding
import com.cymero.my.databinding.RedirectUrlPopupBinding
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnClickOnAddOnInterfaces
import com.cymero.my.interfaces.OnClickOnChooseYourDrinkInterfaces
import com.cymero.my.interfaces.OnClickOnChooseYourDrinkIsExpandableInterfaces
import com.cymero.my.interfaces.OnClickOnChooseYourFlavoursInterfaces
import com.cymero.my.interfaces.OnClickOnPWPInterfaces
import com.cymero.my.interfaces.OnProgressStateChanged
import com.cymero.my.utills.Constants
import com.cymero.my.utills.FirebaseEvent
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.TreasureConstants
import com.cymero.my.utills.TreasureDataLogger
import com.cymero.my.utills.isDeliveryType
import com.cymero.my.views.fragments.NotificationFragment
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.HashMap

@AndroidEntryPoint
class ProductDetailPageActivity : AppCompatActivity(), OnClickOnChooseYourFlavoursInterfaces,
    OnClickOnChooseYourDrinkInterfaces, OnClickOnChooseYourDrinkIsExpandableInterfaces,
    LocationDialogInterfaces, OnClickOnAddOnInterfaces, OnClickOnPWPInterfaces,
    OnProgressStateChanged {

    private lateinit var binding: ProductDetailPageActivityBinding
    private lateinit var logger: AppEventsLogger
    private lateinit var firebaseAnalytics: FirebaseAnalytics


    /**
     * Shows a message dialog whose HTML desc is rendered in legacy mode; type "max_order_value_bf"
     * only relabels the button, and the button still just dismisses.
     */
    private fun breakfastPopup(desc: String, type: String?) {
        val minOrderValueIncreaseTimeDialog =
            Dialog(this, R.style.MyAlertTheme)
        minOrderValueIncreaseTimeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable, so back or an outside tap cannot close it; the OK button is the only way
        // out.
        minOrderValueIncreaseTimeDialog.setCancelable(false)
        val minOrderValueIncreaseTimeBinding =
            DataBindingUtil.inflate<MinOrderValueIncreaseTimeBinding>(
                LayoutInflater.from(this),
                R.layout.min_order_value_increase_time,
                null,
                false
            )
        // type is nullable; String?.equals is null-safe in Kotlin, so a null type simply keeps the
        // layout's default button text.
        if (type.equals("max_order_value_bf")){
            minOrderValueIncreaseTimeBinding.btnOk.text = "Update My Cart"
        }
        minOrderValueIncreaseTimeBinding.textViewDescription.text =
            HtmlCompat.fromHtml(desc, HtmlCompat.FROM_HTML_MODE_LEGACY) // set description
        minOrderValueIncreaseTimeDialog.setContentView(minOrderValueIncreaseTimeBinding.getRoot())
        minOrderValueIncreaseTimeBinding.btnOk.setOnClickListener { // set ok button
            minOrderValueIncreaseTimeDialog.dismiss()
        }
        minOrderValueIncreaseTimeDialog.show()
    }

    private fun maxLimitReached(desc: String, isCustomDesc:Boolean = false) {
        val minOrderValueIncreaseTimeDialog =
            Dialog(this, R.style.MyAlertTheme)
        minOrderValueIncreaseTimeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        minOrderValueIncreaseTimeDialog.setCancelable(false)
        val minOrderValueIncreaseTimeBinding =
            DataBindingUtil.inflate<MinOrderValueIncreaseTimeBinding>(
                LayoutInflater.from(this),
                R.layout.min_order_value_increase_time,
                null,
                false
            )
        // isCustomDesc true shows desc as literal text, so any HTML tags in it appear verbatim;
        // false parses it as legacy HTML like breakfastPopup.
        if (!isCustomDesc) {
            minOrderValueIncreaseTimeBinding.textViewDescription.text  =
                HtmlCompat.fromHtml(desc, HtmlCompat.FROM_HTML_MODE_LEGACY) // set description
        }else{
            minOrderValueIncreaseTimeBinding.textViewDescription.text =
                desc // set description
        }
        minOrderValueIncreaseTimeDialog.setContentView(minOrderValueIncreaseTimeBinding.getRoot())
        minOrderValueIncreaseTimeBinding.btnOk.setOnClickListener { // set ok button
            minOrderValueIncreaseTimeDialog.dismiss()
        }
        minOrderValueIncreaseTimeDialog.show()
    }

    private fun openPopUpWithRedirection(selectedPrice: String) {
        val redirectPopUp =
            Dialog(this, R.style.MyAlertTheme)
        redirectPopUp.requestWindowFeature(Window.FEATURE_NO_TITLE)
        redirectPopUp.setCancelable(false)
        val redirectUrlPopupBinding =
            DataBindingUtil.inflate<RedirectUrlPopupBinding>(
                LayoutInflater.from(this),
                R.layout.redirect_url_popup,
                null,
                false
            )
        redirectPopUp.setContentView(redirectUrlPopupBinding.getRoot())
        redirectUrlPopupBinding.btnOk.setOnClickListener { // set ok button
            val title = getString(R.string.catering)
            // The catering link is the fixed store base plus a path from resources; the resource
            // must not begin with a slash or the URL gets a double one.
            val url = "https://store.example/" + getString(R.string.catering_url)
            val notification: NotificationFragment = NotificationFragment(title, url)
            // The fragment is shown before the dialog is dismissed, so the catering page opens
            // over this activity while the popup closes.
            notification.show(supportFragmentManager,notification.tag)
            redirectPopUp.dismiss()
            redirectPopUp.dismiss()
        }
        redirectUrlPopupBinding.updateCart.setOnClickListener { // open the cart on the home screen
            val intent = Intent(this, HomeActivity::class.java)
            // NEW_TASK with CLEAR_TASK wipes the whole back stack, so HomeActivity becomes the
            // only activity and back cannot return to this page.
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            // HomeActivity reads the "navigation" extra to decide which screen to open; this value
            // must match what it checks for the cart.
            intent.putExtra(
                "navigation",
                getString(R.string.cart_navigation)
            )
            startActivity(intent)
            // Finishing here closes this page right after starting home, along with the task
            // clearing above.
            finish()
        }
        redirectPopUp.show()
    }

    /**
     * Hiding the shimmer means stopping the animation as well as removing it from layout, so it
     * costs nothing while GONE.
     */
    fun hideLoading() {
        binding.shimmerProductDetailPage.hideShimmer()
        binding.shimmerProductDetailPage.visibility = View.GONE

    }

    fun showLoading() {
        binding.shimmerProductDetailPage.startShimmer()
        binding.shimmerProductDetailPage.visibility = View.VISIBLE

    }

    /**
     * Clears the loading state before the toast, so an error never leaves the shimmer running.
     */
    fun onError(string: String) {
        binding.shimmerProductDetailPage.hideShimmer()
        binding.shimmerProductDetailPage.visibility = View.GONE
        Toast.makeText(this, string, Toast.LENGTH_LONG).show()
    }


    /**
     * Logs the tap that opens this page to Firebase under a custom event and to Treasure Data as a
     * click; view tracking is separate, in viewItem.
     */
    private fun openPDP(price: Double?, sku: String?, name: String?) {
        val paramsItemPDP: MutableList<Bundle> = ArrayList()
        Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, sku);
            putString(FirebaseAnalytics.Param.ITEM_NAME, name);
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY, Constants.CATEGORY_NAME);
            putString(
                FirebaseAnalytics.Param.ITEM_LIST_NAME,
                name
            );
            // Position is sent as an empty string because this page has no list index.
            putString("position", "")
            // Quantity is a string "1" here but an Int in viewItem; reports that read both events
            // see two different types for the same field.
            putString(FirebaseAnalytics.Param.QUANTITY, "1")
            paramsItemPDP.add(this)
        }
        firebaseAnalytics.logEvent(FirebaseEvent.openPDP) {
            param(FirebaseAnalytics.Param.ITEM_LIST_ID, "");
            param(FirebaseAnalytics.Param.CURRENCY, "MYR");
            // A missing price is logged as 0.0, so the event still fires but adds no value to
            // revenue totals.
            param(FirebaseAnalytics.Param.VALUE, price ?: 0.0);
            param("content_type", "cap");
            param(FirebaseAnalytics.Param.ITEMS, paramsItemPDP.toTypedArray());
        }
        val hashMapClickPDP: HashMap<String, Any> = HashMap()
        val ct = PreferenceUtill.getCustomerID(this)
        // Treasure Data fields fall back to "" when a preference is missing, so every key is
        // always present in the map.
        hashMapClickPDP["customer_id"] = ct ?: ""
        hashMapClickPDP["click_text"] = TreasureConstants.selectItemPDP
        hashMapClickPDP["item_name"] = name ?: ""
        val deviceToken =
            PreferenceUtill.getFirebaseToken(this)
        hashMapClickPDP["device_token"] =
            deviceToken ?: ""
        val deviceId = PreferenceUtill.getDeviceId(this)
        hashMapClickPDP["device_id"] =
            deviceId ?: ""
        val sessionId =
            PreferenceUtill.getSessionId(this)
        hashMapClickPDP["ga_session_id"] =
            sessionId ?: ""
        TreasureDataLogger.logClickEvent(
            this,
            hashMapClickPDP
        )
    }

    private fun viewItemFacebookStandard(price: Double?, sku: String?, name: String?) {
        val params: Bundle = Bundle()
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, sku)
        // The product name goes into the content-type slot, so Facebook reports group by name
        // rather than by a type.
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, name)
        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "MYR")
        logger.logEvent(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, price ?: 0.0, params)
    }

    private fun viewItemFacebookDelOrSelfcollect(price: Double?, sku: String?, name: String?) {
        // The delivery mode picks the event name; delivery events use the raw "fb_currency" key,
        // while self-collect uses the SDK constant.
        val isDelivery = isDeliveryType(this)
        if (isDelivery) {
            val params: Bundle = Bundle()
            params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, sku)
            params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, name)
            params.putString("fb_currency", "MYR")
            logger.logEvent("delivery_content_view", price ?: 0.0, params)
        } else {
            val params: Bundle = Bundle()
            params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, sku)
            params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, name)
            params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "MYR")
            logger.logEvent("selfcollect_content_view", price ?: 0.0, params)
        }
    }

    /**
     * Logs one product view to Firebase as VIEW_ITEM and to Treasure Data as a view event, both
     * with currency MYR and a single item.
     */
    private fun viewItem(price: Double?, sku: String?, name: String?) {
        // Brand marks the order mode, which lets VIEW_ITEM be split by delivery and self-collect.
        val brand = if (isDeliveryType(this)) {
            "Delivery"

        } else {
            "SelfCollect"
        }
        val pdpItems: ArrayList<Bundle> = ArrayList()
        Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, sku);
            putString(FirebaseAnalytics.Param.ITEM_NAME, name);
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY, Constants.CATEGORY_NAME);
            putString(FirebaseAnalytics.Param.ITEM_BRAND, brand);
            putString("position", "")
            putInt(FirebaseAnalytics.Param.QUANTITY, 1)
            pdpItems.add(this)
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM) {
            param(FirebaseAnalytics.Param.ITEM_LIST_ID, "");
            param(FirebaseAnalytics.Param.CURRENCY, "MYR");
            param(FirebaseAnalytics.Param.VALUE, price ?: 0.0);
            param("content_type", "cap");
            param(FirebaseAnalytics.Param.ITEMS, pdpItems.toTypedArray());
        }
        val hashMapClickPDP: HashMap<String, Any> = HashMap()
        val ct = PreferenceUtill.getCustomerID(this)
        hashMapClickPDP["customer_id"] = ct ?: ""
        hashMapClickPDP["click_text"] = "PDP Page View"
        hashMapClickPDP["currency"] = "MYR"
        hashMapClickPDP["value"] = price ?: 0.0
        // toString() on a null String? gives the text "null", not "", unlike the ?: "" fallbacks
        // on the other fields.
        hashMapClickPDP["item_sku"] = sku.toString()
        hashMapClickPDP["item_name"] = name.toString()
        val deviceToken =
            PreferenceUtill.getFirebaseToken(this)
        hashMapClickPDP["device_token"] =
            deviceToken ?: ""
        val deviceId =
            PreferenceUtill.getDeviceId(this)
        hashMapClickPDP["device_id"] =
            deviceId ?: ""
        val sessionId =
            PreferenceUtill.getSessionId(this)
        hashMapClickPDP["ga_session_id"] =
            sessionId ?: ""
        TreasureDataLogger.logViewEvent(
            this,
            hashMapClickPDP
        )
    }


}
