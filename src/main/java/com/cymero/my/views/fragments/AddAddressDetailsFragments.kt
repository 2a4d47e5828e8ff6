/*
 * Collects the details that complete a delivery address for a given latitude and longitude, shown
 * as a full-screen dialog. When the view is created it starts a reverse-geocoding lookup whose
 * result map `address` later feeds every address line the fragment builds, while text watchers
 * keep the two continue buttons enabled only when the required fields hold text. Pressing a
 * continue button runs continueAndSaveAddress, which waits for the lookup and then either only
 * sets the delivery location through updateLatLong or first creates or updates a saved customer
 * address and sets the location on success. Guests and logged-in users get different fields,
 * buttons and rules, decided by isGuestUser on the current context.
 */
package com.cymero.my.views.fragments

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnCameraMoveStartedListener
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.cymero.my.R
import com.cymero.my.UpdateCustomerAddressMutation
import com.cymero.my.CreateCustomerAddressMutation
import com.cymero.my.GetStoreByLatLongQuery
import com.cymero.my.databinding.AddAddressDeliveryFragmentsBinding
import com.cymero.my.modals.singleton.SavedPlacesSingleton
import com.cymero.my.utills.Constants
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.CustomTypefaceSpan
import com.cymero.my.utills.DialogUtils
import com.cymero.my.utills.FirebaseEvent
import com.cymero.my.utills.GAEventSingleton
import com.cymero.my.utills.INetworkConnection
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.TreasureCommonEvents
import com.cymero.my.utills.TreasureDataLogger
import com.cymero.my.utills.applyLightSystemBars
import com.cymero.my.utills.isGuestUser
import com.cymero.my.utills.openInfoWindow
import com.cymero.my.utills.showSimpleDialogWithSpannableDescription
import com.cymero.my.utills.showTwoButtonTitleDescriptionDialog
import com.cymero.my.utills.toGone
import com.cymero.my.utills.toVisible
import com.cymero.my.viewmodals.DeliveryAddressViewModel
import com.cymero.my.viewmodals.EditDeliveryAddrViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap
import java.util.stream.Collectors
import java.util.stream.Stream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Constructor arguments choose the flow. isEdit lifts the saved-address limit and, together with a
 * non-blank saved delivery id, sends a save to the update mutation. shouldPrefillData copies
 * stored form values into the fields. latitude and longitude are the point that is geocoded, shown
 * on the map and sent to the location update. addUpdateSuccessCallback is only stored here, with
 * AddAddressDetailsFragmentsClosure as its default.
 */
