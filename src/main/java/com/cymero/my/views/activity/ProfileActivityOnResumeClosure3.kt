/*
 * Passes a GetProfileQuery.Data result to onSuccess on the stored receiver, which must be a
 * ProfileActivity when invoked.
 */
package com.cymero.my.views.activity

import com.cymero.my.GetProfileQuery
import kotlin.jvm.functions.Function1

internal class ProfileActivityOnResumeClosure3(private val receiver: Any?) : Function1<GetProfileQuery.Data, Unit> {
    override fun invoke(p0: GetProfileQuery.Data) {
        (receiver as ProfileActivity).onSuccess(p0)
    }
}
