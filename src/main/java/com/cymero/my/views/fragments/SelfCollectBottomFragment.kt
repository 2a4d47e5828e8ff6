/*
 * Renders one store card for a pager or list of nearby stores inside ChooseAStoreActivity, showing
 * the store at the index given in the "positions" argument. On first view creation it reads the
 * cached store-search JSON from PreferenceUtill, filters it by channel and filter type, and sorts
 * it by distance from the activity's current coordinates into listLocation. It then fills in the
 * card's name, distance, breakfast and coffee badges, selected-store highlight and bookmark heart
 * from that list. Tapping the card opens StoreDetailFragment, the select button writes the chosen
 * store into several preferences before calling back into the activity, and the heart toggles a
 * bookmark through the view model and mirrors the result in a saved-id list in preferences.
 */
package com.cymero.my.views.fragments

import android.graphics.drawable.Drawable
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.cymero.my.GetSavedAddressQuery
import com.cymero.my.GetSavedAddressQuery.AllAddress
import com.cymero.my.R
import com.cymero.my.SaveStoresQuery
import com.cymero.my.SelfCollectStorebyLatLongQuery
import com.cymero.my.databinding.RvNearByStoresBinding
import com.cymero.my.utills.ChannelTypeEnum
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.FirebaseEvent
import com.cymero.my.utills.FromScreenEnum
import com.cymero.my.utills.GAEventSingleton
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.TreasureDataLogger
import com.cymero.my.utills.checkBreakfastStoreSwitch
import com.cymero.my.utills.getSavedStoreIdList
import com.cymero.my.utills.isGuestUser
import com.cymero.my.utills.showSimpleDialog
import com.cymero.my.utills.showTwoButtonTitleDescriptionDialog
import com.cymero.my.utills.toGone
import com.cymero.my.utills.toInvisible
import com.cymero.my.utills.toPx
import com.cymero.my.utills.toVisible
import com.cymero.my.viewmodals.SelfCollectStoreBookMarkViewModal
import com.cymero.my.views.activity.ChooseAStoreActivity
import com.cymero.my.views.bottomsheets.store_details.StoreDetailFragment
import com.cymero.my.views.bottomsheets.store_details.toStoreInfoModel
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.Locale
import timber.log.Timber

/**
 * Needs its host activity to be ChooseAStoreActivity with mCurrentLatitude and mCurrentLongitude
 * set, because both the sort and the distance label read them with a non-null assertion.
 */
@AndroidEntryPoint(Fragment::class)
class SelfCollectBottomFragment : Hilt_SelfCollectBottomFragment() {
    /**
     * Assigned in onCreateView; the click listeners and Glide target below read it later, so it
     * must not be touched before the view is created.
     */
    lateinit var binding: RvNearByStoresBinding
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var progressDialog: CustomProgressDialog
    /**
     * Parsed from preferences only while still null, so a recreated view on the same instance
     * reuses the already built listLocation instead of filtering and sorting again.
     */
    private var mStoreData: SelfCollectStorebyLatLongQuery.Data? = null
    /**
     * Built by selectStore from the current list entry, and kept across calls, so a later call
     * whose entry is null serializes the previously built store.
     */
    private var selectedStore: AllAddress? = null
    /**
     * Set from the "filter_type" argument: "2" keeps only curbside stores, "4" keeps only smartbox
     * stores, and any other value keeps every store.
     */
    private var mFilterType = "0"
    /**
     * Filtered and distance-sorted store list shared by the rendering code, the click handlers and
     * selectStore; every use indexes it with mCurrentPosition.
     */
    var listLocation: MutableList<SelfCollectStorebyLatLongQuery.Location?> = arrayListOf()
    private var isStoreScheduleAvailable: Boolean = false
    /**
     * Compared with ChannelTypeEnum.DINE_IN.value both to keep only dine-in stores and to decide
     * which channel selectStore saves.
     */
    private var mLocalizationTYPE = ""

    /**
     * Index into listLocation taken from the "positions" argument; it must be below the list size
     * or the lookups below throw.
     */
    var mCurrentPosition: Int = 0

