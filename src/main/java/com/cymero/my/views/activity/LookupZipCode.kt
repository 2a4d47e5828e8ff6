/*
 * Fills the caller's three Ref holders with state, city and zipcode found for the current
 * coordinates; on an empty result or any exception they keep their earlier values.
 */
package com.cymero.my.views.activity

import com.cymero.my.utills.Constants
import kotlin.jvm.internal.Ref

private fun FindAStoreActivity.lookupZipCode(
    state: Ref.ObjectRef<String>,
    city: Ref.ObjectRef<String>,
    zipcode: Ref.ObjectRef<String>
) {

    try {
        val zipCode = Constants.getZipCode(this, mCurrentLatitude, mCurrentLongitude)
        if (!zipCode.isNullOrEmpty()) {
            state.element = zipCode["state"].toString()
            city.element = zipCode["city"].toString()
            zipcode.element = zipCode["zipcode"].toString()
        }
    } catch (ex: Exception) {}

}
