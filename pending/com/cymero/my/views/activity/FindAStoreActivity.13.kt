package com.cymero.my.views.activity

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.Priority
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import com.cymero.my.GetSavedAddressQuery
import com.cymero.my.GetStoreByLatLongQuery
import com.cymero.my.R
import com.cymero.my.databinding.CartPageDialogsBinding
import com.cymero.my.databinding.LocationPermissionDialogBinding
import com.cymero.my.databinding.MinOrderValueIncreaseTimeBinding
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnClickFilterInterfaces
import com.cymero.my.utills.Constants
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.TreasureDataLogger
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint

class FindAStoreActivity : Hilt_FindAStoreActivity(), OnMapReadyCallback,
    OnClickFilterInterfaces, LocationDialogInterfaces, GoogleMap.OnCameraIdleListener,
    GoogleMap.OnCameraMoveListener, GoogleMap.OnCameraMoveCanceledListener {

    /**
     * Class Attributes
     */
    private lateinit var resolveLocationSettingsLauncher: ActivityResultLauncher<IntentSenderRequest>
    private val LOCATION_PERMISSION_REQUEST_CODE = 0
    private var isDelevery: String = ""
    private var isPauseOccurred: Boolean = false

    /**
     * Validating Cart
     */
    private fun validateCart() {
        try {
            var storeCMGID = ""
            var validateCartFlag: String
            // The saved mode "0" is delivery; any other value reads the selected store, where "2"
            // means dine-in and everything else means pickup.
            if (PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0") {
                val deliveryData: GetStoreByLatLongQuery.Data =
                    Gson().fromJson(PreferenceUtill.getLocationData(this), GetStoreByLatLongQuery.Data::class.java)

                // Only the first delivery location is used. An empty list makes get(0) throw, and
                // a null chain yields the text "null" from toString(); both end in the outer catch
                // or a bad store id.
                storeCMGID = deliveryData.deliveryLocation?.locations?.get(0)?.storeCmgId.toString()
                validateCartFlag = "DELIVERY"
            } else {
                val allAddress =
                    Gson().fromJson(
                        PreferenceUtill.getSelectedStoreData(this),
                        GetSavedAddressQuery.AllAddress::class.java
                    )
                // If no store was saved, storeCMGID stays empty and is still sent to validateCart.
                if (allAddress != null) {
                    storeCMGID = allAddress.storeCmgId.toString()
                }
                validateCartFlag =
                    if (PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "2") {
                        "DINEIN"
                    } else {
                        "PICKUP"
                    }
            }

            // Time-based (coupon) carts use a separate ETA calculation; both results go to the
            // server unchanged.
            val etaTime =
                if (Constants.getIsTimeBased(this)) Constants.getEtaTimeCalculatedCoupan(this) else Constants.getEtaTimeCalculated(
                    this
                )
            Timber.tag("TAG: Final").d(etaTime)

            getSavedViewModel().validateCart(
                PreferenceUtill.getCardID(this).toString(),
                storeCMGID,
                etaTime, true, validateCartFlag
            ).observe(
                this, ResourceObserver(
                    this.javaClass.simpleName,
                    {
                    }, {
                    }, {
                        try {
                            if (it.cartValidation != null) {


                                // Branch order matters: server-reported problems are checked
                                // first, and navigation happens only when none of them match and
                                // the device is online. An unknown type while offline does
                                // nothing.
                                when {
                                    it.cartValidation.type == "disabled_items" -> {
                                        // If every item is disabled the dialog offers browsing the
                                        // menu; if only some are, it offers viewing the cart. Both
                                        // buttons lead to the home screen.
                                        if (it.cartValidation.total_items == it.cartValidation.disabled_items) {
                                            showDialogItemsChange(
                                                it.cartValidation.message.toString(),
                                                getString(R.string.items_not_available),
                                                getString(R.string.items_not_available_message),
                                                true
                                            )
                                        } else {
                                            showDialogItemsChange(
                                                it.cartValidation.message.toString(),
                                                getString(R.string.items_not_available),
                                                getString(R.string.items_not_available_message),
                                                false
                                            )

                                        }
                                    }
                                    it.cartValidation.type == "time_based_voucher" || it.cartValidation.type == "coupon_invalid" -> {
                                        timeBasedVoucher(it.cartValidation.message.toString())
                                    }
                                    it.cartValidation.type == "max_order_value_bf" || it.cartValidation.type == "breakfast_ended" -> {
                                        breakfastPopup(
                                            it.cartValidation.message.toString(),
                                            it.cartValidation.type
                                        )
                                    }

                                    Constants.isOnline(this) -> {
                                        // isDelevery is only ever assigned "" here, so this branch
                                        // depends on whoever else sets it; "0" clears the cart
                                        // instead of going home.
                                        if (isDelevery == "0") {
                                            removeCartItems()
                                        } else {
                                            val intent = Intent(
                                                this,
                                                HomeActivity::class.java
                                            )
                                            // NEW_TASK together with CLEAR_TASK removes the whole
                                            // back stack, so Back cannot return to this screen.
                                            intent.flags =
                                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                            startActivity(intent)
                                            overridePendingTransition(
                                                R.anim.slide_in_up,
                                                R.anim.slide_out_up
                                            )
                                            finish()

                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {
                        }

                    }, {

                    })
            )
        } catch (e: Exception) {
        }


    }

    private fun showDialogItemsChange(
        serverMessage: String,
        header: String,
        desc: String,
        isFullyAbendend: Boolean
    ) {

        val dialog = Dialog(this, R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The dialog cannot be cancelled, so the only way out is a button, and both buttons
        // navigate away.
        dialog.setCancelable(false)


        val binding = DataBindingUtil.inflate<CartPageDialogsBinding>(
            LayoutInflater.from(this), R.layout.cart_page_dialogs, null, false
        )

        // The server message replaces the title, and cancel is hidden; the cancel listener below
        // stays wired but cannot be reached.
        binding.textViewTitle.visibility = View.GONE
        binding.btnCancel.visibility = View.GONE
        // The server message may contain HTML markup, so it is rendered rather than shown raw.
        binding.textViewDescription.text = Html.fromHtml(serverMessage, Html.FROM_HTML_MODE_LEGACY)
        if (isFullyAbendend) {
            binding.btnOk.text = getString(R.string.browse_menu)
        } else {
            binding.btnOk.text = getString(R.string.view_cart)
        }
        dialog.setContentView(binding.root)
        binding.btnOk.setOnClickListener {

            callHomeActivity()
            dialog.dismiss()
        }
        binding.btnCancel.setOnClickListener {
            callHomeActivity()
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun callHomeActivity() {
        val intent = Intent(this, HomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        overridePendingTransition(
            R.anim.slide_in_up,
            R.anim.slide_out_up
        )
        // finishAffinity also closes any remaining activities of this task, not just this one.
        finishAffinity()
    }


    private fun timeBasedVoucher(desc: String) {

        val dialog = Dialog(this, R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)


        val binding = DataBindingUtil.inflate<MinOrderValueIncreaseTimeBinding>(
            LayoutInflater.from(this), R.layout.min_order_value_increase_time, null, false
        )

        binding.textViewDescription.text = HtmlCompat.fromHtml(desc, HtmlCompat.FROM_HTML_MODE_LEGACY)
        dialog.setContentView(binding.root)
        binding.btnOk.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }


    private fun breakfastPopup(desc: String, type: String?) {

        val dialog = Dialog(this, R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)


        val binding = DataBindingUtil.inflate<MinOrderValueIncreaseTimeBinding>(
            LayoutInflater.from(this), R.layout.min_order_value_increase_time, null, false
        )

        if (type == "max_order_value_bf") {
            // Only the max-order-value case relabels the button; the breakfast-ended case keeps
            // the layout's default text.
            binding.btnOk.text = "Update My Cart"
        }

        binding.textViewDescription.text = HtmlCompat.fromHtml(desc, HtmlCompat.FROM_HTML_MODE_LEGACY)
        dialog.setContentView(binding.root)
        binding.btnOk.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }


    private fun callHomeScreen() {
        val intent = Intent(
            this@FindAStoreActivity,
            HomeActivity::class.java
        )
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
        finishAffinity()
    }

    /**
     * These callback overrides are deliberately empty; this screen ignores those events.
     */
    override fun doValidateCart() {

    }

    override fun doRemoveCart() {

    }

    override fun onPartialLocalization() {

    }

    override fun doRemoveCartBreakfast() {

    }
    override fun updateMenus() {

    }

    override fun updateAddress() {

    }

    override fun onLocationDialogDismiss() {

    }

    override fun openTimeDialog() {

    }

    override fun onRedirect(
        isDeliveryOrSelf: Boolean,
        mLat: Double,
        mLong: Double,
        mAddress: String,
        type: String
    ) {

    }

    override fun onRedirectOnCurrentLocation(
        isDeliveryOrSelf: Boolean,
        mLat: Double,
        mLong: Double,
        mAddress: String,
        type: String
    ) {

    }

    override fun updateGeoData(type: String, mLat: Double, mLong: Double, mAddress: String) {

    }

    override fun onPause() {
        super.onPause()
        // Records that the activity was paused at least once; nothing here resets it.
        isPauseOccurred = true
    }

    override fun onStop() {
        super.onStop()
        // Buffered analytics events are flushed whenever the activity leaves the foreground, so
        // they are not lost if the process is killed.
        TreasureDataLogger.uploadAllBufferedEvents()
    }

    private fun checkForLocation() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // The result arrives in onRequestPermissionsResult with request code 0.
            requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                LOCATION_PERMISSION_REQUEST_CODE
            )
        } else {
            checkLocationSettingsAndGetLocation()
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            // An empty grantResults array means the request was interrupted; it is treated as a
            // denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkLocationSettingsAndGetLocation()
            } else {
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                ) {
                    // The rationale branch means the user denied once but can still be asked, so
                    // the first-deny flag is recorded and location is requested again.
                    PreferenceUtill.setFirstTimeDeny(this, true)
                    requestCurrentLocation()
                } else if (!ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                ) {
                    // The !! throws a NullPointerException if the preference getter returns null,
                    // so that getter must always yield a value.
                    if (PreferenceUtill.getSecondTimeDeny(this)!!) {
                        showDialog()
                    } else {
                        requestCurrentLocation()
                    }
                    PreferenceUtill.setSecondTimeDeny(this, true)
                }
            }
        }


    }

    private fun showDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)

        val binding = DataBindingUtil.inflate<LocationPermissionDialogBinding>(
            LayoutInflater.from(this), R.layout.location_permission_dialog, null, false
        )
        dialog.setContentView(binding.root)
        binding.btnOk.setOnClickListener {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val uri: Uri =
                Uri.fromParts("package", packageName, null)
            intent.data = uri
            startActivity(intent)
            dialog.dismiss()
        }
        binding.btnCancel.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }


    private fun checkLocationSettingsAndGetLocation() {
        // Balanced accuracy, asking for an update every 10 s and accepting them as often as every
        // 5 s.
        val locationRequest = LocationRequest.Builder(
            Priority.PRIORITY_BALANCED_POWER_ACCURACY, 10000
        )
            .setMinUpdateIntervalMillis(5000)
            .build()

        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .setAlwaysShow(true)
        val client: SettingsClient = LocationServices.getSettingsClient(this)
        val task: Task<LocationSettingsResponse> = client.checkLocationSettings(builder.build())
        task.addOnSuccessListener {
            Timber.i("Location settings are good.")
            requestCurrentLocation()

        }
        task.addOnFailureListener { exception ->
            if (exception is ResolvableApiException) {
                try {
                    val intentSenderRequest =
                        IntentSenderRequest.Builder(exception.resolution).build()
                    // resolveLocationSettingsLauncher is lateinit; launching before it is assigned
                    // throws, and the catch below logs that failure.
                    resolveLocationSettingsLauncher.launch(intentSenderRequest)
                } catch (e: Exception) {
                    Timber.i("Error showing location settings dialog. ${e.message}")
                }
            } else {
                Timber.i("Location settings are not satisfied: ${exception.message}")
            }
        }


    }
}
