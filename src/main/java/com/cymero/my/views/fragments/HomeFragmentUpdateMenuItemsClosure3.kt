/*
 * Receives one category's item query result and stores it, with the category name, as a Category
 * in one of the fragment's two menu lists: the regular list when type is 0, the breakfast list for
 * any other value. It then asks the fragment to rebuild that menu from the parent categories and
 * the disabled SKUs, once for every result that arrives.
 */
package com.cymero.my.views.fragments

import com.cymero.my.GetCategoryItemsQuery
import com.cymero.my.GetTopLevelCategoryQuery
import com.cymero.my.modals.Category

internal class HomeFragmentUpdateMenuItemsClosure3(
    private val type: Int,
    private val homeFragment: HomeFragment,
    private val name: String,
    private val mParentCatList: List<GetTopLevelCategoryQuery.Child1>,
    private val disabledSkus: String
) : Function1<GetCategoryItemsQuery.Data, Unit> {
    override fun invoke(it: GetCategoryItemsQuery.Data) {
        if (type == 0) {
            homeFragment.mRegularMenuCategories.add(Category(name, it))
        } else {
            homeFragment.mBreakfastMenuCategories.add(Category(name, it))
        }
        homeFragment.updateMenuWithAvailableCategories(mParentCatList, disabledSkus, type)
    }
}
