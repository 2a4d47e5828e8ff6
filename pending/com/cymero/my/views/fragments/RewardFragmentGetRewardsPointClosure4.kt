/*
 * Wraps a reference to RewardFragment.onError as a one-argument function over a nullable String,
 * passing the message, null included, unchanged to the receiver.
 */
package com.cymero.my.views.fragments

import kotlin.jvm.internal.FunctionReferenceImpl

internal class RewardFragmentGetRewardsPointClosure4(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        RewardFragment::class.java,
        "onError",
        "onError(Ljava/lang/String;)V",
        0
    ), Function1<String?, Unit> {
    override fun invoke(p1: String?) {
        (this.receiver as RewardFragment).onError(p1)
    }
}
