package com.cymero.my.utills

import android.content.Context

object TreasureCommonEvents {

    /**
     * Logs the add address form submit event
     */
    fun addressFormSubmitEvents(context: Context, eventMap: HashMap<String, Any>) {
        // Address form submits go to their own table instead of the default clicks table.
        TreasureDataLogger.logFormSubmitEvent(context, eventMap, TreasureConstants.AddAddressFormEventTable)
    }

    /**
     * Empty parameter only need the click text as reference
     * Customer Id, click text, device token, device id, ga session id should auto fill
     */
    fun pageViewEvent(context: Context, viewEventName: String) {
        // Missing preference values become empty strings, so every key is always present in the
        // map.
        val map = HashMap<String, Any>()
        map["customer_id"] = PreferenceUtill.getCustomerID(context) ?: ""
        // The view name is stored under click_text, which is the reference this event is looked up
        // by.
        map["click_text"] = viewEventName
        map["device_token"] = PreferenceUtill.getFirebaseToken(context) ?: ""
        map["device_id"] = PreferenceUtill.getDeviceId(context) ?: ""
        map["ga_session_id"] = PreferenceUtill.getSessionId(context) ?: ""
        TreasureDataLogger.logViewEvent(context, map)
    }

}
