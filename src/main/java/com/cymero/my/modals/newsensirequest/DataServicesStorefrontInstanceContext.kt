/*
 * Describes the identity of a store, store view, website and environment as a value mapped with
 * Gson, binding each property to a snake_case JSON key through SerializedName. NewSensiData
 * carries it, and NewSensiRequest wraps that under data.
 */
package com.cymero.my.modals.newsensirequest

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor. As a result, keys
 * missing from parsed JSON keep empty strings, zero ids or, for catalogExtensionVersion alone,
 * null.
 */
data class DataServicesStorefrontInstanceContext(
    @SerializedName("store_code") val storeCode: String = "",
    @SerializedName("store_id") val storeId: Int = 0,
    @SerializedName("environment_id") val environmentId: String = "",
    @SerializedName("store_view_code") val storeViewCode: String = "",
    @SerializedName("website_code") val websiteCode: String = "",
    @SerializedName("store_view_id") val storeViewId: Int = 0,
    @SerializedName("store_view_currency_code") val storeViewCurrencyCode: String = "",
    @SerializedName("store_url") val storeUrl: String = "",
    @SerializedName("website_name") val websiteName: String = "",
    @SerializedName("environment") val environment: String = "",
    @SerializedName("store_view_name") val storeViewName: String = "",
    @SerializedName("catalog_extension_version") val catalogExtensionVersion: String? = null,
    @SerializedName("store_name") val storeName: String = "",
    @SerializedName("base_currency_code") val baseCurrencyCode: String = "",
    @SerializedName("website_id") val websiteId: Int = 0
)
