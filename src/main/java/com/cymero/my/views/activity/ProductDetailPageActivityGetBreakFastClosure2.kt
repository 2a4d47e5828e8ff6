/*
 * No-argument callback whose body is empty, so calling it does nothing.
 */
package com.cymero.my.views.activity

object ProductDetailPageActivityGetBreakFastClosure2 : Function0<Unit> {
    override fun invoke() {}
}
