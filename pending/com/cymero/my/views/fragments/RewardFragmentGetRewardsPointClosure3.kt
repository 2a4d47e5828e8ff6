/*
 * Wraps a reference to RewardFragment.onSuccess as a one-argument function over nullable
 * GetRewardsQuery.Data, passing the argument, null included, unchanged to the receiver cast to
 * RewardFragment.
 */
package com.cymero.my.views.fragments

import com.cymero.my.GetRewardsQuery

import kotlin.jvm.internal.FunctionReferenceImpl

internal class RewardFragmentGetRewardsPointClosure3(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        RewardFragment::class.java,
        "onSuccess",
        "onSuccess(Lcom/cymero/my/GetRewardsQuery\$Data;)V",
        0
    ), Function1<GetRewardsQuery.Data?, Unit> {
    override fun invoke(p1: GetRewardsQuery.Data?) {
        (this.receiver as RewardFragment).onSuccess(p1)
    }
}
