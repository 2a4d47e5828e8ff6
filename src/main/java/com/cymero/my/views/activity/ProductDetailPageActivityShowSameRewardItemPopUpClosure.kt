/*
 * A () -> Unit callback whose invoke does nothing when called.
 */
package com.cymero.my.views.activity

internal object ProductDetailPageActivityShowSameRewardItemPopUpClosure : () -> Unit {
    override fun invoke() {

    }
}
