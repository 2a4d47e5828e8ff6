/*
 * Runs a cart-page bottom sheet where the user picks delivery, self collect or dine in, and then a
 * location or a saved store. Each choice is stored through PreferenceUtill and reported to the
 * listener. onCreateDialog builds the whole sheet. It restores the checked channel from
 * preferences, reads the cart quantity that decides whether a channel switch needs confirmation,
 * wires the buttons, and loads saved addresses or saved stores for signed-in users. A tap on a
 * saved delivery address goes through saveGeoGson to a location update observed with
 * ResourceObserver, while a tap on a saved store is handled directly in onStoreSaved. The stored
 * channel codes "0", "1" and "2" are shared by the toggle, the confirmation dialogs and the
 * analytics helpers.
 */
package com.cymero.my.views.bottomsheets

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.deishelon.roundedbottomsheet.RoundedBottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.cymero.my.GetCartQuery
import com.cymero.my.GetCustomerAddressQuery
import com.cymero.my.GetSavedAddressQuery
import com.cymero.my.GetStoreByLatLongQuery
import com.cymero.my.R
import com.cymero.my.databinding.CartPageDialogsBinding
import com.cymero.my.databinding.LocationPermissionDialogBinding
import com.cymero.my.databinding.LocationPopupBottomsheetBinding
import com.cymero.my.interfaces.AddedAddressInteface
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnClickOnDeliveryAddrItemInterfaces
import com.cymero.my.utills.Constants
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.FirebaseEvent
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.TreasureDataLogger
import com.cymero.my.viewmodals.DeliveryAddressViewModel
import com.cymero.my.viewmodals.EditDeliveryAddrViewModel
import com.cymero.my.viewmodals.LocationViewModel
import com.cymero.my.views.adapter.SavedDeliveryLocationAdapter
import com.cymero.my.views.adapter.SavedStoreAdapter
import com.microsoft.clarity.Clarity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Bottom sheet shown from the cart page to pick the order channel ("0" delivery, "1" self collect,
 * "2" dine in) and a location or saved store. The caller's LocationDialogInterfaces receives every
 * outcome; when it is null, selections only update local preferences and the sheet closes. A sheet
 * the system re-created (rotation, process restore) takes its host as that listener again.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class LocationCartPageBottomSheetFragment(
    private var updateInterface: LocationDialogInterfaces? = null,
    tagPromo: String? = null
) : Hilt_LocationCartPageBottomSheetFragment(),
    AddedAddressInteface, OnClickOnDeliveryAddrItemInterfaces {

    // Kept in the arguments, which a re-created sheet gets back.
    init { if (tagPromo != null) arguments = Bundle().apply { putString("tagPromo", tagPromo) } }
    /**
     * Null when no tag was passed. The value "deepLink" suppresses the channel-switch confirmation
     * in checkSelfButton, checkDineInButton and checkDeliveryButton.
     */
    val tagPromo: String? get() = arguments?.getString("tagPromo")

    /**
     * Total cart quantity parsed in onCreateDialog. It stays 0 when no cart is stored or parsing
     * fails, and only a value above 0 lets a channel switch ask for confirmation. Example: with 2
     * items in the cart and stored channel "0", tapping self collect opens the confirmation
     * dialog; with 0 items it switches silently.
     */
    private var count: Int = 0
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Coordinates sent with every listener callback and handed to the saved-store adapter. They
     * start at 0.0 and are filled from the location observer only while the latitude is zero or
     * negative, so once a positive latitude is stored, later fixes are ignored.
     */
    internal var mCurrentLatitude: Double = 0.0
    internal var mCurrentLongitude: Double = 0.0
    /**
     * Inflated in onCreateDialog. hideLoading and onError check isInitialized instead of assuming
     * it exists.
     */
    internal lateinit var optionsBinding: LocationPopupBottomsheetBinding
    /**
     * Assigned only in onCreateDialog, and every loading and result callback uses it without a
     * check, so those callbacks must not run before the dialog is created.
     */
    private lateinit var progressDialog: CustomProgressDialog
    /**
     * Address shown at the top of the sheet. An empty string hides the edit link and divider, and
     * a blank or null value sends the main button to the permission path instead of a listener
     * callback.
     */
    internal var mAddress: String? = ""
    /**
     * Address text forwarded to updateGeoData. onClick fills it from the chosen delivery address
     * and onStoreSaved fills it from the store's address and state, each before its request or
     * callback.
     */
    private var mUpdatedAddress = ""

    /**
     * viewModels() scopes all three view models to this fragment, so they are cleared when the
     * sheet is destroyed.
     */
    private val savedViewModel: DeliveryAddressViewModel by viewModels()
    private val locationViewModel: LocationViewModel by viewModels()
    private val updateLocationViewModal: EditDeliveryAddrViewModel by viewModels()

    companion object {
        const val TAG = "CustomBottomSheetDialogFragment"
    }

    /**
     * Marks localisation as started in preferences, logs the Firebase start event through
     * localizationGAEventTrack, and sends the same click to TreasureDataLogger with customer,
     * token, device and session identifiers. Missing identifiers become empty strings. It runs
     * every time onCreateDialog runs, including after re-creation.
     */
    private fun localizationStart() {
        PreferenceUtill.setLocalizationStart(requireContext(), true)
        localizationGAEventTrack("start")

        val dataLogger: HashMap<String, String> = HashMap<String, String>()
        dataLogger["customer_id"] = PreferenceUtill.getCustomerID(requireContext()) ?: ""
        dataLogger["click_text"] = "localisationStart"
        dataLogger["device_token"] = PreferenceUtill.getFirebaseToken(requireContext()) ?: ""
        dataLogger["device_id"] = PreferenceUtill.getDeviceId(requireContext()) ?: ""
        dataLogger["ga_session_id"] = PreferenceUtill.getSessionId(requireContext()) ?: ""
        TreasureDataLogger.logClickEvent(requireContext(), dataLogger)
    }

    /**
     * Logs the use-my-location tap to Firebase without parameters, and to TreasureDataLogger with
     * the same identifier set as the other click events.
     */
    private fun useMyLocation() {
        firebaseAnalytics.logEvent(FirebaseEvent.useMyLocation, ParametersBuilder().bundle)
        val dataLogger: HashMap<String, String> = HashMap<String, String>()
        dataLogger["customer_id"] = PreferenceUtill.getCustomerID(requireContext()) ?: ""
        dataLogger["click_text"] = "useMyLocation"
        dataLogger["device_token"] = PreferenceUtill.getFirebaseToken(requireContext()) ?: ""
        dataLogger["device_id"] = PreferenceUtill.getDeviceId(requireContext()) ?: ""
        dataLogger["ga_session_id"] = PreferenceUtill.getSessionId(requireContext()) ?: ""
        TreasureDataLogger.logClickEvent(requireContext(), dataLogger)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A re-created sheet gets the constructor default, null, so the parent fragment is tried
        // first and then the activity. If neither implements LocationDialogInterfaces, the
        // listener stays null and every callback below is skipped.
        if (savedInstanceState != null) updateInterface = (parentFragment ?: activity) as? LocationDialogInterfaces
        val dialog = RoundedBottomSheetDialog(requireContext())
        optionsBinding = LocationPopupBottomsheetBinding.inflate(layoutInflater)
        dialog.setContentView(optionsBinding.root)

        // Analytics must be ready before localizationStart, which logs through it.
        firebaseAnalytics = Firebase.analytics
        localizationStart()
        // Created before any observer is registered below, because their loading and result
        // callbacks show or cancel it.
        progressDialog = CustomProgressDialog(
            requireContext()
        )

        optionsBinding.apply {
            currentLocationText.setText(mAddress)
            // Compares with "" rather than testing for blank, so a null address still shows the
            // edit link and divider.
            if (mAddress != "") {
                editLocation.visibility = View.VISIBLE
                divider.visibility = View.VISIBLE
            } else {
                editLocation.visibility = View.GONE
                divider.visibility = View.GONE
            }

            // Dine in is offered only when the stored flag is "1", and the padding is chosen for
            // three visible buttons or two.
            if (PreferenceUtill.getAndroidDineIn(requireContext()) == "1") {
                dineInStore.visibility = View.VISIBLE
                setRadioButtonPadding(this, "1")
            } else {
                dineInStore.visibility = View.GONE
                setRadioButtonPadding(this, "0")
            }

            // The checked state is restored before the group listener is attached, so opening the
            // sheet runs none of the check functions and opens no confirmation dialog.
            toggleStatus(optionsBinding)
            // Keeps the content of the saved-places list out of Clarity session recordings.
            Clarity.maskView(saveRecyclerView)
            // A tap only restyles the sheet and reloads saved places, and the stored channel is
            // not changed here. That is why the confirmation helpers compare against the stored
            // value.
            toggle.setOnCheckedChangeListener { group, checkedId ->
                when (checkedId) {
                    R.id.delivery_radio_button -> checkDeliveryButton()
                    R.id.self_collect_store -> checkSelfButton()
                    R.id.dine_in_store -> checkDineInButton()
                }
            }
        }

        // A missing or unparsable cart leaves count at 0 because the exception is swallowed, so
        // switching channels then asks for no confirmation.
        try {
            if (PreferenceUtill.getCartItems(requireContext()) != null) {
                val gson = Gson()
                val json = PreferenceUtill.getCartItems(requireContext())
                val obj1: GetCartQuery.Cart = gson.fromJson(json, GetCartQuery.Cart::class.java)
                count = obj1.total_quantity.toInt()
            }
        } catch (e: Exception) {
        }

        // The action depends on whether an address is known and which channel is checked. Any
        // exception inside is swallowed and leaves the sheet open.
        optionsBinding.clickButton.setOnClickListener {
            // useMyLocation GA Event track
            useMyLocation()
            try {
                // Delivery passes true with no store type; self collect and dine in pass false
                // with type "1" or "2".
                if (!mAddress.isNullOrBlank()) {
                    when {
                        optionsBinding.deliveryRadioButton.isChecked -> {
                            // With no stored location data, the current position is reported
                            // straight away.
                            val location = PreferenceUtill.getLocationData(requireContext())
                            if (location.isNullOrBlank()) {
                                updateInterface?.onRedirectOnCurrentLocation(
                                    true,
                                    mCurrentLatitude,
                                    mCurrentLongitude,
                                    mAddress.toString()
                                )
                                dialog.dismiss()
                            } else {
                                // Distance in meters from the current position to the stored
                                // default coordinates. Both branches make the same call, but below
                                // 50 m the sheet is dismissed before the callback and otherwise
                                // after it. Example: 30 m takes the first branch, 120 m the
                                // second.
                                val distanceMeter = getLocationMeter()
                                if (distanceMeter < 50) {
                                    dialog.dismiss()
                                    updateInterface?.onRedirectOnCurrentLocation(
                                        true,
                                        mCurrentLatitude,
                                        mCurrentLongitude,
                                        mAddress.toString()
                                    )
                                } else {
                                    updateInterface?.onRedirectOnCurrentLocation(
                                        true,
                                        mCurrentLatitude,
                                        mCurrentLongitude,
                                        mAddress.toString()
                                    )
                                    dialog.dismiss()
                                }
                            }
                        }

                        optionsBinding.selfCollectStore.isChecked -> {
                            updateInterface?.onRedirectOnCurrentLocation(
                                false,
                                mCurrentLatitude,
                                mCurrentLongitude,
                                mAddress.toString(),
                                "1"
                            )
                            dialog.dismiss()
                        }

                        optionsBinding.dineInStore.isChecked -> {
                            updateInterface?.onRedirectOnCurrentLocation(
                                false,
                                mCurrentLatitude,
                                mCurrentLongitude,
                                mAddress.toString(),
                                "2"
                            )
                            dialog.dismiss()
                        }
                    }
                } else {
                    // Without an address the sheet closes first. The settings dialog opens only
                    // when the first-time-deny flag is true and no default guest address exists. A
                    // null flag throws here and the catch below swallows it, so nothing is shown.
                    dialog.dismiss()
                    val data =
                        PreferenceUtill.getFirstTimeDeny(requireContext())
                    if (data!!) {
                        val address = PreferenceUtill.getDefaultGuestAddress(requireContext())
                        if (address == null || address.isEmpty()) {
                            showDialog()
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
            }
        }

        // Uses the same channel mapping as the main button but calls onRedirect instead of
        // onRedirectOnCurrentLocation.
        optionsBinding.editLocation.setOnClickListener {
            when {
                optionsBinding.deliveryRadioButton.isChecked -> {
                    updateInterface?.onRedirect(
                        true, mCurrentLatitude, mCurrentLongitude, mAddress.toString()
                    )
                    dialog.dismiss()
                }

                optionsBinding.selfCollectStore.isChecked -> {
                    updateInterface?.onRedirect(
                        false,
                        mCurrentLatitude,
                        mCurrentLongitude,
                        mAddress.toString(),
                        "1"
                    )
                    dialog.dismiss()
                }

                optionsBinding.dineInStore.isChecked -> {
                    updateInterface?.onRedirect(
                        false,
                        mCurrentLatitude,
                        mCurrentLongitude,
                        mAddress.toString(),
                        "2"
                    )
                    dialog.dismiss()
                }
            }
        }

        // Identical to the editLocation handler above; keep the two in step when channel codes
        // change.
        optionsBinding.useAnotherLocation.setOnClickListener {
            when {
                optionsBinding.deliveryRadioButton.isChecked -> {
                    updateInterface?.onRedirect(
                        true, mCurrentLatitude, mCurrentLongitude, mAddress.toString()
                    )
                    dialog.dismiss()
                }

                optionsBinding.selfCollectStore.isChecked -> {
                    updateInterface?.onRedirect(
                        false,
                        mCurrentLatitude,
                        mCurrentLongitude,
                        mAddress.toString(),
                        "1"
                    )
                    dialog.dismiss()
                }

                optionsBinding.dineInStore.isChecked -> {
                    updateInterface?.onRedirect(
                        false,
                        mCurrentLatitude,
                        mCurrentLongitude,
                        mAddress.toString(),
                        "2"
                    )
                    dialog.dismiss()
                }
            }
        }

        // Relabels the secondary action when an address exists. The else branch hides the same
        // views already hidden above.
        if (mAddress != "") {
            optionsBinding.useAnotherLocation.text = getString(R.string.select_diffrent_location)
        } else {
            optionsBinding.editLocation.visibility = View.GONE
            optionsBinding.divider.visibility = View.GONE
        }

        try {
            // The observation is bound to the activity's lifecycle rather than the sheet's. It
            // copies coordinates only while the latitude is still zero or negative, then launches
            // work in this fragment's lifecycleScope.
            locationViewModel.locationData
                .observe(requireActivity()) { locationModel ->
                    if (mCurrentLatitude <= 0.0) {
                        mCurrentLatitude = locationModel.latitude
                        mCurrentLongitude = locationModel.longitude
                        lifecycleScope.launch(
                            block = LocationCartPageBottomSheetFragmentOnCreateDialogClosure5x1(
                                this@LocationCartPageBottomSheetFragment
                            )
                        )
                    }
                }
        } catch (e: Exception) {
            Timber.tag("Error").v(e.printStackTrace().toString())
            e.printStackTrace()
        }

        // Any token other than "" counts as signed in, and a null token passes too; only then are
        // saved places fetched for the restored channel. The check functions use isNullOrEmpty
        // instead.
        if (PreferenceUtill.getToken(requireContext()) != "") {
            optionsBinding.savedPlacesText.visibility = View.VISIBLE
            if (optionsBinding.deliveryRadioButton.isChecked) {
                getSavedAddress(optionsBinding)
            } else if (optionsBinding.selfCollectStore.isChecked) {
                // The coordinates are passed as they stand while the dialog is built, so later
                // fixes from the observer do not reach this adapter.
                getSavedStores(
                    optionsBinding,
                    mCurrentLatitude,
                    mCurrentLongitude,
                    "1"
                )
            } else if (optionsBinding.dineInStore.isChecked) {
                getSavedStores(
                    optionsBinding, mCurrentLatitude, mCurrentLongitude, "2"
                )
            }
        } else {
            // Guests see neither the saved-places heading nor the spinner.
            optionsBinding.progress.visibility = View.GONE
            optionsBinding.savedPlacesText.visibility = View.GONE
        }
        return dialog
    }

    /**
     * Runs on every dismissal path, including dismissAllowingStateLoss and the cancel buttons of
     * the confirmation dialogs, which close this sheet.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        updateInterface?.onLocationDialogDismiss()
    }

    /**
     * Confirmation appears only when the cart has items, the stored channel is delivery ("0") and
     * the tag is not "deepLink". Switching from stored dine in ("2") to self collect never asks.
     * The restyle below runs at once, before the user answers.
     */
    private fun checkSelfButton() {
        if (count > 0) {
            val current = PreferenceUtill.getDeliverySelfCollectSelectedData(
                requireContext()
            )

            if (current == "0" && tagPromo != "deepLink") {
                showDialogChangeSelfType(
                    requireContext(),
                    getString(
                        R.string.switch_to,
                        getString(R.string.self_collect)
                    ),
                    getString(
                        R.string.leaving_order,
                        getString(R.string.delivery)
                    ),
                    optionsBinding,
                    "1"
                )
            }
        }

        // The checked button gets white text and its enabled icon; the others get the note color
        // and disabled icons. The list is hidden here and shown again only if signed-in store
        // loading finds stores.
        optionsBinding.deliveryRadioButton.setTextColor(resources.getColor(R.color.note))
        optionsBinding.selfCollectStore.setTextColor(resources.getColor(R.color.white))
        optionsBinding.dineInStore.setTextColor(resources.getColor(R.color.note))
        optionsBinding.useMyLocationText.text = getString(R.string.search_store_from_current_location)
        optionsBinding.saveRecyclerView.visibility = View.GONE
        optionsBinding.deliveryRadioButton.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.delivery_disable_icon,
            0,
            0,
            0
        )
        optionsBinding.selfCollectStore.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.self_collect_enable_icon,
            0,
            0,
            0
        )
        optionsBinding.dineInStore.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.dine_in_disable_icon,
            0,
            0,
            0
        )

        // Type "1" loads every saved store without filtering.
        if (!PreferenceUtill.getToken(requireContext()).isNullOrEmpty()) {
            getSavedStores(
                optionsBinding,
                mCurrentLatitude,
                mCurrentLongitude,
                "1"
            )
        }
    }

    /**
     * Mirrors checkSelfButton for dine in. It asks for confirmation only from stored delivery with
     * items in the cart and no deep-link tag, then applies the dine-in styling and loads a store
     * list filtered to dine-in stores.
     */
    private fun checkDineInButton() {
        if (count > 0) {
            val current = PreferenceUtill.getDeliverySelfCollectSelectedData(
                requireContext()
            )

            if (current == "0" && tagPromo != "deepLink") {
                showDialogChangeSelfType(
                    requireContext(),
                    getString(
                        R.string.switch_to,
                        getString(R.string.dine_in_store)
                    ),
                    getString(
                        R.string.leaving_order,
                        getString(R.string.delivery)
                    ),
                    optionsBinding,
                    "2"
                )
            }
        }

        optionsBinding.deliveryRadioButton.setTextColor(
            resources.getColor(R.color.note)
        )
        optionsBinding.selfCollectStore.setTextColor(resources.getColor(R.color.note))
        optionsBinding.dineInStore.setTextColor(resources.getColor(R.color.white))
        optionsBinding.useMyLocationText.text = getString(R.string.search_store_from_current_location)
        optionsBinding.saveRecyclerView.visibility = View.GONE
        optionsBinding.deliveryRadioButton.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.delivery_disable_icon,
            0,
            0,
            0
        )
        optionsBinding.selfCollectStore.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.self_collect_disable_icon,
            0,
            0,
            0
        )
        optionsBinding.dineInStore.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.dine_in_enable_icon,
            0,
            0,
            0
        )

        if (!PreferenceUtill.getToken(requireContext()).isNullOrEmpty()) {
            getSavedStores(
                optionsBinding, mCurrentLatitude, mCurrentLongitude, "2"
            )
        }
    }

    /**
     * Unlike the other two, this check ignores the stored channel, so any cart with items outside
     * a deep link asks for confirmation. The leaving text names dine in only for stored "2", and
     * self collect for every other value, including "0".
     */
    private fun checkDeliveryButton() {
        if (count > 0) {
            if (tagPromo != "deepLink") {
                val current = PreferenceUtill.getDeliverySelfCollectSelectedData(
                    requireContext()
                )

                val title = if (current == "2") {
                    getString(R.string.dine_in_store)
                } else {
                    getString(R.string.self_collect)
                }

                showDialogChangeDeliveryType(
                    requireContext(),
                    getString(
                        R.string.switch_to,
                        getString(R.string.delivery)
                    ),
                    getString(
                        R.string.leaving_order,
                        title
                    ),
                    optionsBinding
                )
            }
        }

        optionsBinding.deliveryRadioButton.setTextColor(resources.getColor(R.color.white))
        optionsBinding.selfCollectStore.setTextColor(resources.getColor(R.color.note))
        optionsBinding.dineInStore.setTextColor(resources.getColor(R.color.note))
        // Delivery is the only channel that keeps the list visible and reloads saved delivery
        // addresses into it.
        optionsBinding.useMyLocationText.text = getString(R.string.use_my_location)
        optionsBinding.saveRecyclerView.visibility = View.VISIBLE
        optionsBinding.deliveryRadioButton.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.delivery_enable_icon,
            0,
            0,
            0
        )
        optionsBinding.selfCollectStore.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.self_collect_disable_icon,
            0,
            0,
            0
        )
        optionsBinding.dineInStore.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.dine_in_disable_icon,
            0,
            0,
            0
        )
        if (!PreferenceUtill.getToken(requireContext()).isNullOrEmpty()) {
            getSavedAddress(optionsBinding)
        }
    }

    /**
     * A modal dialog that cannot be closed by back or outside taps, so the user must pick OK or
     * cancel.
     */
    private fun showDialogChangeDeliveryType(
        context: Context, header: String, desc: String, optionsBinding: LocationPopupBottomsheetBinding
    ) {
        val dialog = Dialog(context, R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)

        val binding = DataBindingUtil.inflate<CartPageDialogsBinding>(
            LayoutInflater.from(context), R.layout.cart_page_dialogs, null, false
        )
        binding.textViewTitle.text = header
        binding.textViewDescription.text = desc
        dialog.setContentView(binding.root)

        binding.btnOk.setOnClickListener {
            // The tap that opened this dialog normally left the button checked already, so
            // re-checking it changes nothing and the group listener does not run again.
            optionsBinding.deliveryRadioButton.isChecked = true
            // The change flag and the two Constants values are set for use elsewhere. They copy
            // the stored channel and default guest address, which this sheet has not changed, and
            // toString turns a missing value into "null".
            PreferenceUtill.setDeliveryTypeChange(requireContext(), true)

            Constants.STATE_DELIVERY_SELF_COLLECT = PreferenceUtill.getDeliverySelfCollectSelectedData(
                requireContext()
            ).toString()

            Constants.STATE_ADDRESS = PreferenceUtill.getDefaultGuestAddress(requireContext()).toString()
            dialog.dismiss()
        }

        // Cancelling records no type change and closes both this dialog and the whole sheet. The
        // radio selection is not restored, but the sheet is gone.
        binding.btnCancel.setOnClickListener {
            PreferenceUtill.setDeliveryTypeChange(requireContext(), false)
            dialog.dismiss()
            this@LocationCartPageBottomSheetFragment.dialog?.dismiss()
        }
        dialog.show()
    }

    /**
     * Same flow as showDialogChangeDeliveryType. Type "1" re-checks self collect, and any other
     * value re-checks dine in.
     */
    private fun showDialogChangeSelfType(
        context: Context,
        header: String,
        desc: String,
        optionsBinding: LocationPopupBottomsheetBinding,
        type: String
    ) {
        val dialog = Dialog(context, R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)

        val binding = DataBindingUtil.inflate<CartPageDialogsBinding>(
            LayoutInflater.from(context), R.layout.cart_page_dialogs, null, false
        )
        binding.textViewTitle.text = header
        binding.textViewDescription.text = desc
        dialog.setContentView(binding.root)

        binding.btnOk.setOnClickListener {
            if (type == "1") {
                optionsBinding.selfCollectStore.isChecked = true
            } else optionsBinding.dineInStore.isChecked = true

            PreferenceUtill.setDeliveryTypeChange(requireContext(), true)

            Constants.STATE_DELIVERY_SELF_COLLECT = PreferenceUtill.getDeliverySelfCollectSelectedData(
                requireContext()
            ).toString()

            Constants.STATE_ADDRESS = PreferenceUtill.getDefaultGuestAddress(requireContext()).toString()
            dialog.dismiss()
        }

        binding.btnCancel.setOnClickListener {
            PreferenceUtill.setDeliveryTypeChange(requireContext(), false)
            dialog.dismiss()
            this@LocationCartPageBottomSheetFragment.dialog?.dismiss()
        }
        dialog.show()
    }

    /**
     * Takes five dimensions; indexes 0 to 4 are dp_5, dp_10, dp_15, dp_20 and dp_30. Type "1"
     * means three visible buttons: delivery gets dp_5 left and dp_15 right, dine in dp_10 and
     * dp_20, self collect dp_5 on both sides. Any other type gives delivery and self collect dp_30
     * on both sides and leaves the hidden dine-in button as it is.
     */
    private fun setRadioButtonPadding(optionsBinding: LocationPopupBottomsheetBinding, type: String) {
        val padding = listOf(
            resources.getDimensionPixelSize(R.dimen.dp_5),
            resources.getDimensionPixelSize(R.dimen.dp_10),
            resources.getDimensionPixelSize(R.dimen.dp_15),
            resources.getDimensionPixelSize(R.dimen.dp_20),
            resources.getDimensionPixelSize(R.dimen.dp_30)
        )

        if (type == "1") {
            optionsBinding.apply {
                deliveryRadioButton.setPadding(
                    padding[0], 0, padding[2], 0
                )
                dineInStore.setPadding(
                    padding[1], 0, padding[3], 0
                )
                selfCollectStore.setPadding(
                    padding[0], 0, padding[0], 0
                )
            }
        } else {
            optionsBinding.apply {
                deliveryRadioButton.setPadding(
                    padding[4], 0, padding[4], 0
                )
                selfCollectStore.setPadding(
                    padding[4], 0, padding[4], 0
                )
            }
        }
    }

    /**
     * Maps the stored channel to the checked button and its styling. "0" selects delivery, "2"
     * dine in, and every other value, including "1" and null, self collect. Stored "2" checks dine
     * in even when that button is hidden.
     */
    private fun toggleStatus(optionsBinding: LocationPopupBottomsheetBinding) {
        when {
            PreferenceUtill.getDeliverySelfCollectSelectedData(
                requireContext()
            ) == "0" -> {
                optionsBinding.apply {
                    deliveryRadioButton.isChecked = true
                    selfCollectStore.isChecked = false
                    dineInStore.isChecked = false
                    deliveryRadioButton.setTextColor(resources.getColor(R.color.white))
                    selfCollectStore.setTextColor(resources.getColor(R.color.note))
                    dineInStore.setTextColor(resources.getColor(R.color.note))
                    useMyLocationText.text = getString(R.string.use_my_location)
                    saveRecyclerView.visibility = View.VISIBLE
                    deliveryRadioButton.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.delivery_enable_icon, 0, 0, 0
                    )
                    selfCollectStore.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.self_collect_disable_icon, 0, 0, 0
                    )
                    dineInStore.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.dine_in_disable_icon, 0, 0, 0
                    )
                }
            }

            PreferenceUtill.getDeliverySelfCollectSelectedData(
                requireContext()
            ) == "2" -> {
                optionsBinding.apply {
                    deliveryRadioButton.isChecked = false
                    selfCollectStore.isChecked = false
                    dineInStore.isChecked = true
                    deliveryRadioButton.setTextColor(resources.getColor(R.color.note))
                    selfCollectStore.setTextColor(resources.getColor(R.color.note))
                    dineInStore.setTextColor(resources.getColor(R.color.white))
                    useMyLocationText.text = getString(R.string.search_store_from_current_location)
                    saveRecyclerView.visibility = View.GONE
                    deliveryRadioButton.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.delivery_disable_icon, 0, 0, 0
                    )
                    selfCollectStore.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.self_collect_disable_icon, 0, 0, 0
                    )
                    dineInStore.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.dine_in_enable_icon, 0, 0, 0
                    )
                }
            }

            else -> {
                optionsBinding.apply {
                    deliveryRadioButton.isChecked = false
                    selfCollectStore.isChecked = true
                    dineInStore.isChecked = false
                    deliveryRadioButton.setTextColor(resources.getColor(R.color.note))
                    selfCollectStore.setTextColor(resources.getColor(R.color.white))
                    dineInStore.setTextColor(resources.getColor(R.color.note))
                    useMyLocationText.text = getString(R.string.search_store_from_current_location)
                    saveRecyclerView.visibility = View.GONE
                    deliveryRadioButton.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.delivery_disable_icon, 0, 0, 0
                    )
                    selfCollectStore.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.self_collect_enable_icon, 0, 0, 0
                    )
                    dineInStore.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.dine_in_disable_icon, 0, 0, 0
                    )
                }
            }
        }
    }

    /**
     * A null longitude sends no request and leaves the sheet open. Otherwise the update is
     * observed with this fragment as lifecycle owner, and ResourceObserver receives four handlers.
     */
    private fun saveGeoGson(lat: Double, long: Double?) {
        if (long != null) {
            updateLocationViewModal.updateLocation(
                lat, long
            ).observe(
                this@LocationCartPageBottomSheetFragment, ResourceObserver(
                    this.javaClass.simpleName,
                    LocationCartPageBottomSheetFragmentSaveGeoGsonClosure(
                        this@LocationCartPageBottomSheetFragment
                    ),
                    LocationCartPageBottomSheetFragmentSaveGeoGsonClosure2(this@LocationCartPageBottomSheetFragment),
                    LocationCartPageBottomSheetFragmentSaveGeoGsonClosure3(this@LocationCartPageBottomSheetFragment),
                    LocationCartPageBottomSheetFragmentSaveGeoGsonClosure4(this@LocationCartPageBottomSheetFragment)
                )
            )
        }
    }

    /**
     * A null result skips storing and callbacks, but the sheet is still dismissed and the progress
     * dialog cancelled. The previous stored location is read for the breakfast comparison before
     * it is overwritten. A null is_breakfast becomes the string "null", which matches no case in
     * checkBreakfastStoreSwitch.
     */
    internal fun onSuccess(data: GetStoreByLatLongQuery.Data?) {
        if (data != null) {
            val gson = Gson()
            val customerObj = PreferenceUtill.getLocationData(requireContext())
            val obj = gson.fromJson(customerObj, GetStoreByLatLongQuery.Data::class.java)
            if (obj != null) {
                checkBreakfastStoreSwitch(
                    (data.deliveryLocation?.locations?.get(0)?.is_breakfast).toString(),
                    (obj.deliveryLocation?.locations?.get(0)?.is_breakfast).toString()
                )
            }

            // The whole result is stored as JSON. Only the delivery flag of the first location is
            // kept separately.
            val mGson = Gson()
            val mSelectedStore = mGson.toJson(data)
            PreferenceUtill.setLocationData(requireContext(), mSelectedStore)
            PreferenceUtill.setisDMSDelivery(
                requireContext(), (data.deliveryLocation?.locations?.get(0)?.is_delivery).toString()
            )

            // Always reports channel "0", using the address text set by onClick. The stored JSON
            // was written just above, so the time dialog opens first and the order type is logged
            // after it.
            updateInterface?.updateGeoData("0", mCurrentLatitude, mCurrentLongitude, mUpdatedAddress)
            val json = PreferenceUtill.getLocationData(requireContext())
            if (!json.isNullOrEmpty()) {
                updateInterface?.openTimeDialog()
                selectOrderType()
            }
        }
        // dismissAllowingStateLoss tolerates a call after the host's state has been saved, where
        // dismiss would throw. This line runs whether or not data was null.
        dismissAllowingStateLoss()
        progressDialog.dialog.cancel()
    }

    /**
     * Writes the breakfast-delete flag only on a change. Previous "1" to new "0" writes "1";
     * previous "0" to new "1" writes "2"; any other pair, including equal values or "null", writes
     * nothing. Example: moving from a breakfast store to a non-breakfast one stores "1".
     */
    private fun checkBreakfastStoreSwitch(isBreakFast: String, oldBreakfast: String) {
        try {
            if (oldBreakfast == "1" && isBreakFast == "0") {
                PreferenceUtill.setBreakfastDelete(requireActivity(), "1")
            } else if (oldBreakfast == "0" && isBreakFast == "1") PreferenceUtill.setBreakfastDelete(
                requireActivity(), "2"
            )
        } catch (e: Exception) {
            Timber.tag("Exception").v(e.message.toString())
        }
    }

    /**
     * Hides the inline spinner when the binding exists and cancels the progress dialog, which must
     * already have been created.
     */
    internal fun hideLoading() {
        if (this::optionsBinding.isInitialized) {
            optionsBinding.progress.visibility = View.GONE
        }
        progressDialog.dialog.cancel()
    }

    /**
     * Shows the shared progress dialog over the activity with a fixed text.
     */
    internal fun showLoading() {
        progressDialog.show(requireActivity(), "Loading...")
    }

    /**
     * The error text is not shown. This only clears the spinner and closes the progress dialog,
     * swallowing any failure to dismiss it.
     */
    internal fun onError(error: String?) {
        if (this::optionsBinding.isInitialized) {
            optionsBinding.progress.visibility = View.GONE
        }
        try {
            progressDialog.dialog.dismiss()
        } catch (e: Exception) {
        }
    }

    /**
     * The parameters shadow the fields of the same names, so the adapter gets the coordinates
     * passed in. Type "2" keeps only stores whose dinein is "1"; any other type keeps every entry,
     * and nulls are dropped only when the adapter is built. Example: stores with dinein "1", "0"
     * and null under type "2" leave one row.
     */
    private fun getSavedStores(
        optionsBinding: LocationPopupBottomsheetBinding,
        mCurrentLatitude: Double,
        mCurrentLongitude: Double,
        type: String,
    ) {
        savedViewModel.getSavedStore().observe(
            this, ResourceObserver(
                this.javaClass.simpleName, {
                    progressDialog.dialog.cancel()
                }, {
                    progressDialog.show(requireActivity(), "Loading...")
                }, { data: GetSavedAddressQuery.Data ->
                    progressDialog.dialog.cancel()
                    optionsBinding.progress.visibility = View.GONE
                    val address = data.showCustomerAddress?.allAddresses

                    if (!address.isNullOrEmpty()) {
                        val filterAddress = when (type) {
                            "2" -> {
                                // A null entry fails this test, so it is filtered out along with
                                // non-dine-in stores.
                                address.filter { it?.dinein == "1" }
                            }

                            else -> address
                        }

                        if (filterAddress.isNotEmpty()) {
                            optionsBinding.saveRecyclerView.visibility = View.VISIBLE
                            optionsBinding.savedPlacesText.visibility = View.VISIBLE
                            val mAddressAdapter = SavedStoreAdapter(
                                requireContext(),
                                filterAddress.filterNotNull(),
                                this,
                                mCurrentLatitude,
                                mCurrentLongitude,
                                type
                            )
                            optionsBinding.saveRecyclerView.adapter = mAddressAdapter

                            // Stores the location IDs of the filtered list as a JSON array of
                            // strings, skipping null IDs. In dine-in mode only the IDs of dine-in
                            // stores are saved.
                            val tempStoreCmgID: ArrayList<String> = ArrayList()
                            for (element: GetSavedAddressQuery.AllAddress? in filterAddress) {
                                val s1 = element?.locationId
                                if (s1 != null) {
                                    tempStoreCmgID.add("$s1")
                                }
                            }

                            val tempList = Gson()
                            val tempJson = tempList.toJson(tempStoreCmgID)
                            PreferenceUtill.setSavedStoreLocationID(
                                requireContext(), tempJson
                            )
                        } else {
                            optionsBinding.savedPlacesText.visibility = View.GONE
                            optionsBinding.saveRecyclerView.visibility = View.GONE
                        }
                    } else {
                        optionsBinding.savedPlacesText.visibility = View.GONE
                        optionsBinding.saveRecyclerView.visibility = View.GONE
                    }
                }, { s: String? ->
                    progressDialog.dialog.cancel()
                    // On failure the list is hidden and the message is shown as a short toast.
                    optionsBinding.saveRecyclerView.visibility = View.GONE
                    Toast.makeText(requireActivity(), s, Toast.LENGTH_SHORT).show()
                })

        )
    }

    /**
     * Loads the customer's saved delivery addresses into the same RecyclerView that saved stores
     * use, with this fragment receiving taps through onClick.
     */
    private fun getSavedAddress(optionsBinding: LocationPopupBottomsheetBinding) {
        savedViewModel.getCustmerAddress().observe(this,
            ResourceObserver(this.javaClass.simpleName,
                {
                    progressDialog.dialog.cancel()
                },
                {
                    progressDialog.show(requireActivity(), "Loading...")
                },
                { data: GetCustomerAddressQuery.Data ->
                    progressDialog.dialog.cancel()
                    // The list is made visible before its emptiness is known, then hidden again
                    // below if there are no addresses.
                    optionsBinding.saveRecyclerView.visibility = View.VISIBLE
                    optionsBinding.progress.visibility = View.GONE
                    // A null customer or address list is treated the same as an empty list.
                    val locations = data.customer?.addresses.orEmpty()
                    if (locations.isNotEmpty()) {
                        optionsBinding.savedPlacesText.visibility = View.VISIBLE
                        val mAddressAdapter = SavedDeliveryLocationAdapter(
                            requireContext(), locations, this
                        )
                        optionsBinding.saveRecyclerView.adapter = mAddressAdapter
                    } else {
                        optionsBinding.savedPlacesText.visibility = View.GONE
                        optionsBinding.saveRecyclerView.visibility = View.GONE
                    }
                },
                { s: String? ->
                    progressDialog.dialog.cancel()
                    optionsBinding.saveRecyclerView.visibility = View.GONE
                    Toast.makeText(requireActivity(), s, Toast.LENGTH_SHORT).show()
                })
        )
    }

    private fun updateAddress(optionsBinding: LocationPopupBottomsheetBinding) {
        optionsBinding.currentLocationText.setText(mAddress)

        if (optionsBinding.selfCollectStore.isChecked) {
            val savedStoreId = PreferenceUtill.getSavedStoreId(requireContext())
            if (!savedStoreId.isNullOrEmpty()) {
                optionsBinding.useMyLocationText.text = getString(R.string.current_store)
                optionsBinding.currentLocationText.text = PreferenceUtill.getDefaultGuestAddress(
                    requireContext()
                )
            }
        }
    }

    /**
     * Straight-line distance in meters, from Location.distanceTo, between the current coordinates
     * and the stored default coordinates. A missing default becomes 0.0, which puts the end point
     * at latitude and longitude 0. A non-numeric stored value throws NumberFormatException to the
     * caller, whose catch swallows it.
     */
    private fun getLocationMeter(): Float {
        val startPoint = Location("P1")
        startPoint.latitude = mCurrentLatitude
        startPoint.longitude = mCurrentLongitude

        val endPoint = Location("P2")
        endPoint.latitude = PreferenceUtill.getDefaultLatitude(requireContext())?.toDouble() ?: 0.0
        endPoint.longitude = PreferenceUtill.getDefaultLongitude(requireContext())?.toDouble() ?: 0.0

        return startPoint.distanceTo(endPoint)
    }

    /**
     * Stores the tapped address's coordinates as strings, where a null becomes "null". It then
     * builds the display address through Constants and starts the location update. Exceptions are
     * swallowed and leave the sheet open.
     */
    override fun onClick(position: Int, item: GetCustomerAddressQuery.Address) {
        try {
            if (item != null) {
                PreferenceUtill.setCurrentLat(
                    requireContext(), item.lat.toString()
                )
                PreferenceUtill.setCurrentLong(
                    requireContext(), item.long.toString()
                )
                mUpdatedAddress = Constants.changeDeliveryAddress(item, requireActivity())
                // A null latitude falls back to 0.0, while a null longitude makes saveGeoGson do
                // nothing.
                saveGeoGson(item.lat?.toDouble() ?: 0.0, item.long?.toDouble())
            } else {
                dismissAllowingStateLoss()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The previously selected store must be read before setSelectedStoreData overwrites it, so the
     * breakfast switch can compare old and new. After that, the id, coordinates, display text,
     * store JSON and self-collect flag are stored.
     */
    override fun onStoreSaved(
        position: Int, item: GetSavedAddressQuery.AllAddress, type: String
    ) {
        try {
            val gson = Gson()
            val data = PreferenceUtill.getSelectedStoreData(requireContext())
            val obj = gson.fromJson(data, GetSavedAddressQuery.AllAddress::class.java)
            if (obj != null) {
                checkBreakfastStoreSwitch(
                    item.is_breakfast.toString(), obj.is_breakfast.toString()
                )
            }

            PreferenceUtill.setSavedStoreId(
                requireContext(), item.storeCmgId.toString()
            )
            PreferenceUtill.setMarkStoreLat(
                requireContext(), item.lat.toString()
            )
            PreferenceUtill.setMarkStoreLong(
                requireContext(), item.long.toString()
            )
            // Plain concatenation, so a missing address or state appears as "null" in the text.
            mUpdatedAddress = item.address + " " + item.state
            val mSelectedStore = gson.toJson(item)
            PreferenceUtill.setSelectedStoreData(requireContext(), mSelectedStore)
            PreferenceUtill.setisDMSelfCollect(
                requireContext(), item.is_selfcollect.toString()
            )

            // Reports the adapter's type with the current coordinates, opens the time dialog, logs
            // the store change and order type, then closes the sheet. An exception anywhere stops
            // this chain silently and leaves the sheet open.
            updateInterface?.updateGeoData(
                type, mCurrentLatitude, mCurrentLongitude, mUpdatedAddress
            )
            updateInterface?.openTimeDialog()
            changeStore()
            selectOrderType()
            dismissAllowingStateLoss()
        } catch (e: Exception) {
        }
    }

    /**
     * Logs the store change to Firebase without parameters and to TreasureDataLogger with the
     * standard identifiers.
     */
    private fun changeStore() {
        firebaseAnalytics.logEvent(FirebaseEvent.changeStore, ParametersBuilder().bundle)
        val dataLogger: HashMap<String, String> = HashMap<String, String>()
        dataLogger["customer_id"] = PreferenceUtill.getCustomerID(requireContext()) ?: ""
        dataLogger["click_text"] = "changeStore"
        dataLogger["device_token"] = PreferenceUtill.getFirebaseToken(requireContext()) ?: ""
        dataLogger["device_id"] = PreferenceUtill.getDeviceId(requireContext()) ?: ""
        dataLogger["ga_session_id"] = PreferenceUtill.getSessionId(requireContext()) ?: ""
        TreasureDataLogger.logClickEvent(requireContext(), dataLogger)
    }

    /**
     * Derives OrderType from the stored channel, not from the checked button: "0" is Delivery, "2"
     * Dine In, anything else Self Collect. The same value goes to Firebase and to
     * TreasureDataLogger.
     */
    private fun selectOrderType() {
        val bundle = ParametersBuilder()

        if (PreferenceUtill.getDeliverySelfCollectSelectedData(
                requireContext()
            ) == "0"
        ) {
            bundle.param("OrderType", "Delivery")
        } else if (PreferenceUtill.getDeliverySelfCollectSelectedData(
                requireContext()
            ) == "2"
        ) {
            bundle.param("OrderType", "Dine In")
        } else {
            bundle.param("OrderType", "Self Collect")
        }
        firebaseAnalytics.logEvent(FirebaseEvent.selectOrdertype, bundle.bundle)
        // TreasureDataLogger receives the standard identifiers plus the same OrderType string.
        val dataLogger: HashMap<String, String> = HashMap<String, String>()
        dataLogger["customer_id"] = PreferenceUtill.getCustomerID(requireContext()) ?: ""
        dataLogger["click_text"] = "selectOrdertype"

        if (PreferenceUtill.getDeliverySelfCollectSelectedData(
                requireContext()
            ) == "0"
        ) {
            dataLogger["OrderType"] = "Delivery"
        } else if (PreferenceUtill.getDeliverySelfCollectSelectedData(
                requireContext()
            ) == "2"
        ) {
            dataLogger["OrderType"] = "Dine In"
        } else {
            dataLogger["OrderType"] = "Self Collect"

        }

        dataLogger["device_token"] = PreferenceUtill.getFirebaseToken(requireContext()) ?: ""
        dataLogger["device_id"] = PreferenceUtill.getDeviceId(requireContext()) ?: ""
        dataLogger["ga_session_id"] = PreferenceUtill.getSessionId(requireContext()) ?: ""
        TreasureDataLogger.logClickEvent(requireContext(), dataLogger)
    }

    /**
     * Shows the location permission dialog, which cannot be closed by back or outside taps. OK
     * opens this app's details page in system settings.
     */
    private fun showDialog() {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val binding = DataBindingUtil.inflate<LocationPermissionDialogBinding>(
            LayoutInflater.from(requireContext()), R.layout.location_permission_dialog, null, false
        )

        dialog.setContentView(binding.root)
        binding.btnOk.setOnClickListener {
            try {
                //Open the specific App Info page:
                val intent =
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // The new-task flag starts the settings screen in its own task. A failed launch is
                // printed and leaves this dialog open.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                val uri = Uri.fromParts(
                    "package", requireActivity().packageName, null
                )
                intent.data = uri
                startActivity(intent)
                dialog.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.btnCancel.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onAddedSuccess() {
        TODO("Not yet implemented")
    }

    /**
     * Uploads all buffered TreasureDataLogger events each time the sheet stops.
     */
    override fun onStop() {
        super.onStop()
        TreasureDataLogger.uploadAllBufferedEvents()
    }

    /**
     * CUSTOM EVENT
     * Logs the localisation event with the address, ETA, channel and login state.
     */
    private fun localizationGAEventTrack(actionType: String) {
        // "true" only when a non-empty default guest address is stored.
        var isAddress = "false"
        val customVal = PreferenceUtill.getDefaultGuestAddress(requireContext())
        if (customVal != null && customVal.isNotEmpty()) {
            isAddress = "true"
        }

        // The ETA counts as localised when a delivery time is stored.
        var isEta = "true"
        val etaVal = PreferenceUtill.getDeliveryTime(requireContext())
        if (etaVal.isNullOrEmpty()) {
            isEta = "false"
        }

        var channel = ""
        // Delivery without an address reports "NA", and an unknown stored channel reports an empty
        // string. Example: stored "0", no guest address, a stored ETA and a token give channel NA,
        // addressLocalised false, etaLocalised true and loggedIn yes.
        channel = when (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext())) {
            "0" -> {
                if (isAddress == "false") {
                    "NA"
                } else "DELIVERY"
            }

            "1" -> {
                "SELF_COLLECT"
            }

            "2" -> {
                "DINE_IN"
            }

            else -> {
                ""
            }
        }

        // "yes" only when the token is neither null nor empty.
        var isTokenPresent = "no"
        val tokenData = PreferenceUtill.getToken(requireContext())
        if (!tokenData.isNullOrEmpty()) {
            isTokenPresent = "yes"
        }

        // Only "start" logs anything; localizationStart is the only caller in this class and
        // passes it.
        if (actionType == "start") {
            val bundle = ParametersBuilder()
            bundle.param("platform", "Android")
            bundle.param("channel", channel)
            bundle.param("addressLocalised", isAddress)
            bundle.param("etaLocalised", isEta)
            bundle.param("loggedIn", isTokenPresent)

            bundle.bundle.keySet().forEach { }
            firebaseAnalytics.logEvent(FirebaseEvent.localisationStart, bundle.bundle)
        }
    }
}
