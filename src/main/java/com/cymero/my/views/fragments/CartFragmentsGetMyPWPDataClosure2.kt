/*
 * Shows the PWP shimmer only when shimmer is true; null or false does nothing.
 */
package com.cymero.my.views.fragments

class CartFragmentsGetMyPWPDataClosure2(
    private val shimmer: Boolean?,
    private val cartFragments: CartFragments
) : () -> Unit {
    override fun invoke() {
        if (shimmer == true) cartFragments.showPWPShimmerLoading()
    }
}
