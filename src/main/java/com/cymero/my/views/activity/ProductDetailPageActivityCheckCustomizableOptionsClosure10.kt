package com.cymero.my.views.activity

import com.cymero.my.GetPDPDetailQuery
import com.cymero.my.modals.SelectedItemDataModel

// Matches weight-3 options whose parent is not one of the drink items.
class ProductDetailPageActivityCheckCustomizableOptionsClosure10(private val drinkItem: HashMap<Int, ArrayList<GetPDPDetailQuery.Radio_value?>?>) : Function1<SelectedItemDataModel, Boolean> {
    /**
     * Options whose parentId is a drink key are rejected even at weight 3, and other weights never
     * match.
     */
    override fun invoke(option: SelectedItemDataModel): Boolean =
         option.weight == 3 && !drinkItem.keys.contains(option.parentId)
}