    private var mFilteredStoreData: SelfCollectStorebyLatLongQuery.Data? = null
    private val viewModals: SelfCollectStoreBookMarkViewModal by viewModels()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RvNearByStoresBinding.inflate(inflater, container, false)
        // Converts 6 dp to pixels for the card elevation, falling back to 12f when no context is
        // attached.
        binding.root.cardElevation = context?.toPx(6)?.toFloat() ?: 12f
        firebaseAnalytics = Firebase.analytics
        progressDialog = CustomProgressDialog(requireContext())
        mCurrentPosition = arguments?.getInt("positions") ?: 0
        mFilterType = arguments?.getString("filter_type") ?: "0"
        mLocalizationTYPE = arguments?.getString("localization_type") ?: ""
        if (mStoreData == null) {
            val gson = Gson()
            mStoreData = gson.fromJson(
                PreferenceUtill.getStoreData(requireContext()),
                SelfCollectStorebyLatLongQuery.Data::class.java
            )
            // For dine-in only stores whose dinein flag is "1" survive; for other channels every
            // cached location is used before the filter type is applied.
            var locationList =
                if (mLocalizationTYPE == ChannelTypeEnum.DINE_IN.value) {
                    mStoreData?.selfcollectLocation?.locations?.filter { x -> x?.dinein == "1" }
                }else{
                    mStoreData?.selfcollectLocation?.locations
                }
            // The provider string is empty because this Location only carries the user's
            // coordinates as the reference point for distanceTo.
            val shop1Location = Location("")
            shop1Location.latitude = (activity as ChooseAStoreActivity?)?.mCurrentLatitude!!
             shop1Location.longitude =  (activity as ChooseAStoreActivity?)?.mCurrentLongitude!!
            // Orders stores by their distance from the current position
            val loc_comparator_distance = Comparator<SelfCollectStorebyLatLongQuery.Location?> { obj1, obj2 ->

                val loc1: android.location.Location = android.location.Location("Destination1")
                // Missing or null coordinates fall back to 0.0, so such stores are measured from
                // latitude 0, longitude 0 and normally sort last.
                loc1.latitude = obj1?.lat?.toDouble() ?: 0.0
                loc1.longitude = obj1?.long?.toDouble() ?: 0.0

                val loc2: android.location.Location = android.location.Location("Destination2")
                loc2.latitude = obj2?.lat?.toDouble() ?: 0.0
                loc2.longitude = obj2?.long?.toDouble() ?: 0.0

                (loc1.distanceTo(shop1Location) - loc2.distanceTo(shop1Location)).toInt()

            }

            // Cleared before refilling so entries do not pile up if this block runs again on the
            // same instance.
            listLocation.clear()

            // After each qualifying store is added the list is sorted again, so it stays ordered
            // by distance; for example stores 800 m, 200 m and 1500 m away end up in the order
            // 200, 800, 1500.
            if (locationList != null) {
                for (j in locationList.indices) {
                    if (mFilterType == "2") {
                        if (locationList[j]?.curbside == "1") {
                            listLocation.add(locationList[j])
                            Collections.sort(listLocation, loc_comparator_distance)
                        }
                    }
                    else if (mFilterType == "4") {
                        if (locationList[j]?.smartbox == "1") {
                            listLocation.add(locationList[j])
                            Collections.sort(listLocation, loc_comparator_distance)
                        }
                    }
                    else {
                        listLocation.add(locationList[j])
                        Collections.sort(listLocation, loc_comparator_distance)
                    }
                }
            }

        }
        // When opened from the self-collect or dine-in screen the select button is hidden, so the
        // card only offers details and bookmarking.
        val screen = arguments?.getString("from_screen").orEmpty()


