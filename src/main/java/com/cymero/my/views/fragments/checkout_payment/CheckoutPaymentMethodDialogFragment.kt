/*
 * Shows a checkout dialog where the shopper picks how to pay (card, online banking, e-wallet or
 * cash on delivery) and hands the choice back as a fragment result before closing. On view
 * creation it reads the cached cart and profile JSON from preferences and builds mPaymentCodeList,
 * a map from payment category to the gateway code that serves it. It then hides categories no
 * gateway serves, fills the wallet list and pre-selects the incoming choice: at once for guests,
 * or after saved cards load for signed-in users. Click handlers and the PaymentOptionInterface
 * callbacks write a shared set of selection fields, and sendBackResult packs those fields into the
 * result. The map must be filled before clicks or auto-selection read its CREDIT and ONLINE
 * entries.
 */
package com.cymero.my.views.fragments.checkout_payment

import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.cymero.my.GetCartQuery
import com.cymero.my.GetMPGSSavedPaymentsQuery
import com.cymero.my.GetProfileQuery
import com.cymero.my.GetSavedPaymentsQuery
import com.cymero.my.R
import com.cymero.my.databinding.BreakfastdeletedBinding
import com.cymero.my.databinding.DialogCheckoutPaymentMethodFragmentBinding
import com.cymero.my.interfaces.PaymentOptionInterface
import com.cymero.my.modals.checkout.PaymentOptionUIState
import com.cymero.my.utills.ChannelTypeEnum
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.applyLightSystemBars
import com.cymero.my.utills.isGuestUser
import com.cymero.my.utills.toGone
import com.cymero.my.utills.toVisible
import com.cymero.my.viewmodals.CheckoutViewModal
import com.cymero.my.viewmodals.OrderHistoryViewModal
import com.cymero.my.views.activity.HomeActivity
import com.cymero.my.views.bottomsheets.SelectPaymentOptionBottomSheet
import com.newrelic.agent.android.NewRelic
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Implements PaymentOptionInterface so the card bottom sheet opened from this dialog can report a
 * pick through onPaymentSelection, or report a close without a pick through
 * onDialogDismissCheckIfSelected.
 */
