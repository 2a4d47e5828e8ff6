package com.cymero.my.views.activity

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.cymero.my.GetCartQuery
import com.cymero.my.R
import com.cymero.my.databinding.ActivityPromotionsBinding
import com.cymero.my.databinding.BreakfastdeletedBinding
import com.cymero.my.interfaces.OnBookmarkFromAccountInteface
import com.cymero.my.interfaces.OnClickOnDeliveryAddrItemInterfaces
import com.cymero.my.interfaces.OnHomePagePromotionsClickItemsInterface
import com.cymero.my.modals.response.Data
import com.cymero.my.utills.Constants
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.TreasureDataLogger
import com.cymero.my.utills.currentTimeSlotIsApplicable
import com.cymero.my.utills.getOperationHourForFirstTimeSlot
import com.cymero.my.utills.isETASlotAvailableFormatted
import com.cymero.my.utills.isNowSlotsEnabled
import com.cymero.my.utills.releaseBillingPrefValue
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class PromotionsActivity : BaseActivity(),
    OnHomePagePromotionsClickItemsInterface,
    OnClickOnDeliveryAddrItemInterfaces, OnBookmarkFromAccountInteface {
    lateinit var binding: ActivityPromotionsBinding
    lateinit var progressDialog: CustomProgressDialog

    private val dateLive: ArrayList<String> = ArrayList()

    private fun removeCartItemsBreakFast() {
        val cart = Gson().fromJson(
            PreferenceUtill.getCartItems(this),
            GetCartQuery.Cart::class.java
        )
        // Removal runs only when the cached cart has items, so no server call is made for an empty
        // or item-less cart.
        if (cart.items != null) {
            if (cart.items!!.isNotEmpty()) {
                savedViewModel.removeCart("${PreferenceUtill.getCardID(this)}").observe(
                    this, ResourceObserver(this.javaClass.simpleName,
                        {
                        }, {
                        }, {
                            if (it.removeAllItemFromCart != null){
                                // Flag "1" means items were removed as unavailable, so the removal
                                // message is shown. Otherwise the breakfast-time greeting is
                                // shown.
                                if (PreferenceUtill.getBreakFastDelete(this@PromotionsActivity) == "1"){
                                    breakfastPopupDeleted("Breakfast Is Not Available At Your Location", "Sorry, some items in your cart are not available and have been removed.")
                                }else {
                                    breakfastPopupDeleted("It's Breakfast Time!","Have a finger lickin' good start to your day with your favourite KFC breakfast meals.\n")
                                }

                                PreferenceUtill.setNavigationTitle(this@PromotionsActivity, "")
                                (this@PromotionsActivity.applicationContext as? HomeActivity)
                                    ?.getCartItems()
                                // The flag is reset here so the same popup is not raised again on
                                // a later time setup.
                                PreferenceUtill.setBreakfastDelete(this@PromotionsActivity, "0")
                                releaseBillingPrefValue(this@PromotionsActivity)
                            }
                        }, {
                        })
                )
            }
        }
    }
    private fun breakfastPopupDeleted(title: String, descriptions: String) {
        val context = this@PromotionsActivity
        val mDialog = Dialog(context, R.style.MyAlertTheme)
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The dialog cannot be dismissed with back or an outside tap, so the OK handler always
        // runs and resets the flag.
        mDialog.setCancelable(false)
        val dialogBinding: BreakfastdeletedBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.breakfastdeleted,
            null,
            false
        )
        dialogBinding.apply {
            textViewTitle.text = title
            textViewDescription.text = descriptions

            mDialog.setContentView(this.root)

            btnOk.setOnClickListener {
                // Clears the cart item state held by the product view model before the dialog
                // closes.
                productDetailPageViewModal.getclearCartItem()
                mDialog.dismiss()
                PreferenceUtill.setBreakfastDelete(context, "0")
            }
        }
        mDialog.show()
    }

    private fun isEtaSlotAvailable(
        responseData: Data,
        mStoreData: String
    ): Boolean {
        // With now-slots enabled, availability depends only on the ETA slots. An empty slot list
        // means the slot is not available.
        if (isNowSlotsEnabled(this)){
            return if (responseData.eta.etaSlots.isNotEmpty()) isETASlotAvailableFormatted(responseData.eta.etaSlots) else false
        }else {
            val timeSlots = getTimeSlotsV2(responseData.eta.etaSlots.get(0).slots, 0)
            // Delivery mode "0" additionally needs a store status that is present and not "-".
            if (PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0") {
                if (mStoreData.isNotEmpty() && timeSlots.size > 0) return if (currentTimeSlotIsApplicable(getOperationHourForFirstTimeSlot(responseData, timeSlots[0]))) {
                    if (mStoreData != "-") {
                        true
                    } else {
                        false
                    }
                } else false
            } else if (timeSlots.size > 0) return if (currentTimeSlotIsApplicable(getOperationHourForFirstTimeSlot(responseData, timeSlots[0]))) {
                true
            } else false

            return false
        }
    }



    private fun initialTimeSetUpMethodCall(
        responseData: Data,
        dateLive: ArrayList<String>
    ) {

        // The store status is saved as a JSON string and decoded here. A missing or empty
        // preference yields "", which later blocks the minute override.
        val mStoreData: String =
            if (PreferenceUtill.getCMGStoreStatus(context = this).isNullOrEmpty()) ""
            else Gson().fromJson(
                PreferenceUtill.getCMGStoreStatus(context = this),
                String::class.java
            )

        var timeSlots = getTimeSlotsV2(responseData.eta.etaSlots.get(0).slots, 0)

        // Marks that slots came from group 1 rather than group 0. This skips the "min" and "NOW"
        // relabelling and shifts the index used when building deliveryTime.
        var checkStoreTime = false;

        // No slots in the first group: use the second one instead
        if (timeSlots.isEmpty()){
            checkStoreTime =true;
            timeSlots = getTimeSlotsV2(responseData.eta.etaSlots.get(0).slots, 1)
        }
        if (isNowSlotsEnabled(this)){

        }else {
            if (PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0") {
                if (!checkStoreTime) {
                    if (mStoreData.isNotEmpty() && timeSlots.size > 0) {
                        if (currentTimeSlotIsApplicable(
                                getOperationHourForFirstTimeSlot(
                                    responseData,
                                    timeSlots[0]
                                )
                            )
                        ) {
                            if (mStoreData != "-") {
                                // Shows the store's wait time in place of the first slot. For
                                // example, a status of "25" becomes "25 min". A status of "-"
                                // means no estimate, so the slot text is kept.
                                timeSlots[0] = "$mStoreData min"

                            }
                        }
                    }
                }


            } else {
                if (!checkStoreTime) {

                    if (currentTimeSlotIsApplicable(
                            getOperationHourForFirstTimeSlot(
                                responseData,
                                timeSlots[0]
                            )
                        )
                    ) {
                        // For self-collect, the first slot becomes "NOW" and, when a second slot
                        // exists, it becomes "15 mins". The size checks keep a one-slot list from
                        // being indexed at 1.
                        if (timeSlots.size == 1) {
                            timeSlots[0] = "NOW"
                        } else if (timeSlots.size >= 2) {
                            timeSlots[0] = "NOW"
                            timeSlots[1] = "15 mins"
                        }
                    }
                }
            }
        }

        Timber.tag("Dismiss").v("continue")
        localizationviewModel.continuePress.value = 1

        // When the first slot group was empty, the second date and the second slot are paired, so
        // the date and time always come from the same index. For example, dateLive ["Today, 12
        // Jun", "Tomorrow"] and timeSlots ["25 min", …] give "Today, 12 Jun, 25 min".
        val deliveryTime =
            if (dateLive[if (checkStoreTime) 1 else 0].contains("Today"))
                "${dateLive[if (checkStoreTime) 1 else 0]}, ${timeSlots[if (checkStoreTime) 1 else 0]}"
            else "${dateLive[if (checkStoreTime) 1 else 0]}, ${timeSlots[if (checkStoreTime) 1 else 0]}"

        val validDeliveryTime = Constants.getValidDeliveryTime(deliveryTime)
        PreferenceUtill.setDeliveryTime(this, validDeliveryTime)
        PreferenceUtill.setPrimaryDeliveryTime(this, validDeliveryTime)

        // Flag "1" always removes the cart. Flag "2" removes it only when the chosen ETA falls in
        // breakfast time. Any other value leaves the cart alone.
        if (PreferenceUtill.getBreakFastDelete(this@PromotionsActivity) == "1"){
            removeCartItemsBreakFast()
        }else if (PreferenceUtill.getBreakFastDelete(this@PromotionsActivity) == "2"){
            if (Constants.checkETAisBreakfast(this)){
                removeCartItemsBreakFast()
            }
        }
        // The progress dialog is closed before promotions load, so the shimmer placeholder takes
        // over as the loading indicator.
        progressDialog.dialog.cancel()
        getPromotionList()
    }


    /**
     * Sends buffered analytics events whenever the screen leaves the foreground, so they are not
     * held until the next session.
     */
    override fun onStop() {
        super.onStop()
        TreasureDataLogger.uploadAllBufferedEvents()
    }


    /**
     * Hides the real list while the placeholder shimmers, so the two are never visible together.
     */
    private fun showShimmerLoading() {
        binding.recyclerViewPromotions.visibility = View.GONE
        binding.recyclerViewPromotionsPlaceholder.visibility = View.VISIBLE
        binding.shimmerLayout.startShimmer()
    }

    /**
     * Reverses showShimmerLoading. The shimmer is hidden rather than stopped.
     */
    private fun hideShimmerLoading() {
        binding.recyclerViewPromotions.visibility = View.VISIBLE
        binding.recyclerViewPromotionsPlaceholder.visibility = View.GONE
        binding.shimmerLayout.hideShimmer()
    }

}
