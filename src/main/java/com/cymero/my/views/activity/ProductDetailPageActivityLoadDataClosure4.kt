/*
 * Function value wrapping the activity's onSuccess, which passes the query data on unchanged even
 * when it is null.
 */
package com.cymero.my.views.activity

import com.cymero.my.GetPDPDetailQuery

internal class ProductDetailPageActivityLoadDataClosure4(
    private val activity: ProductDetailPageActivity
) : (GetPDPDetailQuery.Data?) -> Unit {
    override fun invoke(data: GetPDPDetailQuery.Data?) = activity.onSuccess(data)
}
