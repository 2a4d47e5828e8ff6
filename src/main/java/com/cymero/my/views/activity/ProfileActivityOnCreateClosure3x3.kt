/*
 * Passes an UpdateProfileWithoutDobMutation.Data result to onSuccess on the stored receiver, which
 * is cast on every call and must be a ProfileActivity.
 */
package com.cymero.my.views.activity

import com.cymero.my.UpdateProfileWithoutDobMutation
import kotlin.jvm.functions.Function1

internal class ProfileActivityOnCreateClosure3x3(private val receiver: Any?) : Function1<UpdateProfileWithoutDobMutation.Data, Unit> {
    override fun invoke(p0: UpdateProfileWithoutDobMutation.Data) {
        (receiver as ProfileActivity).onSuccess(p0)
    }
}
