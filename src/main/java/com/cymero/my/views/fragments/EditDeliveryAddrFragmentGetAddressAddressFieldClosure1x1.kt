/*
 * Predicate that keeps a string only when it is neither null nor empty, so whitespace such as " "
 * still passes.
 */
package com.cymero.my.views.fragments

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object EditDeliveryAddrFragmentGetAddressAddressFieldClosure1x1 : Lambda<Boolean>(1), Function1<String?, Boolean> {
    override fun invoke(str: String?): Boolean {
        return !str.isNullOrEmpty()
    }
}
