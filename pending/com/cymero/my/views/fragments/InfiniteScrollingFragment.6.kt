package com.cymero.my.views.fragments

import android.os.Bundle
import com.ahmadhamwi.tabsync.TabbedListMediator
import com.cymero.my.GetCategoryItemsQuery
import com.cymero.my.GetTopLevelCategoryQuery
import com.cymero.my.R
import com.cymero.my.databinding.InfiniteScrollingFragmentsBinding
import com.cymero.my.interfaces.OnClickOnDeliveryAddrItemInterfaces
import com.cymero.my.interfaces.OnClickOnPLPCustomizationItemsInterface
import com.cymero.my.interfaces.OnSubMenuClickItemsInterface
import com.cymero.my.modals.Category
import com.cymero.my.utills.FirebaseEvent
import com.cymero.my.utills.GAEventSingleton
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.views.adapter.CategoriesAdapter
import dagger.hilt.android.AndroidEntryPoint

// This file shows one part of the InfiniteScrollingFragment class. This part builds and refreshes
// the category adapter, fills the tab strip from the categories, and logs the page view.
// Members used here but declared in other parts of the class:
//   fun getViewModel(): MenuViewModal
//   private fun getLocalizationviewModel(): LocalizationRedirectionViewModel
//   private fun hideShimmerLoading()
//   private fun facebookCatalogueDeeplink()
//   private fun openPDPafterlocalization()
@AndroidEntryPoint
class InfiniteScrollingFragment() : Hilt_InfiniteScrollingFragment(),
    OnSubMenuClickItemsInterface, OnClickOnPLPCustomizationItemsInterface,
    OnClickOnDeliveryAddrItemInterfaces {
    lateinit var binding:InfiniteScrollingFragmentsBinding
    private var disabledSkus: String = ""
    private lateinit var mCategoryAdapter: CategoriesAdapter
    private val mParentCatList: ArrayList<GetTopLevelCategoryQuery.Child1?> = ArrayList()
    private val mCategories: ArrayList<Category> = ArrayList()
    private var isRemoveTabs = false
    private val mSyncCategories = ArrayList<Category>()

    private fun callAdapter(mCategories: MutableList<Category>) {
        // Nothing is built unless every top-level category has a matching entry in the list. On a
        // size mismatch, the adapter, tabs and page-view event are all skipped.
        if (mParentCatList.size == mCategories.size) {
            mParentCatList.forEach { data ->
                mCategories.forEach { item ->
                    if (!item.items.products?.items.isNullOrEmpty() && item.name == data?.name) mSyncCategories.add(
                        item
                    )
                }
            }
            try {
                // Indexes of categories whose items are all disabled
                val mindexes = ArrayList<String>()
                mindexes.clear()
                for ((index, item) in mSyncCategories.withIndex()) {
                    var skuFound = false
                    // A category counts as fully disabled when none of its SKUs is absent from the
                    // disabledSkus string. A category with an empty or null item list never runs
                    // this loop, so it is never recorded.
                    item.listOfItems.products?.items?.forEachIndexed { index2, itemSku ->
                        if (!disabledSkus.contains(itemSku?.sku.toString())) {
                            skuFound = true
                        }
                        // The decision is taken on the last element, after every SKU has been
                        // checked. For example, with 3 items the index is added at index2 == 2 if
                        // skuFound is still false.
                        if (index2 == item.listOfItems.products!!.items!!.size - 1 && !skuFound) {
                            mindexes.add("$index")
                        }
                    }
                }
                if (mindexes.size > 0) {
                    val mlistCatAfterRemove = ArrayList<Category>()
                    mlistCatAfterRemove.clear()
                    val mlistCatChildAfterRemove = ArrayList<GetTopLevelCategoryQuery.Child1?>()
                    mlistCatChildAfterRemove.clear()

                    // Each index is used for both mSyncCategories and mParentCatList, so this
                    // relies on both lists sharing the same order. Items are collected first and
                    // removed afterwards, so the indexes stay valid while collecting.
                    mindexes.forEach {
                        val cat = mSyncCategories[it.toInt()]
                        mlistCatAfterRemove.add(cat)
                        mlistCatChildAfterRemove.add(mParentCatList[it.toInt()])
                    }
                    mSyncCategories.removeAll(mlistCatAfterRemove)
                    mParentCatList.removeAll(mlistCatChildAfterRemove)
                    mindexes.clear()
                }
            } catch (e: Exception) {
            }
            var data = PreferenceUtill.getSelectedStoreData(this.requireContext())
            if (!data.isNullOrEmpty()) {
                // The adapter is created once and attached. Later calls refresh the same instance
                // in place.
                if (binding.recyclerView.adapter == null) {
                    mCategoryAdapter = CategoriesAdapter(
                        this.requireActivity(),
                        mSyncCategories,
                        this,
                        viewModel.cartData.value ?: ArrayList(),
                        viewModel.cartDataFromDB.value ?: ArrayList(),
                        disabledSkus,
                        viewModel.pormoTagsList.value ?: ArrayList(),
                        viewModel.selectedOnlyAvailableItemView.value ?: false
                    )
                    binding.recyclerView.adapter = mCategoryAdapter
                } else {
                    mCategoryAdapter.updateAll(
                        mSyncCategories,
                        viewModel.cartData.value ?: ArrayList(),
                        viewModel.cartDataFromDB.value ?: ArrayList(),
                        disabledSkus,
                        viewModel.pormoTagsList.value ?: ArrayList(),
                        viewModel.selectedOnlyAvailableItemView.value ?: false
                    )
                    // notifyDataSetChanged runs only when a store is selected. The other update
                    // branch leaves the redraw to updateAll.
                    mCategoryAdapter.notifyDataSetChanged()
                }
            } else {
                if (binding.recyclerView.adapter == null) {
                    mCategoryAdapter = CategoriesAdapter(
                        this.requireActivity(),
                        mSyncCategories,
                        this,
                        viewModel.cartData.value ?: ArrayList(),
                        viewModel.cartDataFromDB.value ?: ArrayList(),
                        disabledSkus,
                        viewModel.pormoTagsList.value ?: ArrayList(),
                        viewModel.selectedOnlyAvailableItemView.value ?: false
                    )
                    binding.recyclerView.adapter = mCategoryAdapter
                } else {
                    mCategoryAdapter.updateAll(
                        mSyncCategories,
                        viewModel.cartData.value ?: ArrayList(),
                        viewModel.cartDataFromDB.value ?: ArrayList(),
                        disabledSkus,
                        viewModel.pormoTagsList.value ?: ArrayList(),
                        viewModel.selectedOnlyAvailableItemView.value ?: false
                    )
                }
            }

            // Adds the "show only available item" option to the food portion filter
            mCategories.forEach { category->
                if (category.items.products?.aggregations != null && viewModel.filterData.value == null){
                    category.items.products?.aggregations?.forEachIndexed { index, aggregation ->
                        if (aggregation != null){
                            if(aggregation.attribute_code == "food_portion" && category.items.products!!.aggregations != null){
                                // The cast makes the aggregation's own options list mutable. The
                                // added option therefore also shows up in the category data.
                                val options = category.items.products?.aggregations!![index]?.options as ArrayList<GetCategoryItemsQuery.Option?>
                                val attOptionToAdd = GetCategoryItemsQuery.Option(resources.getString(R.string.show_only_available_item),"50")
                                options.add(attOptionToAdd)
                                viewModel.filterData.postValue(options)
                            }
                        }
                    }
                }
            }

            initMediator()
        }
    }

    private fun initMediator() {
        try {
            // Old tabs are cleared only when a refresh has asked for it. Otherwise tabs are
            // appended to the existing strip.
            if (isRemoveTabs) {
                binding.tabLayout.removeAllTabs()
            }
            val tabList = ArrayList<String>()
            val mTempCate = ArrayList<Category>()
            val mTempTopCatServed = ArrayList<String?>()

            mCategories.forEach {

                // Only categories with at least one product become tabs. Empty ones are dropped
                // from mCategories below.
                if (0 < (it.items.products?.items?.size ?: 0)
                ) {
                    mTempTopCatServed.add(it.name)
                    mTempCate.add(it)
                }
            }

            // Tabs follow the order of mParentCatList, not of mCategories, so tab position i
            // matches list position i in the recycler.
            mParentCatList.forEach {

                if (mTempTopCatServed.contains(it?.name)) {
                    binding.tabLayout.addTab(
                        binding.tabLayout.newTab().setText(it?.name.toString())
                    )
                    tabList.add(it?.name.toString())
                }
            }
            mCategories.clear()
            mCategories.addAll(mTempCate)
            val tempParentCats = ArrayList<GetTopLevelCategoryQuery.Child1?>()
            mParentCatList.forEach {
                if (mTempTopCatServed.contains(it?.name)) tempParentCats.add(it)
            }
            val catStr = tempParentCats.map { it?.name }.joinToString(",")
            context?.let {
                it1 ->
                GAEventSingleton.getInstance()
                    .logGAEvent(
                        it1,
                        FirebaseEvent.menu_Page_PLP_View_Page,
                        Bundle().apply {
                            // mParentCatList[0] throws on an empty list. The catch below then only
                            // hides the shimmer, and no tab selection or deeplink handling runs.
                            putString("menu",if (mParentCatList[0]?.url_path?.contains("breakfast-menu") == true) "breakfast" else "regular")
                            putString("items",catStr)
                        }
                    )
            }
            // Tab i is linked to recycler position i, for i from 0 to tabList.size - 1.
            TabbedListMediator(binding.recyclerView, binding.tabLayout, tabList.indices.toList()).attach()
            // Selection is posted so it runs after the tab layout has laid out the newly added
            // tabs.
            binding.tabLayout.post {
                binding.tabLayout.getTabAt(0)?.select()
            }
            hideShimmerLoading()
            // The flag is reset so the next refresh keeps its tabs unless a caller sets it again.
            isRemoveTabs = false
            // The product detail page opens only when actionType is 2 and continuePress is 1. A
            // null value in either one skips it.
            if (getLocalizationviewModel().actionType.value != null && getLocalizationviewModel().actionType.value == 2 && getLocalizationviewModel().continuePress.value != null && getLocalizationviewModel().continuePress.value == 1) {
                openPDPafterlocalization()
            }

            facebookCatalogueDeeplink()

        } catch (e: Exception) {
            // On any failure, the loading shimmer is still removed so the screen is not left in a
            // loading state.
            hideShimmerLoading()
        }
    }

}
