/*
 * Callback with no arguments that calls showLoading on the captured activity.
 */
package com.cymero.my.views.activity

internal class ProductDetailPageActivityLoadDataClosure3(
    private val activity: ProductDetailPageActivity
) : () -> Unit {
    override fun invoke() = activity.showLoading()
}
