package com.cymero.my.views.activity

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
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
import com.cymero.my.type.SimpleProductCartItemInput
import com.cymero.my.utills.Constants
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.callLogout
import com.cymero.my.viewmodals.ProductDetailPageViewModal
import com.cymero.my.views.adapter.SelectedAddOnProductDataAdapter
import com.cymero.my.views.adapter.SelectedPWPProductDataAdapter
import com.cymero.my.views.adapter.SelectedProductDataAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.ConcurrentHashMap
import timber.log.Timber

@AndroidEntryPoint
class ProductDetailPageActivity : BaseActivity(), OnClickOnChooseYourFlavoursInterfaces,
    OnClickOnChooseYourDrinkInterfaces,
    OnClickOnChooseYourDrinkIsExpandableInterfaces, LocationDialogInterfaces,
    OnClickOnAddOnInterfaces, OnClickOnPWPInterfaces,
    OnProgressStateChanged {
    private lateinit var binding : ProductDetailPageActivityBinding
    private var isPauseOccurred: Boolean = false
    private var itemDetails: GetPDPDetailQuery.Item? = null
    lateinit var progressDialog: CustomProgressDialog
    lateinit var viewModel: ProductDetailPageViewModal
    private var dateTime:String = ""
    private var time: String? = null
    private var mSKUName: String? = null
    private var tag: String? = null
    private var title: String? = null
    private var mcustomizableOptionsforDB: MutableList<SelectedItemDataModel> = mutableListOf()
    private var chooseDrink: ConcurrentHashMap<Int, SelectedItemDataModel> = ConcurrentHashMap()

    private fun insertInDatabase(update: Boolean) {   // true if this comes from update cart
        // Retrieve the adapter from the RecyclerView
        val adapter = binding.recyclerViewSelectedItem.adapter
        var task = ""
        var finalText = ""

        val adapterTask = adapter as? SelectedProductDataAdapter
        // With no customisations, subItems and finalText stay empty strings rather than holding a
        // JSON "[]".
        if (mcustomizableOptionsforDB.isNotEmpty()) {
            task = Gson().toJson(mcustomizableOptionsforDB)
            finalText = adapterTask?.finalDisplayText ?: ""
        }

        // it has all selected Items like ADDON,CYF,DRINK,PWP
        val chooseDrinkClone = ConcurrentHashMap<Int, SelectedItemDataModel>()
        // The selections are copied first, so the price sum runs over a fixed snapshot even if the
        // live map changes during the loop.
        chooseDrinkClone.putAll(chooseDrink)
        // Sub-option prices are summed only for entries that are not ADDON or PWPTYPE. Add-ons and
        // PWP items are written as separate cart rows further down, so counting them here would
        // bill them twice.
        val chooseDrinkClonepwpaddon = chooseDrinkClone.filter { (key, value) ->
            value.type != "ADDON" && value.type != "PWPTYPE"
        }
        // Calculate total price of selected items
        var totalPriceOfSelectedItems = 0.0
        for ((key, value) in chooseDrinkClonepwpaddon) {
            totalPriceOfSelectedItems += (value.price * value.quantity) // Sum up prices
        }
        // Calculate the total price
        val enrollPrice = binding.discountedPrice.text.toString().replace("RM", "").trim().toDoubleOrNull() ?: 0.0
        // For example, a label of "RM 12.90" with one drink at 2.00 × 1 gives 14.90 per unit.
        val finalPrice = enrollPrice + totalPriceOfSelectedItems
        // If the quantity field is empty or not a number, one unit is assumed.
        val quantity = binding.itemQuantity.text.toString().toIntOrNull() ?: 1


        // An update keeps the stored row id so the existing entry is replaced. A new insert leaves
        // the id to AddCartEntity's default.
        if(update) {
            val cartItem = viewModel.cartItemsFromDB.value
            val addCartEntity = AddCartEntity(
                id = cartItem?.id ?: 0,
                itemID = PreferenceUtill.getCardID(this).toString(),  // Assuming this is used as itemID
                itemtitle = binding.name.text.toString(),
                itemSku = mSKUName ?: "",
                finalText = finalText,
                subItems = task,
                quantity = quantity,
                unitPrice = enrollPrice,
                subtotal = calculateSubtotal(finalPrice,quantity),
                isFromUpadte = true
            )
            // Save PDP metadata in SharedPreferences
            PreferenceUtill.setCartItemTempForSensei(baseContext, itemDetails)
            viewModel.updateCartItemById(addCartEntity)

        }else{
            val addCartEntity = AddCartEntity(
                itemID = PreferenceUtill.getCardID(this).toString(),  // Assuming this is used as itemID
                itemtitle = binding.name.text.toString(),
                itemSku = mSKUName ?: "",
                finalText = finalText,
                subItems = task,
                quantity = quantity,
                unitPrice = enrollPrice,
                subtotal = calculateSubtotal(finalPrice,quantity),
                isFromUpadte = false
            )

            // Save PDP metadata in SharedPreferences
            PreferenceUtill.setCartItemTempForSensei(baseContext, itemDetails)
            viewModel.insertOrUpdateCartItem(addCartEntity)

        }

        // Retrieve the add-ons adapter and its displayed items
        val addOnAdapter = binding.recyclerViewAddOns.adapter as? SelectedAddOnProductDataAdapter
        // A missing or differently typed adapter yields an empty list, so no extra rows are
        // written.
        val addOnItems = addOnAdapter?.displayedItems ?: emptyList()
        // Retrieve the PWP adapter and its displayed items
        val pwpAdapter = binding.recyclerViewPwpHeader.adapter as? SelectedPWPProductDataAdapter
        val pwpItems = pwpAdapter?.displayedItems ?: emptyList()
        // Combine both item lists
        val allItems = addOnItems + pwpItems
        // Map each item to a cart entity
        val addCartItems = allItems.map {
            // Each add-on and PWP item becomes its own row, with its own price and quantity and no
            // sub-items.
            AddCartEntity(
                itemID = PreferenceUtill.getCardID(this).toString(),  // Use same itemID if needed
                itemtitle = it.title,
                itemSku = it.sku,
                finalText = "",  // No final text for add-ons/PWP
                subItems = "",  // No subItems for add-ons/PWP
                quantity = it.quantity,
                unitPrice = it.price,  // Set unit price
                subtotal = calculateSubtotal(it.price, it.quantity),
                isFromUpadte = false
            )
        }
        // Save each item into the cart database
        if (addCartItems.isNotEmpty()) {
            viewModel.insertMultipleItemInCartDB(addCartItems)
        }
    }

    private fun calculateSubtotal(price: Double, quantity: Int): Double {
        val result = price * quantity
        // Zero and negative products both give 0.0, so a subtotal is never negative.
        return if (result > 0) {
            // The Double is rounded half-up to two places. For example, 14.90 × 3 = 44.7 becomes
            // 44.70. The value passed in is the binary Double, so a product that lands just under
            // a .xx5 boundary can round down.
            BigDecimal(result).setScale(2, RoundingMode.HALF_UP).toDouble()
        } else {
            0.0
        }
    }


    private fun addToCart(cartID: String, mStoreCmgID: String, type: String, addedItems: List<SimpleProductCartItemInput>) {
        viewModel.addToCart(
            0,
            cartID,
            mStoreCmgID,
            time,
            "",
            "",
            type,
            addedItems,
            PreferenceUtill.getFirebaseToken(this).toString(),
            viewModel.promotionData.value?.couponCode ?: "",
            viewModel.promotionData.value?.ruleId ?: "",
            dateTime
        ).observe(
            this,
            ResourceObserver(
                javaClass.simpleName,
                ProductDetailPageActivityAddToCartClosure,
                loading = {
                    progressDialog.show(this, "Loading...")
                    Timber.tag("MenuListObserve").v("showLoading")
                },
                success = {
                    Timber.tag("TAG").d(">>>>>>>>>>>onSuccess>>>>>>>>>>>>>>>>>>>>>>>>>>>$it")
                    showToastLocal(
                        "${binding.name.text} added to your cart!",
                        binding.name.text.toString()
                    )
                },
                error = {
                    Timber.tag("TAG").d("onError$it")
                    when{
                        // Errors are matched on message text, in this order. A message containing
                        // "Invalid" is taken as a missing drink selection before any later case is
                        // checked. Because "invalid cart" contains "invalid" but not "Invalid", it
                        // reaches the cart case below.
                        it.toString().contains("Invalid") -> {
                            Toast.makeText(this, getString(R.string.please_select_drink), Toast.LENGTH_SHORT).show()
                        }
                        it.toString().contains("The current user cannot perform operations on cart") -> {
                            // The cart belongs to a different user, so the session is ended.
                            callLogout(this)
                        }
                        it.toString() == "The cart isn't active." || it.toString().contains("invalid cart", ignoreCase = true) -> {
                            // The stored cart id is cleared so that the next add creates a fresh
                            // cart, and the user is sent home.
                            PreferenceUtill.setCardID(this, "")
                            callHomeActivity()
                        }
                        it.toString().contains("maximum purchase limit") -> {
                            maxLimitReached(it.toString())
                        }
                        it.toString().contains("Promotion Is Unavailable") -> {
                            promotionUnAvailable(it.toString(),"Cart")
                        }
                        else -> {
                            // Any message not matched above is still shown through
                            // maxLimitReached, with the extra flag set.
                            maxLimitReached(it.toString(), true)
                        }
                    }
                    clearVoucherSingleton()
                    progressDialog.dialog.dismiss()
                }
            )
        )
    }


    private fun getCartData(cart: GetCartQuery.Cart?) {
        if (cart != null) {
            // The whole cart is cached as JSON before any branch runs.
            PreferenceUtill.setCartItems(this, Gson().toJson(cart))

            // Reset the flag if there are no items in the cart
            if (cart.items?.size == 0) {
                PreferenceUtill.setIsDeliveryTimeIncrementedLargeOrder(this, false)
            }

            // Under breakfast ETA with breakfast enabled, a subtotal of 150 or more blocks the
            // normal return and shows a popup instead. A missing subtotal counts as 0.0.
            if (Constants.checkETAisBreakfast(this) && Constants.getIsBreakfast(this) == "1" && Constants.isBreakfastEnabled(this)) {
                val cartPrice = cart.prices?.subtotal_including_tax?.value ?: 0.0
                if (cartPrice>=150){
                    showPopupBreakFastNotExceed()
                }else {
                    // Listeners are told the cart changed before this screen closes.
                    val mINTENT = Intent("update_item_data")
                    LocalBroadcastManager.getInstance(this).sendBroadcast(mINTENT)
                    // A deep-link entry has no caller to return to, so it goes to home instead of
                    // finishing with a result.
                    if (tag == "deepLink") {
                        callHomeActivity()
                    } else if (tag == "HOME_FRAG" and isPauseOccurred) {
                        setResult(Activity.RESULT_OK)
                        finish()
                    } else {
                        setResult(Activity.RESULT_OK, Intent())
                        finish()
                    }
                }
            } else {
                // Outside the breakfast case, the screen stays open after the delivery-time check
                // and broadcast.
                checkTimeIncrease(cart.prices?.subtotal_including_tax?.value)
                val mINTENT = Intent("update_item_data")
                LocalBroadcastManager.getInstance(this).sendBroadcast(mINTENT)
            }
        } else {
            // A null cart closes the screen.
            finish()
        }
    }

}
