/*
 * Mutable lable/value pair; value starts empty when omitted, lable may be null.
 */
package com.cymero.my.modals

data class OfferListData(var lable:String?, var value:String="")
