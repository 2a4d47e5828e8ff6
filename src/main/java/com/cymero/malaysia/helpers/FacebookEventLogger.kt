/*
 * Forwards app events and purchases, described as JSON objects, to the Facebook App Events logger.
 * The first getInstance call fixes the context, which must be an Activity; later calls ignore
 * their argument. logEvent picks the richest logEvent overload the JSON allows and adds a standard
 * event for two known names. Both methods catch and print any failure.
 */
package com.cymero.malaysia.helpers

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import java.math.BigDecimal
import java.util.Currency
import org.json.JSONObject
import utils.Converter

class FacebookEventLogger private constructor(private val context: Context) {

    companion object {
        private var instance: FacebookEventLogger? = null

        fun getInstance(context: Context): FacebookEventLogger {
            if (instance == null) {
                instance = FacebookEventLogger(context)
            }
            return instance!!
        }
    }

    init {
        // Kotlin runs initialisers in declaration order, so this runs before logger below is
        // created. A non-Activity context throws ClassCastException here.
        AppEventsLogger.activateApp((context as Activity).application)
    }

    private val logger: AppEventsLogger = AppEventsLogger.newLogger(context)

    fun logEvent(data: JSONObject) {
        try {
            var event: String? = null
            // Double.MIN_VALUE marks a missing price
            var price: Double = Double.MIN_VALUE
            var paramBundle: Bundle? = null

            if (data.has("event")) {
                event = data.getString("event")
            }
            if (data.has("price")) {
                price = data.getDouble("price")
            }
            if (data.has("params")) {
                paramBundle = Converter.bundleFromJson(data.getString("params"))
            }
            // A price is sent only together with params. For example, {"event":"x","price":5}
            // falls through to logEvent("x"), and the price is dropped.
            if (event != null && price != Double.MIN_VALUE && paramBundle != null) {
                logger.logEvent(event, price, paramBundle)
            } else if (event != null && paramBundle != null) {
                logger.logEvent(event, paramBundle)
            } else if (event != null) {
                logger.logEvent(event)
            }

            // These standard events are logged in addition to the custom one above, so a sign_up
            // record produces two events.
            if (event != null && event == "deals_for_you_10secs_stay") {
                val parameters = Bundle()
                parameters.putString("deals_for_you_10secs_stay", "deals_for_you_10secs_stay")
                logger.logEvent(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, parameters)
            } else if (event != null && event == "sign_up") {
                logger.logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun logPurchase(data: JSONObject) {
        // A missing key or an unknown currency code throws, and the purchase is not logged.
        try {
            logger.logPurchase(
                BigDecimal.valueOf(data.getDouble("price")),
                Currency.getInstance(data.getString("currency")),
                Converter.bundleFromJson(data.getString("params"))
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
