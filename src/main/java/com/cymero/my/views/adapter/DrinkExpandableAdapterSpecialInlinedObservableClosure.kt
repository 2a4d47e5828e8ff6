/*
 * Property delegate for DrinkExpandableAdapter.selectedPosition that refreshes the previously and
 * newly selected rows after each assignment.
 */
package com.cymero.my.views.adapter

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class DrinkExpandableAdapterSpecialInlinedObservableClosure(
     initialValue: Int,
     private val adapter: DrinkExpandableAdapter,
) : ObservableProperty<Int>(initialValue) {

    override fun afterChange(
        property: KProperty<*>,
        oldValue: Int,
        newValue: Int
    ) {
        // Only a new value inside menusList's range triggers a refresh. For example, changing 1 to
        // 3 redraws rows 1 and 3, while setting -1 redraws nothing.
        if (newValue >= 0 && newValue < adapter.menusList!!.size) {
            adapter.notifyItemChanged(oldValue)
            adapter.notifyItemChanged(newValue)
        }
    }
}
