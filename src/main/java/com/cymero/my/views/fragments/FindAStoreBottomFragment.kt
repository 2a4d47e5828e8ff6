/*
 * Shows one store as a bottom sheet card, chosen from a store list read out of preferences.
 * onCreateView parses the stored all-store JSON into listLocation, or the stored filter-store JSON
 * in zoom mode, and picks the entry at the "positions" argument. It then fills the card with the
 * store's name, breakfast and coffee labels, self-collect button state and distance from the host
 * FindAStoreActivity's coordinates. A card tap opens StoreDetailFragment. The select button, after
 * a confirmation when delivery is the current order type, runs setSelfCollect, which writes the
 * store to preferences and tells the activity. The heart toggle goes through the view model's
 * bookmark call and, on success, flips the id in the stored saved-store list; every handler shares
 * listLocation and mCurrentPosition, so onCreateView must run first.
 */
package com.cymero.my.views.fragments

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.cymero.my.GetSavedAddressQuery
import com.cymero.my.R
import com.cymero.my.SaveStoresQuery
import com.cymero.my.SelfCollectStorebyLatLongAllQuery
import com.cymero.my.databinding.CartPageDialogsBinding
import com.cymero.my.databinding.RvNearByStoresBinding
import com.cymero.my.utills.Constants
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.FirebaseEvent
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.Resource
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.TreasureDataLogger
import com.cymero.my.utills.getSavedStoreIdList
import com.cymero.my.utills.isDeliveryType
import com.cymero.my.utills.isGuestUser
import com.cymero.my.utills.showSimpleDialog
import com.cymero.my.utills.showTwoButtonTitleDescriptionDialog
import com.cymero.my.utills.toInvisible
import com.cymero.my.utills.toPx
import com.cymero.my.viewmodals.SelfCollectStoreBookMarkViewModal
import com.cymero.my.views.activity.FindAStoreActivity
import com.cymero.my.views.bottomsheets.store_details.StoreDetailFragment
import com.cymero.my.views.bottomsheets.store_details.toStoreInfoModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Comparator
import java.util.HashMap
import java.util.Locale
import timber.log.Timber

