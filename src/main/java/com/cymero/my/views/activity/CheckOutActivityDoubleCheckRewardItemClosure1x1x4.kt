/*
 * Takes a String and ignores it; invoking it does nothing.
 */
package com.cymero.my.views.activity

internal object CheckOutActivityDoubleCheckRewardItemClosure1x1x4 : (String) -> Unit {
    override fun invoke(value: String) {}
}
