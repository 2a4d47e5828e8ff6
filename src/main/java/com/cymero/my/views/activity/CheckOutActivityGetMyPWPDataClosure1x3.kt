/*
 * Handles PWP data. It removes products whose SKU is in the stored disabled list, binds the rest
 * to a PWPCheckoutListItemAdapter together with the current cart items, and tells the checkout
 * view model whether any recommendation remains. The PWP section is hidden whenever nothing
 * remains.
 */
package com.cymero.my.views.activity

import android.view.View
import com.cymero.my.GetCartQuery
import com.cymero.my.modals.adobe.PwpResponse
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.views.adapter.PWPCheckoutListItemAdapter

internal class CheckOutActivityGetMyPWPDataClosure1x3(
    private val activity: CheckOutActivity,
    private val cartList: List<GetCartQuery.Item>
) : (PwpResponse) -> Unit {
    override fun invoke(it: PwpResponse) {
        // A null or empty product list hides the section at once, without building an adapter.
        if (!it.products.isNullOrEmpty()) {
            val disbledSKU = PreferenceUtill.getDisbledSKU(activity)
            // Leave out products whose SKU is in the disabled list
            val filtered = if (!disbledSKU.isNullOrEmpty()) {
                // Products with a null SKU are dropped here but kept when no disabled list is
                // stored. For example, with disabled [A] and products A, B and one null SKU, only
                // B remains.
                it.products.filter { productItem ->
                    productItem.productSku != null && !disbledSKU.contains(productItem.productSku)
                }
            } else {
                it.products
            }
            val pwpAdapter = PWPCheckoutListItemAdapter(
                activity,
                false,
                filtered,
                cartList,
                activity,
                activity
            )
            // The adapter is set even when the filtered list is empty. If layoutSectionOne is
            // null, nothing is bound, but the view model is still updated.
            activity.binding.layoutSectionOne?.recyclerViewPwp?.adapter = pwpAdapter
            if (filtered.isNotEmpty()) {
                activity.checkoutViewModal.updateHasPWPRecommendation(true)
            } else {
                activity.binding.layoutSectionOne?.relativePwp?.visibility =
                    View.GONE
                activity.checkoutViewModal.updateHasPWPRecommendation(false)
            }
        } else {
            activity.binding.layoutSectionOne?.relativePwp?.visibility = View.GONE
            activity.checkoutViewModal.updateHasPWPRecommendation(false)
        }
    }
}
