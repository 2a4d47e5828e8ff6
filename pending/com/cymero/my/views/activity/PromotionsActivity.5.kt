package com.cymero.my.views.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.gson.Gson
import com.cymero.my.PromotionDetailsQuery.AllPromosDatum
import com.cymero.my.R
import com.cymero.my.databinding.CustomPopLayoutBinding
import com.cymero.my.databinding.NonLocalizedBfTimeBinding
import com.cymero.my.databinding.PromotionUnavailableBinding
import com.cymero.my.interfaces.OnBookmarkFromAccountInteface
import com.cymero.my.interfaces.OnClickOnDeliveryAddrItemInterfaces
import com.cymero.my.interfaces.OnHomePagePromotionsClickItemsInterface
import com.cymero.my.modals.VoucherDetailsItem
import com.cymero.my.modals.singleton.PromoDataHolder
import com.cymero.my.utills.FirebaseEvent
import com.cymero.my.utills.PreferenceUtill.getCustomerID
import com.cymero.my.utills.PreferenceUtill.getDeliverySelfCollectSelectedData
import com.cymero.my.utills.PreferenceUtill.getDeviceId
import com.cymero.my.utills.PreferenceUtill.getFirebaseToken
import com.cymero.my.utills.PreferenceUtill.getSessionId
import com.cymero.my.utills.TreasureDataLogger
import com.cymero.my.views.fragments.PromotionDetailsDailogFragment
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import kotlin.math.roundToInt

