/*
 * Test that is true only for a non-null, non-empty string, so null and "" fail while " " passes.
 */
package com.cymero.my.views.fragments

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object EditDeliveryAddrFragmentSetAddressFromEditDataStreetAddressClosure : Lambda<Boolean>(1), Function1<String?, Boolean> {
    override fun invoke(str: String?): Boolean {
        return !str.isNullOrEmpty()
    }
}
