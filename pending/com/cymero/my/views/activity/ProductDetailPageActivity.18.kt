package com.cymero.my.views.activity

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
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
import com.cymero.my.viewmodals.ProductDetailPageViewModal
import com.cymero.my.views.adapter.DrinkExpandableAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap

@AndroidEntryPoint
class ProductDetailPageActivity : AppCompatActivity(),
    OnClickOnChooseYourFlavoursInterfaces, OnClickOnChooseYourDrinkInterfaces,
    OnClickOnChooseYourDrinkIsExpandableInterfaces,
    LocationDialogInterfaces, OnClickOnAddOnInterfaces,
    OnClickOnPWPInterfaces,
    OnProgressStateChanged {


    private lateinit var binding: ProductDetailPageActivityBinding
    private var itemDetails: GetPDPDetailQuery.Item? = null
    lateinit var viewModel: ProductDetailPageViewModal

    private var isCheckedMain: Boolean = false
    private var isGoLargeNotAvailvableKeepEdit: Boolean = false
    private var expandableDrinks: List<GetPDPDetailQuery.Option>? = null

    private var isLocalDBData = false
    private var expandableData: ArrayList<Boolean> = ArrayList()
    private var isCheckOptionDone: Boolean = false
    private var mSelectedData: MutableList<SelectedItemDataModel> = ArrayList()
    /**
     * Selected drinks keyed by option group position; a later pick for the same position replaces
     * the earlier one.
     */
    private var chooseDrink: ConcurrentHashMap<Int, SelectedItemDataModel> = ConcurrentHashMap()
    /**
     * Snapshot restored into chooseDrink when a click happens while editing.
     */
    private var chooseDrink1: LinkedHashMap<Int, SelectedItemDataModel> = LinkedHashMap()


    // UpdateSideOrderCheckBox
    private fun updateSideOrder(
        optionId: String,
        optionTypeId: String,
        mSideOrderOptionId: String
    ) {
        // Collects side-order values that either have no dependency or whose dependency string
        // contains both the option id and option type id.
        val sideOrderDataData = ArrayList<GetPDPDetailQuery.Checkbox_value>()

        viewModel.optionsidOrderCheckBoxValue.value?.forEach {
            if (!it.dependency.isNullOrEmpty()) {
                if (it.dependency.contains(optionId) &&
                    it.dependency.contains(optionTypeId)
                ) {
                    sideOrderDataData.add(it)
                }
            } else {
                sideOrderDataData.add(it)
            }
        }
        if (sideOrderDataData.isNotEmpty()) {
            // Keys are list indexes from 0, so they overwrite earlier chooseDrink entries at the
            // same positions; mSideOrderOptionId must be a numeric string or toInt() throws.
            sideOrderDataData.forEachIndexed { index, sideOrder ->
                chooseDrink[index] = SelectedItemDataModel(
                    mSideOrderOptionId.toInt(),
                    sideOrder.option_type_id ?: 0,
                    sideOrder.title ?: "",
                    sideOrder.default_qty ?: 1,
                    0.0,
                    sideOrder.dependency ?: "",
                    sideOrder.sku.toString(), "ITEMTYPE", 2
                )
            }

        }
        Log.e("chooseDrink_weight_2_", "chooseDrink_weight_2_" + chooseDrink)

        refreshListData()

    }

    private fun callUpSizeRemainData() {
        updatePrice()
        var defaultExpand = 1
        val upSizeDataValue1 = ArrayList<String>()
        // Without a size from the view model, a single expanded group is built.
        viewModel.size.value?.let { defaultExpand = it }
        // Reuses the existing flag list when present, so it must already hold at least
        // viewModel.size entries or indexing throws; only the first group starts expanded. For
        // example size 3 gives [true, false, false].
        if (expandableData.size > 0) {
            for (i in 0 until defaultExpand) {
                expandableData[i] = (i == 0)
            }
        } else {
            for (i in 0 until defaultExpand) {
                expandableData.add(i == 0)
            }
        }
        // Flattens the upsize map into alternating key and value strings, e.g. {1=2} becomes ["1",
        // "2"].
        viewModel.upSizeData.value?.forEach {
            upSizeDataValue1.add(it.key.toString())
            upSizeDataValue1.add(it.value.toString())
        }
        binding.chooseDrinkLayout.visibility = View.VISIBLE
        binding.drinkExpandAdapter = DrinkExpandableAdapter(
            this@ProductDetailPageActivity,
            expandableDrinks?.sortedWith(ProductDetailPageActivityCallUpSizeRemainDataInlinedSortedByClosure())?.toMutableList(),
            this@ProductDetailPageActivity,
            RuleSizeUpDataModel(
                isCheckedMain,
                upSizeDataValue1
            ),
            expandableData,
            this@ProductDetailPageActivity,
            mSelectedData as ArrayList<SelectedItemDataModel>
        )
        binding.drinkListItem.adapter = binding.drinkExpandAdapter
        checkAllRequiredIdDone()
    }

    /**
     * Tries to switch each selected drink's size, keeping only a zero-price variant of the same
     * option; returns false when a swapped title matched no free drink. An empty chooseDrink
     * returns true.
     */
    private fun checkIsUpSizeAvailableOrNot(optionId: Int, isUpSizeIsTrue: Boolean): Boolean {
        var outOfStockTest = false
        if (chooseDrink.size > 0) {
            chooseDrink.forEach { (key, selectedItemDataModel) ->
                if (viewModel.availableDrink.value!!.containsKey(key)) {
                    var updatedTitle = ""
                    // replace() swaps every matching letter in the title, not only the size
                    // marker, so "(R)" to "(L)" also changes any other capital R in the name.
                    if (chooseDrink[key]!!.title.contains("(R)")) {
                        updatedTitle = if (isUpSizeIsTrue) {
                            chooseDrink[key]!!.title.replace("R", "L")
                        } else {
                            chooseDrink[key]!!.title.replace("L", "R")
                        }
                    } else if (chooseDrink[key]!!.title.contains("(M)")) {
                        updatedTitle = if (isUpSizeIsTrue) {
                            chooseDrink[key]!!.title.replace("M", "L")
                        } else {
                            chooseDrink[key]!!.title.replace("L", "M")
                        }
                    } else if (chooseDrink[key]!!.title.contains("(L)")) {
                        updatedTitle = if (isUpSizeIsTrue) {
                            // Already large: upsizing keeps the title, so it must still match a
                            // free entry to count as available.
                            chooseDrink[key]!!.title.replace("L", "L")
                        } else {
                            chooseDrink[key]!!.title.replace("L", "M")
                        }
                    }
                    if (updatedTitle.isNotEmpty()) {
                        for (optionAvailableDrink in viewModel.availableDrink.value!!.getValue(key)) {
                            // Overwritten on every entry and every key, so the result reflects
                            // only the last comparison made, not whether all drinks were found.
                            outOfStockTest = optionAvailableDrink?.title.equals(updatedTitle)
                            if (outOfStockTest &&
                                optionAvailableDrink?.price == 0.0
                            ) {

                                // The matched free variant replaces the selection with quantity 1
                                // and type code 3, marking it as a size-swapped drink.
                                chooseDrink[key] =
                                    SelectedItemDataModel(
                                        key,
                                        optionAvailableDrink.option_type_id!!,
                                        updatedTitle,
                                        1,
                                        optionAvailableDrink.price,
                                        optionAvailableDrink.dependency ?: "",
                                        optionAvailableDrink.sku.toString(),
                                        "ITEMTYPE",
                                        3
                                    )
                                // Stops at the first free exact match, leaving outOfStockTest true
                                // for this key.
                                break
                            }
                        }
                    }

                }

            }
        } else {
            outOfStockTest = true
        }
        // A successful swap clears the keep-edit flag for an unavailable large size.
        if (outOfStockTest) {
            isGoLargeNotAvailvableKeepEdit = false
        }


        return outOfStockTest
    }

    private fun updateBannerImage() {

        // Red Strip Color in Center
        binding.redStripe.visibility = View.VISIBLE

        binding.shimmerHeroImage.startShimmer()

        // small_image may be null and still load; the listener only stops the shimmer, and both
        // callbacks return false so Glide still handles the result itself.
        Glide.with(this)
            .load(itemDetails!!.small_image?.url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?, model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.shimmerHeroImage.hideShimmer()
                    binding.promotionLitItemImage.setBackgroundColor(
                        Color.TRANSPARENT
                    )
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable, model: Any,
                    target: Target<Drawable>?, dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.shimmerHeroImage.hideShimmer()
                    binding.promotionLitItemImage.setBackgroundColor(
                        Color.TRANSPARENT
                    )
                    return false
                }
            }).into(binding.promotionLitItemImage)
    }

    override fun onClick(
        parentPos: Int,
        childPos: Int,
        selectedItemDataModel: SelectedItemDataModel,
        click: Boolean
    ) {
        // The previous selection list is cleared on every click before the drink map changes.
        if (mSelectedData.size > 0) {
            mSelectedData.clear()
        }
        Log.e("chooseDrink_parentPos", "chooseDrink_parentPos" + parentPos)
        Log.e("chooseDrink_onclick", "chooseDrink_onclick" + chooseDrink)
        viewModel.isEdit.value?.let {

            if (it) {
                // In edit mode, a real click restores chooseDrink from the saved chooseDrink1
                // snapshot before applying this choice and stops treating the data as
                // local-database data.
                if (click && chooseDrink1.isNotEmpty()) {
                    isLocalDBData = false
                    chooseDrink.clear()
                    chooseDrink.putAll(chooseDrink1)
                    chooseDrink[parentPos] = selectedItemDataModel
                    refreshListData()
                } else {
                    chooseDrink[parentPos] = selectedItemDataModel
                    refreshListData()
                }

            } else {
                chooseDrink[parentPos] = selectedItemDataModel
                refreshListData()
            }
        } ?: run {
            // With no edit state yet, the click is treated as a normal selection.
            chooseDrink[parentPos] = selectedItemDataModel
            refreshListData()
        }
        Log.e("chooseDrink_onclick_1", "chooseDrink_onclick_1" + chooseDrink)
        // Required-option checks and price run after the map update so they see the new choice.
        checkAllRequiredIdDone()
        updatePrice()
    }


}
