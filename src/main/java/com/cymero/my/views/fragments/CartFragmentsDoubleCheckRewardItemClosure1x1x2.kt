/*
 * Singleton zero-argument callback; invoke returns immediately without touching any state.
 */
package com.cymero.my.views.fragments

// No-op callback.
object CartFragmentsDoubleCheckRewardItemClosure1x1x2 : Function0<Unit> {

    override fun invoke() {

    }
}
