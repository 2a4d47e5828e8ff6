/*
 * Suspending block that walks the parent category list in order and, for each child, runs
 * HomeFragmentLoadMenuItemsForCategoriesDeferredClosure1x1x1x1 in the fragment's lifecycleScope
 * with that child, the full list, the disabled SKUs and the type. The scope passed in is not used.
 */
package com.cymero.my.views.fragments

import androidx.lifecycle.lifecycleScope
import com.cymero.my.GetTopLevelCategoryQuery
import com.cymero.my.utills.Constants
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class HomeFragmentLoadMenuItemsForCategoriesClosure1x1(
    private val mParentCatList: List<GetTopLevelCategoryQuery.Child1>,
    private val homeFragment: HomeFragment,
    private val disabledSkus: String,
    private val type: Int,
) : suspend (CoroutineScope) -> Unit {

    // Loads the categories one after another, waiting for each while online
    override suspend fun invoke(scope: CoroutineScope) {
        for (childCatItems in mParentCatList) {
            // Connectivity is checked again for every child, so a category reached while offline
            // is skipped and never retried.
            if (Constants.isOnline(homeFragment.requireContext())) {
                val deferredObject =
                    homeFragment.lifecycleScope.async(
                        block = HomeFragmentLoadMenuItemsForCategoriesDeferredClosure1x1x1x1(
                            homeFragment,
                            childCatItems,
                            mParentCatList,
                            disabledSkus,
                            type
                        )
                    )
                deferredObject.await()
            }
        }
    }
}
