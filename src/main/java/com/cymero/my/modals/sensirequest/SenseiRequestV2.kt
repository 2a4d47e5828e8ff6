/*
 * Mirrors SenseiRequest but takes a pageType string instead of a Config; pageType and the three
 * nullable lists have no defaults, so callers must pass them.
 */
package com.cymero.my.modals.sensirequest

data class SenseiRequestV2 (
        val storeViewCode : String = "",
        val environmentId: String = "",
        val currentSku:String = "",
        val cartSkus: List<String>?,
        val userViewHistory: List<Any>?,
        val websiteCode:String = "",
        val storeCode:String = "",
        val category:String = "",
        val userPurchaseHistory: List<Any>?,
        val pageType:String
)
