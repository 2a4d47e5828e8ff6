/*
 * Keeps one address-location state in a StateFlow, starting from null, coordinates 0.0 and 0.0,
 * and false. updateAddressLocationState replaces it whole, and readers see only the read-only
 * flow.
 */
package com.cymero.my.viewmodals

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class LocalizationViewmodel @Inject constructor() : ViewModel() {

    private val _addressLocationState = MutableStateFlow(AddressLocationState(null, LocationModel(0.0, 0.0), false))
    val addressLocationState = _addressLocationState.asStateFlow()

    fun updateAddressLocationState(addressLocationState: AddressLocationState) {
        _addressLocationState.value = addressLocationState
    }
}
