package com.cymero.my.views.activity

import android.content.Intent
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.cymero.my.GetSavedAddressQuery
import com.cymero.my.GetStoreByLatLongQuery
import com.cymero.my.R
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnBookmarkFromAccountInteface
import com.cymero.my.interfaces.OnHeroBannerClickItemsInterface
import com.cymero.my.interfaces.OnProgressStateChanged
import com.cymero.my.utills.Constants
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.getStoreType
import com.cymero.my.utills.releaseHomePrefValue
import com.cymero.my.views.bottomsheets.LocationCartPageBottomSheetFragment
import com.cymero.my.views.fragments.AddAddressDetailsFragments
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

// This file holds part of the OrderHistoryDetailActivity class: the cart validation flow,
// the store ETA lookup, and the redirects that follow a location pick. The members below
// live in other parts of the class and are used from this part:
//   private fun getSavedViewModel(): DeliveryAddressViewModel
//   private fun getCartItemsUpdateUi()
//   private fun onETACallSuccess(response: StoreInfoETAResponse, isProcess: Boolean)
//   private fun showDialogItemsChange(serverMessage: String, header: String, desc: String, isFullyAbendend: Boolean)
//   private fun breakfastPopup(desc: String, type: String)
@AndroidEntryPoint
class OrderHistoryDetailActivity : BaseActivity(), OnHeroBannerClickItemsInterface,
    LocationDialogInterfaces, OnBookmarkFromAccountInteface, OnProgressStateChanged {

    private lateinit var mLocationBottomSheet: LocationCartPageBottomSheetFragment
    private lateinit var progressDialog: CustomProgressDialog
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    private fun validateCart() {
        try {
            var mStoreIdAndAddress = ""
            var orderType = ""
            val gson = Gson()
            // Mode "0" is delivery, "2" is dine-in, and any other value is treated as pickup.
            if (PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0") {
                val locJsonNearMe = PreferenceUtill.getLocationData(this)
                val storeData: GetStoreByLatLongQuery.Data = gson.fromJson(
                    locJsonNearMe, GetStoreByLatLongQuery.Data::class.java
                )
                // Only the first delivery location is used; an empty list makes get(0) throw,
                // which the outer catch swallows so no validation call is made. A null chain
                // yields the string "null" here, not an empty id.
                mStoreIdAndAddress = storeData.deliveryLocation?.locations?.get(0)?.storeCmgId.toString()
                orderType = "DELIVERY"
            } else {
                if (PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "2") {
                    orderType = "DINEIN"
                    val storeData: GetSavedAddressQuery.AllAddress? = gson.fromJson(
                        PreferenceUtill.getSelectedStoreData(this),
                        GetSavedAddressQuery.AllAddress::class.java
                    )
                    if (storeData != null) {
                        mStoreIdAndAddress = storeData.storeCmgId.toString()
                    }
                } else {
                    orderType = "PICKUP"
                    val storeData: GetSavedAddressQuery.AllAddress? = gson.fromJson(
                        PreferenceUtill.getSelectedStoreData(this),
                        GetSavedAddressQuery.AllAddress::class.java
                    )
                    if (storeData != null) {
                        mStoreIdAndAddress = storeData.storeCmgId.toString()
                    }
                }
            }

            // Time-based orders take the coupon ETA value; the chosen slot is sent to the server
            // with the cart id and store id.
            val timeSlot = if (Constants.getIsTimeBased(this)) {
                Constants.getEtaTimeCalculatedCoupan(this)
            } else {
                Constants.getEtaTimeCalculated(this)
            }
            Timber.tag("TAG: Final").d(timeSlot)

            // Every terminal state (error, success, failure) cancels the progress dialog, so none
            // of the branches may leave it showing.
            getSavedViewModel().validateCart(PreferenceUtill.getCardID(this).toString(), mStoreIdAndAddress, timeSlot, true, orderType).observe(
                this, ResourceObserver(
                    javaClass.simpleName,
                    onError = {
                        progressDialog.dialog.cancel()
                    },
                    onLoading = OrderHistoryDetailActivityValidateCartClosure2,
                    onSuccess = {
                        progressDialog.dialog.cancel()
                        try {
                            Timber.tag("validate cart val").v(Gson().toJson(it))
                            // A null cartValidation leaves the cart UI untouched;
                            // getCartItemsUpdateUi runs only when a validation type other than the
                            // three handled ones comes back.
                            if (it.cartValidation != null) {
                                if (it.cartValidation.type == "disabled_items") {
                                    // The last argument is true only when every cart item is
                                    // disabled, so the dialog can tell a fully unavailable cart
                                    // from a partly unavailable one.
                                    showDialogItemsChange(
                                        it.cartValidation.message.toString(),
                                        getString(R.string.items_not_available),
                                        getString(R.string.items_not_available_message),
                                        if (it.cartValidation.total_items == it.cartValidation.disabled_items) true
                                        else false
                                    )
                                } else if (it.cartValidation.type == "max_order_value_bf" || it.cartValidation.type == "breakfast_ended") {
                                    breakfastPopup(
                                        it.cartValidation.message.toString(),
                                        it.cartValidation.type.toString()
                                    )
                                } else {
                                    getCartItemsUpdateUi()
                                }
                            }

                        } catch (e: Exception) {

                        }
                    },
                    onFailure = {
                        progressDialog.dialog.cancel()
                    }
                )
            )
        } catch (e: Exception) {
        }
    }

    override fun onRedirect(
        isDelivery: Boolean,
        mLat: Double,
        mLong: Double,
        mAddress: String,
        type: String
    ) {
        // The sheet is dismissed allowing state loss so the redirect still works if state was
        // already saved.
        mLocationBottomSheet.dismissAllowingStateLoss()
        // Deliver
        if (isDelivery) {
            // Delivery goes to the map screen with no extras; results from both screens come back
            // through resultLauncher.
            val intent = Intent(this, ShopByDeliveryMapActivity::class.java)
            resultLauncher.launch(intent)
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
        } else {
            val currentLoc = LatLng(mLat, mLong)
            val intent = Intent(this, ChooseAStoreActivity::class.java)
            intent.putExtra("state_name", mAddress)
            intent.putExtra("location_object", currentLoc)
            intent.putExtra("localization_type", type)
            resultLauncher.launch(intent)
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
        }
    }

    //Current Location is selected from the list
    override fun onRedirectOnCurrentLocation(
        isDeliveryOrSelf: Boolean,
        mLat: Double,
        mLong: Double,
        mAddress: String,
        type: String
    ) {
        mLocationBottomSheet.dismissAllowingStateLoss()
        // Deliver
        if (isDeliveryOrSelf) {
            // A current-location delivery pick opens the address form at those coordinates instead
            // of the map screen.
            val addAddressFragment =
                AddAddressDetailsFragments(false, false, mLat, mLong, null)
            addAddressFragment.show(supportFragmentManager, addAddressFragment.tag)
        } else {
            val currentLoc = LatLng(mLat, mLong)
            val intent = Intent(this, ChooseAStoreActivity::class.java)
            intent.putExtra("state_name", mAddress)
            intent.putExtra("location_object", currentLoc)
            intent.putExtra("localization_type", type)
            resultLauncher.launch(intent)
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
        }
    }

    /**
     * Check store status
     *
     * */
    private fun checkStoreStatusV2(isProcess: Boolean) {
        getStoreInfoETATimeSlotsCall(isProcess)
    }

    /**
     * Store ETA time slots call
     *
     * */
    private fun getStoreInfoETATimeSlotsCall(isProcess: Boolean) {
        val locJsonNearMe = PreferenceUtill.getLocationData(this)
        var mStoreACmgId: String
        var mSLat: String
        var mSLong: String
        var mRiderType: String
        var mStoreName: String
        if (PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0") {
            // A blank saved location sends empty fields rather than failing the parse, so the ETA
            // call is still made.
            if (!locJsonNearMe.isNullOrBlank()) {
                val storeData: GetStoreByLatLongQuery.Data = Gson().fromJson(
                    locJsonNearMe, GetStoreByLatLongQuery.Data::class.java
                )
                // Each field falls back to an empty string when any part of the chain is null; an
                // empty locations list still throws at get(0).
                mStoreACmgId = storeData.deliveryLocation?.locations?.get(0)?.storeCmgId ?: ""
                mSLat = storeData.deliveryLocation?.locations?.get(0)?.lat ?: ""
                mSLong = storeData.deliveryLocation?.locations?.get(0)?.long ?: ""
                mRiderType = storeData.deliveryLocation?.locations?.get(0)?.riderType ?: ""
                // The polygon value of the first location is sent as the store name argument.
                mStoreName = storeData.deliveryLocation?.locations?.get(0)?.polygon ?: ""
            } else {
                mStoreACmgId = ""
                mSLat = ""
                mSLong = ""
                mRiderType = ""
                mStoreName = ""
            }
        } else {
            // Non-delivery modes read the selected store; here toString turns a null field into
            // "null", unlike the empty-string fallback above.
            val locData: GetSavedAddressQuery.AllAddress? = Gson().fromJson(
                PreferenceUtill.getSelectedStoreData(this),
                GetSavedAddressQuery.AllAddress::class.java
            )
            if (locData != null) {
                mStoreACmgId = locData.storeCmgId.toString()
                mSLat = locData.lat.toString()
                mSLong = locData.long.toString()
                mRiderType = locData.riderType.toString()
                // Saved stores have no polygon, so the call below falls back to "kfc".
                mStoreName = ""
            } else {
                mStoreACmgId = ""
                mSLat = ""
                mSLong = ""
                mRiderType = ""
                mStoreName = ""
            }
        }

        // The second argument is always sent empty from this screen.
        getSavedViewModel().getStoreInfoETATimeSlots(
            getStoreType(mRiderType),
            "",
            mSLat,
            mSLong,
            mStoreACmgId,
            if (mStoreName.isEmpty()) "kfc" else mStoreName
        ).observe(
            this,
            ResourceObserver(
                javaClass.simpleName,
                onError = {
                    progressDialog.dialog.cancel()
                },
                onLoading = {
                    progressDialog.show(this, "Loading...")
                },
                onSuccess = {
                    onETACallSuccess(it, isProcess)
                    releaseHomePrefValue(this)
                },
                onFailure = {
                    Toast.makeText(
                        this,
                        "Something went wrong! Please try again.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            )
        )
    }

}
