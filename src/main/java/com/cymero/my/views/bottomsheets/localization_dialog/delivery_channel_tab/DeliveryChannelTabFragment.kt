/*
 * Shows the delivery tab of the localization bottom sheet: the saved delivery addresses, a
 * current-location card, a location-not-detected prompt and a footer. When the view is created,
 * initView fills the address list from SavedPlacesSingleton or fetches it through the parent
 * sheet's view model, then bindObservers and handleClickEvents run. The parent
 * NewLocalizationSlideUpDialogFragment supplies the current coordinates, the progress dialog, the
 * result launcher and the analytics tracking. The activity-scoped LocalizationViewmodel holds the
 * current address. addressCountState holds the number of saved addresses, and six or more blocks
 * adding another. saveGeoGson sends a chosen location to EditDeliveryAddrViewModel and handles its
 * success or failure.
 */
package com.cymero.my.views.bottomsheets.localization_dialog.delivery_channel_tab

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.analytics.FirebaseAnalytics
import com.cymero.my.R
import com.cymero.my.databinding.DeliveryChannelTabFragmentBinding
import com.cymero.my.modals.singleton.SavedPlacesSingleton
import com.cymero.my.utills.ChannelTypeEnum
import com.cymero.my.utills.DialogUtils
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.isGuestUser
import com.cymero.my.utills.openInfoWindow
import com.cymero.my.utills.toGone
import com.cymero.my.utills.toVisible
import com.cymero.my.utills.updateLocationData
import com.cymero.my.viewmodals.EditDeliveryAddrViewModel
import com.cymero.my.viewmodals.LocalizationViewmodel
import com.cymero.my.views.activity.ShopByDeliveryMapActivity
import com.cymero.my.views.bottomsheets.localization_dialog.NewLocalizationSlideUpDialogFragment
import com.cymero.my.views.bottomsheets.localization_dialog.adapters.SavedDeliveryAddressAdapter
import com.cymero.my.views.bottomsheets.localization_dialog.toSavedDeliveryAddress
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Hilt injects firebaseAnalytics, so the fragment must be attached to a Hilt-enabled activity
 * before any injected field is read.
 */
@AndroidEntryPoint(Fragment::class)
class DeliveryChannelTabFragment : Hilt_DeliveryChannelTabFragment() {

    /**
     * Set in onCreateView; binding throws a NullPointerException if it is read before then, so
     * every view access in this class has to happen after view creation.
     */
    private var _binding: DeliveryChannelTabFragmentBinding? = null
    internal val binding: DeliveryChannelTabFragmentBinding get() = _binding!!
    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Overwritten by each saveGeoGson call with the coordinates last passed in, even when the
     * longitude is null and no request is sent.
     */
    var mCurrentLatitude: Double = 0.0
    var mCurrentLongitude: Double? = 0.0
    /**
     * The cast runs on first access, so this fragment must be hosted as a child of
     * NewLocalizationSlideUpDialogFragment; any other parent, or none, makes that first access
     * throw.
     */
    internal val newLocalizationSlideUpDialogFragment: NewLocalizationSlideUpDialogFragment by lazy {
        parentFragment as NewLocalizationSlideUpDialogFragment
    }
    /**
     * Scoped to this fragment, unlike localizationViewmodel below, which the hosting activity
     * shares with its other fragments.
     */
    internal val updateLocationViewModal by viewModels<EditDeliveryAddrViewModel>()
    val localizationViewmodel: LocalizationViewmodel by activityViewModels()

    /**
     * Holds the number of saved addresses, starting at 0 and updated whenever the list is shown or
     * cleared; the "select a different location" button reads it to enforce the limit of six.
     */
    var addressCountState: MutableStateFlow<Int> = MutableStateFlow(0)

    /**
     * Created only when first used; the two click actions keep a reference to this fragment so
     * they can act on it from the list rows.
     */
    val mAdapter by lazy {
        SavedDeliveryAddressAdapter(
            AddressClickAction(this),
            AddressItemClickAction(this)
        )
    }

