/*
 * Single shared callback that receives customer address query data and stores it in the shared
 * saved-places object.
 */
package com.cymero.my.views.activity

import com.cymero.my.GetCustomerAddressQuery
import com.cymero.my.modals.singleton.SavedPlacesSingleton

internal object HomeActivityUpdateSavedAddressIfClearedClosure3 : (GetCustomerAddressQuery.Data) -> Unit {
    override fun invoke(customerAddressData: GetCustomerAddressQuery.Data) {
        // Each call overwrites the previous value, so readers see only the latest data.
        SavedPlacesSingleton.savedDeliveryAddressData = customerAddressData
    }
}
