/*
 * Success callback for the store info request. It closes the progress dialog, then passes the ETA
 * response, the captured date format and the store-closed and busy flags to
 * onETASuccessValidateCartFlow.
 */
package com.cymero.my.views.fragments

import com.cymero.my.modals.response.StoreInfoETAResponse
import com.cymero.my.utills.PreferenceUtill

class CartFragmentsGetStoreInfoValidateCartFlowClosure3(
    private val isDialogShowing: Boolean,
    private val cartFragments: CartFragments,
    private val dateTimeFormate: String,
    private val isStoreClose: Boolean,
    private val isBusy: Boolean
) : (StoreInfoETAResponse) -> Unit {
    override fun invoke(response: StoreInfoETAResponse) {
        if (isDialogShowing) cartFragments.progressDialog.dialog.cancel()
        // The early return applies only when the saved delivery/self-collect choice is "2" and no
        // ETA slots came back. In that case the store status popup opens and validation does not
        // run.
        if (PreferenceUtill.getDeliverySelfCollectSelectedData(cartFragments.requireContext()) == "2") {
            if (response.data.eta.etaSlots.isEmpty()) {
                cartFragments.openPopWithStoreStatusMsg(false)
                return
            }
        }
        cartFragments.onETASuccessValidateCartFlow(response, dateTimeFormate, isStoreClose, isBusy)
    }
}
