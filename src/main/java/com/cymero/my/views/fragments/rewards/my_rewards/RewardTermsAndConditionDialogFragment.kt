/*
 * Shows the details and terms of one reward product, which arrives as a fragment argument, and
 * lets the user redeem it into the cart. onCreate reads the product, and onViewCreated fills the
 * views, works out the points price and enables redeem only when no availability error applies and
 * the balance covers that price. Tapping redeem does one of three things. A bundle reward opens
 * the product detail page. Otherwise a reward already in the saved cart leads to a pop-up, and if
 * there is none the server is asked whether the product is available. When it is, one unit is
 * added to the cart, the cart is reloaded and saved, a broadcast is sent and the dialog closes.
 * Each failing step ends in its own pop-up, and the cart, store and delivery-mode data all come
 * from PreferenceUtill.
 */
package com.cymero.my.views.fragments.rewards.my_rewards

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.apollographql.apollo3.api.Optional
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.cymero.my.AddCartAddonMutation
import com.cymero.my.GetCartQuery
import com.cymero.my.GetSavedAddressQuery
import com.cymero.my.GetStoreByLatLongQuery
import com.cymero.my.ProductAvailabilityQuery
import com.cymero.my.R
import com.cymero.my.databinding.CustomPopLayoutBinding
import com.cymero.my.databinding.FragmentRewardTermsAndConditionDialogBinding
import com.cymero.my.databinding.MinOrderValueIncreaseTimeBinding
import com.cymero.my.databinding.NonLocalizedBfTimeBinding
import com.cymero.my.databinding.PromotionUnavailableBinding
import com.cymero.my.databinding.ToastLayoutBinding
import com.cymero.my.type.CartItemInput
import com.cymero.my.type.SimpleProductCartItemInput
import com.cymero.my.utills.Constants
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.DialogUtils
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.Resource
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.applyLightSystemBars
import com.cymero.my.utills.callLogout
import com.cymero.my.utills.getDateTimeForServerCall
import com.cymero.my.utills.getMalaysiaTimeZone
import com.cymero.my.utills.isDeliveryType
import com.cymero.my.utills.timeIssueVoucher
import com.cymero.my.viewmodals.HomePageViewModal
import com.cymero.my.viewmodals.ProductDetailPageViewModal
import com.cymero.my.viewmodals.ProfileViewModal
import com.cymero.my.viewmodals.RewardViewModel
import com.cymero.my.views.activity.HomeActivity
import com.cymero.my.views.activity.ProductDetailPageActivity
import com.cymero.my.views.fragments.rewards.data.RewardProduct
import androidx.fragment.app.DialogFragment
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Full-screen dialog for a single reward. The reward balance comes from the activity-scoped
 * RewardViewModel, so the value the host activity already loaded is reused here.
 */
