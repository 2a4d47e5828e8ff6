/*
 * Shows the user's saved stores inside the dine-in and self-collect tab of the localization bottom
 * sheet, and lets the user pick a store or toggle its bookmark. On resume, guests see a logged-out
 * empty state. Other users trigger getStoresList, which fetches saved addresses, keeps only
 * dine-in stores on the dine-in channel, sorts them by distance when location is enabled, records
 * their location IDs in preferences and hands the list to SavedStoresAdapter. onStoreSelect writes
 * the chosen store into PreferenceUtill, notifies the enclosing
 * NewLocalizationSlideUpDialogFragment and dismisses it. callToBookMark toggles a stored ID list
 * and then refetches.
 */
package com.cymero.my.views.bottomsheets.localization_dialog.dine_in_n_self_collect_tab.saved_stores_tab

import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.cymero.my.GetSavedAddressQuery
import com.cymero.my.R
import com.cymero.my.SaveStoresQuery
import com.cymero.my.databinding.FragmentNearByStoresAndSavedStoresTabBinding
import com.cymero.my.modals.singleton.SavedPlacesSingleton
import com.cymero.my.utills.ChannelTypeEnum
import com.cymero.my.utills.FirebaseEvent
import com.cymero.my.utills.GAEventSingleton
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.checkBreakfastStoreSwitch
import com.cymero.my.utills.getSelfCollectDineinType
import com.cymero.my.utills.isGuestUser
import com.cymero.my.utills.navigateGuestUserToLoginScreen
import com.cymero.my.utills.navigateGuestUserToSingUpScreen
import com.cymero.my.utills.toGone
import com.cymero.my.utills.toVisible
import com.cymero.my.utills.updateLocationData
import com.cymero.my.viewmodals.DeliveryAddressViewModel
import com.cymero.my.viewmodals.LocalizationViewmodel
import com.cymero.my.viewmodals.LocationModel
import com.cymero.my.viewmodals.SelfCollectStoreBookMarkViewModal
import com.cymero.my.views.activity.ChooseAStoreActivity
import com.cymero.my.views.bottomsheets.localization_dialog.NewLocalizationSlideUpDialogFragment
import com.cymero.my.views.bottomsheets.localization_dialog.adapters.SavedStoresAdapter
import com.cymero.my.views.bottomsheets.localization_dialog.dine_in_n_self_collect_tab.DineInAndSelfCollectChannelTabFragment
import dagger.hilt.android.AndroidEntryPoint
import java.util.Collections
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint(Fragment::class)
class SavedStoresTabFragment : Hilt_SavedStoresTabFragment() {

    /**
     * Both view models use viewModels(), so they are scoped to this fragment instance rather than
     * shared with sibling tabs.
     */
    private val savedViewModel: DeliveryAddressViewModel by viewModels()
    private val bookmarkViewModel: SelfCollectStoreBookMarkViewModal by viewModels()


    /**
     * Non-null only between onCreateView and onDestroyView; binding throws if it is read outside
     * that window.
     */
    private var _binding: FragmentNearByStoresAndSavedStoresTabBinding? = null
    /**
     * The cast assumes this fragment is a child of DineInAndSelfCollectChannelTabFragment; any
     * other parent throws ClassCastException on first access.
     */
    private val dineInSelfCollectFragment by lazy {
        parentFragment as DineInAndSelfCollectChannelTabFragment
    }
    /**
     * The cast assumes the tab fragment itself sits inside NewLocalizationSlideUpDialogFragment,
     * two levels up from this fragment.
     */
    internal val newLocalizationSlideUpDialogFragment by lazy {
        dineInSelfCollectFragment.parentFragment as NewLocalizationSlideUpDialogFragment
    }

    val localizationViewmodel: LocalizationViewmodel by activityViewModels()

    internal val binding get() = _binding!!

    /**
     * Falls back to the literal "2" when the parent has no arguments or no "tab_channel_type"
     * entry.
     */
    internal val channelType by lazy {
        dineInSelfCollectFragment.arguments?.getString("tab_channel_type") ?: "2"
    }

    /**
     * The location-enabled flag and the current coordinates are read once, when the adapter is
     * first created in initViews, and are passed as values.
     */
    internal val savedStoresAdapter by lazy {
        SavedStoresAdapter(
            channelType,
            isLocationEnabled = newLocalizationSlideUpDialogFragment.localizationViewmodel.addressLocationState.value.isLocationEnabled,
            mCurrentLocation = LocationModel(
                longitude = newLocalizationSlideUpDialogFragment.mCurrentLongitude, latitude = newLocalizationSlideUpDialogFragment.mCurrentLatitude
            ),
            SavedStoresTabFragmentSavedStoresAdapterClosure2x1(this),
            SavedStoresTabFragmentSavedStoresAdapterClosure2x2(this)
        )
    }

