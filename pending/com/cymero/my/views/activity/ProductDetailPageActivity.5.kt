package com.cymero.my.views.activity

import android.app.Dialog
import android.graphics.Rect
import android.graphics.Typeface
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.cymero.my.GetPDPDetailQuery
import com.cymero.my.GetSavedAddressQuery
import com.cymero.my.GetStoreByLatLongQuery
import com.cymero.my.R
import com.cymero.my.databinding.CustomPopLayoutBinding
import com.cymero.my.databinding.NonLocalizedBfTimeBinding
import com.cymero.my.databinding.ProductDetailPageActivityBinding
import com.cymero.my.databinding.PromotionUnavailableBinding
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnClickOnAddOnInterfaces
import com.cymero.my.interfaces.OnClickOnChooseYourDrinkInterfaces
import com.cymero.my.interfaces.OnClickOnChooseYourDrinkIsExpandableInterfaces
import com.cymero.my.interfaces.OnClickOnChooseYourFlavoursInterfaces
import com.cymero.my.interfaces.OnClickOnPWPInterfaces
import com.cymero.my.interfaces.OnProgressStateChanged
import com.cymero.my.type.SimpleProductCartItemInput
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.viewmodals.ProductDetailPageViewModal
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt

@AndroidEntryPoint
class ProductDetailPageActivity : Hilt_ProductDetailPageActivity(),
    OnClickOnChooseYourFlavoursInterfaces,
    OnClickOnChooseYourDrinkInterfaces,
    OnClickOnChooseYourDrinkIsExpandableInterfaces, LocationDialogInterfaces,
    OnClickOnAddOnInterfaces, OnClickOnPWPInterfaces, OnProgressStateChanged {

    private lateinit var binding: ProductDetailPageActivityBinding
    private var itemDetails: GetPDPDetailQuery.Item? = null
    private var updateCartItemId: String = ""
    private var tag: String? = null
    private lateinit var viewModel: ProductDetailPageViewModal
    private var dateTime: String = ""
    private var time: String = ""


    private fun promotionUnAvailable(
        desc: String
    ) {
        val dialog = Dialog(this, R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val binding: PromotionUnavailableBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this), R.layout.promotion_unavailable, null, false
        )
        binding.title.text = "Promotion Is Unavailable"
        val regex =
            "\n".toRegex()
        // Trailing empty pieces are dropped so a description ending in newlines does not count
        // them, but empty lines in the middle still take an index.
        val items6 = desc.split(regex).dropLastWhile { it.isEmpty() }
        val items: Array<String> = items6.toTypedArray()
        // The description must hold at least two non-empty lines once split on newlines; the
        // second line is shown, and a single-line description throws an out-of-bounds error here.
        binding.textViewDescription.text = items[1]
        dialog.setContentView(binding.root)
        binding.btnOk.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun nonLocalizedBfTime(
        title: String, desc: String
    ) {
        val dialog = Dialog(this, R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val binding: NonLocalizedBfTimeBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this), R.layout.non_localized_bf_time, null, false
        )
        binding.textViewTitle.text = title
        binding.textViewDescription.text = desc
        dialog.setContentView(binding.root)
        binding.btnOk.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun popUpMessage(
        title: String,
        desc: String,
        btnOk: String,
        btnCancel: String?,
        isPromotionFlow: Boolean,
        tag: String? = null

    ) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val binding: CustomPopLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this), R.layout.custom_pop_layout, null, false
        )
        val rect = Rect()
        dialog.window?.decorView?.getWindowVisibleDisplayFrame(rect)
        // The popup is widened to the full visible window frame, measured before the content view
        // is set.
        binding.root.rootView.minimumWidth = (rect.width() * 1f).roundToInt()
        dialog.setContentView(binding.root)
        // The marker prefix is stripped before the title is parsed as HTML, so it never shows in
        // the dialog text.
        binding.textViewTitle.text = Html.fromHtml(title.replace("availability_time_expire-", ""))
        binding.textViewDescription.text = desc
        // Only promotion dialogs whose title says "is only available" show the description and a
        // bold title; every other case hides the description.
        if (tag == "promotion") {
            if (binding.textViewTitle.text.contains("is only available")) {
                binding.textViewDescription.visibility = View.VISIBLE
                binding.textViewTitle.typeface = Typeface.DEFAULT_BOLD
            } else {
                binding.textViewDescription.visibility = View.GONE
                binding.textViewTitle.typeface = Typeface.DEFAULT
            }

        } else {
            binding.textViewDescription.visibility = View.GONE
            binding.textViewTitle.typeface = Typeface.DEFAULT
        }
        binding.btnOk.text = btnOk
        // A null or empty cancel label hides the Cancel button, leaving OK as the only way to
        // close this non-cancelable dialog.
        if (btnCancel != null && btnCancel.isNotEmpty()) {
            binding.btnCancel.visibility = View.VISIBLE
            binding.btnCancel.text = btnCancel
        } else {
            binding.btnCancel.visibility = View.GONE
        }
        binding.btnOk.setOnClickListener {
            if (isPromotionFlow) {
                // In the promotion flow the OK button rechecks store status, while for other flows
                // Cancel does it instead, so the two buttons swap roles depending on
                // isPromotionFlow.
                checkStoreStatusV2(false)
            }
            dialog.dismiss()
        }
        binding.btnCancel.setOnClickListener {
            dialog.dismiss()
            if (!isPromotionFlow) {
                checkStoreStatusV2(false)
            }
        }
        dialog.show()
    }

    private fun addToCartApiCall(
        item: MutableList<SimpleProductCartItemInput>,
        fromRecommended: Boolean = false
    ) {
        var mStoreCmgID: String
        var mRiderType: String
        // Mode "0" reads the store from the first saved delivery location, while "1" and "2" read
        // the selected saved store; any other value sends empty store and rider IDs.
        if (PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0") {
            val gson = Gson()
            val json2 = PreferenceUtill.getLocationData(this)
            val obj2: GetStoreByLatLongQuery.Data =
                gson.fromJson(json2, GetStoreByLatLongQuery.Data::class.java)
            mStoreCmgID =
                obj2.deliveryLocation?.locations?.get(0)?.storeCmgId.toString()
            mRiderType = obj2.deliveryLocation?.locations?.get(0)?.riderType.toString()

        } else if (PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "1" || PreferenceUtill.getDeliverySelfCollectSelectedData(
                this
            ) == "2"
        ) {
            val gson = Gson()
            val json =
                PreferenceUtill.getSelectedStoreData(this)
            val obj: GetSavedAddressQuery.AllAddress =
                gson.fromJson(json, GetSavedAddressQuery.AllAddress::class.java)
            // toString turns a missing field into the text "null", so the server may receive
            // "null" as the store or rider ID.
            mStoreCmgID = obj.storeCmgId.toString()
            mRiderType = obj.riderType.toString()
        } else {
            mStoreCmgID = ""
            mRiderType = ""
        }

        val cartId = PreferenceUtill.getCardID(this).toString()
        // Parsed only for validation; the result is not used
        val qty = binding.itemQuantity.text.toString().toDouble()
        // itemDetails must be loaded before adding to the cart, or this non-null assertion throws.
        val categoryName = itemDetails!!.sku.toString()
        // The edit flow writes to the local database before the server update, and the update is
        // sent only when a cart item ID was given; the toast appears either way.
        if (viewModel.isEdit.value == true) {
            insertInDatabase(true)
            if (updateCartItemId.isNotEmpty()) {
                viewModel.updateToCartBackground(
                    updateCartItemId,
                    cartId,
                    mStoreCmgID,
                    time,
                    "",
                    "",
                    mRiderType,
                    item,
                    username = PreferenceUtill.getFirebaseToken(this).toString(),
                    couponCode = viewModel.getPromotionData().value?.couponCode
                        ?: "",
                    ruleId = viewModel.getPromotionData().value?.ruleId ?: "",
                    dateTime,
                    itemDetails?.sku ?: "",
                    id = viewModel.getCartItemsFromDB().value?.id ?: 0
                )
            }
            showToastLocal(
                binding.name.text.toString() + " updated to your cart!",
                binding.name.text.toString(),
                true
            )
        } else if (viewModel.getPromotionData().value != null) {
            if (PreferenceUtill.getToken(this) != null) {
                if (PreferenceUtill.getToken(this) == "") {
                    popUpMessage(
                        getString(R.string.log_in_to_unlock_this_deal),
                        getString(R.string.this_deals_available_for_logged_in_user),
                        getString(R.string.log_in), getString(R.string.cancel)
                    )
                } else {
                    addToCart(cartId, mStoreCmgID, mRiderType, item)
                }
            }
        } else if (tag == "RewardTermsAndConditionDialogFragment") {
            addToCart(cartId, mStoreCmgID, mRiderType, item)
        } else {
            // A plain add saves locally first, then sends the add in the background with quantity
            // 0, and shows the toast without waiting for the server reply.
            insertInDatabase(false)
            viewModel.addToCartBackground(
                qty = 0,
                cartId,
                mStoreCmgID,
                time,
                "",
                "",
                mRiderType,
                item,
                username = PreferenceUtill.getFirebaseToken(this).toString(),
                couponCode = viewModel.getPromotionData().value?.couponCode
                    ?: "",
                ruleId = viewModel.getPromotionData().value?.ruleId ?: "",
                dateTime,
                itemDetails?.sku ?: "",
                fromRecommended
            )
            showToastLocal(
                binding.name.text.toString() + " added to your cart!",
                binding.name.text.toString(),
                true
            )
        }
    }
}
