/*
 * A no-argument callback that does nothing when invoked and holds no state.
 */
package com.cymero.my.views.fragments

internal object MyAccountFragmentLogoutClosure : () -> Unit {
    override fun invoke() {}
}
