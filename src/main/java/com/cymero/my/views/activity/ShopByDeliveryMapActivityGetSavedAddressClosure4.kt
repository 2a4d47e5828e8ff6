package com.cymero.my.views.activity

/** Callback that ignores the value it receives. */
internal object ShopByDeliveryMapActivityGetSavedAddressClosure4 : (String?) -> Unit {
    /**
     * Used where a callback is required but its value is not needed.
     */
    override fun invoke(value: String?) {
    }
}
