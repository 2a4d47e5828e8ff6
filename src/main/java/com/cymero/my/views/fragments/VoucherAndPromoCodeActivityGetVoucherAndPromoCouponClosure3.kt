/*
 * A callback that forwards sales rule list query data unchanged to the held activity's onSuccess.
 */
package com.cymero.my.views.fragments

import com.cymero.my.GetSalesRuleListQuery

internal class VoucherAndPromoCodeActivityGetVoucherAndPromoCouponClosure3(private val activity: VoucherAndPromoCodeActivity) :
    (GetSalesRuleListQuery.Data) -> Unit {
    override fun invoke(it: GetSalesRuleListQuery.Data) {
        // The activity decides how the data is shown.
        activity.onSuccess(it)
    }
}
