package com.cymero.my.views.fragments

import android.app.Dialog
import android.content.Intent
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.cymero.my.GetCartQuery
import com.cymero.my.R
import com.cymero.my.data.room.AddCartEntity
import com.cymero.my.databinding.CartActivityBinding
import com.cymero.my.databinding.CustomPopLayoutBinding
import com.cymero.my.interfaces.EditItemsInterface
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnClickOnPWPInterfaces
import com.cymero.my.interfaces.OnClickOnRecommandedInterfaces
import com.cymero.my.interfaces.OnProgressStateChanged
import com.cymero.my.utills.FirebaseEvent
import com.cymero.my.utills.GAEventSingleton
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.SwipeToDeleteCallback
import com.cymero.my.utills.checkETATimeGreaterThanCurrent
import com.cymero.my.utills.checkETATimeLessThanThirtyMinute
import com.cymero.my.utills.checkIsNeedToChangeTime
import com.cymero.my.utills.checkIsNeedToHighLight
import com.cymero.my.utills.getStoreBusyTime
import com.cymero.my.views.activity.ProductDetailPageActivity
import com.cymero.my.views.adapter.CartListItemAdapter
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.math.roundToInt

@AndroidEntryPoint
class CartFragments : Hilt_CartFragments(), EditItemsInterface, LocationDialogInterfaces,
    OnClickOnPWPInterfaces, OnClickOnRecommandedInterfaces, OnProgressStateChanged {

    private lateinit var binding: CartActivityBinding
    private var cartList: List<GetCartQuery.Item>? = null
    private var checklargeorderPopup = false
    private lateinit var updateCartLauncher: ActivityResultLauncher<Intent>

    private fun refreshAdapter(cartAdapter: CartListItemAdapter, cart: GetCartQuery.Cart) {
        // The adapter is rebuilt only when the local database holds items; with an empty list the
        // previous adapter stays attached.
        getAllCartItemsFromDB { addCartEntityList ->
            if (addCartEntityList.isNotEmpty()) {
                LogInstrumentation.e("refreshAdapter", "refreshAdapter")
                // The adapter is assigned through the binding first and then set on the
                // RecyclerView from that same binding field.
                binding.cartAdapter =
                    CartListItemAdapter(requireActivity(), cart, this, addCartEntityList)
                binding.itemsRecyclerView.adapter = binding.cartAdapter
            } else {
                LogInstrumentation.e("refreshAdapter_not", "refreshAdapter_not")
            }
        }
    }

    private fun openPopUpWithEmptyMsg(desc: String, title: String = "", btnTxt: String) {
        val dialog = Dialog(requireContext(), R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The dialog cannot be dismissed by back press or outside touch; the button is the only
        // way out.
        dialog.setCancelable(false)
        val popBinding: CustomPopLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.custom_pop_layout,
            null,
            false
        )
        // The title is shown only for the "add items" button variant; every other popup hides it,
        // so a passed title is ignored there.
        if (btnTxt == getString(R.string.add_items)) {
            popBinding.textViewTitle.visibility = View.VISIBLE
            popBinding.textViewTitle.setTypeface(popBinding.textViewTitle.typeface, Typeface.BOLD)
            popBinding.textViewTitle.text = title
        } else {
            popBinding.textViewTitle.visibility = View.GONE
        }
        popBinding.textViewDescription.text = desc
        dialog.setContentView(popBinding.root)
        popBinding.btnOk.text = btnTxt
        popBinding.btnOk.setOnClickListener {
            // Only the "add items" variant logs the analytics event and navigates to the menu;
            // every variant dismisses the dialog.
            if (btnTxt == getString(R.string.add_items)) {
                context?.let {
                    GAEventSingleton.getInstance()
                        .logGAEvent(it, FirebaseEvent.cart_page_add_items_trigger)
                }
                view?.findNavController()?.navigate(R.id.menu)
            }
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun checkCartPrice(selectedPrice: Int) {
        try {
            // The Int to Double to Int round trip leaves the value unchanged; the 1000 threshold
            // is compared against the same whole price.
            selectedPrice.toDouble().toInt().run {
                when {
                    // Carts of 1000 or more skip all ETA checks and go straight to the redirection
                    // popup.
                    this < 1000 -> {
                        if (checkETATimeLessThanThirtyMinute(requireContext())) {
                            checkEtaIsNotExpired()
                        } else if (checkETATimeGreaterThanCurrent(requireContext())) {

                            if (checkIsNeedToHighLight(
                                    requireContext(),
                                    selectedPrice.toString(),
                                    getViewModelProfile().etaChangeOnPrice.value ?: arrayListOf()
                                )
                            ) {
                                val listForAlgorithm =
                                    getViewModelProfile().etaChangeOnPrice.value?.filter {
                                        // Bands are half-open: a cart of exactly maxPrice falls
                                        // into the next band, not this one. With bands 0–500 and
                                        // 500–1000, a price of 500 matches only the second.
                                        it.minPrice.toDouble() <= (selectedPrice.toDouble()) && (selectedPrice.toDouble()) < it.maxPrice.toDouble()
                                    }
                                // When no price band matches, the interval falls back to 60
                                // minutes, but the early return below then exits anyway; a matched
                                // band with a null minutes value also returns here.
                                val interval = if (listForAlgorithm.isNullOrEmpty()) {
                                    60
                                } else listForAlgorithm?.get(0)?.minutes ?: return
                                // No price band matches the cart value
                                if (listForAlgorithm != null && listForAlgorithm.isEmpty()) return

                                if (checkIsNeedToChangeTime(requireContext(), interval)) {
                                    // Reset every ETA change message flag before re-estimating
                                    getViewModelProfile().etaChangeFiredMsgStatus.value?.let {
                                        // Every flag is cleared so that each ETA change message
                                        // can fire again after re-estimation with the new cart
                                        // value.
                                        for (i in it.indices) {
                                            getViewModelProfile().etaChangeFiredMsgStatus.value?.set(
                                                i,
                                                false
                                            )
                                        }
                                    }
                                    checkETAEstimationOnBasisOfCartValue(
                                        selectedPrice.toDouble().roundToInt(), false
                                    )
                                }

                            } else {
                                // The formatted end-of-day string is computed and then discarded;
                                // only getStoreInfoValidateCartFlow below has an effect.
                                Calendar.getInstance().apply {
                                    // Set the time to the end of the current day (23:59:59.999)
                                    set(Calendar.HOUR_OF_DAY, 23)
                                    set(Calendar.MINUTE, 59)
                                    set(Calendar.SECOND, 59)
                                    set(Calendar.MILLISECOND, 999)
                                }.time.let {
                                    SimpleDateFormat(
                                        "yyyy-MM-dd HH:mm:ss"
                                    ).format(it)
                                }
                                getStoreInfoValidateCartFlow(
                                    getStoreBusyTime(requireContext()),
                                    true,
                                    false
                                )
                            }

                        } else {
                            checkEtaIsNotExpired()
                        }
                    }

                    else -> {
                        openPopUpWithRedirection(selectedPrice.toString())
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun enableSwipeToDeleteAndUndo() {
        try {
            val swipeToDeleteCallback: SwipeToDeleteCallback =
                object : SwipeToDeleteCallback(requireNotNull(context)) {
                    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, i: Int) {
                        if (cartList != null) {
                            // adapterPosition can be NO_POSITION (-1) while a layout is pending;
                            // get(-1) on the list then throws, and the enclosing swipe callback
                            // has no catch of its own.
                            val position = viewHolder.adapterPosition
                            val itemId = cartList?.get(position)?.id?.toInt()
                            var itemsPrice = 0.0
                            cartList?.get(position)?.let {
                                // Quantity is rounded before multiplying, so 2.6 units at 3.50
                                // gives 3 × 3.50 = 10.50 for the analytics price.
                                val itemQuantity: Int = it.quantity.roundToInt()
                                val price = cartList?.get(position)?.prices?.price?.value ?: 0.0
                                itemsPrice = (itemQuantity * price)
                            }

                                if (itemId != null) {
                                    val gaProductName = cartList?.get(position)?.product?.name
                                    val itemSku = cartList?.get(position)?.product?.sku

                                    // The delete only goes through when both name and SKU are
                                    // present; otherwise the swipe removes nothing from the cart
                                    // here.
                                    if (gaProductName != null && itemSku != null) {
                                        val itemQuantity = cartList?.get(position)?.quantity ?: 0.0
                                        deleteItems(
                                            itemId,
                                            gaProductName,
                                            itemSku,
                                            itemQuantity,
                                            String.format("%.02f", itemsPrice)
                                        )
                                    }
                                }


                        }
                    }
                }
            val itemTouchhelper = ItemTouchHelper(swipeToDeleteCallback)
            itemTouchhelper.attachToRecyclerView(binding.itemsRecyclerView)
        } catch (ex: Exception) {
        }
    }


    override fun onEditItemClick(
        itemName: String,
        skuName: String,
        itemPrice: String,
        cartItem: GetCartQuery.Item?,
        itemsDB: AddCartEntity?
    ) {
        // The selected database entry is stored as JSON in preferences before the detail page
        // opens, so it is written before the launch.
        PreferenceUtill.setCartData(requireContext(), Gson().toJson(itemsDB))
        LogInstrumentation.e("itemsDB_name>>>", "itemsDB>>>${itemsDB?.itemName}")
        LogInstrumentation.e("itemsDB_api>>>", "itemsDB_api>>>${cartItem?.product?.name}")
        val intent = Intent(requireContext(), ProductDetailPageActivity::class.java)
        intent.putExtra("item_name", itemName)
        intent.putExtra("sku_name", skuName)
        intent.putExtra("is_edit", true)
        // Items carrying reward points open the detail page with the reward terms dialog tag.
        if ((cartItem?.reward_point ?: 0) > 0)
            intent.putExtra("tag", "RewardTermsAndConditionDialogFragment")
        updateCartLauncher.launch(intent)
        // Clearing this flag after launching means the large-order popup check starts fresh when
        // the cart is shown again.
        checklargeorderPopup = false
    }


    override fun onDelete(
        deleteItemId: Int,
        itemName: String,
        skuName: String,
        itemQuantity: Double,
        itemPrice: String
    ) {
        deleteItems(deleteItemId, itemName, skuName, itemQuantity, itemPrice)
    }


    override fun onUpdateCartItem(position: Int, cart: GetCartQuery.Item?, quantity: Double) {
        var itemsPrice = 0.0
        try {
            // Rounding mirrors the swipe path so edit events report the same price basis; any
            // failure leaves the price at 0.0.
            val itemQuantity: Int = quantity.roundToInt()
            val price = cart?.prices?.price?.value ?: 0.0
            itemsPrice = (itemQuantity * price)
        } catch (_: Exception) {
        }
        // The analytics event is sent before the cart update and is sent even when name or SKU is
        // missing, using empty strings.
        editCartEvents(
            itemName = cart?.product?.name ?: "",
            skuName = cart?.product?.sku ?: "",
            itemQuantity = quantity,
            itemPrice = String.format("%.02f", itemsPrice)
        )
        checklargeorderPopup = false
        updateCartItems(
            position,
            cart,
            quantity
        )

    }

    /** Opens the product detail page for the given cart item */
    override fun onAddNewCartItem(position: Int, cart: GetCartQuery.Item?, quantity: Double) {
        val intent = Intent(requireContext(), ProductDetailPageActivity::class.java)
        // Unlike onEditItemClick, item_name here carries the product url_key and no is_edit flag
        // is set.
        intent.putExtra("item_name", cart?.product?.url_key)
        intent.putExtra("sku_name", cart?.product?.sku)
        updateCartLauncher.launch(intent)
        checklargeorderPopup = false
    }


}
