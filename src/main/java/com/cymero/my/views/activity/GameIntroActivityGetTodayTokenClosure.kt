/*
 * A no-argument callback singleton whose invocation has no effect.
 */
package com.cymero.my.views.activity

object GameIntroActivityGetTodayTokenClosure : () -> Unit {
    override fun invoke() {
        // Do Nothing...
    }
}
