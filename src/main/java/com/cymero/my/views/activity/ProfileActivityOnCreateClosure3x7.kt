/*
 * Passes an UpdateProfileMutation.Data result to onSuccess on the stored receiver, which must be a
 * ProfileActivity when invoked.
 */
package com.cymero.my.views.activity

import com.cymero.my.UpdateProfileMutation
import kotlin.jvm.functions.Function1

internal class ProfileActivityOnCreateClosure3x7(private val receiver: Any?) : Function1<UpdateProfileMutation.Data, Unit> {
    override fun invoke(p0: UpdateProfileMutation.Data) {
        (receiver as ProfileActivity).onSuccess(p0)
    }
}
