/*
 * A string callback whose invoke discards the message and does nothing.
 */
package com.cymero.my.views.fragments

internal object HomeFragmentValidateCartClosure4 : Function1<String, Unit> {
    override fun invoke(message: String) {
    }
}
