/*
 * A single shared no-argument callback whose invocation does nothing.
 */
package com.cymero.my.views.fragments

internal object SelfCollectBottomFragmentOnCreateViewClosure7x2 : () -> Unit {
    override fun invoke() {
    }
}
