package com.cymero.my.views.fragments

/** No-op OpenCloseTimeV2 (String) callback. */
internal object CartFragmentsGetOnLoadOpenCloseTimeV2Closure4 : (String?) -> Unit {
    /**
     * Ignores the message, so a failed V2 open/close time load shows nothing to the user.
     */
    override fun invoke(msg: String?) { /* no-op */ }
}
