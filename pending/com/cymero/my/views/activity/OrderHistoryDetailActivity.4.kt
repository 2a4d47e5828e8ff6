package com.cymero.my.views.activity

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.deishelon.roundedbottomsheet.RoundedBottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cymero.my.BannerQuery
import com.cymero.my.PromotionDetailsQuery
import com.cymero.my.R
import com.cymero.my.common.DefaultTimeLocalization
import com.cymero.my.databinding.OrderDetailActivityBinding
import com.cymero.my.databinding.SelfCollectInfoDialogBinding
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnBookmarkFromAccountInteface
import com.cymero.my.interfaces.OnHeroBannerClickItemsInterface
import com.cymero.my.interfaces.OnProgressStateChanged
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.views.adapter.BottomBannerAdapter
import com.cymero.my.views.fragments.PromotionDetailsDailogFragment
import com.cymero.my.views.fragments.UrlBrowserFragment
import com.cymero.my.views.fragments.VoucherAndPromoCodeActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask

@AndroidEntryPoint
class OrderHistoryDetailActivity : AppCompatActivity(), OnHeroBannerClickItemsInterface,
    LocationDialogInterfaces,
    OnBookmarkFromAccountInteface, OnProgressStateChanged {

    private lateinit var binding: OrderDetailActivityBinding
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private var channelType: String? = null
    private var storeCodeTierValue: String? = null
    private var checkDelivery: Boolean = false
    private var tierName: String? = null
    private var swipeTimer: Timer? = null

    private fun openInfoWindow() {

        val bottomSheetDialog = RoundedBottomSheetDialog(this)
        val binding = SelfCollectInfoDialogBinding.inflate(layoutInflater, null, false)
        binding.run {
            continueButton.setOnClickListener {
                bottomSheetDialog.dismiss()
            }
        }
        bottomSheetDialog.setContentView(binding.root)
        // The dialog is created fresh on each call, so the isShowing check only guards against
        // showing this same instance twice.
        if (!bottomSheetDialog.isShowing) {
            bottomSheetDialog.show()
        }
    }

    private fun bannerNetworkCall() {
        try {
            // Only PICKUP and DINEIN count as self-collect; any other channel type, including
            // null, is treated as delivery.
            if (channelType == "PICKUP" || channelType == "DINEIN") {
                checkDelivery = false
                tierName = "my_selfcollecttier_1"
            } else {
                checkDelivery = true
                tierName = "my_deliverytier_1"
            }

            // The result is "guest" when the stored token is empty, "loggedin" when it is
            // non-empty, and an empty string when no token is stored.
            val authenticationFLag =
                if (PreferenceUtill.getToken(this) != null) if (PreferenceUtill.getToken(this)
                        .equals("")
                ) "guest" else "loggedin" else ""
            viewModelHome.getBannerApi(
                storeCodeTierValue,
                authenticationFLag,
                "8"
            )
                .observe(
                    this,
                    ResourceObserver(this.javaClass.simpleName,
                        { },
                        { },
                        { if (it.banner != null) updateBanners(it) },
                        { })
                )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun updateBanners(bannerObject: BannerQuery.Data) {
        val bannerList = ArrayList<BannerQuery.BannerList>()
        // When the response has no banner list at all, the layout is left untouched rather than
        // hidden.
        if (bannerObject.banner?.bannerList != null) {
            for (homebanner in bannerObject.banner.bannerList) {
                if (homebanner != null) {
                    if (homebanner.group_id != null) {
                        val groupId = homebanner.group_id
                        // Only active banners (is_active "1") from group 8 are kept, which matches
                        // the group requested in bannerNetworkCall.
                        if (groupId == 8) {
                            if (homebanner.is_active.equals("1")) {
                                bannerList.add(homebanner)
                            }
                        }
                    }
                }
            }
            if (bannerList.isNotEmpty()) {
                bottomBanner(bannerList)
            } else {
                binding.bottomBannerLayout.visibility = View.GONE
            }
        }
    }

    private fun bottomBanner(bannerListSecondTop: List<BannerQuery.BannerList?>) {
        var currentPage = 0
        val adapter = BottomBannerAdapter(this, bannerListSecondTop, this)
        binding.bottomBanner.adapter = adapter
        adapter.updateList(bannerListSecondTop)
        binding.indicatorView.attachTo(binding.bottomBanner)

        // The indicator is hidden for a single banner, since there is nothing to page between; an
        // empty list never reaches here.
        if (bannerListSecondTop.size == 1) {
            binding.indicatorView.visibility = View.GONE
        } else {
            binding.indicatorView.visibility = View.VISIBLE
        }
        val handler = Handler()
        val update = Runnable {
            // The index wraps to the first page once it passes the last one. Example: with 3
            // banners the pages shown are 0, 1, 2, then 0 again.
            if (currentPage == bannerListSecondTop.size) {
                currentPage = 0
            }
            // The index is advanced after it is used, so the next tick moves to the following
            // page; manual swipes overwrite it through onPageSelected.
            if (currentPage >= 0) binding.bottomBanner.setCurrentItem(
                currentPage++,
                true
            )
        }
        // A new Timer is created on each call without cancelling the earlier one, so calling this
        // twice leaves two timers scrolling the same pager.
        swipeTimer = Timer()

        // Auto-scrolls the banners every 2.5 seconds on the main thread
        swipeTimer?.schedule(object : TimerTask() {
            override fun run() {
                // TimerTask runs on a background thread, so the page change is posted to the
                // main-thread handler before it touches the ViewPager.
                handler.post(update)
            }
        }, 2500, 2500)
        // Keeps the auto-scroll position in step with manual swipes
        binding.bottomBanner.addOnPageChangeListener(
            object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    currentPage = position
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            }
        )
    }

    private var isInitialTimeSetup = false

    private fun loadDateTimeBottomSheet() {
        // "0" in the selected data means delivery; any other value is handled as self-collect. A
        // flag that is neither "1" nor "0" opens nothing.
        if (PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0") {
            if (PreferenceUtill.getisDMSDelivery(this) == "1") {
                DefaultTimeLocalization(
                    isInitialTimeSetup,
                    this,
                    firebaseAnalytics,
                    this,
                    this
                ).initiateDefaultTime()
            } else if (PreferenceUtill.getisDMSDelivery(this) == "0") {
                openPopWithStoreStatusMsg(false)
            }
        } else {
            if (PreferenceUtill.getisDMSelfCollect(this) == "1") {
                DefaultTimeLocalization(
                    isInitialTimeSetup,
                    this,
                    firebaseAnalytics,
                    this,
                    this
                ).initiateDefaultTime()
            } else if (PreferenceUtill.getisDMSelfCollect(this) == "0") {
                openPopWithStoreStatusMsg(false)
            }
        }
        // The flag is reset after each call, so every later time setup runs as a non-initial one.
        isInitialTimeSetup = false
    }

    override fun onClickOnHeroBannerItem(
        position: Int,
        items: BannerQuery.BannerList,
        tag: String
    ) {
        try {
            // promotion_type selects the target screen; values not listed below do nothing.
            if (items.promotion_type == "1") {// for menu
                if (items.call_to_action_id.equals(getString(R.string.promotions), true)) {
                    startActivity(Intent(this, PromotionsActivity::class.java))
                } else {
                    val intent = Intent(
                        this,
                        HomeActivity::class.java
                    )
                    // NEW_TASK with CLEAR_TASK clears the back stack, so HomeActivity becomes the
                    // only screen and this activity is finished too.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    intent.putExtra("navigation", resources.getString(R.string.menu))
                    startActivity(intent)
                    finish()
                }
            } else if (items.promotion_type == "2") { // for product sku
                // A product can only be opened once an address and a delivery time are both set;
                // otherwise the user is first asked for the missing one, address before time.
                if (PreferenceUtill.getDefaultGuestAddress(this)
                        ?.isNotEmpty() == true
                ) {
                    if (PreferenceUtill.getDeliveryTime(this)?.isNotEmpty() == true) {
                        val intent = Intent(
                            this,
                            ProductDetailPageActivity::class.java
                        )
                        intent.putExtra(
                            "sku_name",
                            items.call_to_action_id
                        )
                        startActivity(intent)
                    } else {
                        loadDateTimeBottomSheet()
                    }

                } else {
                    openLocationDialog()
                }
            } else if (items.promotion_type == "3") {// for voucher
                startActivity(Intent(this, VoucherAndPromoCodeActivity::class.java))
            } else if (items.promotion_type == "4") { // for rewards
                val intent = Intent(this, MainActivity::class.java)
                intent.putExtra("navigation", resources.getString(R.string.rewards))
                startActivity(intent)
            } else if (items.promotion_type == "5") {
                startActivity(Intent(this, MainActivity::class.java))
            } else if (items.promotion_type == "6") { // for promo code
                // The call_to_action_id doubles as the promotion rule_id looked up in the cached
                // promotion list.
                if (items.call_to_action_id?.isNotEmpty() == true && items.call_to_action_id?.length!! > 0) {
                    if (!PreferenceUtill.getPromotionData(this).equals("")) {
                        val gson = Gson()
                        val typeToken =
                            object : TypeToken<List<PromotionDetailsQuery.AllPromosDatum?>>() {}.type
                        // The promotion list is stored as JSON in preferences and rebuilt here on
                        // every click; a malformed string throws and is absorbed by the outer
                        // catch.
                        val allPromosList = gson.fromJson<Any>(
                            PreferenceUtill.getPromotionData(this),
                            typeToken
                        ) as List<PromotionDetailsQuery.AllPromosDatum?>
                        for (promoData in allPromosList) {
                            if (promoData?.rule_id != null && promoData.rule_id != "") {
                                // Every entry whose rule_id matches is handled, so duplicate
                                // rule_ids would open more than one flow.
                                if (promoData.rule_id.equals(items.call_to_action_id)) {

                                    // A promotion with product SKUs goes through the product
                                    // availability check; one without opens the promotion details
                                    // dialog for its coupon code.
                                    if (promoData.productSku?.isNotEmpty() == true) {
                                        if (PreferenceUtill.getDefaultGuestAddress(this)
                                                ?.isNotEmpty() == true
                                        ) {
                                            if (PreferenceUtill.getDeliveryTime(this)
                                                    ?.isNotEmpty() == true
                                            ) {
                                                viewModelHome.productSku.value = promoData.productSku
                                                checkIsProductAvailabilityPromotions(promoData)

                                            } else {
                                                loadDateTimeBottomSheet()
                                            }
                                        } else {
                                            openLocationDialog()
                                        }
                                    } else {
                                        val storeDialogFragment =
                                            PromotionDetailsDailogFragment(
                                                promoData.couponCode,
                                                this,
                                                null,
                                                promoData
                                            )
                                        storeDialogFragment.show(
                                            supportFragmentManager,
                                            storeDialogFragment.tag
                                        )
                                    }
                                }
                            }
                        }
                    }
                } else {
                    startActivity(Intent(this, PromotionsActivity::class.java))
                }
            } else if (items.promotion_type == "7") {
                if (items.call_to_action?.isNotEmpty() == true && items.call_to_action?.length!! > 0) {
                    // A trailing slash is removed before comparing, so a URL with or without it
                    // matches the gift voucher entries, while the original URL is still the one
                    // opened.
                    val url = items.call_to_action.removeSuffix("/")
                    val giftUrlList = listOf<String>(
                        getString(R.string.gift_voucher_url),
                        getString(R.string.gift_voucher_url_beta),
                        getString(R.string.gift_vouchers_url),
                        getString(R.string.gift_vouchers_url_beta)
                    )
                    // Gift voucher links open in an in-app browser dialog; any other link is
                    // handed to an external app through ACTION_VIEW.
                    if (giftUrlList.contains(url)) {
                        val urlTitle =
                            if (items.label_button_text.isNullOrBlank()) "Gift Voucher" else items.label_button_text
                        val dialogFragment = UrlBrowserFragment.newInstance(
                            urlTitle!!,
                            items.call_to_action
                        )
                        dialogFragment.show(supportFragmentManager, dialogFragment.tag)
                    } else {
                        val i = Intent(Intent.ACTION_VIEW)
                        i.data = Uri.parse(items.call_to_action)
                        startActivity(i)
                    }
                }
            } else if (items.promotion_type == "8") {
                if (items.call_to_action?.isNotEmpty() == true && items.call_to_action?.length!! > 0) {
                    // The game opens only when the stored game flag is exactly "1"; otherwise the
                    // click does nothing.
                    if (!PreferenceUtill.getGameEnabled(this).equals("") && PreferenceUtill.getGameEnabled(
                            this
                        ).equals("1")
                    ) {
                        gameBannerClick()
                        startActivity(Intent(this, KTownGameActivity::class.java))
                    }
                }
            } else if (items.promotion_type.equals("11")) {
                // Referral navigation also resets the task, like the menu case, and happens only
                // when the referral flag is "1".
                if (PreferenceUtill.getReferralEnabled(this) == "1") {
                    val intent = Intent(
                        this,
                        HomeActivity::class.java
                    )
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    intent.putExtra("navigation", "referral")
                    startActivity(intent)
                    finish()
                }
            }
        } catch (e: Exception) {

        }
    }

}
