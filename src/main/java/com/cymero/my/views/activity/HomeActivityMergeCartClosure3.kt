/*
 * Forwards successful MergeCartsMutation data unchanged to the held HomeActivity's onSuccess
 * overload for that type.
 */
package com.cymero.my.views.activity

import com.cymero.my.MergeCartsMutation

internal class HomeActivityMergeCartClosure3 internal constructor(
    private val activity: HomeActivity
) : (MergeCartsMutation.Data) -> Unit {
    override fun invoke(response: MergeCartsMutation.Data) {
        activity.onSuccess(response)
    }
}
