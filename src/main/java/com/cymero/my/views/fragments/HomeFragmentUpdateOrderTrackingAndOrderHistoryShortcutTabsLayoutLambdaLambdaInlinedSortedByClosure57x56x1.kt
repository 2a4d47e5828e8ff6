/*
 * Orders shortcut tab items from lowest to highest priority with compareValues. Both arguments are
 * cast first, so a non-ShortcutTabsItem element throws ClassCastException.
 */
package com.cymero.my.views.fragments

import com.cymero.my.modals.dashboard.ShortcutTabs

import kotlin.comparisons.compareValues

class HomeFragmentUpdateOrderTrackingAndOrderHistoryShortcutTabsLayoutLambdaLambdaInlinedSortedByClosure57x56x1<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((a as ShortcutTabs.ShortcutTabsItem).priority, (b as ShortcutTabs.ShortcutTabsItem).priority)
}
