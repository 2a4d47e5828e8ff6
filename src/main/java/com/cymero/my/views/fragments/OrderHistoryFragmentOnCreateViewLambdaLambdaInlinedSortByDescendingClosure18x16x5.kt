package com.cymero.my.views.fragments

import com.cymero.my.GetOrderHistoryListQuery

/**
 * Orders history items by descending order_date. Swapping the compared items reverses the order,
 * and items without a date go last.
 */
class OrderHistoryFragmentOnCreateViewLambdaLambdaInlinedSortByDescendingClosure18x16x5<T> : Comparator<GetOrderHistoryListQuery.Item> {
    override fun compare(a: GetOrderHistoryListQuery.Item, b: GetOrderHistoryListQuery.Item): Int =
        compareValuesBy(b, a) { it.order_date }
}
