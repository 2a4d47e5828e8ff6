/*
 * Orders nullable options by sort_order; compareValues puts a null option or a null sort_order
 * before any non-null value.
 */
package com.cymero.my.views.activity

import com.cymero.my.GetPDPDetailQuery

class ProductDetailPageActivityCallUpSizeRemainDataInlinedSortedByClosure<T> : Comparator<GetPDPDetailQuery.Option?> {
    override fun compare(o1: GetPDPDetailQuery.Option?, o2: GetPDPDetailQuery.Option?): Int =
        compareValues(o1?.sort_order, o2?.sort_order)

}
