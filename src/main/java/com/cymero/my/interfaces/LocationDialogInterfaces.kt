/*
 * Callbacks a location dialog uses to hand back a chosen location, refresh addresses, menus or
 * cart state, and report that it was dismissed.
 */
package com.cymero.my.interfaces

interface LocationDialogInterfaces {
    fun onRedirect(
        isDeliveryOrSelf: Boolean,
        mLat: Double,
        mLong: Double,
        mAddress: String,
        type: String = ""
    )

    fun onRedirectOnCurrentLocation(
        isDeliveryOrSelf: Boolean,
        mLat: Double,
        mLong: Double,
        mAddress: String,
        type: String = ""
    )

    /**
     * Unlike the two redirect callbacks, type is required here and has no default value.
     */
    fun updateGeoData(
        type: String,
        mLat: Double,
        mLong: Double,
        mAddress: String
    )

    fun updateAddress()
    fun onPartialLocalization()
    fun onLocationDialogDismiss()
    fun updateMenus()
    fun openTimeDialog()
    fun doValidateCart()
    fun doRemoveCartBreakfast()
    fun doRemoveCart()
}
