/*
 * Callbacks for tapping an address row, taken from either the customer address query or the saved
 * address query.
 */
package com.cymero.my.interfaces

import com.cymero.my.GetCustomerAddressQuery
import com.cymero.my.GetSavedAddressQuery

interface OnClickOnDeliveryAddrItemInterfaces {
    fun onClick(position: Int, item: GetCustomerAddressQuery.Address)
    /**
     * Saved-address taps also carry a type string.
     */
    fun onStoreSaved(position: Int, item: GetSavedAddressQuery.AllAddress, type: String)
}
