/*
 * Singleton callback receiving one string, which it discards without acting on.
 */
package com.cymero.my.views.activity

internal object SplashActivityGetOrderValueConfigClosure4 : Function1<String, Unit> {
    override fun invoke(it: String) {}
}