@AndroidEntryPoint
class PromotionsActivity : BaseActivity(), OnHomePagePromotionsClickItemsInterface,
    OnClickOnDeliveryAddrItemInterfaces, OnBookmarkFromAccountInteface {
    private lateinit var firebaseAnalytics:FirebaseAnalytics

    private fun promotionUnAvailable(desc: String) {
        val dialog = Dialog(this, R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(this),
            R.layout.promotion_unavailable,
            null,
            false
        ) as PromotionUnavailableBinding

        binding.title.text ="Promotion Is Unavailable"
        // Trailing empty entries are dropped, so "a\nb\n\n" yields ["a", "b"]. Empty entries in
        // the middle are kept.
        val list   = desc.split("\n".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        // Only the second line of desc is shown. A desc with no newline, or whose second line is
        // blank and trailing, leaves fewer than two entries after dropLastWhile and throws an
        // index exception.
        binding.textViewDescription.text=list[1]

        dialog.setContentView(binding.root)

        binding.btnOk.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun nonLocalizedBfTime(title: String, desc: String?) {
        val dialog = Dialog(this, R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(this),
            R.layout.non_localized_bf_time,
            null,
            false
        ) as NonLocalizedBfTimeBinding

        binding.textViewTitle.text =title
        binding.textViewDescription.text=desc

        dialog.setContentView(binding.root)

        binding.btnOk.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun popUpMessage1(
        title: String,
        desc: String,
        btnOk: String,
        btnCancel: String?,
        bool: Boolean
    ) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(this),
            R.layout.custom_pop_layout,
            null,
            false
        ) as CustomPopLayoutBinding

        val r = Rect()
        val window: Window? = dialog.window
        window?.decorView?.getWindowVisibleDisplayFrame(r)

        // The minimum width comes from the dialog window's visible frame, read before
        // setContentView. If the window or decor view is null, r stays empty and the width is 0.
        binding.root.rootView.minimumWidth = (r.width() * 1.0f).roundToInt()

        dialog.setContentView(binding.root)

        // The "availability_time_expire-" prefix is removed before HTML parsing, so it never shows
        // in the title.
        binding.textViewTitle.text = Html.fromHtml(title.replace("availability_time_expire-",""))
        binding.textViewDescription.text = desc
        // The test runs on the rendered title text, after the HTML tags and the prefix are
        // removed. A title that contains "is only available" shows the description in bold, and
        // any other title hides it.
        if(binding.textViewTitle.text.contains("is only available")){
            binding.textViewDescription.visibility = View.VISIBLE
            binding.textViewTitle.typeface = Typeface.DEFAULT_BOLD
        }else{
            binding.textViewDescription.visibility = View.GONE
            binding.textViewTitle.typeface = Typeface.DEFAULT
        }
        binding.btnOk.text = btnOk
        if (btnCancel.isNullOrEmpty()) {
            binding.btnCancel.visibility = View.GONE
        } else {
            binding.btnCancel.visibility = View.VISIBLE
            binding.btnCancel.text = btnCancel
        }
        // The bool flag chooses which button opens the date-time dialog. When true, OK opens it
        // before dismissing. When false, Cancel opens it after dismissing.
        binding.btnOk.setOnClickListener {
            if (bool) {
                openDateTimeDialog()
            }
            dialog.dismiss()
        }
        binding.btnCancel.setOnClickListener {
            dialog.dismiss()
            if (!bool) {
                openDateTimeDialog()
            }
        }
        dialog.show()
    }

    private fun validatePromoCoupon(items : AllPromosDatum?) {
        Timber.tag("TAG").d("CouponCOde=" + items?.couponCode + "Product SKU==" + items?.productSku)
        // Analytics are logged on every tap, before any check on channel or coupon, including taps
        // on null items.
        clickOnPromotions(items)
        val list = ArrayList<String>()
        // A stored value of "0" means delivery is selected, and any other value is treated as
        // self-collect. The list is filled but never read in this method.
        if (getDeliverySelfCollectSelectedData(this@PromotionsActivity) == "0") {
            list.add(getString(R.string.delivery))
            // A null channel_type becomes the string "null" through toString, so the isNullOrEmpty
            // check is what lets a promotion with no channel in. Such a promotion always takes
            // this branch and never reaches the else-if below.
            if (items?.channel_type.toString().contains(getString(R.string.delivery)) || items?.channel_type.isNullOrEmpty() ) {
                // A null item passes the channel check through isNullOrEmpty, but it is ignored
                // here, so the tap is only logged.
                if (items != null) {
                    // Plain promotions have no coupon, no free delivery and no title image. A
                    // plain one with no SKU opens the details dialog, and with a SKU it opens the
                    // product page. Every other promotion goes to the product page only when it
                    // has a SKU.
                    if (items.couponCode.isNullOrEmpty() && items.freedelivery != "1" && items.is_title_image_visible!=1) {
                        if (items.productSku.isNullOrEmpty()) {
                            val promotionDetailsDailogFragment = PromotionDetailsDailogFragment(
                                items.couponCode,
                                this@PromotionsActivity,
                                null,
                                items
                            )
                            promotionDetailsDailogFragment.show(
                                supportFragmentManager,
                                promotionDetailsDailogFragment.tag
                            )
                        } else {
                            goOnAnotherPage(items)
                        }
                    } else {
                        if(!items.productSku.isNullOrEmpty()){
                            goOnAnotherPage(items)
                        }else{
                            val promotionDetailsDailogFragment = PromotionDetailsDailogFragment(
                                items.couponCode,
                                this@PromotionsActivity,
                                null,
                                items
                            )
                            promotionDetailsDailogFragment.show(
                                supportFragmentManager,
                                promotionDetailsDailogFragment.tag
                            )
                        }
                    }
                }
            } else if (items?.channel_type.toString().contains("selfcollect") || items?.channel_type.isNullOrEmpty() ) {
                openPopUpForChannelSelection(getString(R.string.self_collect))
            }
        } else {
            list.add(getString(R.string.self_collect))
            // In the self-collect branch a null item is not filtered out. It reaches the details
            // dialog with a null coupon and a null item.
            if (items?.channel_type.toString().contains("selfcollect") || items?.channel_type.isNullOrEmpty() ) {
                if (items?.couponCode.isNullOrEmpty() && items?.freedelivery != "1" && items?.is_title_image_visible != 1) {
                    if (items?.productSku.isNullOrEmpty())
                    {
                        val promotionDetailsDailogFragment = PromotionDetailsDailogFragment(
                            items?.couponCode,
                            this@PromotionsActivity,
                            null,
                            items
                        )
                        promotionDetailsDailogFragment.show(
                            supportFragmentManager,
                            promotionDetailsDailogFragment.tag
                        )
                    } else
                    {
                        goOnAnotherPage(items)
                    }
                } else
                {
                    if(!items?.productSku.isNullOrEmpty()){
                        goOnAnotherPage(items)
                    }else{
                        val promotionDetailsDailogFragment = PromotionDetailsDailogFragment(
                            items?.couponCode,
                            this@PromotionsActivity,
                            null,
                            items
                        )
                        promotionDetailsDailogFragment.show(
                            supportFragmentManager,
                            promotionDetailsDailogFragment.tag
                        )
                    }
                }
            } else if (items?.channel_type.toString()
                    .contains(getString(R.string.delivery)) || items?.channel_type.isNullOrEmpty() ) {
                openPopUpForChannelSelection(getString(R.string.delivery))
            }
        }

    }

    private fun clickOnPromotions(promotionData: AllPromosDatum?) {
        Timber.tag("TAG:====> Promo Data").v(Gson().toJson(promotionData))
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID,promotionData?.productSku)
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME,promotionData?.productName)
        // maximum_qty_for_discount is converted with toInt, so a value that is not numeric throws
        // here, before any event is logged.
        promotionData?.maximum_qty_for_discount?.let {
            bundle.putInt(FirebaseAnalytics.Param.QUANTITY,
                it.toInt()
            )
        }
        firebaseAnalytics.logEvent(FirebaseEvent.promotions_click_app) {
            // toString turns missing values into the text "null" rather than leaving the parameter
            // out.
            param(FirebaseAnalytics.Param.PROMOTION_NAME, promotionData?.productName.toString())
            param(FirebaseAnalytics.Param.PROMOTION_ID, promotionData?.productId.toString())
            param(FirebaseAnalytics.Param.CREATIVE_NAME, promotionData?.title.toString())
            // ITEMS expects an array of bundles, so the single item is wrapped in an array.
            param(FirebaseAnalytics.Param.ITEMS, arrayOf(bundle))
        }


        val hashPromoMap : HashMap<String,String> = hashMapOf()
        // Missing preference values become empty strings, so every key is always present in the
        // map.
        hashPromoMap["customer_id"] = getCustomerID(this@PromotionsActivity) ?: ""
        hashPromoMap["click_text"] = "Promotion clicked"
        hashPromoMap["promotion_name"] = promotionData?.productName.toString()
        hashPromoMap["promotion_id"] = promotionData?.productId.toString()
        hashPromoMap["creative_name"] = promotionData?.title.toString()
        hashPromoMap["device_token"] = getFirebaseToken(this@PromotionsActivity) ?: ""
        hashPromoMap["device_id"] = getDeviceId(this@PromotionsActivity) ?: ""
        hashPromoMap["ga_session_id"] = getSessionId(this@PromotionsActivity) ?: ""

        // Both the click and the view events are sent on the same tap. They differ only in
        // click_text.
        val hashViewMap : HashMap<String,String> = hashMapOf()
        hashViewMap["customer_id"] = getCustomerID(this@PromotionsActivity) ?: ""
        hashViewMap["click_text"] = "view_promotion"
        hashViewMap["promotion_name"] = promotionData?.productName.toString()
        hashViewMap["promotion_id"] = promotionData?.productId.toString()
        hashViewMap["creative_name"] = promotionData?.title.toString()
        hashViewMap["device_token"] = getFirebaseToken(this@PromotionsActivity) ?: ""
        hashViewMap["device_id"] = getDeviceId(this@PromotionsActivity) ?: ""
        hashViewMap["ga_session_id"] = getSessionId(this@PromotionsActivity) ?: ""
        TreasureDataLogger.logClickEvent(this@PromotionsActivity,hashPromoMap)
        TreasureDataLogger.logClickEvent(this@PromotionsActivity,hashViewMap)
    }

    private fun goOnAnotherPage(promotionData: AllPromosDatum?) {
        // The promotion must be stored in PromoDataHolder before the product page starts, so that
        // page can read it.
        SingletonVoucher(promotionData)
        val intent = Intent(this@PromotionsActivity, ProductDetailPageActivity::class.java)
        intent.putExtra(
            "item_name",
            promotionData?.productimageUrl
        )
        intent.putExtra("sku_name", promotionData?.productSku)
        intent.putExtra("is_edit", false)
        intent.putExtra("is_promo", true)
        startActivity(intent)
    }

    private fun SingletonVoucher(promotionData: AllPromosDatum?) {
        // A missing coupon is stored as an empty string. The seven empty strings fill positional
        // fields that a promotion does not supply.
        PromoDataHolder.setVoucherDetailsItem(
            VoucherDetailsItem(
                promotionData?.couponCode ?: "",
                promotionData?.title,
                promotionData?.kfc_content,
                promotionData?.productSku,
                promotionData?.minOrderValue,
                promotionData?.productName,
                promotionData?.remaining_coupon,
                promotionData?.rule_id,
                promotionData?.times_used,
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                promotionData?.channel_type
            )
        )
    }

    /**
     * minOrder is a whole number of RM. For example, 30 produces "Minimum Order Of RM30".
     */
    private fun openCartMinPriceValue(minOrder: Int) {
        popUpMessage(
            "Minimum Order Of RM$minOrder",
            "One of the voucher requires a minimum order of RM$minOrder, excluding delivery charges.",
            "Add More Items",
            getString(R.string.cancel)
        )
    }


    private fun openPopUpForChannelSelection(deliveryType: String) {
        popUpMessage(
            getString(R.string.this_item_is_only_available_for_delivery, deliveryType),
            getString(R.string.do_you_want_change,deliveryType),
            getString(R.string.yes_change_to_, deliveryType),
            "No, Thanks!"
        )
    }

}
