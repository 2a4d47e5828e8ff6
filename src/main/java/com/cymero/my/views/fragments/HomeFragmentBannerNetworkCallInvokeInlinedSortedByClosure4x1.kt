package com.cymero.my.views.fragments

import com.cymero.my.BannerQuery
import kotlin.comparisons.compareValues

/**
 * Sorts banners by their position (lowest first). Missing positions fall back to [Int.MAX_VALUE]
 * so such banners end up at the end of the list.
 */
class HomeFragmentBannerNetworkCallInvokeInlinedSortedByClosure4x1<T> : Comparator<BannerQuery.BannerList?> {
    /**
     * A null banner and a missing position both sort as Int.MAX_VALUE, so they tie with each other
     * and come last. For example, positions 3, null, 1 sort as 1, 3, null.
     */
    override fun compare(o1: BannerQuery.BannerList?, o2: BannerQuery.BannerList?): Int = compareValues(o1?.position ?: Int.MAX_VALUE, o2?.position ?: Int.MAX_VALUE)
}
