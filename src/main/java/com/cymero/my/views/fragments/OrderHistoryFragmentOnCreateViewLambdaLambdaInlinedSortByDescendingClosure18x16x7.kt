package com.cymero.my.views.fragments

import com.cymero.my.GetOrderHistoryListQuery

/**
 * Orders items by grand total value, highest first. Example: values 10 and 25 compare as 25 first,
 * and missing totals sort last.
 */
class OrderHistoryFragmentOnCreateViewLambdaLambdaInlinedSortByDescendingClosure18x16x7<T> : Comparator<GetOrderHistoryListQuery.Item> {
    override fun compare(
        a: GetOrderHistoryListQuery.Item,
        b: GetOrderHistoryListQuery.Item
    ): Int = compareValuesBy(b, a) { it.total?.grand_total?.value }
}
