package com.cymero.my.views.fragments

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.cymero.my.GetTopLevelCategoryQuery
import com.cymero.my.interfaces.OnClickOnDeliveryAddrItemInterfaces
import com.cymero.my.interfaces.OnClickOnPLPCustomizationItemsInterface
import com.cymero.my.interfaces.OnSubMenuClickItemsInterface
import com.cymero.my.modals.Category
import com.cymero.my.utills.Constants.isOnline
import com.cymero.my.utills.ResourceObserver
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber

// Cart-sync and category-loading logic: refreshing items, checking disabled
// SKUs, syncing categories per parent, and loading menu items for a category.
@AndroidEntryPoint
class InfiniteScrollingFragment : Hilt_InfiniteScrollingFragment(),
    OnSubMenuClickItemsInterface,
    OnClickOnPLPCustomizationItemsInterface,
    OnClickOnDeliveryAddrItemInterfaces {

    val mParentCatList: MutableList<GetTopLevelCategoryQuery.Child1> = ArrayList()

    private val mCategories: MutableList<Category> = ArrayList()

    private val mSyncCategories: MutableList<Category> = ArrayList()

    private var disabledSkus = ""

    internal fun updateItems() {
        getAllCartItemsFromDB(true)
    }


    internal fun updateItemsProcess() {
        if (isOnline(requireContext())) {
            val storeId = getStoreId()

            if (isOnline(requireContext()))
                // With no store id, the disabled-items lookup is skipped and the sync runs with
                // the previous disabledSkus value.
                if (storeId.isNotEmpty())
                    viewModel.getDisabledItems(storeId).observe(
                        viewLifecycleOwner,
                        ResourceObserver(javaClass.simpleName,
                            onLoading = InfiniteScrollingFragmentUpdateItemsProcessClosure,
                            onHideLoading = InfiniteScrollingFragmentUpdateItemsProcessClosure2,
                            onSuccess = {
                                if (it.storedisabledplu == null) {
                                    // A null storedisabledplu means no disabled SKUs, stored as an
                                    // empty string rather than the text "null".
                                    disabledSkus = ""

                                } else {
                                    disabledSkus = it.storedisabledplu.toString()
                                }
                                updateItemsAndSku()
                            },
                            onError = InfiniteScrollingFragmentUpdateItemsProcessClosure4
                        )
                    )
                else updateItemsAndSku()
        }

    }


    private fun updateItemsAndSku() {
        // Clear the old list consuming data to sync again
        if (isOnline(requireContext())) {
            // Both lists are emptied before the resync, so categories from an earlier pass are not
            // duplicated.
            mCategories.clear()
            mSyncCategories.clear()

            showShimmerLoading()

            // Launched on lifecycleScope with the Main dispatcher, so the loop is cancelled with
            // the fragment and each requireContext() call runs on the main thread.
            lifecycleScope.launch(Dispatchers.Main) {

                for (i in mParentCatList) {
                    // Connectivity is checked again for every parent, so a dropped connection
                    // skips the remaining parents while the shimmer stays shown.
                    if (isOnline(requireContext())) {

                        val parentsync = lifecycleScope.async(
                            block = InfiniteScrollingFragmentUpdateItemsAndSkuDeferredClosure1x1x1(
                                this@InfiniteScrollingFragment,
                                i
                            )
                        )
                        // Awaiting inside the loop runs the parent syncs one at a time, in list
                        // order; launching them all first would let them run concurrently.
                        parentsync.await() // each parent category finishes before the next one starts
                    }
                }

            }
        }

    }


    internal fun updateMenuItems(name: String, mCatId: Int) {

        // When only available items are shown, "50" is removed from the selected values before the
        // request; a null selection is left as it is.
        if (viewModel.selectedOnlyAvailableItemView.value == true) {


            ((viewModel.selectedValue.value as ArrayList<String>?)?.remove("50"))

        }


        // A null selection is sent as an empty list.
        viewModel.getCategoryItemsApi(
            requireActivity(),
            mCatId,
            viewModel.selectedValue.value as ArrayList<String>? ?: arrayListOf()
        )
            .observe(viewLifecycleOwner,
                ResourceObserver(javaClass.simpleName,
                    onLoading = InfiniteScrollingFragmentUpdateMenuItemsClosure,
                    onHideLoading = InfiniteScrollingFragmentUpdateMenuItemsClosure2,
                    onSuccess = {

                        mCategories.add(Category(name, it))
                        Timber.v("NAME__2 %s", name)
                        callAdapter(mCategories)

                    },
                    onError = {
                        hideShimmerLoading()
                        Toast.makeText(requireActivity(), it, Toast.LENGTH_SHORT)
                            .show()
                    }
                ))
    }




}
