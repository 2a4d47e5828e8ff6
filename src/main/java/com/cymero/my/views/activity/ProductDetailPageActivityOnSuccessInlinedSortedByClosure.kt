package com.cymero.my.views.activity

// Orders pairs by their numeric first component
class ProductDetailPageActivityOnSuccessInlinedSortedByClosure<T> : Comparator<T> {
    /**
     * Keys are truncated to Int, so 2.9 and 2.1 compare as equal.
     */
    override fun compare(o1: T, o2: T): Int = compareValues(
        ((o1 as Pair<*, *>).first as Number).toInt(), ((o2 as Pair<*, *>).first as Number).toInt())
}
