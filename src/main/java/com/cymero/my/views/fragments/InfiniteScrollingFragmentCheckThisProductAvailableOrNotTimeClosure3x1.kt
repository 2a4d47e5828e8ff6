/*
 * Callback that, only while delivery is selected, opens the date-time dialog with the view model's
 * current item and cart.
 */
package com.cymero.my.views.fragments

import com.cymero.my.GetCartQuery
import com.cymero.my.GetCategoryItemsQuery

class InfiniteScrollingFragmentCheckThisProductAvailableOrNotTimeClosure3x1(
    private val fragment: InfiniteScrollingFragment
) : () -> Unit {
    override fun invoke() {
        if (fragment.binding.deliveryRadioButton.isChecked) {
            val data = fragment.viewModel.items.value as GetCategoryItemsQuery.Item?
            val cartItems = fragment.viewModel.cartData.value as ArrayList<GetCartQuery.Item>? ?: arrayListOf()
            fragment.openDateTimeDialog(data, cartItems)
        }
    }
}
