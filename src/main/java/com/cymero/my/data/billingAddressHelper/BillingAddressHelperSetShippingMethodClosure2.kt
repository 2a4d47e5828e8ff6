/*
 * A no-argument callback whose invoke does nothing at all.
 */
package com.cymero.my.data.billingAddressHelper

internal object BillingAddressHelperSetShippingMethodClosure2 : Function0<Unit> {
    override fun invoke() {}
}
