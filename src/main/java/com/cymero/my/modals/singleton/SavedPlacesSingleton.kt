/*
 * Keeps the saved address results for self-collect/dine-in and delivery in shared process-wide
 * fields.
 */
package com.cymero.my.modals.singleton

import com.cymero.my.GetCustomerAddressQuery
import com.cymero.my.GetSavedAddressQuery

object SavedPlacesSingleton {
    var savedSelfCollectDineInAddressData: GetSavedAddressQuery.Data? = null
    var savedDeliveryAddressData: GetCustomerAddressQuery.Data? = null

    /**
     * Resets both cached address results together, so the next reader sees no saved data.
     */
    fun clear() {
        savedSelfCollectDineInAddressData = null
        savedDeliveryAddressData = null

    }
}
