/*
 * A callback with no arguments; invoking it runs no code and returns Unit.
 */
package com.cymero.my.views.fragments

internal object HomeFragmentValidateCartClosure2 : Function0<Unit> {
    override fun invoke() {
    }

}
