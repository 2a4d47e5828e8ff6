/*
 * Orders shortcut tab items by ascending priority using compareValues. Each argument is cast to
 * ShortcutTabsItem, so any other element type throws ClassCastException.
 */
package com.cymero.my.views.fragments

import com.cymero.my.modals.dashboard.ShortcutTabs

import kotlin.comparisons.compareValues

class HomeFragmentUpdateOrderTrackingAndOrderHistoryShortcutTabsLayoutLambdaLambdaInlinedSortedByClosure57x53x1<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((a as ShortcutTabs.ShortcutTabsItem).priority, (b as ShortcutTabs.ShortcutTabsItem).priority)
}
