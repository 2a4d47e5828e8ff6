package com.cymero.my.views.activity

import android.util.Log
import com.google.gson.Gson
import com.cymero.my.GetPDPDetailQuery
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
import java.lang.reflect.Type

@AndroidEntryPoint
class ProductDetailPageActivity() : BaseActivity(), OnClickOnChooseYourFlavoursInterfaces, OnClickOnChooseYourDrinkInterfaces, OnClickOnChooseYourDrinkIsExpandableInterfaces, LocationDialogInterfaces, OnClickOnAddOnInterfaces, OnClickOnPWPInterfaces, OnProgressStateChanged {

    lateinit var viewModel: ProductDetailPageViewModal

    private var title: String? = null

    private var mcustomizableChickenList : MutableList<SelectedItemDataModel> = mutableListOf()

    private var mcustomizableOptionsList : MutableList<SelectedItemDataModel> = mutableListOf()

    private fun checkCustomizableOptions(customizableOptions: List<GetPDPDetailQuery.Option?>?) {
        val listType: Type = ProductDetailPageActivityCheckCustomizableOptionsListTypeClosure().type
        // Cart options are stored as a JSON string; an empty or null value means nothing was
        // picked before, so the merge starts from an empty list.
        val sId: MutableList<SelectedItemDataModel> = if(viewModel.cartItemsFromDB.value?.customizableOptions.isNullOrEmpty()){
            mutableListOf()
        } else{
            Gson().fromJson<List<SelectedItemDataModel>?>( viewModel.cartItemsFromDB.value?.customizableOptions,listType)?.toMutableList() ?: mutableListOf()
        }

        // Only radio options with one of these div_class values, including an empty string, take
        // part in the default-radio fill below.
        var listOfCheckboxId = customizableOptions?.filter {
            (it?.div_class == "optionsauceselection" ||
                    it?.div_class == "collapse" ||
                    it?.div_class == "") && it?.__typename == "CustomizableRadioOption"
        }?.toMutableList() ?: mutableListOf<GetPDPDetailQuery.Option?>()

        val mapOfRadioId = hashMapOf<Int, ArrayList<GetPDPDetailQuery.Radio_value?>>()
        listOfCheckboxId.forEach {
            // Both option_id and radio_value are forced non-null, so a radio option without them
            // throws here. A duplicate option_id overwrites the earlier entry.
            mapOfRadioId[it?.option_id!!] = it.onCustomizableRadioOption?.radio_value!! as ArrayList<GetPDPDetailQuery.Radio_value?>
        }

        // parentId is rebuilt only for rows already synced (apiSync == 1). The stored parent may
        // not match the latest option ids from the server.
        if(viewModel.cartItemsFromDB.value?.apiSync == 1 &&  sId.isNotEmpty()) {
                if (!customizableOptions.isNullOrEmpty())
                    sId .forEach { selectedOption ->
                        // Every option whose checkbox or radio values contain the selected id becomes its parent
                        customizableOptions.forEach { option ->
                            if (option?.onCustomizableCheckboxOption?.checkbox_value?.any { optionValue ->
                                    optionValue?.option_type_id == selectedOption.id
                                } == true || option?.onCustomizableRadioOption?.radio_value?.any { optionValue ->
                                    optionValue?.option_type_id == selectedOption.id
                                } == true) {
                                // If several options contain the same value id, the last match in
                                // list order wins.
                                selectedOption.parentId = option?.option_id ?: 0
                            }
                        }
                }
            Log.d("UpdatedOptions_before", Gson().toJson(sId))
        }
        if (!customizableOptions.isNullOrEmpty()) {
            // Chicken detection is a case-insensitive substring match on the option title, e.g.
            // "Choose Chicken" matches.
            val chickenObjPresent = customizableOptions
                .any { it != null && it.title?.contains("chicken", true) == true }
            // Without any chicken option, stored entries the closure selects are dropped.
            if(!chickenObjPresent && sId.isNotEmpty()){
                sId.removeAll(ProductDetailPageActivityCheckCustomizableOptionsClosure3)
            }else if(chickenObjPresent && sId.isNotEmpty()) {
                customizableOptions.forEach { option ->
                    if (option?.title?.contains("chicken", true) == true) {
                        if (option?.onCustomizableCheckboxOption?.checkbox_value.isNullOrEmpty()) {
                            // A chicken option with no checkbox values also drops the
                            // closure-selected entries.
                            sId.removeAll(ProductDetailPageActivityCheckCustomizableOptionsClosure4x2)
                        } else
                            option?.onCustomizableCheckboxOption?.checkbox_value?.forEachIndexed { qtyIndex, item ->
                                mcustomizableChickenList.add(
                                    SelectedItemDataModel(
                                        option?.option_id ?: 0,
                                        item?.option_type_id ?: 0,
                                        item?.title ?: "",
                                        item?.default_qty ?: 0,
                                        item?.price ?: 0.0,
                                        "",
                                        "",
                                        "ITEMTYPE",
                                        qtyIndex
                                    )
                                )
                            }
                    }
                }
            }

            // Count the number of elements in sId with weight=0 or weight=1
            val countZeroOrOne = sId?.count { it.weight == 0 || it.weight == 1 } ?: 0

            // Only chicken-list entries get matched: each takes the stored quantity of the cart
            // entry with the same id and parentId, and that entry is removed so it is not added
            // twice by the addAll below. Entries with no stored match get quantity 0.
            if (mcustomizableChickenList.size > countZeroOrOne) {
                //  Persisted Sauace value is lesser than new data received from server
                mcustomizableChickenList.forEach { sItem ->
                    val updatedItem = sId?.find { it.id == sItem.id && it.parentId == sItem.parentId }
                    if (updatedItem != null) {
                        sItem.quantity = updatedItem.quantity
                        sId?.remove(updatedItem)
                    } else
                        sItem.quantity = 0
                }
            } else if (mcustomizableChickenList.size == countZeroOrOne) {
                //  Persisted Sauace value could be lesser than new data received from server
                mcustomizableChickenList.forEach { sItem ->
                    val updatedItem = sId?.find { it.id == sItem.id && it.parentId == sItem.parentId }
                    if (updatedItem != null) {
                        sItem.quantity = updatedItem.quantity
                        sId?.remove(updatedItem)
                    } else {
                        // When counts match but an item has no stored match, entries the closure
                        // picks are dropped so the stale selection does not survive next to the
                        // fresh chicken list.
                        sId?.removeAll(ProductDetailPageActivityCheckCustomizableOptionsClosure6x1)
                    }
                }
            } else {
                //  Persisted Sauace value is greater than new data received from server
                mcustomizableChickenList.forEach { sItem ->
                    val updatedItem = sId?.find { it.id == sItem.id && it.parentId == sItem.parentId }
                    // When the stored selection outnumbers the chicken list, items with no stored
                    // match keep the default quantity from the option data.
                    if (updatedItem != null) {
                        sItem.quantity = updatedItem.quantity
                        // Unlike the other branches, this removes by the closure's rule and not
                        // just the one matched entry.
                        sId?.removeAll(ProductDetailPageActivityCheckCustomizableOptionsClosure7x1)
                    }
                }
            }
            sId?.addAll(mcustomizableChickenList)
            // Sorting runs only when there is more than one entry, so the order stays stable for
            // later comparisons.
            if(sId!!.size > 1)
                sId.sortWith(ProductDetailPageActivityCheckCustomizableOptionsInlinedSortByClosure<SelectedItemDataModel>())

            Log.d("UpdatedOptions_chicken", Gson().toJson(mcustomizableChickenList))
        }
        Log.d("UpdatedOptions_after", Gson().toJson(sId))
        // Weight 3 marks radio selections, the same weight given to the defaults added below.
        val mutableListoptions = sId.filter { it!!.weight == 3 }
        // Fewer radio selections than radio groups means some groups have no choice yet. Each such
        // group gets its is_default == "1" values with quantity 1. For example, with 3 groups and
        // 2 chosen, the third group's default is added.
        if(mutableListoptions?.size!! < mapOfRadioId.size)
        {
            val updatedOptions = mutableListOf<SelectedItemDataModel>()?.apply { addAll(sId) }
            val idsInsidePojo = sId.map { it!!.parentId }.toSet()

            // Filter out IDs from mapOfRadioId.keys() that are not present in idsInsidePojo
            val idsToRemove = mapOfRadioId.filterKeys { key -> !idsInsidePojo.contains(key) }

            idsToRemove.forEach { (key, value) ->
                value?.filterNotNull()?.filter {
                    it.is_default == "1"
                }?.forEach {
                    updatedOptions?.add(
                        SelectedItemDataModel(
                            key,
                            it.option_type_id ?: 0,
                            it.title ?: "",
                            1,
                            it?.price ?: 0.0,
                            "",
                            "",
                            "ITEMTYPE",
                            3
                        )
                    )
                }
            }
            Log.d("UpdatedOptions_List", Gson().toJson(updatedOptions))
            mcustomizableOptionsList.clear()
            mcustomizableOptionsList.addAll(updatedOptions!!)
        } else if(mutableListoptions?.size!! == mapOfRadioId.size){
            // At equal counts, selections the closure matches against mapOfRadioId are removed
            // first. Any group left without a selection then gets its default like the branch
            // above.
            sId.removeAll(ProductDetailPageActivityCheckCustomizableOptionsClosure10(mapOfRadioId))
            val updatedOptions = mutableListOf<SelectedItemDataModel>()?.apply { addAll(sId) }
            val idsInsidePojo = sId.map { it!!.parentId }.toSet()

            // Filter out IDs from mapOfRadioId.keys() that are not present in idsInsidePojo
            val idsToRemove = mapOfRadioId.keys.filter { !idsInsidePojo.contains(it) }

            idsToRemove.forEach{ id ->
                mapOfRadioId[id]?.filterNotNull()?.filter {
                    it.is_default == "1"
                }?.forEach {
                    updatedOptions?.add(
                        SelectedItemDataModel(
                            id,
                            it.option_type_id ?: 0,
                            it.title ?: "",
                            1,
                            it?.price ?: 0.0,
                            "",
                            "",
                            "ITEMTYPE",
                            3
                        )
                    )
                }
            }
            mcustomizableOptionsList.clear()
            mcustomizableOptionsList.addAll(updatedOptions!!)
        }
        else {
            // More radio selections than groups: the merged list is used as it is, with no
            // defaults added.
            mcustomizableOptionsList.clear()
            mcustomizableOptionsList.addAll(sId!!)
        }
        Log.d("mcustomizableOptionsList", Gson().toJson(mcustomizableOptionsList))
    }
}
