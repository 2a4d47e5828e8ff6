package com.cymero.my.views.activity

import android.view.View
import androidx.core.os.bundleOf
import com.apollographql.apollo3.api.Optional
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.cymero.my.GetAllPromoTagQuery
import com.cymero.my.GetCartQuery
import com.cymero.my.GetPDPDetailQuery
import com.cymero.my.R
import com.cymero.my.data.room.AddCartEntity
import com.cymero.my.databinding.ProductDetailPageActivityBinding
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnClickOnAddOnInterfaces
import com.cymero.my.interfaces.OnClickOnChooseYourDrinkInterfaces
import com.cymero.my.interfaces.OnClickOnChooseYourDrinkIsExpandableInterfaces
import com.cymero.my.interfaces.OnClickOnChooseYourFlavoursInterfaces
import com.cymero.my.interfaces.OnClickOnPWPInterfaces
import com.cymero.my.interfaces.OnProgressStateChanged
import com.cymero.my.modals.SelectedItemDataModel
import com.cymero.my.type.CartItemInput
import com.cymero.my.type.SimpleProductCartItemInput
import com.cymero.my.utills.Constants
import com.cymero.my.utills.FirebaseEvent
import com.cymero.my.utills.GAEventSingleton
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.changeLocalizationPopup
import com.cymero.my.viewmodals.ProductDetailPageViewModal
import com.cymero.my.views.adapter.SelectedAddOnProductDataAdapter
import com.cymero.my.views.adapter.SelectedPWPProductDataAdapter
import com.cymero.my.views.adapter.SelectedProductDataAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.util.LinkedHashMap
import java.util.Locale
import kotlin.math.roundToInt
import timber.log.Timber

