/*
 * Holds the fragment and, when invoked, calls only its removeOldApplyNewCoupon method.
 */
package com.cymero.my.views.fragments

internal class PromotionDetailsDailogFragmentApplyPromotionClosure4x1(private val fragment: PromotionDetailsDailogFragment) :
    Function0<Unit> {
    override fun invoke() {
        fragment.removeOldApplyNewCoupon()
    }
}
