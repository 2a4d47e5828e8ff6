package com.cymero.my.views.activity

// Callback that intentionally does nothing
internal object HomeActivityCheckIsProductAvailabilityClosure : () -> Unit {
    /**
     * Used where a callback is required but no action is needed.
     */
    override fun invoke() {}
}