/**
 * The annotation's argument makes this a Hilt-injected BottomSheetDialogFragment, which is what
 * lets viewModels() supply the Hilt-provided SelfCollectStoreBookMarkViewModal.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class FindAStoreBottomFragment : Hilt_FindAStoreBottomFragment() {
    /**
     * Index of the shown store in listLocation, set once from the "positions" argument and read
     * again by the card tap, setSelfCollect and the bookmark click.
     */
    var mCurrentPosition: Int = 0
    lateinit var binding: RvNearByStoresBinding
    private var mFilterType: String = "0"
    /**
     * Null until setSelfCollect builds it from the current store; it is then serialized into the
     * selected-store preference.
     */
    private var selectedStore: GetSavedAddressQuery.AllAddress? = null
    /**
     * Stores this page can index: the full stored list, or only the filter stores in zoom mode.
     */
    val listLocation = mutableListOf<SelfCollectStorebyLatLongAllQuery.Location?>()
    private lateinit var progressDialog: CustomProgressDialog
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Scoped to this fragment through viewModels(), so its LiveData lists belong to this page, not
     * to the activity.
     */
    private val viewModals: SelfCollectStoreBookMarkViewModal by viewModels()

    /**
     * Set through toString(), so a missing argument becomes the text "null"; only the exact value
     * "zoom" switches to the filter list.
     */
    private lateinit var isZoom: String


    /**
     * Logs the tap twice: a Firebase event carrying the store name, and a click map for
     * TreasureDataLogger in which each id that the preferences return as null is sent as an empty
     * string. requireContext() throws if the fragment is not attached.
     */
    private fun storeMoreInfo(storename: String) {
        firebaseAnalytics.logEvent(FirebaseEvent.storeMoreInformation) {
            param("storeName", storename)
        }
        val webEngage: MutableMap<String, String> = HashMap()
        webEngage["customer_id"] = PreferenceUtill.getCustomerID(requireContext()) ?: ""
        webEngage["click_text"] = "storeMoreInformation"
        webEngage["device_token"] = PreferenceUtill.getFirebaseToken(requireContext()) ?: ""
        webEngage["device_id"] = PreferenceUtill.getDeviceId(requireContext()) ?: ""
        webEngage["ga_session_id"] = PreferenceUtill.getSessionId(requireContext()) ?: ""
        TreasureDataLogger.logClickEvent(requireContext(), webEngage)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    /**
     * Builds the whole page in one pass. List loading, card contents and every click listener are
     * set here, and the later methods depend on the fields filled by it.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = RvNearByStoresBinding.inflate(inflater, container, false)

        // 6 dp is converted to pixels; 12f is used only when the context is null.
        binding.root.cardElevation = context?.toPx(6) ?: 12f

        firebaseAnalytics = Firebase.analytics
        progressDialog = CustomProgressDialog(requireContext())
        arguments
        // positions indexes listLocation, which is filled from the stored all-store JSON below (in
        // zoom mode from the stored filter stores), so the caller's index must match that stored
        // order; an index past the end throws on the first listLocation[mCurrentPosition] lookup.
        mCurrentPosition = (arguments?.getInt("positions") ?: 0)
        mFilterType = (arguments?.getString("filter_type") ?: "0")
        isZoom = arguments?.getString("zoom").toString()
        // Resets the view model's location list to empty on every creation of the view.
        viewModals.listLocationLiveData.value = arrayListOf()
        // A full generic type is passed instead of a class so Gson builds Location elements; with
        // a raw List class it would produce maps.
        val type = FindAStoreBottomFragmentOnCreateViewListTypeClosure().type
        // The stored JSON must hold an array: if Gson yields null here, the value fails the
        // non-null List declaration at runtime.
        val storeList: List<SelfCollectStorebyLatLongAllQuery.Location?> =
            Gson().fromJson(PreferenceUtill.getAllStoreData(requireContext()), type)
        Timber.tag("TAG").d("List== %s", storeList)
        // This list is appended to and cleared only in zoom mode below, so the fragment relies on
        // being created fresh each time, or the stores would be duplicated and the index would shift.
        this.listLocation.addAll(storeList)
        // The safe call adds nothing when the shared LiveData has no value yet, so that list can
        // stay empty without any error.
        viewModals.listAllLocationLiveData.value?.addAll(storeList)
        Timber.tag("TAG").d("List Location== %s", viewModals.listAllLocationLiveData.value)

        // Both casts use !!, so the host must be FindAStoreActivity with non-null coordinates or
        // this throws before the card is drawn.
        val myLocation = Location("")
        myLocation.latitude =
            (this.activity as FindAStoreActivity?)?.mCurrentLatitude!!
        myLocation.longitude =
            (this.activity as FindAStoreActivity?)?.mCurrentLongitude!!

        // Orders stores nearest first by their distance from myLocation. A missing lat or long
        // counts as 0.0. The difference is cut to whole metres, so stores 1500.7 m and 1500.2 m
        // away give 0.5, which becomes 0, and they compare equal.
        val comparator: Comparator<SelfCollectStorebyLatLongAllQuery.Location?> = Comparator { location1, location2 ->
            val loc1 = Location("Destination1")
            loc1.latitude = location1?.lat?.toDouble() ?: 0.0
            loc1.longitude = location1?.long?.toDouble() ?: 0.0

            val loc2 = Location("Destination2")
            loc2.latitude = location2?.lat?.toDouble() ?: 0.0
            loc2.longitude = location2?.long?.toDouble() ?: 0.0

            ((loc1.distanceTo(myLocation) - loc2.distanceTo(myLocation)).toInt())
        }


        if (isZoom == "zoom") {
            val typeLoc = FindAStoreBottomFragmentOnCreateViewListTypeClosure2().type
            val listLoc: List<SelfCollectStorebyLatLongAllQuery.Location?> =
                Gson().fromJson(PreferenceUtill.getFilterStore(requireContext()), typeLoc)


            // In zoom mode the filtered stores are added after the full list, so the shared list
            // holds both sets; the pages are the filtered stores.
            viewModals.listAllLocationLiveData.value?.addAll(listLoc)
            // Clearing before adding makes mCurrentPosition index the filter stores alone, not the
            // full list followed by them.
            listLocation.clear()
            listLocation.addAll(listLoc)

        }
        // With an empty list the card stays unfilled and gets no tap listener, but the select
        // button and heart listeners below are still set.
        if (listLocation.size > 0) {
            // Later steps only change the text, enabled state or background, or set INVISIBLE, so
            // a button hidden here stays GONE.
            if (Constants.FROM == "1") {
                binding.btnSelectStore.visibility = View.GONE
            }
            // A non-empty token means a signed-in user. Gson reads the raw list's JSON strings as
            // String, so the string id matches the format callToBookMark writes; JSON numbers
            // would come back as Double and never match.
            if (PreferenceUtill.getToken(requireContext()) != "") {
                val prefList: ArrayList<*>? = Gson().fromJson(
                    PreferenceUtill.getSavedStoreLocationId(requireContext()),
                    ArrayList::class.java
                )
                if (prefList != null && prefList.contains(listLocation[mCurrentPosition]?.locationId.toString())) {
                    binding.ivLike.isChecked = true
                }
            }
            //show selected store
            val mCurrentStore = listLocation[mCurrentPosition]
            val context = binding.root.context
            val savedStoreId = PreferenceUtill.getSavedStoreId(context)

            // Highlight the card only for a signed-in user with a saved store
            if (!savedStoreId.isNullOrEmpty() && !context.isGuestUser()) {
                val card = binding.cvSavedStore

                // Both sides are compared as text, so a null storeCmgId becomes "null" and matches
                // no real saved id.
                if(mCurrentStore?.storeCmgId.toString() == PreferenceUtill.getSavedStoreId(context)){
                    card.setStrokeColor(context.resources.getColor(R.color.black, null))
                    card.setCardBackgroundColor(
                        context.resources.getColorStateList(R.color.white, null)
                    )
                    binding.ivSelectedCheck.visibility = View.VISIBLE
                }else{
                    card.setStrokeColor(context.resources.getColor(R.color.fog_grey, null))
                    card.setCardBackgroundColor(
                        context.resources.getColorStateList(R.color.fog_grey, null)
                    )
                    binding.ivSelectedCheck.visibility = View.INVISIBLE
                }
            } else {
                val card = binding.cvSavedStore
                card.setStrokeColor(context.resources.getColor(R.color.fog_grey, null))
                card.setCardBackgroundColor(
                    context.resources.getColorStateList(R.color.fog_grey, null)
                )
                binding.ivSelectedCheck.visibility = View.INVISIBLE
            }


            binding.tvLocTitle.text = listLocation[mCurrentPosition]?.name ?: ""
            // INVISIBLE keeps the label's space; the coffee branch below collapses it to GONE when
            // a coffee row is shown.
            binding.tvBreakfastTime.visibility =
                if (listLocation[mCurrentPosition]?.is_breakfast == "1") View.VISIBLE else View.INVISIBLE
            when {
                listLocation[mCurrentPosition]?.coffee != null -> {
                    binding.tvArabicaCoffee.text = listLocation[mCurrentPosition]?.coffee?.name

                    // Glide.with(this) ties the request to this fragment's lifecycle. The icon
                    // goes into the text view's left compound drawable, and onLoadCleared puts the
                    // placeholder back when Glide clears the request.
                    Glide.with(this)
                        .load(listLocation[mCurrentPosition]?.coffee?.icon_url)
                        .placeholder(R.drawable.ic_arabica_coffee)
                        .into(object : CustomTarget<Drawable>() {
                            override fun onResourceReady(
                                resource: Drawable,
                                transition: Transition<in Drawable>?,
                            ) {
                                binding.tvArabicaCoffee.setCompoundDrawablesWithIntrinsicBounds(
                                    resource, null, null, null
                                )

                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                                binding.tvArabicaCoffee.setCompoundDrawablesWithIntrinsicBounds(
                                    placeholder, null, null, null
                                )

                            }
                        })
                    binding.tvArabicaCoffee.visibility = View.VISIBLE
                    // Without breakfast, GONE frees the space that the invisible breakfast label
                    // would otherwise keep beside the coffee row.
                    if (binding.tvBreakfastTime.visibility == View.INVISIBLE) {
                        binding.tvBreakfastTime.visibility = View.GONE
                    }
                }

                else -> binding.tvArabicaCoffee.toInvisible()
            }
            // A store offering neither delivery nor self-collect hides the button but keeps its
            // space.
            if (listLocation[mCurrentPosition]?.is_delivery == "0" && listLocation[mCurrentPosition]?.is_selfcollect == "0") {
                binding.btnSelectStore.visibility = View.INVISIBLE
            }
            // Only the exact "0" disables the button; "1", any other value and null all enable it
            // with the red background.
            if (listLocation[mCurrentPosition]?.is_selfcollect == "0") {
                binding.btnSelectStore.isEnabled = false
                binding.btnSelectStore.text = getString(R.string.order_self_collect)
                binding.btnSelectStore.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.grey_button_disabled
                    )
            } else {
                binding.btnSelectStore.text = getString(R.string.order_self_collect)
                binding.btnSelectStore.isEnabled = true
                binding.btnSelectStore.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.red_button_small)
            }
            // Measured from the activity's coordinates to the store. For example, 2345.6 m divided
            // by 1000 gives 2.3456, printed as "2.35" plus the km string. The default locale may
            // use a comma as the decimal separator.
            val storeLocation = Location("")
            storeLocation.latitude =
                (this.activity as FindAStoreActivity?)?.mCurrentLatitude!!
            storeLocation.longitude =
                (this.activity as FindAStoreActivity?)?.mCurrentLongitude!!
            val destination = Location("")
            destination.latitude = listLocation[mCurrentPosition]?.lat?.toDouble() ?: 0.0
            destination.longitude = listLocation[mCurrentPosition]?.long?.toDouble() ?: 0.0
            val distance: Float =
                storeLocation.distanceTo(destination) / 1000
            binding.tvDistance.text = String.format(
                Locale.getDefault(), "%.2f%s",
                distance, getString(R.string.km)
            )

            // A card tap opens the detail sheet for the same store, using the distance computed
            // above.
            binding.root.setOnClickListener {
                if (listLocation.isNotEmpty()) {
                    val storeLocation = listLocation[mCurrentPosition]!!

                    // True only when both coordinates are non-zero; with no host activity, equals
                    // yields null, so the "== false" checks make the result false.
                    val isUserLocation =
                        (activity as FindAStoreActivity?)?.mCurrentLatitude?.equals(0.0) == false &&
                                (activity as FindAStoreActivity?)?.mCurrentLongitude?.equals(0.0) == false

                    // The distance is turned back into metres for the detail model, for example
                    // 2.3456 km times 1000 gives 2345.6.
                    StoreDetailFragment(
                        shouldShowDistance = isUserLocation,
                        storeInfoModel = storeLocation.toStoreInfoModel().apply { this.distance = 1000 * distance },
                        refreshPreviousScreenData = FindAStoreBottomFragmentOnCreateViewClosure4x2(this),
                        onClickSelect = FindAStoreBottomFragmentOnCreateViewClosure4x3(this)
                    ).show(
                        childFragmentManager,
                        "NewLocalizationSlideUpDialogFragment"
                    )
                }

            }
        }
        // In delivery mode the switch must be confirmed first, since the dialog text warns that
        // the cart is emptied; otherwise the store is selected at once.
        binding.btnSelectStore.setOnClickListener {
            if (isDeliveryType(requireContext())) {
                showDialogChangeSelfType(
                    requireContext(), "Change Your Order Type",
                    "You are leaving your Delivery order and the items in your cart will be removed."
                )
            } else {
                setSelfCollect()
            }
        }


        // Checked state is handled in the click listener. Resetting isChecked to false there
        // undoes the toggle that the tap has already made.
        binding.ivLike.setOnCheckedChangeListener (null)

        // Guests cannot save stores: the heart is unchecked again and a log-in prompt is shown.
        binding.ivLike.setOnClickListener {
            if (context?.isGuestUser()==true){
                binding.ivLike.isChecked=false
                activity?.let {
                    it.showTwoButtonTitleDescriptionDialog(binding.root, resources.getString(
                        R.string.log_in_or_sign_up),resources.getString(R.string.sign_up_or_log_in_to_keep_track_of_the_stores_you_love)
                        ,resources.getString(R.string.yes ),resources.getString(R.string.cancel),
                        FindAStoreBottomFragmentOnCreateViewClosure6x1(this),
                        FindAStoreBottomFragmentOnCreateViewClosure6x2)

                }

            } else {
                val savedStoreIdList = context?.getSavedStoreIdList()
                // An already saved store can always be toggled; a new one only below the limit
                if (savedStoreIdList?.contains(listLocation[mCurrentPosition]!!.locationId.toString()) != true
                    && (savedStoreIdList?.size ?: 0) >= 6) {
                    binding.ivLike.isChecked = false
                    activity?.let {
                        it.showSimpleDialog(binding.root,resources.getString(
                            R.string.saved_places_limit_reached_title),resources.getString(R.string.saved_places_limit_reached_desc),"Okay",
                            FindAStoreBottomFragmentOnCreateViewClosure6x3)
                    }

                } else {
                    // The heart stays in its toggled state; the stored id list is changed only
                    // when the request succeeds.
                    listLocation[mCurrentPosition]?.locationId?.let { it1 -> callToBookMark(it1.toInt()) }
                }
            }
        }
        return binding.root
    }

    /**
     * The dialog cannot be cancelled, so back or an outside tap do nothing. OK runs setSelfCollect
     * before dismissing, and Cancel only dismisses.
     */
    fun showDialogChangeSelfType(context: Context, header: String, desc: String) {
        val dialog = Dialog(context, R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val binding: CartPageDialogsBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.cart_page_dialogs, null, false)
        binding.textViewTitle.text = header
        binding.textViewDescription.text = desc
        dialog.setContentView(binding.root)
        binding.btnOk.setOnClickListener {
            setSelfCollect()
            dialog.dismiss()
        }
        binding.btnCancel.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Copies the current store into AllAddress and spreads its fields across several preferences
     * before telling the activity. The constructor arguments are positional, so their order must
     * follow AllAddress's parameters; a null locationId becomes 0.
     */
    fun setSelfCollect() {

        val gson =Gson()
        listLocation[mCurrentPosition]?.let {
            selectedStore = GetSavedAddressQuery.AllAddress(
                it.locationId?.toInt() ?: 0,
                it.address,
                it.state,
                it.long,
                it.lat,
                it.phone,
                it.selfcollect_open,
                it.selfcollect_close,
                it.storeName,
                it.storeCmgId,
                it.is_breakfast,
                it.is_delivery,
                it.is_selfcollect,
                it.delivery_tier,
                it.dinein,
                it.selfcollect_tier,
                it.curbside,
                it.smartbox,
                it.riderType,
                it.delivery_open,
                it.delivery_close,
                "",
                it.city,
                it.zip,
                it.country,
                GetSavedAddressQuery.Coffee(
                    it.coffee?.name,
                    it.coffee?.icon_url
                )
            )


        }

        // When the entry at mCurrentPosition is null, selectedStore keeps any earlier value and
        // that is written.
        val jsonObj: Any = selectedStore ?: ""
        val myJson: String = gson.toJson(jsonObj)

        PreferenceUtill.setSelectedStoreData(requireContext(),myJson.toString())
        // toString() stores a null self-collect flag as the text "null", and the address below
        // does the same for missing parts.
        PreferenceUtill.setisDMSelfCollect(
            requireContext(),
            this.selectedStore?.is_selfcollect.toString()
        )


        PreferenceUtill.setMarkStoreLat(requireContext(), this.selectedStore?.lat.toString())
        PreferenceUtill.setMarkStoreLong(requireContext(), this.selectedStore?.long.toString())
        PreferenceUtill.setDefaultGuestAddress(
            requireContext(),
            "${this.selectedStore?.address}, ${this.selectedStore?.city}, ${this.selectedStore?.state}, ${this.selectedStore?.country}"
        )

        // An existing "2" is kept; any other value is replaced by "1".
        if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) != "2") {
            PreferenceUtill.setDeliverySelfCollectSelectedData(requireContext(),"1")
        }

        (activity as FindAStoreActivity?)?.selectAStore()
        // The activity's selectAStore runs before this line, so anything it reads from the saved
        // store id still sees the previous store.
        PreferenceUtill.setSavedStoreId(requireContext(),listLocation[mCurrentPosition]?.storeCmgId.toString())
        PreferenceUtill.setDeliveryTime(requireContext(),"")

    }

    /**
     * Observes the request with viewLifecycleOwner, so the callbacks stop once this view is
     * destroyed. The progress state shows the dialog, and the error paths cancel it.
     */
    private fun callToBookMark(locationID: Int) {
        val data: LiveData<Resource<SaveStoresQuery.Data>> = viewModals.bookmarkStoreApi(locationID)
        data.observe(
            viewLifecycleOwner,
            ResourceObserver(this::class.java.simpleName,
                errorCallBack = {
                    progressDialog.dialog.cancel()
                },
                progressCallBack = {
                    progressDialog.show(requireActivity(), "Loading...")

                },
                successCallBack = {
                    if (it.addCustomerAddress?.status == true) {
                        // Each stored element is copied with toString() into a fresh list of
                        // strings before it is changed.
                        val prefArray = arrayListOf<String>()
                        val prefList: ArrayList<*>? = Gson().fromJson(
                            PreferenceUtill.getSavedStoreLocationId(
                                requireContext()
                            ), ArrayList::class.java
                        )
                        prefList?.forEach {
                            prefArray.add(it.toString())
                        }
                        // One API call both saves and unsaves, so the local list mirrors it by
                        // toggling: ["12","40"] with id 40 gives ["12"], and with id 7 gives
                        // ["12","40","7"].
                        if (prefArray.contains(locationID.toString())) {
                            prefArray.remove(locationID.toString())
                        } else {
                            prefArray.add(locationID.toString())
                        }
                        // Written back as a JSON array of strings, the form that onCreateView
                        // parses and matches as text.
                        val myJson: String? = Gson().toJson(prefArray)
                        PreferenceUtill.setSavedStoreLocationID(
                            requireContext(),
                            myJson.toString()
                        )
                    }

                },
                dataErrorCallBack = {
                    progressDialog.dialog.cancel()
                    Toast.makeText(requireActivity(), it, Toast.LENGTH_SHORT).show()
                })
        )
    }



    /**
     * Builds the service labels in a fixed order: delivery, dine-in, self-collect, drive-thru,
     * curbside. Dine-in also needs the app-wide dine-in preference to be "1", and a null location
     * gives an empty list.
     */
    private fun getTagList(listLocation: SelfCollectStorebyLatLongAllQuery.Location?): ArrayList<String> {
        val mList = ArrayList<String>()
        if (listLocation?.is_delivery == "1") mList.add(getString(R.string.delivery))
        if (listLocation?.dinein == "1" && PreferenceUtill.getAndroidDineIn(requireContext()) == "1") mList.add(
            getString(R.string.dine_in_app)
        )
        if (listLocation?.is_selfcollect == "1") mList.add(getString(R.string.self_collect))
        if (listLocation?.drivethru == "1") mList.add(getString(R.string.drivethru))
        if (listLocation?.curbside == "1") mList.add(getString(R.string.curbside))


        return mList

    }

    /**
     * Stopping the page uploads the events that TreasureDataLogger has buffered, including clicks
     * logged by storeMoreInfo.
     */
    override fun onStop() {
        super.onStop()
        TreasureDataLogger.uploadAllBufferedEvents()
    }

}
