/*
 * Mutable place record with nullable placeId; both texts default to empty strings.
 */
package com.cymero.my.modals

data class PlaceDataModel(var placeId:String?, var fullText:String="",var primaryText:String="")
