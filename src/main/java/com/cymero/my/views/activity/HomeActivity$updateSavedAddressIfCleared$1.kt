/*
 * A single shared no-argument callback whose invoke forwards to invoke_2 and returns Unit, so
 * calling it has no effect.
 */
package com.cymero.my.views.activity

import kotlin.jvm.internal.Lambda

internal object `HomeActivity$updateSavedAddressIfCleared$1` : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        invoke_2()
    }

    // Intentionally does nothing.
    fun invoke_2() {}
}
