/*
 * Accepts a string and ignores it, giving a no-op one-argument callback.
 */
package com.cymero.my.views.activity

internal object PromotionsActivityRemoveCartItemsBreakFastClosure4 : Function1<String, Unit> {
    override fun invoke(text: String) {}
}
