/*
 * Wraps a ProfileActivity receiver so that invoking it calls showLoading, with the receiver cast
 * on each call.
 */
package com.cymero.my.views.activity

import kotlin.jvm.functions.Function0

internal class ProfileActivityOnCreateClosure3x6(private val receiver: Any?) : Function0<Unit> {
    override fun invoke() {
        (receiver as ProfileActivity).showLoading()
    }
}
