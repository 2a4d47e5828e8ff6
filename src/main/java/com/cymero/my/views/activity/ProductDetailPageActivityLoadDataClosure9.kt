/*
 * Passes a possibly null error message straight to the activity's onError.
 */
package com.cymero.my.views.activity

internal class ProductDetailPageActivityLoadDataClosure9(
    private val activity: ProductDetailPageActivity
) : (String?) -> Unit {
    override fun invoke(msg: String?) = activity.onError(msg)
}
