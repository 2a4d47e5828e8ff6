/*
 * An empty callback with no arguments; invoking it has no effect.
 */
package com.cymero.my.views.activity

internal object CheckOutActivityDoubleCheckRewardItemClosure1x1x2 : () -> Unit {
    override fun invoke() {}
}
