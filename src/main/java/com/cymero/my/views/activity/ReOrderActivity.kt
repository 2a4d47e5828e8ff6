/*
 * Shows the items of a past order so the user can pick which to put back in the cart, then adds
 * them and opens the cart on the home screen. Items come either from ReorderSingleton or, when
 * launched with the refresh tag, from OrderHistoryViewModal.getReOrderItems. Both loaders put
 * items with status "true" first and the rest after in mOrderItemsListAvailable, and build
 * selectedData in the same order with true for the first group. The adapter reports checkbox
 * changes through onCheckClicked, which replaces selectedData and recomputes the price label.
 * addIntoCart maps each true index back into that list and calls addToCart; on success the cart is
 * refetched, saved to preferences, and HomeActivity is opened on the cart.
 */
package com.cymero.my.views.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.apollographql.apollo3.api.Optional
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.cymero.my.GetReOrderItemsListQuery
import com.cymero.my.GetSavedAddressQuery
import com.cymero.my.GetStoreByLatLongQuery
import com.cymero.my.R
import com.cymero.my.common.DefaultTimeLocalization
import com.cymero.my.databinding.BreakfastdeletedBinding
import com.cymero.my.databinding.CustomPopLayoutBinding
import com.cymero.my.databinding.FreeAlertDialogBinding
import com.cymero.my.databinding.ReorderActivityBinding
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnProgressStateChanged
import com.cymero.my.interfaces.ReOrderCheckBoxClickListnerInterface
import com.cymero.my.modals.reorder.ReorderSingleton
import com.cymero.my.type.CartItemInput
import com.cymero.my.type.SimpleProductCartItemInput
import com.cymero.my.utills.Constants
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.TreasureCommonEvents
import com.cymero.my.utills.TreasureDataLogger
import com.cymero.my.utills.applyLightSystemBars
import com.cymero.my.viewmodals.OrderHistoryViewModal
import com.cymero.my.viewmodals.ProductDetailPageViewModal
import com.cymero.my.viewmodals.ProfileViewModal
import com.cymero.my.views.adapter.ReOrderListAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.math.roundToInt

/**
 * Of the interface callbacks this activity implements, only onCheckClicked, startProgressCall and
 * hideProgressCall have bodies; the rest do nothing here.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class ReOrderActivity : Hilt_ReOrderActivity(), LocationDialogInterfaces,ReOrderCheckBoxClickListnerInterface, OnProgressStateChanged {
    /**
     * Supplies the reorder item list fetched in getOrderListAPi.
     */
    private val orderViewModal: OrderHistoryViewModal by viewModels()
    /**
     * Used only for the addToCart call in addIntoCart.
     */
    internal val viewModel: ProductDetailPageViewModal by viewModels()
    private lateinit var binding: ReorderActivityBinding
    private lateinit var progressDialog: CustomProgressDialog
    /**
     * Taken from the ORDER_ID extra; a missing extra becomes the text "null" because toString is
     * called on a null String. addIntoCart converts it with toInt for reorder_entity_id.
     */
    private var mOrderID = ""
    /**
     * Only the exact value "refresh_tag" makes onCreate fetch from the server.
     */
    private var mRefreshTag = ""
    /**
     * Assigned only by the server path; the singleton path never sets it.
     */
    private lateinit var mOrderData: GetReOrderItemsListQuery.Data
    /**
     * Filled by the loaders with the initial selection, then replaced by onCheckClicked with the
     * adapter's list.
     */
    private var selectedData: ArrayList<Boolean> = arrayListOf()
    /**
     * Raw list from the last load, before it is split into the two groups below.
     */
    private var mOrderItemsList : List<GetReOrderItemsListQuery.OrderItem?>? = ArrayList()
    /**
     * After loading, this holds the items with status "true" followed by all others. It is the
     * list the adapter shows and the index basis for selectedData.
     */
    private var mOrderItemsListAvailable :MutableList<GetReOrderItemsListQuery.OrderItem?>? = ArrayList()
    /**
     * Holds the items whose status is not "true"; the loaders append it onto
     * mOrderItemsListAvailable after the split.
     */
    private var mOrderItemsListNotAvailable : MutableList<GetReOrderItemsListQuery.OrderItem?>? = ArrayList()
    /**
     * Written by getCMGID. When neither preference branch yields a value, the previous value,
     * initially empty, is returned.
     */
    private var storeCMGID = ""

    private val viewModelProfile: ProfileViewModal by viewModels()
    /**
     * Scratch list reused by addIntoCart and onCheckClicked; each clears it before refilling.
     */
    private var itemsToBeAdd: MutableList<GetReOrderItemsListQuery.OrderItem?> = ArrayList()
    /**
     * Both delivery fields stay empty unless callOrderList finds a stored delivery time.
     */
    private var deliveryDateTime : String = ""
    private var deliveryTime : String = ""
    private lateinit var firebaseAnalytics: FirebaseAnalytics

