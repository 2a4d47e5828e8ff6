/*
 * Single callback that hands over a list of Boolean expansion flags.
 */
package com.cymero.my.interfaces

interface OnClickOnChooseYourDrinkIsExpandableInterfaces {
    fun expanded(expandableData: ArrayList<Boolean>)
}
