/*
 * Wraps a reference to RewardFragment.showLoading as a no-argument function; invoking it casts the
 * stored receiver to RewardFragment and calls that method.
 */
package com.cymero.my.views.fragments

import kotlin.jvm.internal.FunctionReferenceImpl

internal class RewardFragmentGetRewardsPointClosure2(receiver: Any?) :
    FunctionReferenceImpl(
        0,
        receiver,
        RewardFragment::class.java,
        "showLoading",
        "showLoading()V",
        0
    ), Function0<Unit> {
    override fun invoke() {
        (this.receiver as RewardFragment).showLoading()
    }
}
