/*
 * A string callback whose invoke ignores its argument and runs no code.
 */
package com.cymero.my.views.fragments

internal object HomeFragmentUpdateMenuItemsClosure4 : Function1<String, Unit> {
    override fun invoke(string: String) {
    }
}
