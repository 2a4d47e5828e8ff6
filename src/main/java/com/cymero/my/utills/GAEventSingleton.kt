/*
 * Sends analytics events to Firebase Analytics from one shared instance, and for two actions also
 * sends a click payload to TreasureDataLogger. Callers pass an event name plus an optional Bundle
 * of extra values. logGAEvent first derives common user-state values from PreferenceUtill: whether
 * a delivery time, a guest address and a token are stored, and which order channel is selected. It
 * then picks a branch by event name and builds the parameter Bundle that branch logs. The Firebase
 * Analytics handle lives in the companion, so every call goes through the same object.
 */
package com.cymero.my.utills

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

/**
 * The private constructor means instances come only from getInstance. The class holds no instance
 * fields, so all state it reads comes from PreferenceUtill and the companion's analytics handle.
 */
class GAEventSingleton private constructor() {

    companion object {
        /**
         * Volatile makes the write in getInstance visible to other threads, so the unlocked first
         * null check can see an instance that another thread has already published.
         */
        @Volatile
        private var instanceGA: GAEventSingleton? = null
        /**
         * Obtained once, when the companion is first used, and shared by every call in this class;
         * no method creates its own analytics handle.
         */
        private val firebaseAnalytics = Firebase.analytics

        /**
         * Double-checked locking keeps the normal path lock-free. If instanceGA is already set it
         * is returned directly. Otherwise the companion is locked and the field is checked again,
         * so two threads that both saw null still create only one instance.
         */
        fun getInstance(): GAEventSingleton {
            return instanceGA ?: synchronized(this) {
                instanceGA ?: GAEventSingleton().also { instanceGA = it }
            }
        }
    }

