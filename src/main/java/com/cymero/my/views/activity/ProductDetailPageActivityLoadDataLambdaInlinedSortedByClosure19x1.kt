/*
 * Compares two elements by their weight after casting both to SelectedItemDataModel; an element of
 * any other type throws ClassCastException.
 */
package com.cymero.my.views.activity

import com.cymero.my.modals.SelectedItemDataModel

// Orders selected options by weight
class ProductDetailPageActivityLoadDataLambdaInlinedSortedByClosure19x1<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int = compareValues(
        (o1 as SelectedItemDataModel).weight, (o2 as SelectedItemDataModel).weight)
}
