package com.cymero.my.views.activity

import android.view.View
import com.cymero.my.GetCartQuery.Customizable_option
import com.cymero.my.GetCartQuery.Item
import com.cymero.my.GetPDPDetailQuery.Option
import com.cymero.my.GetPDPDetailQuery.Product_link
import com.cymero.my.GetPDPDetailQuery.Radio_value
import com.cymero.my.GetPDPDetailQuery.Related_product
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
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.viewmodals.ProductDetailPageViewModal
import com.cymero.my.views.adapter.AddonAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.ConcurrentHashMap
import timber.log.Timber

@AndroidEntryPoint
class ProductDetailPageActivity : BaseActivity(), OnClickOnChooseYourFlavoursInterfaces,
    OnClickOnChooseYourDrinkInterfaces, OnClickOnChooseYourDrinkIsExpandableInterfaces,
    LocationDialogInterfaces, OnClickOnAddOnInterfaces, OnClickOnPWPInterfaces,
    OnProgressStateChanged {

    private lateinit var binding: ProductDetailPageActivityBinding

    lateinit var viewModel: ProductDetailPageViewModal

    private var isCheckedMain = false

    private var mSKUName: String? = null

    private var tag: String? = null
    private var itemName: String? = ""

    private var mUpSizeSpecificData: Option? = null

    private var isGoLargeNotAvailvableKeepEdit: Boolean = false

    private var mSelectedData: MutableList<SelectedItemDataModel> = ArrayList()

    private var chooseDrink: ConcurrentHashMap<Int, SelectedItemDataModel> = ConcurrentHashMap()

    private var chooseUpSize: HashMap<String, Radio_value?> = hashMapOf()

    private fun addons(
        relatedProducts: ArrayList<Related_product>, productLinks: List<Product_link?>?
    ) {

        // Order the related products by the position of their product link
        val sortedRelatedProducts = productLinks?.let { links ->
            links.mapNotNull { productLink ->
                relatedProducts.find { it.sku == productLink?.linked_product_sku }?.let {
                    (productLink?.position ?: Int.MAX_VALUE) to it
                }
            }.sortedBy { it.first }.map { it.second }
        } ?: relatedProducts

        // When nothing is related, the add-on layout is left in its current visibility rather than
        // hidden.
        if (sortedRelatedProducts.isNotEmpty()) {
            binding.addOnMainLayout.visibility = View.VISIBLE
            // The disabled-SKU list is read on each call, so add-ons are re-filtered against the
            // current preference value whenever this runs.
            this@ProductDetailPageActivity.let { context ->
                val diableSku = PreferenceUtill.getDisbledSKU(context)

                val filteredData =
                    if (diableSku.isNullOrEmpty()) sortedRelatedProducts
                    else sortedRelatedProducts.filter { it.sku != null && !diableSku.contains(it.sku!!) }

                // The filtered list is copied into a fresh ArrayList for the adapter.
                val updateFiltered = ArrayList(filteredData)

                binding.addon = AddonAdapter(context, updateFiltered, this@ProductDetailPageActivity)
                binding.addonListItem.adapter = binding.addon
            }
        }
    }

    private fun setSideOrder() {
        // The id is reset first so that, with no side-order options, it stays empty; with several
        // options the last one's id wins.
        viewModel.mSideOrderOptionId.value = ""
        if (!viewModel.optionsideorder.value.isNullOrEmpty()) {
            viewModel.optionsideorder.value?.forEachIndexed { _, option ->
                viewModel.mSideOrderOptionId.value = option.option_id.toString()
                option.onCustomizableCheckboxOption?.checkbox_value?.forEach { checkboxValue ->
                    if (checkboxValue != null) {
                        // Checkbox values are appended without clearing, so repeated calls
                        // accumulate duplicates in the shared list.
                        viewModel.optionsidOrderCheckBoxValue.value?.add(checkboxValue)
                    }

                }
            }
        }
    }

    private fun setUpSizeUI(data: Option?) {
        viewModel.upSizeData.value = hashMapOf()
        val cartRemoveDrinkCheck = mutableListOf<Customizable_option>()
        var selectedRemoveCartData: Customizable_option? =
            Customizable_option("", "", arrayListOf())

        data?.let { option ->

            if (viewModel.isEdit.value == true) {
                // Only a simple cart item is inspected; any other item type yields no cart data
                // and no CONDIMENT option.
                val cartData = (viewModel.cartItems.value as Item?)?.onSimpleCartItem
                cartData?.customizable_options?.takeIf { it.isNotEmpty() }?.let { options ->
                    options.forEach { cartRemoveDrink ->
                        if (cartRemoveDrink != null && cartRemoveDrink.label == "CONDIMENT") {
                            cartRemoveDrinkCheck.add(cartRemoveDrink)
                        }
                    }
                }
            }
            // Only the first CONDIMENT option from the cart is used; with none found (or outside
            // edit mode) this becomes null.
            selectedRemoveCartData =
                if (cartRemoveDrinkCheck.isNotEmpty()) cartRemoveDrinkCheck[0] else null

            val radioVal = option.onCustomizableRadioOption?.radio_value
            checkDefaultUpsize(
                option,
                radioVal,
                selectedRemoveCartData,
                viewModel.mSideOrderOptionId.value ?: ""
            )
            mUpSizeSpecificData = option

            // The upsize section is hidden when a GO LARGE value is disabled
            val isUpsizeVisible = if (checkIsGoLarge(option.onCustomizableRadioOption?.radio_value)) {
                var isGoLargeEnabled = true
                mUpSizeSpecificData!!.onCustomizableRadioOption?.radio_value?.forEach { value ->
                    if (value?.title.equals("GO LARGE", true) && (value?.disabled == "1")) {
                        isGoLargeEnabled = false
                    }
                }
                isGoLargeEnabled
            } else false
            binding.upsizeMainLayout.visibility = if (isUpsizeVisible) View.VISIBLE else View.GONE
            callUpSizeRemainData()
            binding.radio.setOnCheckedChangeListener { radioGroup, isChecked ->
                if (isChecked) {
                    isCheckedMain = true
                    checkedUpsize(
                        option,
                        option.onCustomizableRadioOption?.radio_value,
                        viewModel.mSideOrderOptionId.value ?: ""
                    )
                    // Index 0 of the radio values is treated as the upsized choice; a null or
                    // empty list would make get(0) throw.
                    if (checkIsUpSizeAvailableOrNot(option.option_id ?: 0, true)) {

                        chooseUpSize[(option.option_id ?: 0).toString()] =
                            option.onCustomizableRadioOption?.radio_value?.get(
                                0
                            )

                        // The selected list is rebuilt from chooseDrink so it mirrors the current
                        // drink map rather than accumulating.
                        if (mSelectedData.size > 0) {
                            mSelectedData.clear()
                        }
                        mSelectedData.addAll(chooseDrink.values)
                        callUpSizeRemainData()
                        upsizeAnalytics(mSKUName, itemName)
                    } else {
                        val title = resources.getString(R.string.sorry_the_drink_you_have_selected_is_not_availble_for_upsize)
                        val message = resources.getString(R.string.clear_drink_choices_and_choose_available_upsize_drink)
                        val ok = resources.getString(R.string.yes_clear_choices)
                        val cancel = resources.getString(R.string.keep_choices)
                        // When the chosen drink cannot be upsized, the user decides between
                        // clearing choices and keeping them; the keep path is tracked by
                        // isGoLargeNotAvailvableKeepEdit.
                        showDialog(title, message, ok,cancel)
                    }
                } else {
                    checkIsUpSizeAvailableOrNot(option.option_id ?: 0, false)

                    // Skipped when the user chose to keep drink choices, so unchecking then leaves
                    // the selection untouched.
                    if (!isGoLargeNotAvailvableKeepEdit) {
                        isCheckedMain = false
                        checkedUpsize(
                            option,
                            option.onCustomizableRadioOption?.radio_value,
                            viewModel.mSideOrderOptionId.value ?: ""
                        )
                        // Drinks whose keys appear in availableDrink are removed from chooseDrink;
                        // the ConcurrentHashMap tolerates removal while its own entries are being
                        // iterated.
                        viewModel.availableDrink.value?.map { availableDrink ->
                            chooseDrink.map { innerMap ->
                                if (availableDrink.key == innerMap.key) {
                                    chooseDrink.remove(availableDrink.key)
                                }
                            }
                        }
                        // Unlike the checked branch, mSelectedData is not cleared first, so
                        // entries can repeat after several toggles.
                        mSelectedData.addAll(chooseDrink.values)
                        Timber.tag("TAG").d("chooseDrink=====${chooseDrink.values}")
                        val drinkSize = option.onCustomizableRadioOption?.radio_value?.size ?: 0
                        // Index 1 is the regular-size choice; it is only recorded when at least
                        // two radio values exist, otherwise the previous entry stays.
                        if (drinkSize > 1) {
                            chooseUpSize[option.option_id.toString()] =
                                option.onCustomizableRadioOption?.radio_value?.get(
                                    1
                                )
                        }
                    }

                    if (!isGoLargeNotAvailvableKeepEdit) {
                        callUpSizeRemainData()
                    }
                }
            }
        } ?: run {
            // A null upsize option means the product has no upsize section, so side orders are set
            // up on their own.
            setSideOrderWithoutUpsize()
        }
    }

}
