/*
 * Does nothing when called and serves as an empty no-argument callback.
 */
package com.cymero.my.views.activity

internal object PromotionsActivityRemoveCartItemsBreakFastClosure : Function0<Unit> {
    override fun invoke() {}
}
