/*
 * A callback that switches the order to self collect: for a delivery order it first shows a
 * confirmation dialog warning that cart items will be removed, and otherwise it calls
 * setSelfCollect at once.
 */
package com.cymero.my.views.fragments

import com.cymero.my.utills.isDeliveryType
import kotlin.jvm.internal.Lambda

internal class FindAStoreBottomFragmentOnCreateViewClosure4x3(private val fragment: FindAStoreBottomFragment) : Lambda<Unit>(0),
        Function0<Unit> {
    override fun invoke() {
        if (isDeliveryType(fragment.requireContext())) {
            fragment.showDialogChangeSelfType(fragment.requireContext(), "Change Your Order Type",
                "You are leaving your Delivery order and the items in your cart will be removed.")
        } else {
            fragment.setSelfCollect()
        }
    }

}