@AndroidEntryPoint(DialogFragment::class)
class CheckoutPaymentMethodDialogFragment @Inject constructor() : Hilt_CheckoutPaymentMethodDialogFragment(),
    PaymentOptionInterface {

    /**
     * Holds a value only between onCreateView and onDestroyView; reading binding outside that
     * window throws a NullPointerException.
     */
    private var _binding: DialogCheckoutPaymentMethodFragmentBinding? = null
    internal val binding get() = _binding!!
    /**
     * The profile's preferred payment. It drives the "default" labels for online banking and
     * cards, and the delayed default-wallet mark in getListOfPaymentMethods.
     */
    private var defaultPaymentOption: PaymentOptionUIState? = null

    /**
     * The cart's raw payment-method list; it stays null when the cached cart JSON cannot be read.
     */
    private var mAllPaymentOption: List<GetCartQuery.Available_payment_method>? = null

    // Payment category (CREDIT, DEBIT, ONLINE, COD, WALLET) mapped to the gateway code serving it
    private var mPaymentCodeList: HashMap<String, String> = HashMap()
    /**
     * The channel sent as mCode for card payments. It starts as "CC" and is replaced, as text, by
     * the credit or debit payment_type value of whichever gateway last claimed the CREDIT or DEBIT
     * slot.
     */
    private var mPassChannel: String = "CC"
    /**
     * Scoped to this dialog and used only to fetch saved cards.
     */
    private val orderViewModal: OrderHistoryViewModal by viewModels()

    /**
     * Scoped to the host activity, so its state outlives this dialog.
     */
    internal val checkoutViewModal: CheckoutViewModal by activityViewModels()


    /**
     * Saved cards for the eghlpayment, molpay_seamless and chcybersource gateways. It is replaced
     * only when the server returns at least one card, so an empty reply keeps the earlier list.
     */
    private var mCardList: List<GetSavedPaymentsQuery.TokenBaseCard?>? = mutableListOf()
    /**
     * Saved cards for tns_hpf, loaded by getMPGSSavedCard under the same non-empty rule.
     */
    private var mMPGSCardList: List<GetMPGSSavedPaymentsQuery.TokenMpgsCard?>? =
        mutableListOf()

    /**
     * Gateway code returned under M_SELECTED_PAYMENT_CODE; it is cleared by resetSelectionState.
     */
    internal var mSelectedPayemntCode = ""


    private var walletList: List<GetCartQuery.Wallet?> = emptyList()

    /**
     * Channel returned under M_CODE, for example "FPX", "CC", a wallet code, "cashondelivery" or
     * mPassChannel.
     */
    internal var mCode = ""
    /**
     * Stays "NA" until online banking, COD or a wallet auto-selection replaces it.
     */
    internal var selectedPaymentMethodEventParam = "NA"
    /**
     * Set to "1" when chcybersource is used with a new card and to "0" when a saved card is used.
     */
    private var cybersourcecardSave = "1"

    /**
     * "1" means a new card will be entered, "0" means a saved card is used; it is returned under
     * MPGS_CARD_SAVE.
     */
    private var mpgscardSave = "1"
    /**
     * Masked number of the chosen saved card, or the "add new card" text, returned under
     * M_SELECTED_TEXT.
     */
    private var mSelectedText: String = ""
    private var mpgsCardToken: String = ""


    /**
     * Filled in onPaymentSelection from the checkbox and wallet state that stands before the
     * reset.
     */
    internal var mpChannel: String = ""
    internal var setPaymentMethodCode: String = ""
    /**
     * Token and token type of the saved card whose masked number matched the pick; both are
     * returned to the caller.
     */
    private var mCardTokenType = ""
    private var mCardToken = ""

    private var cybersourceToken = ""

    private var extraTextOnCOD = ""

    /**
     * These three start from the fragment arguments, seed the auto-selection, are overwritten by
     * user choices and are sent back in the result.
     */
    internal var paymentCode: String = ""
    internal var cardDetail: String = ""
    internal var paymentChannelCode: String = ""

    /**
     * Created lazily on first use in initViews; the click-handling object it receives holds a
     * reference to this fragment.
     */
    private val walletAdapter by lazy {
        EWalletAdapter(CheckoutPaymentMethodDialogFragmentWalletAdapterClosure2x1(this))
    }

    /**
     * Keys of the arguments and of the result bundle the parent reads.
     */
    companion object {
        const val TAG = "CheckoutPaymentMethodDialogFragment"
        const val PAYMENT_CODE = "PAYMENT_CODE"
        const val CARD_DETAIL = "CARD_DETAIL"
        const val PAYMENT_CHANNEL_CODE = "PAYMENT_CHANNEL_CODE"
        const val SELECTED_PAYMENT_METHODEVENT_PARAM = "selectedPaymentMethodEventParam"
        const val M_CARD_TOKEN_TYPE = "mCardTokenType"
        const val M_CARD_TOKEN = "mCardToken"
        const val MPGS_CARD_SAVE = "mpgscardSave"
        const val M_CODE = "M_CODE"
        const val M_SELECTED_PAYMENT_CODE = "mSelectedPayemntCode"

        const val M_SELECTED_TEXT = "mSelectedText"
        /**
         * The request key the parent must listen on with parentFragmentManager to receive the
         * choice.
         */
        const val CHECKOUT_DIALOG_REQ_KEY = "CHECKOUT_DIALOG_REQ_KEY"

        /**
         * The three values become arguments, and onCreate copies them into the fields that seed
         * the auto-selection.
         */
        fun newInstance(
            paymentCode: String,
            cardDetail: String,
            paymentChannelCode: String
        ): CheckoutPaymentMethodDialogFragment {
            return CheckoutPaymentMethodDialogFragment().apply {
                arguments = bundleOf(
                    PAYMENT_CODE to paymentCode,
                    CARD_DETAIL to cardDetail,
                    PAYMENT_CHANNEL_CODE to paymentChannelCode
                )
            }
        }
    }

    /**
     * Runs after onCreateView because applyLightSystemBars needs the inflated view; it only takes
     * effect on API level 35 and up when a dialog window exists.
     */
    override fun onStart() {
        super.onStart()
        if (Build.VERSION.SDK_INT >= 35) {
            dialog?.window?.let {
                applyLightSystemBars(it, requireView())
            }
        }
    }


    /**
     * Inflates without attaching to the container; the dialog window hosts the root.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogCheckoutPaymentMethodFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Sets the animated dialog style before the dialog is built. A missing argument key falls back
     * to an empty string, which later counts as "no preselection".
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyleWithAnimation)
        arguments?.let {
            paymentCode = it.getString(PAYMENT_CODE, "")
            cardDetail = it.getString(CARD_DETAIL, "")
            paymentChannelCode = it.getString(PAYMENT_CHANNEL_CODE, "")
            Timber.Forest.tag("CheckoutPayment").i("paymentCode = ${paymentCode}")
            Timber.Forest.tag("CheckoutPayment").i("cardDetail = ${cardDetail}")
            Timber.Forest.tag("CheckoutPayment").i("paymentChannelCode = ${paymentChannelCode}")
        }
    }

    /**
     * initViews must run first because it fills mPaymentCodeList and attaches the wallet adapter
     * that the observers and click handlers rely on.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        bindObservers()
        handleClickEvents()
    }

    /**
     * Sets the title, derives the payment map and default option from cached JSON, and attaches
     * the wallet adapter.
     */
    private fun initViews() {
        binding.header.textScreenTitle.text = resources.getString(R.string.payment_method_)
        // Any failure while reading or parsing the cached JSON is logged and the rest of the block
        // is skipped. The map then stays empty, no row is hidden and no auto-selection runs.
        try {
            context?.let { ctx ->
                val gson = Gson()
                val cartItems = PreferenceUtill.getCartItems(ctx)
                val cartModal = gson.fromJson(cartItems, GetCartQuery.Cart::class.java)
                mAllPaymentOption = cartModal.available_payment_methods
                cartModal.available_payment_methods?.let {
                    // getListOfPaymentMethods also starts the saved-card load or the guest
                    // auto-selection, so those steps run only when the cart lists payment methods.
                    getListOfPaymentMethods(it)
                }

                val userData = PreferenceUtill.getUserDetail(ctx)
                val profileModal = gson.fromJson(userData, GetProfileQuery.Data::class.java)
                val paymentCode = profileModal.customer?.preferred_payment?.payment_code
                val cardDetails = profileModal.customer?.preferred_payment?.card_details
                val paymentChannelCode =
                    profileModal.customer?.preferred_payment?.payment_channel_code

                // Assigned after getListOfPaymentMethods returns. The delayed wallet coroutine
                // launched there reads this field later, so it sees the new value.
                defaultPaymentOption = PaymentOptionUIState(
                    paymentCode = paymentCode,
                    paymentChannelCode = paymentChannelCode,
                    cardDetail = cardDetails
                )
                Timber.Forest.tag("CheckoutPayment").i("Default paymentCode: $paymentCode")
                Timber.Forest.tag("CheckoutPayment")
                    .i("Default paymentChannelCode: $paymentChannelCode")

                // Both comparisons are case-sensitive; a null preferred code simply fails the
                // check and the label stays hidden.
                if (paymentChannelCode.equals("fpx", false) && paymentCode.equals(
                        "molpay_seamless", false
                    )
                ) {
                    Timber.Forest.tag("CheckoutPayment").i("Default Online Banking Set")
                    binding.tvDefaultOnlineBanking.visibility = View.VISIBLE
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            Timber.Forest.tag("CheckoutPayment").i("getCartItems Exception: ${e.message}")
        }

        // Attached even when parsing failed, so the wallet list is always backed by the adapter.
        binding.rvWallet.adapter = walletAdapter
    }

    /**
     * The supplied block runs each time the view reaches STARTED and is cancelled when it drops
     * below STARTED.
     */
    private fun bindObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                CheckoutPaymentMethodDialogFragmentBindObserversClosure1x1(this@CheckoutPaymentMethodDialogFragment)
            )
        }

    }

    /**
     * Wires the back button, card row, online banking row and COD row. Each row handler ends by
     * sending a result or opening the card sheet.
     */
    private fun handleClickEvents() {
        binding.header.imageBackButton.setOnClickListener {
            dismiss()
        }
        binding.clCard.setOnClickListener {
            Timber.Forest.tag("CheckoutPayment")
                .i("mPaymentCodeList: $mPaymentCodeList")
            Timber.Forest.tag("CheckoutPayment")
                .i("mCarList: $mCardList")
            // toString on a missing entry yields "null", so an absent CREDIT key takes the
            // non-MPGS branch.
            if (mPaymentCodeList["CREDIT"].toString() == "tns_hpf") {
                // With saved cards, the bottom sheet lets the user pick one, and mpgscardSave is
                // set to "0" until the sheet reports back. Without saved cards, the add-new-card
                // result is sent at once.
                if (mMPGSCardList.isNullOrEmpty().not()) {
                    mpgscardSave = "0"
                    creditDebitMPGSPaymentOptionsCall()
                } else {
                    selectAddNewCard()
                }
            } else {
                if (mCardList.isNullOrEmpty().not()) {
                    mpgscardSave = "0"
                    creditDebitPaymentOptionsCall()
                } else {
                    selectAddNewCard()
                }
            }
        }
        // Sends online banking immediately with channel "fpx" and the gateway that claimed ONLINE.
        // If the map has no ONLINE key, mSelectedPayemntCode becomes "" while paymentCode becomes
        // "null".
        binding.clOnlineBanking.setOnClickListener {
            selectedPaymentMethodEventParam = "Online Banking"
            binding.creditDebitSpinnerLayout.visibility = View.GONE
            mSelectedPayemntCode =
                if (mPaymentCodeList.containsKey("ONLINE")) mPaymentCodeList.getValue(
                    "ONLINE"
                ) else ""
            mCode = "FPX"
            cardDetail = ""
            paymentCode =
                mPaymentCodeList["ONLINE"].toString()
            paymentChannelCode = "fpx"
            sendBackResult()
        }
        // COD needs no further choice, so the result is sent straight away.
        binding.clCod.setOnClickListener {
            codPaymentOptionsCall()
        }
    }

    /**
     * Prepares a new-card payment on the CREDIT gateway: token fields are emptied, the save flag
     * becomes "1" and the channel is mPassChannel, then the result is sent and the dialog closes.
     */
    private fun selectAddNewCard() {
        mCode = mPassChannel
        "mCardToken" to mCardToken
        mpgscardSave = "1"
        mpgsCardToken = ""
        mCardTokenType = ""
        setPaymentMethodCode = mPaymentCodeList["CREDIT"].toString()
        mSelectedPayemntCode = mPaymentCodeList["CREDIT"].toString()
        paymentCode = mPaymentCodeList["CREDIT"].toString()
        paymentChannelCode = ""
        mCode = mPassChannel
        sendBackResult()
    }

    /**
     * Dropping the binding keeps the destroyed view hierarchy from being held by this fragment.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The parameter shadows the field of the same name. Besides building the map, the method
     * records an analytics event, hides empty categories, loads wallets and starts preselection.
     */
    private fun getListOfPaymentMethods(mAllPaymentOption: List<GetCartQuery.Available_payment_method?>) {
        var walletCode = ""
        val gson = Gson()
        // The JSON is used both for the verbose log and as the payment_options attribute of the
        // analytics event.
        val paymentOptionsJson = gson.toJson(mAllPaymentOption)
        Timber.Forest.tag("CheckoutPayment").v("PAYMENT OPTION ${paymentOptionsJson}")

        context?.let { ctx ->
            try {
                val currentTimeString =
                    SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(Date())

                val userData = PreferenceUtill.getUserDetail(ctx)
                val profileModal = gson.fromJson(userData, GetProfileQuery.Data::class.java)

                // Guests are reported with "guest" for name, email and id. Signed-in users use
                // profile fields, with "" standing in for missing ones.
                val attributes =
                    if (context?.let { isGuestUser(it) } == true) mapOf(
                        "user_name" to "guest",
                        "user_email" to "guest",
                        "user_id" to "guest",
                        "quote_id" to PreferenceUtill.getCardID(ctx),
                        "payment_options" to paymentOptionsJson,
                        "created_time" to currentTimeString
                    ) else mapOf(
                        "user_name" to "${profileModal.customer?.firstname ?: ""} ${profileModal.customer?.lastname ?: ""}",
                        "user_email" to (profileModal.customer?.email ?: ""),
                        "user_id" to (profileModal.customer?.id ?: ""),
                        "quote_id" to PreferenceUtill.getCardID(ctx),
                        "payment_options" to paymentOptionsJson,
                        "created_time" to currentTimeString
                    )

                // Sends a New Relic custom event. A failure here is caught and logged, and the
                // mapping below still runs.
                NewRelic.recordCustomEvent("PaymentMethodAndroid", attributes)

            } catch (e: java.lang.Exception) {
                Timber.Forest.tag("CheckoutPayment").i("Payment Option err:")
                e.printStackTrace()
            }
            // Every category starts as "" so each claim guard below can test for "unclaimed", and
            // so every key exists for the hide loop.
            mPaymentCodeList["CREDIT"] = ""
            mPaymentCodeList["DEBIT"] = ""
            mPaymentCodeList["ONLINE"] = ""
            mPaymentCodeList["COD"] = ""
            mPaymentCodeList["WALLET"] = ""

            // Claim rule for WALLET, ONLINE, DEBIT and COD: the first gateway in list order with a
            // non-empty value keeps the slot. For CREDIT, chcybersource and tns_hpf may also take
            // over from molpay_seamless or eghlpayment, but not from each other. Example:
            // [molpay_seamless, chcybersource], both offering credit, ends with CREDIT =
            // "chcybersource"; [chcybersource, tns_hpf] keeps "chcybersource".
            mAllPaymentOption.forEach {
                if (it?.code.equals("eghlpayment")) {
                    val paymentType = it?.payment_type
                    if (paymentType?.credit.isNullOrEmpty().not() && mPaymentCodeList["CREDIT"] == "") {
                        // HashMap.replace with an expected old value only swaps when the current
                        // value matches, which repeats the guard above.
                        mPaymentCodeList.replace(
                            "CREDIT",
                            "",
                            "eghlpayment"
                        )
                        // When the same gateway claims both CREDIT and DEBIT, the debit assignment
                        // runs later, so mPassChannel ends with the debit value.
                        mPassChannel = paymentType?.credit.toString()
                    }
                    if (paymentType?.debit.isNullOrEmpty().not() && mPaymentCodeList["DEBIT"] == "") {
                        mPaymentCodeList.replace(
                            "DEBIT",
                            "",
                            "eghlpayment"
                        )
                        mPassChannel = paymentType?.debit.toString()
                    }
                    if (paymentType?.banking.isNullOrEmpty().not() && mPaymentCodeList["ONLINE"] == "") {
                        mPaymentCodeList.replace(
                            "ONLINE",
                            "",
                            "eghlpayment"
                        )
                    }
                    if (paymentType?.wallet.isNullOrEmpty().not() && mPaymentCodeList["WALLET"] == "") {
                        mPaymentCodeList.replace(
                            "WALLET",
                            "",
                            "eghlpayment"
                        )
                    }
                } else if (it?.code.equals("cashondelivery")) {
                    // COD is claimed whenever cashondelivery appears, regardless of its
                    // payment_type.
                    mPaymentCodeList.replace(
                        "COD",
                        "",
                        "cashondelivery"
                    )
                } else if (it?.code.equals("molpay_seamless")) {
                    val paymentType = it?.payment_type
                    if (paymentType?.wallet.isNullOrEmpty()
                            .not() && mPaymentCodeList["WALLET"] == ""
                    ) {
                        mPaymentCodeList.replace(
                            "WALLET",
                            "",
                            "molpay_seamless"
                        )
                    }
                    if (paymentType?.credit.isNullOrEmpty().not() && mPaymentCodeList["CREDIT"] == "") {
                        mPaymentCodeList.replace(
                            "CREDIT",
                            "",
                            "molpay_seamless"
                        )
                        mPassChannel = paymentType?.credit.toString()
                    }
                    if (paymentType?.banking.isNullOrEmpty()
                            .not() && mPaymentCodeList["ONLINE"] == ""
                    ) {
                        mPaymentCodeList.replace(
                            "ONLINE",
                            "",
                            "molpay_seamless"
                        )
                    }
                    if (paymentType?.debit.isNullOrEmpty().not() && mPaymentCodeList["DEBIT"] == "") {
                        mPaymentCodeList.replace(
                            "DEBIT",
                            "",
                            "molpay_seamless"
                        )
                        mPassChannel = paymentType?.debit.toString()
                    }
                } else if (it?.code.equals("chcybersource")) {
                    val paymentType = it?.payment_type
                    if (paymentType?.wallet.isNullOrEmpty()
                            .not() && mPaymentCodeList["WALLET"] == ""
                    ) {
                        mPaymentCodeList.replace(
                            "WALLET",
                            "",
                            "chcybersource"
                        )
                    }

                    if (paymentType?.credit.isNullOrEmpty().not()) {
                        if (mPaymentCodeList["CREDIT"] == "") {
                            mPaymentCodeList.replace(
                                "CREDIT",
                                "",
                                "chcybersource"
                            )
                            mPassChannel = paymentType?.credit.toString()
                        } else if (mPaymentCodeList["CREDIT"] == "molpay_seamless") {
                            mPaymentCodeList.replace(
                                "CREDIT",
                                "molpay_seamless",
                                "chcybersource"
                            )
                            mPassChannel = paymentType?.credit.toString()
                        } else if (mPaymentCodeList["CREDIT"] == "eghlpayment") {
                            mPaymentCodeList.replace(
                                "CREDIT",
                                "eghlpayment",
                                "chcybersource"
                            )
                            mPassChannel = paymentType?.credit.toString()
                        }
                    }
                    if (paymentType?.banking.isNullOrEmpty()
                            .not() && mPaymentCodeList["ONLINE"] == ""
                    ) {
                        mPaymentCodeList.replace(
                            "ONLINE",
                            "",
                            "chcybersource"
                        )
                    }
                    if (paymentType?.debit.isNullOrEmpty().not() && mPaymentCodeList["DEBIT"] == "") {
                        mPaymentCodeList.replace(
                            "DEBIT",
                            "",
                            "chcybersource"
                        )
                        mPassChannel = paymentType?.debit.toString()
                    }
                } else if (it?.code.equals("tns_hpf")) {
                    // The card row label takes the tns_hpf title whether or not tns_hpf wins the
                    // CREDIT slot.
                    binding.creditDebit.text = it?.title ?: "Credit/Debit Card"
                    val paymentType = it?.payment_type
                    if (paymentType?.wallet.isNullOrEmpty()
                            .not() && mPaymentCodeList["WALLET"] == ""
                    ) {
                        mPaymentCodeList.replace(
                            "WALLET",
                            "",
                            "tns_hpf"
                        )

                    }

                    if (paymentType?.credit.isNullOrEmpty().not()) {
                        if (mPaymentCodeList["CREDIT"] == "") {
                            mPaymentCodeList.replace(
                                "CREDIT",
                                "",
                                "tns_hpf"
                            )
                            mPassChannel = paymentType?.credit.toString()
                        } else if (mPaymentCodeList["CREDIT"] == "molpay_seamless") {
                            mPaymentCodeList.replace(
                                "CREDIT",
                                "molpay_seamless",
                                "tns_hpf"
                            )
                            mPassChannel = paymentType?.credit.toString()
                        } else if (mPaymentCodeList["CREDIT"] == "eghlpayment") {
                            mPaymentCodeList.replace(
                                "CREDIT",
                                "eghlpayment",
                                "tns_hpf"
                            )
                            mPassChannel = paymentType?.credit.toString()
                        }
                    }
                    if (paymentType?.banking.isNullOrEmpty()
                            .not() && mPaymentCodeList["ONLINE"] == ""
                    ) {
                        mPaymentCodeList.replace(
                            "ONLINE",
                            "",
                            "tns_hpf"
                        )
                    }
                    if (paymentType?.debit.isNullOrEmpty().not() && mPaymentCodeList["DEBIT"] == "") {
                        mPaymentCodeList.replace(
                            "DEBIT",
                            "",
                            "tns_hpf"
                        )
                        mPassChannel = paymentType?.debit.toString()
                    }
                }
            }

            // Hides the row of each category that stayed unclaimed. DEBIT has no row here, and an
            // empty CREDIT hides only the card checkbox.
            for ((key, value) in mPaymentCodeList) {
                Timber.Forest.tag("CheckoutPayment").i("Key = $key, Value = $value")
                when (key) {
                    "ONLINE" -> {
                        if (value.isEmpty()) {
                            binding.onLineBanking.toGone()
                            binding.ivFpx.toGone()
                            binding.tvOnlineBanking.toGone()
                        }
                    }

                    "WALLET" -> {
                        if (value.isEmpty()) {
                            binding.rvWallet.toGone()
                        }
                    }

                    "COD" -> {
                        if (value.isEmpty()) {
                            binding.clCod.visibility = View.GONE
                        }
                    }

                    "CREDIT" -> {
                        if (value.isEmpty()) {
                            binding.creditDebit.toGone()
                        }
                    }
                }
            }
            // walletCode ends as the gateway that claimed WALLET, or "" when none did.
            for ((key, value) in mPaymentCodeList) {
                if (key == "WALLET") {
                    walletCode = value
                }
            }
            mAllPaymentOption?.let {
                // Every entry whose code equals the wallet gateway resubmits its wallets to the
                // adapter. A null wallet list is shown as empty.
                for (element in it) {
                    if (element?.code.equals(walletCode)) {
                        walletList = element?.payment_type?.wallet ?: mutableListOf()
                        walletAdapter.submitList(walletList.toWalletModelList())

                        Timber.Forest.tag("CheckoutPayment")
                            .i("Default paymentCode ${defaultPaymentOption?.paymentCode}")
                        Timber.Forest.tag("CheckoutPayment")
                            .i("Default paymentChannelCode ${defaultPaymentOption?.paymentChannelCode}")
                        // Tied to the view lifecycle, so it is cancelled if the view goes away
                        // within the 500 ms wait. It marks the default wallet only for a
                        // molpay_seamless preference that has a non-empty channel.
                        viewLifecycleOwner.lifecycleScope.launch {
                            delay(500)
                            if (defaultPaymentOption?.paymentCode.equals("molpay_seamless") && !defaultPaymentOption?.paymentChannelCode.isNullOrEmpty()){
                                val channel = defaultPaymentOption?.paymentChannelCode
                                Timber.i("Default Payment Channel Code: $channel")

                                walletAdapter.setWalletDefault(
                                    defaultPaymentOption?.paymentChannelCode ?: ""
                                )
                            }
                        }
                    }
                }
            }
            // Guests have no saved cards, so they are preselected immediately. Signed-in users are
            // preselected only after getSavedCard's query answers.
            if (context?.let { isGuestUser(it) } == true) autoSelectPaymentMethod(
                paymentCode = paymentCode,
                cardDetail = cardDetail,
                paymentChannelCode = paymentChannelCode
            ) else getSavedCard()
        }
    }

    /**
     * Picks the saved-card query from the CREDIT gateway. Any other value, including "" when no
     * gateway offers credit, loads nothing and skips auto-selection.
     */
    private fun getSavedCard() {
        when (mPaymentCodeList["CREDIT"].toString()) {

            "eghlpayment" -> {
                getSavedCardCall("0")
            }

            "molpay_seamless" -> {
                getSavedCardCall("1")
            }

            "chcybersource" -> {
                getSavedCardCall("2")
            }

            "tns_hpf" -> {
                getMPGSSavedCard()
            }

        }
    }

    /**
     * Observed with the fragment itself as lifecycle owner. On success the card list is replaced
     * only if non-empty, then auto-selection runs. On error, only cart-inactive messages produce a
     * popup; other errors are ignored here.
     */
    private fun getSavedCardCall(paymentMethodId: String) {
        context?.let {
            orderViewModal.getSavedCard(paymentMethodId)
                .observe(this, ResourceObserver(javaClass.simpleName,
                    CheckoutPaymentMethodDialogFragmentGetSavedCardCallClosure1x1,
                    CheckoutPaymentMethodDialogFragmentGetSavedCardCallClosure1x2,
                    { savedPaymentModal: GetSavedPaymentsQuery.Data ->
                    if ((savedPaymentModal.tokenBaseCards?.size ?: 0) > 0) {
                        mCardList = savedPaymentModal.tokenBaseCards
                    }
                    autoSelectPaymentMethod(
                        paymentCode = paymentCode,
                        cardDetail = cardDetail,
                        paymentChannelCode = paymentChannelCode
                    )
                }, {
                    // Matches the exact text "The cart isn't active." or any message containing
                    // "invalid cart", ignoring case.
                    if (it.toString() == "The cart isn't active." || it.toString()
                            .contains("invalid cart", true)
                    ) {
                        cartInvalidPopup()
                    }
                })
                )
        }
    }

    /**
     * Same flow as getSavedCardCall, but for tns_hpf cards stored in mMPGSCardList.
     */
    private fun getMPGSSavedCard() {
        context?.let {
            orderViewModal.getMPGSSavedCard("")
                .observe(this, ResourceObserver(javaClass.simpleName,
                    CheckoutPaymentMethodDialogFragmentGetMPGSSavedCardClosure1x1,
                    CheckoutPaymentMethodDialogFragmentGetMPGSSavedCardClosure1x2,
                    { savedPaymentModal: GetMPGSSavedPaymentsQuery.Data ->
                    if ((savedPaymentModal.tokenMpgsCards?.size ?: 0) > 0) {
                        mMPGSCardList = savedPaymentModal.tokenMpgsCards
                    }
                    autoSelectPaymentMethod(
                        paymentCode = paymentCode,
                        cardDetail = cardDetail,
                        paymentChannelCode = paymentChannelCode
                    )
                }, {
                    if (it.toString() == "The cart isn't active." || it.toString()
                            .contains("invalid cart", true)
                    ) {
                        cartInvalidPopup()
                    }
                })
                )
        }
    }


    /**
     * Tries cases in order and stops at the first match: online banking (fpx, no card), then COD
     * or new card (no channel, no card), then wallet (channel matches a wallet, no card), then
     * saved card for tns_hpf, then saved card for eghlpayment. Nothing happens unless paymentCode
     * is non-empty and is one of the gateway codes in the map.
     */
    private fun autoSelectPaymentMethod(
        paymentCode: String?,
        cardDetail: String?,
        paymentChannelCode: String?
    ) {
        context?.let { ctx ->
            mSelectedPayemntCode = paymentCode ?: ""
            Timber.Forest.tag("CheckoutPayment").v("================================================")
            Timber.Forest.tag("CheckoutPayment").v("Payment_code $paymentCode")
            Timber.Forest.tag("CheckoutPayment").v("paymentChannelCode $paymentChannelCode")
            Timber.Forest.tag("CheckoutPayment").v("mAllPaymentOption $mAllPaymentOption")
            Timber.Forest.tag("CheckoutPayment").v("mPaymentCodeList $mPaymentCodeList")
            Timber.Forest.tag("CheckoutPayment").v("mCardList $mCardList")
            Timber.Forest.tag("CheckoutPayment").v("cardDetail $cardDetail")
            Timber.Forest.tag("CheckoutPayment").v("walletList $walletList")
            Timber.Forest.tag("CheckoutPayment").v("================================================")
            if (!paymentCode.isNullOrEmpty() && mPaymentCodeList.containsValue(paymentCode)
            ) {
                // The channel test ignores case. An fpx channel that comes with card detail falls
                // through to the later cases.
                if (paymentChannelCode.equals("fpx", true)) {
                    if (cardDetail.isNullOrEmpty()) {
                        Timber.Forest.tag("CheckoutPayment").i("Online Banking selected")
                        binding.onLineBanking.isChecked = true
                        mCode = "FPX"

                        return@autoSelectPaymentMethod
                    }
                }
                if (paymentChannelCode.isNullOrEmpty() && cardDetail.isNullOrEmpty()) {

                    if (paymentCode == "cashondelivery") {
                        Timber.Forest.tag("CheckoutPayment").i("COD selected")
                        // COD is ticked only when the stored fulfilment choice is delivery;
                        // otherwise the tick is cleared and nothing else is selected.
                        if (PreferenceUtill.getDeliverySelfCollectSelectedData(ctx) == ChannelTypeEnum.DELIVERY.value) {
                            binding.cashOnDelivery.isChecked = true
                            Timber.Forest.tag("CheckoutPayment").i("COD selected")
                        } else {
                            binding.cashOnDelivery.isChecked = false
                            Timber.Forest.tag("CheckoutPayment").i("NO selection")
                        }
                        return@autoSelectPaymentMethod
                    }
                    // Reached for any gateway other than COD when no channel or card is given, so
                    // the card row shows "add new card".
                    Timber.Forest.tag("CheckoutPayment").i("CC selected")
                    binding.creditDebit.isChecked = true
                    binding.creditDebitSpinnerLayout.visibility = View.VISIBLE
                    binding.creditDebitSpinner.setText(resources.getString(R.string.add_ne_card))
                    binding.ivCardType.setImageResource(R.drawable.ic_card)
                    cybersourcecardSave = "1"
                    mpgscardSave = "1"
                    mCode = mPassChannel
                    return@autoSelectPaymentMethod
                }

                // The wallet lookup ignores case. Example: channel "TNG" matches a wallet whose
                // code is "tng".
                if (!paymentChannelCode.isNullOrEmpty()
                        && walletList.any { it?.code.equals(paymentChannelCode, true) } && cardDetail.isNullOrEmpty()
                ) {
                    val autoSelectWallet = walletList.find { wallet ->
                        wallet?.code.equals(paymentChannelCode, true)
                    }

                    Timber.Forest.tag("CheckoutPayment").i("Wallet selected - $autoSelectWallet")
                    walletAdapter.setSelectedWallet(selectedWallet = autoSelectWallet)
                    // paymentCode is known non-empty here from the outer check.
                    mSelectedPayemntCode = paymentCode
                    mCode = paymentChannelCode
                    selectedPaymentMethodEventParam = "e-Wallet"
                    return@autoSelectPaymentMethod
                }
                // Matching compares the lowercase last four characters of each masked number with
                // cardDetail. Example: "XXXX-XXXX-XXXX-1234" becomes "xxxx-xxxx-xxxx-1234", whose
                // last four "1234" match cardDetail "1234".
                if (paymentChannelCode.isNullOrEmpty() && cardDetail.isNullOrEmpty()
                        .not() && paymentCode == "tns_hpf"
                ) {
                    binding.creditDebit.isChecked = true
                    var selectedCard: GetMPGSSavedPaymentsQuery.TokenMpgsCard? = null
                    mMPGSCardList?.let {
                        selectedCard = it.find { card ->
                            card?.card_no_mask?.lowercase(
                                Locale.ROOT
                            )?.takeLast(4) == cardDetail
                        }
                    }

                    mCode = mPassChannel
                    Timber.Forest.tag("CheckoutPayment").i("CC selected")
                    if (selectedCard != null) {
                        binding.creditDebitSpinnerLayout.toVisible()
                        mSelectedText =
                            selectedCard?.card_no_mask ?: resources.getString(R.string.add_ne_card)
                        // Shows the last eight characters with lowercase x turned into stars.
                        // Example: "xxxxxxxxxxxx1234" is shown as "****1234"; uppercase X is left
                        // as is.
                        binding.creditDebitSpinner.setText(
                            mSelectedText.takeLast(8).replace("x", "*")
                        )

                        val logoResId =
                            if (selectedCard?.card_type?.lowercase(Locale.ROOT) == "visa") R.drawable.ic_visa else R.drawable.ic_mastercard
                        Glide.with(binding.root.context).load(logoResId).into(binding.ivCardType)

                        mpgsCardToken = selectedCard?.token ?: ""
                        mpgscardSave = "0"
                        checkAndSetCarDefault(mSelectedText)
                    } else {
                        binding.creditDebitSpinnerLayout.visibility = View.VISIBLE
                        mpgsCardToken = ""
                        mSelectedText = resources.getString(R.string.add_ne_card)
                        binding.ivCardType.setImageResource(R.drawable.ic_card)
                        binding.creditDebitSpinner.setText(mSelectedText)
                        mpgscardSave = "1"
                    }
                    return@autoSelectPaymentMethod

                }

                // Same matching as the tns_hpf case, but against mCardList; here mCode is set only
                // when the card is found.
                if (paymentChannelCode.isNullOrEmpty() && cardDetail.isNullOrEmpty().not()
                        .and(paymentCode == "eghlpayment")
                ) {
                    Timber.Forest.tag("CheckoutPayment").i("CC selected EGHL_CODE eghlpayment")

                    binding.creditDebit.isChecked = true
                    binding.creditDebitSpinnerLayout.visibility = View.VISIBLE
                    var selectedCard: GetSavedPaymentsQuery.TokenBaseCard? = null
                    mCardList?.let {
                        selectedCard = it.find { card ->
                            card?.card_no_mask?.lowercase(
                                Locale.ROOT
                            )?.takeLast(4) == cardDetail
                        }
                    }
                    if (selectedCard != null) {
                        mSelectedText = (selectedCard?.card_no_mask) ?: ""
                        binding.creditDebitSpinner.setText(
                            mSelectedText.takeLast(8).replace("x", "*")
                        )
                        mpgsCardToken = (selectedCard?.token) ?: ""
                        mpgscardSave = "0"
                        mCode = mPassChannel

                        val logoResId =
                            if (selectedCard?.card_type?.lowercase(Locale.ROOT) == "visa") R.drawable.ic_visa else R.drawable.ic_mastercard
                        Glide.with(binding.root.context).load(logoResId).into(binding.ivCardType)

                        checkAndSetCarDefault(mSelectedText)
                    } else {
                        binding.creditDebitSpinnerLayout.visibility = View.VISIBLE
                        mpgsCardToken = ""
                        mSelectedText = resources.getString(R.string.add_ne_card)
                        binding.ivCardType.setImageResource(R.drawable.ic_card)
                        binding.creditDebitSpinner.setText(mSelectedText)
                        mpgscardSave = "1"
                    }

                } else {
                    Timber.Forest.tag("CheckoutPayment").i("Else condition")
                }
            }
        }

    }

    /**
     * Shows the default-card label when the lowercase last four characters equal the profile's
     * default card detail. Example: "xxxx1234" gives "1234", which matches a default of "1234". A
     * null cardInfo matches only a null default.
     */
    fun checkAndSetCarDefault(cardInfo: String?) {
        if (cardInfo?.lowercase(Locale.ROOT)?.takeLast(4) == defaultPaymentOption?.cardDetail) {
            binding.tvDefaultCc.visibility = View.VISIBLE
        } else {
            binding.tvDefaultCc.visibility = View.GONE
        }
    }

    /**
     * "Try Again" clears the stored cart id and restarts at the home screen; Cancel only closes
     * the popup.
     */
    private fun cartInvalidPopup() {
        context?.let { ctx ->
            val dialog = Dialog(ctx, R.style.MyAlertTheme)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val dialogBinding: BreakfastdeletedBinding = DataBindingUtil.inflate(
                LayoutInflater.from(ctx),
                R.layout.breakfastdeleted,
                null,
                false
            )
            dialogBinding.textViewTitle.visibility = View.GONE
            dialogBinding.textViewDescription.text = getString(R.string.cart_invalid_issue)
            dialogBinding.btnCancel.visibility = View.VISIBLE
            dialogBinding.btnOk.text = "Try Again"
            dialog.setContentView(dialogBinding.root)
            dialogBinding.btnOk.setOnClickListener {
                PreferenceUtill.setCardID(ctx, "")
                callHomeActivity()
                dialog.dismiss()
            }
            dialogBinding.btnCancel.setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TASK together with NEW_TASK starts home in a fresh task, and
     * finishAffinity then closes the activities of the current task.
     */
    private fun callHomeActivity() {
        val intent = Intent(activity, HomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        activity?.overridePendingTransition(
            R.anim.slide_in_up, R.anim.slide_out_up
        )
        activity?.finishAffinity()
    }

    /**
     * The sheet gets both card lists and the CREDIT gateway code. Its pick arrives through
     * onPaymentSelection because this fragment is passed as paymentClick.
     */
    private fun creditDebitPaymentOptionsCall() {
        val creditDebitPaymentOptionsBottomSheet = SelectPaymentOptionBottomSheet(
            paymentClick = this,
            paymentType = "CREDIT_DEBIT_CART",
            walletList = walletList,
            paymentCode = mPaymentCodeList["CREDIT"] ?: "",
            mCardList = mCardList,
            mMPGSCardList = mMPGSCardList,
        )
        creditDebitPaymentOptionsBottomSheet.show(
            parentFragmentManager,
            creditDebitPaymentOptionsBottomSheet.tag
        )
    }

    /**
     * Built with the same arguments as creditDebitPaymentOptionsCall; it is used on the tns_hpf
     * path.
     */
    private fun creditDebitMPGSPaymentOptionsCall() {
        val creditDebitPaymentOptionsBottomSheet = SelectPaymentOptionBottomSheet(
            paymentClick = this,
            paymentType = "CREDIT_DEBIT_CART",
            walletList = walletList,
            paymentCode = mPaymentCodeList["CREDIT"] ?: "",
            mCardList = mCardList,
            mMPGSCardList = mMPGSCardList
        )
        creditDebitPaymentOptionsBottomSheet.show(
            parentFragmentManager,
            creditDebitPaymentOptionsBottomSheet.tag
        )
    }

    /**
     * Sets every COD field, clears card detail and channel, then sends the result.
     */
    private fun codPaymentOptionsCall() {
        mSelectedPayemntCode = "cashondelivery"
        mCode = "cashondelivery"
        selectedPaymentMethodEventParam = "Cash"
        setPaymentMethodCode = "cashondelivery"
        extraTextOnCOD = ""
        binding.cashOnDelivery.isChecked = true
        cardDetail = ""
        paymentCode = "cashondelivery"
        paymentChannelCode = ""
        sendBackResult()
    }


    /**
     * Records the previous channel kind, resets selection state, then applies the pick per gateway
     * and always sends a result. paymentCode is taken from the CREDIT slot whatever code arrives,
     * and the channel is cleared.
     */
    override fun onPaymentSelection(
        code: String,
        selectedText: String,
        payment_method_channel_code: String,
        display: String,
    ) {
        // The channel is read from the checkbox states as they stand before they are reset for
        // the new choice.
        if (binding.creditDebit.isChecked.not()) {
            if (walletAdapter.currentList.firstOrNull { it.isSelected } != null) {
                mpChannel = "EW"
            } else if (binding.cashOnDelivery.isChecked) {
                mpChannel = "CASH"
            } else if (binding.onLineBanking.isChecked) {
                mpChannel = "FPX"
            }
        } else {
            mpChannel = "CREDIT CARD"
        }
        resetSelectionState()
        mSelectedPayemntCode = code
        mSelectedText = selectedText
        Timber.Forest.tag("CheckoutPayment").v("TAG:===>code $code")
        Timber.Forest.tag("CheckoutPayment").v("TAG:===>selectedText $selectedText")
        Timber.Forest.tag("CheckoutPayment").v("TAG:===>payment_method_channel_code $payment_method_channel_code")
        Timber.Forest.tag("CheckoutPayment").v("TAG:===>display $display")
        paymentCode = mPaymentCodeList["CREDIT"].toString()
        paymentChannelCode = ""

        if (code == "eghlpayment") {
            setPaymentMethodCode = "eghlpayment"
            mCode = "CC"
            mSelectedPayemntCode = "eghlpayment"
            mCardToken = ""
            mCardTokenType = ""
            mCardList?.forEach {
                // Matching is exact and case-sensitive on the full masked text. If several cards
                // match, the last one wins. cardDetail keeps the lowercase last four characters.
                if (it?.card_no_mask.equals(mSelectedText, false)) {
                    mCardToken = it?.token.toString()
                    mCardTokenType = it?.token_type.toString()
                    cardDetail = it?.card_no_mask?.lowercase(Locale.ROOT)?.takeLast(4) ?: ""
                    checkAndSetCarDefault(selectedText)
                }
            }
            binding.creditDebitSpinnerLayout.toVisible()
            binding.creditDebitSpinner.setText(display)

        } else if (code == "tns_hpf") {
            setPaymentMethodCode = "tns_hpf"
            mCode = "CC"
            mSelectedPayemntCode = "tns_hpf"
            mCardToken = ""
            mCardTokenType = ""
            mMPGSCardList?.forEach {
                if (it?.card_no_mask.equals(mSelectedText, false)) {
                    mCardToken = it?.token.toString()
                    mCardTokenType = ""
                    cardDetail = it?.card_no_mask?.lowercase(Locale.ROOT)?.takeLast(4) ?: ""
                }
            }
            binding.creditDebitSpinnerLayout.toVisible()
            binding.creditDebitSpinner.setText(display)

            // Choosing the "add new card" entry means a new card will be entered, so no token is
            // kept.
            if (selectedText == getString(R.string.add_ne_card)) {
                mpgscardSave = "1"
                mpgsCardToken = ""
            } else {
                mpgscardSave = "0"
                mpgsCardToken = mCardToken
            }
        } else if (code == "chcybersource") {
            setPaymentMethodCode = "chcybersource"
            mCode = "CC"
            mSelectedPayemntCode = "chcybersource"
            mCardToken = ""
            mCardTokenType = ""
            mCardList?.forEach {
                if (it?.card_no_mask.equals(mSelectedText, false)) {
                    mCardToken = it?.token.toString()
                    mCardTokenType = it?.token_type.toString()
                }
            }
            binding.creditDebitSpinnerLayout.toVisible()
            binding.creditDebitSpinner.setText(display)

            if (selectedText == getString(R.string.add_ne_card)) {
                cybersourcecardSave = "1"
                cybersourceToken = ""
            } else {
                cybersourcecardSave = "0"
                cybersourceToken = mCardToken
            }

        } else if (code == "molpay_seamless") {
            setPaymentMethodCode = "molpay_seamless"
            // For molpay_seamless, the channel code chosen in the sheet becomes the returned
            // mCode.
            mCode = payment_method_channel_code
        } else if (code == "cashondelivery") {
            setPaymentMethodCode = "cashondelivery"
            // For COD, the sheet's channel code is kept as extra text and the COD box is ticked.
            extraTextOnCOD = payment_method_channel_code
            binding.cashOnDelivery.isChecked = true
        }
        // Codes that match none of the branches still return the reset state with the new
        // mSelectedPayemntCode.
        sendBackResult()
    }


    /**
     * A non-empty COD flag stored in preferences keeps the current selection. Otherwise, including
     * when the context is gone, everything is cleared and an empty choice is sent back.
     */
    override fun onDialogDismissCheckIfSelected() {
        val isSelectedOptionCod = if (context != null) PreferenceUtill.getCODSelected(
            requireContext()
        ) else null
        if (isSelectedOptionCod.isNullOrEmpty().not()) {
            return
        } else {
            clearAllSelection()
        }
    }

    /**
     * Sends the cleared state so the parent also drops its previous choice.
     */
    private fun clearAllSelection() {
        resetSelectionState()

        sendBackResult()
    }

    /**
     * Clears ticks, wallet checks and core selection fields. paymentCode, paymentChannelCode,
     * mSelectedText, mpgscardSave and the event label keep their values.
     */
    private fun resetSelectionState() {
        walletAdapter.clearAllWalletCheckOptions()
        binding.cashOnDelivery.isChecked = false
        binding.creditDebitSpinnerLayout.toGone()
        binding.creditDebit.isChecked = false
        binding.onLineBanking.isChecked = false
        cardDetail = ""
        mCode = ""
        mSelectedPayemntCode = ""
        mCardToken = ""
        mCardTokenType = ""
    }

    /**
     * The single exit for a choice: it packs the ten selection fields under the companion keys,
     * publishes them and closes the dialog.
     */
    internal fun sendBackResult() {
        val bundle = bundleOf(
            M_CODE to mCode,
            M_SELECTED_PAYMENT_CODE to mSelectedPayemntCode,
            M_CARD_TOKEN to mCardToken,
            M_CARD_TOKEN_TYPE to mCardTokenType,
            MPGS_CARD_SAVE to mpgscardSave,
            SELECTED_PAYMENT_METHODEVENT_PARAM to selectedPaymentMethodEventParam,
            CARD_DETAIL to cardDetail,
            PAYMENT_CODE to paymentCode,
            PAYMENT_CHANNEL_CODE to paymentChannelCode,
            M_SELECTED_TEXT to mSelectedText
        )

        // The result is delivered to the listener registered for CHECKOUT_DIALOG_REQ_KEY once that
        // listener's lifecycle is at least STARTED.
        parentFragmentManager.setFragmentResult(CHECKOUT_DIALOG_REQ_KEY, bundle)
        dismiss()
    }
}
