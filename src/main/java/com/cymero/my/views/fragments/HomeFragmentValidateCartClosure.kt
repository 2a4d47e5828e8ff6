/*
 * A callback object with no arguments whose invoke has no effect.
 */
package com.cymero.my.views.fragments

internal object HomeFragmentValidateCartClosure : Function0<Unit> {
    override fun invoke() {
        // no op
    }

}
