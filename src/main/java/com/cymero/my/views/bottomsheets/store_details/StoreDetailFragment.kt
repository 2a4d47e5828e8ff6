/*
 * Shows one store in a bottom sheet dialog: name, address, optional distance, service tags, coffee
 * badge, a week of identical hours, phone and a directions link. The store and callbacks come in
 * through the constructor. onViewCreated fills the views and then wires the clicks. The like
 * toggle calls bookmarkStoreApi, and on success flips the store id in the saved list held by
 * PreferenceUtill and sets isLikeUpdated. Both the header back button and the dialog's back press
 * read that flag to decide whether to call refreshPreviousScreenData before dismissing. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.cymero.my.views.bottomsheets.store_details

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.cymero.my.R
import com.cymero.my.databinding.FragmentStoreDetailBinding
import com.cymero.my.utills.ChannelTypeEnum
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.FirebaseEvent
import com.cymero.my.utills.GAEventSingleton
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.get12HrFormattedTimeForm24HrFormatTime
import com.cymero.my.utills.getSavedStoreIdList
import com.cymero.my.utills.isGuestUser
import com.cymero.my.utills.setupEdgeToEdgeInsetsWithPadding
import com.cymero.my.utills.showSimpleDialog
import com.cymero.my.utills.showTwoButtonTitleDescriptionDialog
import com.cymero.my.utills.toGone
import com.cymero.my.utills.toVisible
import com.cymero.my.viewmodals.SelfCollectStoreBookMarkViewModal
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

/**
 * shouldShowDistance toggles the distance row and shouldShowSelectBtn toggles the select button.
 * refreshPreviousScreenData and onClickSelect default to a no-op.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class StoreDetailFragment(
    val shouldShowDistance: Boolean,
    val channelType: ChannelTypeEnum? = ChannelTypeEnum.SELF_COLLECT,
    val storeInfoModel: StoreInfoModel,
    val shouldShowSelectBtn: Boolean = true,
    val refreshPreviousScreenData: () -> Unit = StoreDetailFragmentClosure,
    val onClickSelect: ( ) -> Unit,
) : Hilt_StoreDetailFragment() {

    /**
     * The system re-creates a shown sheet (rotation, process restore) through this constructor.
     * The caller's store and callbacks don't survive that, so such a sheet closes itself.
     */
    constructor() : this(false, storeInfoModel = Gson().fromJson("{}", StoreInfoModel::class.java), onClickSelect = StoreDetailFragmentClosure)

    companion object {
        // Tag string for showing this sheet through a fragment manager.
        const val TAG = "StoreDetailFragment"
    }
    /**
     * Starts false and becomes true only after a successful bookmark toggle. It is read on back
     * navigation to decide whether the previous screen must be refreshed.
     */
    var isLikeUpdated = false
    private var _binding: FragmentStoreDetailBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Set in initViews; showLoading and hideLoading must not run before it.
     */
    lateinit var progressDialog: CustomProgressDialog
    /**
     * Created once per fragment instance on first access. It is attached to the RecyclerView each
     * time initViews runs.
     */
    private val mAdapter: OperationalHoursAdapter by lazy(StoreDetailFragmentMAdapterClosure2)
    /**
     * Scoped to this fragment, so the view model lives as long as the sheet.
     */
    private val bookmarkViewModel by viewModels<SelfCollectStoreBookMarkViewModal>()
    override fun onStart() {
        super.onStart()

        // The dialog window exists only after onCreateDialog, so the insets are applied here.
        // Light navigation bars give dark icons on the sheet's light background.
        dialog?.window?.let { window ->
            setupEdgeToEdgeInsetsWithPadding(window, binding.root, true, true)
            val insetsController = WindowInsetsControllerCompat(window, binding.root)
            insetsController.isAppearanceLightNavigationBars = true
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set the dialog style
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyleWithAnimation)
        // savedInstanceState is non-null only when the system re-creates the sheet, so a fresh
        // show never reaches this dismiss.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The custom dialog uses the same style as setStyle and routes the back press through
        // isLikeUpdated.
        return StoreDetailFragmentOnCreateDialogClosure(this, requireActivity(), R.style.DialogStyleWithAnimation)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the dialog fragment attaches the returned view itself.
        _binding = FragmentStoreDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews runs first because it creates progressDialog, which the bookmark callbacks
        // use.
        initViews()
        handleClickEvents()
    }

    private fun handleClickEvents() {
        binding.header.imageBackButton.setOnClickListener {
            // The caller is refreshed only when a save or unsave actually succeeded.
            if(isLikeUpdated) {
                refreshPreviousScreenData()
            }
            dismiss()
        }
        binding.btnSelectStore.setOnClickListener {
            // The select callback runs before dismiss, while the fragment is still attached.
            onClickSelect()
            dismiss()
        }
        // Checked state is managed only from the click listener and the code. A click on this
        // checkable view has already flipped isChecked by the time onClick runs, so the blocked
        // branches below set it back to false.
        binding.ivLike.setOnCheckedChangeListener(null)
        binding.ivLike.setOnClickListener {
            if (context?.isGuestUser() == true) {
                binding.ivLike.isChecked = false
                activity?.showTwoButtonTitleDescriptionDialog(
                    binding.root as ViewGroup,
                    resources.getString(R.string.log_in_or_sign_up),
                    resources.getString(R.string.sign_up_or_log_in_to_keep_track_of_the_stores_you_love),
                    resources.getString(R.string.yes),
                    resources.getString(R.string.cancel),
                    StoreDetailFragmentHandleClickEventsClosure1x3x1(this),
                    StoreDetailFragmentHandleClickEventsClosure1x3x2
                )
            } else {
                val savedLocationIds = context?.let { it.getSavedStoreIdList() }
                // A store not yet saved is blocked once six or more are saved. For example, with
                // six ids saved, tapping an unsaved store shows the limit dialog, while tapping a
                // saved one goes on and unsaves it.
                if (savedLocationIds != null && !savedLocationIds.contains(storeInfoModel.locationId) && savedLocationIds.size >= 6) {
                    binding.ivLike.isChecked = false
                    activity?.showSimpleDialog(
                        binding.root as ViewGroup,
                        resources.getString(R.string.saved_places_limit_reached_title),
                        resources.getString(R.string.saved_places_limit_reached_desc),
                        "Okay",
                        StoreDetailFragmentHandleClickEventsClosure1x3x3
                    )
                } else {
                    if (context?.let { !it.isGuestUser() } == true) {
                        // Nothing is sent when locationId is null.
                        storeInfoModel.locationId?.let { it1 -> callToBookMark(it1.toInt()) }
                    }
                }
            }
        }
        binding.tvDirection.setOnClickListener {
            // Locale.ENGLISH keeps a dot as the decimal separator in the URL. %f writes six
            // decimals, so a latitude of 3.1 becomes 3.100000.
            val uri = String.format(
                Locale.ENGLISH, "http://maps.google.com/maps?daddr=%f,%f", storeInfoModel.lat?.toFloat(),
                storeInfoModel.long?.toFloat()
            )
            val intent = Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri))
            // Limits the intent to the maps app package, so no app chooser is shown.
            intent.setPackage("com.google.android.apps.maps")
            startActivity(intent)
        }
    }

    private fun initViews() {
        progressDialog = CustomProgressDialog(requireContext())
        binding.header.textScreenTitle.text = resources.getString(R.string.store_detail)
        binding.rvOperationalHours.adapter = mAdapter
        binding.tvLocTitle.text = storeInfoModel.name
        binding.tvStoreAddress.text = storeInfoModel.address
        if (shouldShowDistance) {
            binding.llDistance.toVisible()
            binding.tvDistance.text = storeInfoModel.distanceText
        } else {
            binding.llDistance.toGone()
        }
        binding.btnSelectStore.isVisible = shouldShowSelectBtn
        // Reads the saved store ids so the like toggle starts in the right state. With no context
        // it falls back to unchecked.
        val listOfSavedLocationIds = context?.let { it.getSavedStoreIdList() }
        if (listOfSavedLocationIds != null) {
            binding.ivLike.isChecked =
                listOfSavedLocationIds.contains(storeInfoModel.locationId.toString())
        } else {
            binding.ivLike.isChecked = false
        }
        // The type tag row shows when the store serves breakfast ("1") or has a non-blank coffee
        // name; otherwise it is gone.
        if(storeInfoModel.is_breakfast!="1"){
            if(storeInfoModel.coffee == null || storeInfoModel.coffee?.name.isNullOrBlank()) {
                binding.llTypeTag.visibility = View.GONE
            } else binding.llTypeTag.visibility = View.VISIBLE
        }else binding.llTypeTag.visibility = View.VISIBLE
        // isVisible set to false yields GONE, so the breakfast time takes no space unless
        // is_breakfast is "1".
        binding.tvBreakfastTime.isVisible = storeInfoModel.is_breakfast == "1"

        // A null coffee and a blank coffee name both hide the badge.
        if (storeInfoModel.coffee == null || storeInfoModel.coffee?.name.isNullOrBlank()){
            binding.tvArabicaCoffee.visibility = View.GONE
        }else{
            binding.tvArabicaCoffee.text = storeInfoModel.coffee!!.name
            // The placeholder shows until the icon loads, and the target sets it as the start
            // drawable of tvArabicaCoffee.
            Glide.with(this)
                .load(storeInfoModel.coffee!!.icon_url)
                .placeholder(R.drawable.ic_arabica_coffee)
                .into(StoreDetailFragmentInitViewsClosure1x1(binding))
            binding.tvArabicaCoffee.visibility = View.VISIBLE
            if(binding.tvBreakfastTime.visibility==View.INVISIBLE){
                binding.tvBreakfastTime.visibility = View.GONE
            }
        }
        // Clears earlier tags so that running initViews again does not add duplicates.
        binding.llTag.removeAllViews()
        context?.let { safeContext ->

            val tagsTextList = context?.let { tagsContext ->
                if(this.context == null) null
                else getTagList(storeInfoModel,
                    tagsContext
                )
            }

            // Tags are built only while the fragment has a context, in the fixed order set by
            // getTagList.
            if(!tagsTextList.isNullOrEmpty()){
                for (tagText in tagsTextList!!) {
                    // Inflate the custom tag layout
                    val tagView = layoutInflater.inflate(R.layout.tag_custom_text, binding.root as ViewGroup, false)

                    // Set the tag text
                    val tagTextView = tagView.findViewById<TextView>(R.id.self_collect_text)!!
                    tagTextView.text = tagText
                    tagTextView.setTextColor(ContextCompat.getColor(safeContext, R.color.black))
                    // Puts the tick icon at the start of each tag.
                    tagTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_tick, 0, 0, 0)
                    // Add the tag to the main layout
                    binding.llTag.addView(tagView)
                }
            }
        }
        binding.tvCallNo.apply {
            // A null or blank phone hides the field entirely.
            isVisible = !storeInfoModel.phone.isNullOrBlank()
            text = storeInfoModel.phone
            paintFlags = Paint.UNDERLINE_TEXT_FLAG
        }
        binding.tvCallNo.paintFlags = binding.tvCallNo.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // A missing open or close time falls back to "00:00:00". If both are null, the range is
        // the formatted midnight twice, joined by " - ".
        var workingTime = get12HrFormattedTimeForm24HrFormatTime(
            storeInfoModel.selfcollect_open ?: "00:00:00"
        ) + " - " + get12HrFormattedTimeForm24HrFormatTime(
            storeInfoModel.selfcollect_close ?: "00:00:00"
        )

        // All seven days get the same range. Today's highlight in the adapter depends on these day
        // labels.
        mAdapter.submitList(
            listOf(
                DayDurationModel(day = "Monday", duration = workingTime),
                DayDurationModel(day = "Tuesday", duration = workingTime),
                DayDurationModel(day = "Wednesday", duration = workingTime),
                DayDurationModel(day = "Thursday", duration = workingTime),
                DayDurationModel(day = "Friday", duration = workingTime),
                DayDurationModel(day = "Saturday", duration = workingTime),
                DayDurationModel(day = "Sunday", duration = workingTime)
            )
        )
    }

    /**
     * Observed with viewLifecycleOwner, so the callbacks stop once the view is destroyed and never
     * touch a null binding.
     */
    private fun callToBookMark(locationID: Int) {
        bookmarkViewModel.bookmarkStoreApi(
            locationID,
        ).observe(viewLifecycleOwner, ResourceObserver(javaClass.simpleName,
            errorCallBack = { hideLoading() },
            progressCallBack = { showLoading() },
            successCallBack = {
                it.let {
                    // Local state changes only when the server reports status true; any other
                    // response leaves the saved list untouched.
                    if (it.addCustomerAddress?.status == true) {
                        val savedList = arrayListOf<String>()
                        // Retrieve and parse the location ID list
                        val localList = PreferenceUtill.getSavedStoreLocationId(requireContext())
                        // A null stored string parses to null and leaves savedList empty. Entries
                        // are written as JSON strings, so they read back as the same strings.
                        val setOfResult = Gson().fromJson(localList, ArrayList::class.java)

                        setOfResult?.forEach() {
                            savedList.add(it.toString())
                        }

                        // Check if the location ID is in the list
                        if (savedList.contains(locationID.toString())) {
                            savedList.remove(locationID.toString())
                        } else  {
                            savedList.add(locationID.toString())
                            GAEventSingleton.getInstance().logGAEvent(requireActivity(),FirebaseEvent.choose_A_Store_Page_Click_Save_Store_Icon)
                        }

                        // The whole list is written back as JSON, replacing the previous value.
                        val saveStoreString = Gson().toJson(savedList).toString()
                        PreferenceUtill.setSavedStoreLocationID(
                            requireContext(),
                            saveStoreString
                        )
                        isLikeUpdated = true
                        // The toggle is set from the new list, so it shows saved exactly when the
                        // id remains in it.
                        binding.ivLike.isChecked = savedList.contains(storeInfoModel.locationId.toString())
                    }
                }
            },
            dataErrorCallBack = {
                Toast.makeText(requireActivity(), it, Toast.LENGTH_SHORT).show()
            }))
    }

    private fun showLoading() {
        progressDialog.show(requireActivity(), "Loading...")
    }

    private fun hideLoading() {
        progressDialog.dialog.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the destroyed view is not kept alive; binding throws after
        // this.
        _binding = null
    }
}


/**
 * Builds service labels in a fixed order: self collect, dine in, delivery, smart box, curbside. A
 * flag counts only when it equals "1", so null and any other value are skipped. Dine in also needs
 * the getAndroidDineIn preference to be "1".
 */
internal fun getTagList(deliveryAdderData: StoreInfoModel, mContext: Context): ArrayList<String> {
    val tagsList = ArrayList<String>()
    with(deliveryAdderData) {
        if (is_selfcollect == "1") {
            with(tagsList) { add(mContext.getString(R.string.self_collect)) }
        }
        if (dinein == "1" && PreferenceUtill.getAndroidDineIn(mContext) == "1") {
            with(tagsList) { add(mContext.getString(R.string.dine_in_store)) }
        }
        if (is_delivery == "1") {
            with(tagsList) { add(mContext.getString(R.string.delivery)) }
        }
        if (smartbox == "1") {
            with(tagsList) { add(mContext.getString(R.string.smart_box)) }
        }
        if (curbside == "1") {
            with(tagsList) { add(mContext.getString(R.string.curbside)) }
        }
    }
    return tagsList
}
