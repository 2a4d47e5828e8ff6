/*
 * A callback whose invocation has no effect and which keeps no state.
 */
package com.cymero.my.views.fragments

internal object MyAccountFragmentLogoutClosure2 : () -> Unit {
    override fun invoke() {}
}