        if (listLocation.isNotEmpty()) {
            if (screen == FromScreenEnum.SELF_COLLECT.value || screen == FromScreenEnum.DINE_IN.value) {
                binding.btnSelectStore.toGone()
            }
            if (context != null) {
                // Guests never see the heart; signed-in users see it pre-checked when this store's
                // locationId string appears in the saved-id JSON array.
                if (!requireContext().isGuestUser()) {
                    binding.ivLike.toVisible()
                    try {
                        val gson = Gson()
                        // Gson yields an untyped ArrayList here, so the check compares against
                        // locationId converted to a string; any parse failure is caught and leaves
                        // the heart unchecked.
                        val savedStoreIdList: ArrayList<*>? =
                            gson.fromJson(
                                PreferenceUtill.getSavedStoreLocationId(requireContext()),
                                ArrayList::class.java
                            )
                        if (savedStoreIdList?.contains(listLocation[mCurrentPosition]?.locationId.toString()) == true) {
                            binding.ivLike.isChecked = true
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }

            }
            Timber.tag("Filter Type==>").v(mFilterType)
            val location = listLocation[mCurrentPosition]


            with(binding) {
                val context = binding.root.context

                // Three highlight states: no saved store gives a grey card with the check hidden,
                // a matching storeCmgId gives a black-outlined white card with the check shown,
                // and any other store gives the grey card again.
                val storedSelectedStoreId = PreferenceUtill.getSavedStoreId(context)
                if (storedSelectedStoreId.isNullOrEmpty()) {
                    cvSavedStore.strokeColor =
                        context.resources.getColor(R.color.fog_grey, null)
                    cvSavedStore.setCardBackgroundColor(
                        context.resources.getColorStateList(
                            R.color.fog_grey,
                            null
                        )
                    )
                    ivSelectedCheck.visibility = View.INVISIBLE
                } else if (location?.storeCmgId.toString() == PreferenceUtill.getSavedStoreId(
                        context
                    )
                ) {
                    cvSavedStore.strokeColor =
                        context.resources.getColor(R.color.black, null)
                    cvSavedStore.setCardBackgroundColor(
                        context.resources.getColorStateList(
                            R.color.white,
                            null
                        )
                    )
                    ivSelectedCheck.visibility = View.VISIBLE
                } else {

                    cvSavedStore.strokeColor =
                        context.resources.getColor(R.color.fog_grey, null)
                    cvSavedStore.setCardBackgroundColor(
                        context.resources.getColorStateList(
                            R.color.fog_grey,
                            null
                        )
                    )
                    ivSelectedCheck.visibility = View.INVISIBLE
                }

            }
            binding.tvLocTitle.text = listLocation[mCurrentPosition]?.name ?: ""
            // A store that offers neither self-collect nor delivery cannot be selected, so its
            // select button is hidden.
            if (listLocation[mCurrentPosition]?.is_selfcollect == "0" && listLocation[mCurrentPosition]?.is_delivery == "0" ) {
                binding.btnSelectStore.toGone()
            }
            val shop1Location = Location("")
            shop1Location.latitude = (activity as ChooseAStoreActivity?)?.mCurrentLatitude!!
            shop1Location.longitude = (activity as ChooseAStoreActivity?)?.mCurrentLongitude!!

            val shop2Location = Location("")
            shop2Location.latitude = listLocation[mCurrentPosition]?.lat?.toDouble() ?: 0.0
            shop2Location.longitude = listLocation[mCurrentPosition]?.long?.toDouble() ?: 0.0

            // distanceTo returns metres, so dividing by 1000 gives kilometres; for example 1234.5
            // m becomes 1.2345 and is shown as "1.23" followed by the km string.
            val distance = shop1Location.distanceTo(shop2Location) / 1000

            // Locale.ENGLISH keeps the decimal separator a dot whatever the device locale is.
            binding.tvDistance.text =
                String.format(
                    Locale.ENGLISH,
                    "%.2f%s",
                    distance,
                    getString(R.string.km)
                )
            // INVISIBLE keeps the breakfast label's space in the layout, unlike GONE.
            if (listLocation[mCurrentPosition]?.is_breakfast == "1") binding.tvBreakfastTime.toVisible() else binding.tvBreakfastTime.toInvisible()

            if (listLocation[mCurrentPosition]?.coffee != null) {
                binding.tvArabicaCoffee.text = listLocation[mCurrentPosition]?.coffee?.name
                // The loaded icon is drawn as the coffee label's start drawable; when Glide clears
                // the load the placeholder is put back in that slot.
                Glide.with(this).load(listLocation[mCurrentPosition]?.coffee?.icon_url)
                    .placeholder(R.drawable.ic_arabica_coffee).into(object :
                        CustomTarget<Drawable>(){
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            binding.tvArabicaCoffee.setCompoundDrawablesWithIntrinsicBounds(
                                resource,
                                null,
                                null,
                                null
                            )
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                            binding.tvArabicaCoffee.setCompoundDrawablesWithIntrinsicBounds(
                                placeholder,
                                null,
                                null,
                                null
                            )
                        }
                    })
                binding.tvArabicaCoffee.visibility = View.VISIBLE
                // When the coffee label is shown, an invisible breakfast label is switched to GONE
                // so it no longer reserves space.
                if (binding.tvBreakfastTime.visibility == View.INVISIBLE) binding.tvBreakfastTime.visibility =
                    View.GONE
            } else {
                binding.tvArabicaCoffee.toInvisible()
            }

            binding.root.setOnClickListener {
                if (listLocation.isNotEmpty()){
                    val selectedLocation = listLocation[mCurrentPosition]!!
                    // Location permission is inferred from coordinates: it counts as granted only
                    // when both latitude and longitude are non-zero.
                    val isLocationPermissionGranted = (activity as ChooseAStoreActivity?)?.mCurrentLatitude?.equals(0.0) == false && (activity as ChooseAStoreActivity?)?.mCurrentLongitude?.equals(0.0) == false
                    val bottomSheet = StoreDetailFragment( isLocationPermissionGranted,
                        null, selectedLocation.toStoreInfoModel().apply {
                            // The distance was converted to kilometres for the label, so it is
                            // multiplied back by 1000 to give metres to the detail sheet.
                            this.distance=distance * 1000
                        },false, SelfCollectBottomFragmentOnCreateViewClosure5x2(this),
                        SelfCollectBottomFragmentOnCreateViewClosure5x3(this))
                    bottomSheet.show(childFragmentManager, "StoreDetailFragment")
                }

            }
        }

        // Selecting runs selectStore, which persists this card's store and hands control back to
        // the activity.
        binding.btnSelectStore.setOnClickListener { selectStore() }
        // The checked-change listener is removed and all heart handling goes through the click
        // listener, which can reset isChecked itself.
        binding.ivLike.setOnCheckedChangeListener(null)
        binding.ivLike.setOnClickListener {
            var storeBookmarked =false
            // Guests are blocked: the heart is unchecked again and a sign-up prompt is shown
            // instead of calling the bookmark API.
            if (context != null && requireContext().isGuestUser()) {

                binding.ivLike.isChecked = false
                activity?.let {
                    it.showTwoButtonTitleDescriptionDialog(binding.root as ViewGroup,
                        resources.getString(R.string.log_in_or_sign_up),
                        resources.getString(R.string.sign_up_or_log_in_to_keep_track_of_the_stores_you_love),
                        resources.getString(R.string.yes),
                        resources.getString(R.string.cancel),
                        SelfCollectBottomFragmentOnCreateViewClosure7x1(this),
                        SelfCollectBottomFragmentOnCreateViewClosure7x2)
                }
                return@setOnClickListener
            }
            val savedStoreIds = if (context != null) requireContext().getSavedStoreIdList() else null
            if (savedStoreIds?.contains(listLocation[mCurrentPosition]!!.locationId.toString()) == true){
                storeBookmarked = true
            }
            // At most six stores can be saved: with six ids stored, tapping an unsaved store
            // unchecks the heart and shows the limit dialog, while tapping a saved one still goes
            // through so it can be removed.
            if (!storeBookmarked && (savedStoreIds?.size ?: 0)>=6){
                binding.ivLike.isChecked = false
                activity?.let {
                    it.showSimpleDialog(binding.root as ViewGroup,
                        resources.getString(R.string.saved_places_limit_reached_title),
                        resources.getString(R.string.saved_places_limit_reached_desc),
                        "Okay", SelfCollectBottomFragmentOnCreateViewClosure7x3)
                }
                return@setOnClickListener
            }
            listLocation[mCurrentPosition]?.locationId?.let {
                if (context != null && !requireContext().isGuestUser()) {
                    // The bookmark API takes the location id as an Int, and it is only called for
                    // signed-in users.
                    callToBookMark(it.toInt())
                }

            }
        }

        fun checkBreakfastStoreSwitch(
            storeBValue: String,
            availableBValue: String,
        ) {
            try {
                if (availableBValue == "1" && storeBValue == "0") {
                    PreferenceUtill.setBreakfastDelete(requireActivity(), "1")
                } else if (availableBValue == "0" && storeBValue == "1") {

                    PreferenceUtill.setBreakfastDelete(requireActivity(), "2")
                } else {

                    PreferenceUtill.setBreakfastDelete(requireContext(), "-1")
                }
            } catch (e: Exception) {
                Timber.tag("Exception").v(e.message.toString())
            }
        }

        return binding.root
    }

