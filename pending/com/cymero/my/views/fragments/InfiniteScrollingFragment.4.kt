package com.cymero.my.views.fragments

import android.view.View
import com.google.gson.Gson
import com.cymero.my.BreakFastConfigQuery
import com.cymero.my.GetTopLevelCategoryQuery
import com.cymero.my.GetTopLevelCategoryQuery.Child1
import com.cymero.my.databinding.InfiniteScrollingFragmentsBinding
import com.cymero.my.interfaces.OnClickOnDeliveryAddrItemInterfaces
import com.cymero.my.interfaces.OnClickOnPLPCustomizationItemsInterface
import com.cymero.my.interfaces.OnSubMenuClickItemsInterface
import com.cymero.my.utills.Constants
import com.cymero.my.utills.PreferenceUtill
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class InfiniteScrollingFragment : Hilt_InfiniteScrollingFragment(),  OnSubMenuClickItemsInterface,
    OnClickOnPLPCustomizationItemsInterface , OnClickOnDeliveryAddrItemInterfaces {

    lateinit var binding: InfiniteScrollingFragmentsBinding
    private var isToggle: Boolean = true
    private val mParentCatList = ArrayList<Child1>()

    private fun updateToLevelCategory(toLevelObject: GetTopLevelCategoryQuery.Data) {
        try {
            mParentCatList.clear()
            if(toLevelObject.categoryList == null){
                return
            }
            try {
                // The breakfast toggle state is only set up on the first category load
                if (isToggle) {
                    requireActivity().apply {
                        val addr =
                            PreferenceUtill.getDefaultGuestAddress(requireActivity()).toString()
                        val time = PreferenceUtill.getDeliveryTime(requireActivity()).toString()
                        val checkBreakfastenabledForETATime =
                            Constants.checkETAisBreakfast(requireContext())
                        val breakcast = Constants.getIsBreakfast(requireActivity())

                        // The branches are checked in order: breakfast must be enabled and
                        // getIsBreakfast must be "1" before address, delivery time and the ETA or
                        // server-time checks decide whether self-collect is also forced.
                        if (Constants.isBreakfastEnabled(requireActivity()) &&
                            breakcast.equals("1") &&
                            addr.isNotEmpty() && time.isNotEmpty() &&
                            checkBreakfastenabledForETATime
                        ) {
                            binding.toggle.visibility = View.VISIBLE
                        } else if (Constants.isBreakfastEnabled(requireActivity()) &&
                            breakcast.equals("1") &&
                            addr.isNotEmpty() && time.isNotEmpty() &&
                            !checkBreakfastenabledForETATime
                        ) {
                            // Breakfast is on but the chosen delivery time falls outside it, so
                            // self-collect is preselected while the toggle stays visible.
                            binding.selfCollectStore.isChecked = true
                            binding.toggle.visibility = View.VISIBLE
                        } else if (Constants.isBreakfastEnabled(requireActivity()) &&
                            breakcast.equals("1") &&
                            addr.isNotEmpty() && time.isEmpty()
                        ) {
                            // With no delivery time chosen, the server time decides whether
                            // breakfast applies now.
                            if (Constants.checkServerTimerisBreakfast(requireContext())) {
                                binding.toggle.visibility = View.VISIBLE
                            } else {
                                binding.selfCollectStore.isChecked = true
                                binding.toggle.visibility = View.VISIBLE
                            }
                        } else if (Constants.isBreakfastEnabled(requireActivity()) &&
                            breakcast.equals("1") &&
                            addr.isEmpty() && time.isEmpty()
                        ) {
                            if (Constants.checkServerTimerisBreakfast(requireContext())) {
                                binding.toggle.visibility = View.VISIBLE
                            } else {
                                binding.selfCollectStore.isChecked = true
                                binding.toggle.visibility = View.VISIBLE
                            }
                        } else if (addr.isEmpty() && time.isEmpty()) {
                            if (Constants.isBreakfastEnabled(requireActivity())) {
                                binding.toggle.visibility = View.VISIBLE
                                if (Constants.checkServerTimerisBreakfast(requireContext())) {
                                    binding.toggle.visibility = View.VISIBLE
                                } else {
                                    binding.selfCollectStore.isChecked = true
                                    binding.toggle.visibility = View.VISIBLE
                                }
                            } else {
                                binding.toggle.visibility = View.GONE
                                binding.selfCollectStore.isChecked = true
                            }
                        } else {
                            binding.toggle.visibility = View.GONE
                            binding.selfCollectStore.isChecked = true
                        }
                    }
                }
            } catch (e: Exception) {
            }
            // Cleared even when the block above threw, so the breakfast toggle setup runs at most
            // once per fragment instance.
            isToggle = false
            Timber.v(
                "CAT---> %s",
                mParentCatList.size.toString()
            )
            // Only the first root category's children are scanned; an empty categoryList or null
            // first entry throws here and the outer catch ends the update with mParentCatList left
            // empty.
            val topLevelCategory = toLevelObject.categoryList!![0]?.children!!
            for (i in topLevelCategory.indices) {
                // Delivery mode shows only the "breakfast-menu" branch, and only while breakfast
                // is enabled; any other mode shows the "menu" branch.
                if (binding.deliveryRadioButton.isChecked) {
                    if (topLevelCategory[i]?.url_path.equals("breakfast-menu")) {
                        if (Constants.isBreakfastEnabled(requireActivity())) {
                            // Cleared inside the loop, so if several children match, only the last
                            // match's items reach updateMenu.
                            mParentCatList.clear()
                            if (topLevelCategory[i]!!.children != null && topLevelCategory[i]!!.children!!.isNotEmpty()) {
                                for (j in topLevelCategory[i]!!.children!!.indices) {
                                    val skuCount =
                                        topLevelCategory[i]!!.children!![j]?.products?.total_count
                                            ?: 0
                                    // A missing products block or total_count counts as 0, so
                                    // categories with no products are dropped, e.g. counts 3, 0,
                                    // null keep only the first.
                                    if (skuCount > 0) {
                                        mParentCatList.add(topLevelCategory[i]!!.children!![j]!!)
                                    }
                                }
                                updateMenu(mParentCatList)
                            } else {
                                // A breakfast category with no children hides the toggle and
                                // forces self-collect, so the user is switched to the regular
                                // menu.
                                binding.toggle.visibility = View.GONE
                                binding.selfCollectStore.isChecked = true
                            }
                        }
                    }
                } else {
                    if (topLevelCategory[i]?.url_path.equals("menu")) {
                        // The regular menu is built only while selfCollectStore is checked; with
                        // neither radio checked nothing is shown.
                        if (binding.selfCollectStore.isChecked) {
                            mParentCatList.clear()
                            if (topLevelCategory[i]!!.children != null) {
                                for (j in topLevelCategory[i]!!.children!!.indices) {
                                    val skuCount =
                                        topLevelCategory[i]!!.children!![j]?.products?.total_count
                                            ?: 0
                                    if (skuCount > 0) {
                                        mParentCatList.add(topLevelCategory[i]!!.children!![j]!!)
                                    }
                                }
                            }
                            // Runs even when children is null, so updateMenu then gets an empty
                            // list.
                            updateMenu(mParentCatList)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Same decision as the first-load block in updateToLevelCategory, but the enabled check reads
     * breakfast_time.status from the cached BreakFastConfigQuery JSON, compared as "true" ignoring
     * case.
     */
    private fun toggleVisibility() {
        try {
            // If no config is stored or the JSON fails to parse, the exception is swallowed and
            // the toggle is left unchanged.
            val bean: BreakFastConfigQuery.Data = Gson().fromJson(
                PreferenceUtill.getBreakFastConfig(requireContext()),
                BreakFastConfigQuery.Data::class.java
            )
            val addr =
                PreferenceUtill.getDefaultGuestAddress(requireActivity()).toString()
            val time = PreferenceUtill.getDeliveryTime(requireActivity()).toString()
            val checkBreakfastenabledForETATime = Constants.checkETAisBreakfast(requireContext())
            val breakcast = Constants.getIsBreakfast(requireActivity())
            // A null breakfast_time.status becomes the string "null" here, which counts as
            // disabled.
            if (bean.storeConfig != null && bean.storeConfig!!.breakfast_time?.status.toString()
                    .equals("true", ignoreCase = true) &&
                breakcast.equals("1") &&
                addr.isNotEmpty() && time.isNotEmpty() &&
                checkBreakfastenabledForETATime
            ) {
                binding.toggle.visibility = View.VISIBLE
            } else if (bean.storeConfig != null && bean.storeConfig!!.breakfast_time?.status.toString()
                    .equals("true", ignoreCase = true) &&
                breakcast.equals("1") &&
                addr.isNotEmpty() && time.isNotEmpty() &&
                !checkBreakfastenabledForETATime
            ) {
                binding.selfCollectStore.isChecked = true
                binding.toggle.visibility = View.VISIBLE
            } else if (bean.storeConfig != null && bean.storeConfig!!.breakfast_time?.status.toString()
                    .equals("true", ignoreCase = true) &&
                breakcast.equals("1") &&
                addr.isNotEmpty() && time.isEmpty()
            ) {
                if (Constants.checkServerTimerisBreakfast(requireContext())) {
                    binding.toggle.visibility = View.VISIBLE
                } else {
                    binding.selfCollectStore.isChecked = true
                    binding.toggle.visibility = View.VISIBLE
                }
            } else if (bean.storeConfig != null && bean.storeConfig!!.breakfast_time?.status.toString()
                    .equals("true", ignoreCase = true) &&
                breakcast.equals("1") &&
                addr.isEmpty() && time.isEmpty()
            ) {
                if (Constants.checkServerTimerisBreakfast(requireContext())) {
                    binding.toggle.visibility = View.VISIBLE
                } else {
                    binding.selfCollectStore.isChecked = true
                    binding.toggle.visibility = View.VISIBLE
                }
            } else if (addr.isEmpty() && time.isEmpty()) {
                // Unlike the first-load version, this branch shows the toggle whether or not
                // breakfast is enabled.
                binding.toggle.visibility = View.VISIBLE
                if (Constants.checkServerTimerisBreakfast(requireContext())) {
                    binding.toggle.visibility = View.VISIBLE
                } else {
                    binding.selfCollectStore.isChecked = true
                    binding.toggle.visibility = View.VISIBLE
                }
            } else {
                binding.toggle.visibility = View.GONE
                binding.selfCollectStore.isChecked = true
            }
        } catch (e: Exception) {
        }

    }

    /**
     * Entries with total_count missing or 0 are filtered again here; a null categoryList gives an
     * empty result.
     */
    private fun updateMenu(categoryList: List<Child1>?) {
        val finalListObject: MutableList<Child1> = ArrayList()
        if (categoryList != null) {
            for (i in categoryList.indices) {
                val skuCount = categoryList[i]?.products?.total_count ?: 0
                if (skuCount > 0) {
                    finalListObject.add(categoryList[i]!!)
                }
            }
        }
        updateItems()
    }

}
