/*
 * Shows the stores near the user for the dine-in or self-collect channel as a list inside a parent
 * tab fragment. It also saves the store the user picks. getStoresList asks SelfCollectViewModal
 * for stores at a given coordinate, keeps only dine-in stores when the channel is dine-in, and
 * sorts them by distance when location is enabled. The first ten then go to NearByStoresAdapter.
 * Choosing a store in onStoreSelect writes the choice and coordinates to PreferenceUtill and then
 * dismisses the localization dialog, whose coordinates, view model and result launcher this
 * fragment reads throughout. Bookmarking toggles a store ID inside a JSON string list kept in
 * preferences, and the view binding only exists between onCreateView and onDestroyView.
 */
package com.cymero.my.views.bottomsheets.localization_dialog.dine_in_n_self_collect_tab.near_by_stores_tab

import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.cymero.my.SelfCollectStorebyLatLongQuery
import com.cymero.my.databinding.FragmentNearByStoresAndSavedStoresTabBinding
import com.cymero.my.utills.ChannelTypeEnum
import com.cymero.my.utills.FirebaseEvent
import com.cymero.my.utills.GAEventSingleton
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.checkBreakfastStoreSwitch
import com.cymero.my.utills.toGone
import com.cymero.my.utills.toVisible
import com.cymero.my.utills.updateLocationData
import com.cymero.my.viewmodals.LocalizationViewmodel
import com.cymero.my.viewmodals.LocationModel
import com.cymero.my.viewmodals.SelfCollectStoreBookMarkViewModal
import com.cymero.my.viewmodals.SelfCollectViewModal
import com.cymero.my.views.activity.ChooseAStoreActivity
import com.cymero.my.views.bottomsheets.localization_dialog.adapters.NearByStoresAdapter
import com.cymero.my.views.bottomsheets.localization_dialog.dine_in_n_self_collect_tab.DineInAndSelfCollectChannelTabFragment
import dagger.hilt.android.AndroidEntryPoint
import java.util.Collections
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Hilt injects this fragment through the named base class, so the annotation has to state Fragment
 * as the real superclass.
 */
