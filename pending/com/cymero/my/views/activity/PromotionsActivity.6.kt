package com.cymero.my.views.activity

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.cymero.my.PromotionDetailsQuery
import com.cymero.my.R
import com.cymero.my.databinding.CustomPopLayoutBinding
import com.cymero.my.databinding.SelectDeliveryOptionBottomSheetBinding
import com.cymero.my.interfaces.OnBookmarkFromAccountInteface
import com.cymero.my.interfaces.OnClickOnDeliveryAddrItemInterfaces
import com.cymero.my.interfaces.OnHomePagePromotionsClickItemsInterface
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.changeLocalizationPopup
import com.cymero.my.utills.replaceAtRateToComma
import com.cymero.my.views.bottomsheets.localization_dialog.NewLocalizationSlideUpDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt

@AndroidEntryPoint
class PromotionsActivity : BaseActivity(), OnHomePagePromotionsClickItemsInterface,
    OnClickOnDeliveryAddrItemInterfaces,
    OnBookmarkFromAccountInteface {

    private var isChangeLocalization: Boolean = false
    private val LOCATION_PERMISSION_REQUEST_CODE: Int
    private var mCurrentLatitude: Double = 0.0
    private var mCurrentLongitude: Double = 0.0
    private var mAddress: String? = null

    private fun popUpMessage(title: String?, desc: String?, btnOk: String?, btnCancel: String?) {
        val popup = Dialog(this)
        popup.requestWindowFeature(Window.FEATURE_NO_TITLE)
        popup.setCancelable(false)
        val binding = DataBindingUtil.inflate<CustomPopLayoutBinding>(
            LayoutInflater.from(this), R.layout.custom_pop_layout,
            null, false
        )
        val rect = Rect()
        val window: Window? = popup.window
        // The frame is read from the dialog's window before setContentView and show(), so it may
        // still be empty. In that case the minimum width becomes 0.
        window?.decorView?.getWindowVisibleDisplayFrame(rect)

        // Multiplying by 1.0f and rounding keeps the full frame width. For example, a 1080 px
        // frame gives a minimum width of 1080.
        binding.root.rootView.minimumWidth = (1.0f * rect.width()).roundToInt()
        popup.setContentView(binding.root)

        binding.textViewTitle.text = title
        binding.textViewDescription.text = desc

        binding.btnOk.text = btnOk
        // A null or empty cancel label hides the button, which leaves a single-button dialog.
        if (btnCancel.isNullOrEmpty()) {
            binding.btnCancel.visibility = View.GONE
        } else {
            binding.btnCancel.visibility = View.VISIBLE
            binding.btnCancel.text = btnCancel
        }
        binding.btnOk.setOnClickListener {
            popup.dismiss()
            // The action depends on the literal button label. "Add More Items" closes this screen,
            // and any other label, including a translated one, opens the location dialog.
            if(binding.btnOk.text.toString()=="Add More Items"){
                finish()
            }else{
                openLocationDialog(this)
            }

        }
        binding.btnCancel.setOnClickListener {
            popup.dismiss()
        }
        popup.show()
    }



    private fun popUpMessageCoupon(
        title: String?, desc: String?, btnOk: String?, btnCancel: String?
    ) {
        val popup = Dialog(this)
        popup.requestWindowFeature(Window.FEATURE_NO_TITLE)
        (popup.window)?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popup.setCancelable(false)
        val binding = DataBindingUtil.inflate<CustomPopLayoutBinding>(
            LayoutInflater.from(this), R.layout.custom_pop_layout, null, false
        )
        val rect = Rect()
        val window: Window? = popup.window
        window?.decorView?.getWindowVisibleDisplayFrame(rect)

        binding.root.rootView.minimumWidth = (1.0f * rect.width()).roundToInt()
        popup.setContentView(binding.root)
        // A null or empty title hides the title view completely rather than leaving a blank gap.
        if (!title.isNullOrEmpty()) {
            binding.textViewTitle.visibility = View.VISIBLE
            binding.textViewTitle.text = title
        } else {
            binding.textViewTitle.visibility = View.GONE
        }

        // The description is parsed as HTML, so markup in desc is rendered and not shown as text.
        binding.textViewDescription.text = Html.fromHtml(desc)
        binding.btnOk.text = btnOk
        if (btnCancel.isNullOrEmpty()) {
            binding.btnCancel.visibility = View.GONE
        } else {
            binding.btnCancel.visibility = View.VISIBLE
            binding.btnCancel.text = btnCancel
        }
        binding.btnOk.setOnClickListener { popup.dismiss() }
        binding.btnCancel.setOnClickListener { popup.dismiss() }
        popup.show()
    }



    private fun setRadioButtonPadding(optionsBinding: SelectDeliveryOptionBottomSheetBinding,type: String) {
        val paddingList = listOf(
            resources.getDimensionPixelSize(R.dimen.dp_5),  // [0]
            resources.getDimensionPixelSize(R.dimen.dp_10), // [1]
            resources.getDimensionPixelSize(R.dimen.dp_15), // [2]
            resources.getDimensionPixelSize(R.dimen.dp_20), // [3]
            resources.getDimensionPixelSize(R.dimen.dp_30)  // [4]
        )

        // Type "1" lays out all three options with uneven padding. Any other type pads only
        // delivery and self-collect, and leaves dine-in unchanged.
        if (type == "1") {
            optionsBinding.deliveryRadioButton.setPadding(paddingList[0], 0, paddingList[2], 0)
            optionsBinding.dineInStore.setPadding(paddingList[1], 0, paddingList[3], 0)
            optionsBinding.selfCollectStore.setPadding(paddingList[0], 0, paddingList[0], 0)
        } else {
            optionsBinding.deliveryRadioButton.setPadding(paddingList[4], 0, paddingList[4], 0)
            optionsBinding.selfCollectStore.setPadding(paddingList[4], 0, paddingList[4], 0)
        }
    }

    private fun toggeeStatus(optionsBinding: SelectDeliveryOptionBottomSheetBinding) {
        // "0" is delivery and "2" is dine-in. Any other value, including "1" or null, falls to the
        // self-collect branch.
        when (PreferenceUtill.getDeliverySelfCollectSelectedData(this)) {
            "0" -> {
                optionsBinding.deliveryRadioButton.isChecked = true
                optionsBinding.selfCollectStore.isChecked = false
                optionsBinding.dineInStore.isChecked = false

                optionsBinding.deliveryRadioButton.setTextColor(resources.getColor(R.color.white))
                optionsBinding.selfCollectStore.setTextColor(resources.getColor(R.color.note))
                optionsBinding.dineInStore.setTextColor(resources.getColor(R.color.note))

                optionsBinding.useMyLocationText.text = getString(R.string.use_my_location)
                // The saved-address list is shown only for delivery. Store-based modes hide it and
                // prompt a store search instead.
                optionsBinding.saveRecyclerView.visibility = View.VISIBLE

                optionsBinding.deliveryRadioButton.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.delivery_enable_icon, 0, 0, 0
                )
                optionsBinding.selfCollectStore.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.self_collect_disable_icon, 0, 0, 0
                )
                optionsBinding.dineInStore.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.dine_in_disable_icon, 0, 0, 0
                )
            }
            "2" -> {
                optionsBinding.deliveryRadioButton.isChecked = false
                optionsBinding.selfCollectStore.isChecked = false
                optionsBinding.dineInStore.isChecked = true

                optionsBinding.deliveryRadioButton.setTextColor(resources.getColor(R.color.note))
                optionsBinding.selfCollectStore.setTextColor(resources.getColor(R.color.note))
                optionsBinding.dineInStore.setTextColor(resources.getColor(R.color.white))

                optionsBinding.useMyLocationText.text =
                    getString(R.string.search_store_from_current_location)
                optionsBinding.saveRecyclerView.visibility = View.GONE

                optionsBinding.deliveryRadioButton.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.delivery_disable_icon, 0, 0, 0
                )
                optionsBinding.selfCollectStore.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.self_collect_disable_icon, 0, 0, 0
                )
                optionsBinding.dineInStore.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.dine_in_enable_icon, 0, 0, 0
                )
            }
            else -> {
                optionsBinding.deliveryRadioButton.isChecked = false
                optionsBinding.selfCollectStore.isChecked = true
                optionsBinding.dineInStore.isChecked = false

                optionsBinding.deliveryRadioButton.setTextColor(resources.getColor(R.color.note))
                optionsBinding.selfCollectStore.setTextColor(resources.getColor(R.color.white))
                optionsBinding.dineInStore.setTextColor(resources.getColor(R.color.note))

                optionsBinding.useMyLocationText.text =
                    getString(R.string.search_store_from_current_location)
                optionsBinding.saveRecyclerView.visibility = View.GONE

                optionsBinding.deliveryRadioButton.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.delivery_disable_icon, 0, 0, 0
                )
                optionsBinding.selfCollectStore.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.self_collect_enable_icon, 0, 0, 0
                )
                optionsBinding.dineInStore.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.dine_in_disable_icon, 0, 0, 0
                )
            }
        }
    }

    private fun updateAddress(optionsBinding: SelectDeliveryOptionBottomSheetBinding) {
        optionsBinding.currentLocationText.text =(mAddress)
        // This reads the radio buttons' checked state, so toggeeStatus must run first or the store
        // text may not match the stored mode.
        if (optionsBinding.selfCollectStore.isChecked || optionsBinding.dineInStore.isChecked) {
            // With a saved store id, the label switches to the current store and the text shows
            // the saved guest address, with replaceAtRateToComma applied.
            if (!PreferenceUtill.getSavedStoreId(this).isNullOrEmpty()){
                optionsBinding.useMyLocationText.text = getString(R.string.current_store)
                optionsBinding.currentLocationText.text = (PreferenceUtill.getDefaultGuestAddress(this)?.replaceAtRateToComma()).toString()
            }
        }
    }

     fun openLocationDialog(context: Context) {
        NewLocalizationSlideUpDialogFragment.newInstance().show(supportFragmentManager, "NewLocalizationSlideUpDialogFragment")
    }


    private fun checkForLocation() {
        // The permission is requested only when it has not been granted. If it is already granted,
        // this does nothing.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), LOCATION_PERMISSION_REQUEST_CODE)
        }
    }

    private fun getLocationMeter(): Float {
        val locationA = Location("P1")
        locationA.latitude = mCurrentLatitude
        locationA.longitude = mCurrentLongitude

        val locationB = Location("P2")
        // A missing or null stored coordinate becomes 0.0, so the distance is then measured to
        // latitude 0, longitude 0 rather than failing.
        locationB.latitude = PreferenceUtill.getDefaultLatitude(this)?.toDouble() ?: 0.0
        locationB.longitude = PreferenceUtill.getDefaultLongitude(this)?.toDouble() ?: 0.0

        // distanceTo returns metres as a Float.
        return locationA.distanceTo(locationB)
    }


    override fun removeOnPromotionsItem(position: Int, items: PromotionDetailsQuery.AllPromosDatum?) {

        // Promotions that carry a product SKU are not handled here, so only coupon-style
        // promotions reach removeCouponFromCart().
        if (!items?.productSku.isNullOrEmpty()) return
        removeCouponFromCart()
    }

    override fun addOnPromotionsItem(position: Int, items: PromotionDetailsQuery.AllPromosDatum?) {
         // Same SKU rule as removal: a promotion with a product SKU returns at once, and only
         // SKU-less coupon promotions go on.
         if (!items?.productSku.isNullOrEmpty()) return
        val channelTypeString = items?.channel_type ?: ""
        // Splits on "/" and lowercases. For example, "Delivery/SelfCollect" gives ["delivery",
        // "selfcollect"], and "" or null gives an empty list, so nothing happens at all.
        val channelTypeList: List<String> = if (channelTypeString.isNotEmpty()) {
            channelTypeString.split("/").map { it.lowercase() }
        } else {
            emptyList()
        }

        if (channelTypeList.isNotEmpty()) {
            val address = PreferenceUtill.getDefaultGuestAddress(this)
            // Every channel-restricted coupon needs a saved guest address first. Without one, the
            // user is sent to the location picker and the coupon is not applied.
            if (address.isNullOrEmpty()) {
                openLocationDialog(this)
                return
            }

            // Two entries are read as valid for both channels, so the coupon applies without
            // checking the selected mode. The list values themselves are never compared.
            if (channelTypeList.size == 2) {
                checkAndApplyCoupon(items)
                return
            }

            // 1. Selfcollect coupon but selected option is Delivery (0)
            if (channelTypeString.equals(
                    "selfcollect",
                    ignoreCase = true
                ) && (PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0")
            ) {
                // The first lambda sends the user home. The second sets isChangeLocalization
                // before opening the location dialog, so the flag is already true when the dialog
                // opens.
                changeLocalizationPopup(
                    "This Item Is Only Available For Self Collect",
                    getString(R.string.coupon_self_collect_description),
                    "Yes, Change to Self Collect",
                    "No, Thanks!",
                    { callHomeActivity() },
                    { isChangeLocalization = true; openLocationDialog(this) })
                return
            }

            // 2. Selfcollect coupon but selected option is Self Collect (1) or Dine In (2)
            if (channelTypeString.equals(
                    "selfcollect",
                    ignoreCase = true
                ) && ((PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "1") || (PreferenceUtill.getDeliverySelfCollectSelectedData(
                    this
                ) == "2"))
            ) {
                // The coupon applies only once a delivery time is stored. Otherwise the date/time
                // picker opens, and the user has to tap the coupon again afterwards.
                if (!PreferenceUtill.getDeliveryTime(this).isNullOrEmpty()) {
                    checkAndApplyCoupon(items)
                    return
                }
                openDateTimeDialog()
                return
            }

            // 3. Delivery coupon but selected option is Delivery (0)
            if (channelTypeString.equals(
                    "Delivery",
                    ignoreCase = true
                ) && PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0"
            ) {
                if (!PreferenceUtill.getDeliveryTime(this).isNullOrEmpty()) {
                    checkAndApplyCoupon(items)
                    return
                }
                openDateTimeDialog()
                return
            }

            // 4. Delivery coupon but selected option is Self Collect (1) or Dine In (2)
            if (channelTypeString.equals(
                    "Delivery",
                    ignoreCase = true
                ) && ((PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "1") || (PreferenceUtill.getDeliverySelfCollectSelectedData(
                    this
                ) == "2"))
            ) {
                changeLocalizationPopup(
                    "This Item Is Only Available For Delivery",
                    getString(R.string.coupon_delivery_description),
                    "Yes, Change to Delivery",
                    "No, Thanks!",
                    { callHomeActivity() },
                    { isChangeLocalization = true; openLocationDialog(this) })
                return
            }
        }
    }



    private fun checkAndApplyCoupon(items: PromotionDetailsQuery.AllPromosDatum?) {
        // A null promotion or coupon code is passed on as an empty string.
        applyCouponCode(items?.couponCode ?: "")
    }
}
