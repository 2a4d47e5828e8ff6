package com.cymero.my.views.fragments

/** No-op reward points callback. */
internal object CartFragmentsGetMyRewardPointsClosure : () -> Unit {
    /**
     * Does nothing, so the reward points request runs with no start-side UI change.
     */
    override fun invoke() { /* no-op */ }
}