    /**
     * Writes the chosen store to preferences and then calls ChooseAStoreActivity.selectAStore. The
     * breakfast check runs before setSelectedStoreData, because it compares the new store's
     * is_breakfast with that of the store saved previously, which this method then overwrites.
     */
    fun selectStore() {
        GAEventSingleton.getInstance().logGAEvent(requireActivity(),
        FirebaseEvent.choose_A_Store_Page_Click_Select_Store)

        val selectedItem = listLocation[mCurrentPosition]
        val gson = Gson()
        val address = gson.fromJson(
            PreferenceUtill.getSelectedStoreData(requireContext()),
            AllAddress::class.java
        )
        if(address!=null && selectedItem != null){
            context?.let {
                it.checkBreakfastStoreSwitch(selectedItem?.is_breakfast.toString(), address.is_breakfast.toString())
            }
        }

        if (selectedItem != null) {
            // Copies the search result into the saved-address model in constructor order; the
            // coffee object is always created, holding nulls when the store has no coffee.
            selectedStore = AllAddress(
                selectedItem.locationId?.toInt() ?: 0,
                selectedItem.address,
                selectedItem.state,
                selectedItem.long,
                selectedItem.lat,
                selectedItem.phone,
                selectedItem.selfcollect_open,
                selectedItem.selfcollect_close,
                selectedItem.storeName,
                selectedItem.storeCmgId,
                selectedItem.is_breakfast,
                selectedItem.is_delivery,
                selectedItem.is_selfcollect,
                selectedItem.delivery_tier,
                selectedItem.dinein,
                selectedItem.selfcollect_tier,
                selectedItem.curbside,
                selectedItem.smartbox,
                selectedItem.riderType,
                selectedItem.delivery_open,
                selectedItem.delivery_close,
                "",
                selectedItem.city,
                selectedItem.zip,
                selectedItem.country,
                GetSavedAddressQuery.Coffee(
                    selectedItem.coffee?.name,
                    selectedItem.coffee?.icon_url
                )
            )
        }
        // If no store was ever built, the JSON of an empty string is written instead of an
        // address.
        PreferenceUtill.setSelectedStoreData(
            requireContext(),
            Gson().toJson(selectedStore ?: "").toString()
        )  // Overwrites any previous value

        PreferenceUtill.setisDMSelfCollect(
            requireContext(),
            selectedStore?.is_selfcollect.toString()
        )  // Override values of set Delivery/SelfCollect

        // State and country are only appended when a city is present
        val state =
            if (!selectedStore?.state.isNullOrEmpty()) ", " + selectedStore?.state + ", " + selectedStore?.country else ""
        val city =
            if (!selectedStore?.city.isNullOrEmpty()) ", " + selectedStore?.city + state else ""

        val userSelectedStore = (selectedStore?.name + city).toString()


            PreferenceUtill.setDefaultGuestAddress(
            requireContext(),
            userSelectedStore
        ) // update new default address


        // The channel saved follows mLocalizationTYPE: dine-in stays dine-in, and every other type
        // is saved as self-collect.
        if (mLocalizationTYPE == ChannelTypeEnum.DINE_IN.value) {
            PreferenceUtill.setDeliverySelfCollectSelectedData(
                requireContext(),
                ChannelTypeEnum.DINE_IN.value
            )
        } else {
            PreferenceUtill.setDeliverySelfCollectSelectedData(
                requireContext(),
                ChannelTypeEnum.SELF_COLLECT.value
            )
        }
        // The storeCmgId saved here is what the card highlight in onCreateView compares against on
        // the next render.
        PreferenceUtill.setSavedStoreId(
            requireContext(),
            listLocation[mCurrentPosition]?.storeCmgId.toString()
        )

        PreferenceUtill.setMarkStoreLat(requireContext(), selectedStore?.lat.toString())
        PreferenceUtill.setMarkStoreLong(requireContext(), selectedStore?.long.toString())


        (activity as ChooseAStoreActivity?)?.selectAStore()
        // Logged after the activity callback, so the completion event follows the whole selection.
        selfCollectLocalizationCompleted()
    }

private fun selfCollectLocalizationCompleted() {
    firebaseAnalytics.logEvent(FirebaseEvent.selfcollect_localization_completed) {}
}