@AndroidEntryPoint(Fragment::class)
class NearByStoresTabFragment : Hilt_NearByStoresTabFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView. Reading binding outside that window
     * throws, so callbacks that touch views must only run while the view exists.
     */
    private var _binding: FragmentNearByStoresAndSavedStoresTabBinding? = null
    internal val binding get() = _binding!!

    /**
     * Both view models are scoped to this fragment, while localizationViewmodel below is shared
     * with the hosting activity.
     */
    private val selfCollectView by viewModels<SelfCollectViewModal>()
    private val bookmarkViewModel by viewModels<SelfCollectStoreBookMarkViewModal>()

    /**
     * The cast throws if there is no parent fragment or the parent is of another type, so the
     * first access must happen after the fragment is attached under
     * DineInAndSelfCollectChannelTabFragment.
     */
    private val dineInSelfCollectFragment: DineInAndSelfCollectChannelTabFragment by lazy {
        parentFragment as DineInAndSelfCollectChannelTabFragment
    }

    internal val newLocalizationSlideUpDialogFragment by lazy {
        dineInSelfCollectFragment.newLocalizationSlideUpDialogFragment
    }

    /**
     * Read once from the parent's arguments and then fixed for this instance. Because of the "2"
     * default it is never null, so the channelType?.let block in onStoreSelect always runs.
     */
    internal val channelType by lazy{
        dineInSelfCollectFragment.arguments?.getString("tab_channel_type")?: "2"
    }

    val localizationViewmodel by activityViewModels<LocalizationViewmodel>()

    /**
     * Built on first access in initViews. The location-enabled flag and the current coordinates
     * are copied in at that moment, so later changes in the parent dialog do not reach the adapter
     * through these arguments. Both click handlers are given this fragment.
     */
    internal val nearByStoresAdapter by lazy {
        NearByStoresAdapter(
            channelType = channelType,
            isLocationEnabled = newLocalizationSlideUpDialogFragment.localizationViewmodel.addressLocationState.value.isLocationEnabled,
            mCurrentLocation = LocationModel(
                newLocalizationSlideUpDialogFragment.mCurrentLongitude,
                newLocalizationSlideUpDialogFragment.mCurrentLatitude
            ),
            onClickSelectItem = NearByStoresTabFragmentNearByStoresAdapterClosure2x1(this@NearByStoresTabFragment),
            onClickLikeItem = NearByStoresTabFragmentNearByStoresAdapterClosure2x2(this@NearByStoresTabFragment))
    }


    internal fun onStoreSelect(storeInfoLocation: SelfCollectStorebyLatLongQuery.Location) {
        // The old selected store must be read before the same preference is overwritten further
        // down. Gson returns null when nothing has been stored yet, which skips the breakfast
        // comparison.
        val address = Gson().fromJson(
            PreferenceUtill.getSelectedStoreData(requireContext()),
            GetSavedAddressQuery.AllAddress::class.java
        )
        if (address != null) {
            context?.let {
                // Compares the breakfast flag of the newly chosen store with that of the
                // previously saved one, both passed as strings.
                it.checkBreakfastStoreSwitch(storeInfoLocation.is_breakfast.toString(),
                    address.is_breakfast.toString())
            }
        }
        newLocalizationSlideUpDialogFragment.localizationStart()
        newLocalizationSlideUpDialogFragment.localizationGAEventTrack("save")
        // The store's ID and its own coordinates are stored as strings, and a null field becomes
        // the text "null".
        PreferenceUtill.setSavedStoreId(
            requireContext(),
            storeInfoLocation.storeCmgId.toString()
        )
        PreferenceUtill.setMarkStoreLat(requireContext(), storeInfoLocation.lat.toString())
        PreferenceUtill.setMarkStoreLong(requireContext(), storeInfoLocation.long.toString())

        // The store name becomes the dialog's updated address and then the default guest address
        // two steps later, so this assignment has to come first.
        newLocalizationSlideUpDialogFragment.mUpdatedAddress = storeInfoLocation.name.toString()
        PreferenceUtill.setSelectedStoreData(requireContext(), Gson().toJson(storeInfoLocation))
        PreferenceUtill.setisDMSelfCollect(requireContext(), storeInfoLocation.is_selfcollect.toString())
        // Clears any delivery time chosen earlier, because a store has now been selected.
        PreferenceUtill.setDeliveryTime(requireContext(), "")
        PreferenceUtill.setDefaultGuestAddress(requireContext(), newLocalizationSlideUpDialogFragment.mUpdatedAddress)
        // These default coordinates are the user's current location held by the parent dialog, not
        // the store's position, which was saved separately as the mark latitude and longitude.
        PreferenceUtill.setDefaultLatitude(requireContext(), newLocalizationSlideUpDialogFragment.mCurrentLatitude.toFloat())
        PreferenceUtill.setDefaultLongitude(requireContext(), newLocalizationSlideUpDialogFragment.mCurrentLongitude.toFloat())
        Timber.v("Store==> %s", Gson().toJson(storeInfoLocation))
        channelType?.let {
            activity?.updateLocationData(channelType = channelType)
            newLocalizationSlideUpDialogFragment.sendAddressUpdated(channelType = it)
        }
        // Records that the app is now localized to a chosen store rather than to the current
        // location.
        context?.let { with(PreferenceUtill) { it.setLocalizedToCurrentLocation(false) } }
        // Dismissed last, after every preference is written and the address update has been sent.
        newLocalizationSlideUpDialogFragment.dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentNearByStoresAndSavedStoresTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.i("NearByStoresTabFragment onViewCreated $channelType")
        // Views and the adapter are set up before observation starts, so the list and buttons are
        // ready when any observer first runs.
        initViews()
        bindObservers()
    }

    private fun bindObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Restarts the block each time the view reaches STARTED and cancels it on STOPPED.
            // Because the owner is the view lifecycle, collection ends when the view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                NearByStoresTabFragmentBindObserversClosure1x1(this@NearByStoresTabFragment)
            )
        }
    }

    private fun initViews() {

        binding.rvNearByStores.adapter = nearByStoresAdapter

        binding.btnSwitchToMapView.setOnClickListener {
            navigateToChooseAStoreScreen()
        }
    }

    /**
     * Opens the store map through the parent's result launcher, so the parent dialog receives the
     * result.
     */
    private fun navigateToChooseAStoreScreen() {
        val intent = Intent(context, ChooseAStoreActivity::class.java)
        // With location enabled, the view model's current coordinates and address are passed.
        // Otherwise a fixed coordinate and a fixed address string are sent in their place.
        if (localizationViewmodel.addressLocationState.value.isLocationEnabled){
            val latitude = localizationViewmodel.addressLocationState.value.locationModel.latitude
            val longitude = localizationViewmodel.addressLocationState.value.locationModel.longitude
            intent.putExtra("state_name", localizationViewmodel.addressLocationState.value.address)
            intent.putExtra("location_object", LatLng(latitude, longitude))
        }else{
            intent.putExtra("location_object", LatLng(4.3777, 114.0128))
            intent.putExtra("state_name", "Jalan Miri Bypass, 98000 Miri, Sarawak Miri Sarawak Malaysia")
        }
        intent.putExtra("localization_type", channelType)
        newLocalizationSlideUpDialogFragment.resultLauncher.launch(intent)
    }

    internal fun getStoresList(currentLat: Double, currentLong: Double) {
        selfCollectView.getSelfCollectStoreByLatLong(currentLat, currentLong)
            .observe(viewLifecycleOwner, ResourceObserver(
                this@NearByStoresTabFragment.javaClass.simpleName,
                errorCallBack = { hideLoading() },
                progressCallBack = { showLoading() },
                successCallBack = { data ->
                    val context = binding.root.context

                    var stores = data?.selfcollectLocation?.locations
                    if (stores == null) {
                        // No locations list at all shows the same empty state as an empty list.
                        showNoNearByLocationDetectedUI()
                    } else {
                        // Only entries whose dinein field is the string "1" are kept, and null
                        // entries drop out. For example, [A "1", B "0", null] becomes [A].
                        if (channelType == ChannelTypeEnum.DINE_IN.value) {
                            val dineInStores =
                                stores.filter { it?.dinein == "1" }
                            stores = dineInStores
                        }

                        // Filtering can leave nothing even when the server returned stores.
                        if (stores.isNullOrEmpty()) {
                            showNoNearByLocationDetectedUI()
                        } else {
                            binding.noNearbyStoresFoundLayout.root.toGone()
                            binding.rvNearByStores.toVisible()

                            // The provider name is not used in distance calculations. Only the
                            // coordinates copied from the parent dialog matter.
                            val pickup = Location("")
                            pickup.latitude = newLocalizationSlideUpDialogFragment.mCurrentLatitude
                            pickup.longitude = newLocalizationSlideUpDialogFragment.mCurrentLongitude
                            val storeList = ArrayList<SelfCollectStorebyLatLongQuery.Location?>()
                            storeList.addAll(stores)

                           // Nearest stores first when the location is known
                           if (newLocalizationSlideUpDialogFragment.localizationViewmodel.addressLocationState.value.isLocationEnabled){
                               // Sorts in ascending distance in metres. For example, 1200.7 m
                               // against 850.2 m gives 350, so the second store comes first.
                               // Differences under one metre truncate to 0 and count as equal, and
                               // the stable sort then keeps server order. A null store or
                               // coordinate is measured from 0.0, 0.0.
                               Collections.sort(storeList) { first, second ->
                                   val destination1 = Location("Destination1")
                                   destination1.latitude = first?.lat?.toDouble() ?: 0.0
                                   destination1.longitude = first?.long?.toDouble() ?: 0.0
                                   val destination2 = Location("Destination2")
                                   destination2.latitude = second?.lat?.toDouble() ?: 0.0
                                   destination2.longitude = second?.long?.toDouble() ?: 0.0
                                   val distance1 = destination1.distanceTo(pickup)
                                   val distance2 = destination2.distanceTo(pickup)
                                   (distance1 - distance2).toInt()
                               }
                           }
                            // At most ten stores are shown. When location is disabled, these are
                            // the first ten in server order.
                            nearByStoresAdapter.submitList(storeList.take(10))

                            // data is not null here because a non-null stores list came from it.
                            // This coroutine runs in the fragment's lifecycle scope, not the
                            // view's.
                            lifecycleScope.launch(
                                block = NearByStoresTabFragmentGetStoresListClosure3x1x2(data!!, context)
                            )
                        }
                    }
                },
                dataErrorCallBack = { message ->
                    showNoNearByLocationDetectedUI()
                    binding.rvNearByStores.toGone()
                    if (message != null && !message.contains("No data found", true)) {
                        // Messages containing "No data found", in any case, show only the empty
                        // state without a toast.
                        context?.let {
                            Toast.makeText(
                                it,
                                message,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }
            ))
    }
    /**
     * Empty state for a known location with no stores. Only the primary button is shown, and it
     * opens the store map.
     */
    internal fun showNoNearByLocationDetectedUI(){
        binding.noNearbyStoresFoundLayout.root.toVisible()

        binding.noNearbyStoresFoundLayout.tvLocationNotDetectedTitle.text =
            getString(R.string.no_nearby_stores_found)

        binding.noNearbyStoresFoundLayout.tvLocationNotDetectedDescription.text =
            getString(R.string.please_enter_a_different_address)

        binding.noNearbyStoresFoundLayout.btnPrimary.toVisible()
        binding.noNearbyStoresFoundLayout.btnPrimary.text =
            getString(R.string.enter_your_location)

        binding.noNearbyStoresFoundLayout.btnPrimary.setOnClickListener {
            navigateToChooseAStoreScreen()
        }
        binding.noNearbyStoresFoundLayout.btnSecondary.toGone()

        binding.rvNearByStores.toGone()
    }

    /**
     * Empty state when location is unavailable. The primary button asks the parent dialog to
     * request permission, and the secondary button opens the store map.
     */
    internal fun showLocationNotDetectedUI(){
        binding.noNearbyStoresFoundLayout.root.toVisible()

        binding.noNearbyStoresFoundLayout.tvLocationNotDetectedTitle.text =
            getString(R.string.location_not_detected)

        binding.noNearbyStoresFoundLayout.tvLocationNotDetectedDescription.text =
            getString(R.string.please_turn_it_on_for_better_experience)

        binding.noNearbyStoresFoundLayout.btnPrimary.toVisible()
        binding.noNearbyStoresFoundLayout.btnPrimary.text =
            getString(R.string.enable_location)

        binding.noNearbyStoresFoundLayout.btnPrimary.setOnClickListener { btnPrimary ->
            btnPrimary.context?.let { with(PreferenceUtill) { it.setShouldShowGPSDialogOnce(true) } }
            btnPrimary.context?.let { with(PreferenceUtill) { it.setShouldShowPermissionDialogOnce(true) } }
            newLocalizationSlideUpDialogFragment.requestLocationPermission()
        }

        binding.noNearbyStoresFoundLayout.btnSecondary.toVisible()
        binding.noNearbyStoresFoundLayout.btnSecondary.text =
            getString(R.string.enter_your_location)

        binding.noNearbyStoresFoundLayout.btnSecondary.setOnClickListener {
            navigateToChooseAStoreScreen()
        }
        binding.rvNearByStores.toGone()
    }

    /**
     * Progress is shown by the parent tab fragment, which is cast again on each call.
     */
    private fun showLoading() {
        (parentFragment as DineInAndSelfCollectChannelTabFragment).showProgress()
    }

    private fun hideLoading() {
        (parentFragment as DineInAndSelfCollectChannelTabFragment).hideProgress()
    }

    /**
     * Calls the bookmark API for the store, then toggles its ID in the saved list only when the
     * response status is true.
     */
    internal fun callToBookMark(locationID: Int, pos: Int) {
        bookmarkViewModel.bookmarkStoreApi(locationID).observe(viewLifecycleOwner,
            ResourceObserver(
                this@NearByStoresTabFragment.javaClass.simpleName,
                errorCallBack = { hideLoading() },
                progressCallBack = { showLoading() },
                successCallBack = { saveStoresData ->
                    if (saveStoresData.addCustomerAddress?.status == true) {
                        val loadedArray = arrayListOf<String>()
                        val savedStoreData =
                            PreferenceUtill.getSavedStoreLocationId(requireContext())
                        // The stored value is a JSON array of strings written by this method, so
                        // each element parses back as a string. A missing value gives null and an
                        // empty starting list.
                        val list = Gson().fromJson(
                            savedStoreData,
                            ArrayList::class.java
                        )
                        if (list != null) {
                            list.forEach {
                                loadedArray.add(it.toString())
                            }
                        }
                        // Toggles the ID. For example, ["12","40"] with 40 becomes ["12"], and
                        // with 7 becomes ["12","40","7"]. The analytics event is logged only when
                        // an ID is added.
                        if (loadedArray.contains(locationID.toString())) {
                            loadedArray.remove(locationID.toString())
                        } else {
                            loadedArray.add(locationID.toString())
                            GAEventSingleton.getInstance().logGAEvent(
                                requireActivity(),
                                FirebaseEvent.choose_A_Store_Page_Click_Save_Store_Icon
                            )
                        }
                        val jsonStoreDataToSave = Gson().toJson(loadedArray).toString()
                        PreferenceUtill.setSavedStoreLocationID(requireContext(), jsonStoreDataToSave)
                        // Only the tapped row is rebound, so the adapter can show the new saved
                        // state for that store.
                        nearByStoresAdapter.notifyItemChanged(pos)
                    }
                },
                dataErrorCallBack = { message ->
                    Toast.makeText(
                        requireActivity(),
                        message,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            ))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views. Observers tied to viewLifecycleOwner have stopped by now, but
        // binding would throw if read later.
        _binding = null
    }
}
