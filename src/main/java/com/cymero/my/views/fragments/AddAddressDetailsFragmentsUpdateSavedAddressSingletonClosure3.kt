/*
 * Stores the received customer address data in SavedPlacesSingleton.savedDeliveryAddressData,
 * replacing any earlier value, so later readers of that field see this result.
 */
package com.cymero.my.views.fragments

import com.cymero.my.GetCustomerAddressQuery
import com.cymero.my.modals.singleton.SavedPlacesSingleton

object AddAddressDetailsFragmentsUpdateSavedAddressSingletonClosure3 : (GetCustomerAddressQuery.Data) -> Unit {

    override fun invoke(customerAddressData: GetCustomerAddressQuery.Data) {
        SavedPlacesSingleton.savedDeliveryAddressData = customerAddressData
    }
}
