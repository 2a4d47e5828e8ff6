/*
 * Callback with no arguments that calls hideLoading on the captured activity.
 */
package com.cymero.my.views.activity

internal class ProductDetailPageActivityLoadDataClosure2(
    private val activity: ProductDetailPageActivity
) : () -> Unit {
    override fun invoke() = activity.hideLoading()
}
