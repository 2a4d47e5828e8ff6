/*
 * Sorts selected items by ascending weight; for example, weights 3, 0, 1 come out as 0, 1, 3.
 */
package com.cymero.my.views.activity

import com.cymero.my.modals.SelectedItemDataModel

class ProductDetailPageActivityCheckCustomizableOptionsInlinedSortByClosure<T> : Comparator<SelectedItemDataModel> {
    override fun compare(o1: SelectedItemDataModel, o2: SelectedItemDataModel): Int =
        compareValues(o1.weight, o2.weight)
}
