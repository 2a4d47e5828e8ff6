/*
 * Click callback that locates a choice by parent and child position, carrying its selection model
 * and a click flag.
 */
package com.cymero.my.interfaces

import com.cymero.my.modals.SelectedItemDataModel

interface OnClickOnChooseYourDrinkInterfaces {
    fun onClick(
        parentPos: Int,
        childPos: Int,
        selectedItemDataModel: SelectedItemDataModel,
        click: Boolean
    )
}
