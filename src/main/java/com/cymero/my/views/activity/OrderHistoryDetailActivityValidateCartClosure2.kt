package com.cymero.my.views.activity

/**
 * Callback used by validateCart that does nothing.
 */
internal object OrderHistoryDetailActivityValidateCartClosure2 : Function0<Unit> {
    /**
     * Invoking this has no side effects and always returns Unit.
     */
    override fun invoke() {}
}
