package com.cymero.my.views.activity

import android.view.View
import com.google.gson.Gson
import com.cymero.my.GetCartQuery
import com.cymero.my.GetPDPDetailQuery
import com.cymero.my.databinding.ProductDetailPageActivityBinding
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnClickOnAddOnInterfaces
import com.cymero.my.interfaces.OnClickOnChooseYourDrinkInterfaces
import com.cymero.my.interfaces.OnClickOnChooseYourDrinkIsExpandableInterfaces
import com.cymero.my.interfaces.OnClickOnChooseYourFlavoursInterfaces
import com.cymero.my.interfaces.OnClickOnPWPInterfaces
import com.cymero.my.interfaces.OnProgressStateChanged
import com.cymero.my.modals.RuleSizeUpDataModel
import com.cymero.my.modals.SelectedItemDataModel
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.viewmodals.ProductDetailPageViewModal
import com.cymero.my.views.adapter.DrinkExpandableAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.ConcurrentHashMap
import timber.log.Timber

@AndroidEntryPoint
class ProductDetailPageActivity : BaseActivity(), OnClickOnChooseYourFlavoursInterfaces,
    OnClickOnChooseYourDrinkInterfaces, OnClickOnChooseYourDrinkIsExpandableInterfaces,
    LocationDialogInterfaces, OnClickOnAddOnInterfaces,
    OnClickOnPWPInterfaces, OnProgressStateChanged {

    private lateinit var binding: ProductDetailPageActivityBinding
    lateinit var viewModel: ProductDetailPageViewModal

    private var tag: String? = ""
    private var title: String? = ""

    private var mSelectedData: MutableList<SelectedItemDataModel> = mutableListOf()

    private var chooseDrink:  ConcurrentHashMap<Int, SelectedItemDataModel> = ConcurrentHashMap()
    private var expandableData: ArrayList<Boolean> = ArrayList()


    private fun chooseYourDrinkExpandable(expandableDrinksLocal: List<GetPDPDetailQuery.Option?>?) {
        try {
            // The !! turns a null option list into a NullPointerException, which the outer catch
            // logs; an empty list skips the section and leaves it hidden.
            if (expandableDrinksLocal?.size!! > 0) {
                try {
                    viewModel.size.value = expandableDrinksLocal.size
                    binding.chooseDrinkLayout.visibility = View.VISIBLE

                    viewModel.expandableDrinks.value = expandableDrinksLocal as ArrayList

                    Timber.tag("expandableData Size")
                        .v(expandableDrinksLocal.size.toString())
                    // Only the first option starts expanded. Entries are appended, so a second
                    // call grows this list past the option count.
                    for (i in 0 until expandableDrinksLocal.size) {
                        if (i == 0) {
                            expandableData.add(true)
                        } else {
                            expandableData.add(false)
                        }
                    }

                    var selectedItemData = ArrayList<SelectedItemDataModel>()

                    // Restore the selections of the cart item being edited
                    if (viewModel.isEdit.value!!) {
                        val edit = viewModel.cartItems.value as GetCartQuery.Item?
                        edit?.onSimpleCartItem?.let { editSimpleCartItem ->
                            if (!editSimpleCartItem.customizable_options.isNullOrEmpty()) {
                                for (j in  editSimpleCartItem.customizable_options) {
                                    // Matching is by label text only: some words are
                                    // case-sensitive, while "CHICKEN" and "Add-on" ignore case.
                                    if (j != null && (j.label != null && (j.label.contains("Drink") || j.label.contains("DRINK") || j.label.contains("drink") || j.label.contains("CONDIMENT") || j.label.contains("SIDE ORDER") || j.label.contains("Sauce") || j.label.contains("CHICKEN", ignoreCase = true)) || j.label?.contains("Add-on", ignoreCase = true) == true)
                                    ) {
                                        for (m in j.values) {
                                            Timber.tag("TAG")
                                                .d("UPdate Item==$m")
                                            // The option id is a placeholder 1 here; the real
                                            // option id is found below by matching the value id
                                            // against each option's radio values.
                                            selectedItemData.add(SelectedItemDataModel(1,
                                                m?.value!!.toInt(), m.label, m.qty?.toInt() ?: 0, 0.0,"","", "ITEMTYPE",3
                                            )

                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }

                    val map = HashMap<Int, ArrayList<GetPDPDetailQuery.Radio_value?>>()

                    for (drink in expandableDrinksLocal) {
                        // A null option id or radio value list throws and aborts the whole
                        // section, leaving the layout visible but with no adapter.
                        val key = drink?.option_id!!
                        val value = drink.onCustomizableRadioOption?.radio_value!!
                        map[key] = value as ArrayList<GetPDPDetailQuery.Radio_value?>
                    }
                    viewModel.availableDrink.value = map



                    // A value id present under several options is recorded once for each of them,
                    // so mSelectedData can hold more entries than the cart line had values.
                    for (selectedItem in selectedItemData) {
                        for (drink in expandableDrinksLocal) {
                            val matchingValues = drink?.onCustomizableRadioOption?.radio_value
                                ?.filter { it?.option_type_id == selectedItem.id }

                            if (!matchingValues.isNullOrEmpty()) {
                                mSelectedData.add(SelectedItemDataModel(drink!!.option_id!!, selectedItem.id, selectedItem.title, selectedItem.quantity, selectedItem.price, selectedItem.dependency,selectedItem.sku ,"ITEMTYPE" ,3))
                                chooseDrink.put(drink.option_id!!, SelectedItemDataModel(drink.option_id!!, selectedItem.id, selectedItem.title, selectedItem.quantity, selectedItem.price, selectedItem.dependency, selectedItem.sku ,"ITEMTYPE" , 3))
                            }
                        }
                    }

                    // The adapter and the stored id sequence both use this sorted order, not the
                    // server order.
                    val chooseDrinkData = expandableDrinksLocal.sortedWith(ProductDetailPageActivityChooseYourDrinkExpandableInlinedSortedByClosure<GetPDPDetailQuery.Option?>()).toMutableList()

                     val hashMapSequence = arrayListOf<String>()

                    hashMapSequence.clear()

                    // Keeps the first occurrence of each option id, in sorted order; a null option
                    // adds nothing.
                    for (i in chooseDrinkData) {
                        if (i != null && !hashMapSequence.contains(i.option_id.toString())) {
                            hashMapSequence.add(i.option_id.toString())
                        }
                    }


                    val pdpResponsePref = Gson().toJson(hashMapSequence)

                    // Saves the ordered option ids as a JSON array of strings, for example
                    // ["12","7"].
                    PreferenceUtill.setPDPData(this, pdpResponsePref)

                    // Preselect the default radio value of every option
                    if (viewModel.isEdit.value == false) {
                        // The last radio value flagged "1" wins; with none flagged, index 0 is
                        // used. An empty radio list leaves id 0, an empty title and price 0.0.
                        for (item in chooseDrinkData) {
                            var isDefault = 0
                            item?.onCustomizableRadioOption?.radio_value?.let { radioValues ->
                                for (i in radioValues.indices) {
                                    if (radioValues[i]?.is_default == "1") {
                                        isDefault = i
                                    }
                                }
                            }
                            Timber.tag("is Default")
                                .v(isDefault.toString())
                            // A null option is stored under key 0, so several null options
                            // overwrite one another.
                            chooseDrink.put(item?.option_id ?: 0, SelectedItemDataModel(item?.option_id ?: 0, item?.onCustomizableRadioOption?.radio_value?.get(isDefault)?.option_type_id ?: 0, item?.onCustomizableRadioOption?.radio_value?.get(isDefault)?.title ?: "", 1, item?.onCustomizableRadioOption?.radio_value?.get(isDefault)?.price ?: 0.0,item?.onCustomizableRadioOption?.radio_value?.get(isDefault)?.dependency ?: "" ,item?.onCustomizableRadioOption?.radio_value?.get(isDefault)?.sku ?: "" ,"ITEMTYPE" ,3))
                        }
                    }

                    // Runs after both the edit and the default selections are in chooseDrink, so
                    // the refresh sees the complete set.
                    refreshListData()

                    binding.drinkExpandAdapter = DrinkExpandableAdapter(
                        this,
                        chooseDrinkData,
                        this,
                        RuleSizeUpDataModel(false,  arrayListOf()),
                        expandableData,
                        this ,
                         mSelectedData as ArrayList<SelectedItemDataModel>
                    )
                    binding.drinkListItem.adapter = binding.drinkExpandAdapter
                } catch (e: Exception) {
                    // Any failure in building the section is only logged at verbose level, so the
                    // screen continues without it.
                    Timber.tag("Log, e").v(e.message.toString())
                }
            }

        } catch (e: java.lang.Exception) {

            Timber.tag("Log, e").v(e.message.toString())
        }
    }

}
