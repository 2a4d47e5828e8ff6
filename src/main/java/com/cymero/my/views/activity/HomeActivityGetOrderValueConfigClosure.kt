/*
 * A shared no-argument callback whose invoke does nothing and returns Unit.
 */
package com.cymero.my.views.activity

internal object HomeActivityGetOrderValueConfigClosure : Function0<Unit> {
    override fun invoke() {
    }
}