    private fun storeMoreInfo(storename: String) {
        firebaseAnalytics.logEvent(FirebaseEvent.storeMoreInformation) {
            param("storeName", storename)
        }

        val treasuredata: MutableMap<String, String> = HashMap()
        treasuredata["customer_id"] = PreferenceUtill.getCustomerID(requireContext()).orEmpty()
        treasuredata["click_text"] = "storeMoreInformation"
        treasuredata["storeName"] = storename
        treasuredata["device_token"] = PreferenceUtill.getFirebaseToken(requireContext()).orEmpty()
        treasuredata["device_id"] = PreferenceUtill.getDeviceId(requireContext()).orEmpty()
        treasuredata["ga_session_id"] = PreferenceUtill.getSessionId(requireContext()).orEmpty()
        TreasureDataLogger.logClickEvent(requireContext(), treasuredata)
    }

    /**
     * Observes the bookmark request on the view lifecycle; one callback cancels the progress
     * dialog and another shows it with a loading message. On a success whose status is true, the
     * locationId is toggled in the saved-id JSON list: removed if present, otherwise added with an
     * analytics event. The heart's checked state is not changed here.
     */
    private fun callToBookMark(locationID: Int) {
        viewModals.bookmarkStoreApi(locationID).observe(
            viewLifecycleOwner,
            ResourceObserver<SaveStoresQuery.Data>(
                javaClass.simpleName,
                { progressDialog.dialog.cancel() },
                {
                    progressDialog.show(requireActivity(), "Loading...")
                },
                successCallBack = {
                    if (it.addCustomerAddress?.status == true) {
                        // Each stored entry is converted to a string so the contains and remove
                        // calls match the string form of locationID.
                        val selfCollectSavedStoreLocationList: ArrayList<String?> = ArrayList()
                        val gson = Gson()
                        val selfCollectSavedList: ArrayList<*>? =
                            gson.fromJson(
                                PreferenceUtill.getSavedStoreLocationId(requireContext()),
                                ArrayList::class.java
                            )
                        if (selfCollectSavedList != null) {
                            for (i in selfCollectSavedList) {
                                selfCollectSavedStoreLocationList.add(i.toString())
                            }
                        }
                        if (selfCollectSavedStoreLocationList.contains(locationID.toString())) {
                            selfCollectSavedStoreLocationList.remove(locationID.toString())
                        } else {
                                selfCollectSavedStoreLocationList.add(locationID.toString())
                                GAEventSingleton.getInstance().logGAEvent(requireActivity(),
                                FirebaseEvent.choose_A_Store_Page_Click_Save_Store_Icon)
                        }

                        PreferenceUtill.setSavedStoreLocationID(
                            requireContext(),
                            gson.toJson(selfCollectSavedStoreLocationList).toString()
                        )
                    }
                },
                dataErrorCallBack = {
                    progressDialog.dialog.cancel()
                    Toast.makeText(requireActivity(), it, Toast.LENGTH_SHORT).show()
                }
            ))
    }

    /**
     * Flushes the buffered TreasureData events whenever the fragment stops, so clicks logged on
     * this card are sent before it leaves the screen.
     */
    override fun onStop() {
        super.onStop()
        TreasureDataLogger.uploadAllBufferedEvents()
    }

}
