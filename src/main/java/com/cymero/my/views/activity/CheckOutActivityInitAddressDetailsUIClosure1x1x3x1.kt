/*
 * A callback that refreshes the delivery address state in the view model first and then rebuilds
 * the address details UI from it.
 */
package com.cymero.my.views.activity

internal class CheckOutActivityInitAddressDetailsUIClosure1x1x3x1(
    private val activity: CheckOutActivity
) : () -> Unit {
    override fun invoke() {
        activity.checkoutViewModal.updateDeliveryAddressUiState()
        activity.initAddressDetailsUI()
    }
}
