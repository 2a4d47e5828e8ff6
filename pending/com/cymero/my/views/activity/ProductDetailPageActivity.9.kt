package com.cymero.my.views.activity

import android.annotation.SuppressLint
import android.graphics.Paint
import android.text.Html
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.google.gson.Gson
import com.cymero.my.GetPDPDetailQuery.Data
import com.cymero.my.GetPDPDetailQuery.Item
import com.cymero.my.GetPDPDetailQuery.Option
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
import com.cymero.my.utills.Constants
import com.cymero.my.utills.FirebaseEvent
import com.cymero.my.utills.GAEventSingleton
import com.cymero.my.viewmodals.ProductDetailPageViewModal
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

/**
 * Product detail screen. It fills the name, price, notes and option pickers from one
 * product-detail response and acts as the listener for the option, add-on and progress callbacks
 * it implements.
 */
@AndroidEntryPoint
class ProductDetailPageActivity : AppCompatActivity(), OnClickOnChooseYourFlavoursInterfaces,
    OnClickOnChooseYourDrinkInterfaces, OnClickOnChooseYourDrinkIsExpandableInterfaces,
    LocationDialogInterfaces, OnClickOnAddOnInterfaces, OnClickOnPWPInterfaces,
    OnProgressStateChanged {
    private var itemDetails: Item? = null
    private var upSizeOptions: List<Option?>? = null
    private lateinit var binding: ProductDetailPageActivityBinding
    private lateinit var viewModel: ProductDetailPageViewModal
    private var flagCategoryPromo = true
    /**
     * Maps an option sort_order to the option ids that share it. It is rebuilt on every response
     * and kept ordered by that comparator.
     */
    private var sortedListOrder: MutableMap<Int?, MutableList<Int?>?> = mutableMapOf()


    private var mSKUName: String? = null
    private var tag: String? = null
    private var title: String? = null
    private var expandableDrinks: MutableList<Option?>? = null
    private var itemName: String? = null
    private val mandatoryList: ArrayList<String> = ArrayList()

    @SuppressLint("SetTextI18n")
    fun onSuccess(data: Data?) {
        // The view is recorded only when at least one item came back, and only for the first item.
        if (!data?.products?.items.isNullOrEmpty()) {
            callSenseiApiToRecordView(data?.products?.items!![0])
        }
        Timber.tag("TAG")
            .v("PDP Response==" + Gson().toJson(data))
        if (data?.products != null) {
            if (data.products?.items != null) {
                val listDiv: MutableList<Int> = mutableListOf()
                // Cleared first so that a repeated response does not add its ids to the groups
                // left by an earlier one.
                sortedListOrder.clear()
                if (data.products?.items!!.isNotEmpty()) {
                    data.products?.items!![0]?.onCustomizableProductInterface?.let { listRes ->
                        listRes.options?.forEach { item ->
                            item?.let {
                                // A missing sort_order or option_id becomes 0, so all such options
                                // fall into the same group under key 0.
                                val order = it.sort_order ?: 0
                                val id = it.option_id ?: 0
                                if (sortedListOrder.containsKey(order)) {
                                    sortedListOrder[order]?.add(id)
                                } else {
                                    sortedListOrder[order] = mutableListOf(id)
                                }
                            }
                        }
                    }

                    // toMap keeps the order of the sorted pairs, so iterating the map follows the
                    // comparator's order rather than insertion order.
                    sortedListOrder =
                        sortedListOrder.toList()
                            .sortedWith(ProductDetailPageActivityOnSuccessInlinedSortedByClosure())
                            .toMap().toMutableMap()

                    if (data.products?.items!![0] != null) {
                        itemDetails = data.products?.items!![0]
                        if (itemDetails != null) {
                            itemName = itemDetails?.name
                            updateBannerImage()
                            binding.name.text = itemDetails?.name
                            // This tag means the product is opened for reward redemption. In that
                            // mode add-ons are hidden and the price shows as points.
                            if (tag != "RewardTermsAndConditionDialogFragment") {
                                viewModel.relatedProduct.value =
                                    data.products?.items!![0]?.related_products as ArrayList<Related_product>?
                                addons(
                                    data.products?.items!![0]?.related_products as ArrayList<Related_product>,
                                    data.products?.items!![0]?.product_links
                                )

                            } else {
                                binding.addOnMainLayout.visibility = View.GONE
                            }
                            // Only an empty string hides the description. A null html takes the
                            // else branch.
                            if (itemDetails?.description?.html == "") {
                                binding.subItems.visibility = View.GONE
                            } else {
                                binding.subItems.text =
                                    Html.fromHtml(itemDetails?.description?.html).toString()

                            }

                            if (itemDetails?.product_note.isNullOrEmpty()) {
                                binding.note.visibility = View.GONE

                            } else {
                                binding.note.visibility = View.VISIBLE
                                binding.note.text = itemDetails?.product_note
                            }

                            if (itemDetails?.upgrade_note.isNullOrEmpty()) {
                                binding.smallNote.visibility = View.GONE

                            } else {
                                binding.smallNote.visibility = View.VISIBLE
                                binding.smallNote.text = itemDetails?.upgrade_note

                            }
                            // Despite the names, discount is the final price and discount1 is the
                            // regular price. A missing value counts as 0.0.
                            val discount: Double =
                                itemDetails?.price_range?.maximum_price?.final_price?.value ?: 0.0
                            val discount1: Double =
                                itemDetails?.price_range?.maximum_price?.regular_price?.value ?: 0.0
                            val pointSpecial = itemDetails?.reward_catalog?.special_reward_point
                            var point = itemDetails?.reward_catalog?.reward_point ?: 0
                            if (tag == "RewardTermsAndConditionDialogFragment") {
                                // The special point value is used only when it is positive and
                                // lower than the normal one. For example, 500 normal and 300
                                // special shows "300 pts"; a special of 0 or 600 keeps "500 pts".
                                if (pointSpecial != null && pointSpecial > 0 && pointSpecial < point) {
                                    point = pointSpecial
                                }
                                binding.discountedPrice.text = "$point pts"
                                binding.price.visibility = View.GONE
                                flagCategoryPromo = false
                            } else if (discount < discount1) {
                                binding.discountedPrice.text =
                                    "${getString(R.string.currency_code)}${
                                        String.format(
                                            "%.2f", itemDetails?.price_range?.maximum_price?.final_price?.value ?: 0.0
                                        )
                                    }"
                                binding.price.text =
                                    "${getString(R.string.currency_code)}${
                                        String.format(
                                            "%.2f", itemDetails?.price_range?.maximum_price?.regular_price?.value ?: 0.0
                                        )
                                    }"
                                binding.price.paintFlags =
                                    binding.price.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                binding.price.visibility = View.VISIBLE
                            } else {
                                binding.discountedPrice.text =
                                    "${getString(R.string.currency_code)}${
                                        String.format(
                                            "%.2f", itemDetails?.price_range?.maximum_price?.regular_price?.value ?: 0.0
                                        )
                                    }"
                                binding.price.visibility = View.GONE
                                flagCategoryPromo = false
                            }
                            // Previously chosen options are restored only when the screen is
                            // editing an existing selection.
                            if (viewModel.isEdit.value == true) {  //  edit
                                checkCustomizableOptions(itemDetails?.onCustomizableProductInterface?.options)

                            }
                            if (!data.products?.items!![0]?.promo_tags.isNullOrEmpty()) {
                                updatePromoTagsData(data.products?.items!![0]?.promo_tags)
                            }
                            upSizeOptions = itemDetails?.onCustomizableProductInterface?.options
                            upSizeOptions?.forEach {
                                // Every required option except the upsize one is listed by its
                                // option_id as a string, to be checked before the item can be
                                // added.
                                if (it != null && it.required == true && it.div_class != "optionupsize") {
                                    mandatoryList.add(it.option_id.toString())
                                }
                            }
                            upSizeOptions?.let { optionsList ->
                                for (i in optionsList.indices) {
                                    Timber.tag("TAG: TITLE CHICKEN===").v(upSizeOptions!![i]?.title!!)
                                    if (!upSizeOptions!![i]?.div_class.equals("optionimage")) {
                                        // A checkbox option with no div_class is a flavour choice.
                                        // It gets the simple picker when it has at most two values
                                        // and the full flavour list otherwise.
                                        if (upSizeOptions!![i]?.div_class == "" && upSizeOptions!![i]?.div_class != "collapse" && upSizeOptions!![i]?.div_class != "optionupsize" && upSizeOptions!![i]?.__typename.equals("CustomizableCheckboxOption")) {
                                            val optionsize =
                                                upSizeOptions!![i]?.onCustomizableCheckboxOption?.checkbox_value?.size
                                                    ?: 0
                                            if (optionsize <= 2) {
                                                flavourChooseSetUp(upSizeOptions!![i])
                                                continue
                                            }
                                            chooseFlavour(upSizeOptions!![i])
                                            continue
                                        } else if (upSizeOptions!![i]?.div_class == "optionsauceselection" && upSizeOptions!![i]?.div_class != "collapse" && upSizeOptions!![i]?.div_class != "optionupsize" && upSizeOptions!![i]?.__typename.equals("CustomizableCheckboxOption")) {
                                            chooseFlavour(upSizeOptions!![i])
                                            continue
                                        } else if (!upSizeOptions!![i]?.div_class.equals("optionsauceselection") &&
                                            !upSizeOptions!![i]?.div_class.equals("collapse") &&
                                            !(upSizeOptions!![i]?.div_class.equals("") && upSizeOptions!![i]?.__typename.equals("CustomizableRadioOption"))
                                        ) {
                                            // Side orders are recognised either by div_class or by
                                            // a title containing "SIDE ORDER" in any case.
                                            if (upSizeOptions!![i]?.div_class.equals("optionsideorder") ||
                                                upSizeOptions!![i]?.title!!.contains(
                                                    "SIDE ORDER",
                                                    true
                                                )
                                            ) {
                                                upSizeOptions!![i]?.let {
                                                    viewModel.optionsideorder.value?.add(it)
                                                }
                                                continue
                                            } else if (
                                                upSizeOptions!![i]?.div_class.equals("optionupsize") ||
                                                (upSizeOptions!![i]?.title).equals(
                                                    "CONDIMENT",
                                                    true
                                                )
                                            ) {
                                                upSizeOptions!![i]
                                                // Each match overwrites the previous one, so only
                                                // the last upsize or condiment option in the list
                                                // reaches setUpSizeUI.
                                                viewModel.setUpSizeData.value = upSizeOptions!![i]
                                            }
                                        } else {
                                            // sauce selections, collapsible options and plain radio options
                                            expandableDrinks?.add(upSizeOptions!![i])
                                            upSizeOptions!![i]?.option_id?.let { divData ->
                                                listDiv.add(divData)
                                            }
                                            listDiv.forEach { listData ->
                                                Timber.tag("TAG: Sequencing Issue")
                                                    .v(listData.toString())
                                            }
                                        }
                                    }
                                }
                                // The drink, side-order and upsize sections are built once, after
                                // every option has been sorted into its group.
                                chooseYourDrinkExpandable(expandableDrinks)

                                setSideOrder()
                                setUpSizeUI(viewModel.setUpSizeData.value)
                            }
                            // Runs only when a first item exists, so the total reflects the price
                            // and options set above.
                            updatePrice()
                        } else {
                            // A response without a usable first item closes the screen.
                            finish()
                        }

                    } else {
                        finish()
                    }
                } else {
                    finish()
                }

                // The analytics calls run even when a branch above has already called finish(). In
                // that case itemDetails may be null and the name and price are sent as null.
                GAEventSingleton.getInstance().logGAEvent(
                    baseContext, FirebaseEvent.pdpViewPage, bundleOf(
                        "item_id" to mSKUName,
                        "item_name" to itemDetails?.name,
                        "item_price" to itemDetails?.price_range?.maximum_price?.final_price?.value,
                        "item_category" to Constants.CATEGORY_NAME
                    )
                )
                openPDP(itemDetails?.price_range?.maximum_price?.final_price?.value, mSKUName, itemDetails?.name)

                viewItem(itemDetails?.price_range?.maximum_price?.final_price?.value, mSKUName, itemDetails?.name)
                viewItemFacebookStandard(
                    itemDetails?.price_range?.maximum_price?.final_price?.value,
                    mSKUName,
                    itemDetails?.name
                )
                viewItemFacebookDelOrSelfcollect(
                    itemDetails?.price_range?.maximum_price?.final_price?.value,
                    mSKUName,
                    itemDetails?.name
                )

            } else {
                finish()
            }
        }

        // These run whether or not the response held any products.
        checkAllRequiredIdDone()
        addQuantityUsingIncreaseDecrease()

        // The deal popup appears only when the promotion has a non-empty description and a title.
        if (viewModel.promotionData.value != null && !viewModel.promotionData.value!!.description.isNullOrEmpty()) {
            val title: String? = viewModel.promotionData.value?.title

            if (title != null) {
                try {
                    // The label and the body of the popup both use the promotion description.
                    val lableText = viewModel.promotionData.value!!.description ?: ""
                    val description = viewModel.promotionData.value!!.description ?: ""
                    val couponCode = viewModel.promotionData.value!!.couponCode ?: ""
                    openDealsInfoPopUp(
                        title,
                        lableText,
                        description,
                        couponCode,
                        itemDetails?.price_range?.maximum_price?.final_price?.value
                    )
                } catch (e: Exception) {

                }

            }


        }
    }

}
