/*
 * Key selector that returns the pair's first Int as the comparable value, ignoring the model.
 */
package com.cymero.my.views.activity

import com.cymero.my.modals.SelectedItemDataModel

internal object ProductDetailPageActivityRefreshListDataSortedMapClosure4 : (Pair<Int, SelectedItemDataModel>) -> Comparable<*> {
    override fun invoke(p1: Pair<Int, SelectedItemDataModel>): Comparable<*> {
        return p1.first

    }

}
