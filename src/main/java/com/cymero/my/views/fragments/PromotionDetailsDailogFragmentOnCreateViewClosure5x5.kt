package com.cymero.my.views.fragments

internal class PromotionDetailsDailogFragmentOnCreateViewClosure5x5(private val fragment: PromotionDetailsDailogFragment) :
    Function0<Unit> {
    override fun invoke() {
        fragment.openLocationDialog()
    }
}
