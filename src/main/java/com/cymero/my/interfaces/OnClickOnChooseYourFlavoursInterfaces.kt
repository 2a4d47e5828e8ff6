/*
 * Callbacks for flavour picking. One reports a click with the selection model, the flavour data
 * and a maximum value; the other passes a list of integers.
 */
package com.cymero.my.interfaces

import com.cymero.my.modals.FlavoursDataModel
import com.cymero.my.modals.SelectedItemDataModel

interface OnClickOnChooseYourFlavoursInterfaces {
    fun onFlavourClick(
        position: Int,
        selectedItemDataModel: SelectedItemDataModel,
        listItem2: FlavoursDataModel,
        maxVal: Int
    )
    fun onFlavourNotify(list: ArrayList<Int>)
}
