package com.cymero.my.views.activity

import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.cymero.my.DeleteCartsMutation
import com.cymero.my.GetSavedAddressQuery
import com.cymero.my.GetStoreByLatLongQuery
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnClickOnAddOnInterfaces
import com.cymero.my.interfaces.OnClickOnChooseYourDrinkInterfaces
import com.cymero.my.interfaces.OnClickOnChooseYourDrinkIsExpandableInterfaces
import com.cymero.my.interfaces.OnClickOnChooseYourFlavoursInterfaces
import com.cymero.my.interfaces.OnClickOnPWPInterfaces
import com.cymero.my.interfaces.OnProgressStateChanged
import com.cymero.my.modals.response.StoreInfoETAResponse
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.Resource
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.getStoreType
import com.cymero.my.utills.releaseBillingPrefValue
import com.cymero.my.utills.releaseHomePrefValue
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductDetailPageActivity : AppCompatActivity(), OnClickOnChooseYourFlavoursInterfaces,
    OnClickOnChooseYourDrinkInterfaces, OnClickOnChooseYourDrinkIsExpandableInterfaces,
    LocationDialogInterfaces, OnClickOnAddOnInterfaces, OnClickOnPWPInterfaces,
    OnProgressStateChanged {
    lateinit var progressDialog: CustomProgressDialog

    private fun removeCartItems() {
        // The stored cart id is passed as text; a null id becomes the string "null".
        val removeCartResponse: LiveData<Resource<DeleteCartsMutation.Data>> =
            getSavedViewModel().removeCart(
                PreferenceUtill.getCardID(this).toString()
            )
        ResourceObserver(javaClass.simpleName,
            { if (progressDialog.dialog.isShowing) progressDialog.dialog.cancel() },
            {
                // The isShowing check keeps a second dialog from opening if this observer reports
                // loading more than once.
                if (!progressDialog.dialog.isShowing)
                    progressDialog.show(this, "Loading...")
            },
            {
                // Handle success state.
                progressDialog.dialog.cancel()
                // The cart is re-validated before the billing values are reset, so the reset
                // follows the refreshed cart state.
                getCartItemsValidate()
                // for reset billing value
                releaseBillingPrefValue(this)
            },
            {
                progressDialog.dialog.cancel()
            }).let { removeCartResponse.observe(this, it) }
    }

    override fun startProgressCall() {
        progressDialog.show(this, "Loading...")
    }

    override fun hideProgressCall() {
        if (progressDialog.dialog.isShowing)
            progressDialog.dialog.cancel()
    }

    private fun checkStoreStatusV2(isProcess: Boolean) {
        getStoreInfoETATimeSlotsCall(isProcess)
    }

    private fun getStoreInfoETATimeSlotsCall(isProcess: Boolean) {

        var storeCMG = ""
        var lat = ""
        var long = ""
        var riderType = ""
        var polygon = ""

        val address = PreferenceUtill.getLocationData(this)

        // Only "0" means delivery; any other value, including null, takes the self-collect branch.
        if (PreferenceUtill.getDeliverySelfCollectSelectedData(this).equals("0")) { //Deliver
            if (!address.isNullOrBlank()) {
                val response: GetStoreByLatLongQuery.Data =
                    Gson().fromJson(address, GetStoreByLatLongQuery.Data::class.java)
                // Only the first delivery location is read; a null chain leaves the field empty,
                // but an empty list makes get(0) throw.
                storeCMG = response.deliveryLocation?.locations?.get(0)?.storeCmgId ?: ""
                lat = response.deliveryLocation?.locations?.get(0)?.lat ?: ""
                long = response.deliveryLocation?.locations?.get(0)?.long ?: ""
                riderType = response.deliveryLocation?.locations?.get(0)?.riderType ?: ""
                polygon = response.deliveryLocation?.locations?.get(0)?.polygon ?: ""
            }
        } else {
            val selectedStore = PreferenceUtill.getSelectedStoreData(this)
            val storeInfo =
                Gson().fromJson(selectedStore, GetSavedAddressQuery.AllAddress::class.java)
            if (storeInfo != null) {
                // toString() on a null field yields the text "null", not an empty string.
                storeCMG = storeInfo.storeCmgId.toString()
                lat = storeInfo.lat.toString()
                long = storeInfo.long.toString()
                riderType = storeInfo.riderType.toString()
            }
        }

        // Without a delivery polygon the request falls back to "kfc"
        val sTypes = if (polygon.isEmpty()) {
            "kfc"
        } else {
            polygon
        }

        // The empty second argument and the "kfc" fallback reach the request unchanged; lat, long
        // and store id stay empty when no stored address or store is found, so the request is
        // still made.
        val storeInfoETATimeSlots: LiveData<Resource<StoreInfoETAResponse>> =
            getSavedViewModel().getStoreInfoETATimeSlots(
                getStoreType(riderType),
                "",
                lat,
                long,
                storeCMG,
                sTypes
            )

        ResourceObserver(
            javaClass.simpleName,
            {
                progressDialog.dialog.cancel()
            },
            {
                // Unlike the cart removal, no isShowing check is made here, so repeated loading
                // states call show again.
                progressDialog.show(this, "Loading...")
            },
            {
                // The home preference values are released only after the success result has been
                // handled.
                onETACallSuccess(it, isProcess)
                releaseHomePrefValue(this)
            },
            {
                // Only a toast is shown on error; the loading dialog is not cancelled in this
                // callback.
                Toast.makeText(
                    this,
                    "Something went wrong! Please try again.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        ).let { storeInfoETATimeSlots.observe(this, it) }
    }
}
