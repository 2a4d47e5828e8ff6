/*
 * Handles a successful store ETA response. It cancels the loader if one was flagged, then passes
 * the response with the captured format and store flags to onETASuccessValidateCartFlow.
 */
package com.cymero.my.views.activity

import com.cymero.my.modals.response.StoreInfoETAResponse
import com.cymero.my.utills.PreferenceUtill

internal class CheckOutActivityGetStoreInfoValidateCartFlowClosure3(
    private val isDialogShowing: Boolean,
    private val activity: CheckOutActivity,
    private val dateTimeFormate: String,
    private val isStoreClose: Boolean,
    private val isBusy: Boolean
) : (StoreInfoETAResponse) -> Unit {
    override fun invoke(eta: StoreInfoETAResponse) {
        if (isDialogShowing) {
            activity.progressDialog.dialog.cancel()
        }
        // When the stored selection is "2" and there are no ETA slots, the store status popup
        // opens and the success handler is skipped.
        if (PreferenceUtill.getDeliverySelfCollectSelectedData(activity) == "2") {
            if (eta.data.eta.etaSlots.isEmpty()) {
                activity.openPopWithStoreStatusMsg(false)
                return
            }
        }
        activity.onETASuccessValidateCartFlow(eta, dateTimeFormate, isStoreClose, isBusy)
    }
}
