/*
 * Adds an authorization bearer token and store, location, device, channel, deliveryDateTime and
 * customer headers to each outgoing OkHttp request. It reads two saved JSON strings through
 * PreferenceUtill, a location lookup result and a selected saved address, and parses them with
 * Gson. It then branches on whether the delivery/self-collect preference equals "0" and on which
 * of the two parsed objects are present. Every branch adds its headers to one shared builder, and
 * that builder is built only once at the end and passed on. Any exception inside the try block
 * goes to the catch block, which adds a "default" store header set instead.
 */
package com.cymero.my.di

import android.content.Context
import com.google.gson.Gson
import com.cymero.my.GetSavedAddressQuery
import com.cymero.my.GetStoreByLatLongQuery
import com.cymero.my.utills.Constants
import com.cymero.my.utills.PreferenceUtill
import okhttp3.Interceptor
import okhttp3.Response

class AdobeHeaderInterceptor(private val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()

        // The branches below each call build(), but the request that is sent is built from this
        // builder at the end, so only the headers added to it matter.
        val requestBuilder = original.newBuilder()
        // Starts empty, so the header is sent as "" when no delivery time is saved or when a
        // failure happens before the ETA is computed.
        var deliveryDateTime = ""
        try {
            val gson = Gson()
            val locationData = PreferenceUtill.getLocationData(context)
            // Malformed JSON throws here and lands in the catch block; a null string leaves
            // myLocation null, which steers the request into the address-based branches.
            val myLocation = gson.fromJson(locationData, GetStoreByLatLongQuery.Data::class.java)

            val selectedStoreData = PreferenceUtill.getSelectedStoreData(context)
            val address = gson.fromJson(selectedStoreData, GetSavedAddressQuery.AllAddress::class.java)

            //delivery Time
            val deliveryTime = PreferenceUtill.getDeliveryTime(context)
            // The ETA is computed only when the saved delivery time's text is non-empty.
            if (deliveryTime.toString().length > 0) {
                deliveryDateTime = Constants.getEtaTimeCalculated(context)
            }

            val channel: String
            // Only the exact text "0" means delivery; any other value, including null, gives
            // "SELF-COLLECT".
            if (PreferenceUtill.getDeliverySelfCollectSelectedData(context)=="0") {
                channel = "DELIVERY"
            } else {
                channel = "SELF-COLLECT"
            }

            var myDeliveryCollectMyGeoLocationData: String? = null
            if (PreferenceUtill.getDeliverySelfCollectSelectedData(context)=="0" && myLocation != null) {
                // Only the first location is read, and an empty list throws here, which moves
                // control to the catch block.
                myDeliveryCollectMyGeoLocationData = myLocation?.deliveryLocation?.locations?.get(0)?.delivery_tier
            }

            // Delivery mode with a usable tier from the first location.
            if (PreferenceUtill.getDeliverySelfCollectSelectedData(context)=="0" && myLocation != null && myDeliveryCollectMyGeoLocationData != null) {
                // With non-empty raw JSON, the first location's tier and id are sent; for example,
                // a tier of "t2" and a locationId of 5 give store "t2" and location "5".
                if(locationData != null && locationData?.length!! > 0){
                    requestBuilder.addHeader(
                        "Authorization",
                        "Bearer ${
                            PreferenceUtill.getToken(
                                context
                            )
                        }"
                    ).addHeader(
                        "store",
                        myLocation?.deliveryLocation?.locations!!.get(0)?.delivery_tier.toString()
                    )
                        .addHeader(
                            "location",
                            myLocation?.deliveryLocation?.locations!!.get(0)?.locationId.toString()
                        ).addHeader(
                            "device",
                            "android"
                        ).addHeader("channel", channel)
                        .addHeader(
                            "deliveryDateTime",
                            deliveryDateTime.toString()
                        )
                        .addHeader("customer", Constants.getLoggedIn(context))
                        .build()
                }else{
                    // Without raw location JSON, the store falls back to "default" and no location
                    // header is added.
                    requestBuilder.addHeader(
                        "Authorization",
                        "Bearer ${
                            PreferenceUtill.getToken(
                                context
                            )
                        }"
                    ).addHeader(
                        "store",
                        "default"
                    )
                        .addHeader("device", "android").addHeader("channel", channel)
                        .addHeader(
                            "deliveryDateTime",
                            deliveryDateTime.toString()
                        )
                        .addHeader("customer", Constants.getLoggedIn(context))
                        .build()
                }
            } else if (myLocation != null){
                // This branch is reached in self-collect mode, or in delivery mode without a tier.
                // A saved address with a self-collect tier supplies the store and location
                // headers, and the channel is forced to "SELF-COLLECT" whatever the preference
                // says.
                if (address != null && selectedStoreData != null && selectedStoreData?.length!! > 0 && address?.selfcollect_tier != null){
                    requestBuilder.addHeader(
                        "Authorization",
                        "Bearer ${
                            PreferenceUtill.getToken(
                                context
                            )
                        }"
                    ).addHeader("store", address?.selfcollect_tier.toString())
                        .addHeader("location", address?.locationId.toString())
                        .addHeader("device", "android").addHeader("channel", "SELF-COLLECT")
                        .addHeader(
                            "deliveryDateTime",
                            deliveryDateTime.toString()
                        )
                        .addHeader("customer", Constants.getLoggedIn(context))
                        .build()
                }else{
                    // If the address or its tier is missing, the store is "default" and the
                    // channel still follows the preference.
                    requestBuilder.addHeader(
                        "Authorization",
                        "Bearer ${
                            PreferenceUtill.getToken(
                                context
                            )
                        }"
                    ).addHeader(
                        "store",
                        "default"
                    )
                        .addHeader("device", "android").addHeader("channel", channel)
                        .addHeader(
                            "deliveryDateTime",
                            deliveryDateTime.toString()
                        )
                        .addHeader("customer", Constants.getLoggedIn(context))
                        .build()

                }

            }else{
                // No location data was parsed, so only the saved address can supply a store.
                if(address != null){
                    // This applies the same self-collect rule as the branch taken when location
                    // data exists.
                    if (selectedStoreData != null && selectedStoreData?.length!! > 0 && address?.selfcollect_tier != null){
                        requestBuilder.addHeader(
                            "Authorization",
                            "Bearer ${
                                PreferenceUtill.getToken(
                                    context
                                )
                            }"
                        ).addHeader("store", address?.selfcollect_tier.toString())
                            .addHeader("location", address?.locationId.toString())
                            .addHeader("device", "android").addHeader("channel", "SELF-COLLECT")
                            .addHeader(
                                "deliveryDateTime",
                                deliveryDateTime.toString()
                            )
                            .addHeader("customer", Constants.getLoggedIn(context))
                            .build()
                    }else{
                        // Store "default" without a location header, because the address has no
                        // usable self-collect tier.
                        requestBuilder.addHeader(
                            "Authorization",
                            "Bearer ${
                                PreferenceUtill.getToken(
                                    context
                                )
                            }"
                        ).addHeader(
                            "store",
                            "default"
                        )
                            .addHeader("device", "android").addHeader("channel", channel)
                            .addHeader(
                                "deliveryDateTime",
                                deliveryDateTime.toString()
                            )
                            .addHeader("customer", Constants.getLoggedIn(context))
                            .build()

                    }
                }else{
                    // When neither JSON string parsed to an object, the store is the fixed
                    // "my_deliverytier_1" rather than "default".
                    requestBuilder.addHeader(
                        "Authorization",
                        "Bearer ${
                            PreferenceUtill.getToken(
                                context
                            )
                        }"
                    ).addHeader(
                        "store",
                        "my_deliverytier_1"
                    )
                        .addHeader("device", "android").addHeader("channel", channel)
                        .addHeader(
                            "deliveryDateTime",
                            deliveryDateTime.toString()
                        )
                        .addHeader("customer", Constants.getLoggedIn(context))
                        .build()
                }

            }

        }catch (e:Exception){
            // The channel is read from the preference again because the local channel may not have
            // been assigned before the failure. deliveryDateTime keeps whatever value was computed
            // before the exception.
            requestBuilder.addHeader("Authorization", "Bearer ${PreferenceUtill.getToken(context)}").addHeader("store", "default")
                .addHeader("device", "android").addHeader("channel", if(PreferenceUtill.getDeliverySelfCollectSelectedData(context)=="0"){"DELIVERY"}else{"SELF-COLLECT"})
                .addHeader("deliveryDateTime", deliveryDateTime)
                .addHeader("customer", Constants.getLoggedIn(context))
                .build()
        }

        // The request is built once from the builder after every branch and the catch block, and
        // only then handed to the chain.
        val request = requestBuilder.build()
        return chain.proceed(request)
    }
}
