/*
 * Key selector for ordering Int–SelectedItemDataModel pairs: it returns the model's weight and
 * ignores the Int.
 */
package com.cymero.my.views.activity

import com.cymero.my.modals.SelectedItemDataModel

internal object ProductDetailPageActivityRefreshListDataSortedMapClosure : (Pair<Int, SelectedItemDataModel>) -> Comparable<*> {
    override fun invoke(p1: Pair<Int, SelectedItemDataModel>): Comparable<*> {
        return p1.second.weight
    }

}
