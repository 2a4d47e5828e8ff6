/*
 * Invoking it asks the wrapped fragment to select its store.
 */
package com.cymero.my.views.fragments

internal class SelfCollectBottomFragmentOnCreateViewClosure5x3(private val fragment: SelfCollectBottomFragment) : () -> Unit {
    override fun invoke() {
        fragment.selectStore()
    }
}
