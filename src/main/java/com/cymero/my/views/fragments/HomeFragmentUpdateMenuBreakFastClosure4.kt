/*
 * Accepts a String and ignores it, returning Unit with no side effects.
 */
package com.cymero.my.views.fragments

internal object HomeFragmentUpdateMenuBreakFastClosure4 : (String) -> Unit {
    override fun invoke(value: String) {}
}
