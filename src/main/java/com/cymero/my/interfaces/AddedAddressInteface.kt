/*
 * Callback that lets a caller learn that adding an address succeeded.
 */
package com.cymero.my.interfaces

interface AddedAddressInteface {
    fun onAddedSuccess()
}