    internal fun onStoreSelect(storeInfoLocation: GetSavedAddressQuery.AllAddress) {
        val oldSecStoreData = PreferenceUtill.getSelectedStoreData(requireContext())
        val oldStore = Gson().fromJson(
            oldSecStoreData, GetSavedAddressQuery.AllAddress::class.java
        )
        // On first use there is no stored store, so the breakfast check is skipped.
        oldStore?.let {
            context?.let { ctx ->
                ctx.checkBreakfastStoreSwitch(isBreakFast = storeInfoLocation.is_breakfast.toString(),
                    oldBreakfast = oldStore.is_breakfast.toString())
            }
        }

        newLocalizationSlideUpDialogFragment.localizationStart()
        newLocalizationSlideUpDialogFragment.localizationGAEventTrack(
            "save"
        )

        // The store's own ID and coordinates go into the saved-store and mark-store preferences,
        // and its full JSON goes into the selected-store data.
        PreferenceUtill.setSavedStoreId(
            requireContext(), storeInfoLocation.storeCmgId.toString()
        )
        PreferenceUtill.setMarkStoreLat(requireContext(), storeInfoLocation.lat.toString())
        PreferenceUtill.setMarkStoreLong(requireContext(), storeInfoLocation.long.toString())
        newLocalizationSlideUpDialogFragment.mUpdatedAddress = storeInfoLocation.name.toString()
        val storeData = Gson().toJson(storeInfoLocation)
        PreferenceUtill.setSelectedStoreData(requireContext(), storeData)
        PreferenceUtill.setisDMSelfCollect(
            requireContext(), storeInfoLocation.is_selfcollect.toString()
        )

        PreferenceUtill.setDefaultGuestAddress(
            requireContext(), newLocalizationSlideUpDialogFragment.mUpdatedAddress
        )

        // The default latitude and longitude come from the dialog's current location, not from the
        // store, and are narrowed from Double to Float.
        PreferenceUtill.setDefaultLatitude(
            requireContext(), newLocalizationSlideUpDialogFragment.mCurrentLatitude.toFloat()
        )

        PreferenceUtill.setDefaultLongitude(
            requireContext(), newLocalizationSlideUpDialogFragment.mCurrentLongitude.toFloat()
        )
        var store = Gson().toJson(storeInfoLocation)
        Timber.v("Store==> %s", store);

        if (channelType != null) {
            activity?.updateLocationData(channelType = channelType)
            newLocalizationSlideUpDialogFragment.sendAddressUpdated(channelType)
        }

        PreferenceUtill.setDeliveryTime(requireContext(), "")
        context?.let { with(PreferenceUtill) { it.setLocalizedToCurrentLocation(false) } }
        // Dismissal comes last, so every preference write and dialog callback above runs while the
        // dialog still exists.
        newLocalizationSlideUpDialogFragment.dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        _binding = FragmentNearByStoresAndSavedStoresTabBinding.inflate(inflater, container, false)

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.i("NearByStoresTabFragment onViewCreated $channelType")

        initViews()

        bindObservers()
    }

