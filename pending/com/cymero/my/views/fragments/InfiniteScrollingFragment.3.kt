package com.cymero.my.views.fragments

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.google.gson.Gson
import com.cymero.my.GetAllPromoTagQuery
import com.cymero.my.GetSavedAddressQuery
import com.cymero.my.GetStoreByLatLongQuery
import com.cymero.my.GetTopLevelCategoryQuery
import com.cymero.my.R
import com.cymero.my.databinding.InfiniteScrollingFragmentsBinding
import com.cymero.my.interfaces.OnClickOnDeliveryAddrItemInterfaces
import com.cymero.my.interfaces.OnClickOnPLPCustomizationItemsInterface
import com.cymero.my.interfaces.OnSubMenuClickItemsInterface
import com.cymero.my.utills.DialogUtils
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.openFilterPopUp
import com.cymero.my.views.activity.HomeActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import timber.log.Timber

@AndroidEntryPoint
class InfiniteScrollingFragment : Hilt_InfiniteScrollingFragment(), OnSubMenuClickItemsInterface,
    OnClickOnPLPCustomizationItemsInterface, OnClickOnDeliveryAddrItemInterfaces {
    lateinit var binding: InfiniteScrollingFragmentsBinding
    private var filter: AppCompatImageView? = null
    var filterCount: AppCompatTextView? = null
    private var mCurrentPosition: Int = 0
    private var mCatId: Int = 0
    private var mSelectedDateTime: String? = null

    private fun showShimmerLoading() {
        binding.apply {
            recyclerView.visibility = View.GONE
            recyclerViewPlaceHolder.visibility = View.VISIBLE
            tabLayout.setBackgroundColor(resources.getColor(R.color.shimmer_dark, null))
            shimmerLayout.apply {
                startShimmer()
                showShimmer(true)
            }
            // The tab strip gets side margins only while the placeholder shimmer is visible;
            // hideShimmerLoading puts them back to the zero dimension.
            val param = tabLayout.layoutParams as ViewGroup.MarginLayoutParams
            param.apply {
                marginStart = resources.getDimensionPixelSize(R.dimen.dp_10)
                marginEnd = resources.getDimensionPixelSize(R.dimen.dp_10)
            }
            // The params are assigned back so the view takes the changed margins on its next
            // layout.
            tabLayout.layoutParams = param
        }
    }

    private fun hideShimmerLoading() {
        binding.apply {
            recyclerView.visibility = View.VISIBLE
            recyclerViewPlaceHolder.visibility = View.GONE
            tabLayout.background = null
            shimmerLayout.apply {
                hideShimmer()
                stopShimmer()
            }
            val param = tabLayout.layoutParams as ViewGroup.MarginLayoutParams
            param.apply {
                marginStart = resources.getDimensionPixelSize(R.dimen.dp_0)
                marginEnd = resources.getDimensionPixelSize(R.dimen.dp_0)
            }
            tabLayout.layoutParams = param
        }
    }

    private fun initView() {
        Timber.v("TAG: INIT-- init")
        try {
            val topCategory = PreferenceUtill.getTopCategory(requireContext())
            if (!topCategory.isNullOrEmpty()) {
                val gson = Gson()
                val jsonObject = gson.fromJson(topCategory, GetTopLevelCategoryQuery.Data::class.java)
                if (!topCategory.isNullOrEmpty())
                    updateToLevelCategory(jsonObject)
            }

            val promoTag = PreferenceUtill.getPromoTag(requireContext())
            if (!promoTag.isNullOrEmpty()) {
                try {
                    val gson = Gson()
                    val jsonObject = gson.fromJson(promoTag, GetAllPromoTagQuery.CustomAttributeMetadata::class.java)
                    // Only the first item's options are kept; the cast lets a null list through,
                    // and any parse or cast failure is swallowed here so the rest of initView
                    // still runs.
                    viewModel.pormoTagsList.value = jsonObject.items?.get(0)?.attribute_options as ArrayList<GetAllPromoTagQuery.Attribute_option>?
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            val get = PreferenceUtill.getDeliveryTime(requireContext())
            if (!get.isNullOrEmpty())
                mSelectedDateTime = get

            // Without arguments, Position and id keep their earlier values, which start at 0.
            if (arguments != null) {
                mCurrentPosition = requireArguments().getInt("Position")
                mCatId = requireArguments().getInt("id")
            }
            // Assumes the host is HomeActivity; any other host throws, which the outer catch
            // swallows, leaving the filter icon unset.
            filter = (activity as HomeActivity).binding.main.filter
            filterCount = (activity as HomeActivity).binding.main.filterCountMain
            Timber.d("selectedValue====" + viewModel.selectedValue.value.toString())
            // The badge shows the number of selected filter values; an empty or null selection
            // hides the badge and shows the plain icon.
            if (viewModel.selectedValue.value!=null && viewModel.selectedValue.value?.isNotEmpty() == true) {
                filterCount?.visibility = View.VISIBLE
                filterCount?.text = viewModel.selectedValue.value!!.size.toString()
                filter?.setImageResource(R.drawable.ic_filter_with_number)
            } else {
                filter?.setImageResource(R.drawable.ic_filter)
                filterCount?.visibility = View.GONE
            }

            filter?.run {
                this.setOnClickListener {
                    openFilterPopUp(
                        viewModel,
                        filter,
                        InfiniteScrollingFragmentInitViewClosure2x1(this@InfiniteScrollingFragment),
                        InfiniteScrollingFragmentInitViewClosure2x2(this@InfiniteScrollingFragment)
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs only while the catalogue-click flag is set, and clears that flag and the stored tier,
     * SKU and URL key at the end whatever branch was taken, so a deep link is acted on at most
     * once.
     */
    private fun facebookCatalogueDeeplink() {
        if (PreferenceUtill.isFacebookCatProductClicked(requireActivity())) {
            val storeTier = PreferenceUtill.getFacebookCatStoreTier(requireActivity())
            val sku = PreferenceUtill.getFacebookProductSku(requireActivity())
            val urlKey = PreferenceUtill.getFacebookProductUrlKey(requireActivity())
            // Order type "0" is treated as delivery; "1" and "2" fall to the self-collect
            // branches, with "2" shown to the user as Dine In.
            val isDelivery =
                PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()).equals("0")
            var deliveryTier = ""
            var isAvailable = ""
            if (isDelivery) {
                val gson = Gson()
                val getStoreByLatLongQuery = gson.fromJson(
                    PreferenceUtill.getLocationData(
                        requireContext()
                    ), GetStoreByLatLongQuery.Data::class.java
                )
                if (getStoreByLatLongQuery != null) {
                    // Only the first delivery location is read; with a null chain this becomes the
                    // string "null", which is not empty and so passes the tier checks below.
                    deliveryTier =
                        getStoreByLatLongQuery.deliveryLocation?.locations?.get(0)?.delivery_tier.toString()
                }
            } else {
                val gson = Gson()
                val getAddress = gson.fromJson(
                    PreferenceUtill.getSelectedStoreData(
                        requireContext()
                    ), GetSavedAddressQuery.AllAddress::class.java
                )
                if (getAddress?.selfcollect_tier != null) {
                    // The double toString turns a null tier into "null", so the check above is
                    // what keeps deliveryTier empty when no self-collect tier is stored.
                    deliveryTier = getAddress.selfcollect_tier?.toString().toString()
                }
            }
            val get = PreferenceUtill.getDeliveryTime(requireContext())
            if (!get.isNullOrEmpty())
                isAvailable = get
            val delivery_type =
                PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext())
            /* Delivery */
            if (storeTier.contains(
                    "delivery",
                    true
                ) && delivery_type.equals("0") && isAvailable.isNotEmpty() && deliveryTier.isNotEmpty()
            ) {
                launchToPdpPage(urlKey, sku, false, true)
            } else if (storeTier.contains(
                    "selfcollect",
                    true
                ) && (delivery_type.equals("1") || delivery_type.equals("2")) && isAvailable.isNotEmpty() && deliveryTier.isNotEmpty()
            ) {
                launchToPdpPage(urlKey, sku, false, true)
            }
            /* Dine In / Self Collect */
            /* Delivery */
            else if (storeTier.contains(
                    "delivery",
                    true
                ) && (delivery_type.equals("1") || delivery_type.equals("2")) && isAvailable.isNotEmpty()
            ) {
                val message =
                    String.format(getString(R.string.not_available_for), if (delivery_type == "2") "Dine In" else "Self Collect")
                val okMessage = String.format(getString(R.string.switch_to_instead), "Delivery")
                DialogUtils.showTwoButtonDialog(requireContext(),
                    message,
                    okMessage,
                    getString(R.string.okay),
                    getString(R.string.cancel),
                    InfiniteScrollingFragmentFacebookCatalogueDeeplinkClosure(this))
            }
            /* Self Collect */
            else if (storeTier.contains(
                    "selfcollect",
                    true
                ) && delivery_type.equals("0") && isAvailable.isNotEmpty()
            ) {
                val message =
                    String.format(getString(R.string.not_available_for), "Delivery")
                val okMessage = String.format(getString(R.string.switch_to_instead), "Self Collect")
                DialogUtils.showTwoButtonDialog(requireContext(),
                    message,
                    okMessage,
                    getString(R.string.okay),
                    getString(R.string.cancel),
                    InfiniteScrollingFragmentFacebookCatalogueDeeplinkClosure2(this))
            }
            // Reached even when no branch matched (for example when no delivery time is stored),
            // so an unmatched link is dropped rather than retried on the next call.
            PreferenceUtill.setFacebookCatProductClicked(requireActivity(), false)
            PreferenceUtill.setFacebookCatStoreTier(requireActivity(), null)
            PreferenceUtill.setFacebookProductSku(requireActivity(), null)
            PreferenceUtill.setFacebookProductUrlKey(requireActivity(), null)
        }
    }
}
