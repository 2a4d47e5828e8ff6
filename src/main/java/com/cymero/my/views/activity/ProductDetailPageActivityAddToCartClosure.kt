/*
 * A no-op callback: invoking it does nothing and returns Unit.
 */
package com.cymero.my.views.activity

object ProductDetailPageActivityAddToCartClosure : Function0<Unit> {
    override fun invoke() {}
}
