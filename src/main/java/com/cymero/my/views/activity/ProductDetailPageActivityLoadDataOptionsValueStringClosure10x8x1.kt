package com.cymero.my.views.activity

import com.cymero.my.modals.SelectedItemDataModel

// Maps a selected option to its id text
internal object ProductDetailPageActivityLoadDataOptionsValueStringClosure10x8x1 :
    (SelectedItemDataModel) -> CharSequence {
    /**
     * The id becomes its string form, so an id of 42 gives "42".
     */
    override fun invoke(it: SelectedItemDataModel): CharSequence = it.id.toString()
}
