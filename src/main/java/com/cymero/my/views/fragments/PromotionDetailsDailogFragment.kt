/*
 * Shows one promotion's details in a full-screen dialog and passes the Apply and scheduling steps
 * to the promotions screen that hosts it. The coupon code, header title and promotion go into the
 * arguments bundle, and the properties read them back from there. The promotion is stored as a
 * JSON string. onCreateView fills the views and wires Apply, which checks the guest address, the
 * channel and the order time, in that order, before applyPromotion runs. When neither host nor the
 * activity is a PromotionsActivity, the delegating methods do nothing and the two slot methods
 * return empty lists.
 */
package com.cymero.my.views.fragments

import androidx.appcompat.app.AppCompatActivity
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.cymero.my.GetTimeSlotQuery
import com.cymero.my.PromotionDetailsQuery
import com.cymero.my.R
import com.cymero.my.modals.response.Slot
import com.cymero.my.databinding.PromotionsDetailsBinding
import com.cymero.my.utills.CustomProgressDialogSingleton
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.applyLightSystemBars
import com.cymero.my.utills.changeLocalizationPopup
import com.cymero.my.utills.showTwoButtonTitleDescriptionDialog
import com.cymero.my.viewmodals.HomePageViewModal
import com.cymero.my.viewmodals.ProductDetailPageViewModal
import com.cymero.my.views.activity.PromotionsActivity
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject

/**
 * Full-screen details of one promotion (or of a coupon code alone), opened from the promotions
 * list. Apply puts the coupon on the cart through the promotions screen that opened it, after the
 * same channel checks the list makes; the time-slot and store-status steps are the promotions
 * screen's own.
 */
