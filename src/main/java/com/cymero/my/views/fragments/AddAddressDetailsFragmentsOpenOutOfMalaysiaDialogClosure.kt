/*
 * No-argument callback that calls dismissCall on the fragment it holds.
 */
package com.cymero.my.views.fragments

internal class AddAddressDetailsFragmentsOpenOutOfMalaysiaDialogClosure(private val fragment: AddAddressDetailsFragments) : () -> Unit {
    override fun invoke(): Unit {
        fragment.dismissCall()
    }
}
