package com.cymero.my.views.fragments

/** No-op OpenCloseTimeV2 callback. */
internal object CartFragmentsGetOnLoadOpenCloseTimeV2Closure : () -> Unit {
    /**
     * Does nothing; the V2 open/close time load starts with no loading indicator.
     */
    override fun invoke() { /* no-op */ }
}