@AndroidEntryPoint
class ProductDetailPageActivity : BaseActivity(), OnClickOnChooseYourFlavoursInterfaces,
    OnClickOnChooseYourDrinkInterfaces, OnClickOnChooseYourDrinkIsExpandableInterfaces,
    LocationDialogInterfaces, OnClickOnAddOnInterfaces, OnClickOnPWPInterfaces,
    OnProgressStateChanged {
    private lateinit var binding: ProductDetailPageActivityBinding

    lateinit var viewModel: ProductDetailPageViewModal
    private var itemDetails: GetPDPDetailQuery.Item? = null
    private var mUpSizeSpecificData: GetPDPDetailQuery.Option? = null
    private lateinit var mUpsizeSelected: SelectedItemDataModel
    private var isLocalDBData = false
    private var key = 0
    private var sortedListOrder: MutableMap<Int, List<Int>> = mutableMapOf()

    private var mSKUName: String? = null
    private var tag: String? = null


    private var isRecommended = false
    private var finalproductKey: String? = null

    private var title: String? = null

    private var itemName: String? = null

    private var chooseUpSize: HashMap<String, GetPDPDetailQuery.Radio_value?> = HashMap()

    /**
     * Reads the saved cart and promo data, sets up the button labels and adapters,
     * and handles the add-to-cart click.
     */
    private fun loadData() {
        val cardID = PreferenceUtill.getCardID(this@ProductDetailPageActivity)
        if (!cardID.isNullOrEmpty()) {
            getViewModelHome().cartID.value = cardID
        }
        val promoTag = PreferenceUtill.getPromoTag(this@ProductDetailPageActivity)
        if (!promoTag.isNullOrEmpty()){
            try {
                val pormoTag = Gson().fromJson(promoTag, GetAllPromoTagQuery.CustomAttributeMetadata::class.java)
                // Only the first item's attribute options are used as promo tags; a parse failure
                // or a wrong cast is caught and leaves the list unchanged.
                viewModel.pormoTagsList.value = pormoTag.items?.get(0)?.attribute_options as ArrayList<GetAllPromoTagQuery.Attribute_option>?
            }catch (e: Exception){
                e.printStackTrace()
            }

        }

        val cartData = PreferenceUtill.getCartData(this@ProductDetailPageActivity)
        // The literal string "null" is also skipped, since Gson would return null for it and put
        // null into cartItemsFromDB.
        if(!cartData.isNullOrBlank() && cartData != "null"){
            val data = Gson().fromJson(cartData, AddCartEntity::class.java)
            viewModel.cartItemsFromDB.value = data
        }
        // In edit mode the quantity starts from the stored cart entry, defaulting to 1, and the
        // button shows the update label instead of the add label.
        if (viewModel.isEdit.value == true){
            getCartItemByIDFromDB(viewModel.cartItemsFromDB.value?.id ?: 0)

            PreferenceUtill.getCardID(this@ProductDetailPageActivity)?.let {
                Timber.tag("TAG").d(it)
            }
            isLocalDBData = true
            viewModel.totalQuantity.value = viewModel.cartItemsFromDB.value?.qty?:1
            binding.itemQuantity.text = (viewModel.totalQuantity.value ?: 1).toString()
            // The reward dialog flow hides the main price and uses the confirm label, since the
            // price shown there is not what the user pays.
            if (tag != "RewardTermsAndConditionDialogFragment") {
                // The price is appended after "RM" elsewhere when totals update.
                binding.addToCard.text =      "${resources.getText(R.string.update_cart)} - RM"
                binding.txtViewMainPrice.visibility = View.VISIBLE
            } else {
                binding.addToCard.text = resources.getText(R.string.confirm).toString()
                binding.txtViewMainPrice.visibility = View.GONE
            }
        }else {
            if (tag != "RewardTermsAndConditionDialogFragment") {
                binding.addToCard.text =    "${resources.getText(R.string.add_cart)} - RM"
                binding.txtViewMainPrice.visibility = View.VISIBLE
            } else {
                binding.addToCard.text = resources.getText(R.string.confirm).toString()
                binding.txtViewMainPrice.visibility = View.GONE
            }
        }

        // A deep link loads the product by its key with an empty SKU; otherwise it loads by SKU
        // with an empty key.
        if(title == "deepLink"){
            viewModel.getProductDetail("", finalproductKey ).observe(
                this, ResourceObserver(
                    this.javaClass.simpleName,
                    ProductDetailPageActivityLoadDataClosure2(this),
                    ProductDetailPageActivityLoadDataClosure3(this),
                    ProductDetailPageActivityLoadDataClosure4(this),
                    ProductDetailPageActivityLoadDataClosure5(this)
                )
            )
        } else{
            viewModel.getProductDetail(mSKUName, "").observe(
                this, ResourceObserver(
                    this.javaClass.simpleName,
                    ProductDetailPageActivityLoadDataClosure6(this),
                    ProductDetailPageActivityLoadDataClosure7(this),
                    ProductDetailPageActivityLoadDataClosure8(this),
                    ProductDetailPageActivityLoadDataClosure9(this)
                )
            )
        }

        // All three adapters get the same list instance from selectedData, so they share one
        // backing list when built.
        viewModel.selectedData.value = ArrayList()

        binding.selectedProductDataAdapter =
            SelectedProductDataAdapter(viewModel.selectedData.value ?: ArrayList(), sortedListOrder)
        binding.recyclerViewSelectedItem.adapter = binding.selectedProductDataAdapter


        binding.selectedAddOnsProductDataAdapter =
            SelectedAddOnProductDataAdapter(viewModel.selectedData.value ?: ArrayList())
        binding.recyclerViewAddOns.adapter = binding.selectedAddOnsProductDataAdapter


        binding.selectedPwpProductDataAdapter =
            SelectedPWPProductDataAdapter(viewModel.selectedData.value ?: ArrayList())
        binding.recyclerViewPwpHeader.adapter = binding.selectedPwpProductDataAdapter

        binding.addToCartButton.setOnClickListener {
            if (itemDetails != null) {
                // Nothing happens on click until a delivery time has been saved.
                if (PreferenceUtill.getDeliveryTime(this@ProductDetailPageActivity) != ""){
                    if (viewModel.isPromo.value == true){
                        val couponChannelType = viewModel.promotionData.value?.channeType ?: ""

                        // Channel types are separated by "/", e.g. "Delivery/SelfCollect" gives
                        // two entries, and an empty channel type blocks the add entirely.
                        val channelList = when {
                            couponChannelType.isNotEmpty() -> couponChannelType.split("/").map { it.lowercase(Locale.ROOT) }
                            else -> emptyList()
                        }
                        if(channelList.isEmpty()){
                            return@setOnClickListener
                        }
                        // The mode-mismatch popups only apply when exactly one channel is allowed;
                        // with two or more, any current mode passes.
                        if (channelList.size == 1) {
                            if (couponChannelType.equals(
                                    "selfcollect",
                                    ignoreCase = true
                                ) && PreferenceUtill.getDeliverySelfCollectSelectedData(this@ProductDetailPageActivity) == "0"
                            ) {
                                changeLocalizationPopup(
                                    this,
                                    "This Item Is Only Available For Self Collect/Dine In",
                                    getString(R.string.coupon_self_collect_description),
                                    "Yes, Change to Self Collect/Dine In",
                                    "No, Thanks!",
                                    ProductDetailPageActivityLoadDataClosure10x1(this),
                                    ProductDetailPageActivityLoadDataClosure10x2(this)
                                )
                                return@setOnClickListener
                            } else if (couponChannelType.equals(
                                    "Delivery",
                                    ignoreCase = true
                                ) && (PreferenceUtill.getDeliverySelfCollectSelectedData(
                                    this@ProductDetailPageActivity
                                ) == "1" || PreferenceUtill.getDeliverySelfCollectSelectedData(
                                    this@ProductDetailPageActivity
                                ) == "2")
                            ) {
                                changeLocalizationPopup(
                                    this,
                                    "This Item Is Only Available For Delivery",
                                    getString(R.string.coupon_delivery_description),
                                    "Yes, Change to Delivery",
                                    "No, Thanks!",
                                    ProductDetailPageActivityLoadDataClosure10x3(this),
                                    ProductDetailPageActivityLoadDataClosure10x4(this)
                                )
                                return@setOnClickListener
                            }
                        }
                    }

                  if (viewModel.isPromo.value == true){
                      val cartItems = PreferenceUtill.getCartItems(this@ProductDetailPageActivity)
                      // Any unreadable or empty saved cart counts as a subtotal of 0.0, so the
                      // minimum-order check then depends on this item's price alone.
                      val cartSubTotal = try {
                          if(!cartItems.isNullOrEmpty()){
                              val cartData = Gson().fromJson(
                                  cartItems,
                                  GetCartQuery.Cart::class.java
                              )
                              cartData.prices?.subtotal_including_tax?.value ?: 0.0
                          }else 0.0
                      }catch (e: JsonSyntaxException){
                          0.0
                      }
                      val priceOfTheItem = viewModel.totalPrice.value ?: 0.0
                      // The promo minimum compares cart subtotal plus this item, e.g. a subtotal
                      // of 20.0 and an item of 15.0 give 35.0, which fails a minimum of 40 and
                      // shows the minimum-order message.
                      val existingUpSize = cartSubTotal + priceOfTheItem
                      val minOrderValue = viewModel.promotionData.value?.minOrderValue?.toDouble()?:0.0
                      if (existingUpSize < minOrderValue){
                          showMinOrder(minOrderValue.toInt().toString())
                          return@setOnClickListener
                      }
                  }
                    Timber.tag("LOGGGG")
                        .v(chooseUpSize.entries.toString())
                    // Only the last entry of chooseUpSize survives in mUpsizeSelected, since each
                    // pass overwrites it; its parentId and quantity are reused for every upsize
                    // row below.
                    chooseUpSize.forEach { (key, value) ->
                        mUpsizeSelected = SelectedItemDataModel(
                            key.toInt(), value?.option_type_id ?: 0,
                            value?.title ?: "", 1,
                            value?.price ?: 0.0, value?.dependency ?: "",
                            value?.sku ?: "", "ITEMTYPE",
                            2
                        )
                    }
                    val upsize_id = ArrayList<String>()
                    val upsize_option_id = ArrayList<String>()
                    val upsize_qty = ArrayList<String>()
                    val addedItems = ArrayList<SimpleProductCartItemInput>()
                    // mUpsizeSelected is lateinit and is only assigned inside the chooseUpSize
                    // loop, so reading it here throws if upSizeData has entries while chooseUpSize
                    // was empty.
                    if(mUpSizeSpecificData !=null){
                        viewModel.upSizeData.value?.let {
                            for ((key, value) in it) {
                                upsize_id.add(mUpsizeSelected.parentId.toString())
                                upsize_option_id.add(value.toString())
                                upsize_qty.add(mUpsizeSelected.quantity.toString())
                            }
                        }
                    }

                    val addOns = ArrayList<SelectedItemDataModel>()
                    val pwpProduct = ArrayList<SelectedItemDataModel>()

                    val mapData = viewModel.selectedData.value!!
                    // Rows with quantity zero are deselected choices and are dropped before
                    // sorting and grouping.
                    val filteredList = mapData.filter { model -> model.quantity != 0 }
                    Timber.tag("TAG").v("Modal Class1" + Gson().toJson(filteredList))
                    val sortList = filteredList.sortedWith(
                        ProductDetailPageActivityLoadDataLambdaInlinedSortedByClosure19x1<SelectedItemDataModel>()
                    )
                    for (modalClass in sortList){
                        Timber.tag("TAG").v("Modal Class" + Gson().toJson(modalClass))
                        // "ITEMTYPE" rows are sent as options of the main product, while "ADDON"
                        // rows are sent as separate cart lines with their own SKU and quantity.
                        if (modalClass.type == "ITEMTYPE") {
                            addOns.add(modalClass)
                        } else if (modalClass.type == "ADDON") {
                            pwpProduct.add(modalClass)
                        }
                    }
                    // LinkedHashMap keeps add-on groups in first-seen order of the sorted list, so
                    // the option lists sent to the cart follow the sort order rather than hash
                    // order.
                    val groups = LinkedHashMap<Int?, ArrayList<SelectedItemDataModel>>()
                    for (group in addOns) {
                        groups.getOrPut(group.parentId) { ArrayList() }.add(group)
                    }
                    for (group in groups.values) {
                        // Each group becomes one comma-joined entry with spaces stripped, e.g.
                        // option values 11 and 12 with quantities 1 and 2 give "11,12" and "1,2"
                        // under one parent id.
                        val upsizeDataId = group.joinToString(
                            transform = ProductDetailPageActivityLoadDataOptionsValueStringClosure10x8x1
                        )
                        val upsizeDataValue = group.joinToString(
                            transform = ProductDetailPageActivityLoadDataOptionsQuantityStringClosure10x8x1
                        )
                        upsize_id.add(group.first().parentId.toString())
                        upsize_option_id.add(upsizeDataId.replace(" ", ""))
                        upsize_qty.add(upsizeDataValue.replace(" ", ""))

                    }

                    // The main product always goes first in addedItems; its selected_options,
                    // entered_options and quantity_per_option lists are parallel by index, so
                    // upsize entries and add-on groups must be appended to all three in the same
                    // order.
                    addedItems.add(
                        SimpleProductCartItemInput(
                            CartItemInput(
                                quantity = binding.itemQuantity.text.toString().toDouble(),
                                sku = itemDetails!!.sku.toString(),
                                selected_options = Optional.presentIfNotNull(upsize_id),
                                entered_options = Optional.presentIfNotNull(
                                    upsize_option_id
                                ), quantity_per_option = Optional.presentIfNotNull(upsize_qty)
                            )
                        )
                    )

                    Timber.tag("TAG").v("addedItems" + Gson().toJson(addOns))
                    if (pwpProduct.size > 0) {
                        for (group in pwpProduct) {
                            addedItems.add(
                                SimpleProductCartItemInput(
                                    CartItemInput(
                                        quantity = group.quantity.toDouble(),
                                        sku = group.sku
                                    )
                                )
                            )
                        }
                    }

                    // For the PWP Product

                    Timber.tag("PWP====>").v(viewModel.pwpProductList.value.toString())
                    // PWP entries with a count of zero or less are skipped; each positive entry is
                    // both tracked for analytics and added as its own cart line.
                    if(!viewModel.pwpProductList.value.isNullOrEmpty()){
                        viewModel.pwpProductList.value?.forEach { (key, value) ->
                            if(value > 0){
                                val cartItemInput = CartItemInput(
                                    quantity = value.toDouble(),
                                    sku = key.productSku ?:""
                                )
                                addTocartAddOnPWP(
                                    key.productSku,
                                    key.productName,
                                    value.toString(),
                                    key.discountedPrice,
                                    "PWP"
                                )
                                addedItems.add(
                                    SimpleProductCartItemInput(cartItemInput)
                                )
                            }

                        }
                    }

                    try {
                        Timber.tag("TAG").v("Add to cart json" + Gson().toJson(addedItems))

                        val priceOfTheItem = binding.txtViewMainPrice.text.toString()
                        // A missing or non-positive max value falls back to 1000; the displayed
                        // price is rounded before comparing, so 999.6 rounds to 1000 and goes to
                        // the redirection popup.
                        val maxOrderPrice = viewModel.maxValue.value?.takeIf { it > 0 } ?: 1000

                        // For the reward flow there is no price cap; a new reward item goes
                        // through the reward status check while an edit goes straight to the cart
                        // call.
                        if (tag != "RewardTermsAndConditionDialogFragment") {
                            // A non-numeric price text throws here and is caught below, so no cart
                            // call is made in that case.
                            if (priceOfTheItem.toDouble().roundToInt() < maxOrderPrice) {
                                addToCartApiCall(addedItems, isRecommended)
                            } else {
                                openPopUpWithRedirection(priceOfTheItem)
                            }
                        } else {
                            if (viewModel.isEdit.value!!) {
                                addToCartApiCall(addedItems, isRecommended)
                            } else {
                                checkRewardProductStatus(addedItems)
                            }
                        }
                    }catch (e: Exception){
                        e.printStackTrace()
                    }

                    // Analytics run after the cart call is started, whatever its outcome, and any
                    // failure in them is swallowed so it cannot affect the add.
                    try {
                        if (viewModel.isEdit.value!!) {
                            addTocartMain(
                                mSKUName,
                                itemName,
                                binding.itemQuantity.text.toString(), "edit"
                            )
                        } else {
                            addTocartMain(
                                mSKUName,
                                itemName,
                                binding.itemQuantity.text.toString(), "add"
                            )
                        }
                        if (pwpProduct.size > 0) {
                            for (group in pwpProduct) {
                                addTocartAddOnPWP(
                                    group.sku,
                                    group.title,
                                    group.quantity.toString(),
                                    group.price,
                                    "Add ons"
                                )
                            }
                        }
                        GAEventSingleton.getInstance().logGAEvent(
                            this.baseContext,
                            FirebaseEvent.pdpPageAddToCart,
                            bundleOf(
                                "item_id" to mSKUName,
                                "item_name" to itemName,
                                "item_price" to binding.txtViewMainPrice.text.toString(),
                                "item_quantity" to binding.itemQuantity.text.toString(),
                                "item_category" to Constants.CATEGORY_NAME
                            )
                        )
                        addToCart(
                            binding.txtViewMainPrice.text.toString(),
                            mSKUName,
                            itemName,
                            binding.itemQuantity.text.toString()
                        )
                        addToCartFacebook(
                            binding.txtViewMainPrice.text.toString(),
                            mSKUName,
                            itemName,
                            binding.itemQuantity.text.toString()
                        )
                        addToCartFacebookDelOrSelf(
                            binding.txtViewMainPrice.text.toString(),
                            mSKUName,
                            itemName,
                            binding.itemQuantity.text.toString()
                        )
                    } catch (e: Exception) {
                    }
                }

            }
        }
    }
}
