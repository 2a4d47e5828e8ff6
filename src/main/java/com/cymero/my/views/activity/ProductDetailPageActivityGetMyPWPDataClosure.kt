/*
 * Singleton function object whose invoke returns at once and changes no state.
 */
package com.cymero.my.views.activity

// No-op callback
internal object ProductDetailPageActivityGetMyPWPDataClosure : () -> Unit {
    override fun invoke() {}
}
