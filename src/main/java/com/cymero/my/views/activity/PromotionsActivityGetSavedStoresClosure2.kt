package com.cymero.my.views.activity

internal object PromotionsActivityGetSavedStoresClosure2 : () -> Unit {
    override fun invoke() { /* nothing to do for this callback */ }
}
