package com.cymero.my.views.activity

import com.cymero.my.UpdateProfileMutation
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Targets the onSuccess overload for UpdateProfileMutation.Data. Only the parameter type separates
 * it from the other onSuccess overloads.
 */
internal class ProfileActivityOnCreateClosure3x7(p: Any?) :
    FunctionReferenceImpl(1, p, ProfileActivity::class.java, "onSuccess", "onSuccess(Lcom/cymero/my/UpdateProfileMutation\$Data;)V", 0),
    Function1<UpdateProfileMutation.Data, Unit> {
    override fun invoke(p0: UpdateProfileMutation.Data) {
        (receiver as ProfileActivity).onSuccess(p0)
    }
}