    companion object {
        /**
         * Passed as the "type" extra to ShopByDeliveryMapActivity when the user is a guest.
         */
        const val GET_LOCATION_FOR_GUEST_USER: String = "GET_LOCATION_FOR_GUEST_USER"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DeliveryChannelTabFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()

        bindObservers()
        handleClickEvents()
    }

    /**
     * All listeners go through binding, so this must be called after onCreateView, as
     * onViewCreated does.
     */
    private fun handleClickEvents() {
        binding.apply {
            locationNotDetectedLayout.btnEnableLocation.setOnClickListener {
                // Both dialog flags are stored before the parent's permission request is made, so
                // they are already set when that flow starts; with no context attached, neither
                // flag is written but the request still goes out.
                context?.let { with(PreferenceUtill) { it.setShouldShowGPSDialogOnce(true) } }
                context?.let { with(PreferenceUtill) { it.setShouldShowPermissionDialogOnce(true) } }

                newLocalizationSlideUpDialogFragment.requestLocationPermission()
            }

            locationNotDetectedLayout.btnEnterLocation.setOnClickListener {
                navigateToSelectDifferentLocationScreen()
            }

            btnSelectADifferentLocation.setOnClickListener {
                // A count of 6 or more shows tvAddressError and stops navigation, for example 6
                // addresses shows the error while 5 opens the map screen and hides the error
                // again.
                if (addressCountState.value >= 6) {
                    tvAddressError.visibility = View.VISIBLE
                } else {
                    tvAddressError.visibility = View.GONE
                    navigateToSelectDifferentLocationScreen()
                }
            }

            currentLocationLayout.root.setOnClickListener {
                newLocalizationSlideUpDialogFragment.localizationGAEventTrack("current")
                // Uses the parent sheet's coordinates rather than this fragment's own fields, and
                // the address text from the shared view model as countryInfo, which saveGeoGson
                // then checks for a country match on failure.
                saveGeoGson(
                    newLocalizationSlideUpDialogFragment.mCurrentLatitude,
                    newLocalizationSlideUpDialogFragment.mCurrentLongitude,
                    localizationViewmodel.addressLocationState.value.address,
                    DeliveryChannelTabFragmentHandleClickEventsClosure1x3x1(this@DeliveryChannelTabFragment)
                )
            }
        }
    }

    private fun navigateToSelectDifferentLocationScreen() {
        // Tracking runs before the map screen opens, so both events are recorded even if the
        // launch result never returns.
        newLocalizationSlideUpDialogFragment.localizationStart()
        newLocalizationSlideUpDialogFragment.localizationGAEventTrack("different")
        val intent = Intent(requireContext(), ShopByDeliveryMapActivity::class.java)
        context?.let {
            if (it.isGuestUser()) {
                intent.putExtra("type", GET_LOCATION_FOR_GUEST_USER)
            }
        }
        // The same fixed coordinates are sent for every user, guest or not, under
        // "location_object".
        intent.putExtra("location_object", LatLng(4.3777, 114.0128))
        // Launched through the parent's launcher, so the map screen's result goes to the parent
        // sheet, not to this fragment.
        newLocalizationSlideUpDialogFragment.resultLauncher.launch(intent)
    }

