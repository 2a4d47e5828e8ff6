/*
 * Filter that accepts a string only when it is non-null and has at least one character, e.g. "a"
 * passes, "" fails.
 */
package com.cymero.my.views.fragments

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object EditDeliveryAddrFragmentOnCreateViewAddressFieldClosure9x1 : Lambda<Boolean>(1), Function1<String?, Boolean> {
    override fun invoke(str: String?): Boolean {
        return !str.isNullOrEmpty()
    }
}
