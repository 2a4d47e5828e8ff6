package com.cymero.my.views.activity

import android.view.View
import com.cymero.my.GetPDPDetailQuery
import com.cymero.my.R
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
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import timber.log.Timber

@AndroidEntryPoint
class ProductDetailPageActivity : BaseActivity(),
    OnClickOnChooseYourFlavoursInterfaces,
    OnClickOnChooseYourDrinkInterfaces,
    OnClickOnChooseYourDrinkIsExpandableInterfaces,
    LocationDialogInterfaces,
    OnClickOnAddOnInterfaces,
    OnClickOnPWPInterfaces,
    OnProgressStateChanged {

    /**
     * Holds the selected quantity per option_type_id; the click handlers below replace entries in
     * place rather than adding new ones.
     */
    private var chooseDrink = ConcurrentHashMap<Int, SelectedItemDataModel>()

    private var mcustomizableOptionsList: MutableList<SelectedItemDataModel> = mutableListOf()
    private lateinit var binding: ProductDetailPageActivityBinding
    private var isLocalDBData = false
    lateinit var viewModel: ProductDetailPageViewModal

    var tag = ""
    var title = ""




    private fun flavourChooseSetUp(item: GetPDPDetailQuery.Option?) {
        binding.flavourParentLayout.visibility = View.VISIBLE
        binding.flavour.flavourLl.visibility = View.VISIBLE

        val itemCountOne = Ref.IntRef()
        val itemCountTwo = Ref.IntRef()
        var flavourId1 = Ref.IntRef()
        var flavourId2 = Ref.IntRef()

        if (!item?.group_qty.isNullOrEmpty()) {
            binding.flavour.flavourPack.text = getString(R.string.pack, item?.group_qty?.trim())
        }

        // The non-null assertion means a null option throws here, although the lines above
        // tolerate null through safe calls.
        if (item!!.description != null) {

            // description is parsed as a JSON array whose first object supplies the heading text;
            // a malformed or empty array throws instead of falling back to the title.
            val ArrayItemOption = JSONArray(item.description)
            val itemOption = ArrayItemOption.getJSONObject(0)
            binding.flavour.chooseFlavourText.text = itemOption.getString("description")
        } else {
            binding.flavour.chooseFlavourText.text = item.title
        }

        // toInt throws NumberFormatException if group_qty holds anything but an integer, including
        // surrounding spaces; the pack text above trims, this line does not. Without group_qty the
        // pack size is 1.
        val GRp_Count = item.group_qty?.toInt() ?: 1

        // A single flavour needs no choice, so the selector stays hidden
        if (item.onCustomizableCheckboxOption !=null) {
            if (item.onCustomizableCheckboxOption!!.checkbox_value?.size == 1) {
                binding.flavourParentLayout.visibility = View.GONE
                binding.flavour.flavourLl.visibility = View.GONE
            }
        }

        if (viewModel.isEdit.value == true) {


              // Locally stored selections fill the two slots by weight: weight 0 is the first
              // flavour, weight 1 the second. Cart data read below can then overwrite these
              // values.
              if (isLocalDBData) {
                  if (mcustomizableOptionsList.isNotEmpty()) {
                      for (item1 in mcustomizableOptionsList) {
                          if (item1.weight == 1){
                              binding.flavour.flavourNameTwo.text = item1.title
                              binding.flavour.itemCountOnAddDelTwo.text = item1.quantity.toString()
                              flavourId2.element  = item1.id
                              itemCountTwo.element = item1.quantity
                          }else if (item1.weight == 0){
                              binding.flavour.flavourNameOne.text = item1.title
                              binding.flavour.itemCountOnAddDelOne.text = item1.quantity.toString()
                              flavourId1.element  = item1.id
                              itemCountOne.element = item1.quantity

                          }
                      }

                  }
              }
                viewModel.cartItems.value?.let {

                    it.onSimpleCartItem?.customizable_options?.let { filterOption ->
                        filterOption.filterNotNull()
                            .let { customizableOption ->
                                for (customizableOptionValue in customizableOption) {
                                    customizableOptionValue?.let { values ->

                                        values.label?.let { labelInCart ->
                                            if (labelInCart.contains("Chicken", true)) {
                                                item?.onCustomizableCheckboxOption?.checkbox_value?.let { checkboxListValues ->

                                                    for ((index, checkBox) in checkboxListValues.withIndex()) {
                                                        // Only the first two checkbox values are mapped to
                                                        // the two on-screen flavour slots; any further
                                                        // entries are ignored.
                                                        if (index == 0) {
                                                            //FIRST
                                                            var isProductAddedInCart1 = false

                                                            // Default quantity is used until a cart label matches this flavour
                                                            for (productLabelInCart in values.values) {
                                                                // A cart value belongs to this flavour when its
                                                                // label contains the checkbox title, ignoring case,
                                                                // so one title that is a substring of another can
                                                                // match both.
                                                                if (productLabelInCart != null && productLabelInCart.label != null && productLabelInCart.label!!.contains(
                                                                        checkBox?.title.toString(),
                                                                        true
                                                                    )
                                                                ) {
                                                                    Timber.tag("====>Om Cart1")
                                                                        .v(productLabelInCart.label.toString())
                                                                    binding.flavour.flavourNameOne.text =
                                                                        checkBox?.title
                                                                    binding.flavour.itemCountOnAddDelOne.text =
                                                                        productLabelInCart.qty
                                                                            ?: GRp_Count.toString()
                                                                    itemCountOne.element =
                                                                        productLabelInCart.qty?.toInt()
                                                                            ?: GRp_Count
                                                                    flavourId1.element =
                                                                        checkBox?.option_type_id
                                                                            ?: 0

                                                                    // chooseDrink is keyed by option_type_id, so a later
                                                                    // put for the same id replaces the earlier one. A
                                                                    // missing id falls back to key 0 and can collide
                                                                    // with other missing ids.
                                                                    chooseDrink.put(
                                                                        checkBox?.option_type_id
                                                                            ?: 0,
                                                                        SelectedItemDataModel(
                                                                            option_id = item.option_id
                                                                                ?: 0,
                                                                            id = checkBox?.option_type_id
                                                                                ?: 0,
                                                                            title = checkBox?.title
                                                                                ?: "",
                                                                            quantity = productLabelInCart.qty?.toInt()
                                                                                ?: GRp_Count,
                                                                            price = checkBox?.price
                                                                                ?: 0.0,
                                                                            checkBox?.dependency
                                                                                ?: "",
                                                                            checkBox?.sku ?: "",
                                                                            xAction = "ITEMTYPE",
                                                                            weight = 1
                                                                        )
                                                                    )
                                                                    isProductAddedInCart1 =
                                                                        true
                                                                } else if (!isProductAddedInCart1) {
                                                                    binding.flavour.flavourNameOne.text =
                                                                        checkBox?.title
                                                                    // Unlike the count below, this text has no GRp_Count
                                                                    // fallback, so a missing default_qty shows "null"
                                                                    // here while itemCountOne becomes 0.
                                                                    binding.flavour.itemCountOnAddDelOne.text =
                                                                        checkBox?.default_qty?.minus(
                                                                            GRp_Count
                                                                        )
                                                                            .toString()
                                                                    // With no matching cart label, the first flavour
                                                                    // starts at default_qty minus GRp_Count, which is 0
                                                                    // when default_qty is missing. Example: default_qty
                                                                    // 6 and group_qty "6" give 0.
                                                                    itemCountOne.element =
                                                                        (checkBox?.default_qty
                                                                            ?: GRp_Count).minus(
                                                                                GRp_Count
                                                                            )
                                                                    flavourId1.element =
                                                                        checkBox?.option_type_id ?: 0

                                                                    chooseDrink.put(
                                                                        checkBox?.option_type_id ?: 0,
                                                                        SelectedItemDataModel(
                                                                            option_id = item.option_id
                                                                                ?: 0,
                                                                            id = checkBox?.option_type_id
                                                                                ?: 0,
                                                                            title = checkBox?.title
                                                                                ?: "",
                                                                            quantity = (checkBox?.default_qty
                                                                                ?: GRp_Count).minus(
                                                                                    GRp_Count
                                                                                ),
                                                                            price = checkBox?.price
                                                                                ?: 0.0,
                                                                            checkBox?.dependency ?: "",
                                                                            checkBox?.sku ?: "",
                                                                            xAction = "ITEMTYPE",
                                                                            weight = 1
                                                                        )
                                                                    )
                                                                }
                                                            }
                                                        }
                                                        // In edit mode the second flavour defaults to 0
                                                        // instead of GRp_Count when no cart quantity is
                                                        // present.
                                                        if (index == 1) {
                                                            flavourId2.element =
                                                                checkBox?.option_type_id ?: 0
                                                            var isProductAddedInCart2 = false
                                                            for (productLabelInCart in values.values) {
                                                                if (productLabelInCart != null && productLabelInCart.label != null && productLabelInCart.label!!.contains(
                                                                        checkBox?.title.toString(),
                                                                        true
                                                                    )
                                                                ) {
                                                                    Timber.tag("====>Om Cart2")
                                                                        .v(productLabelInCart.label.toString())
                                                                    binding.flavour.flavourNameTwo.text =
                                                                        checkBox?.title
                                                                    binding.flavour.itemCountOnAddDelTwo.text =
                                                                        (productLabelInCart.qty
                                                                            ?: 0).toString()
                                                                    itemCountTwo.element =
                                                                        productLabelInCart.qty?.toInt()
                                                                            ?: 0
                                                                    chooseDrink.put(
                                                                        checkBox?.option_type_id
                                                                            ?: 0,
                                                                        SelectedItemDataModel(
                                                                            option_id = item.option_id
                                                                                ?: 0,
                                                                            id = checkBox?.option_type_id
                                                                                ?: 0,
                                                                            title = checkBox?.title
                                                                                ?: "",
                                                                            quantity = productLabelInCart.qty?.toInt()
                                                                                ?: 0,
                                                                            price = checkBox?.price
                                                                                ?: 0.0,
                                                                            checkBox?.dependency
                                                                                ?: "",
                                                                            checkBox?.sku ?: "",
                                                                            xAction = "ITEMTYPE",
                                                                            weight = 1
                                                                        )
                                                                    )
                                                                    isProductAddedInCart2 =
                                                                        true
                                                                } else if (!isProductAddedInCart2) {
                                                                    binding.flavour.flavourNameTwo.text =
                                                                        checkBox?.title
                                                                    binding.flavour.itemCountOnAddDelTwo.text =
                                                                        (checkBox?.default_qty
                                                                            ?: 0).toString()
                                                                    itemCountTwo.element =
                                                                        checkBox?.default_qty ?: 0
                                                                    flavourId2.element =
                                                                        checkBox?.option_type_id ?: 0
                                                                    chooseDrink.put(
                                                                        checkBox?.option_type_id ?: 0,
                                                                        SelectedItemDataModel(
                                                                            option_id = item.option_id
                                                                                ?: 0,
                                                                            id = checkBox?.option_type_id
                                                                                ?: 0,
                                                                            title = checkBox?.title
                                                                                ?: "",
                                                                            quantity = checkBox?.default_qty
                                                                                ?: 0,
                                                                            price = checkBox?.price
                                                                                ?: 0.0,
                                                                            checkBox?.dependency ?: "",
                                                                            checkBox?.sku ?: "",
                                                                            xAction = "ITEMTYPE",
                                                                            weight = 1
                                                                        )
                                                                    )
                                                                }
                                                            }


                                                        }
                                                    }
                                                    LogInstrumentation.e(
                                                        "chooseDrink_weight_1",
                                                        "chooseDrink_weight_1${chooseDrink}"
                                                    )
                                                    refreshListData()
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                    }
                }

        }else{
            Timber.tag("SIZE- Chicken==>").v(item?.onCustomizableCheckboxOption?.checkbox_value?.size.toString())
            // A new item starts with the first flavour at default_qty, or the full pack when that
            // is missing, and the second flavour at default_qty, or 0.
            item?.onCustomizableCheckboxOption?.checkbox_value?.let {checkBoxtitle ->
                for ((index, checkBox) in item.onCustomizableCheckboxOption!!.checkbox_value!!.withIndex()) {
                    if (index==0){
                        binding.flavour.flavourNameOne.text =  checkBox?.title
                        binding.flavour.itemCountOnAddDelOne.text =  (checkBox?.default_qty?:GRp_Count ).toString()
                        itemCountOne.element = checkBox?.default_qty?:GRp_Count
                        flavourId1.element  = checkBox?.option_type_id?:0
                        // The first flavour is stored with weight 0 here but weight 1 in edit mode
                        // and in the click handlers, which matters to the weight-based restore
                        // from local data above.
                        chooseDrink.put(checkBox?.option_type_id?:0,SelectedItemDataModel(option_id = item.option_id?:0,id = checkBox?.option_type_id?:0, title = checkBox?.title ?:"", quantity = checkBox?.default_qty?:GRp_Count, price = checkBox?.price?:0.0,checkBox?.dependency?:"",checkBox?.sku?:"",xAction = "ITEMTYPE", weight = 0))
                    }
                    if (index==1){
                        binding.flavour.flavourNameTwo.text =  checkBox?.title
                        binding.flavour.itemCountOnAddDelTwo.text =  (checkBox?.default_qty?:0 ).toString()
                        itemCountTwo.element = checkBox?.default_qty?:0
                        flavourId2.element  = checkBox?.option_type_id?:0
                        chooseDrink.put(checkBox?.option_type_id?:0,SelectedItemDataModel(option_id = item.option_id ?: 0,id = checkBox?.option_type_id ?:0, title = checkBox?.title ?:"", quantity =checkBox?.default_qty?:0, price = checkBox?.price?:0.0,checkBox?.dependency?:"",checkBox?.sku?:"",xAction = "ITEMTYPE", weight =1))
                    }
                }
                refreshListData()
            }
        }
        // The counters live in Ref.IntRef holders so the listeners share and change the same
        // values that the setup code wrote.
        binding.flavour.decreaseOne.setOnClickListener {
            if (itemCountOne.element > 0) {
                // The "minus" buttons act only when the two counts already sum to GRp_Count, so a
                // pack that is not fully allocated can only be increased. Example: group_qty "6"
                // with counts 4 and 2 lets decreaseOne drop to 3; at 3 and 2 neither minus button
                // works until a plus button restores the total of 6.
                if ((itemCountOne.element + itemCountTwo.element) == GRp_Count) {
                    itemCountOne.element -= 1
                    binding.flavour.itemCountOnAddDelOne.text = itemCountOne.element.toString()
                    // Button changes store price 0.00 with empty dependency and sku, replacing the
                    // price, dependency and sku taken from the checkbox during setup.
                    chooseDrink.put(
                        flavourId1.element,
                        SelectedItemDataModel(
                            option_id = item.option_id ?: 0,
                            id = flavourId1.element,
                            title = binding.flavour.flavourNameOne.text.toString(),
                            quantity = itemCountOne.element,
                            price = 0.00,
                            "",
                            "", xAction = "ITEMTYPE",
                            weight = 1
                        )
                    )
                    // The price is recalculated before the list is refreshed after every accepted
                    // change.
                    updatePrice()
                    refreshListData()
                }
            }
        }
        binding.flavour.increaseOne.setOnClickListener {

            // Both plus buttons share this cap, so the two counts together never exceed GRp_Count.
            // With GRp_Count 6 and counts 3 and 3, neither increaseOne nor increaseTwo does
            // anything.
            if ((itemCountOne.element + itemCountTwo.element) < GRp_Count) {
                itemCountOne.element += 1
                binding.flavour.itemCountOnAddDelOne.text = itemCountOne.element.toString()
                chooseDrink.put(
                    flavourId1.element,
                    SelectedItemDataModel(
                        option_id = item.option_id ?: 0,
                        id = flavourId1.element,
                        title = binding.flavour.flavourNameOne.text.toString(),
                        quantity = itemCountOne.element,
                        price = 0.00,
                        "",
                        "", xAction = "ITEMTYPE",
                        weight = 1
                    )

                )
                updatePrice()
                refreshListData()
            }
        }
        binding.flavour.decreaseTwo.setOnClickListener {
            if (itemCountTwo.element > 0) {
                if ((itemCountOne.element + itemCountTwo.element) == GRp_Count) {
                    itemCountTwo.element -= 1
                    binding.flavour.itemCountOnAddDelTwo.text = itemCountTwo.element.toString()
                    chooseDrink.put(
                        flavourId2.element,
                        SelectedItemDataModel(
                            option_id = item.option_id ?: 0,
                            id = flavourId2.element,
                            title = binding.flavour.flavourNameTwo.text.toString(),
                            quantity = itemCountTwo.element,
                            price = 0.00,
                            "",
                            "", xAction = "ITEMTYPE",
                            weight = 1
                        )
                    )
                    updatePrice()
                    refreshListData()
                }
            }
        }
        binding.flavour.increaseTwo.setOnClickListener {
            if ((itemCountOne.element + itemCountTwo.element) < GRp_Count) {
                itemCountTwo.element += 1
                binding.flavour.itemCountOnAddDelTwo.text = itemCountTwo.element.toString()
                chooseDrink.put(
                    flavourId2.element,
                    SelectedItemDataModel(
                        option_id = item.option_id ?: 0,
                        id = flavourId2.element,
                        title = binding.flavour.flavourNameTwo.text.toString(),
                        quantity = itemCountTwo.element,
                        price = 0.00,
                        "",
                        "", xAction = "ITEMTYPE",
                        weight = 1
                    )
                )
                updatePrice()
                refreshListData()
            }
        }


    }

}
