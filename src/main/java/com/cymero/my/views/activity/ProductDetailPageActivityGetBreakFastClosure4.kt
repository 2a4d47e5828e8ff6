/*
 * Accepts a nullable string, does nothing with it, and returns Unit.
 */
package com.cymero.my.views.activity

object ProductDetailPageActivityGetBreakFastClosure4 : Function1<String?, Unit> {
    override fun invoke(s: String?) {}
}
