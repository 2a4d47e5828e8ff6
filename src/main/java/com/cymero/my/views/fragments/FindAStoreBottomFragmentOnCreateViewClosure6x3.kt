/*
 * Another shared no-argument callback; calling it changes no state.
 */
package com.cymero.my.views.fragments

import kotlin.jvm.internal.Lambda

internal object FindAStoreBottomFragmentOnCreateViewClosure6x3 : Lambda<Unit>(0),
        Function0<Unit> {
    override fun invoke() {}
}