    /**
     * repeatOnLifecycle restarts the block each time the view reaches STARTED and cancels it when
     * the view drops below STARTED.
     */
    private fun bindObservers() {
        // Collect flow of data as it is active only as lifecycle active.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(
                state = Lifecycle.State.STARTED,
                block = SavedStoresTabFragmentBindObserversClosure1x1(this@SavedStoresTabFragment)
            )
        }
    }

    override fun onResume() {
        super.onResume()

        // A null context makes the comparison true, so a detached fragment shows the guest or
        // empty state instead of fetching.
        if (context?.isGuestUser() != false) {
            showNoSavedStoresYetUI(binding)
        } else {
            getStoresList()
        }
    }


    private fun initViews() {
        // This is the first access of savedStoresAdapter, which fixes its location snapshot at
        // onViewCreated time.
        binding.rvNearByStores.adapter = savedStoresAdapter


        // Opens ChooseAStoreActivity through the dialog's resultLauncher, so the dialog, not this
        // fragment, receives the result. localization_type is null when there is no context.
        binding.btnSwitchToMapView.setOnClickListener {
            val intent = Intent(context, ChooseAStoreActivity::class.java)
            intent.putExtra("localization_type", context?.let { getSelfCollectDineinType(it) })
            if(localizationViewmodel.addressLocationState.value.isLocationEnabled){
                val latitude =  localizationViewmodel.addressLocationState.value.locationModel.latitude
                val longitude =  localizationViewmodel.addressLocationState.value.locationModel.longitude

                intent.putExtra("state_name", localizationViewmodel.addressLocationState.value.address)
                intent.putExtra("location_object", LatLng(latitude, longitude))
            }else {
                // Without location permission, a fixed coordinate pair and address string are sent
                // instead of the user's position.
                intent.putExtra("location_object", LatLng(4.3777, 114.0128))
                intent.putExtra("state_name", "Jalan Miri Bypass, 98000 Miri, Sarawak Miri Sarawak Malaysia")
            }

            newLocalizationSlideUpDialogFragment.resultLauncher.launch(intent)
        }
    }
    /**
     * Each call observes a new request on viewLifecycleOwner, so the callbacks stop once the view
     * is destroyed. It runs from onResume and again after every successful bookmark.
     */
    internal fun getStoresList() {
        savedViewModel.getSavedStore().observe(viewLifecycleOwner,
            ResourceObserver<GetSavedAddressQuery.Data>(javaClass.simpleName,
                errorCallBack = {
                    hideLoading()
                },
                progressCallBack = {
                    showLoading()
                },
                successCallBack = { response ->
                    SavedPlacesSingleton.savedSelfCollectDineInAddressData = response

                    val context = binding.root.context

                    val allAddresses =
                        response.showCustomerAddress?.allAddresses

                    if (allAddresses.isNullOrEmpty()) {
                        // savedAddress is set to "1" when the response holds no addresses at all
                        // and to "0" when a list is shown.
                        showNoSavedStoresYetUI(binding)
                        newLocalizationSlideUpDialogFragment.savedAddress = "1"
                        return@ResourceObserver
                    }
                    var filteredStoresList: List<GetSavedAddressQuery.AllAddress?>

                    if (channelType == ChannelTypeEnum.DINE_IN.value) {
                        // Only entries whose dinein flag is exactly "1" survive; null entries are
                        // dropped here. Other channels keep the full list, nulls included.
                        filteredStoresList = allAddresses.filter { it?.dinein == "1" }
                    } else {
                        filteredStoresList = allAddresses
                    }
                    if (filteredStoresList.isNullOrEmpty()) {
                        // Reaching this branch leaves savedAddress at whatever value it already
                        // had.
                        showNoSavedStoresYetUI(binding)
                        return@ResourceObserver
                    }
                    newLocalizationSlideUpDialogFragment.savedAddress = "0"
                    binding.noSavedStoresLayout.root.toGone()
                    binding.rvNearByStores.toVisible()

                    val userLocation = Location("").apply {
                        // Distances are measured from the dialog's current coordinates, not from
                        // the view model's location.
                        this.latitude = newLocalizationSlideUpDialogFragment.mCurrentLatitude
                        this.longitude = newLocalizationSlideUpDialogFragment.mCurrentLongitude
                    }
                    val sortedList = ArrayList<GetSavedAddressQuery.AllAddress?>(filteredStoresList)

                    // Nearest stores first when the location is known
                    if(newLocalizationSlideUpDialogFragment.localizationViewmodel.addressLocationState.value.isLocationEnabled){
                        // The comparator returns the distance difference in metres truncated to
                        // Int. For example, 1500.7 m minus 800.2 m gives 700, so o1 sorts after
                        // o2.
                        Collections.sort(sortedList,
                            Comparator<GetSavedAddressQuery.AllAddress?> { o1, o2 ->
                                val location1 = Location("Destination1").apply {
                                    // A null entry or null coordinate is placed at 0.0, 0.0 for
                                    // the distance calculation.
                                    this.latitude = o1?.lat?.toDouble() ?: 0.0
                                    this.longitude = o1?.long?.toDouble() ?: 0.0
                                }

                                val location2 = Location("Destination2").apply {
                                    this.latitude = o2?.lat?.toDouble() ?: 0.0
                                    this.longitude = o2?.long?.toDouble() ?: 0.0
                                }

                                return@Comparator (location1.distanceTo(userLocation) - location2.distanceTo(
                                    userLocation
                                )).toInt()
                            })
                    }

                    val locationIds: MutableList<String> = ArrayList()

                    for (item in allAddresses) {
                        // IDs are gathered from allAddresses, not the filtered list, so dine-in
                        // filtering never removes an ID from the stored set that callToBookMark
                        // toggles.
                        item?.locationId?.let { locationIds.add(it.toString()) }
                    }


                    val gson = Gson()
                    val json: String = gson.toJson(locationIds).toString()
                    PreferenceUtill.setSavedStoreLocationID(requireContext(), json)

                    savedStoresAdapter.submitList(sortedList)

                    lifecycleScope.launch(block = SavedStoresTabFragmentGetStoresListClosure3x1x3(response, context))
                },
                dataErrorCallBack = { errorMessage ->
                    if (errorMessage != null && !errorMessage.contains("No data found", true)) {
                        // Null messages and messages containing "No data found" (ignoring case)
                        // produce no toast and no UI change.
                        context?.let {
                            Toast.makeText(it, errorMessage, Toast.LENGTH_LONG).show()
                            showNoSavedStoresYetUI(binding)
                        }
                    }
                }))
    }

    /**
     * Shows the empty-state layout in one of two modes: guests get login and sign-up actions,
     * while everyone else, including the case of a null context, gets the plain "no saved stores"
     * text with both buttons hidden.
     */
    private fun showNoSavedStoresYetUI(binding: FragmentNearByStoresAndSavedStoresTabBinding) {
        binding.noSavedStoresLayout.root.toVisible()
        context?.let {
            if (it.isGuestUser()) {
                binding.noSavedStoresLayout.apply {
                    tvNoSavedStoresTitle.setText(getString(R.string.you_re_logged_out))
                    tvNoSavedStoresDescription.setText(
                        getString(R.string.log_in_or_sign_up_to_save_your_favourite_stores)
                    )
                    btnPrimary.setOnClickListener {
                        activity?.navigateGuestUserToLoginScreen()
                    }

                    tvSignUpNow.apply {
                        val normalizeText =
                            SpannableString(text).apply {
                                // The span covers the whole text with flags 0, so the sign-up
                                // label is rendered entirely in black.
                                setSpan(
                                    ForegroundColorSpan(context.getColor(R.color.black)), 0,
                                    text.length, 0
                                )
                            }
                        setText(
                            normalizeText, TextView.BufferType.SPANNABLE
                        )

                        this.setOnClickListener { activity?.navigateGuestUserToSingUpScreen() }
                    }
                }
                binding.rvNearByStores.toGone()
                return
            }
        }
        // This branch runs for signed-in users and also whenever context is null, since the guest
        // branch returns early.
        binding.noSavedStoresLayout.apply {
            tvNoSavedStoresTitle.setText(getString(R.string.no_saved_stores_yet))
            tvNoSavedStoresDescription.setText(
                getString(R.string.save_the_stores_you_love_for_quick_access_in_future)
            )

            btnPrimary.toGone()
            tvSignUpNow.toGone()
        }
        binding.rvNearByStores.toGone()
    }

    private fun showLoading() {
        dineInSelfCollectFragment.showProgress()
    }

    private fun hideLoading() {
        dineInSelfCollectFragment.hideProgress()
    }

    /**
     * After a successful bookmark call, this flips locationID in the JSON list stored by
     * setSavedStoreLocationID. It then refreshes row pos and refetches the list, which rewrites
     * the preference from the server response.
     */
    internal fun callToBookMark(locationID: Int, pos: Int) {
        bookmarkViewModel.bookmarkStoreApi(locationID).observe(viewLifecycleOwner,
            ResourceObserver<SaveStoresQuery.Data>(javaClass.simpleName,
                errorCallBack = {
                    hideLoading()
                },
                progressCallBack = {
                    showLoading()
                },
                successCallBack = { response ->
                    if (response.addCustomerAddress?.status == true) {
                        val listData: MutableList<String> = ArrayList()

                        val savedStoreLocationIdData = PreferenceUtill.getSavedStoreLocationId(requireContext())
                        val gson = Gson()
                        // The stored list is parsed as a raw ArrayList, and each element is turned
                        // back into a string so it can be compared with locationID.toString().
                        val getStoreLocationId = gson.fromJson(savedStoreLocationIdData, ArrayList::class.java)

                        getStoreLocationId?.forEach {
                            listData.add(it.toString())
                        }
                        // For example, with stored ["12","40"], locationID 40 gives ["12"] and no
                        // event, while locationID 7 gives ["12","40","7"] and logs the save-store
                        // GA event.
                        if (listData.contains(locationID.toString())) {
                            listData.remove(locationID.toString())
                        } else {
                            listData.add(locationID.toString())
                            val gaInstance = GAEventSingleton.getInstance()
                            gaInstance.logGAEvent(requireActivity(), FirebaseEvent.choose_A_Store_Page_Click_Save_Store_Icon)
                        }

                        val json: String = gson.toJson(listData).toString()
                        PreferenceUtill.setSavedStoreLocationID(requireContext(), json)

                        // notifyItemChanged rebinds only that row at once; getStoresList then
                        // replaces the whole list when the server answers.
                        savedStoresAdapter.notifyItemChanged(pos)
                        getStoresList()
                    }
                },
                dataErrorCallBack = { errorMessage ->
                    Toast.makeText(requireActivity(), errorMessage, Toast.LENGTH_SHORT).show()
                }))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the view hierarchy be released while the fragment instance
        // itself stays alive.
        _binding = null
    }
}
