/*
 * Sets isChangeLocalization on the activity first, so the flag is already true when
 * openLocationDialog runs.
 */
package com.cymero.my.views.activity

internal class ProductDetailPageActivityLoadDataClosure10x2(
    private val activity: ProductDetailPageActivity
) : () -> Unit {
    override fun invoke() {
        activity.isChangeLocalization = true
        activity.openLocationDialog()
    }
}
