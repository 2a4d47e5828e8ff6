/*
 * A one-argument callback that takes a nullable String and ignores it.
 */
package com.cymero.my.views.fragments

import kotlin.jvm.internal.Lambda

internal object EditDeliveryAddrFragmentUpdateSavedAddressSingletonClosure4 : Lambda<Unit>(1),
        (String?) -> Unit {
    override fun invoke(p1: String?) {}
}
