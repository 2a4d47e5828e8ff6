/*
 * Shows a slide-up dialog where the user picks an order channel (delivery, self-collect or
 * dine-in) and, if location permission is already granted, looks up the device's current location.
 * When the view is created, the stored channel preference decides which radio button is checked
 * and which pager page shows. Switching channel while the cart holds items asks for confirmation
 * first. Location goes from the permission check, through a location-settings check that may show
 * the system resolution dialog, to a one-shot fused-location request that stores the coordinates.
 * Outcomes go back to the parent fragment manager under "localization_request_key", and analytics
 * events go to Firebase Analytics and TreasureDataLogger.
 */
package com.cymero.my.views.bottomsheets.localization_dialog

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.Priority
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.gson.Gson
import com.cymero.my.GetCartQuery
import com.cymero.my.R
import com.cymero.my.data.room.AddCartEntity
import com.cymero.my.databinding.CartPageDialogsBinding
import com.cymero.my.databinding.NewLocalizationSlideUpLayoutBinding
import com.cymero.my.utills.Constants
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.FirebaseEvent
import com.cymero.my.utills.GpsStatusReceiver
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.TreasureDataLogger
import com.cymero.my.utills.isGpsEnabled
import com.cymero.my.utills.setupEdgeToEdgeInsetsForTop
import com.cymero.my.utills.setupEdgeToEdgeInsetsWithPadding
import com.cymero.my.utills.showLocationDialogRational
import com.cymero.my.viewmodals.AddressLocationState
import com.cymero.my.viewmodals.DeliveryAddressViewModel
import com.cymero.my.viewmodals.LocalizationViewmodel
import com.cymero.my.viewmodals.LocationModel
import com.cymero.my.viewmodals.LocationViewModel
import com.cymero.my.viewmodals.ProductDetailPageViewModal
import androidx.fragment.app.DialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint(DialogFragment::class)
class NewLocalizationSlideUpDialogFragment : Hilt_NewLocalizationSlideUpDialogFragment(), GpsStatusReceiver.GpsStatusListener {

    private var _binding: NewLocalizationSlideUpLayoutBinding? = null
    /**
     * Non-null view of _binding, valid only between onCreateView and onDestroyView. Reading it
     * outside that window throws a NullPointerException, so callbacks that can fire after the view
     * is gone must not touch it.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the hosting activity, so its address state is shared with other screens in that
     * activity. The other view models below are scoped to this fragment only.
     */
    val localizationViewmodel: LocalizationViewmodel by activityViewModels()
    val savedViewModel: DeliveryAddressViewModel by viewModels()
    private val viewModelProduct: ProductDetailPageViewModal by viewModels()
    private val locationViewModel: LocationViewModel by viewModels()
    /**
     * Holds 0.0 until requestCurrentLocation gets a non-null fix. After that it keeps the latest
     * latitude, and mCurrentLongitude does the same for longitude.
     */
    var mCurrentLatitude: Double = 0.0
    var mCurrentLongitude: Double = 0.0
    private var gpsStatusReceiver: GpsStatusReceiver? = null
    var mUpdatedAddress = ""
    private lateinit var resolveLocationSettingsLauncher: ActivityResultLauncher<IntentSenderRequest>
    val fusedLocationClient: FusedLocationProviderClient by lazy { LocationServices.getFusedLocationProviderClient(requireContext()) }
    /**
     * Number of cart rows, as last reported by the cart observer in getAllCartItemsFromDB. It
     * stays at 0 while the cart is empty. Any value above 0 makes a channel switch ask for
     * confirmation.
     */
    private var count: Int = 0
    /**
     * Feeds the savedAddress analytics parameter: only the value "0" reports "true". The default
     * "1" therefore reports "false".
     */
    var savedAddress: String = "1"
    /**
     * Nullable and cached on first access. It is null if no context is attached at that moment,
     * and null then stays for the fragment's lifetime. Every check compares it with == true, so
     * null behaves like false. It is first read in initViews, where a context is present.
     */
    val isDineInEnabled by lazy {
        context?.let {
            PreferenceUtill.getAndroidDineIn(it) == "1"
        }
    }
    /**
     * Null if no context is attached at first access. initViews assigns it to the pager before any
     * page is selected, so setCurrentItem has pages to choose from.
     */
    private val mAdapter by lazy {
        context?.let {
            ChannelTypePagerAdapter(it, childFragmentManager, lifecycle)
        }
    }

