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
import com.cymero.my.modals.FlavoursDataModel
import com.cymero.my.modals.SelectedItemDataModel
import com.cymero.my.viewmodals.ProductDetailPageViewModal
import com.cymero.my.views.adapter.ChooseYourFlavoursAdapter
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONArray
import timber.log.Timber
import java.util.concurrent.ConcurrentHashMap

@AndroidEntryPoint
class ProductDetailPageActivity :
    BaseActivity(),
    OnClickOnChooseYourFlavoursInterfaces,
    OnClickOnChooseYourDrinkInterfaces,
    OnClickOnChooseYourDrinkIsExpandableInterfaces,
    LocationDialogInterfaces,
    OnClickOnAddOnInterfaces,
    OnClickOnPWPInterfaces,
    OnProgressStateChanged {

    private lateinit var binding: ProductDetailPageActivityBinding
    private var key = 0
    private var maxValue = 0
    lateinit var viewModel: ProductDetailPageViewModal
    private var sortedListOrder: MutableMap<Int, List<Int>> = mutableMapOf()
    private var title: String? = null
    private var flavourDataList: ArrayList<FlavoursDataModel> = ArrayList()
    private lateinit var flavourMainDataList: ArrayList<GetPDPDetailQuery.Checkbox_value?>
    private var mSelectedData: MutableList<SelectedItemDataModel> = ArrayList()
    private var chooseDrink: ConcurrentHashMap<Int, SelectedItemDataModel> = ConcurrentHashMap()

    /**
     * Fills the flavour picker for one option. The option must be non-null, because the code
     * dereferences it with !! further down.
     */
    private fun chooseFlavour(option: GetPDPDetailQuery.Option?) {
        val listItemQty = ArrayList<Int>()
        binding.flavourParentLayout.visibility = View.VISIBLE
        binding.chooseListRecyclerView.visibility = View.VISIBLE

        if (!option?.group_qty.isNullOrEmpty()) {
            binding.flavourPack.text =
                getString(R.string.pack, option?.group_qty)
        }

        if (option!!.description != null) {
            // The description is read as JSON array text, and only the "description" field of the
            // first object is shown. Text that is not an array, or lacks that key, throws
            // JSONException.
            val description = JSONArray(option.description).getJSONObject(0)
            binding.chooseFlavourText.text = description.getString("description")
        } else {
            binding.chooseFlavourText.text = option.title
        }

        // group_qty is the number of flavours the user must pick. A null value falls back to 1,
        // but non-numeric text throws NumberFormatException.
        maxValue = option.group_qty?.toInt() ?: 1

        if (option.onCustomizableCheckboxOption?.checkbox_value != null) {
            if (viewModel.isEdit.value == true) {
                for (item in option.onCustomizableCheckboxOption.checkbox_value) {
                    flavourDataList.add(
                        FlavoursDataModel(
                            item?.title,
                            item?.option_type_id,
                            item?.price,
                            item?.default_qty,
                            0,
                            maxValue,
                            item?.sku
                        )
                    )  // for edit
                }
                // listItemQty runs parallel to flavourDataList and starts with one zero per
                // flavour, so its indices line up with the adapter rows.
                for (model in flavourDataList) {
                    listItemQty.add(0)
                }

                // Restore the sauce quantities already in the cart item being edited
                flavourDataList.forEachIndexed { index, listItem ->
                    viewModel.cartItems.value.let {
                        // Matching is by substring. Any "Sauce" option value whose label contains
                        // the flavour title sets that flavour's quantity, and a missing qty counts
                        // as 0.
                        it?.onSimpleCartItem.let { cartItem ->
                            if (cartItem?.customizable_options?.isNotEmpty() == true) {
                                cartItem.customizable_options.forEachIndexed { ic, listCustomizableOptions ->
                                    if (listCustomizableOptions?.label?.contains("Sauce", true) == true) {
                                        listCustomizableOptions.values.forEach { listValues ->
                                            if (listValues?.label?.contains(listItem.title.toString()) == true) {
                                                listItemQty[index] = listValues.qty?.toInt()?:0
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Restored quantities go through the same bookkeeping as a user click, so the
                    // selected list and the add-to-cart button reflect the cart item being edited.
                    onFlavourClickEdit(
                        position = index,
                        selectedItemDataModel = SelectedItemDataModel(
                            parentId = option.option_id?:0,
                            id = listItem.option_type_id!!,
                            flavourItemTitle = listItem.title!!,
                            quantity = listItemQty[index],
                            price = listItem.price ?: 0.0,
                            "",
                            skuId = listItem.sku ?: "",
                            type = "ITEMTYPE",
                            layoutId = 2
                        ),
                        listItem2 = flavourDataList[index],
                        maxLocalValue = maxValue
                    )
                }

            } else {
                for (item in option.onCustomizableCheckboxOption.checkbox_value) {
                    flavourDataList.add(
                        FlavoursDataModel(
                            item?.title,
                            item?.option_type_id,
                            item?.price,
                            item?.default_qty,
                            0,
                            maxValue,
                            item?.sku
                        )
                    )
                }
                for (model in flavourDataList) {
                    listItemQty.add(0)
                }
            }

            binding.chooseListRecyclerView.setHasFixedSize(true)
            // This cast succeeds only if the query returned an ArrayList at runtime. Any other
            // list type throws ClassCastException.
            flavourMainDataList =
                (option.onCustomizableCheckboxOption.checkbox_value) as ArrayList<GetPDPDetailQuery.Checkbox_value?>
            // lastIndex receives maxValue, the pick limit, and listItemQty supplies the starting
            // count for each row.
            binding.flavourAdapter = ChooseYourFlavoursAdapter(
                layoutViewId = option.option_id,
                context = this,
                chooseYourFlavourListInterface = this,
                mainItemData = flavourDataList,
                lastIndex = maxValue,
                listItemQty = listItemQty
            )
            binding.chooseListRecyclerView.adapter = binding.flavourAdapter
        }
    }

    /**
     * Does the same bookkeeping as onFlavourClick, but is called directly while restoring an
     * edited cart item rather than from the adapter.
     */
    fun onFlavourClickEdit(
        position: Int,
        selectedItemDataModel: SelectedItemDataModel,
        listItem2: FlavoursDataModel,
        maxLocalValue: Int
    ) {

        // mSelectedData is rebuilt from chooseDrink on every call, so it never keeps entries from
        // earlier clicks.
        if (mSelectedData.size > 0)
            mSelectedData.clear()
        Timber.tag("Sizeeeee").v(position.toString())
        val visibleDataCount = mutableSetOf<SelectedItemDataModel>()
        // A quantity of 0 removes the entry, so chooseDrink only holds non-zero picks. It is keyed
        // by option_type_id, so a repeat click on the same flavour replaces the earlier entry
        // instead of adding a second one.
        if (selectedItemDataModel.quantity == 0) {
            chooseDrink.remove(selectedItemDataModel.id)
        } else {
            chooseDrink[selectedItemDataModel.id] = selectedItemDataModel
        }
        key = selectedItemDataModel.id

        // When every quantity is zero, the selected-items adapter is not refreshed and keeps
        // showing its previous list.
        if (chooseDrink.values.filter { it.quantity != 0 }.isNotEmpty()) {
            mSelectedData.addAll(chooseDrink.values.filter { it.quantity != 0 })
            binding.selectedProductDataAdapter?.updateSelectedList(
                true,
                mSelectedData,
                sortedListOrder
            )
        }

        // The sum counts only entries that share the clicked item's parentId. For example, with a
        // limit of 2, the check can run only once that sum reaches exactly 2.
        var count = 0
        for (listItem in mSelectedData) {
            if (listItem.parentId == selectedItemDataModel.parentId) {
                count += selectedItemDataModel.quantity
            }
        }

        // Only an exact match with the limit leads to the required-options check. Any other total
        // greys out the add-to-cart button and makes it unclickable.
        if (count == maxLocalValue) {
            checkAllRequiredIdDone()
        } else {
            binding.addToCartButton.apply {
                setBackgroundResource(R.drawable.grey_button_disabled)
                isClickable = false
            }
        }
    }

    override fun onFlavourClick(
        position: Int,
        selectedItemDataModel: SelectedItemDataModel,
        listItem2: FlavoursDataModel,
        maxLocalValue: Int
    ) {
        if (mSelectedData.size > 0)
            mSelectedData.clear()
        Timber.tag("Sizeeeee").v(position.toString())
        val visibleDataCount = mutableSetOf<SelectedItemDataModel>()
        // A quantity of 0 removes the entry, so chooseDrink only holds non-zero picks keyed by id.
        if (selectedItemDataModel.quantity == 0) {
            chooseDrink.remove(selectedItemDataModel.id)
        } else {
            chooseDrink[selectedItemDataModel.id] = selectedItemDataModel
        }
        key = selectedItemDataModel.id

        if (chooseDrink.values.filter { it.quantity != 0 }.isNotEmpty()) {
            mSelectedData.addAll(chooseDrink.values.filter { it.quantity != 0 })
            binding.selectedProductDataAdapter?.updateSelectedList(
                true,
                mSelectedData,
                sortedListOrder
            )
        }

        var count = 0
        for (listItem in mSelectedData) {
            if (listItem.parentId == selectedItemDataModel.parentId) {
                count += selectedItemDataModel.quantity
            }
        }

        // Only an exact match with the limit leads to the required-options check. Any other total
        // disables the add-to-cart button.
        if (count == maxLocalValue) {
            checkAllRequiredIdDone()
        } else {
            binding.addToCartButton.apply {
                setBackgroundResource(R.drawable.grey_button_disabled)
                isClickable = false
            }
        }
    }


    override fun onFlavourNotify(list: ArrayList<Int>) {
        // Notifying the adapter while the RecyclerView is computing a layout is not allowed, so
        // the update is posted to run afterwards. A call that arrives during a layout pass is
        // dropped.
        if (!binding.chooseListRecyclerView.isComputingLayout) {
            binding.chooseListRecyclerView.post {
                binding.flavourAdapter?.updateDataNotify(list)
            }
        }
    }
}
