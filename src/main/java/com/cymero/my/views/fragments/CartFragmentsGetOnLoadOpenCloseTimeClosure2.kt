package com.cymero.my.views.fragments

/** No-op OpenCloseTime callback. */
internal object CartFragmentsGetOnLoadOpenCloseTimeClosure2 : () -> Unit {
    /**
     * Does nothing; this open/close time callback has no UI side effect.
     */
    override fun invoke() { /* no-op */ }
}