    /**
     * Preferences are read on every call, so each event reflects the stored state at the moment it
     * is logged. eventParamBundle defaults to an empty Bundle, so branches that read from it fall
     * back to false or "" when the caller passes nothing.
     */
    fun logGAEvent(context: Context, eventName: String, eventParamBundle: Bundle = Bundle()) {

        // Sent as the text "true" or "false", not as a boolean. A stored delivery time that is
        // null or empty counts as "false".
        val etaLocalised = if (PreferenceUtill.getDeliveryTime(context)
                .isNullOrEmpty()
        ) "false" else "true"
        // Besides being sent as a parameter, this value decides whether the delivery channel is
        // reported as "NA" or "DELIVERY".
        val addressLocalised =
            if (PreferenceUtill.getDefaultGuestAddress(context)
                    .isNullOrEmpty()
            ) "false" else "true"

        // Maps the stored selection to a channel label. "0" gives "NA" when no guest address is
        // stored and "DELIVERY" when one is. "1" gives "SELF_COLLECT" and "2" gives "DINE_IN". Any
        // other value yields an empty string. The preference is read again for each comparison.
        val channel = if (PreferenceUtill.getDeliverySelfCollectSelectedData(context)
                .equals("0")
        ) {
            if (addressLocalised == "false") "NA" else "DELIVERY"
        } else if (PreferenceUtill.getDeliverySelfCollectSelectedData(context).equals("1")
        ) {
            "SELF_COLLECT"
        } else if (PreferenceUtill.getDeliverySelfCollectSelectedData(context).equals("2")
        ) {
            "DINE_IN"
        } else {
            ""
        }
        // "Yes" when a non-empty token is stored, otherwise "No".
        val loggedIn = if (PreferenceUtill.getToken(context)
                .isNullOrEmpty()
        ) "No" else "Yes"

        // Conditions are tested top to bottom and only the first match runs. There is no else
        // branch, so an event name that appears in no condition logs nothing. A new event
        // therefore needs to be added to one of these conditions.
        when {
            eventName == FirebaseEvent.homepage_ETA_Localisation_Prompter_Trigerred
                    || eventName == FirebaseEvent.homepage_ETA_Localisation_Prompter_click_Confirm
                    || eventName == FirebaseEvent.homepage_ETA_Localisation_Prompter_click_close
                    || eventName == FirebaseEvent.homepage_click_Edit_Location
                    || eventName == FirebaseEvent.homepage_click_Edit_ETA
                    || eventName == FirebaseEvent.localisation_Map_Page_View_page
                    || eventName == FirebaseEvent.localisation_Map_page_Click_Back
                    || eventName == FirebaseEvent.homepage_Click_View_All_For_Promotion_Reel -> {

                // These homepage and map events carry the full user-state set: channel, address
                // and ETA flags, and login state.
                val dataLayer = bundleOf(
                    "platform" to "Android",
                    "channel" to channel,
                    "addressLocalised" to addressLocalised,
                    "etaLocalised" to etaLocalised,
                    "loggedIn" to loggedIn
                )
                firebaseAnalytics.logEvent(eventName, dataLayer)
            }

            eventName == FirebaseEvent.cart_Page_View_Page
                    || eventName == FirebaseEvent.cart_Page_click_Review_payment_and_address
                    || eventName == FirebaseEvent.cart_Page_click_Back
                    || eventName == FirebaseEvent.cart_Page_click_Edit_location
                    || eventName == FirebaseEvent.cart_Page_click_Edit_ETA
                    || eventName == FirebaseEvent.cart_Offers_And_Rewards_Page_Click_Back
                    || eventName == FirebaseEvent.cart_Page_Click_Offers_And_Rewards -> {

                // The caller supplies this as a boolean under "isOfferApplied". A missing key
                // counts as false, so the event reports "No".
                val offersApplied = if (eventParamBundle.getBoolean(
                        "isOfferApplied",
                        false
                    )
                ) "Yes" else "No"
                // Cart events report whether an offer is applied but leave out the address and ETA
                // flags.
                val dataLayer = bundleOf(
                    "platform" to "Android",
                    "channel" to channel,
                    "loggedIn" to loggedIn,
                    "offersApplied" to offersApplied,
                )
                val bundle = bundleOf()
                for (key in dataLayer.keySet()) {
                    bundle?.putString(key, dataLayer[key].toString())
                }
                firebaseAnalytics.logEvent(eventName, dataLayer)
            }

            // For this event the checkbox value is "check" or "uncheck", taken from the caller's
            // boolean; a missing key reports "uncheck".
            eventName == FirebaseEvent.address_Details_page_click_Save_this_address -> {
                val isSaveAddressChecked =
                    eventParamBundle.getBoolean("isSaveAddressChecked", false)
                val dataLayer = bundleOf(
                    "platform" to "Android",
                    "checkbox" to if (isSaveAddressChecked) "check" else "uncheck",
                )
                val bundle = bundleOf()
                for (key in dataLayer.keySet()) {
                    bundle?.putString(key, dataLayer[key].toString())
                }
                firebaseAnalytics.logEvent(eventName, dataLayer)
            }

            // For this event the checkbox value is spelled "checked" or "unchecked", and the
            // caller's address label is added under "label".
            eventName == FirebaseEvent.address_Details_page_click_Continue -> {
                // orEmpty turns a null result into "", so the label parameter is always a string.
                val addressLabelText = eventParamBundle.getString("addressLabelText", "").orEmpty()
                val isSaveAddressChecked =
                    eventParamBundle.getBoolean("isSaveAddressChecked", false)

                val dataLayer = bundleOf(
                    "platform" to "Android",
                    "checkbox" to if (isSaveAddressChecked) "checked" else "unchecked",
                    "label" to addressLabelText
                )
                val bundle = bundleOf()
                for (key in dataLayer.keySet()) {
                    bundle?.putString(key, dataLayer[key].toString())
                }
                firebaseAnalytics.logEvent(eventName, dataLayer)
            }

            eventName == FirebaseEvent.checkout_Page_click_Proceed
                    || eventName == FirebaseEvent.checkout_Page_click_Back -> {
                // The payment method is passed through exactly as the caller stored it, or as ""
                // when the key is absent.
                val selectedPaymentMethod =
                    eventParamBundle.getString("selectedPaymentMethod", "").orEmpty()

                val dataLayer = bundleOf(
                    "platform" to "Android",
                    "channel" to channel,
                    "loggedIn" to loggedIn,
                    "paymentMethod" to selectedPaymentMethod
                )
                val bundle = bundleOf()
                for (key in dataLayer.keySet()) {
                    bundle?.putString(key, dataLayer[key].toString())
                }
                firebaseAnalytics.logEvent(eventName, dataLayer)
            }

            // These events send only platform, channel and login state.
            eventName == FirebaseEvent.checkout_Page_View_Page
                    || eventName == FirebaseEvent.localisation_Map_page_Click_Confirm_Location
                    || eventName == FirebaseEvent.addressLocalisationPrompterClickedConfirm
                    || eventName == FirebaseEvent.cart_Offers_And_Rewards_Page_Click_Continue_Without_Offer -> {
                val dataLayer = bundleOf(
                    "platform" to "Android",
                    "channel" to channel,
                    "loggedIn" to loggedIn,
                )
                val bundle = bundleOf()
                for (key in dataLayer.keySet()) {
                    bundle?.putString(key, dataLayer[key].toString())
                }
                firebaseAnalytics.logEvent(eventName, dataLayer)
            }

            eventName == FirebaseEvent.cart_Offers_And_Rewards_Page_Click_Apply_At_Loyalty_Points_Redemption_Prompter -> {
                // Read with getString, so the caller must store the points as a String under
                // "loyaltyPointsRedeemed" for the value to appear.
                val loyaltyPointsRedeemed =
                    eventParamBundle.getString("loyaltyPointsRedeemed", "").orEmpty()
                val dataLayer = bundleOf(
                    "platform" to "Android",
                    "channel" to channel,
                    "loggedIn" to loggedIn,
                    "loyaltyPointsRedeemed" to loyaltyPointsRedeemed,
                )
                val bundle = bundleOf()
                for (key in dataLayer.keySet()) {
                    bundle?.putString(key, dataLayer[key].toString())
                }
                firebaseAnalytics.logEvent(eventName, dataLayer)
            }

            // This branch logs two events per call: the named event with the voucher name, then a
            // promotion-selection event built from the same caller Bundle.
            eventName == FirebaseEvent.cart_Offers_And_Rewards_Page_Click_Apply -> {
                val itemName = eventParamBundle.getString("creative_name", "").orEmpty()
                val promoType = eventParamBundle.getString("promotion_name", "").orEmpty()
                val itemId = eventParamBundle.getString("promotion_id", "").orEmpty()
                val voucherPromoName = eventParamBundle.getString("voucherPromoName", "").orEmpty()
                val dataLayer = bundleOf(
                    "platform" to "Android",
                    "channel" to channel,
                    "loggedIn" to loggedIn,
                    "voucherPromoName" to voucherPromoName,
                )
                val bundle = bundleOf()
                for (key in dataLayer.keySet()) {
                    bundle?.putString(key, dataLayer[key].toString())
                }
                firebaseAnalytics.logEvent(eventName, dataLayer)

                // The promotion keys are copied under the same names the caller used:
                // "creative_name", "promotion_name" and "promotion_id".
                val selectPromo = bundleOf(
                    "creative_name" to itemName,
                    "promotion_name" to promoType,
                    "promotion_id" to itemId,
                )
                val bundlePromo = bundleOf()
                for (key in selectPromo.keySet()) {
                    bundlePromo?.putString(key, selectPromo[key].toString())
                }
                // The second event is logged under the FirebaseEvent.selectPromotion name, not
                // under eventName.
                firebaseAnalytics.logEvent(FirebaseEvent.selectPromotion, selectPromo)

            }

            eventName == FirebaseEvent.homepage_Promotions_Page_Click_Promo_Tile -> {
                // The caller's "nameOfTile" value is sent under the same key, or "" when absent.
                val promoName = eventParamBundle.getString("nameOfTile", "").orEmpty()
                val dataLayer = bundleOf(
                    "platform" to "Android",
                    "channel" to channel,
                    "loggedIn" to loggedIn,
                    "nameOfTile" to promoName,
                )
                val bundle = bundleOf()
                for (key in dataLayer.keySet()) {
                    bundle?.putString(key, dataLayer[key].toString())
                }
                firebaseAnalytics.logEvent(eventName, dataLayer)
            }

            eventName == FirebaseEvent.homepage_Promotions_Details_Page_Click_Got_It
                    || eventName == FirebaseEvent.homepage_Promotions_Details_Page_Click_Back
                    || eventName == FirebaseEvent.homepage_Promotions_Details_Page_Click_Redeem -> {
                // All three promotion-details events send the caller's "promoName" alongside
                // channel and login state.
                val promoName = eventParamBundle.getString("promoName", "").orEmpty()
                val dataLayer = bundleOf(
                    "platform" to "Android",
                    "channel" to channel,
                    "loggedIn" to loggedIn,
                    "promoName" to promoName,
                )
                val bundle = bundleOf()
                for (key in dataLayer.keySet()) {
                    bundle?.putString(key, dataLayer[key].toString())
                }
                firebaseAnalytics.logEvent(eventName, dataLayer)
            }

            eventName == FirebaseEvent.choose_A_Store_Page_Click_Select_Store
                    || eventName == FirebaseEvent.choose_A_Store_Page_Click_Save_Store_Icon -> {
                // Store selection events send only the platform and no user state.
                val dataLayer = bundleOf(
                    "platform" to "Android",
                )
                val bundle = bundleOf()
                for (key in dataLayer.keySet()) {
                    bundle?.putString(key, dataLayer[key].toString())
                }
                firebaseAnalytics.logEvent(eventName, dataLayer)
            }

            // Like the apply branch, this branch logs the named event first and then a
            // promotion-selection event.
            eventName == FirebaseEvent.cart_VoucherDetailsPage_Click_Back ||
                    eventName == FirebaseEvent.cart_VoucherDetailsPage_Click_Redeem -> {

                // The caller's "voucherPromoName" is sent as the promotion name in both logged
                // events.
                val promoName = eventParamBundle.getString("voucherPromoName", "").orEmpty()
                val creative_name = eventParamBundle.getString("creative_name", "").orEmpty()
                val promoID = eventParamBundle.getString("promotion_id", "").orEmpty()
                val coupon = eventParamBundle.getString("coupon", "").orEmpty()

                // Describes the voucher as one item. The promotion id becomes "item_id" and the
                // voucher name becomes "item_name", and this Bundle is nested under "items" in the
                // second event.
                val itemsBundle = Bundle().apply {
                    putString("item_id", promoID)
                    putString("item_name", promoName)
                    putString("coupon", coupon)
                    putString("creative_name", creative_name)
                }
                val dataLayer = bundleOf(
                    "platform" to "Android",
                    "channel" to channel,
                    "loggedIn" to loggedIn,
                    "voucherPromoName" to promoName,
                )

                val bundle = bundleOf()
                for (key in dataLayer.keySet()) {
                    bundle?.putString(key, dataLayer[key].toString())
                }
                firebaseAnalytics.logEvent(eventName, dataLayer)

                // Holds the promotion fields together with the nested item Bundle built above.
                val bundlePromo = bundleOf(
                    "creative_name" to creative_name,
                    "promotion_name" to promoName,
                    "promotion_id" to promoID,
                    "items" to itemsBundle
                )
                // The event name here is written as a literal string, not taken from
                // FirebaseEvent.
                firebaseAnalytics.logEvent("select_promotion", bundlePromo)
            }

            eventName == FirebaseEvent.homepage_View_Page_Menu_Categories
                    || eventName == FirebaseEvent.menu_Page_PLP_View_Page -> {
                // Splits the caller's comma-separated "items" string without trimming. For
                // example, "Pizza,Drinks" yields two events with categories "Pizza" and "Drinks",
                // while "Pizza, Drinks" sends " Drinks" with a leading space. An absent or empty
                // value yields one event whose category is "".
                val items =
                    eventParamBundle.getString("items", "").split(",")

                // One event per category in the comma-separated list
                for (item in items) {
                    // This branch is entered only for these two names, so the chosen name always
                    // equals eventName. Each event repeats the user-state fields and the caller's
                    // "menu" value.
                    firebaseAnalytics.logEvent(
                        if (eventName == FirebaseEvent.homepage_View_Page_Menu_Categories)
                            FirebaseEvent.homepage_View_Page_Menu_Categories
                        else
                            FirebaseEvent.menu_Page_PLP_View_Page,
                        bundleOf(
                            "platform" to "Android",
                            "channel" to channel,
                            "addressLocalised" to addressLocalised,
                            "etaLocalised" to etaLocalised,
                            "loggedIn" to loggedIn,
                            "menu" to eventParamBundle.getString("menu", ""),
                            "category" to item
                        )
                    )
                }
            }
            // Sends the same user-state parameters as the first branch, through its own branch.
            eventName == FirebaseEvent.homepage_viewall_bm -> {
                firebaseAnalytics.logEvent(eventName, bundleOf(
                    "platform" to "Android",
                    "channel" to channel,
                    "loggedIn" to loggedIn,
                    "addressLocalised" to addressLocalised,
                    "etaLocalised" to etaLocalised
                ))
            }
            // Same parameter set as the branch above.
            eventName == FirebaseEvent.homepage_viewall_rm -> {
                firebaseAnalytics.logEvent(eventName, bundleOf(
                    "platform" to "Android",
                    "channel" to channel,
                    "loggedIn" to loggedIn,
                    "addressLocalised" to addressLocalised,
                    "etaLocalised" to etaLocalised
                ))
            }

            // Quantity changes on the product page send only platform, channel and login state;
            // the quantity itself is not sent.
            eventName == FirebaseEvent.pdp_page_qty_inc -> {
                firebaseAnalytics.logEvent(eventName, bundleOf(
                    "platform" to "Android",
                    "channel" to channel,
                    "loggedIn" to loggedIn
                ))
            }

            // Mirrors the quantity-increase branch above.
            eventName == FirebaseEvent.pdp_page_qty_dec -> {
                firebaseAnalytics.logEvent(eventName, bundleOf(
                    "platform" to "Android",
                    "channel" to channel,
                    "loggedIn" to loggedIn
                ))
            }
            // Sends the full user-state set with no caller-supplied values.
            eventName == FirebaseEvent.cart_page_add_items_trigger -> {
                firebaseAnalytics.logEvent(eventName, bundleOf(
                    "platform" to "Android",
                    "channel" to channel,
                    "addressLocalised" to addressLocalised,
                    "etaLocalised" to etaLocalised,
                    "loggedIn" to loggedIn
                ))
            }
            // Adds the caller's "pwp_item" string to the full user-state set, or "" when absent.
            eventName == FirebaseEvent.cart_page_pwp_atc_trigger -> {
                firebaseAnalytics.logEvent(eventName, bundleOf(
                    "platform" to "Android",
                    "channel" to channel,
                    "addressLocalised" to addressLocalised,
                    "etaLocalised" to etaLocalised,
                    "loggedIn" to loggedIn,
                    "pwp_item" to eventParamBundle.getString("pwp_item", "")
                ))
            }
            // Adds the order status, voucher flag and source screen, each read from the caller as
            // a string and defaulting to "".
            eventName == FirebaseEvent.order_detail_page_view -> {
                firebaseAnalytics.logEvent(eventName, bundleOf(
                    "platform" to "Android",
                    "channel" to channel,
                    "order_status" to eventParamBundle.getString("order_status", ""),
                    "voucher_applied" to eventParamBundle.getString("voucher_applied", ""),
                    "addressLocalised" to addressLocalised,
                    "etaLocalised" to etaLocalised,
                    "loggedIn" to loggedIn,
                    "from" to eventParamBundle.getString("from", "")
                ))
            }
            // Product fields come from the caller's Bundle as strings; each missing key is sent as
            // "".
            eventName == FirebaseEvent.pdpViewPage -> {
                firebaseAnalytics.logEvent(eventName, bundleOf(
                    "platform" to "Android",
                    "channel" to channel,
                    "addressLocalised" to addressLocalised,
                    "etaLocalised" to etaLocalised,
                    "loggedIn" to loggedIn,
                    "item_id" to eventParamBundle.getString("item_id", ""),
                    "item_name" to eventParamBundle.getString("item_name", ""),
                    "item_price" to eventParamBundle.getString("item_price", ""),
                    "item_category" to eventParamBundle.getString("item_quantity", "")
                ))
            }
            // Adds the product fields to the full user-state set, each read as a string from the
            // caller and sent as "" when missing.
            eventName == FirebaseEvent.pdpPageAddToCart -> {
                firebaseAnalytics.logEvent(eventName, bundleOf(
                    "platform" to "Android",
                    "channel" to channel,
                    "addressLocalised" to addressLocalised,
                    "etaLocalised" to etaLocalised,
                    "loggedIn" to loggedIn,
                    "item_id" to eventParamBundle.getString("item_id", ""),
                    "item_name" to eventParamBundle.getString("item_name", ""),
                    "item_price" to eventParamBundle.getString("item_price", ""),
                    "item_quantity" to eventParamBundle.getString("item_quantity", ""),
                    "item_category" to eventParamBundle.getString("item_quantity", "")
                ))
            }
            // All referral-flow events share one parameter set: the full user state and nothing
            // from the caller's Bundle.
            eventName == FirebaseEvent.homepage_referral_tab_clicked
                    ||  eventName == FirebaseEvent.homepage_referral_banner_clicked
                    || eventName == FirebaseEvent.my_account_referral_image_clicked
                    || eventName == FirebaseEvent.invite_friends_clicked
                    || eventName == FirebaseEvent.invite_friends_login_button_clicked
                    || eventName == FirebaseEvent.invite_friends_back_button_clicked
                    || eventName == FirebaseEvent.referral_code_copied
                    || eventName == FirebaseEvent.referral_share_button_clicked
                    || eventName == FirebaseEvent.referral_link_clicked
                    || eventName == FirebaseEvent.referral_registration_success
                    || eventName == FirebaseEvent.referral_login_page_back_button_clicked
                    || eventName == FirebaseEvent.referral_registration_page_back_button_clicked -> {
                firebaseAnalytics.logEvent(eventName, bundleOf(
                    "platform" to "Android",
                    "channel" to channel,
                    "addressLocalised" to addressLocalised,
                    "etaLocalised" to etaLocalised,
                    "loggedIn" to loggedIn
                ))
            }
        }
    }

