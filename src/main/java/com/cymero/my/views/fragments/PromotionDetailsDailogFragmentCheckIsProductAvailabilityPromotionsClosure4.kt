/*
 * A one-argument callback that takes a response body string and ignores it.
 */
package com.cymero.my.views.fragments

internal object PromotionDetailsDailogFragmentCheckIsProductAvailabilityPromotionsClosure4 : Function1<String, Unit> {
    override fun invoke(body: String) {}
}
