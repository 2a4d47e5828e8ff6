/*
 * Runs when the coupon mutation returns data. It shows the prepared toast and cancels the
 * activity's progress dialog every time.
 */
package com.cymero.my.views.activity

import android.widget.Toast
import com.cymero.my.ApplyCouponToCartMutation

class ProductDetailPageActivityApplyCouponCodeClosure3(
    private val toast: Toast,
    private val activity: ProductDetailPageActivity,
    private val couponCode: String
) : ((ApplyCouponToCartMutation.Data) -> Unit) {
    override fun invoke(it: ApplyCouponToCartMutation.Data) {
        toast.show()
        activity.progressDialog.dialog.cancel()
        // When applyCouponToCart is null, the cart refresh is skipped and the toast is the only
        // feedback.
        if (it.applyCouponToCart != null) activity.getCartItemsAfterApplyCoupan(couponCode)
    }
}
