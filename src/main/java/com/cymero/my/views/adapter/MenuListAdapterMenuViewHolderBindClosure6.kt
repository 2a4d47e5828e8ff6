/*
 * A singleton predicate that returns true when a string contains the "DayPromo#" marker.
 */
package com.cymero.my.views.adapter

import kotlin.jvm.functions.Function1

internal object MenuListAdapterMenuViewHolderBindClosure6: Function1<String, Boolean> {
    override fun invoke(it: String): Boolean {
        return it.contains("DayPromo#")
    }
}
