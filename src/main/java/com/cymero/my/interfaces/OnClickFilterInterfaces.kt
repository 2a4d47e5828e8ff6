/*
 * Click callback that passes a position and the list of selected string values.
 */
package com.cymero.my.interfaces

interface OnClickFilterInterfaces {
    fun onClick(position: Int, selectedValue: ArrayList<String>)
}