@AndroidEntryPoint(DialogFragment::class)
class PromotionDetailsDailogFragment(
    couponCode: String? = null,
    private val host: AppCompatActivity? = null,
    private val listener: Any? = null,
    promotionData: PromotionDetailsQuery.AllPromosDatum? = null,
    navigation: String = ""
) : Hilt_PromotionDetailsDailogFragment() {

    // The coupon code, the promotion and the title are kept in the arguments, which the system
    // gives back to the sheet it re-creates (rotation, process restore) through the no-argument
    // constructor; such a sheet takes its activity as host.
    init {
        // The promotion is stored as a Gson JSON string; with no promotion the key holds a null
        // string.
        arguments = bundleOf("coupon_code" to couponCode, "navigation" to navigation,
            "promotion_data" to promotionData?.let { Gson().toJson(it) })
    }
    /**
     * Plain getters read the arguments on each access, so they return what the system gives back
     * after re-creation.
     */
    private val couponCode: String? get() = arguments?.getString("coupon_code")
    private val navigation: String get() = arguments?.getString("navigation").orEmpty()
    /**
     * Parsed once on first use; null when no promotion was stored.
     */
    private val promotionData by lazy {
        arguments?.getString("promotion_data")?.let { Gson().fromJson(it, PromotionDetailsQuery.AllPromosDatum::class.java) }
    }

    /**
     * Set in onCreateView, so applyPromotion and showPromoTags, which both use it, must run after
     * the view exists.
     */
    private lateinit var binding: PromotionsDetailsBinding
    /** The promotions list that opened this sheet; the order detail screen opens it too, to show a promotion. */
    private val promotionsActivity get() = (host ?: activity) as? PromotionsActivity
    internal val viewModel: ProductDetailPageViewModal by viewModels()
    /**
     * The promotions screen's own view model (same activity store), so the cart id and the applied
     * coupons are the ones that screen shows.
     */
    private val viewModelHome: HomePageViewModal by activityViewModels()
    val progressDialog = CustomProgressDialogSingleton.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is created, for the full-screen theme to
        // apply.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onStart() {
        super.onStart()
        // Runs only on API 35 and later; requireView works here because onStart comes after
        // onCreateView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            dialog?.window?.applyLightSystemBars(requireView())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PromotionsDetailsBinding.inflate(inflater, container, false)
        with(binding) {
            // A non-empty navigation string replaces the default promotions-details title.
            header.textScreenTitle.text = navigation.ifEmpty { getString(R.string.promotions_details) }
            header.imageBackButton.setOnClickListener { dismiss() }

            // With no promotion, the coupon code stands in as the title, and it is parsed as HTML
            // too.
            title.text = HtmlCompat.fromHtml(
                promotionData?.title ?: couponCode.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            promotionDetailsTitle.text = promotionData?.image_title.orEmpty()
            // kfc_content is used when it is not null, even if it is empty; description is used
            // only when kfc_content is null.
            description.text = HtmlCompat.fromHtml(
                promotionData?.kfc_content ?: promotionData?.description.orEmpty(),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            // A null or empty image url hides the image, so Glide is never asked to load nothing.
            if (promotionData?.mobile_image_url.isNullOrEmpty()) {
                imageViewPromoDetails.visibility = View.GONE
            } else {
                Glide.with(requireContext()).load(promotionData?.mobile_image_url)
                    .into(imageViewPromoDetails)
            }
            showPromoTags()

            // Only a promotion with a coupon code can be applied.
            val code = couponCode ?: promotionData?.couponCode
            // An explicit couponCode takes precedence over the promotion's own code, and the same
            // order is used when applying.
            btnApply.visibility = if (code.isNullOrEmpty()) View.GONE else View.VISIBLE
            btnApply.setOnClickListener {
                val channelType = promotionData?.channel_type.orEmpty()
                // The stored choice is compared as a string: "0" conflicts with a self-collect
                // coupon, and "1" or "2" conflict with a delivery coupon.
                val selected = PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext())
                // Branches are tried top to bottom and the first match wins, so a missing guest
                // address opens the location dialog before any channel check.
                when {
                    PreferenceUtill.getDefaultGuestAddress(requireContext()).isNullOrEmpty() ->
                        openLocationDialog()

                    // The channel match ignores case, so "SelfCollect" with a stored "0" shows
                    // this popup.
                    channelType.equals("selfcollect", true) && selected == "0" ->
                        requireActivity().changeLocalizationPopup(
                            "This Item Is Only Available For Self Collect",
                            getString(R.string.coupon_self_collect_description),
                            "Yes, Change to Self Collect",
                            "No, Thanks!",
                            PromotionDetailsDailogFragmentOnCreateViewClosure5x2(this@PromotionDetailsDailogFragment),
                            PromotionDetailsDailogFragmentOnCreateViewClosure5x3(this@PromotionDetailsDailogFragment)
                        )

                    channelType.equals("Delivery", true) && (selected == "1" || selected == "2") ->
                        requireActivity().changeLocalizationPopup(
                            "This Item Is Only Available For Delivery",
                            getString(R.string.coupon_delivery_description),
                            "Yes, Change to Delivery",
                            "No, Thanks!",
                            PromotionDetailsDailogFragmentOnCreateViewClosure5x4(this@PromotionDetailsDailogFragment),
                            PromotionDetailsDailogFragmentOnCreateViewClosure5x5(this@PromotionDetailsDailogFragment)
                        )

                    // A one-channel coupon needs the order time first, as on the list.
                    channelType.isNotEmpty() && !channelType.contains("/") &&
                        PreferenceUtill.getDeliveryTime(requireContext()).isNullOrEmpty() -> {
                        // The sheet closes first, so the promotions screen's date-time dialog is
                        // not opened underneath it.
                        dismiss()
                        promotionsActivity?.openDateTimeDialog()
                    }

                    else -> applyPromotion()
                }
            }
        }
        return binding.root
    }

    /**
     * A cart holds one coupon: with one already applied the user is asked before it is replaced.
     */
    private fun applyPromotion() {
        // A null applied-coupons value counts as no coupon.
        if (viewModelHome.appliedCoupons.value?.isNotEmpty() == true) {
            requireActivity().showTwoButtonTitleDescriptionDialog(
                binding.rootLayout,
                getString(R.string.promotions),
                "A coupon is already applied to your cart. Replace it with this one?",
                getString(R.string.okay),
                "No, Thanks!",
                PromotionDetailsDailogFragmentApplyPromotionClosure4x1(this),
                PromotionDetailsDailogFragmentApplyPromotionClosure
            )
        } else {
            // The screen gets the code with the same precedence as the Apply button's visibility
            // check.
            promotionsActivity?.applyCouponCode(couponCode ?: promotionData?.couponCode.orEmpty())
            dismiss()
        }
    }

    /**
     * Hands the code to the promotions screen with the same precedence, then closes the sheet.
     */
    fun removeOldApplyNewCoupon() {
        promotionsActivity?.removeOldApplyNewCoupon(couponCode ?: promotionData?.couponCode.orEmpty())
        dismiss()
    }

    fun callHomeActivity() {
        // Closes the sheet before the promotions screen navigates.
        dismiss()
        promotionsActivity?.callHomeActivity()
    }

    fun openLocationDialog() {
        dismiss()
        // Passes the constructor's host when there is one; otherwise it passes this fragment's
        // activity.
        promotionsActivity?.openLocationDialog(host ?: requireActivity())
    }

    /**
     * Each of these forwards its arguments unchanged to the promotions screen.
     */
    fun showAvailableTime(
        jsonObject: JSONObject,
        timeSlots: List<GetTimeSlotQuery.EtaSlot>?,
        storeOpenTime: String,
        storeCloseTime: String
    ) { promotionsActivity?.showAvailableTime(jsonObject, timeSlots, storeOpenTime, storeCloseTime) }

    fun openPopWithStoreStatusMsgWithTakeAnotherOrder(
        isDelivery: Boolean,
        isBusy: Boolean,
        openRemark: String = ""
    ) { promotionsActivity?.openPopWithStoreStatusMsgWithTakeAnotherOrder(isDelivery, isBusy, openRemark) }

    fun openPopWithStoreStatusMsg(isDelivery: Boolean) {
        promotionsActivity?.openPopWithStoreStatusMsg(isDelivery)
    }

    /**
     * Returns an empty list when there is no promotions screen to ask.
     */
    fun getTimeSlots(slots: List<GetTimeSlotQuery.Slot?>?, parentIndex: Int): ArrayList<String> =
        promotionsActivity?.getTimeSlots(slots, parentIndex) ?: ArrayList()

    fun getTimeSlotsV2(slot: List<Slot?>?, position: Int): ArrayList<String> =
        promotionsActivity?.getTimeSlotsV2(slot, position) ?: ArrayList()

    /**
     * Tags come as `["Promo#FF0000#iconTag#Hot", ...]`: colour, icon and text after the kind. While
     * a promotion carries day-promo tags only those are shown, else only the others.
     */
    private fun showPromoTags() {
        // Clearing first keeps the chips from being added twice if this runs again.
        binding.llTags.removeAllViews()
        // The brackets are stripped, the text is split on commas, and each item is trimmed and
        // unquoted. For example, `["Promo#FF0000#iconTag#Hot"]` becomes Promo#FF0000#iconTag#Hot.
        // A comma inside a tag's text splits it into two chips.
        val tags = promotionData?.promotag.orEmpty().replace("[", "").replace("]", "")
            .split(",").map { it.trim().removeSurrounding("\"") }.filter { it.isNotEmpty() }
        val shown = if (tags.any(PromotionDetailsDailogFragmentShowPromoTagsClosure3)) {
            tags.filter(PromotionDetailsDailogFragmentShowPromoTagsClosure4)
        } else {
            tags.filterNot(PromotionDetailsDailogFragmentShowPromoTagsClosure5)
        }
        // With no tag to show, the whole container is hidden.
        if (shown.isEmpty()) {
            binding.llTags.visibility = View.GONE
            return
        }
        for (chip in shown) {
            // Inflated without a parent, so the root's XML layout params are not applied before
            // addView.
            val tagView = LayoutInflater.from(requireContext()).inflate(R.layout.tag_text, null)
            // Throws if the tag layout has no tvText view.
            val text: TextView = tagView.findViewById<TextView>(R.id.tvText)!!
            text.text = chip
            text.setBackgroundResource(R.drawable.ic_chips)
            // Only a four-part tag is styled. Any other tag keeps its raw text on the default
            // chip.
            val parts = chip.split("#")
            if (parts.size == 4) {
                // In Promo#FF0000#iconTag#Hot, the text becomes " Hot", the colour becomes #FF0000
                // and the icon is the discount drawable.
                text.text = " ${parts[3]}"
                if (parts[1].trim().isNotEmpty()) {
                    // Color.parseColor throws IllegalArgumentException on a malformed colour, so
                    // the colour part must be valid hex.
                    text.background.setColorFilter(
                        Color.parseColor("#${parts[1].trim()}"), PorterDuff.Mode.SRC_ATOP
                    )
                }
                // An unknown icon name yields 0, which sets no drawable.
                val icon = when (parts[2].trim()) {
                    "iconTag" -> R.drawable.ic_promo_discount_white
                    "iconClock" -> R.drawable.ic_promo_clock_white
                    "iconReward" -> R.drawable.ic_promo_reward_white
                    "iconFlash" -> R.drawable.ic_promo_flash_white
                    else -> 0
                }
                text.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
            }
            binding.llTags.addView(tagView)
        }
    }
}
