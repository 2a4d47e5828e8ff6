/*
 * Coroutine body that sends the buyer's billing details for a cart to the checkout view model and
 * reacts to the result. Each address field is read from its AtomicReference when invoke runs, so
 * the values sent are the ones current then, and a null field is sent as an empty string. On
 * success the cart ID is stored as the billing-with-shipping status and the shipping method is set
 * next. A data error clears that status to an empty string, while progress and plain errors do
 * nothing.
 */
package com.cymero.my.data.billingAddressHelper

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.viewmodals.CheckoutViewModal
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

/**
 * Implements the suspend lambda type so an instance can be passed straight to launch as its block.
 */
internal class BillingAddressHelperSetBillingAddressClosure3x10(
    private val viewModel: CheckoutViewModal, private val mCartID: String,
    private val mFirstName: AtomicReference<String?>,
    private val mLastName: AtomicReference<String?>, private val companyName: AtomicReference<String?>,
    private val countryCode: AtomicReference<String?>, private val city: AtomicReference<String?>,
    private val street: AtomicReference<String?>, private val region: AtomicReference<String?>,
    private val postcode: AtomicReference<String?>, private val mPhoneNumber: AtomicReference<String?>,
    private val lifecycleOwner: LifecycleOwner, private val context: Context
) : suspend (CoroutineScope) -> Unit {

    /*Function to handle billing address Observers*/
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setBillingAddress(
            mCartID,
            mFirstName.get().orEmpty(),
            mLastName.get().orEmpty(),
            companyName.get().orEmpty(),
            countryCode.get().orEmpty(),
            city.get().orEmpty(),
            street.get().orEmpty(),
            region.get().orEmpty(),
            postcode.get().orEmpty(),
            mPhoneNumber.get().orEmpty()
        )
            .observe(
                lifecycleOwner, ResourceObserver(
                    scope.javaClass.simpleName,
                    progressCallBack = {},
                    errorCallBack = {},
                    dataErrorCallBack = {
                        PreferenceUtill.setBillingWithShippingStatus(context, "")
                    },
                    successCallBack = {

                        PreferenceUtill.setBillingWithShippingStatus(context, mCartID)
                        BillingAddressHelper.setShippingMethod(viewModel, context, lifecycleOwner)

                    }
                )
            )

    }
}
