package com.cymero.my.views.activity

import com.cymero.my.GetProfileQuery
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Targets the onSuccess overload for GetProfileQuery.Data, selected by the parameter type in the
 * signature string.
 */
internal class ProfileActivityOnResumeClosure3(p: Any?) :
    FunctionReferenceImpl(1, p, ProfileActivity::class.java, "onSuccess", "onSuccess(Lcom/cymero/my/GetProfileQuery\$Data;)V", 0),
    Function1<GetProfileQuery.Data, Unit> {
    override fun invoke(p0: GetProfileQuery.Data) {
        (receiver as ProfileActivity).onSuccess(p0)
    }
}
