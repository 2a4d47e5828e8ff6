/*
 * A callback that takes a customer address query result and stores it in
 * SavedPlacesSingleton.savedDeliveryAddressData, overwriting any earlier value on each call.
 */
package com.cymero.my.views.fragments

import com.cymero.my.GetCustomerAddressQuery
import com.cymero.my.modals.singleton.SavedPlacesSingleton
import kotlin.jvm.internal.Lambda

internal object EditDeliveryAddrFragmentUpdateSavedAddressSingletonClosure3 : Lambda<Unit>(1),
        (GetCustomerAddressQuery.Data) -> Unit {
    override fun invoke(customerAddressData: GetCustomerAddressQuery.Data) {
        SavedPlacesSingleton.savedDeliveryAddressData = customerAddressData
    }
}
