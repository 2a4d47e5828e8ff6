/*
 * Predicate that is true for strings containing the "DayPromo#" marker.
 */
package com.cymero.my.views.adapter

import kotlin.jvm.internal.Lambda

internal object MenuHorizontalAdapterMenuViewHolderBindClosure9 : Lambda<Boolean>(1), (String) -> Boolean {
    override fun invoke(it: String): Boolean = it.contains("DayPromo#")
}
