/*
 * Does nothing when invoked; an empty callback taking no arguments and returning Unit.
 */
package com.cymero.my.views.fragments

internal object AddAddressDetailsFragmentsClosure : () -> Unit {
    override fun invoke(): Unit {

    }
}
