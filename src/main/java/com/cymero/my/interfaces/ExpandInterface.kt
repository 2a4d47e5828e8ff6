/*
 * Single callback that reports an expand click by parent and child position.
 */
package com.cymero.my.interfaces

import com.cymero.my.modals.SelectedItemDataModel

public interface ExpandInterface {
    fun onClickExpand(parentPos : Int,childPos : Int, selectedItemDataModel: SelectedItemDataModel)
}