    /**
     * Logs the chosen order type to Firebase and then sends a matching click payload to
     * TreasureDataLogger. Both are sent on every call.
     */
    fun selectOrderType(context: Context) {

        firebaseAnalytics.logEvent(FirebaseEvent.selectOrdertype, bundleOf().apply {
            // This mapping differs from the channel value in logGAEvent. Only "0" becomes
            // "Delivery" and "2" becomes "Dine In". Every other value, including "1" and an empty
            // or missing selection, becomes "Self Collect".
            if (PreferenceUtill.getDeliverySelfCollectSelectedData(context)
                    .equals("0")
            ) {
                putString("OrderType", "Delivery")
            } else if (
                PreferenceUtill.getDeliverySelfCollectSelectedData(
                    context
                )
                    .equals("2")
            ) {
                putString("OrderType", "Dine In")
            } else {
                putString("OrderType", "Self Collect")
            }
        })

        // The map holds only non-null strings, so every preference value is passed through orEmpty
        // and a missing value is stored as "".
        val treasureDataPayload = HashMap<String, String>()
        treasureDataPayload["customer_id"] = PreferenceUtill.getCustomerID(context).orEmpty()
        // click_text names the action, so this payload can be told apart from the one sent by
        // changeStore.
        treasureDataPayload["click_text"] = "selectOrdertype"

        // Repeats the Firebase mapping above, so both destinations receive the same OrderType
        // text.
        if (PreferenceUtill.getDeliverySelfCollectSelectedData(context).equals("0")) {
            treasureDataPayload["OrderType"] = "Delivery"
        } else if (PreferenceUtill.getDeliverySelfCollectSelectedData(context).equals("2")) {
            treasureDataPayload["OrderType"] = "Dine In"
        } else {
            treasureDataPayload["OrderType"] = "Self Collect"
        }
        treasureDataPayload["device_token"] = PreferenceUtill.getFirebaseToken(context).orEmpty()
        treasureDataPayload["device_id"] = PreferenceUtill.getDeviceId(context).orEmpty()
        treasureDataPayload["ga_session_id"] = PreferenceUtill.getSessionId(context).orEmpty()
        // Called after the Firebase event has been logged, with the completed payload.
        TreasureDataLogger.logClickEvent(context, treasureDataPayload)

    }

    /**
     * Records a store change in the same two places as selectOrderType, but without an order type.
     */
    fun changeStore(context: Context) {
        // The Firebase event carries no parameters; only the event name is recorded.
        firebaseAnalytics.logEvent(FirebaseEvent.changeStore, bundleOf())

        // Carries the same device, session and customer fields as selectOrderType's payload, with
        // click_text set to "changeStore" and no OrderType entry.
        val treasureDataPayload = HashMap<String, String>()
        treasureDataPayload["customer_id"] = PreferenceUtill.getCustomerID(context).orEmpty()
        treasureDataPayload["click_text"] = "changeStore"
        treasureDataPayload["device_token"] = PreferenceUtill.getFirebaseToken(context).orEmpty()
        treasureDataPayload["device_id"] = PreferenceUtill.getDeviceId(context).orEmpty()
        treasureDataPayload["ga_session_id"] = PreferenceUtill.getSessionId(context).orEmpty()
        TreasureDataLogger.logClickEvent(context, treasureDataPayload)
    }
}
