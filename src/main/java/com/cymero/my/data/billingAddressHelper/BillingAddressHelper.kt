/*
 * Starts the checkout address steps. setBillingAddress hands its work to a coroutine on a
 * background scope. setShippingMethod sends the cart's shipping method to the view model and
 * watches the result with a ResourceObserver bound to the given lifecycle owner. The
 * billing-address success callback also calls it, so the method is set after an address is
 * accepted.
 */
package com.cymero.my.data.billingAddressHelper

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.viewmodals.CheckoutViewModal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object BillingAddressHelper {

    /**
     * The SupervisorJob keeps a failure in one launched block from cancelling the scope, so later
     * calls can still launch on it.
     */
    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun setBillingAddress(
        context: Context, viewModel: CheckoutViewModal, lifecycleOwner: LifecycleOwner, type: String = "",
        billingSuccess: () -> Unit = {}, billingError: () -> Unit = {}

    ) {
        appScope.launch(block = BillingAddressHelperSetBillingAddressClosure3(context, viewModel, lifecycleOwner))
    }

    fun setShippingMethod(viewModel: CheckoutViewModal, context: Context, lifecycleOwner: LifecycleOwner) {
        // A stored value of "0" selects "flatrate"; any other value selects "freeshipping".
        val mMethod = if (PreferenceUtill.getDeliverySelfCollectSelectedData(context) == "0") "flatrate" else "freeshipping"
        val mCartID = PreferenceUtill.getCardID(context) ?: ""
        viewModel.setShippingMethod(mCartID, mMethod)
            .observe(
                lifecycleOwner, ResourceObserver(
                    javaClass.simpleName,

                    progressCallBack = BillingAddressHelperSetShippingMethodClosure,
                    errorCallBack = BillingAddressHelperSetShippingMethodClosure2,
                    successCallBack = BillingAddressHelperSetShippingMethodClosure3(context, mCartID),
                    dataErrorCallBack = BillingAddressHelperSetShippingMethodClosure4(context)
                )
            )
    }


}
