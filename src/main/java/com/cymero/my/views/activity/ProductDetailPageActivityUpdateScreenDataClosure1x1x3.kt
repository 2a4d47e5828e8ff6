/*
 * Tests whether an item's id equals the captured optionId; with optionId 3, only items with id 3
 * pass.
 */
package com.cymero.my.views.activity

import com.cymero.my.modals.SelectedItemDataModel

internal class ProductDetailPageActivityUpdateScreenDataClosure1x1x3(
    private val optionId: Int
) : ((SelectedItemDataModel) -> Boolean) {
  override operator fun invoke(x: SelectedItemDataModel): Boolean = x.id == optionId
}