    private fun bindObservers() {
        // Collects the location state only while the view is at least STARTED
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle restarts the block each time the view reaches STARTED and cancels
            // it when the view drops below. The enclosing coroutine ends when the view lifecycle
            // is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                DeliveryChannelTabFragmentBindObserversClosure1x1(this@DeliveryChannelTabFragment)
            )
        }
    }

    private fun showFooterUI() {
        binding.shadow.toVisible()
        binding.cvFooter.toVisible()
    }

    private fun hideFooterUI() {
        binding.shadow.toGone()
        binding.cvFooter.toGone()
    }

    /**
     * Guests get no saved-address list at all. Signed-in users see the cached addresses from
     * SavedPlacesSingleton if any exist; otherwise the addresses are fetched from the server.
     */
    private fun initView() {
        context?.let {
            if (!it.isGuestUser()) {
                if (SavedPlacesSingleton.savedDeliveryAddressData?.customer?.addresses?.isNotEmpty() == true) {
                    if (SavedPlacesSingleton.savedDeliveryAddressData != null && SavedPlacesSingleton.savedDeliveryAddressData?.customer != null && SavedPlacesSingleton.savedDeliveryAddressData?.customer?.addresses?.isNotEmpty() == true) {

                        binding.tvMySavedPlaces.visibility = View.VISIBLE
                        binding.rvAddress.toVisible()
                        binding.rvAddress.adapter = mAdapter
                        // The count, the adapter list and the stored preference all take the same
                        // size, so the six-address limit and the saved-place count agree, for
                        // example 3 addresses gives 3 in all three places.
                        addressCountState.update { SavedPlacesSingleton.savedDeliveryAddressData?.customer?.addresses?.size ?: 0 }
                        mAdapter.submitList(SavedPlacesSingleton.savedDeliveryAddressData?.customer?.addresses?.map { address -> address?.toSavedDeliveryAddress() })
                        context?.let { ctx ->
                            with(PreferenceUtill) { ctx.setSavedPlaceCountForType(ChannelTypeEnum.DELIVERY, SavedPlacesSingleton.savedDeliveryAddressData?.customer?.addresses?.size ?: 0) }
                        }
                    } else {
                        addressCountState.update { 0 }
                        binding.tvMySavedPlaces.visibility = View.GONE
                        binding.rvAddress.visibility = View.GONE
                    }
                } else {
                    // false means the fetch only refreshes the list and leaves the current
                    // delivery localization alone.
                    getSavedAddress(false)
                }
            }
        }
    }

    /**
     * Each call adds a new observer bound to viewLifecycleOwner. The first callback hides both
     * progress indicators, the second shows them, the third receives the loaded data, and the last
     * hides the list.
     */
    fun getSavedAddress(isCurrentlySelectedAddress: Boolean) {
        newLocalizationSlideUpDialogFragment.savedViewModel.getCustmerAddress().observe(viewLifecycleOwner, ResourceObserver(javaClass.simpleName, {
            newLocalizationSlideUpDialogFragment.progressDialog.dialog.cancel()
            binding.progressDeliveryType.visibility = View.GONE
        }, {
            newLocalizationSlideUpDialogFragment.progressDialog.show(requireActivity(), "Loading...")
            binding.progressDeliveryType.visibility = View.VISIBLE
        }, {
            newLocalizationSlideUpDialogFragment.progressDialog.dialog.cancel()
            // The fetched result replaces the cache, so a later initView reads it without another
            // request.
            SavedPlacesSingleton.savedDeliveryAddressData = it
            it.customer?.let { customer ->
                if (it.customer?.addresses?.isNotEmpty() == true) {
                    binding.tvMySavedPlaces.visibility = View.VISIBLE
                    binding.rvAddress.toVisible()
                    binding.rvAddress.adapter = mAdapter
                    addressCountState.update { customer.addresses?.size ?: 0 }
                    mAdapter.submitList(customer.addresses?.map { address -> address?.toSavedDeliveryAddress() })
                    this.context?.let { ctx ->
                        with(PreferenceUtill) { ctx.setSavedPlaceCountForType(ChannelTypeEnum.DELIVERY,
                            customer.addresses?.size ?: 0) }
                    }
                } else {
                    addressCountState.update { 0 }
                    binding.tvMySavedPlaces.visibility = View.GONE
                    binding.rvAddress.visibility = View.GONE
                }
            } ?: run {
                addressCountState.update { 0 }
                binding.tvMySavedPlaces.visibility = View.GONE
                binding.rvAddress.visibility = View.GONE
            }

            // With true, the stored delivery localization is reset and the parent sheet is told
            // the delivery address changed, after the list has been refreshed.
            if (isCurrentlySelectedAddress) {
                this.context?.let { ctx -> with(PreferenceUtill) { ctx.resetLocalizationForDelivery() } }
                newLocalizationSlideUpDialogFragment.mUpdatedAddress = ""
                activity?.updateLocationData(ChannelTypeEnum.DELIVERY.value)
                newLocalizationSlideUpDialogFragment.sendAddressUpdated(ChannelTypeEnum.DELIVERY.value)
            }

        }, {
            newLocalizationSlideUpDialogFragment.progressDialog.dialog.cancel()
            binding.tvMySavedPlaces.visibility = View.GONE
            binding.rvAddress.visibility = View.GONE
        }))
    }

    /**
     * Guests see either the current-location card or the not-detected prompt. Signed-in users with
     * location off see the footer if they have saved addresses and the prompt if they have none.
     * With location on, signed-in users always see the footer, plus the current-location card only
     * when they have fewer than six addresses.
     */
    internal fun updateDeliveryTabUiAccordingToData(currentAddress: String?, isLocationEnabled: Boolean, addressCount: Int) {
        if (context?.isGuestUser() == true) {
            // Needs location enabled and a non-empty address; a null or empty address shows the
            // prompt even with location on.
            if (isLocationEnabled && currentAddress != null && currentAddress.isNotEmpty()) {
                binding.locationNotDetectedLayout.root.visibility = View.GONE
                binding.currentLocationLayout.root.visibility = View.VISIBLE
                binding.currentLocationLayout.apply {
                    ivLocationPin.visibility = View.VISIBLE
                    ivDelete.visibility = View.GONE
                    tvLocTitle.text = getString(R.string.current_location)
                    // Only the first ",," is removed, for example "A,,B,,C" becomes "AB,,C".
                    tvAddress.text = currentAddress.replaceFirst(",,", "")
                    context?.let {
                        // The card shows as selected only when the user localized to the current
                        // location and the stored channel is DELIVERY; the early return skips the
                        // grey, unselected styling below.
                        if (with(PreferenceUtill) { it.getLocalizedToCurrentLocation() }) {
                            if (PreferenceUtill.getDeliverySelfCollectSelectedData(root.context) == ChannelTypeEnum.DELIVERY.value) {
                                ivSelectedCheck.toVisible()
                                cvSavedAddress.strokeColor = cvSavedAddress.resources.getColor(R.color.black, null)
                                cvSavedAddress.setCardBackgroundColor(cvSavedAddress.resources.getColorStateList(R.color.white, null))
                                showFooterUI()
                                return
                            }
                        }
                    }
                    // Current location is not the selected delivery location
                    ivSelectedCheck.toGone()
                    cvSavedAddress.strokeColor = cvSavedAddress.resources.getColor(R.color.fog_grey, null)
                    cvSavedAddress.setCardBackgroundColor(cvSavedAddress.resources.getColorStateList(R.color.fog_grey, null))
                    showFooterUI()
                }
            } else {
                binding.locationNotDetectedLayout.root.visibility = View.VISIBLE
                binding.currentLocationLayout.root.visibility = View.GONE
                hideFooterUI()
            }
        } else {
            if (!isLocationEnabled) {

                binding.currentLocationLayout.root.visibility = View.GONE

                // Signed-in users with location off but at least one saved address still get the
                // footer, since they can pick a saved address, for example a count of 2 hides the
                // prompt.
                if (addressCount != 0) {
                    binding.locationNotDetectedLayout.root.visibility = View.GONE
                    showFooterUI()
                    return
                }
                binding.locationNotDetectedLayout.root.visibility = View.VISIBLE
                hideFooterUI()
            } else {
                binding.locationNotDetectedLayout.root.visibility = View.GONE
                showFooterUI()
                // With six or more saved addresses the current-location card is hidden, which
                // matches the limit on the "select a different location" button.
                if (addressCount < 6) {
                    binding.currentLocationLayout.apply {
                        root.visibility = View.VISIBLE

                        ivLocationPin.visibility = View.VISIBLE
                        ivDelete.visibility = View.GONE
                        tvLocTitle.text = getString(R.string.current_location)
                        tvAddress.text = currentAddress?.replaceFirst(",,", "")
                        // Grey is set first as the default; the selected check below may replace
                        // it with black and white before returning.
                        cvSavedAddress.strokeColor = cvSavedAddress.resources.getColor(R.color.fog_grey, null)
                        cvSavedAddress.setCardBackgroundColor(cvSavedAddress.resources.getColorStateList(R.color.fog_grey, null))

                        context?.let {
                            if (with(PreferenceUtill) { it.getLocalizedToCurrentLocation() }) {
                                if (PreferenceUtill.getDeliverySelfCollectSelectedData(root.context) == ChannelTypeEnum.DELIVERY.value) {
                                    ivSelectedCheck.toVisible()
                                    cvSavedAddress.strokeColor = cvSavedAddress.resources.getColor(R.color.black, null)
                                    cvSavedAddress.setCardBackgroundColor(cvSavedAddress.resources.getColorStateList(R.color.white, null))
                                    return
                                }
                            }
                        }
                        // Current location is not the selected delivery location
                        ivSelectedCheck.toGone()
                        cvSavedAddress.strokeColor = cvSavedAddress.resources.getColor(R.color.fog_grey, null)
                        cvSavedAddress.setCardBackgroundColor(cvSavedAddress.resources.getColorStateList(R.color.fog_grey, null))
                    }
                } else {
                    binding.currentLocationLayout.root.visibility = View.GONE
                }
            }
        }
    }

    /**
     * With a null longitude nothing is sent and the callback is never called, though both
     * coordinate fields are still updated. The first two ResourceObserver callbacks are shared
     * objects; the last one receives an error message.
     */
    internal fun saveGeoGson(
        latitude: Double,
        longitude: Double?,
        countryInfo: String?,
        callback: () -> Unit
    ) {
        mCurrentLatitude = latitude
        mCurrentLongitude = longitude
        if (longitude != null) {
            val data = updateLocationViewModal.updateLocation(latitude, longitude)
            data.observe(viewLifecycleOwner,
                ResourceObserver(javaClass.simpleName,
                    SaveGeoGsonEmptyCallback1,
                    SaveGeoGsonEmptyCallback2,
                    {
                        // save() runs inside runBlocking, so it completes before the observer
                        // returns; the caller's callback goes to the store action together with
                        // the result.
                        runBlocking { SaveGeoGsonStoreAction(this@DeliveryChannelTabFragment, it, callback).save() }
                    }, {
                        newLocalizationSlideUpDialogFragment.progressDialog.dialog.cancel()
                        // Matching is case-insensitive, and a null countryInfo skips this check.
                        // Any other text without "Malaysia" opens the out-of-country dialog
                        // whatever the error message is.
                        if (countryInfo != null && !countryInfo.contains("Malaysia", true)) {
                            openOutOfMalaysiaDialog()
                        } else {
                            // Only a "No data found" message, checked case-insensitively, opens
                            // the info window at the requested point; other errors only close the
                            // progress dialog.
                            if (it != null && it.contains("No data found", true)) {
                                activity?.openInfoWindow(
                                    latitude,
                                    longitude,
                                    countryInfo ?: "",
                                    DismissSlideUpDialogAction(this@DeliveryChannelTabFragment)
                                )
                            }
                        }
                    })
            )
        }
    }

    /**
     * Shows one message with one button; pressing it dismisses the whole parent sheet, not just
     * this tab.
     */
    private fun openOutOfMalaysiaDialog() {
        DialogUtils.popUpOneTextOneCTA(
            requireContext(), getString(R.string.sorry_it_looks_like_you_are_in_malaysia_please_check_local_KFC), getString(
                R.string.okay
            )
        ) {
            newLocalizationSlideUpDialogFragment.dismiss()
        }
    }


}
