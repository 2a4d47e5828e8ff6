package com.cymero.my.views.activity

// Callback that intentionally ignores its argument
internal object HomeActivityCheckIsProductAvailabilityClosure4 : (String) -> Unit {
    /**
     * The string argument is accepted and dropped without any effect.
     */
    override fun invoke(value: String) {}
}
