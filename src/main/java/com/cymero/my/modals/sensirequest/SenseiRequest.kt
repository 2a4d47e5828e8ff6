/*
 * Holds one request's inputs: the string codes default to empty, while the three nullable lists
 * and the Config have no defaults and must be passed.
 */
package com.cymero.my.modals.sensirequest

data class SenseiRequest (
    val storeViewCode : String = "",
    val environmentId: String = "",
    val currentSku:String = "",
    val cartSkus: List<String>?,
    val userViewHistory: List<Any>?,
    val websiteCode:String = "",
    val storeCode:String = "",
    val category:String = "",
    val userPurchaseHistory: List<Any>?,
    val config:Config
)
