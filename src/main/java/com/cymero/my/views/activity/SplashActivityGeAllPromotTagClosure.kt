/*
 * Singleton callback taking no arguments; invoking it does nothing and returns Unit.
 */
package com.cymero.my.views.activity

internal object SplashActivityGeAllPromotTagClosure : Function0<Unit> {
    override fun invoke() {
    }
}
