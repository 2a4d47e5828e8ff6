package com.cymero.my.views.activity

import com.cymero.my.modals.SelectedItemDataModel

// Maps a selected option to its quantity text
internal object ProductDetailPageActivityLoadDataOptionsQuantityStringClosure10x8x1 :
    (SelectedItemDataModel) -> CharSequence {
    /**
     * Quantity becomes decimal text, so a quantity of 3 gives "3".
     */
    override fun invoke(it: SelectedItemDataModel): CharSequence = it.quantity.toString()
}
