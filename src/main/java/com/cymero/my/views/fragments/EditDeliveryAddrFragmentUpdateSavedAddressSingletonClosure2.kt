/*
 * Another shared no-argument callback; invoking it has no effect.
 */
package com.cymero.my.views.fragments

import kotlin.jvm.internal.Lambda

internal object EditDeliveryAddrFragmentUpdateSavedAddressSingletonClosure2 : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {}
}
