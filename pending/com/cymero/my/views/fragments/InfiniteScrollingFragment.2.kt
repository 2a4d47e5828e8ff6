package com.cymero.my.views.fragments

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.cymero.my.BreakFastConfigQuery
import com.cymero.my.GetTopLevelCategoryQuery
import com.cymero.my.R
import com.cymero.my.databinding.InfiniteScrollingFragmentsBinding
import com.cymero.my.interfaces.OnClickOnDeliveryAddrItemInterfaces
import com.cymero.my.interfaces.OnClickOnPLPCustomizationItemsInterface
import com.cymero.my.interfaces.OnSubMenuClickItemsInterface
import com.cymero.my.utills.Constants
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.TreasureDataLogger
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class InfiniteScrollingFragment : Hilt_InfiniteScrollingFragment(),
    OnSubMenuClickItemsInterface, OnClickOnPLPCustomizationItemsInterface, OnClickOnDeliveryAddrItemInterfaces {

    private var isInitialTimeSetup = false
    private var isToggle = true
    private val mParentCatList: MutableList<GetTopLevelCategoryQuery.Child1> = ArrayList()
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    internal lateinit var binding: InfiniteScrollingFragmentsBinding

    private val onBackPressedCallback = object : OnBackPressedCallback(
        true
    ) {
        override fun handleOnBackPressed() {
            // When the flag is off, back press is consumed and does nothing, because this enabled
            // callback intercepts it.
            if (viewModel.isBackPressEnabled) {
                requireActivity().finish()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = InfiniteScrollingFragmentsBinding.inflate(inflater, container, false)
        parentFragmentManager.setFragmentResultListener(
            "localization_request_key",
            this
        ) { _, bundle ->

            val action = bundle.getString("key_action")
            when (action) {
                "action_result_confirmed" -> {
                    // Both actions reset the stored delivery time to an empty string before the
                    // picker opens, so the user must choose a time again for the new order type or
                    // address.
                    isInitialTimeSetup = true
                    PreferenceUtill.setDeliveryTime(requireContext(),"")
                    openDateTimeDialog(null, ArrayList())
                    selectOrderType()
                    Timber.v("TAG::  launcher")
                }

                "action_address_updated" -> {
                    isInitialTimeSetup = true
                    val selectedType = bundle.getString("key_channel_type")
                    // A missing channel type is passed on as an empty string, not null.
                    updateLocationData(selectedType ?: "")
                    PreferenceUtill.setDeliveryTime(requireContext(),"")
                    openDateTimeDialog(null, ArrayList())
                }
            }
        }

        // The delivery-type-change flag is cleared each time the view is created.
        PreferenceUtill.setDeliveryTypeChange(requireContext(), false)
        firebaseAnalytics = Firebase.analytics
        // Placeholder rows shown while the menu loads
        binding.recyclerViewPlaceHolder.adapter = shimmerAdapter
        // Five placeholder rows are shown, keyed "0" to "4".
        shimmerAdapter.submitList((0..4).map { it.toString() })
        try {
            // The breakfast labels are only built when a cached config exists. Otherwise the radio
            // buttons keep their layout text.
            if (!PreferenceUtill.getBreakFastConfig(requireContext()).isNullOrEmpty()) {
                val gson = Gson()
                val dat: BreakFastConfigQuery.Data =
                    gson.fromJson<BreakFastConfigQuery.Data>(PreferenceUtill.getBreakFastConfig(requireContext()), BreakFastConfigQuery.Data::class.java)

                var txtDelivery: String = "Breakfast\nbefore " + Constants.getAmPm(requireContext(),dat.storeConfig?.breakfast_time?.end_time)
                binding.deliveryRadioButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)

                // Shrink the time line below the label
                var content = SpannableString(txtDelivery)
                // Index 10 is the length of "Breakfast\n", so the 0.7 size applies only to the
                // "before …" line. Changing the label text means changing this offset too.
                content.setSpan(RelativeSizeSpan(0.7f), 10, txtDelivery.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.deliveryRadioButton.setText(content)

                var txtDineIn: String = "Regular\nafter " + Constants.getAmPm(requireContext(),dat.storeConfig?.breakfast_time?.end_time)
                binding.selfCollectStore.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                content = SpannableString(txtDineIn)
                // Index 8 is the length of "Regular\n", so only the "after …" line is shrunk. This
                // offset must follow the label text.
                content.setSpan(RelativeSizeSpan(0.7f), 8, txtDineIn.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.selfCollectStore.setText(content)
            }
            // The back callback is registered inside the try, after the breakfast parsing. If
            // parsing or span setup throws, the handler is never added and back press falls
            // through to the default behaviour.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)

        } catch (e: Exception) {
        }

        callStoreConfig()

        binding.toggle.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.delivery_radio_button) {
                // The category list, tabs and adapter are emptied before any rebuild, so stale
                // entries from the other menu are never mixed in.
                mParentCatList.clear()
                binding.tabLayout.removeAllTabs()
                binding.recyclerView.adapter=null
                binding.deliveryRadioButton.setTextColor(resources.getColor(R.color.white))
                binding.selfCollectStore.setTextColor(resources.getColor(R.color.note))
                // isToggle starts true and nothing here clears it, so at first the toggle only
                // clears the list and restyles. The menu is rebuilt through initView only once
                // isToggle is false.
                if (!isToggle) {
                    initView()
                }
                var drawableLeft = resources.getDrawable(R.drawable.ic_tab_breakfast)
                binding.deliveryRadioButton.setCompoundDrawablesWithIntrinsicBounds(drawableLeft,null,null,null)

                var drawableRight = resources.getDrawable(R.drawable.ic_all_day)
                binding.selfCollectStore.setCompoundDrawablesWithIntrinsicBounds(drawableRight,null,null,null)
            } else if (checkedId == R.id.self_collect_store) {
                mParentCatList.clear()
                binding.tabLayout.removeAllTabs()
                binding.recyclerView.adapter=null
                binding.deliveryRadioButton.setTextColor(resources.getColor(R.color.note))
                binding.selfCollectStore.setTextColor(resources.getColor(R.color.white))
                if (!isToggle) {
                    initView()
                }
                var drawableLeft = resources.getDrawable(R.drawable.ic_tab_breakfast_grey)
                binding.deliveryRadioButton.setCompoundDrawablesWithIntrinsicBounds(drawableLeft,null,null,null)

                var drawableRight = resources.getDrawable(R.drawable.ic_all_day_white)
                binding.selfCollectStore.setCompoundDrawablesWithIntrinsicBounds(drawableRight,null,null,null)
            }
        }

        // The category and breakfast fetch is skipped offline, so the shimmer placeholders stay
        // and no menu loads from here.
        if (Constants.isOnline(requireContext())) {
            getBreakFast()
        }

        logMenuEvent()

        return binding.root
    }

    private fun getAllCartItemsFromDB(isUpdateCart: Boolean) {
        viewModelProduct.getAllCartItemFromDB().observe(viewLifecycleOwner, ResourceObserver(this@InfiniteScrollingFragment.javaClass.simpleName,
            InfiniteScrollingFragmentGetAllCartItemsFromDBClosure,
            InfiniteScrollingFragmentGetAllCartItemsFromDBClosure2,
            {
                // An empty result is stored as a fresh empty list, so observers always receive a
                // non-null list.
                if (it.isNotEmpty()) {
                    viewModel.cartDataFromDB.value = it
                } else {
                    viewModel.cartDataFromDB.value = listOf()
                }
                // The cart update runs only after cartDataFromDB is set, so it sees the current
                // database contents.
                if (isUpdateCart) {
                    updateItemsProcess()
                }
            }, InfiniteScrollingFragmentGetAllCartItemsFromDBClosure4(isUpdateCart, this)))
    }

    private fun logMenuEvent() {
        val map: HashMap<String, String> = HashMap()
        // Missing preference values are logged as empty strings, so every key is always present in
        // the event map.
        map["customer_id"] = PreferenceUtill.getCustomerID(requireContext()) ?: ""
        map["click_text"] = "Menu Page View"
        map["device_token"] = PreferenceUtill.getFirebaseToken(requireContext()) ?: ""
        map["device_id"] = PreferenceUtill.getDeviceId(requireContext()) ?: ""
        map["ga_session_id"] = PreferenceUtill.getSessionId(requireContext()) ?: ""
        TreasureDataLogger.logViewEvent(requireContext(), map)

    }

    private fun getBreakFast() {
        Timber.v("BreakFast BreakFast")
        try {
            getTopLevelCategory()
            // The ticker check runs only when the stored ticker flag is the string "1".
            if (PreferenceUtill.getBreakFastTicker(requireContext())=="1") {
                checkBreakfastTicker()
            }
        }catch (e: Exception) {}
    }

    private fun getTopLevelCategory() {
        try {
            showShimmerLoading()
            viewModelHome.getTopLevelCategory()
                .observe(viewLifecycleOwner, ResourceObserver(this@InfiniteScrollingFragment.javaClass.simpleName,
                    InfiniteScrollingFragmentGetTopLevelCategoryClosure,
                    InfiniteScrollingFragmentGetTopLevelCategoryClosure2,
                    {
                        try {
                            // The raw category response is cached as JSON before initView runs. A
                            // failure in either step is swallowed and leaves the shimmer state to
                            // the completion callback.
                            PreferenceUtill.setTopCategory(
                                requireContext(),
                                Gson().toJson(it)
                            )
                            initView()
                        } catch (e: Exception) {
                        }
                    }, {hideShimmerLoading()}))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
