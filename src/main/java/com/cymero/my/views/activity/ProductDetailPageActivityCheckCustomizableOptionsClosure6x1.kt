/*
 * Filter test that keeps a selected item only if its weight equals 0 or 1.
 */
package com.cymero.my.views.activity

import com.cymero.my.modals.SelectedItemDataModel

object ProductDetailPageActivityCheckCustomizableOptionsClosure6x1 : Function1<SelectedItemDataModel, Boolean> {
    override fun invoke(option: SelectedItemDataModel): Boolean =
        option.weight == 0 || option.weight == 1
}
