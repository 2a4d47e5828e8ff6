/*
 * Suspending callback that asks the fragment to refresh its menu items for one category child; the
 * scope argument is ignored.
 */
package com.cymero.my.views.fragments

import com.cymero.my.GetTopLevelCategoryQuery
import kotlinx.coroutines.CoroutineScope

internal class InfiniteScrollingFragmentUpdateItemsAndSkuDeferredClosure1x1x1(
    private val fragment: InfiniteScrollingFragment,
    private val child: GetTopLevelCategoryQuery.Child1?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // For a null child, the name becomes the text "null" and the id falls back to 0.
        fragment.updateMenuItems("${child?.name}", child?.id ?: 0)
    }
}
