/*
 * No-argument callback whose invoke does nothing and returns Unit.
 */
package com.cymero.my.views.activity


object HomeActivityRegisterTokenClosure : Function0<Unit> {
    override fun invoke() {}
}
