/*
 * Orders pairs by their Int first component alone, ignoring the second value.
 */
package com.cymero.my.views.activity

class ProductDetailPageActivityAddonsInlinedSortedByClosure<T> : Comparator<Pair<Int, T>> {
    override fun compare(o1: Pair<Int, T>, o2: Pair<Int, T>): Int =
        compareValues(o1.first, o2.first)
}
