package com.cymero.my.views.activity

import kotlin.jvm.functions.Function0

/**
 * A no-op callback. Invoking it has no effect.
 */
object HomeActivityRegisterTokenClosure2 : Function0<Unit> {
    override fun invoke() {}
}