    /**
     * Filled in by Hilt when the fragment attaches. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Registered in the property initializer, which runs at construction, because activity-result
     * launchers must be registered before the fragment is created. On RESULT_OK the dialog is
     * dismissed and "action_result_confirmed" is still posted to the parent fragment manager. Any
     * other result code does nothing.
     */
    var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                dismiss()
                sendResultConfirmedFromResultLauncher()
            }
        }!!

    /**
     * Posts "action_address_updated" along with the channel type, then closes the dialog.
     * dismissAllowingStateLoss is used so the dismissal does not throw if the host state has
     * already been saved.
     */
    fun sendAddressUpdated(channelType: String) {
        parentFragmentManager.setFragmentResult(
            "localization_request_key",
            bundleOf(
                "key_action" to "action_address_updated",
                "key_channel_type" to channelType
            )
        )
        dismissAllowingStateLoss()
    }

    private fun sendResultConfirmedFromResultLauncher() {
        parentFragmentManager.setFragmentResult(
            "localization_request_key",
            bundleOf(
                "key_action" to "action_result_confirmed"
            )
        )
        dismissAllowingStateLoss()
    }

    /**
     * Posts "action_call_dismiss" but leaves the dialog open. Unlike the other senders, the caller
     * decides whether to dismiss.
     */
    internal fun sendOnCallDismiss() {
        parentFragmentManager.setFragmentResult(
            "localization_request_key",
            bundleOf(
                "key_action" to "action_call_dismiss"
            )
        )
    }

    /**
     * Builds the dialog from the host activity with the bottom-to-top animation style. The
     * returned Dialog is what the window-inset setup in onCreateView and onStart works on.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return NewLocalizationSlideUpDialogFragmentOnCreateDialogClosure(
            this,
            requireActivity(),
            R.style.DialogAnimationFromBottomToTop
        )
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            // Set the edge-to-edge window insets listener with padding type
            it.setupEdgeToEdgeInsetsWithPadding(binding.root, false, true)

            // Set the navigation bar icon color to be light or dark
            WindowInsetsControllerCompat(it, binding.root).isAppearanceLightNavigationBars =
                true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, because the dialog adds the root view
        // itself.
        _binding = NewLocalizationSlideUpLayoutBinding.inflate(inflater, container, false)

        // Set the edge-to-edge window insets listener to setup padding with consideration for status bar
        dialog?.window?.setupEdgeToEdgeInsetsForTop(binding.ivClose)

        // Created before any location request can run. requestCurrentLocation and onDestroyView
        // both use it, so this assignment must come first.
        progressDialog = CustomProgressDialog(requireContext())
        // Resets the activity-scoped address state to an empty address, a 0.0/0.0 location and
        // false each time the view is created. This stops values left over from an earlier showing
        // from carrying into this one.
        localizationViewmodel.updateAddressLocationState(
            AddressLocationState(
                "",
                LocationModel(0.0, 0.0),
                false
            )
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews sets the pager adapter and the initial radio state before click handlers are
        // wired up.
        initViews()
        bindObservers()
        handleClickEvents()
    }

    lateinit var progressDialog: CustomProgressDialog
    private fun initViews() {
        // Only starts the location flow when fine location is already granted.
        // requestLocationPermission then finds nothing to request and goes straight to the
        // settings check, so opening this dialog never shows the permission prompt itself.
        if (ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            requestLocationPermission()
        }
        // Starts observing the cart table so that count is current before the user taps a channel.
        getAllCartItemsFromDB()
        binding.viewPager.adapter = mAdapter
        binding.viewPager.isUserInputEnabled = false
        
        // With dine-in enabled, three buttons are visible and use tighter padding. Otherwise
        // dine-in is hidden and the two remaining buttons get wider padding.
        if (isDineInEnabled == true) {
            binding.dineInStore.visibility = View.VISIBLE
            setRadioButtonPadding("1")
        } else {
            binding.dineInStore.visibility = View.GONE
            setRadioButtonPadding("0")
        }
        
        // Runs before the change listener is attached. The checks it makes from stored preferences
        // therefore do not trigger checkDeliveryButton and the others, and cannot pop a
        // confirmation dialog on open.
        toggleStatus()

        // Fires only when the checked button changes. Each handler updates the pager and the
        // button styling for the new channel.
        binding.toggle.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.delivery_radio_button -> checkDeliveryButton()
                R.id.self_collect_store -> checkSelfButton()
                R.id.dine_in_store -> checkDineInButton()
            }
        }

        // Assigned here and only read inside the settings task's failure listener in
        // checkLocationSettingsAndGetLocation. Both outcomes clear the GPS-dialog-once preference,
        // so the system resolution dialog is offered once until something sets that preference
        // again.
        resolveLocationSettingsLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartIntentSenderForResult()
            ) { result: ActivityResult ->
                when (result.resultCode) {
                    Activity.RESULT_OK -> {
                        Timber.i("resolveLocationSettingsLauncher Location services enabled by user!")
                        requestCurrentLocation()
                        // Returns from the lambda without clearing the preference if the context
                        // is already gone. requestCurrentLocation has already been called by then.
                        with(PreferenceUtill) { (context ?: return@registerForActivityResult).setShouldShowGPSDialogOnce(false) }
                    }

                    else -> {
                        context?.let { with(PreferenceUtill) { it.setShouldShowGPSDialogOnce(false) } }
                        // The user was asked to change settings, but chose not to
                        Timber.i("resolveLocationSettingsLauncher Location services not enabled.")
                    }
                }
            }
    }

    private fun checkCartItemCountInfo() {
        try {
            // The stored value is the cart serialized as JSON. A parse failure, a null cart or a
            // non-numeric total_quantity is caught below and only logged, so count keeps its
            // previous value.
            if (PreferenceUtill.getCartItems(requireContext()) != null) {
                val cartData = Gson().fromJson(PreferenceUtill.getCartItems(requireContext()), GetCartQuery.Cart::class.java)
                // Uses the cart's total quantity, so three units of one product give 3. The
                // database observer below counts rows instead.
                count = cartData!!.total_quantity.toInt()
            }
        } catch (e: Exception) {
            Timber.i("Error : ${e.message}")
        }
    }


    private fun getAllCartItemsFromDB() {
        viewModelProduct.getAllCartItemFromDB().observe(
            viewLifecycleOwner,
            ResourceObserver<List<AddCartEntity>>(
                javaClass.simpleName,
                NewLocalizationSlideUpDialogFragmentGetAllCartItemsFromDBClosure,
                NewLocalizationSlideUpDialogFragmentGetAllCartItemsFromDBClosure2,
                { itemViews: List<AddCartEntity> ->
                    if (itemViews.isNotEmpty()) {
                        // Counts rows, not quantities. An empty list leaves count unchanged rather
                        // than resetting it to 0, so an earlier non-zero count survives a cart
                        // that has since been emptied.
                        count = itemViews.size
                    }
                },
                NewLocalizationSlideUpDialogFragmentGetAllCartItemsFromDBClosure4
            )
        )
    }

    private fun handleClickEvents() {
        // Closes without posting any fragment result.
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    fun requestLocationPermission() {
        // Either fills with both location permissions or stays empty. The coarse permission is
        // requested alongside fine, so the user can grant approximate location only.
        val permissionsToRequest = mutableListOf<String>()
        activity?.let {
            if (ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionsToRequest.add(Manifest.permission.ACCESS_FINE_LOCATION)
                permissionsToRequest.add(Manifest.permission.ACCESS_COARSE_LOCATION)
            }
            // If nothing is missing, skips the prompt and goes directly to the settings check. If
            // activity is null, nothing happens at all.
            if (permissionsToRequest.isNotEmpty()) {
                requestPermissionLauncher.launch(permissionsToRequest.toTypedArray())
            } else {
                checkLocationSettingsAndGetLocation()
            }
        }
    }

    // Process the result from the permission request
    val requestPermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions: Map<String, Boolean> ->
            val granted =
                permissions[Manifest.permission.ACCESS_FINE_LOCATION] == true ||
                        permissions[Manifest.permission.ACCESS_COARSE_LOCATION] == true

            // Either permission counts as granted. For example, a user who allows only approximate
            // location still reaches the settings check, which then requests location at balanced
            // accuracy when GPS is off.
            if (granted) {
                checkLocationSettingsAndGetLocation()
            } else {
                // Denial handling runs only while an activity is attached.
                activity?.let { ctx ->
                    // Check if the user previously denied the permission
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            ctx, Manifest.permission.ACCESS_FINE_LOCATION
                        )
                    ) {
                        // The rationale branch records a first-time denial and shows the rationale
                        // dialog every time it is reached.
                        Timber.i("First time Permission Denied ${PreferenceUtill.getFirstTimeDeny(ctx)}")
                        Timber.i("Second time Permission Denied ${PreferenceUtill.getSecondTimeDeny(ctx)}")
                        // Permission denied for the first time
                        PreferenceUtill.setFirstTimeDeny(ctx, true)
                        context?.showLocationDialogRational(
                            NewLocalizationSlideUpDialogFragmentRequestPermissionLauncherClosure1x1x1(this)
                        )
                    } else {
                        Timber.i("First time Permission Denied ${PreferenceUtill.getFirstTimeDeny(ctx)}")
                        Timber.i("Second time Permission Denied ${PreferenceUtill.getSecondTimeDeny(ctx)}")
                        // Permission denied for the second time
                        context?.let {
                            // In this branch the rationale dialog is shown at most once. The
                            // once-flag is cleared before the dialog appears, so later denials
                            // here only set the second-deny flag.
                            if (with(PreferenceUtill) { (context ?: return@let).getShouldShowPermissionDialogOnce() }) {
                                context?.let {
                                    with(PreferenceUtill) { (context ?: return@let).setShouldShowPermissionDialogOnce(false) }
                                }
                                context?.showLocationDialogRational(
                                    NewLocalizationSlideUpDialogFragmentRequestPermissionLauncherClosure1x1x2(this)
                                )
                            }
                        }
                        // Set on every pass through this branch, whether or not the dialog was
                        // shown.
                        PreferenceUtill.setSecondTimeDeny(ctx, true)
                    }
                }
            }
        }

    /**
     * Marks localization as started in preferences, logs the "start" analytics event, and then
     * sends a click event. Missing preference values are sent as empty strings rather than null.
     */
    fun localizationStart() {
        PreferenceUtill.setLocalizationStart(requireContext(), true)
        localizationGAEventTrack("start")
        val dataMap = HashMap<String, String>()
        dataMap["customer_id"] = PreferenceUtill.getCustomerID(requireContext()).orEmpty()
        dataMap["click_text"] = "localisationStart"
        dataMap["device_token"] = PreferenceUtill.getFirebaseToken(requireContext()).orEmpty()
        dataMap["device_id"] = PreferenceUtill.getDeviceId(requireContext()).orEmpty()
        dataMap["ga_session_id"] = PreferenceUtill.getSessionId(requireContext()).orEmpty()
        TreasureDataLogger.logClickEvent(requireContext(), dataMap)
    }

    /**
     * Every call re-reads preferences to build shared parameters, then logs one Firebase event
     * chosen by action. An action not listed below logs nothing.
     */
    fun localizationGAEventTrack(action: String) {
        // Stays empty when the stored channel code is anything other than "0", "1" or "2".
        var channel = ""
        // "false" when the stored guest address is null or empty, otherwise "true". hasEta follows
        // the same rule using the stored delivery time.
        val hasAddress = if (PreferenceUtill.getDefaultGuestAddress(requireContext())
                .isNullOrEmpty()
        ) "false" else "true"
        val hasEta =
            if (PreferenceUtill.getDeliveryTime(requireContext()).isNullOrEmpty()) "false" else "true"
        // Channel codes: "0" delivery, "1" self-collect, "2" dine-in. Delivery with no stored
        // address is reported as "NA". For example, code "0" with an empty address gives channel
        // "NA" and addressLocalised "false".
        if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0") {
            channel = if (hasAddress == "false") "NA" else "DELIVERY"
        } else if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "1") {
            channel = "SELF_COLLECT"
        } else if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "2") {
            channel = "DINE_IN"
        }
        val loginStatus =
            if (PreferenceUtill.getToken(requireContext()).isNullOrEmpty()) "no" else "yes"
        // Inverted mapping: savedAddress "0" reports "true", and any other value reports "false".
        val isSavedAddress = if (savedAddress == "0") "true" else "false"
        // Every branch sends platform, channel, addressLocalised, etaLocalised and loggedIn.
        // "current" and "different" also send savedAddress, and "finish" also sends the channel
        // again under "Dispositon".
        when (action) {
            "open" -> {
                val params = ParametersBuilder()
                params.param("platform", "Android")
                params.param("channel", channel)
                params.param("addressLocalised", hasAddress)
                params.param("etaLocalised", hasEta)
                params.param("loggedIn", loginStatus)

                for (key in params.bundle.keySet()) {
                }
                // Log the event
                firebaseAnalytics.logEvent(FirebaseEvent.addressLocalisationPrompter, params.bundle)
            }

            "current" -> {
                val params = ParametersBuilder()
                params.param("platform", "Android")
                params.param("channel", channel)
                params.param("addressLocalised", hasAddress)
                params.param("etaLocalised", hasEta)
                params.param("savedAddress", isSavedAddress)
                params.param("loggedIn", loginStatus)

                for (key in params.bundle.keySet()) {
                }
                // Log the event
                firebaseAnalytics.logEvent(
                    FirebaseEvent.addressLocalisationPrompterClickedCurrent,
                    params.bundle
                )
            }

            "different" -> {
                val params = ParametersBuilder()
                params.param("platform", "Android")
                params.param("channel", channel)
                params.param("addressLocalised", hasAddress)
                params.param("etaLocalised", hasEta)
                params.param("savedAddress", isSavedAddress)
                params.param("loggedIn", loginStatus)

                for (key in params.bundle.keySet()) {
                }
                // Log the event
                firebaseAnalytics.logEvent(
                    FirebaseEvent.addressLocalisationPrompterClickedDifferent,
                    params.bundle
                )
            }

            "save" -> {
                val params = ParametersBuilder()
                params.param("platform", "Android")
                params.param("channel", channel)
                params.param("addressLocalised", hasAddress)
                params.param("etaLocalised", hasEta)
                params.param("loggedIn", loginStatus)

                for (key in params.bundle.keySet()) {
                }
                // Log the event
                firebaseAnalytics.logEvent(
                    FirebaseEvent.addressLocalisationPrompterClickedSaved,
                    params.bundle
                )
            }

            "close" -> {
                val params = ParametersBuilder()
                params.param("platform", "Android")
                params.param("channel", channel)
                params.param("addressLocalised", hasAddress)
                params.param("etaLocalised", hasEta)
                params.param("loggedIn", loginStatus)

                for (key in params.bundle.keySet()) {
                }
                // Log the event
                firebaseAnalytics.logEvent(
                    FirebaseEvent.addressLocalisationPrompterClose,
                    params.bundle
                )
            }

            "reorder" -> {
                val params = ParametersBuilder()
                params.param("platform", "Android")
                params.param("channel", channel)
                params.param("addressLocalised", hasAddress)
                params.param("etaLocalised", hasEta)
                params.param("loggedIn", loginStatus)

                for (key in params.bundle.keySet()) {
                }
                // Log the event
                firebaseAnalytics.logEvent(FirebaseEvent.homePageClickReorder, params.bundle)
            }

            "start" -> {
                val params = ParametersBuilder()
                params.param("platform", "Android")
                params.param("channel", channel)
                params.param("addressLocalised", hasAddress)
                params.param("etaLocalised", hasEta)
                params.param("loggedIn", loginStatus)

                for (key in params.bundle.keySet()) {
                }
                // Log the event
                firebaseAnalytics.logEvent(FirebaseEvent.localisationStart, params.bundle)
            }

            "finish" -> {
                val params = ParametersBuilder()
                params.param("Dispositon", channel)
                params.param("platform", "Android")
                params.param("channel", channel)
                params.param("addressLocalised", hasAddress)
                params.param("etaLocalised", hasEta)
                params.param("loggedIn", loginStatus)

                for (key in params.bundle.keySet()) {
                }
                // Log the event
                firebaseAnalytics.logEvent(FirebaseEvent.localisationFinish, params.bundle)
            }

            "confirm" -> {
                val params = ParametersBuilder()
                params.param("platform", "Android")
                params.param("channel", channel)
                params.param("addressLocalised", hasAddress)
                params.param("etaLocalised", hasEta)
                params.param("loggedIn", loginStatus)

                for (key in params.bundle.keySet()) {
                }
                // Log the event
                firebaseAnalytics.logEvent(FirebaseEvent.etaLocalisationClickConfirm, params.bundle)
            }

            "cancel" -> {
                val params = ParametersBuilder()
                params.param("platform", "Android")
                params.param("channel", channel)
                params.param("addressLocalised", hasAddress)
                params.param("etaLocalised", hasEta)
                params.param("loggedIn", loginStatus)

                for (key in params.bundle.keySet()) {
                }
                // Log the event
                firebaseAnalytics.logEvent(FirebaseEvent.etaLocalisationClickCancel, params.bundle)
            }
        }
    }

    fun requestCurrentLocation() {
        // Makes a single location request instead of subscribing to updates. It shows a progress
        // dialog until the task reports success or failure.
        Timber.i("requestCurrentLocation : request current location ${context?.let { with(PreferenceUtill) { it.getShouldAutoLocalize() } }}")
        // Get the current location using the fused location provider client
        val cancellationTokenSource = CancellationTokenSource()
        // Uses high accuracy only when GPS is on. Otherwise it falls back to balanced accuracy,
        // which can still return a location from network sources.
        val priority = if (context?.let { it.isGpsEnabled() } == true) {
            Priority.PRIORITY_HIGH_ACCURACY
        } else {
            Priority.PRIORITY_BALANCED_POWER_ACCURACY
        }

        // With no activity attached, no progress dialog is shown, but the request still runs and
        // its listeners still cancel the dialog.
        activity?.let {
            progressDialog.show(it, "Loading location...")
        }
        // The task completes asynchronously, so the listeners below can run after the fragment has
        // been removed.
        val currentLocationTask: Task<Location> = fusedLocationClient.getCurrentLocation(
            priority, cancellationTokenSource.token
        )
        currentLocationTask
            .addOnSuccessListener { location: Location? ->
                if (isAdded) {
                    // isAdded guards both listeners, so nothing is touched once the fragment is
                    // detached. A null location means no fix was available; the progress dialog is
                    // closed and the stored coordinates are left unchanged.
                    if (location != null) {
                        progressDialog.dialog.cancel()
                        Timber.i("requestCurrentLocation \\n Lat - ${location.latitude} \\n Long - ${location.longitude}")
                        mCurrentLatitude = location.latitude
                        mCurrentLongitude = location.longitude

                        // Coordinates are stored before this coroutine starts. It runs in the view
                        // lifecycle scope, so it is cancelled when the view is destroyed.
                        viewLifecycleOwner.lifecycleScope.launch(
                            block = NewLocalizationSlideUpDialogFragmentRequestCurrentLocationClosure2x1(this)
                        )
                    } else {
                        Timber.i("No Location Found.")
                        progressDialog.dialog.cancel()
                    }
                }
            }
            .addOnFailureListener {
                // The progress dialog is cancelled on failure too, so it cannot stay on screen.
                if (isAdded) {
                    Timber.i("Location Request Failed.")
                    progressDialog.dialog.cancel()
                }
            }
    }


    private fun checkSelfButton() {
        // Asks for confirmation only when the cart is not empty and the stored channel is delivery
        // ("0"). Switching from dine-in to self-collect never asks. The styling after the if/else
        // is applied at once, even while the confirmation is still open.
        if (count > 0 && PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0") {
            showDialogChangeSelfType(
                requireContext(),
                getString(R.string.switch_to, getString(R.string.self_collect)),
                getString(R.string.leaving_order, getString(R.string.delivery))
            ) {
                // Runs only when the user taps OK. It flags a channel change and copies the
                // channel code and guest address that are stored in preferences at that moment
                // into the global Constants.
                binding.selfCollectStore.isChecked = true
                PreferenceUtill.setDeliveryTypeChange(requireContext(), true)
                Constants.STATE_DELIVERY_SELF_COLLECT =
                    "${PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext())}"
                Constants.STATE_ADDRESS =
                    "${PreferenceUtill.getDefaultGuestAddress(requireContext())}"
                
                // Self-collect is page 2 when dine-in is enabled and page 1 otherwise. With
                // dine-in off, for example, the pages are delivery 0 and self-collect 1.
                binding.viewPager.setCurrentItem(if (isDineInEnabled == true) 2 else 1)
            }
        } else {
            binding.selfCollectStore.isChecked = true
            PreferenceUtill.setDeliveryTypeChange(requireContext(), false)
            
            binding.viewPager.setCurrentItem(if (isDineInEnabled == true) 2 else 1)
        }
        
        // The selected button gets white text and the enabled icon. The other two are dimmed,
        // including the hidden dine-in button.
        binding.deliveryRadioButton.setTextColor(resources.getColor(R.color.note, null))
        binding.selfCollectStore.setTextColor(resources.getColor(R.color.white, null))
        binding.dineInStore.setTextColor(resources.getColor(R.color.note, null))
        
        binding.deliveryRadioButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.delivery_disable_icon, 0, 0, 0)
        binding.selfCollectStore.setCompoundDrawablesWithIntrinsicBounds(R.drawable.self_collect_enable_icon, 0, 0, 0)
        binding.dineInStore.setCompoundDrawablesWithIntrinsicBounds(R.drawable.dine_in_disable_icon, 0, 0, 0)
    }

    private fun checkDineInButton() {
        // Uses the same confirmation rule as checkSelfButton: a non-empty cart and a stored
        // channel of delivery.
        if (count > 0 && PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0") {
            showDialogChangeSelfType(
                requireContext(),
                getString(R.string.switch_to, getString(R.string.dine_in_store)),
                getString(R.string.leaving_order, getString(R.string.delivery))
            ) {
                binding.dineInStore.isChecked = true
                PreferenceUtill.setDeliveryTypeChange(requireContext(), true)
                Constants.STATE_DELIVERY_SELF_COLLECT =
                    "${PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext())}"
                Constants.STATE_ADDRESS =
                    "${PreferenceUtill.getDefaultGuestAddress(requireContext())}"
                
                // Dine-in is always page 1. It only exists when dine-in is enabled, which moves
                // self-collect to page 2.
                binding.viewPager.setCurrentItem(1)
            }
        } else {
            binding.dineInStore.isChecked = true
            PreferenceUtill.setDeliveryTypeChange(requireContext(), false)
            
            binding.viewPager.setCurrentItem(1)
        }
        
        binding.deliveryRadioButton.setTextColor(resources.getColor(R.color.note, null))
        binding.selfCollectStore.setTextColor(resources.getColor(R.color.note, null))
        binding.dineInStore.setTextColor(resources.getColor(R.color.white, null))
        
        binding.deliveryRadioButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.delivery_disable_icon, 0, 0, 0)
        binding.selfCollectStore.setCompoundDrawablesWithIntrinsicBounds(R.drawable.self_collect_disable_icon, 0, 0, 0)
        binding.dineInStore.setCompoundDrawablesWithIntrinsicBounds(R.drawable.dine_in_enable_icon, 0, 0, 0)
    }

    private fun checkDeliveryButton() {
        // Unlike the other two handlers, this asks for confirmation whenever the cart is
        // non-empty, whatever the stored channel is.
        if (count > 0) {
            // The message names the channel being left: dine-in when the stored code is "2",
            // otherwise self-collect.
            val type = if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "2") getString(R.string.dine_in_store) else getString(R.string.self_collect)
            showDialogChangeDeliveryType(
                requireContext(),
                getString(R.string.switch_to, getString(R.string.delivery)),
                getString(R.string.leaving_order, type)
            ) {
                // As in the other handlers, OK flags a change and snapshots the stored channel
                // code and guest address into Constants.
                binding.deliveryRadioButton.isChecked = true
                PreferenceUtill.setDeliveryTypeChange(requireContext(), true)
                Constants.STATE_DELIVERY_SELF_COLLECT =
                    "${PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext())}"
                Constants.STATE_ADDRESS =
                    "${PreferenceUtill.getDefaultGuestAddress(requireContext())}"
                binding.viewPager.setCurrentItem(0)
            }
        } else {
            binding.deliveryRadioButton.isChecked = true
            PreferenceUtill.setDeliveryTypeChange(requireContext(), false)
            binding.viewPager.setCurrentItem(0)
        }
        
        // Styling is applied immediately, before the user answers any confirmation dialog.
        binding.deliveryRadioButton.setTextColor(resources.getColor(R.color.white, null))
        binding.selfCollectStore.setTextColor(resources.getColor(R.color.note, null))
        binding.dineInStore.setTextColor(resources.getColor(R.color.note, null))
        
        binding.deliveryRadioButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.delivery_enable_icon, 0, 0, 0)
        binding.selfCollectStore.setCompoundDrawablesWithIntrinsicBounds(R.drawable.self_collect_disable_icon, 0, 0, 0)
        binding.dineInStore.setCompoundDrawablesWithIntrinsicBounds(R.drawable.dine_in_disable_icon, 0, 0, 0)
    }

    private fun showDialogChangeDeliveryType(
        context: Context,
        header: String,
        desc: String,
        onClickOk: () -> Unit
    ) {
        // Has the same layout and behaviour as showDialogChangeSelfType, using the shared
        // cart-page dialog layout.
        val dialog = Dialog(context, R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog cannot be cancelled by tapping outside it, so the user must choose OK or
        // Cancel.
        dialog.setCancelable(false)
        val dialogBinding: CartPageDialogsBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.cart_page_dialogs, null, false
        )
        dialogBinding.textViewTitle.text = header
        dialogBinding.textViewDescription.text = desc
        dialog.setContentView(dialogBinding.root)
        // The callback runs before the confirmation closes, so its changes to the radio buttons
        // and pager apply while this fragment is still showing.
        dialogBinding.btnOk.setOnClickListener {
            onClickOk()
            dialog.dismiss()
        }
        // Cancel clears the change flag, then closes both the confirmation and this whole slide-up
        // dialog. The radio buttons are not restored to their previous state.
        dialogBinding.btnCancel.setOnClickListener {
            PreferenceUtill.setDeliveryTypeChange(requireContext(), false)
            dialog.dismiss()
            // Qualified to reach the fragment's dialog. A plain dialog here would refer to the
            // local confirmation.
            this@NewLocalizationSlideUpDialogFragment.dialog?.dismiss()
        }
        dialog.show()
    }

    private fun showDialogChangeSelfType(
        context: Context,
        header: String,
        desc: String,
        onClickOk: () -> Unit
    ) {
        // Same flow as showDialogChangeDeliveryType: OK runs onClickOk, and Cancel clears the
        // change flag and closes both dialogs.
        val dialog = Dialog(context, R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false)
        val dialogBinding: CartPageDialogsBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.cart_page_dialogs, null, false
        )
        dialogBinding.textViewTitle.text = header
        dialogBinding.textViewDescription.text = desc
        dialog.setContentView(dialogBinding.root)
        dialogBinding.btnOk.setOnClickListener {
            onClickOk()
            dialog.dismiss()
        }
        // Closing this fragment's dialog as well means a cancelled switch leaves the whole
        // localization flow.
        dialogBinding.btnCancel.setOnClickListener {
            PreferenceUtill.setDeliveryTypeChange(requireContext(), false)
            dialog.dismiss()
            this@NewLocalizationSlideUpDialogFragment.dialog?.dismiss()
        }
        dialog.show()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so that binding is not used past the view's lifetime.
        _binding = null
        // Closes a progress dialog that may still be showing from an in-flight location request.
        // progressDialog is always set by then, because onCreateView runs first.
        progressDialog.dialog.cancel()
    }

    private fun setRadioButtonPadding(padding: String) {
        // Indexes 0 to 4 map to dp_5, dp_10, dp_15, dp_20 and dp_30. The branches below pick from
        // these by position.
        val marginList = listOf(
            resources.getDimensionPixelSize(R.dimen.dp_5),     // Smallest
            resources.getDimensionPixelSize(R.dimen.dp_10),    // Medium
            resources.getDimensionPixelSize(R.dimen.dp_15),
            resources.getDimensionPixelSize(R.dimen.dp_20),
            resources.getDimensionPixelSize(R.dimen.dp_30)       // Largest
        )

        // "1" is the three-button layout. For example, delivery gets dp_5 on the left and dp_15 on
        // the right, and dine-in gets dp_10 and dp_20.
        if (padding == "1") {
            binding.deliveryRadioButton.apply {
                setPadding(marginList[0], 0, marginList[2], 0)
            }

            binding.dineInStore.apply {

                setPadding(marginList[1], 0, marginList[3], 0)
            }

            binding.selfCollectStore.apply {

                setPadding(marginList[0], 0, marginList[0], 0)
            }
        } else {
            // Two-button layout: delivery and self-collect each get dp_30 on both sides. Dine-in
            // is hidden here and keeps its padding.
            binding.deliveryRadioButton.apply {
                setPadding(marginList[4], 0, marginList[4], 0)
            }

            binding.selfCollectStore.apply {
                setPadding(marginList[4], 0, marginList[4], 0)
            }
        }
    }

    private fun toggleStatus() {

        // Sets the initial checked button, colours, icons and pager page from the stored channel
        // code. Called before the change listener exists, so no confirmation dialog is shown.
        if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0") {
            binding.deliveryRadioButton.isChecked = true
            binding.selfCollectStore.isChecked = false
            binding.dineInStore.isChecked = false
            binding.deliveryRadioButton.setTextColor(resources.getColor(R.color.white))
            binding.selfCollectStore.setTextColor(resources.getColor(R.color.note))
            binding.dineInStore.setTextColor(resources.getColor(R.color.note))
            binding.deliveryRadioButton.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.delivery_enable_icon,
                0,
                0,
                0
            )
            binding.selfCollectStore.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.self_collect_disable_icon,
                0,
                0,
                0
            )
            binding.dineInStore.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.dine_in_disable_icon,
                0,
                0,
                0
            )
            
            // Delivery is always page 0.
            binding.viewPager.setCurrentItem(0)
        } else if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "2") {
            // Dine-in is checked even if isDineInEnabled is false, in which case the dine-in
            // button is hidden.
            binding.dineInStore.isChecked = true
            binding.deliveryRadioButton.isChecked = false
            binding.selfCollectStore.isChecked = false
            binding.deliveryRadioButton.setTextColor(resources.getColor(R.color.note))
            binding.selfCollectStore.setTextColor(resources.getColor(R.color.note))
            binding.dineInStore.setTextColor(resources.getColor(R.color.white))
            binding.deliveryRadioButton.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.delivery_disable_icon,
                0,
                0,
                0
            )
            binding.selfCollectStore.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.self_collect_disable_icon,
                0,
                0,
                0
            )
            binding.dineInStore.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.dine_in_enable_icon,
                0,
                0,
                0
            )
            
            binding.viewPager.setCurrentItem(1)
            
        } else {
            // Covers code "1" and any other value, including null, so an unknown stored channel
            // opens on self-collect.
            binding.deliveryRadioButton.isChecked = false
            binding.selfCollectStore.isChecked = true
            binding.dineInStore.isChecked = false
            binding.deliveryRadioButton.setTextColor(resources.getColor(R.color.note))
            binding.selfCollectStore.setTextColor(resources.getColor(R.color.white))
            binding.dineInStore.setTextColor(resources.getColor(R.color.note))
            binding.deliveryRadioButton.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.delivery_disable_icon,
                0,
                0,
                0
            )
            binding.selfCollectStore.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.self_collect_enable_icon,
                0,
                0,
                0
            )
            binding.dineInStore.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.dine_in_disable_icon,
                0,
                0,
                0
            )
            
            // Same page rule as checkSelfButton. For example, when dine-in is enabled,
            // self-collect opens on page 2.
            binding.viewPager.setCurrentItem(if (isDineInEnabled == true) 2 else 1)
        }
    }

    private fun checkLocationSettingsAndGetLocation() {
        // Describes the location need to the settings check: balanced accuracy, a 10000 ms
        // interval and at least 5000 ms between updates. It is used only to check settings; the
        // actual fix comes from requestCurrentLocation.
        val locationRequest: LocationRequest =
            LocationRequest.Builder(Priority.PRIORITY_BALANCED_POWER_ACCURACY, 10000)
                .setMinUpdateIntervalMillis(5000)
                .build()

        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .setAlwaysShow(true) // This will show the location settings dialog if location services are required

        // Without an attached activity, no check is made and no location is requested.
        activity?.let {
            val client: SettingsClient = LocationServices.getSettingsClient(it)
            val task: Task<LocationSettingsResponse> =
                client.checkLocationSettings(builder.build())

            // Satisfied settings lead straight to the one-shot location request.
            task.addOnSuccessListener {
                // Location services are enabled, now you can get the location.
                Timber.i("Location settings are good.")
                requestCurrentLocation()
            }

            // Only a resolvable failure can show the system dialog. Anything else is only logged.
            task.addOnFailureListener { exception ->
                if (exception is ResolvableApiException) {
                    // Location settings are not satisfied, but can be fixed by showing a dialog to the user.
                    try {
                        val intentSenderRequest: IntentSenderRequest =
                            IntentSenderRequest.Builder(exception.getResolution()).build()

                        // Shows the resolution dialog only while the GPS-dialog-once preference is
                        // set. If the context is gone, the listener returns without showing it.
                        if (with(PreferenceUtill) { (context ?: return@addOnFailureListener).getShouldShowGPSDialogOnce() }
                        ) {
                            // The result arrives in resolveLocationSettingsLauncher. Accepting
                            // there requests the location and clears the preference, and declining
                            // only clears it.
                            resolveLocationSettingsLauncher.launch(intentSenderRequest)
                        }
                    } catch (sendEx: Exception) {
                        // A failure to build or launch the resolution request is logged and
                        // otherwise ignored.
                        Timber.i("Error showing location settings dialog. ${sendEx.message}")
                    }
                } else {
                    // Location settings are not satisfied and cannot be fixed by showing a dialog.
                    Timber.i("Location settings are not satisfied: ${exception.message}")
                }
            }
        }
    }

    /**
     * Called by GpsStatusReceiver when GPS is toggled. Turning GPS on starts a fresh location
     * request.
     */
    override fun onGpsStatusChanged(isGpsEnabled: Boolean) {
        Timber.i("onGpsStatusChanged : $isGpsEnabled")
        if (isGpsEnabled) {
            requestCurrentLocation()
        } else {
            // Turning GPS off publishes a null address, a 0.0/0.0 location and false to the
            // activity-scoped state. The stored coordinates fields are left as they are.
            localizationViewmodel.updateAddressLocationState(
                AddressLocationState(
                    null,
                    LocationModel(0.0, 0.0),
                    false
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    private fun bindObservers() {

    }

    companion object {
        const val TAG = "NewLocalizationSlideUpDialogFragment"
        /**
         * Takes no arguments. The dialog reads everything it needs from preferences and view
         * models once its view is created.
         */
        fun newInstance(): NewLocalizationSlideUpDialogFragment {
            return NewLocalizationSlideUpDialogFragment()
        }
    }
}
