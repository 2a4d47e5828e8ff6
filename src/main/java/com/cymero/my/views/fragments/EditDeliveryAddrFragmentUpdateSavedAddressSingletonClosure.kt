/*
 * A shared no-argument callback whose invoke does nothing when called.
 */
package com.cymero.my.views.fragments

import kotlin.jvm.internal.Lambda

internal object EditDeliveryAddrFragmentUpdateSavedAddressSingletonClosure : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {}
}
