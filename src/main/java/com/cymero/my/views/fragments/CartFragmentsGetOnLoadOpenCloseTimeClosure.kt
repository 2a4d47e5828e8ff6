package com.cymero.my.views.fragments

/** No-op OpenCloseTime callback. */
internal object CartFragmentsGetOnLoadOpenCloseTimeClosure : () -> Unit {
    /**
     * Does nothing; the open/close time load starts with no loading indicator.
     */
    override fun invoke() { /* no-op */ }
}
