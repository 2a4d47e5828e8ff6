/*
 * Forwards one child category's name and id, together with the parent category list, disabled SKUs
 * and type, to the fragment's menu item update when invoked.
 */
package com.cymero.my.views.fragments

import com.cymero.my.GetTopLevelCategoryQuery
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the menu items of a single child category into [fragment].
 */
internal class HomeFragmentLoadMenuItemsForCategoriesDeferredClosure1x1x1x1(
    private val fragment: HomeFragment,
    private val child: GetTopLevelCategoryQuery.Child1?,
    private val mParentCatList: List<GetTopLevelCategoryQuery.Child1?>,
    private val disabledSkus: String,
    private val type: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null child or name reaches the fragment as the string "null", and a missing id reaches
        // it as 0.
        fragment.updateMenuItems(
            child?.name.toString(),
            child?.id ?: 0,
            mParentCatList,
            disabledSkus,
            type
        )
    }
}
