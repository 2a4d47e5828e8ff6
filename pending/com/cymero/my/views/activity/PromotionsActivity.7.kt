package com.cymero.my.views.activity

import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.deishelon.roundedbottomsheet.RoundedBottomSheetDialog
import com.google.gson.Gson
import com.cymero.my.GetCustomerAddressQuery
import com.cymero.my.GetSavedAddressQuery
import com.cymero.my.databinding.SelectDeliveryOptionBottomSheetBinding
import com.cymero.my.interfaces.OnBookmarkFromAccountInteface
import com.cymero.my.interfaces.OnClickOnDeliveryAddrItemInterfaces
import com.cymero.my.interfaces.OnHomePagePromotionsClickItemsInterface
import com.cymero.my.utills.ChannelTypeEnum
import com.cymero.my.utills.Constants
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.views.adapter.SavedDeliveryLocationAdapter
import com.cymero.my.views.adapter.SavedStoreAdapter
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class PromotionsActivity : AppCompatActivity(), OnHomePagePromotionsClickItemsInterface,
    OnClickOnDeliveryAddrItemInterfaces, OnBookmarkFromAccountInteface {

    private lateinit var dialog: RoundedBottomSheetDialog

    internal lateinit var progressDialog: CustomProgressDialog
    private var mUpdatedAddress: String? = null

    /**
     * Clears the cart's current coupon first and applies newCouponCode only once removal succeeds,
     * so the two coupons are never requested in parallel. Does nothing when the cart id is null or
     * empty.
     */
    fun removeOldApplyNewCoupon(newCouponCode: String) {
        val id = viewModelHome.cartID.value
        if (!id.isNullOrEmpty()) {
            viewModelHome.removeCouponFromCart(viewModelHome.cartID.value ?: "")
                .observe(this, ResourceObserver(this.javaClass.simpleName, {
                    progressDialog.dialog.cancel()
                }, {
                    if (!progressDialog.dialog.isShowing) {
                        progressDialog.show(this@PromotionsActivity, "Loading...")
                    }

                }, { data ->
                    progressDialog.dialog.cancel()
                    // A successful response with a null removeCouponFromCart leaves the old coupon
                    // in place and skips applying the new one.
                    if (data.removeCouponFromCart != null) {
                        // The stored voucher code is blanked before applying so it no longer shows
                        // the removed coupon.
                        viewModelHome.voucherCode.value = ""
                        applyCouponCode(newCouponCode)
                    }

                }, {
                    progressDialog.dialog.cancel()
                    Toast.makeText(this@PromotionsActivity, it, Toast.LENGTH_SHORT).show()
                })
                )
        }
    }

    private fun isCouponAlreadyApplied(): Boolean {
        Timber.tag("appliedCoupons").i(viewModelHome.appliedCoupons.toString())
        // A null coupon list counts as no coupon applied.
        return viewModelHome.appliedCoupons.value?.isNotEmpty() ?: false
    }

    private fun getSavedStores(
        optionsBinding: SelectDeliveryOptionBottomSheetBinding,
        mCurrentLatitude: Double,
        mCurrentLongitude: Double,
        type: String
    ) {
        // Each call adds another observer on savedStore, bound to this activity's lifecycle, so
        // repeated calls render the same response more than once.
        savedViewModel.savedStore.observe(
            this, ResourceObserver(
                this.javaClass.simpleName, {
                    progressDialog.dialog.cancel()
                }, PromotionsActivityGetSavedStoresClosure2,
                { response ->
                    progressDialog.dialog.cancel()
                    optionsBinding.progress.visibility = View.GONE
                    val list = response.showCustomerAddress?.allAddresses
                    // Both a null and an empty address list hide the saved-places section.
                    if (!list.isNullOrEmpty()) {

                        // For type "2" only addresses whose dinein flag is "1" are listed
                        val filteredList = if (type == "2")
                            list.filter { it?.dinein == "1" }
                        else list

                        // Filtering for type "2" can empty a non-empty list, which is why the
                        // emptiness check is repeated here.
                        if (filteredList.isNotEmpty()) {
                            optionsBinding.saveRecyclerView.visibility = View.VISIBLE
                            optionsBinding.savedPlacesText.visibility = View.VISIBLE

                            val adapter = SavedStoreAdapter(
                                this, filteredList, this,
                                mCurrentLatitude, mCurrentLongitude, type
                            )
                            optionsBinding.saveRecyclerView.adapter = adapter
                            // The collected ids are not read anywhere shown after the loop.
                            val locationIDs = arrayListOf<String>()
                            for (locationID in filteredList) {
                                locationID?.locationId?.let {
                                    locationIDs.add(it.toString())
                                }
                            }
                        } else {
                            optionsBinding.savedPlacesText.visibility = View.GONE
                            optionsBinding.saveRecyclerView.visibility = View.GONE
                        }

                    } else {
                        optionsBinding.savedPlacesText.visibility = View.GONE
                        optionsBinding.saveRecyclerView.visibility = View.GONE
                    }
                }, {
                    progressDialog.dialog.cancel()
                    optionsBinding.saveRecyclerView.visibility = View.GONE
                    Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
                }
            )
        )

    }

    private fun getSavedAddress(optionsBinding: SelectDeliveryOptionBottomSheetBinding) {
        savedViewModel.custmerAddress.observe(
            this, ResourceObserver(this.javaClass.simpleName, {
                progressDialog.dialog.cancel()
            }, PromotionsActivityGetSavedAddressClosure2, {
                progressDialog.dialog.cancel()
                optionsBinding.saveRecyclerView.visibility = View.VISIBLE
                optionsBinding.progress.visibility = View.GONE
                // A missing customer or addresses field throws here instead of taking the
                // empty-list branch.
                val list = it.customer?.addresses!!
                if (list.isNotEmpty()) {
                    optionsBinding.savedPlacesText.visibility = View.VISIBLE

                    val adapter =
                        SavedDeliveryLocationAdapter(this, list, this)
                    optionsBinding.saveRecyclerView.adapter = adapter
                    // The stored delivery place count is updated only when the list is non-empty,
                    // so an empty result keeps the previous count.
                    PreferenceUtill.setSavedPlaceCountForType(
                        this, ChannelTypeEnum.DELIVERY,
                        list.size
                    )
                } else {
                    optionsBinding.savedPlacesText.visibility = View.GONE
                    optionsBinding.saveRecyclerView.visibility = View.GONE
                }
            }, {

                progressDialog.dialog.cancel()
                optionsBinding.saveRecyclerView.visibility = View.GONE
                Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
            })
        )
    }

    override fun onClick(position: Int, item: GetCustomerAddressQuery.Address?) {
        // A null item leaves the sheet open and changes nothing.
        if (item != null) {
            dialog.dismiss()
            mUpdatedAddress = Constants.changeDeliveryAddress(item, this)
            saveGeoGson(item.lat?.toDouble() ?: 0.0, item.long?.toDouble())
        }
    }

    override fun onStoreSaved(position: Int, item: GetSavedAddressQuery.AllAddress, type: String) {
        dialog.dismiss()
        // toString on a null field stores the text "null" rather than clearing the value, and the
        // same holds for the coordinates and self-collect flag below.
        PreferenceUtill.setSavedStoreId(this, item.storeCmgId.toString())
        PreferenceUtill.setMarkStoreLat(this, item.lat.toString())
        PreferenceUtill.setMarkStoreLong(this, item.long.toString())
        // The label shown for the chosen store is its address and state joined by one space, e.g.
        // "Jalan Ampang Selangor".
        mUpdatedAddress = item.address + " " + item.state
        // The whole chosen store is kept as JSON so it can be read back later without another
        // request.
        PreferenceUtill.setSelectedStoreData(this, Gson().toJson(item))
        PreferenceUtill.setisDMSelfCollect(this, item.is_selfcollect.toString())
        // Location data is updated from the saved preferences before the date and time dialog
        // opens.
        updateLocationData(type)
        openDateTimeDialog()
    }

}
