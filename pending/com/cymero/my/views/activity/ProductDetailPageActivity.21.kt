package com.cymero.my.views.activity

import android.os.Handler
import android.view.View
import com.google.gson.Gson
import com.cymero.my.databinding.ProductDetailPageActivityBinding
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnClickOnAddOnInterfaces
import com.cymero.my.interfaces.OnClickOnChooseYourDrinkInterfaces
import com.cymero.my.interfaces.OnClickOnChooseYourDrinkIsExpandableInterfaces
import com.cymero.my.interfaces.OnClickOnChooseYourFlavoursInterfaces
import com.cymero.my.interfaces.OnClickOnPWPInterfaces
import com.cymero.my.interfaces.OnProgressStateChanged
import com.cymero.my.modals.SelectedItemDataModel
import com.cymero.my.viewmodals.ProductDetailPageViewModal
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref
import timber.log.Timber

@AndroidEntryPoint

class ProductDetailPageActivity : BaseActivity(), OnClickOnChooseYourFlavoursInterfaces,
    OnClickOnChooseYourDrinkInterfaces, OnClickOnChooseYourDrinkIsExpandableInterfaces,
    LocationDialogInterfaces, OnClickOnAddOnInterfaces, OnClickOnPWPInterfaces,
    OnProgressStateChanged {
    private lateinit var binding: ProductDetailPageActivityBinding

    private var isLocalDBData = false

    private lateinit var viewModel: ProductDetailPageViewModal

    private var sortedListOrder: MutableMap<Int, MutableList<Int?>> = mutableMapOf()


    private var tag = "CHOOSE YOUR FLAVOUR"

    private var mSelectedData: MutableList<SelectedItemDataModel> = ArrayList()
    private var mcustomizableOptionsforDB: MutableList<SelectedItemDataModel> = ArrayList()
    private var ALL_chooseDrink: ConcurrentHashMap<Int, SelectedItemDataModel> = ConcurrentHashMap()
    private var ALL_chooseDrink_LinkedHashMap: LinkedHashMap<Int, SelectedItemDataModel> = LinkedHashMap()
    private var mcustomizableOptionsList: MutableList<SelectedItemDataModel> = ArrayList()

    private fun flavourChooseDecreaseFirst(
        quantityOne: Ref.IntRef,
        quantityTwo: Ref.IntRef,
        total: Int,
        activity: ProductDetailPageActivity,
        optionId1: Ref.IntRef,
        optionId2: Ref.IntRef,
        view: View
    ) {
        // Both quantities always sum to total: lowering the first by one raises the second by one.
        // Example: total 4, 3/1 becomes 2/2. At 0 nothing changes and the screen is not refreshed.
        if (quantityOne.element > 0) {
            quantityOne.element--
            quantityTwo.element = total - quantityOne.element
            activity.updateScreenData(
                quantityOne.element,
                quantityTwo.element,
                optionId1.element,
                optionId2.element
            )
        }
    }

    private fun flavourChooseIncreaseFirst(
        quantityOne: Ref.IntRef,
        total: Int,
        quantityTwo: Ref.IntRef,
        activity: ProductDetailPageActivity,
        optionId1: Ref.IntRef,
        optionId2: Ref.IntRef,
        view: View
    ) {
        // Stops at total so the second quantity never goes below zero. Example: total 4, 4/0 stays
        // 4/0.
        if (quantityOne.element < total) {
            quantityOne.element++
            quantityTwo.element = total - quantityOne.element
            activity.updateScreenData(
                quantityOne.element,
                quantityTwo.element,
                optionId1.element,
                optionId2.element
            )
        }
    }

    private fun flavourChooseDecreaseSecond(
        quantityTwo: Ref.IntRef,
        quantityOne: Ref.IntRef,
        total: Int,
        activity: ProductDetailPageActivity,
        optionId1: Ref.IntRef,
        optionId2: Ref.IntRef,
        view: View
    ) {
        // Mirror of the first-option decrease: total 4, 1/3 becomes 2/2.
        if (quantityTwo.element > 0) {
            quantityTwo.element--
            quantityOne.element = total - quantityTwo.element
            activity.updateScreenData(
                quantityOne.element,
                quantityTwo.element,
                optionId1.element,
                optionId2.element
            )
        }
    }

    private fun flavourChooseIncreaseSecond(
        quantityTwo: Ref.IntRef,
        total: Int,
        quantityOne: Ref.IntRef,
        activity: ProductDetailPageActivity,
        optionId1: Ref.IntRef,
        optionId2: Ref.IntRef,
        view: View
    ) {
        // Mirror of the first-option increase: capped at total so the first quantity cannot go
        // negative.
        if (quantityTwo.element < total) {
            quantityTwo.element++
            quantityOne.element = total - quantityTwo.element
            activity.updateScreenData(
                quantityOne.element,
                quantityTwo.element,
                optionId1.element,
                optionId2.element
            )
        }
    }


    private fun refreshListData() {
        // Rebuilt from scratch on every refresh; the same list instance is then handed to the view
        // model, so it must stay an ArrayList for the cast below.
        if (mSelectedData.size > 0) {
            mSelectedData.clear()
        }

        Timber.Forest.tag("TAG:==> List ALL_chooseDrink ").v(
            Gson().toJson(
                ALL_chooseDrink
            )
        )
        Timber.Forest.tag("TAG:==> List ALL_chooseDrink ").v("ALL_chooseDrink" + ALL_chooseDrink)
        // Local data rebuilds the key map from the stored option list when it has entries;
        // otherwise, and for non-local data, it is rebuilt from the sorted live selections.
        if (isLocalDBData) {
            if (mcustomizableOptionsList.isNotEmpty()) {
                var count = 0
                for (data in mcustomizableOptionsList) {
                    // Map key depends on the option weight: own id, running counter or parent id
                    val index: Int = when (data.weight) {
                        0, 1 -> {
                            data.id
                        }

                        2 -> {
                            // Post-increment: the first weight-2 option gets key 0, the next 1,
                            // and so on, so these options never overwrite each other even if they
                            // share an id.
                            count++
                        }

                        3 -> {
                            // Weight-3 options share their parent's key, so for one parent only
                            // the last such option in the list survives in the map.
                            data.parentId
                        }

                        else -> data.id
                    }

                    // Writing to an existing key replaces the entry but keeps its original
                    // insertion position in the LinkedHashMap.
                    ALL_chooseDrink_LinkedHashMap[index] = SelectedItemDataModel(
                        data.parentId,
                        data.id,
                        data.title,
                        data.quantity,
                        data.price,
                        data.dependency,
                        data.sku,
                        data.type,
                        data.weight
                    )
                }

                // Only options with a non-zero quantity are shown as selected; the full list still
                // fed the key map above, so zero-quantity options keep their slot.
                mSelectedData.addAll(mcustomizableOptionsList.filter { it.quantity != 0 })
                mcustomizableOptionsforDB.clear()
                // The DB copy never holds ADDON or PWPTYPE entries; those are listed only in their
                // own sections below.
                mcustomizableOptionsforDB.addAll(mcustomizableOptionsList.filter {
                    it.type != "ADDON" && it.type != "PWPTYPE"
                })

            } else {
                // Snapshot of the concurrent map sorted by the two comparators in order;
                // collecting into a LinkedHashMap keeps that sorted order for the adapters.
                val temp: Map<Int, SelectedItemDataModel> =
                    ALL_chooseDrink.toList().sortedWith(compareBy(
                        ProductDetailPageActivityRefreshListDataSortedMapClosure,
                        ProductDetailPageActivityRefreshListDataSortedMapClosure2
                    ))
                        .toMap(LinkedHashMap())

                mcustomizableOptionsforDB.clear()
                mcustomizableOptionsforDB.addAll(temp.values.filter {
                    it.type != "ADDON" && it.type != "PWPTYPE"
                })

                // Cleared before refilling so keys from an earlier selection do not linger
                // alongside the new snapshot.
                ALL_chooseDrink_LinkedHashMap.clear()
                ALL_chooseDrink_LinkedHashMap.putAll(temp)

                // distinct() relies on SelectedItemDataModel equality; entries under different
                // keys that compare equal appear once.
                mSelectedData.addAll(temp.values.filter { it.quantity != 0 }.distinct())
            }
        } else {

            val temp = ALL_chooseDrink.toList()
                .sortedWith(
                    compareBy(
                        ProductDetailPageActivityRefreshListDataSortedMapClosure3,
                        ProductDetailPageActivityRefreshListDataSortedMapClosure4
                    )
                )
                .toMap(LinkedHashMap())

            mcustomizableOptionsforDB.clear()
            mcustomizableOptionsforDB.addAll(temp.values.filter {
                it.type != "ADDON" && it.type != "PWPTYPE"
            })

            ALL_chooseDrink_LinkedHashMap.clear()
            ALL_chooseDrink_LinkedHashMap.putAll(temp)

            mSelectedData.addAll(temp.values.filter { it.quantity != 0 }.distinct())
        }

        // The cast succeeds only because mSelectedData is created as an ArrayList; assigning
        // another MutableList type would throw here.
        viewModel.selectedData.value = mSelectedData as ArrayList<SelectedItemDataModel>

        Timber.Forest.tag("TAG:==> List ALL ").v(Gson().toJson(mSelectedData))

        binding.selectedProductDataAdapter?.updateSelectedList(
            true,
            mSelectedData.filter {
                it.type != "ADDON" && it.type != "PWPTYPE"
            }, sortedListOrder
        )

        //add-on
        val handler = Handler()
        // Add-ons render 300 ms later and PWP items 500 ms later, so both read mSelectedData as it
        // stands when the callback runs, not as it was at this call.
        handler.postDelayed(
            {
                val tempAddOns = mSelectedData.filter { it.type == "ADDON" }
                // The section is hidden when no add-on is selected, so an empty list never shows
                // an empty header.
                if (tempAddOns.isEmpty())
                    binding.addOnsLl.visibility = View.GONE
                else
                    binding.addOnsLl.visibility = View.VISIBLE
                binding.selectedAddOnsProductDataAdapter?.updateSelectedList(
                    true,
                    tempAddOns
                )
            },
            300
        )

        //PWP
        val handler1 = Handler()
        handler1.postDelayed(
            {
                val tempPWP = mSelectedData.filter { it.type == "PWPTYPE" }
                if (tempPWP.isEmpty())
                    binding.pwpLl.visibility = View.GONE
                else
                    binding.pwpLl.visibility = View.VISIBLE
                binding.selectedPwpProductDataAdapter?.updateSelectedList(
                    true, tempPWP
                )
            }, 500
        )

        updatePrice()
    }

}
