/*
 * Empty callback: invoking it has no effect and returns Unit.
 */
package com.cymero.my.views.fragments

internal object AddAddressDetailsFragmentsOnCreateViewClosure7x2 : () -> Unit {
    override fun invoke(): Unit {

    }
}
