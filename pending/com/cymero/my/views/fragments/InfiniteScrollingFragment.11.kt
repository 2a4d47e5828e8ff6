package com.cymero.my.views.fragments

import com.cymero.my.GetCartQuery
import com.cymero.my.GetCategoryItemsQuery
import com.cymero.my.interfaces.OnClickOnDeliveryAddrItemInterfaces
import com.cymero.my.interfaces.OnClickOnPLPCustomizationItemsInterface
import com.cymero.my.interfaces.OnSubMenuClickItemsInterface
import com.cymero.my.modals.response.Data
import com.cymero.my.modals.response.EtaSlot
import com.cymero.my.utills.PreferenceUtill
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONException

@AndroidEntryPoint
class InfiniteScrollingFragment : Hilt_InfiniteScrollingFragment(), OnSubMenuClickItemsInterface,
    OnClickOnPLPCustomizationItemsInterface, OnClickOnDeliveryAddrItemInterfaces {

    // Saves the store's ETA range in preferences, then passes the data on to refresh the live time slots.
    private fun showAvailableTimeV2(responseData: Data, timeSlots: List<EtaSlot>, items: GetCategoryItemsQuery.Item, cartItems: ArrayList<GetCartQuery.Item>) {
        try {
            val etaMin = responseData.storeStatus.eta
            val etaMax = responseData.storeStatus.etaMax
            // Joins both ends with a hyphen; eta 30 and etaMax 45 give "30-45".
            val statusMinMax = "$etaMin-$etaMax"
            // requireContext() throws IllegalStateException if the fragment is detached, and the
            // JSONException catch does not handle that.
            PreferenceUtill.setEtaMin(requireContext(), etaMin)
            PreferenceUtill.setEtaMax(requireContext(), etaMax)
            PreferenceUtill.setCMGStoreStatus(requireContext(), statusMinMax)
        }catch (e:JSONException){
            e.printStackTrace()
        }
        // This call sits outside the try, so the time slots refresh even when saving the ETA
        // values throws a JSONException.
        updateTimeLiveV2(responseData, dateLive, timeSlots, items, cartItems)
    }

    /**
     * The same list instance is passed to every updateTimeLiveV2 call.
     */
    private val dateLive= ArrayList<String>()
}
