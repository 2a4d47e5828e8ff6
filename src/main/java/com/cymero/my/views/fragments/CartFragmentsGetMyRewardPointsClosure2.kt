package com.cymero.my.views.fragments

/** No-op reward points callback. */
internal object CartFragmentsGetMyRewardPointsClosure2 : () -> Unit {
    /**
     * Does nothing, so this reward points callback leaves the screen unchanged.
     */
    override fun invoke() { /* no-op */ }
}
