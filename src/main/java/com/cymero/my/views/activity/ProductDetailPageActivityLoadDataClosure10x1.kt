/*
 * Callback that runs callHomeActivity on the captured ProductDetailPageActivity instance.
 */
package com.cymero.my.views.activity

internal class ProductDetailPageActivityLoadDataClosure10x1(
    private val activity: ProductDetailPageActivity
) : () -> Unit {
    override fun invoke() {
        activity.callHomeActivity()
    }
}
