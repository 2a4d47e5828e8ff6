package com.cymero.my.views.fragments

internal object PromotionDetailsDailogFragmentOnRedirectOnCurrentLocationBottomSheetFragmentClosure : Function0<Unit> {
    override fun invoke() {}
}
