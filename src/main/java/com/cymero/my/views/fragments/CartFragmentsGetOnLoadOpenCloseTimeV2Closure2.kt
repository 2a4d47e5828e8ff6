package com.cymero.my.views.fragments

/** No-op OpenCloseTimeV2 callback. */
internal object CartFragmentsGetOnLoadOpenCloseTimeV2Closure2 : () -> Unit {
    /**
     * Does nothing; this V2 open/close time callback has no UI side effect.
     */
    override fun invoke() { /* no-op */ }
}
