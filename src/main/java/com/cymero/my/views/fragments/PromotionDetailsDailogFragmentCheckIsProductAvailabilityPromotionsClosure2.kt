/*
 * A no-argument callback whose invoke does nothing and returns Unit.
 */
package com.cymero.my.views.fragments

internal object PromotionDetailsDailogFragmentCheckIsProductAvailabilityPromotionsClosure2 : Function0<Unit> {
    override fun invoke() {}
}