@AndroidEntryPoint(DialogFragment::class)
class AddAddressDetailsFragments(
    private val isEdit: Boolean = false,
    private val shouldPrefillData: Boolean = false,
    private var latitude: Double = 0.0,
    private var longitude: Double = 0.0,
    internal val addUpdateSuccessCallback: () -> Unit = AddAddressDetailsFragmentsClosure,
) : Hilt_AddAddressDetailsFragments(), OnMapReadyCallback,
    OnCameraMoveStartedListener {

    companion object {
        const val TAG = "AddAddressDetailsFragments"
    }

    lateinit var binding: AddAddressDeliveryFragmentsBinding
    /**
     * Fragment-scoped view model used only to re-fetch the customer's saved addresses after a
     * save. The edit view model in viewModel is instead taken from the activity in onCreateView.
     */
    private val savedViewModel: DeliveryAddressViewModel by viewModels()

    private var guestDefaultAddress: String? = null
    /**
     * These defaults stay in effect until a geocoding lookup succeeds. onError compares
     * mCountryName and passes mAddress to the info window, so a failed lookup leaves "Malaysia"
     * and "MY" in use.
     */
    private var mCountryName = "Malaysia"
    private var mAddress: String? = "MY"
    private var isClicked = false
    /**
     * Set by continueAndSaveAddress from its argument. updateSavedAddressSingleton reads it later
     * to decide whether the saved-address list is reloaded, so it has to be assigned before any
     * save result arrives.
     */
    var shouldSaveAddress = false
    private var mGoogleMap: GoogleMap? = null
    /**
     * Reverse-geocoded fields keyed by name. getAddress replaces the whole map when a lookup
     * succeeds, and the save and location paths read the keys "thoroughfare", "subLocality",
     * "city", "state", "zipcode", "country" and "address". Until then the map is empty and every
     * lookup returns null.
     */
    var address: HashMap<String, String> = HashMap()
    /**
     * Handle to the running geocoding coroutine. continueAndSaveAddress checks isActive and joins
     * it, so a save never reads `address` before the lookup has finished.
     */
    private var addressLookup: Job? = null
    /**
     * The building name and postcode come from the fragment arguments "location_building_name" and
     * "location_zipcode", read in onCreateView, and default to empty strings. The building name
     * leads every joined street line, and the postcode fills in when geocoding gives none.
     */
    private var placeBuildingName: String = ""
    private var placeZipCode: String = ""
    private lateinit var progressDialog: CustomProgressDialog
    private lateinit var viewModel: EditDeliveryAddrViewModel
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Registered during construction, because the activity result API requires registration before
     * the fragment is started. A RESULT_OK return re-runs the guest or user UI set-up, so a change
     * in guest status shows up in which fields and buttons are visible. Any other result code is
     * ignored.
     */
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The result can arrive after the fragment has been removed; without a host the UI
                // refresh is skipped.
                if (!isAdded) return@registerForActivityResult
                initGuestOrUserUiAccordingToCondition()
            }
        }

    override fun onStart() {
        super.onStart()
        // Only API 35 and later get applyLightSystemBars on the dialog window. When there is no
        // dialog or no window, nothing is changed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            val window = dialog?.window
            if (window != null) {
                window.applyLightSystemBars(requireView())
            }
        }
    }

    /**
     * Sends analytics for a submitted address form: a GA event with the label text and the save
     * flag, a Firebase completion event with an empty bundle, and a Treasure event carrying the
     * form fields in a map. The shouldSaveAddress parameter shadows the field of the same name, so
     * the logged value is the caller's argument.
     */
    private fun confirmLocalization(
        mFirstName: String,
        mFloorUnit: String,
        mStreet: String,
        mCity: String,
        mState: String,
        mLat: String,
        mLong: String,
        mDriverNote: String,
        postcode: String,
        shouldSaveAddress: Boolean = false,
    ) {
        GAEventSingleton.getInstance().logGAEvent(
            requireActivity(), FirebaseEvent.address_Details_page_click_Continue, Bundle().apply {
                putString("addressLabelText", binding.addrName.text.toString())
                putBoolean("isSaveAddressChecked", shouldSaveAddress)
            }
        )
        firebaseAnalytics.logEvent(FirebaseEvent.delivery_localization_completed, Bundle())

        val data = HashMap<String, Any>()
        // The customer id and device token fall back to an empty string when the preference
        // returns null, because the map holds only non-null values.
        data["customer_id"] = PreferenceUtill.getCustomerID(requireContext()) ?: ""
        data["first_name"] = mFirstName
        data["address"] = mStreet
        data["city"] = mCity
        data["noteToRider"] = mDriverNote
        data["postCode"] = postcode
        data["state"] = mState
        data["unit"] = mFloorUnit
        data["latitude"] = mLat
        data["longitude"] = mLong
        data["device_token"] = PreferenceUtill.getFirebaseToken(requireContext()) ?: ""
        TreasureCommonEvents.addressFormSubmitEvents(requireActivity(), data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if it is called before the dialog is created, which is why it
        // sits in onCreate rather than onCreateView.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = AddAddressDeliveryFragmentsBinding.inflate(inflater, container, false)
        // The edit view model is scoped to the activity. It is therefore shared with the host
        // activity and outlives this dialog.
        viewModel =
            ViewModelProvider(requireActivity())[EditDeliveryAddrViewModel::class.java]
        firebaseAnalytics = Firebase.analytics // for GA
        // Both arguments are optional; a missing bundle or key gives an empty string, never null.
        placeBuildingName = arguments?.getString("location_building_name") ?: ""
        placeZipCode = arguments?.getString("location_zipcode") ?: ""

        // For progress Bar Loading
        progressDialog = CustomProgressDialog(requireContext())

        binding.header.textScreenTitle.text = getString(R.string.add_location_details)

        binding.header.imageBackButton.setOnClickListener {
            dismiss()
        }

        // for gone/visible checks
        initGuestOrUserUiAccordingToCondition()

        // Observes connectivity with the fragment as lifecycle owner. Each false emission shows a
        // new NoInternetDialogFragment in the child fragment manager.
        INetworkConnection(requireContext()).observe(this) { it ->
            if (!it) {
                val noInternetDialogFragment =
                    NoInternetDialogFragment() // Handling connectivity dialog
                noInternetDialogFragment.show(
                    childFragmentManager,
                    noInternetDialogFragment.tag
                )
            }
        }

        // Pan mode shifts the window so the focused field stays visible above the keyboard,
        // instead of resizing the layout.
        this.dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // Hints show only while the field is focused. Losing focus clears them, so an empty
        // unfocused field shows no hint. The name and note fields below follow the same pattern.
        binding.addrFloorUnit.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                binding.addrFloorUnit.hint = "e.g. House number, Floor/Unit, Building name"
            } else {
                binding.addrFloorUnit.hint = ""
            }
        }

        Timber.tag("LATLONG").v("%s -- %s", latitude.toString(), longitude.toString())

        // Runs asynchronously; continueAndSaveAddress waits for it, so address, mAddress and
        // mCountryName are filled before the form is saved.
        getAddress(latitude, longitude)

        binding.addrName.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                binding.addrName.hint = getString(R.string.hint_addr_name)
            } else {
                binding.addrName.hint = ""
            }
        }

        binding.addrNoteToDriver.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                binding.addrNoteToDriver.hint = getString(R.string.hint_note_to_driver)
            } else {
                binding.addrNoteToDriver.hint = ""
            }
        }

        // For guests, Save & Continue offers a login or sign-up dialog and stops there. Logged-in
        // users are blocked when they already have six or more saved addresses and are adding a
        // new one; otherwise the form is saved with shouldSaveAddress true. The click does nothing
        // when the fragment has no context.
        binding.btnSaveNContinue.setOnClickListener {
            // Handling Guest User Condition
            context?.let {
                if (it.isGuestUser()) {
                    // Both dialog handlers are built here. Returning right after means that for a
                    // guest this button never reaches continueAndSaveAddress.
                    activity?.let { activity ->
                        activity.showTwoButtonTitleDescriptionDialog(binding.root,
                            "Login Or Sign Up",
                            "Save time on your next purchase! Just log in or create an account to store your address securely.",
                            "Yes", "Cancel",
                            AddAddressDetailsFragmentsOnCreateViewClosure7x1(this),
                            AddAddressDetailsFragmentsOnCreateViewClosure7x2)
                    }
                    return@setOnClickListener
                }
                // checks if the user already has at least 6 addresses, if so then show warning pop up
                val numberOfAddrCust =
                    SavedPlacesSingleton.savedDeliveryAddressData?.customer?.addresses?.size ?: 0
                // Example: with 6 saved addresses, a new address is refused and the limit dialog
                // is shown, while an edit (isEdit true) still continues to the save.
                if (numberOfAddrCust >= 6 && !isEdit) {
                    val message =
                        "Please remove an address under Homepage > My Account > My Saved Places to proceed."
                    // The message goes through the HTML parser and is copied into a
                    // SpannableString so that spans can be set on it. The navigation path is then
                    // found by its text.
                    val spanned = HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    // Apply color and font to the spanned text
                    val spannable = SpannableString(spanned)
                    val modifiedPaymentText = spannable.toString()
                    val navigationText = "Homepage > My Account > My Saved Places"
                    // indexOf returns -1 when the path text is not in the message, so message and
                    // navigationText have to be edited together for the span ranges to stay valid.
                    val startIndex = modifiedPaymentText.indexOf(navigationText)
                    val endIndex = startIndex + navigationText.length

                    // Apply font style to the specific part of the text
                    val font =
                        ResourcesCompat.getFont(it, R.font.national_bold)
                    val textSizeDp = 13
                    // Converts dp to pixels with the screen density and truncates. At density
                    // 2.75, 13 × 2.75 = 35.75, which becomes 35 px.
                    val textSizePx =
                        (textSizeDp * resources.displayMetrics.density).toInt() // Convert dp to px

                    // spannable text/font adjustmnets for forend ui
                    spannable.setSpan(
                        AbsoluteSizeSpan(textSizePx),
                        startIndex,
                        endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    ) // Set text size
                    // The path range gets the larger size, the grey colour and the bold font. The
                    // next span carries the grey from endIndex to the end of the text, while the
                    // text before startIndex keeps the dialog's default style.
                    spannable.setSpan(
                        ForegroundColorSpan(Color.parseColor("#696969")),
                        startIndex,
                        endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    ) // Set font color
                    spannable.setSpan(
                        ForegroundColorSpan(Color.parseColor("#696969")),
                        endIndex,
                        spannable.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // Font loading can return null, in which case only size and colour are
                    // applied. A TypefaceSpan built from a Typeface exists only from API 28 (P),
                    // so older versions use CustomTypefaceSpan.
                    if (font != null) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            spannable.setSpan(
                                TypefaceSpan(font),
                                startIndex,
                                endIndex,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            ) // Set font
                        } else {
                            spannable.setSpan(
                                CustomTypefaceSpan(font),
                                startIndex,
                                endIndex,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            ) // Set font
                        }
                    }
                    // Shows the limit dialog with the maximum-addresses title and a single "Okay"
                    // button. No save happens on this path.
                    activity?.let { activity ->
                        activity.showSimpleDialogWithSpannableDescription(binding.root,
                            resources.getString(R.string.maximum_addresses_saved),
                            spannable,
                            "Okay",
                            AddAddressDetailsFragmentsOnCreateViewClosure7x3x2)
                    }
                } else continueAndSaveAddress(true)
            }
        }

        // Floor/unit watcher. A blank value, including whitespace-only input such as "  ", shows
        // an error and disables both continue buttons. Any other value lets validateFormChange
        // recompute the buttons from all three fields.
        binding.addrFloorUnit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(addressFloorUnit: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // disable "Save & Continue" if Floor/Unit is empty
                if ("$addressFloorUnit".isBlank()) {
                    binding.editTextAddrFloorUnit.error = "*Please enter a Unit / Floor / Block"
                    binding.btnSaveNContinue.isEnabled = false
                    binding.btnContinueWithoutSaving.isEnabled = false
                } else {
                    validateFormChange(
                        binding.addrName.text.toString(),
                        addressFloorUnit.toString(),
                        binding.addrNoteToDriver.text.toString()
                    )
                }
            }

            override fun afterTextChanged(fUnit: Editable?) {
                // Runs after onTextChanged for the same edit. Non-empty text clears the field
                // error, while the button state set in onTextChanged is kept.
                if ("$fUnit".isNotEmpty())
                    binding.editTextAddrFloorUnit.error = null
            }
        })

        // The note is optional, so this watcher only re-runs validateFormChange. Editing the note
        // can re-enable the buttons when the name and floor/unit already pass.
        binding.addrNoteToDriver.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(
                addressNoteToDriver: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
                validateFormChange(
                    addressName = binding.addrName.text.toString(),
                    addressFloorUnit = binding.addrFloorUnit.text.toString(),
                    addrNoteToDriver = addressNoteToDriver.toString()
                )
            }

            override fun afterTextChanged(p0: Editable?) {}

        })
        // The name field gets focus. In edit mode, and when prefill is requested, the stored
        // title, note and floor/unit are copied into the fields, each only when non-blank. The
        // text watchers are already attached, so each setText runs validation and the button state
        // matches the prefilled values without any typing.
        context?.let {
            binding.addrName.requestFocus()  // on Add New Address
            if (isEdit) {  // on Edit Address
                if (!PreferenceUtill.getAddressTitle(it).isNullOrBlank()) {
                    binding.addrName.setText(PreferenceUtill.getAddressTitle(it))
                }
                if (!PreferenceUtill.getNotes(it).isNullOrBlank()) {
                    binding.addrNoteToDriver.setText(PreferenceUtill.getNotes(it))
                }
                if (!PreferenceUtill.getAddressUnitFloorBlockName(it).isNullOrBlank()) {
                    binding.addrFloorUnit.setText(PreferenceUtill.getAddressUnitFloorBlockName(it))
                }
            }

            // Reads the same stored preferences as the edit branch. When both flags are true, the
            // fields are set twice with the same values.
            if (shouldPrefillData) { // prefill the saved details
                if (!PreferenceUtill.getAddressTitle(it).isNullOrBlank()) {
                    binding.addrName.setText(PreferenceUtill.getAddressTitle(it))
                }
                if (!PreferenceUtill.getNotes(it).isNullOrBlank()) {
                    binding.addrNoteToDriver.setText(PreferenceUtill.getNotes(it))
                }
                if (!PreferenceUtill.getAddressUnitFloorBlockName(it).isNullOrBlank()) {
                    binding.addrFloorUnit.setText(PreferenceUtill.getAddressUnitFloorBlockName(it))
                }
            }
        }
        return binding.root
    }

    /**
     * Decides whether both continue buttons are enabled. Guests need only a non-blank floor/unit;
     * logged-in users also need a non-blank address name. Example: name "" with floor "12A" is
     * invalid for a logged-in user but valid for a guest. A null argument counts as filled,
     * because `?.isBlank() == true` is false for null. When the form is valid, both field errors
     * are cleared.
     */
    private fun validateFormChange(
        addressName: String?,
        addressFloorUnit: String?,
        addrNoteToDriver: String?
    ) {
        context?.let {
            Timber.i("Addr FloorUnit $addressFloorUnit - ${PreferenceUtill.getAddressUnitFloorBlockName(it)}")
            Timber.i("Addr Title $addressName - ${PreferenceUtill.getAddressTitle(it)}")
            Timber.i("Addr Note $addrNoteToDriver - ${PreferenceUtill.getNotes(it)}")
            Timber.i("GuestUser Condition = ${!it.isGuestUser() && (addressName?.isBlank() == true)}")
            val isInvalid =
                // Address name is only required for logged in users
                if (it.isGuestUser()) {
                    addressFloorUnit?.isBlank() == true
                } else {
                    addressName?.isBlank() == true || addressFloorUnit?.isBlank() == true
                }
            Timber.i("isInvalid = $isInvalid")
            if (isInvalid) {
                binding.btnSaveNContinue.isEnabled = false
                binding.btnContinueWithoutSaving.isEnabled = false
            } else {
                binding.editTextAddrName.error = null
                binding.editTextAddrFloorUnit.error = null
                binding.btnSaveNContinue.isEnabled = true
                binding.btnContinueWithoutSaving.isEnabled = true
            }
        }
    }

    /**
     * Runs the save or location update for the current form. Nothing happens when the device is
     * offline or the floor/unit is empty.
     */
    private fun continueAndSaveAddress(shouldSaveAddress: Boolean) {
        val lookup = addressLookup
        if (lookup?.isActive == true) {
            // While the geocoding job is active, a coroutine joins it and calls this method again
            // with the same argument. The retry sees a finished job and carries on, so the save
            // always uses the completed `address`.
            lifecycleScope.launch { lookup.join(); continueAndSaveAddress(shouldSaveAddress) }
            return
        }
        this.shouldSaveAddress = shouldSaveAddress
        val isNetAvailable = Constants.isOnline(requireActivity())
        // The online check comes first and && short-circuits, so when offline validateUserInput is
        // never called and no field error is shown.
        if (isNetAvailable && validateUserInput()) {
            // Joins the building name, thoroughfare and subLocality with single spaces, keeping
            // only the values the filter accepts. Example, if all three pass: "Tower A", "Road B"
            // and "Area C" give "Tower A Road B Area C".
            val line2 = Stream.of(
                placeBuildingName,
                address["thoroughfare"],
                address["subLocality"]
            )
                .filter { AddAddressDetailsFragmentsContinueAndSaveAddressAddressFieldClosure(it) }
                .collect(Collectors.joining(" "))
            val convertedAddr = if (line2.contains(placeBuildingName)) {
                line2.replace("$placeBuildingName, ", " ")
            } else line2
            val addressName = binding.addrName.text.toString()
            val floorunit = binding.addrFloorUnit.text.toString()

            val address1 = convertedAddr
            val address2 = binding.addrFloorUnit.text.toString()
            val city = address["city"]
            val state = address["state"]
            val notetorider = binding.addrNoteToDriver.text.toString()
            val latitude = this.latitude.toString()
            val longitude = this.longitude.toString()

            // The geocoded zipcode is preferred. An empty or missing one falls back to the
            // argument postcode; for example, no geocoded zipcode and a placeZipCode of "50000"
            // give "50000".
            val zipCodeToSave = if (!address["zipcode"].isNullOrEmpty()) {
                address["zipcode"]
            } else {
                placeZipCode
            }

            // guest user address logic start
            PreferenceUtill.setNotes(
                requireContext(),
                notetorider
            )
            // The note and address label are written to preferences before any network call, so
            // they are kept even if the later request fails.
            PreferenceUtill.setAddressType(
                requireContext(),
                addressName
            )
            // Joins label, floor/unit, street line, city, zip, state and country with commas. A
            // missing map value appears in the string as the text "null".
            val address = "$addressName,$floorunit,$line2,$city,$zipCodeToSave,$state,${
                address["country"]
            }"
            guestDefaultAddress = address
            // guest user address logic end

            Timber.tag("LAT LONG").v("%s -- %s", latitude, longitude)
            // With an empty stored token, or when the form is not to be saved, only the delivery
            // location is updated. Otherwise a blank saved delivery id or a new address (isEdit
            // false) takes the create path, and an edit with a saved id updates that id.
            if (PreferenceUtill.getToken(requireContext()) == "") {
                updateLatLong(
                    this.latitude, this.longitude
                )
            } else {
                //update address api
                if (!shouldSaveAddress) {
                    updateLatLong(
                        this.latitude, this.longitude
                    )
                } else if (PreferenceUtill.getSavedDeliveryId(requireContext())
                        .isNullOrBlank() || !isEdit
                ) {
                    // The create request is observed with the fragment itself as lifecycle owner.
                    // The observer therefore stays registered until the fragment is destroyed, not
                    // just until its view is.
                    viewModel.createCustmerAddress(
                        addressName,
                        address2, "XXXX",
                        address1,
                        city ?: "",
                        state ?: "",
                        latitude,
                        longitude,
                        notetorider,
                        zipCodeToSave ?: "", placeBuildingName,
                    ).observe(
                        this,
                        ResourceObserver(
                            this.javaClass.simpleName,
                            AddAddressDetailsFragmentsContinueAndSaveAddressClosure5(this),
                            AddAddressDetailsFragmentsContinueAndSaveAddressClosure6(this),
                            AddAddressDetailsFragmentsContinueAndSaveAddressClosure7(this),
                            AddAddressDetailsFragmentsContinueAndSaveAddressClosure8(this)
                        )
                    )
                } else // Edit address Flow
                    viewModel.updateCustomerAddress(
                        (PreferenceUtill.getSavedDeliveryId(requireContext()) ?: "0").toInt(),
                        addressName,
                        address2,
                        "XXXX",
                        address1,
                        city ?: "",
                        state ?: "",
                        latitude,
                        longitude,
                        notetorider,
                        zipCodeToSave ?: "", placeBuildingName,
                    ).observe(
                        this,
                        ResourceObserver(
                            this.javaClass.simpleName,
                            AddAddressDetailsFragmentsContinueAndSaveAddressClosure(this),
                            AddAddressDetailsFragmentsContinueAndSaveAddressClosure2(this),
                            { response: UpdateCustomerAddressMutation.Data ->
                                updateSavedAddressSingleton()
                                // Runs on a successful update: the saved-address list is refreshed
                                // first, then the location is set, then "0" is stored for the
                                // delivery/self-collect choice. The `this@` qualifier is needed
                                // because the local latitude and longitude strings in this method
                                // shadow the Double fields.
                                updateLatLong(
                                    this@AddAddressDetailsFragments.latitude,
                                    this@AddAddressDetailsFragments.longitude
                                )
                                PreferenceUtill.setDeliverySelfCollectSelectedData(
                                    requireContext(), "0"
                                )
                            },
                            AddAddressDetailsFragmentsContinueAndSaveAddressClosure4(this)
                        )
                    )
            }
            // Log GA event for address form
            confirmLocalization(
                addressName,
                floorunit,
                line2,
                city ?: "",
                state ?: "",
                latitude,
                longitude,
                notetorider, zipCodeToSave ?: "", shouldSaveAddress
            )
        }
    }

    /**
     * Handles a create result, treating only a non-null createCustomerAddress as success. It
     * refreshes the saved list and sets the location, passing a callback that stores the new
     * address id as the saved delivery id. It then stores "0" for delivery/self-collect and saves
     * the current floor/unit, name and note as the selected address info. A null result changes
     * nothing.
     */
    internal fun onSuccess(data: CreateCustomerAddressMutation.Data?) {
        if (data?.createCustomerAddress != null) {
            updateSavedAddressSingleton()
            updateLatLong(latitude, longitude,
                onSuccessfulAddressSet = {
                    PreferenceUtill.setSavedDeliveryId(
                        requireContext(), data.createCustomerAddress.id.toString()
                    )
                }
            )
            PreferenceUtill.setDeliverySelfCollectSelectedData(
                requireContext(), "0"
            )
            val addrFloorUnit = binding.addrFloorUnit.text.toString()
            val addrName = binding.addrName.text.toString()
            val notes = binding.addrNoteToDriver.text.toString()
            PreferenceUtill.setSelectedDeliveryAddressInfo(
                requireContext(), addrFloorUnit, addrName, notes
            )
        }
    }

    /**
     * Reloads the customer's saved addresses only for logged-in users whose last continue asked to
     * save; guests return early. The observer uses viewLifecycleOwner, which throws if no view
     * exists at the time of the call.
     */
    private fun updateSavedAddressSingleton() {
        context?.let {
            if (it.isGuestUser()) return
        }
        if (shouldSaveAddress) {
            savedViewModel.getCustmerAddress().observe(
                viewLifecycleOwner,
                ResourceObserver(
                    this.javaClass.simpleName,
                    AddAddressDetailsFragmentsUpdateSavedAddressSingletonClosure,
                    AddAddressDetailsFragmentsUpdateSavedAddressSingletonClosure2,
                    AddAddressDetailsFragmentsUpdateSavedAddressSingletonClosure3,
                    AddAddressDetailsFragmentsUpdateSavedAddressSingletonClosure4
                )
            )
        }
    }

    /**
     * Returns false and shows the error only for empty floor/unit text. Null text counts as valid,
     * and so does whitespace-only text, which passes here although the watcher's isBlank check
     * rejects it.
     */
    private fun validateUserInput(): Boolean {
        if (binding.addrFloorUnit.text?.isEmpty() == true) {
            binding.editTextAddrFloorUnit.error = "*Please add Block/Floor/Unit"
            return false
        }
        return true
    }

    /**
     * Keeps the map reference and animates the camera to the constructor coordinates at zoom 18.
     */
    override fun onMapReady(map: GoogleMap) {
        mGoogleMap = map
        val cameraPosition = CameraUpdateFactory.newLatLngZoom(
            LatLng(latitude, longitude), 18f
        )
        mGoogleMap?.animateCamera(cameraPosition)
    }

    /**
     * Starts reverse geocoding in lifecycleScope and keeps the job in addressLookup so that saves
     * can wait for it. Any exception leaves `address`, mAddress, the address text and mCountryName
     * at their previous values.
     */
    fun getAddress(latitude: Double, longitude: Double) {
        // The geocoding closure runs off the main thread, and the results are applied on the
        // main thread once it returns.
        addressLookup = lifecycleScope.launch {
            try {
                val addressFields = async(
                    context = Dispatchers.IO,
                    block = AddAddressDetailsFragmentsGetAddressClosure1x1(
                        this@AddAddressDetailsFragments, latitude, longitude
                    )
                )
                // The whole map is replaced, not merged, so keys missing from the new lookup read
                // as null afterwards.
                address = addressFields.await()
                val line2 = Stream.of(
                    placeBuildingName,
                    address["thoroughfare"],
                    address["subLocality"]
                )
                    .filter { AddAddressDetailsFragmentsGetAddressAddressFieldClosure1x1(it) }
                    .collect(Collectors.joining(" "))
                Timber.tag("qfafffsf").i("Name: $placeBuildingName")
                Timber.tag("qfafffsf").i("Throughfare: %s", address["thoroughfare"].toString())
                Timber.tag("qfafffsf").i("SubLocality: %s", address["subLocality"].toString())
                Timber.tag("qfafffsf").i(line2)

                // mAddress takes the joined street line. onError later passes it to the info
                // window when no data is found.
                mAddress = line2
                Timber.tag("address-fields").i("Address: $address")

                // A null or blank "address" value shows an empty text, so an older value is not
                // left on screen.
                if (!address["address"].isNullOrBlank()) {
                    binding.tvAddress.text = address["address"]
                } else {
                    binding.tvAddress.text = ""
                }
                // String interpolation turns a missing country into the text "null", which onError
                // then treats as not equal to "Malaysia".
                mCountryName = "${address["country"]}"
                Timber.tag("Addr_country_delivery").i("${address["country"]}")
            } catch (e: Exception) {
                // address lookup failures are ignored
            }
        }
    }

    /**
     * Each of the three listed move reasons resets isClicked to false. Any other reason value
     * leaves it unchanged.
     */
    override fun onCameraMoveStarted(reason: Int) {
        when (reason) {
            OnCameraMoveStartedListener.REASON_API_ANIMATION,
            OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION,
            OnCameraMoveStartedListener.REASON_GESTURE -> isClicked = false
        }
    }

    override fun onStop() {
        super.onStop()
        // Buffered Treasure events are uploaded every time the dialog stops, for example on
        // dismissal or when the app goes to the background.
        TreasureDataLogger.uploadAllBufferedEvents()
    }

    /**
     * Sets visibility and listeners by guest status: the address name field is hidden for guests,
     * and the continue-without-saving button is shown only for them. It runs from onCreateView and
     * again after a RESULT_OK activity result.
     */
    private fun initGuestOrUserUiAccordingToCondition() {
        // Hiding Address name if User is guest
        val addrNameContext = binding.addrName.context
        if (addrNameContext != null && addrNameContext.isGuestUser()) {
            binding.editTextAddrName.toGone()
        } else {
            binding.editTextAddrName.toVisible()
        }

        binding.addrName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            // A blank name shows an error and disables both buttons. Otherwise validateFormChange
            // decides using the current floor/unit and note.
            override fun onTextChanged(addressname: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // disable "Save & Continue" if address name is empty
                if ("$addressname".isBlank()) {
                    binding.editTextAddrName.error = "*Please enter a location name"
                    binding.btnSaveNContinue.isEnabled = false
                    binding.btnContinueWithoutSaving.isEnabled = false
                } else {
                    validateFormChange(
                        addressname.toString(),
                        binding.addrFloorUnit.text.toString(),
                        binding.addrNoteToDriver.text.toString()
                    )
                }
            }

            override fun afterTextChanged(p0: Editable?) {}

        })

        binding.addrName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(name: Editable?) {
                // Non-empty text clears the name error after onTextChanged has run for the same
                // edit.
                if ("$name".isNotEmpty())
                    binding.editTextAddrName.error = null
            }
        })

        // btn visibility (only guest users)
        binding.btnContinueWithoutSaving.run {
            // Inside run, `context` is the button's own context. For guests the button calls
            // continueAndSaveAddress(false), which only updates the location and never creates a
            // saved address.
            val buttonContext = context
            if (buttonContext != null && buttonContext.isGuestUser()) {
                this.toVisible()
                this.setOnClickListener {
                    continueAndSaveAddress(false)
                }
            } else this.toGone()
        }
    }

    /**
     * Sends the coordinates to the location update and observes the store lookup on the fragment's
     * lifecycle. On success it closes the progress dialog and starts a coroutine with the result.
     * It then stores "0" for delivery/self-collect, writes a comma-separated default address to
     * preferences, and starts a second coroutine that receives the result, the coordinates and
     * onSuccessfulAddressSet.
     */
    private fun updateLatLong(
        latitude: Double,
        longitude: Double,
        onSuccessfulAddressSet: () -> Unit = AddAddressDetailsFragmentsUpdateLatLongClosure
    ) {
        viewModel.updateLocation(latitude, longitude).observe(
            this,
            ResourceObserver(
                (this).javaClass.simpleName,
                AddAddressDetailsFragmentsUpdateLatLongClosure2(this),
                AddAddressDetailsFragmentsUpdateLatLongClosure3(this),
                { data: GetStoreByLatLongQuery.Data ->
                    progressDialog.dialog.cancel()
                    lifecycleScope.launch(
                        block = AddAddressDetailsFragmentsUpdateLatLongClosure4x1(
                            this@AddAddressDetailsFragments, data
                        )
                    )
                    PreferenceUtill.setDeliverySelfCollectSelectedData(
                        requireContext(), "0"
                    )
                    val line2 =
                        Stream.of(placeBuildingName, address["thoroughfare"], address["subLocality"])
                            .filter { AddAddressDetailsFragmentsUpdateLatLongAddressFieldClosure4x1(it) }
                            .collect(Collectors.joining(" "))
                    // If the geocoded zipcode is missing, the argument zipcode is used; the
                    // country follows either way.
                    val zipAndCountry =
                        "${if (!address["zipcode"].isNullOrEmpty()) address["zipcode"] else placeZipCode},${address["country"].orEmpty()}"
                    if (PreferenceUtill.getToken(requireContext()) != "") {
                        // Fields are separated by commas, so commas inside them are replaced:
                        // floor/unit commas become spaces and street-line commas become "@".
                        // Example: name "Home", floor "12, A", street "Tower A", city "C", state
                        // "S", zip "50000", country "Malaysia" give "Home,12  A,Tower
                        // A,C,S,50000,Malaysia".
                        PreferenceUtill.setDefaultGuestAddress(
                            requireContext(),
                            binding.addrName.text.toString()
                                    + "," + binding.addrFloorUnit.text.toString()
                                .replace(
                                    ",",
                                    " "
                                )
                                    + "," + line2.replace(
                                ",",
                                "@"
                            ) + "," + address["city"].orEmpty() + "," + address["state"].orEmpty() + "," + zipAndCountry
                        )
                    } else {
                        PreferenceUtill.setDefaultGuestAddress(
                            requireContext(),
                            binding.addrName.text.toString()
                                    + "," + binding.addrFloorUnit.text.toString()
                                .replace(
                                    ",",
                                    " "
                                )
                                    + "," + line2.replace(
                                ",",
                                "@"
                            ) + "," + address["city"].orEmpty() + "," + address["state"].orEmpty() + "," + zipAndCountry
                        )
                    }
                    lifecycleScope.launch(
                        block = AddAddressDetailsFragmentsUpdateLatLongClosure4x2(
                            data, this@AddAddressDetailsFragments, latitude, longitude,
                            onSuccessfulAddressSet
                        )
                    )
                }, AddAddressDetailsFragmentsUpdateLatLongClosure5(this)
            )
        )
    }

    private fun onSuccess(response: GetStoreByLatLongQuery.Data?) {
    }

    /**
     * Cancels the progress dialog created in onCreateView. progressDialog is lateinit, so calling
     * this before onCreateView throws.
     */
    fun hideLoading() {
        progressDialog.dialog.cancel()
    }

    fun showLoading() {
        // Shows the progress dialog on the host activity with the text "Sending...".
        progressDialog.show(requireActivity(), "Sending...")
    }

    /**
     * A permission error clears the saved delivery id, so the next save takes the create path. The
     * progress dialog then closes in every case. A country other than Malaysia opens the
     * out-of-country popup. Otherwise a "No data found" message, matched case-insensitively, opens
     * the info window at the coordinates with the street line, and its callback dismisses this
     * dialog. Other errors show nothing further here.
     */
    fun onError(errorMsg: String?) {
        if (errorMsg?.contains("Current customer does not have permission") == true) {
            PreferenceUtill.setSavedDeliveryId(
                requireContext(),
                ""
            )
        }
        progressDialog.dialog.cancel()
        // The comparison ignores case, so "MALAYSIA" also counts as Malaysia.
        if (!mCountryName.equals("Malaysia", ignoreCase = true)) {
            openOutOfMalaysiaDialog()
        } else {
            if (errorMsg?.contains("No data found", ignoreCase = true) == true) {
                activity?.let { activity ->
                    activity.openInfoWindow(latitude, longitude, mAddress ?: "") { dismiss() }
                }
            }
        }
    }

    private fun openOutOfMalaysiaDialog() {
        // One-message, one-button popup built with this fragment's context; it throws if the
        // fragment is detached.
        DialogUtils.popUpOneTextOneCTA(
            requireContext(),
            getString(R.string.sorry_it_looks_like_you_are_in_malaysia_please_check_local_KFC),
            getString(R.string.okay),
            AddAddressDetailsFragmentsOpenOutOfMalaysiaDialogClosure(this)
        )
    }

    fun dismissCall() {
        dismiss()
    }

    /**
     * Compares the old and new breakfast flags: "1" to "0" stores "1", and "0" to "1" stores "2".
     * Equal values, nulls or any other strings store nothing. An exception, such as
     * requireActivity without a host, is logged and not rethrown.
     */
    fun checkBreakfastStoreSwitch(isBreakFast: String?, oldBreakfast: String?) {
        try {
            if (oldBreakfast == "1" && isBreakFast == "0") {
                PreferenceUtill.setBreakfastDelete(
                    requireActivity(),
                    "1"
                )
            } else if (oldBreakfast == "0" && isBreakFast == "1") {
                PreferenceUtill.setBreakfastDelete(
                    requireActivity(),
                    "2"
                )
            }
        } catch (e: Exception) {
            Timber.tag("Exception").v("${e.message}")
        }
    }

}