@AndroidEntryPoint(DialogFragment::class)
class RewardTermsAndConditionDialogFragment : Hilt_RewardTermsAndConditionDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView. Reading binding outside that window
     * throws a NullPointerException.
     */
    private var _binding: FragmentRewardTermsAndConditionDialogBinding? = null
    private val binding get() = _binding!!
    /**
     * Shared with the host activity. The balance is read once from rewardPointState.value while
     * the views are built and is not observed afterwards, so later changes do not update this
     * screen.
     */
    private val viewModel: RewardViewModel by activityViewModels()
    /**
     * Created in onCreate. Every callback that shows or cancels it runs after that point.
     */
    private lateinit var progressDialog: CustomProgressDialog

    /**
     * Time-of-day conversion for the duration row, so "14:30:00" becomes "02:30 PM".
     */
    private val timeFormatSource = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
    private val timeFormatTarget = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
    /**
     * Converts a full server timestamp in the pattern yyyy-MM-dd HH:mm:ss into day, short month
     * name and year for the validity row.
     */
    private val dateFormatSource = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
    private val dateFormatTarget = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)

    /**
     * requireView is valid here because onStart runs after onCreateView. Light system bar styling
     * is applied only on API 35 and above.
     */
    override fun onStart() {
        super.onStart()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            dialog?.window?.applyLightSystemBars(requireView())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentRewardTermsAndConditionDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * setStyle has to run here because the dialog is built after onCreate, and the style must be
     * set before that. The typed getParcelable overload is used on API 33 and above, and the
     * deprecated untyped one on older versions.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.DialogStyleWithAnimation)

        progressDialog = CustomProgressDialog(requireActivity())

        productInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(PRODUCT_INFO, RewardProduct::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable(PRODUCT_INFO)
        }
    }

    /**
     * Stays null when no argument was passed. initViews later uses productInfo!!, so opening this
     * dialog without PRODUCT_INFO throws.
     */
    private var productInfo: RewardProduct? = null

    /**
     * initViews also installs the redeem click listener. bindObservers does nothing, so every data
     * request starts from a click.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        bindObservers()
        handleClickEvents()

    }

    private fun handleClickEvents() {
        binding.apply {
            header.imageBackButton.setOnClickListener {
                dismiss()
            }
        }


    }

    /**
     * Fills every field from productInfo and the shared balance, then computes the availability
     * errors that decide whether redeem is enabled.
     */
    private fun initViews() {
        binding.apply {
            header.apply {
                textScreenTitle.text = resources.getString(R.string.rewards)
            }

            context?.let { ctx ->
                val balance = viewModel.rewardPointState.value?.balance?.toInt() ?: 0
                setBoldAndLargeNumber(
                    tvUserPointsInfo,
                    balance,
                    resources,
                    ctx
                )
             }

             // The special price is used only when it is positive and lower than reward_point.
             // With reward_point 100 and special 50 the text is the value_pts string for "50",
             // while a special of 120 or 0 falls back to "100". The result is kept in rewardPoint
             // for the button label.
             rewardPoint = if (productInfo?.reward_catalog?.special_reward_point != null && productInfo?.reward_catalog?.special_reward_point!! > 0 && (productInfo?.reward_catalog?.special_reward_point ?: 0) < (productInfo?.reward_catalog?.reward_point ?: 0)) {
                context?.getString(
                    R.string.value_pts, productInfo?.reward_catalog?.special_reward_point.toString()
                ).toString()
            } else {
                context?.getString(
                    R.string.value_pts, (productInfo?.reward_catalog?.reward_point ?: 0).toString()
                ).toString()
            }

            tvRewardProductPoints.text = rewardPoint

            tvRewardProductName.text = productInfo?.name
            tvRedeemNowToEnjoy.text = getString(R.string.redeem_now_to_enjoy_value,productInfo?.name)

            context?.let {
                Glide.with(it)
                    .load(productInfo?.smallImage?.url)
                    .placeholder(R.drawable.blankimage)
                    .error(R.drawable.blankimage)
                    .into(ivRewardProductImage)
            }

            // && binds tighter than ||, so the row is hidden when both times are null or both are
            // "0". When only one side is null, parsing "" throws, the catch logs it, and the row
            // keeps its layout visibility and text.
            if (productInfo?.starttime == null && productInfo?.endttime == null || productInfo?.starttime == "0" && productInfo?.endttime == "0") {
                tvDuration.visibility = GONE
                tvDuration.text = ""
            } else {
                try {
                    val startTime = timeFormatSource.parse(
                        productInfo?.starttime ?: ""
                    )?.let { timeFormatTarget.format(it) }
                    val endTime = timeFormatSource.parse(
                        productInfo?.endttime ?: ""
                    )?.let { timeFormatTarget.format(it) }

                    tvDuration.visibility = VISIBLE
                    // For example, "09:00:00" and "17:30:00" become "09:00 AM - 05:30 PM".
                    tvDuration.text = String.format("%s - %s", startTime, endTime)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            context?.let { ctx ->
                tvChannelType.text = if (isDeliveryType(ctx)) "Delivery" else "Self Collect & Dine-In"
            }

            // A blank or missing end date hides the row. If parsing fails, the text is valid_till
            // followed by an empty string.
            if (productInfo?.day_wise_end_date.isNullOrBlank()) {
                tvValidity.visibility = GONE
            } else {
                tvValidity.visibility = VISIBLE
                tvValidity.text = getString(R.string.valid_till) +
                    try {
                        dateFormatSource.parse(
                            productInfo?.day_wise_end_date ?: ""
                        )?.let { dateFormatTarget.format(it) }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ""
                    }
            }

          // The terms are HTML rendered in compact mode. A null value or a rendering exception
          // leaves the text empty.
          tvTermsNCondition.text = try {
             if (productInfo?.reward_catalog?.terms_and_conditions == null) {
                 ""
            } else {
                HtmlCompat.fromHtml(productInfo?.reward_catalog?.terms_and_conditions.toString(), HtmlCompat.FROM_HTML_MODE_COMPACT)
            }
          } catch (e: Exception) {
              e.printStackTrace()
              ""
          }

            // The label reuses the same rewardPoint text, so it always shows the same price as
            // tvRewardProductPoints.
            btnRedeem.apply {
                text = getString(
                    R.string.redeem_with
                ) + " $rewardPoint"

                setOnClickListener {
                    // Bundle rewards skip every cart check here. The detail page gets the url_key,
                    // the sku, is_edit false and this TAG, and its result returns through
                    // pdpResultLauncher, which dismisses this dialog on RESULT_OK.
                    if (productInfo?.reward_catalog?.bundle == true) {
                        val intent = Intent(requireContext(), ProductDetailPageActivity::class.java)
                        intent.putExtra(
                            "item_name",
                            productInfo?.url_key
                        )
                        intent.putExtra(
                            "sku_name",
                            productInfo?.sku ?: null
                        )
                        intent.putExtra("is_edit", false)
                        intent.putExtra("tag", TAG)
                        pdpResultLauncher.launch(intent)
                        return@setOnClickListener
                    }
                    // A reward already in the saved cart decides which pop-up is shown
                    if (!PreferenceUtill.getCartItems(requireContext()).isNullOrEmpty()) {
                        // The saved cart is the JSON that getCartItems stores after each
                        // successful cart load. Only the first item with a non-null, non-zero
                        // reward_point counts as the reward already in the cart.
                        val cartItems = Gson().fromJson(
                            PreferenceUtill.getCartItems(requireContext()),
                            GetCartQuery.Cart::class.java
                        )
                        if (cartItems.items?.isNotEmpty() == true) {
                            val rewardItem =
                                cartItems.items.firstOrNull { item -> item?.reward_point != null && item.reward_point != 0 }
                            rewardItem?.apply {
                                // The same sku gets the one-item pop-up. A different sku gets the
                                // replace offer, with that cart item's id passed on to
                                // deleteItems. apply returns its non-null receiver, so the ?:
                                // branch runs only when no reward item exists.
                                if (rewardItem.product.sku == productInfo?.sku) {
                                    showSameRewardItemPopUp()
                                    return@setOnClickListener
                                } else {
                                    showDifferentRewardItemPopUp(id)
                                    return@setOnClickListener
                                }
                            }
                                ?: checkIsProductAvailability()
                        } else {
                            checkIsProductAvailability()
                        }
                    } else {
                        checkIsProductAvailability()
                    }
                }

            }

            // The errors are computed once, when the view is built. The ETA is parsed in the
            // Malaysia time zone, and if parsing fails the current time is used instead.
            context?.let { ctx ->
                val disbledSKU = PreferenceUtill.getDisbledSKU(ctx)
                val etaTimeCalculated = Constants.getEtaTimeCalculated(ctx)
                checkIfRewardProductIsAvailableAndProvideErrorMessage(
                    productInfo!!,
                    Constants.checkETAisBreakfast(ctx),
                    disbledSKU,
                    try {
                        SimpleDateFormat(
                            "yyyy-MM-dd HH:mm:ss",
                            Locale.ENGLISH
                        ).apply { timeZone = getMalaysiaTimeZone() }
                            .parse(etaTimeCalculated)
                    } catch (e: Exception) {
                        Date()
                    }!!,
                    context?.let { PreferenceUtill.getDeliveryTypeChange(it) == true } ?: false
                ).apply {
                    // The error panel and the button state both come from the same error list, so
                    // they always agree.
                    binding.clErrorLayout.visibility = if (this.isNotEmpty()) VISIBLE else GONE
                    // Redeem is enabled only when no availability error applies and the shown
                    // price fits the balance. A lower positive special_reward_point is used when
                    // present, so a balance of 80 with reward_point 100 and special 50 enables it.
                    binding.btnRedeem.isEnabled = this.isEmpty() && productInfo?.reward_catalog?.reward_point != null && (productInfo?.reward_catalog?.special_reward_point?.takeIf { it > 0 && it < (productInfo?.reward_catalog?.reward_point ?: 0) } ?: productInfo?.reward_catalog?.reward_point ?: 0) <= (viewModel.rewardPointState.value?.balance?.toInt() ?: 0)
                    // Shows at most three errors, each with a bullet prefix and separated by line
                    // breaks.
                    binding.tvErrors.text = if(this.isNotEmpty()) {
                        buildString {
                            this@apply.take(3).forEachIndexed { index, error ->
                                append("•     ").append(error).append(if (index == this@apply.size - 1) "" else "\n")
                            }
                        }
                    } else {
                        ""
                    }
                }
            }
        }
    }

    /**
     * Single-button pop-up for trying to redeem a reward that is already in the cart.
     */
    private fun showSameRewardItemPopUp () {
        DialogUtils.oneButtonTwoTextDialog(requireActivity(), "Oops!",  getString(R.string.only_one_item_), getString(R.string.okay)) {
            RewardTermsAndConditionDialogFragmentShowSameRewardItemPopUpClosure()
        }
    }

    /**
     * The redeem_offer button deletes the existing reward item, and once that succeeds deleteItems
     * rechecks availability and so continues the redeem flow. Cancel closes this whole dialog, not
     * just the pop-up.
     */
    private fun showDifferentRewardItemPopUp (itemId: String) {
        DialogUtils.showTwoButtonDialog(requireContext(),
            getString(R.string.only_one_item),
            getString(R.string.redeem_text),
            getString(R.string.redeem_offer),
            getString(R.string.cancel), {
            deleteItems(itemId)
        },{
            dismiss()
        })
    }

    /**
     * These view models are scoped to this fragment, unlike the activity-scoped RewardViewModel.
     */
    private val viewModelHome: HomePageViewModal by viewModels()
    private val viewModelProfile: ProfileViewModal by viewModels()
    internal val productViewModel: ProductDetailPageViewModal by viewModels()

    /**
     * The ETA is read on first access and then stays fixed for the life of the fragment. addToCart
     * sends it as the date-time, or "" if it is null.
     */
    private val dateTime by lazy { context?.let { Constants.getEtaTimeCalculated(it) } }

    /**
     * Holds the same ETA value as dateTime. addToCart sends it as the time, falling back to
     * "12:00:00" when it is null.
     */
    private val time by lazy { context?.let { Constants.getEtaTimeCalculated(it) } }

    /**
     * Read once on first use. When the context or the stored id is null, toString produces the
     * text "null", which addToCart then sends as the cart id.
     */
    private val cartID: String by lazy {
        context?.let { PreferenceUtill.getCardID(it) }.toString()
    }

    private val mLocationData: GetStoreByLatLongQuery.Data? by lazy {
        context?.let {
            Gson().fromJson(
                PreferenceUtill.getLocationData(it),
                GetStoreByLatLongQuery.Data::class.java
            )
        }
    }

    /**
     * Replaced in initViews before the redeem button can be tapped.
     */
    private var rewardPoint: String = "0"

    /**
     * Delivery mode "0" takes the storeCmgId of the first delivery location in the saved location
     * data. Any other mode takes it from the selected store data. The method returns without
     * feedback when there is no store id or no sku. Any exception while building the request, such
     * as the !! on a missing storeCmgId, is caught by the outer catch and nothing is shown.
     */
    fun checkIsProductAvailability() {
        try {
            val mStoreCmgID =
                if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0") {
                    val locationData = PreferenceUtill.getLocationData(requireContext())
                    if (locationData.isNullOrBlank()) {
                        ""
                    } else {
                        val mLocationData =
                            Gson().fromJson(
                                locationData, GetStoreByLatLongQuery.Data::class.java
                            )
                        mLocationData.deliveryLocation?.locations?.get(0)?.storeCmgId!!
                    }
                } else {
                    val mStoreLocationData = Gson().fromJson(
                        PreferenceUtill.getSelectedStoreData(
                            requireContext()
                        ), GetSavedAddressQuery.AllAddress::class.java
                    )
                    if (mStoreLocationData != null) mStoreLocationData.storeCmgId.toString() else ""
                }
            if (mStoreCmgID.isEmpty() || productInfo?.sku.isNullOrEmpty()) return

            // Observed with viewLifecycleOwner, so the callbacks stop once the dialog's view is
            // destroyed.
            val dateTimeForServerCall = getDateTimeForServerCall(requireContext()).orEmpty()
            val etaTimeCalculated = Constants.getEtaTimeCalculated(requireActivity())
            val observable: LiveData<Resource<ProductAvailabilityQuery.Data>> = viewModelHome
                .checkAvailabilityOfProduct(
                    productInfo?.sku ?: null,
                    mStoreCmgID,
                    dateTimeForServerCall,
                    etaTimeCalculated
                )
            observable.observe(
                viewLifecycleOwner,
                ResourceObserver(this.javaClass.simpleName,
                    errorCallBack = {
                        progressDialog.dialog.cancel()
                    },
                    progressCallBack = {
                        progressDialog.show(requireActivity(), "Loading...")
                    },
                    successCallBack = this::updateAvailability,
                    dataErrorCallBack = {
                        try {
                            progressDialog.dialog.cancel()
                            // Any data error from the availability query gets this generic pop-up,
                            // whatever the server's message was.
                            nonLocalizedBfTime(
                                "Sorry. We Are Unable To Process Now. Please Try Again Later.",
                                " We're sorry for the inconvenience. \n like to browse other menu items?"
                            )
                        } catch (_: Exception) {

                        }
                    }
                )
            )


        } catch (e: Exception) {

        }
    }

    /**
     * Only the exact string "true" in status counts as available and leads to addCart. Anything
     * else is routed to a pop-up based on the message text. The breakfast branch applies only when
     * breakfast is enabled, the breakfast flag is "1" and a default guest address exists.
     */
    private fun updateAvailability(returnObject: ProductAvailabilityQuery.Data): Unit {
        val productAvailability = returnObject.productAvailability

        if (productAvailability?.status == "true") {
            addCart()

        } else {
            val defaultAddress = PreferenceUtill.getDefaultGuestAddress(requireActivity()).toString()
            val isBreakfast = Constants.getIsBreakfast(requireActivity())

            if (Constants.isBreakfastEnabled(requireActivity()) && isBreakfast == "1" && defaultAddress.isNotEmpty()) {

                // The checks run in order and the first match wins. The "non_breakfast_store"
                // marker is removed before the text goes to timeIssueVoucher. The promotion check
                // ignores case.
                if (returnObject.productAvailability?.message?.contains("non_breakfast_store") == true) {
                    activity?.let { it.timeIssueVoucher(returnObject?.productAvailability!!.message?.replace("non_breakfast_store", "").orEmpty()) }
                    return
                }
                if (returnObject.productAvailability?.message?.contains("Promotion Is Unavailable", true) == true) {
                    promotionUnAvailable(returnObject?.productAvailability?.message)
                    return
                }
                // This message and the explode() message lead to the same fixed pop-up, so the
                // server's wording is not shown to the user.
                if (returnObject.productAvailability?.message?.contains("not available in this store", true) == true) {
                    nonLocalizedBfTime(
                        "Sorry, Some Items Are Not Available At Your New Location",
                        " We're sorry for the inconvenience. \n like to browse other menu items?"
                    )
                    return
                }
                if (returnObject.productAvailability?.message?.contains("Deprecated Functionality: explode()", true) == true) {
                    nonLocalizedBfTime(
                        "Sorry, Some Items Are Not Available At Your New Location",
                        " We're sorry for the inconvenience. \n like to browse other menu items?"
                    )
                    return
                }

                // When no special case matches, the server message becomes the title, or a default
                // text is used when it is null.
                val bf_message = returnObject?.productAvailability?.message
                    ?: resources.getString(R.string.item_not_availble_in_your_choosen_area)

                val bf_message_desc =
                    resources.getString(R.string.we_are_sorry_for_breakfast)

                // A message without "Oh No" gets resume_order and order_in_advance buttons. A
                // message with "Oh No" gets okay and no cancel button. A null message makes
                // ?.not() null, so it also gets okay and an empty cancel label.
                val bf_btnOk =
                    if (returnObject?.productAvailability?.message?.contains("Oh No")
                            ?.not() == true
                    ) resources.getString(R.string.resume_order) else resources.getString(R.string.okay)

                val bf_btnCancel =
                    if (returnObject?.productAvailability?.message?.contains("Oh No")
                            ?.not() == true
                    ) resources.getString(R.string.order_in_advance) else ""

                popUpMessage(
                    bf_message,
                    bf_message_desc,
                    bf_btnOk,
                    bf_btnCancel,
                    false
                )
            } else {
                // Same special cases and button rules as the breakfast branch. Only the fallback
                // description string differs.
                if (returnObject.productAvailability?.message?.contains("non_breakfast_store") == true) {
                    activity?.let { it.timeIssueVoucher(returnObject?.productAvailability!!.message?.replace("non_breakfast_store", "").orEmpty()) }
                    return
                }
                if (returnObject.productAvailability?.message?.contains("Promotion Is Unavailable", true) == true) {
                    promotionUnAvailable(returnObject?.productAvailability?.message)
                    return
                }
                if (returnObject.productAvailability?.message?.contains("not available in this store", true) == true) {
                    nonLocalizedBfTime("Sorry, Some Items Are Not Available At Your New Location", " We're sorry for the inconvenience. \n like to browse other menu items?")
                    return
                }
                if (returnObject.productAvailability?.message?.contains("Deprecated Functionality: explode()", true) == true) {
                    nonLocalizedBfTime("Sorry, Some Items Are Not Available At Your New Location", " We're sorry for the inconvenience. \n like to browse other menu items?")
                    return
                }

                val message = returnObject?.productAvailability?.message ?: resources.getString(R.string.item_not_availble_in_your_choosen_area)

                val message_desc = resources.getString(R.string.we_are_sorry_for_inconvenience_would_you_like_to_browse_other_menu)

                val btnOk = if (returnObject?.productAvailability?.message?.contains("Oh No")?.not() == true) resources.getString(R.string.resume_order) else resources.getString(R.string.okay)
                val btnCancel = if (returnObject?.productAvailability?.message?.contains( "Oh No")?.not() == true) resources.getString(R.string.order_in_advance) else ""

                // No tag is passed, so popUpMessage hides the description and only the title and
                // buttons are seen.
                popUpMessage(message, message_desc, btnOk, btnCancel, false)
            }
        }
    }


    /**
     * Each callback is registered with the fragment itself rather than its view as the lifecycle
     * owner. On success it shows a toast, and that toast then triggers the cart reload and the
     * dismiss.
     */
    private fun addToCart(cartID: String, mStoreCmgID: String, type: String, addedItems: MutableList<SimpleProductCartItemInput>) {
        productViewModel.addToCart(
            0,
            cartID,
            mStoreCmgID,
            time ?: "12:00:00",
            "",
            "",
            type,
            addedItems,
            context?.let { PreferenceUtill.getFirebaseToken(it) }.toString(),
            "",
            "",
            dateTime ?: "",
        ).observe(
            this,
            ResourceObserver<AddCartAddonMutation.Data>(this.javaClass.simpleName,
                errorCallBack = RewardTermsAndConditionDialogFragmentAddToCartClosure2,
                progressCallBack = {
                    progressDialog.show(requireActivity(), "Loading...")
                },
                successCallBack = {
                    showToastLocal(productInfo?.name + " added to your cart!", productInfo?.name.toString())
                },
                dataErrorCallBack = {
                    Timber.tag("TAG").d("onError${it}")
                    when {
                        // Branch order matters here, and the first check is case-sensitive.
                        // "Invalid cart" matches this first branch and shows please_select_drink,
                        // while "invalid cart" skips it and reaches the branch that clears the
                        // cart id.
                        it.toString().contains("Invalid") -> {
                            Toast.makeText(context, getString(R.string.please_select_drink), Toast.LENGTH_SHORT).show()
                        }
                        it.toString().contains("The current user cannot perform operations on cart") -> {
                            this.activity?.let { it1 -> it1.callLogout() }
                        }
                        // Clears the stored cart id and restarts HomeActivity in a new task, which
                        // ends this screen.
                        it.toString() == "The cart isn't active." || it.toString().contains("invalid cart", true) -> {
                            context?.let {
                                PreferenceUtill.setCardID(it, "")
                            }
                            callHomeActivity()
                        }
                        // Limit messages are shown as HTML. Every other message goes through close
                        // = true, which shows it as plain text.
                        it.toString().contains("maximum purchase limit") -> {
                            maxLimitReached(it.toString())
                        }
                        else -> { maxLimitReached(it.toString(), true) }
                    }

                    progressDialog.dialog.dismiss()
                }))
    }
    /**
     * Store id and rider type come from the first delivery location in mode "0", or from the
     * selected store in modes "1" and "2". Any other mode sends empty strings. The item is always
     * a single unit of the reward sku with empty option lists.
     */
    private fun addCart() {

        val storeUUID: String
        val riderType: String
        if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0") {
            val mLocationData =
                Gson().fromJson(
                    PreferenceUtill.getLocationData(
                        requireContext()
                    ), GetStoreByLatLongQuery.Data::class.java
                )
            storeUUID = mLocationData.deliveryLocation?.locations?.get(0)?.storeCmgId.toString()
            riderType = mLocationData.deliveryLocation?.locations?.get(0)?.riderType.toString()
        } else if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "1" || PreferenceUtill.getDeliverySelfCollectSelectedData(
                requireContext()
            ) == "2"
        ) {
            val mLocationData = Gson().fromJson(
                PreferenceUtill.getSelectedStoreData(requireContext()),
                GetSavedAddressQuery.AllAddress::class.java
            )
            storeUUID = mLocationData.storeCmgId.toString()
            riderType = mLocationData.riderType.toString()
        } else {
            storeUUID = ""
            riderType = ""
        }

        addToCart(
            cartID, storeUUID, riderType,
            addedItems = mutableListOf(
                SimpleProductCartItemInput(
                    CartItemInput(
                        sku = productInfo?.sku!!,
                        quantity = 1.0,
                        entered_options = Optional.presentIfNotNull(arrayListOf()),
                        child_entered_options = Optional.presentIfNotNull(arrayListOf()),
                        selected_options = Optional.presentIfNotNull(arrayListOf()),
                    )
                )
            )
        )
    }

    private fun promotionUnAvailable(desc: String?) {
        // Non-cancelable, so the OK button is the only way to close it.
        val dialog = Dialog(requireContext(), R.style.MyAlertTheme).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(false)
        }

        val binding = DataBindingUtil.inflate<PromotionUnavailableBinding>(
            LayoutInflater.from(
                context
            ), R.layout.promotion_unavailable, null, false
        )

        binding.apply {
            // The title is fixed text, whatever the message says.
            title.text = "Promotion Is Unavailable"
            // This shows the second line of the message, or the whole message when it has only
            // one line. A null desc throws.
            val descLines = desc!!.split("\n".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            textViewDescription.text = descLines.getOrNull(1) ?: desc
            dialog.setContentView(root)
            btnOk.setOnClickListener {
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    /**
     * Generic non-cancelable pop-up that shows the given title and description until OK is tapped.
     */
    private fun nonLocalizedBfTime(title: String, desc: String) {
        val dialog = Dialog(requireContext(), R.style.MyAlertTheme).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(false)
        }

        val binding = DataBindingUtil.inflate<NonLocalizedBfTimeBinding>(
            LayoutInflater.from(
                context
            ), R.layout.non_localized_bf_time, null, false
        )

        binding.apply {
            textViewTitle.text = title
            textViewDescription.text = desc

            dialog.setContentView(root)
            btnOk.setOnClickListener {
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    // Function to show the alert dialog
    private fun popUpMessage(
        title: String,
        desc: String,
        btnOk: String,
        btnCancel: String?,
        bool: Boolean, tag: String? = null
    ) {
        // Sets the content's minimum width to the window's visible frame width. The title has the
        // "availability_time_expire-" marker removed and is rendered as HTML. The description is
        // shown only when tag is "promotion" and the title contains "is only available", and in
        // that case the title is bold. Both buttons only dismiss the pop-up.
        val dialog = Dialog(requireContext()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(false)
        }

        val binding = DataBindingUtil.inflate<CustomPopLayoutBinding>(
            LayoutInflater.from(requireContext()),
            R.layout.custom_pop_layout,
            null,
            false
        )

        val displayFrame = Rect()
        dialog.window?.decorView?.getWindowVisibleDisplayFrame(displayFrame)
        val screenWidth = displayFrame.width() * 1.0f

        binding.apply {
            root.rootView.minimumWidth = screenWidth.roundToInt()

            dialog.setContentView(root)

            textViewTitle.text = Html.fromHtml(
                title.replace("availability_time_expire-", "")
            )
            textViewDescription.text = desc

            if (tag == "promotion") {
                val msg = textViewTitle.text
                if (msg.contains("is only available")) {
                    textViewDescription.visibility = VISIBLE
                    textViewTitle.typeface = Typeface.DEFAULT_BOLD
                } else {
                    textViewDescription.visibility = GONE
                    textViewTitle.typeface = Typeface.DEFAULT
                }
            } else {
                textViewDescription.visibility = GONE
                textViewTitle.typeface = Typeface.DEFAULT
            }

            this.btnOk.text = btnOk

            if (!(btnCancel.isNullOrEmpty())) {
                this.btnCancel.visibility = VISIBLE
                this.btnCancel.text = btnCancel
            } else {
                this.btnCancel.visibility = GONE
            }

            this.btnOk.setOnClickListener {
                dialog.dismiss()
            }
            this.btnCancel.setOnClickListener {
                dialog.dismiss()
            }
        }

        dialog.show()
    }

    /**
     * Registered as a field initializer, so it exists before the fragment is created, which
     * registerForActivityResult requires. Posting the dismiss lets the result callback return
     * before the dialog is removed.
     */
    private val pdpResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            Handler(Looper.getMainLooper()).post {
                this.dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding so the destroyed view hierarchy is not kept alive.
        _binding = null
    }

    private fun bindObservers() {}

    /**
     * Shows a toast with a custom view and then starts the cart reload, which ends by closing this
     * dialog.
     */
    fun showToastLocal(message: String?, productName: String) {
        val toast = Toast(context)
        val layout = ToastLayoutBinding.inflate(layoutInflater)
        val view = layout.root
        layout.tvMessage.text = message
        toast.view = view
        toast.show()
        getCartItems()
    }

    /**
     * Loads the cart for the stored id and saves it as JSON, the same data the redeem click reads
     * to spot an existing reward. After 500 ms it broadcasts "update_item_data" and dismisses. The
     * isAdded and view checks keep requireContext from throwing if the fragment has already left.
     * A data error cancels the progress dialog and dismisses at once.
     */
    private fun getCartItems() {
        viewModelProfile.getCartItemsApi(
            PreferenceUtill.getCardID(
                requireContext()
            ) ?: ""
        ).observe(
            this,
            ResourceObserver(
                this.javaClass.simpleName,
                errorCallBack = {
                    progressDialog.dialog.cancel()
                },
                progressCallBack = {
                    if (!progressDialog.dialog.isShowing) {
                        progressDialog.show(requireActivity(), "Loading...")
                    }
                },
                successCallBack = {
                    if (it.cart != null) {
                        PreferenceUtill.setCartItems(
                            requireContext(),
                            Gson().toJson(it.cart)
                        )

                        lifecycleScope.launch(
                            Dispatchers.IO,
                            block = RewardTermsAndConditionDialogFragmentGetCartItemsClosure3x1(
                                it,
                                this@RewardTermsAndConditionDialogFragment
                            )
                        )
                    }
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (isAdded && view != null) {
                            val intent = Intent("update_item_data")
                            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
                            dismiss()
                        }
                    }, 500)
                },
                dataErrorCallBack = {

                    progressDialog.dialog.cancel()
                    dismiss()
                }))
    }

    /**
     * Clearing the task and finishing the affinity leaves HomeActivity as the only screen.
     */
    private fun callHomeActivity() {
        val intent = Intent(
            activity,
            HomeActivity::class.java
        )
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)

        activity?.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
        activity?.finishAffinity()
    }

    /**
     * No dialog is built when the fragment has no activity, and the null-safe calls then do
     * nothing. close selects plain text over HTML for the description.
     */
    private fun maxLimitReached(desc: String,close:Boolean = false) {

        val dialog = activity?.let { Dialog(it, R.style.MyAlertTheme) }
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCancelable(false)


        val bindingActivity: MinOrderValueIncreaseTimeBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.min_order_value_increase_time,
            null,
            false
        )

        if (close) {
            bindingActivity.textViewDescription.text = desc
        } else {
            bindingActivity.textViewDescription.text = HtmlCompat.fromHtml(desc,HtmlCompat.FROM_HTML_MODE_LEGACY)

        }

        dialog?.setContentView(bindingActivity.root)
        bindingActivity.btnOk.setOnClickListener { dialog?.dismiss() }
        dialog?.show()
    }

    private fun deleteItems(itemId: String) {
        // itemId must be numeric, because toInt throws on anything else. On success the
        // availability check runs again, so a successful replace goes straight on to addCart.
        viewModelProfile.deleteItems(context?.let { PreferenceUtill.getCardID(it) } ?: "", itemId.toInt()).observe(this,
            ResourceObserver(this::class.java.simpleName, errorCallBack = {
                progressDialog.dialog.cancel()
            }, progressCallBack = {
                context?.let {
                    progressDialog.show(it, "Loading...")
                }
            }, successCallBack = {
                progressDialog.dialog.cancel()
                checkIsProductAvailability()
            }, dataErrorCallBack = {
                progressDialog.dialog.cancel()
            })
        )
    }

    companion object {
        /**
         * Sent as the "tag" extra to the product detail page. PRODUCT_INFO is the argument key
         * that onCreate reads the RewardProduct from.
         */
        const val TAG = "RewardTermsAndConditionDialogFragment"
        const val PRODUCT_INFO = "product_info"
    }
}