override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = DataBindingUtil.setContentView(this, R.layout.reorder_activity)
        firebaseAnalytics = Firebase.analytics
        // Light system bars are applied only from API 35 up.
        if (Build.VERSION.SDK_INT >= 35) {
            applyLightSystemBars(window, binding.rootLayout)
        }
        progressDialog = CustomProgressDialog(this@ReOrderActivity)

        mOrderID= intent.getStringExtra("ORDER_ID").toString()
        mRefreshTag= intent.getStringExtra("refresh_tag").toString()

        binding.header.textScreenTitle.text = resources.getString(R.string.order_again)
        // The header back button returns RESULT_OK to the caller, while the system back key and
        // the cancel button go through callHomeActivity instead.
        binding.header.imageBackButton.setOnClickListener {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
        binding.btnCancel.setOnClickListener {
            callHomeActivity()
        }
        // Passes the combined list; addIntoCart picks entries by the indices marked true in
        // selectedData.
        binding.addToCartButton.setOnClickListener {
            addIntoCart(mOrderItemsListAvailable)
        }

        // The server path runs only when the refresh tag is passed. Otherwise the singleton list
        // is used if it has at least one entry; with an empty singleton neither loader runs and
        // the list stays empty.
        if(mRefreshTag=="refresh_tag"){
            callOrderList()
        }else{
            if (ReorderSingleton.getOrderList()?.size?:0 > 0) {
                getOrderListviaSingleton()
            }
        }
        logPageViewEvent()
    }

    /**
     * Sends the page view once per onCreate.
     */
    private fun logPageViewEvent(){
        val screenName = "Reorder Page View"
        TreasureCommonEvents.pageViewEvent(
            this@ReOrderActivity,
            screenName
        )
    }

    /**
     * Gathers the store id and the delivery times, then starts the server fetch.
     */
    private fun callOrderList(){
        // deliveryTime and deliveryDateTime are set only inside this branch. If no delivery time
        // is stored, the call below sends them empty.
        if(PreferenceUtill.getDeliveryTime(this).toString().length > 0) {
            deliveryDateTime = Constants.getEtaTimeCalculated(this@ReOrderActivity)
            // substringAfter keeps the text after the first space, so "first second" gives
            // "second"; with no space the whole value is kept.
            deliveryTime = Constants.getEtaTimeCalculated(this@ReOrderActivity).substringAfter(" ")
        }
        // The local shadows the field, though getCMGID also writes the field.
        val storeCMGID= getCMGID()
        getOrderListAPi(mOrderID,storeCMGID,deliveryTime,deliveryDateTime)
    }

    /**
     * Loads the reorder list from ReorderSingleton and drives the same UI as the server callback.
     * It splits by status with available items first, seeds selectedData, totals the available
     * items, shows the advance-order popup when the singleton flag is "true", then binds the
     * adapter or shows the not-available alert. Any exception is swallowed, leaving the screen as
     * it was at that point.
     */
    private fun getOrderListviaSingleton(){
        try {
            mOrderItemsList= ReorderSingleton.getOrderList()
            var availableItems = false
            selectedData = arrayListOf()
            var totalPrice:Double=0.00
            if (mOrderItemsList != null) {
                for (item in mOrderItemsList!!) {
                    if (item?.status == "true") {
                        // Appends to whatever the list already holds; nothing clears it here.
                        mOrderItemsListAvailable?.add(item)
                    } else {
                        mOrderItemsListNotAvailable?.add(item)
                    }
                }
            }
            // Unavailable items go after the available ones, so index i in selectedData matches
            // index i in the adapter list.
            mOrderItemsListNotAvailable?.let { mOrderItemsListAvailable?.addAll(it) }
            if (mOrderItemsListAvailable?.isNotEmpty() == true) {
                for (item in mOrderItemsListAvailable!!) {
                    if (item?.status == "true") {
                        selectedData.add(true)
                        // The initial total multiplies each available item's floored price by its
                        // floored quantity, as onCheckClicked does.
                        totalPrice += BigDecimal(item?.quantity).setScale(2, RoundingMode.FLOOR)
                            .multiply(BigDecimal(item?.price).setScale(2, RoundingMode.FLOOR)).toDouble()
                    } else {
                        selectedData.add(false)
                    }
                    if (item?.status == "true") {
                        availableItems = true
                    }
                }
            }
            val showPopup=ReorderSingleton.getShowPopup()
            val Popupmessage= ReorderSingleton.getPopupMessage()
            // The popup is shown before the adapter is bound, and both still happen. The popup is
            // not cancelable, so the user must pick one of its buttons.
            if(showPopup=="true") {
                showPopupAdvanceOrder(Popupmessage)
            }
            // availableItems is true if at least one item has status "true". For example, two
            // unavailable items and no available one lead straight to showDialogAlert.
            if (availableItems){
                // A positive total enables the button and shows the price. A zero total, such as
                // available items priced 0, leaves the button grey and not clickable.
                if (totalPrice > 0.00){
                    binding.addToCard.text = "Add To Cart - "
                    // Two decimals, so 24.68 is shown as "RM24.68".
                    val priceFormatted = String.format("%.2f", totalPrice)
                    binding.txtViewMainPrice.text = "RM" + priceFormatted
                    binding.addToCartButton.setBackgroundResource(R.drawable.login_button)
                    binding.addToCartButton.isClickable = true
                } else {
                    binding.addToCard.text = "Add To Cart"
                    binding.txtViewMainPrice.text = ""
                    binding.addToCartButton.setBackgroundResource(R.drawable.grey_button_disabled)
                    binding.addToCartButton.isClickable = false
                }
                binding.reorderadapter = ReOrderListAdapter(this@ReOrderActivity,mOrderItemsListAvailable,selectedData,this@ReOrderActivity)
                binding.reorderListItems.adapter = binding.reorderadapter
            }else{
                showDialogAlert()
            }
        }catch (_:java.lang.Exception){

        }
    }

    /**
     * Fetches the reorder items for orderID from the server. The data callback runs the same
     * split, selection, total and binding steps as getOrderListviaSingleton, taking the popup flag
     * and message from the response instead of the singleton. The other callbacks only show or
     * hide the progress dialog.
     */
    private fun getOrderListAPi(orderID : String,storeCmgId: String,deliveryTime:String,deliveryDateTime:String) {

        orderViewModal.getReOrderItems(orderID,storeCmgId,deliveryTime,deliveryDateTime).observe(
            this@ReOrderActivity,
            ResourceObserver(javaClass.simpleName, {
                progressDialog.dialog.cancel()
            }, {
                progressDialog.show(this@ReOrderActivity, "Loading...")
            }, { data ->
                progressDialog.dialog.cancel()
                try {
                    mOrderData = data
                    mOrderItemsList = mOrderData.getReorderItems?.orderItem
                    var availableItems = false
                    selectedData = arrayListOf()
                    var totalPrice:Double=0.00

                    if (mOrderItemsList!= null) {
                        for (item in mOrderItemsList!!) {
                            if (item?.status == "true") {
                                mOrderItemsListAvailable?.add(item) // Add available items
                            } else {
                                mOrderItemsListNotAvailable?.add(item) // Add not available items
                            }
                        }
                    }

                    mOrderItemsListNotAvailable?.let { mOrderItemsListAvailable?.addAll(it) }

                    if (mOrderItemsListAvailable?.isNotEmpty() == true) {
                        for (item in mOrderItemsListAvailable!!) {
                            if (item?.status == "true") {
                                selectedData.add(true)
                                // Each factor is floored to two decimals before multiplying, so
                                // quantity 2 and price 12.345 give 2.00 × 12.34 = 24.68.
                                totalPrice += BigDecimal(item?.quantity).setScale(2, RoundingMode.FLOOR)
                                    .multiply(BigDecimal(item?.price).setScale(2, RoundingMode.FLOOR)).toDouble()
                            } else {
                                selectedData.add(false)
                            }
                            if (item?.status == "true") {
                                availableItems = true
                            }
                        }
                    }
                    // Only the exact string "true" shows the popup.
                    if(data.getReorderItems?.show_popup=="true") {
                        showPopupAdvanceOrder(data.getReorderItems?.popup_message)
                    }
                    if (availableItems){
                        if (totalPrice > 0.00){
                            binding.addToCard.text = "Add To Cart - "
                            val priceFormatted = String.format("%.2f", totalPrice)
                            binding.txtViewMainPrice.text = "RM" + priceFormatted
                            binding.addToCartButton.setBackgroundResource(R.drawable.login_button)
                            binding.addToCartButton.isClickable = true
                        } else {
                            binding.addToCard.text = "Add To Cart"
                            binding.txtViewMainPrice.text = ""
                            binding.addToCartButton.setBackgroundResource(R.drawable.grey_button_disabled)
                            binding.addToCartButton.isClickable = false
                        }
                        binding.reorderadapter = ReOrderListAdapter(this@ReOrderActivity,mOrderItemsListAvailable,selectedData,this@ReOrderActivity)
                        binding.reorderListItems.adapter = binding.reorderadapter
                    } else {
                        showDialogAlert()
                    }
                } catch (_: Exception) {
                }
            }, {
                progressDialog.dialog.cancel()
                // error
            }
            ))
    }

    /**
     * Shows a non-cancelable dialog with the given HTML message and two choices. "Resume Order"
     * closes this screen with RESULT_OK. "Order in Advance" hands off to DefaultTimeLocalization,
     * passing this activity as context and for its listener parameters.
     */
    private fun showPopupAdvanceOrder(showPopup:String?){
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val inflater = LayoutInflater.from(this)
        val customPopLayoutBinding: CustomPopLayoutBinding =
            DataBindingUtil.inflate(inflater, R.layout.custom_pop_layout, null, false)
        val displayRectangle = Rect()
        val window = dialog.window
        window?.decorView?.getWindowVisibleDisplayFrame(displayRectangle)
        // Stretches the content to the visible frame width; multiplying by 1f only converts the
        // width to a float for roundToInt.
        customPopLayoutBinding.root.rootView.minimumWidth =
            (displayRectangle.width() * 1f).roundToInt()
        dialog.setContentView(customPopLayoutBinding.root)
        customPopLayoutBinding.textViewTitle.visibility = View.GONE
        if(showPopup!=null) {
            customPopLayoutBinding.textViewDescription.text =
                    Html.fromHtml(showPopup.replace("availability_time_expire-",""))
        }
        customPopLayoutBinding.btnOk.text = "Resume Order"
        customPopLayoutBinding.btnCancel.text = "Order in Advance"
        customPopLayoutBinding.btnCancel.visibility = View.VISIBLE
        customPopLayoutBinding.btnOk.setOnClickListener {
            dialog.dismiss()
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
        customPopLayoutBinding.btnCancel.setOnClickListener {
            dialog.dismiss()
            DefaultTimeLocalization(false,this@ReOrderActivity,firebaseAnalytics,this@ReOrderActivity,this).initiateDefaultTime()
        }
        dialog.show()
    }

    /**
     * Resolves the store id for the reorder query from the stored delivery mode. Mode "0" reads
     * the saved location JSON; any other mode reads the saved store JSON. Gson returns null for
     * null input, which the store branch checks, and the result is also kept in storeCMGID.
     */
    private fun getCMGID():String{
        if (PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0") {
            val dataLocation = PreferenceUtill.getLocationData(this@ReOrderActivity)
            if (!dataLocation.isNullOrBlank()) {
                val gson = Gson()
                val mData: GetStoreByLatLongQuery.Data =
                    gson.fromJson(dataLocation, GetStoreByLatLongQuery.Data::class.java)
                // Only the first delivery location is used. Without one, or without its cmg id,
                // "" is used.
                storeCMGID = mData.deliveryLocation?.locations?.getOrNull(0)?.storeCmgId ?: ""
            }
        } else {
            val gson = Gson()
            val json = PreferenceUtill.getSelectedStoreData(this@ReOrderActivity)
            val storeData = gson.fromJson(
                json,
                GetSavedAddressQuery.AllAddress::class.java
            )
            if (storeData != null) {
                // toString on a null storeCmgId yields "null".
                storeCMGID = storeData.storeCmgId.toString()
            }
        }
        return  storeCMGID
    }

    /**
     * Builds the cart payload from the entries of productItems whose index is true in
     * selectedData, then sends it with addToCart. selectedData and productItems must share order
     * and length; the loaders and the adapter keep this by both using mOrderItemsListAvailable. An
     * empty selection shows the not-available alert and stops.
     */
    private fun addIntoCart(productItems: MutableList<GetReOrderItemsListQuery.OrderItem?>?) {
        itemsToBeAdd.clear()
        for (i in selectedData.indices) {
            if (productItems != null) {
                if (selectedData[i]) {
                    itemsToBeAdd.add(productItems[i])
                }
            }
        }
        if(itemsToBeAdd.size==0){
            showDialogAlert()
            return
        }
        val itemInputs : MutableList<SimpleProductCartItemInput> = ArrayList()
        var orderCodeArray:List<String> = ArrayList()
        var orderValueArray:List<String> = ArrayList()
        var orderQuantityArray:List<String> = ArrayList()

        for (item in itemsToBeAdd) {
            // A null item or an empty option_code sends three empty option lists.
            if(item == null || item.option_code == ""){
                orderCodeArray= ArrayList()
                orderValueArray= ArrayList()
                orderQuantityArray= ArrayList()
            }else{
                // Each option string is read as bracketed groups: the first and last characters
                // are dropped and the rest is split on "],[", so "[a],[b]" becomes ["a","b"].
                // Value and quantity strings are split the same way, independently of each other.
                orderCodeArray = item.option_code?.substring(1, item.option_code.length - 1)?.split("],[")?.toMutableList() ?: ArrayList()
                orderValueArray = item.option_value?.substring(1, item.option_value.length - 1)?.split("],[")?.toMutableList() ?: ArrayList()
                orderQuantityArray = item.option_quantity?.substring(1, item.option_quantity.length - 1)?.split("],[")?.toMutableList() ?: ArrayList()
            }

            // The lists here are never null, so presentIfNotNull always yields a present value,
            // and empty lists are sent rather than omitted.
            val optionCode: Optional<List<String>> = Optional.presentIfNotNull(orderCodeArray)
            val optionValue: Optional<List<String>> = Optional.presentIfNotNull(orderValueArray)
            val optionQuantity: Optional<List<String>> = Optional.presentIfNotNull(orderQuantityArray)
            itemInputs.add(
                SimpleProductCartItemInput(
                CartItemInput(
                    sku = item?.sku.toString(),
                    quantity = (item?.quantity?.toDouble() ?:0.0),
                    option_code =  optionCode,
                    option_value =  optionValue,
                    option_quantity =  optionQuantity
                ))
            )
        }

        // Only the first list entry's rule_id is used, even if that entry is not selected. It
        // takes the text before the first comma, trimmed, so "12, 7" gives "12"; a blank or
        // missing value leaves it empty.
        var rule_id_number=""
        if(productItems != null) {
            if (productItems.isNotEmpty()) {
                // Access the first item if the list is not empty
                val firstItem = productItems.get(0)
                val firstStringIntegerValue = firstItem?.rule_id
                if (!firstStringIntegerValue.isNullOrBlank()) {
                    val parts = firstStringIntegerValue?.split(",")
                    val installIntegerValue = parts?.get(0)?.trim()
                    rule_id_number=installIntegerValue.toString()
                }
            }
        }
        val outletID: String
        val riderType: String
        // Outlet and rider type come from the same preference sources as getCMGID, keyed on mode
        // "0" versus "1" or "2"; any other mode sends both empty.
        if (PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0") {
            val gson = Gson()
            val json = PreferenceUtill.getLocationData(this@ReOrderActivity)
            val mData =
                gson.fromJson(json, GetStoreByLatLongQuery.Data::class.java)
            // Uses the first location; toString turns a missing value into "null".
            outletID = mData.deliveryLocation?.locations?.get(0)?.storeCmgId.toString()
            riderType = mData.deliveryLocation?.locations?.get(0)?.riderType.toString()
        }else if(PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "1" ||
            PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "2") {
            val gson = Gson()
            val json = PreferenceUtill.getSelectedStoreData(this@ReOrderActivity)
            val storeData = gson.fromJson(
                json,
                GetSavedAddressQuery.AllAddress::class.java
            )
            outletID = storeData.storeCmgId.toString()
            riderType = storeData.riderType.toString()
        }else{
            outletID =""
            riderType =""
        }
        // The same computed ETA is sent as both deliveryTime and dateTime.
        val pickupdateTime: String = Constants.getEtaTimeCalculated(this)
        val cartIDresponseAPi = PreferenceUtill.getCardID(this).toString()
        Timber.tag("REORDER CARD ID==>").v(cartIDresponseAPi.toString())
        // Latitude, longitude and couponCode are sent empty.
        viewModel.addToCart(
            reorder_entity_id = mOrderID.toInt(),
            cartID = cartIDresponseAPi,
            storeCmgID = outletID,
            deliveryTime = pickupdateTime,
            latitude = "",
            longitude = "",
            type = riderType,
            options = itemInputs,
            token = PreferenceUtill.getFirebaseToken(this).toString(),
            couponCode = "",
            ruleId = rule_id_number,
            dateTime = pickupdateTime
        ).observe(this@ReOrderActivity,
            ResourceObserver(javaClass.simpleName, {
                progressDialog.dialog.dismiss()
                Timber.tag("MenuListObserve").v("hide loading")
            }, {
                progressDialog.show(this@ReOrderActivity, "Loading...")
                Timber.tag("MenuListObserve").v("showLoading")
            }, { data ->
                Timber.tag("MenuListObserve").v("onSuccess$data")
                showToast("items added to your cart!")
                // Clears the stored reorder info before the cart is refetched.
                ReorderSingleton.updateReorderInfo(null,null,null,null)

                // getCartItemsUpdateUi leaves this screen for the cart in its data callback.
                getCartItemsUpdateUi()

            }, {
                Timber.tag("MenuListObserve").v("onError$it")
                Toast.makeText(this@ReOrderActivity, it.toString(), Toast.LENGTH_SHORT).show()
                progressDialog.dialog.dismiss()
                // Only the exact message "The cart isn't active." or text containing "invalid
                // cart" in any case opens the reset dialog; other errors just show their toast.
                if (it.toString()=="The cart isn't active." || it.toString().contains("invalid cart", ignoreCase = true)
                ) {
                    cartInvalidPopup()
                }
            }))
    }
    /**
     * Shows a non-cancelable alert that the items can't be reordered. Its only button restarts
     * HomeActivity in a new, cleared task with the menu navigation extra. The loaders call it when
     * no item is available, and addIntoCart calls it when nothing is selected.
     */
    private fun showDialogAlert() {
        val dialog = Dialog(this, R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val inflater = LayoutInflater.from(this)
        val dialogFreeBinding: FreeAlertDialogBinding =
            DataBindingUtil.inflate(inflater, R.layout.free_alert_dialog, null, false)
        dialogFreeBinding.title.text = HtmlCompat.fromHtml(getString(R.string.reordre_item_not_available), HtmlCompat.FROM_HTML_MODE_LEGACY)
        dialogFreeBinding.textViewDescription.text =  HtmlCompat.fromHtml(getString(R.string.reorder_item_not_avaible_description), HtmlCompat.FROM_HTML_MODE_LEGACY)
        dialogFreeBinding.btnOk.text = getString(R.string.reorder_browse_menu)
        dialog.setContentView(dialogFreeBinding.root)
        dialogFreeBinding.btnOk.setOnClickListener {
            val intent = Intent(this, HomeActivity::class.java)
            intent.flags =Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtra("navigation", resources.getString(R.string.menu))
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
            finish()
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Uses a custom layout set through Toast.view; the message goes into tvMessage if the layout
     * has that view.
     */
    fun showToast(message: String) {
        val toast = Toast(this)
        val view = LayoutInflater.from(this).inflate(R.layout.toast_layout, null)
        view.findViewById<TextView>(R.id.tvMessage)?.text = message
        toast.view = view
        toast.show()
    }
    /**
     * Offers to drop the stored cart. "Try Again" sets the saved cart id to an empty string and
     * restarts HomeActivity through callHomeActivity; the cancel button only closes the dialog.
     */
    private  fun cartInvalidPopup(){
        val dialog = Dialog(this, R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val layoutInflater = LayoutInflater.from(this)
        val dialogViewBinding: BreakfastdeletedBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.breakfastdeleted, null, false)
        dialogViewBinding.textViewTitle.visibility=View.GONE
        dialogViewBinding.textViewDescription.text = getString(R.string.cart_invalid_issue)
        dialogViewBinding.btnCancel.visibility=View.VISIBLE
        dialogViewBinding.btnOk.text = "Try Again"
        dialog.setContentView(dialogViewBinding.root)

        dialogViewBinding.btnOk.setOnClickListener {
            PreferenceUtill.setCardID(this, "")
            callHomeActivity()
            dialog.dismiss()
        }

        dialogViewBinding.btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // callHomeActivity already finishes the task, so super.onBackPressed runs on an activity
        // that is finishing.
        callHomeActivity()
        super.onBackPressed()
    }

    /**
     * Restarts HomeActivity in a fresh task and closes every activity of this task with
     * finishAffinity. The cancel button, the back key and the invalid-cart dialog all use it.
     */
    private fun callHomeActivity() {
        val intent = Intent(this, HomeActivity::class.java)
        intent.flags=Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
        finishAffinity()
    }

    /**
     * Empty bodies: these callbacks change nothing on this screen.
     */
    override fun updateGeoData(type: String, mLat: Double, mLong: Double, mAddress: String) {

    }

    override fun updateAddress() {
    }

    override fun updateMenus() {

    }

    override fun onLocationDialogDismiss() {
    }

    /**
     * Called by the adapter with its selection list, which becomes selectedData so addIntoCart
     * sees the same selection. With nothing selected the button is disabled; otherwise the total
     * is rebuilt from selected items with status "true". Selected items of another status add
     * nothing to the price but are still sent by addIntoCart, and a total of 0 still enables the
     * button here.
     */
    override fun onCheckClicked(data: ArrayList<Boolean>) {
        try {
            selectedData = data
            var hasSelectedData = false
            // Iterate over the 'data' list
            for (item in data) {
                if (item) {
                    hasSelectedData = true
                }
            }
            if (!hasSelectedData) {
                binding.addToCartButton.setBackgroundResource(R.drawable.grey_button_disabled)
                binding.addToCartButton.isClickable = false
                binding.addToCard.text = "Add To Cart"
                binding.txtViewMainPrice.text = ""
            } else {
                itemsToBeAdd.clear()
                for (i in selectedData.indices) {
                    if (mOrderItemsListAvailable != null) {
                        if (selectedData[i]) {
                            itemsToBeAdd.add(mOrderItemsListAvailable!![i])
                        }
                    }
                }
                var totalPriceAvailable = 0.0
                for (item in itemsToBeAdd) {
                    if(item?.status=="true"){
                        val quantity = BigDecimal(item?.quantity)
                        val price = BigDecimal(item?.price)
                        // Uses the same floor-then-multiply rule as the loaders, so 1.999 × 3
                        // becomes 1.99 × 3.00 = 5.97.
                        var quantityDouble = quantity.setScale(2, RoundingMode.FLOOR)
                        var priceDouble = price.setScale(2, RoundingMode.FLOOR)
                        val totalPrice = quantityDouble.multiply(priceDouble)
                        totalPriceAvailable += totalPrice.toDouble()
                    }
                }
                binding.addToCard.text = "Add To Cart - "
                val priceFormatted = String.format("%.2f", totalPriceAvailable)
                binding.txtViewMainPrice.text = "RM" + priceFormatted
                binding.addToCartButton.setBackgroundResource(R.drawable.login_button)
                binding.addToCartButton.isClickable = true
            }
        }catch (_: Exception){
        }
    }

    override fun openTimeDialog() {

    }

    override fun onRedirectOnCurrentLocation(
        isDeliveryOrSelf: Boolean,
        mLat: Double,
        mLong: Double,
        mAddress: String,
        type: String) {
    }

    override fun onRedirect(
        isDeliveryOrSelf: Boolean,
        mLat: Double,
        mLong: Double,
        mAddress: String,
        type: String,
    ) {

    }

    override fun onPartialLocalization() {
    }

    /**
     * Reloads the cart with the saved cart id, or an empty id if none is saved. When the response
     * has a cart, it is stored as JSON and ReOrderActivityGetCartItemsUpdateUiClosure3x1 is
     * started on the IO dispatcher with the response. HomeActivity is then opened on the cart in a
     * cleared task, even without a cart; on error only the progress dialog is hidden.
     */
    private fun getCartItemsUpdateUi() {
        val cartId = PreferenceUtill.getCardID(this)
        viewModelProfile.getCartItemsApi(cartId ?: "").observe(this@ReOrderActivity, ResourceObserver(javaClass.simpleName, {
            progressDialog.dialog.dismiss()

        }, {
            progressDialog.show(this@ReOrderActivity, "Loading...")
        }, { data ->
            progressDialog.dialog.dismiss()
            if (data.cart != null) {
                val gson = Gson()
                val jsonCart = gson.toJson(data.cart)
                PreferenceUtill.setCartItems(this@ReOrderActivity, jsonCart)
                lifecycleScope.launch(Dispatchers.IO, block = ReOrderActivityGetCartItemsUpdateUiClosure3x1(data, this@ReOrderActivity))
            }
            val intent = Intent(this@ReOrderActivity, HomeActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtra("navigation", getString(R.string.cart_navigation))
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
            finish()
        }, {
            progressDialog.dialog.dismiss()
        }))
    }
    override fun onStop() {
        super.onStop()
        // Runs on every stop, so buffered events are uploaded whenever the screen leaves the
        // foreground.
        TreasureDataLogger.uploadAllBufferedEvents()
    }

    override fun startProgressCall() {
        // The isShowing check keeps repeated starts from opening the dialog twice.
        if (!progressDialog.dialog.isShowing) {
            progressDialog.show(this@ReOrderActivity, "Loading...")
        }
    }

    override fun hideProgressCall() {
        progressDialog.dialog.cancel()
    }

    override fun onDestroy() {
        // Clears the stored reorder info whenever this activity is destroyed.
        ReorderSingleton.updateReorderInfo(null,null,null,null)
        super.onDestroy()
    }

    /**
     * Also left empty.
     */
    override fun doRemoveCart() {
    }

    override fun doRemoveCartBreakfast() {
    }

    override fun doValidateCart() {
    }
}
