/*
 * Builds the screen where a customer picks a preferred payment method. It loads the cart's
 * available payment methods and maps each of the CREDIT, DEBIT, ONLINE, COD and WALLET groups to
 * one method code, then shows or hides the matching views and fills the saved-card and wallet
 * lists. Control runs from onCreate to getPaymentMethods and on to getListOfPaymentMethods, which
 * ends by wiring the radio buttons and calling getPreferredPayment to preselect the customer's
 * stored choice. Two state flows hold the stored choice and the on-screen choice, and
 * saveBtnStateIsEnabled is derived from both. The mSelected* fields carry the on-screen choice to
 * updatePreferredPayment when Save is tapped.
 */
package com.cymero.my.views.f

import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.gson.Gson
import com.cymero.my.GetMPGSSavedPaymentsQuery
import com.cymero.my.GetPaymentMethodQuery
import com.cymero.my.R
import com.cymero.my.databinding.CartPageDialogsBinding
import com.cymero.my.databinding.FragmentPaymentMethodsBinding
import com.cymero.my.utills.Constants
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.TreasureCommonEvents
import com.cymero.my.utills.TreasureDataLogger
import com.cymero.my.utills.applyLightSystemBars
import com.cymero.my.utills.toGone
import com.cymero.my.utills.toVisible
import com.cymero.my.viewmodals.CheckoutViewModal
import com.cymero.my.viewmodals.OrderHistoryViewModal
import com.cymero.my.viewmodals.ProfileViewModal
import com.cymero.my.views.adapter.PreferredPaymentWalletAdapter
import com.cymero.my.views.adapter.SavedCardAdapter
import com.cymero.my.views.adapter.SavedCardMPGSAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The annotation's argument names AppCompatActivity as the class that Hilt_PaymentMethodsFragment
 * extends, so this type is an activity despite its name, which is why it can call setContentView,
 * setResult and finish.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class PaymentMethodsFragment : Hilt_PaymentMethodsFragment() {
    /**
     * Assigned in onCreate before any view is touched; internal rather than private, so code
     * elsewhere in the same module can reach it.
     */
    internal lateinit var binding: FragmentPaymentMethodsBinding

    private var isPauseOccurred: Boolean = false
    /**
     * Built in onCreate before getPaymentMethods starts, because every ResourceObserver callback
     * below shows or cancels its dialog.
     */
    private lateinit var progressDialog: CustomProgressDialog

    /**
     * Assigned only in getPaymentMethods' data callback. eWalletPaymentOptionCall also reads it,
     * which works only because it runs from inside getListOfPaymentMethods after the assignment;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mAllPaymentOption: List<GetPaymentMethodQuery.Available_payment_method?>

    /**
     * Each view model is created lazily on first access and scoped to this activity.
     */
    private val orderViewModal: OrderHistoryViewModal by viewModels()
    private val checkoutViewModal: CheckoutViewModal by viewModels()
    private val viewModelProfile: ProfileViewModal by viewModels()

    /**
     * The stored choice as last loaded from the profile; only setPreferenceFirstTime writes it.
     */
    private val currentPreferredPaymentInfo = MutableStateFlow(PreferredPaymentInfo(null, null, null, null))
    /**
     * The on-screen choice, written by setPreferenceFirstTime and both radio listeners; being
     * internal, code elsewhere in the module can update it too.
     */
    internal val selectedPreferredPaymentInfo = MutableStateFlow(PreferredPaymentInfo(null, null, null, null))
    /**
     * combine emits once both flows have a value, which for state flows is at once, and again
     * whenever either changes, passing the latest pair to the closure object to get the Boolean;
     * it only runs while collected.
     */
    internal val saveBtnStateIsEnabled: Flow<Boolean> = combine(
        currentPreferredPaymentInfo,
        selectedPreferredPaymentInfo,
        PaymentMethodsFragmentSaveBtnStateIsEnabledClosure()
    )

    /**
     * Maps each group key to the method code that serves it, with "" meaning no method does;
     * getListOfPaymentMethods seeds all five keys before filling them.
     */
    private var mPaymentCodeList = hashMapOf<String, String>()
    /**
     * Wallet list of the method serving WALLET, read by eWalletPaymentOptionCall.
     */
    private var walletList: List<GetPaymentMethodQuery.Wallet?> = listOf()
    /**
     * Wallet entries shown by walletAdapter; getPreferredPayment matches the stored channel code
     * against their codes.
     */
    private var paymentList: MutableList<PaymentDataInfo> = mutableListOf()

    /**
     * Built on first use by whichever of eWalletPaymentOptionCall, the radio listeners or
     * getPreferredPayment touches it first; the closure receives this instance.
     */
    private val walletAdapter by lazy {
        PreferredPaymentWalletAdapter(PaymentMethodsFragmentWalletAdapterClosure2x1(this))
    }

    /**
     * Card list for tns_hpf cards, filled by getMPGSSavedCard; both closures receive this
     * instance.
     */
    private val savedCardMPGSAdapter by lazy {
        SavedCardMPGSAdapter(
            PaymentMethodsFragmentSavedCardMPGSAdapterClosure2x1(this),
            PaymentMethodsFragmentSavedCardMPGSAdapterClosure2x2(this)
        )
    }

    /**
     * Card list for the other credit providers, filled by getSavedCardDetails.
     */
    private val savedCardAdapter by lazy {
        SavedCardAdapter(
            PaymentMethodsFragmentSavedCardAdapterClosure2x1(this),
            PaymentMethodsFragmentSavedCardAdapterClosure2x2(this)
        )
    }

    /**
     * The choice that Save sends. All three start empty and are set by the radio listeners; being
     * internal, other code in the module can set them as well.
     */
    internal var mSelectedPaymentCode = ""
    internal var mSelectedPaymentChannelCode = ""
    internal var mSelectedCard = ""

    /**
     * Set by getSavedCard from the method serving CREDIT ("0", "1", "2" or "mpgs"); removeCard
     * passes the value it holds when Yes is tapped. It stays "" while no credit method has been
     * found.
     */
    var provider: String = ""

    /**
     * Enabled from construction, so a system back press always returns a result through
     * callHomeActivity instead of the default finish.
     */
    private val onBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                callHomeActivity("true")
            }
        }

    /**
     * The layout is bound before any view access, the progress dialog exists before a load can
     * show it, and the network load is skipped when Constants.isOnline is false, leaving every
     * section as laid out.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_payment_methods)
        // applyLightSystemBars runs only on API level VANILLA_ICE_CREAM and above; older levels
        // keep their default bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            applyLightSystemBars(window, binding.rootLayout)
        }
        // Passing this as owner ties the callback to the activity's lifecycle, so it is removed
        // when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        progressDialog = CustomProgressDialog(this)

        // Lets LiveData bound in the layout update the views while this activity is active.
        binding.lifecycleOwner = this

        binding.header.textScreenTitle.text = this.resources.getString(R.string.payment_methods)
        binding.header.imageBackButton.setOnClickListener { callHomeActivity("true") }

        if (Constants.isOnline(this)) {
            getPaymentMethods()
        }
        logPageViewEvent()
        // Runs whether or not the device is online.
        bindObservers()
    }

    /**
     * repeatOnLifecycle runs the closure each time the activity reaches STARTED and cancels it
     * when it drops below, so work inside it pauses while the screen is stopped.
     */
    private fun bindObservers() {
        lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                PaymentMethodsFragmentBindObserversClosure1x1(this@PaymentMethodsFragment)
            )
        }
    }

    private fun logPageViewEvent() {
        TreasureCommonEvents.pageViewEvent(this, "Payment Methods Page View")
    }

    /**
     * Requests the methods for the cart whose ID is kept in PreferenceUtill, sending "" when none
     * is stored. The data callback keeps the cart's methods (an empty list when cart or list is
     * null) and hands them to getListOfPaymentMethods; the message callback shows the text as a
     * toast. The try covers building the request and registering the observer.
     */
    private fun getPaymentMethods() {
        try {
            val data = checkoutViewModal.checkPaymentMethod(PreferenceUtill.getCardID(this) ?: "")
            data.observe(
                this, ResourceObserver(this::class.java.simpleName, {
                    progressDialog.dialog.cancel()
                }, {
                    progressDialog.show(this, "Loading...")
                }, {
                    progressDialog.dialog.cancel()
                    mAllPaymentOption = it.cart?.available_payment_methods ?: emptyList()
                    getListOfPaymentMethods(mAllPaymentOption)
                }, {
                    progressDialog.dialog.cancel()
                    Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
                })
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Picks one method code per group, reading options in list order. eghlpayment, molpay_seamless
     * and cashondelivery only fill a group still at "", because the three-argument replace changes
     * a value only when it equals the given old one. Example: [eghlpayment with credit and
     * banking, tns_hpf with credit] gives CREDIT = tns_hpf and ONLINE = eghlpayment;
     * [chcybersource, tns_hpf], both with credit, leaves CREDIT = chcybersource.
     */
    private fun getListOfPaymentMethods(mAllPaymentOption: List<GetPaymentMethodQuery.Available_payment_method?>) {
        Timber.tag("PAYMENT OPTION").v(Gson().toJson(mAllPaymentOption))
        // Every group starts unserved; a method whose list for a type is null or empty leaves that
        // group unchanged.
        mPaymentCodeList["CREDIT"] = ""
        mPaymentCodeList["DEBIT"] = ""
        mPaymentCodeList["ONLINE"] = ""
        mPaymentCodeList["COD"] = ""
        mPaymentCodeList["WALLET"] = ""

        for (paymentOption in mAllPaymentOption) {
            // Null entries and codes outside these five branches match nothing and are skipped.
            when (paymentOption?.code) {
                "eghlpayment" -> {
                    val paymentType = paymentOption?.payment_type
                    if (!paymentType?.credit.isNullOrEmpty() && mPaymentCodeList["CREDIT"] == "") {
                        mPaymentCodeList.replace("CREDIT", "", "eghlpayment")
                    }
                    if (!paymentType?.debit.isNullOrEmpty() && mPaymentCodeList["DEBIT"] == "") {
                        mPaymentCodeList.replace("DEBIT", "", "eghlpayment")
                    }
                    if (!paymentType?.banking.isNullOrEmpty() && mPaymentCodeList["ONLINE"] == "") {
                        mPaymentCodeList.replace("ONLINE", "", "eghlpayment")
                    }
                    if (!paymentType?.wallet.isNullOrEmpty() && mPaymentCodeList["WALLET"] == "") {
                        mPaymentCodeList.replace("WALLET", "", "eghlpayment")
                    }
                }

                "cashondelivery" -> mPaymentCodeList.replace("COD", "", "cashondelivery")

                "molpay_seamless" -> {
                    val paymentType = paymentOption?.payment_type
                    if (!paymentType?.wallet.isNullOrEmpty() && mPaymentCodeList["WALLET"] == "") {
                        mPaymentCodeList.replace("WALLET", "", "molpay_seamless")
                    }
                    if (!paymentType?.credit.isNullOrEmpty() && mPaymentCodeList["CREDIT"] == "") {
                        mPaymentCodeList.replace("CREDIT", "", "molpay_seamless")
                    }
                    if (!paymentType?.banking.isNullOrEmpty() && mPaymentCodeList["ONLINE"] == "") {
                        mPaymentCodeList.replace("ONLINE", "", "molpay_seamless")
                    }
                    if (!paymentType?.debit.isNullOrEmpty() && mPaymentCodeList["DEBIT"] == "") {
                        mPaymentCodeList.replace("DEBIT", "", "molpay_seamless")
                    }
                }

                "chcybersource" -> {
                    val paymentType = paymentOption?.payment_type
                    if (!paymentType?.wallet.isNullOrEmpty() && mPaymentCodeList["WALLET"] == "") {
                        mPaymentCodeList.replace("WALLET", "", "chcybersource")
                    }
                    // Unlike its other types, credit here also takes over from an earlier
                    // molpay_seamless or eghlpayment; an earlier tns_hpf is kept.
                    if (!paymentType?.credit.isNullOrEmpty()) {
                        if (mPaymentCodeList["CREDIT"] == "") {
                            mPaymentCodeList.replace("CREDIT", "", "chcybersource")
                        } else if (mPaymentCodeList["CREDIT"] == "molpay_seamless") {
                            mPaymentCodeList.replace("CREDIT", "molpay_seamless", "chcybersource")
                        } else if (mPaymentCodeList["CREDIT"] == "eghlpayment") {
                            mPaymentCodeList.replace("CREDIT", "eghlpayment", "chcybersource")
                        }
                    }
                    if (!paymentType?.banking.isNullOrEmpty() && mPaymentCodeList["ONLINE"] == "") {
                        mPaymentCodeList.replace("ONLINE", "", "chcybersource")
                    }
                    if (!paymentType?.debit.isNullOrEmpty() && mPaymentCodeList["DEBIT"] == "") {
                        mPaymentCodeList.replace("DEBIT", "", "chcybersource")
                    }
                }

                "tns_hpf" -> {
                    val paymentType = paymentOption?.payment_type
                    if (!paymentType?.wallet.isNullOrEmpty() && mPaymentCodeList["WALLET"] == "") {
                        mPaymentCodeList.replace("WALLET", "", "tns_hpf")
                    }
                    // Credit takes over from molpay_seamless or eghlpayment but keeps an earlier
                    // chcybersource.
                    if (!paymentType?.credit.isNullOrEmpty()) {
                        if (mPaymentCodeList["CREDIT"] == "") {
                            mPaymentCodeList.replace("CREDIT", "", "tns_hpf")
                        } else if (mPaymentCodeList["CREDIT"] == "molpay_seamless") {
                            mPaymentCodeList.replace("CREDIT", "molpay_seamless", "tns_hpf")
                        } else if (mPaymentCodeList["CREDIT"] == "eghlpayment") {
                            mPaymentCodeList.replace("CREDIT", "eghlpayment", "tns_hpf")
                        }
                    }
                    if (!paymentType?.banking.isNullOrEmpty() && mPaymentCodeList["ONLINE"] == "") {
                        mPaymentCodeList.replace("ONLINE", "", "tns_hpf")
                    }
                    if (!paymentType?.debit.isNullOrEmpty() && mPaymentCodeList["DEBIT"] == "") {
                        mPaymentCodeList.replace("DEBIT", "", "tns_hpf")
                    }
                }
            }
        }

        // Destructuring takes only the key. HashMap order is unspecified, so CREDIT's card fetch
        // and WALLET's list setup may start in either order; DEBIT and COD have no branch, so
        // their views keep their inflated state.
        for ((code) in mPaymentCodeList) {
            when (code) {
                "CREDIT" -> {
                    // With no credit method, the label, the plain radio and the card list are
                    // hidden and no cards are fetched; otherwise getSavedCard decides between the
                    // list and the radio.
                    if (mPaymentCodeList[code]?.isEmpty() == true) {
                        binding.textCreditCard.toGone()
                        binding.radioCreditCard.toGone()
                        binding.cardRecycler.toGone()
                    } else {
                        binding.textCreditCard.toVisible()
                        getSavedCard()
                    }
                }

                "WALLET" -> {
                    if (mPaymentCodeList[code]?.isEmpty() == true) {
                        binding.textEWallet.toGone()
                        binding.walletRecycler.toGone()
                    } else {
                        binding.textEWallet.toVisible()
                        binding.walletRecycler.toVisible()
                        eWalletPaymentOptionCall()
                    }
                }

                "ONLINE" -> {
                    // No else branch: when served, the online banking label and radio keep the
                    // visibility they were inflated with.
                    if (mPaymentCodeList[code]?.isEmpty() == true) {
                        binding.textOnlineBanking.toGone()
                        binding.radioOnlineBanking.toGone()
                    }
                }
            }
        }

        // Both calls come after the groups are filled, since getPreferredPayment checks
        // mPaymentCodeList values and paymentList.
        setupPaymentOptions()
        getPreferredPayment()
    }

    /**
     * Loads the profile, stores the first name and the whole profile as JSON in PreferenceUtill,
     * then preselects the stored preferred payment. It runs after the method list, after each
     * saved-card load and after a save, so it can run several times per screen. The message
     * callback only logs and closes the progress dialog.
     */
    private fun getPreferredPayment() {
        val data = viewModelProfile.getProfileHome()
        data.observe(
            this, ResourceObserver(this::class.java.simpleName, {
                progressDialog.dialog.cancel()
            }, {
                progressDialog.show(this, "Loading...")
            }, { mUserData ->
                progressDialog.dialog.cancel()
                // A missing first name stores "" as the user name.
                val userName = mUserData.customer?.firstname ?: ""
                PreferenceUtill.setUserName(this, userName)
                val json = Gson().toJson(mUserData)
                PreferenceUtill.setUserDetail(this, json)

                val paymentCode = mUserData.customer?.preferred_payment?.payment_code
                val cardDetail = mUserData.customer?.preferred_payment?.card_details
                val paymentChannelCode = mUserData.customer?.preferred_payment?.payment_channel_code
                // The stored code must currently serve some group; a code this cart no longer
                // offers leaves nothing selected and both flows unchanged.
                if (!paymentCode.isNullOrEmpty() && mPaymentCodeList.containsValue(paymentCode)) {
                    // Branches are tried in order. Example: code molpay_seamless, channel FPX and
                    // no card match here, since equals ignores case and a null channel gives
                    // false. A stored cashondelivery choice with no channel or card matches no
                    // branch.
                    if (paymentChannelCode.equals("fpx", true) && cardDetail.isNullOrEmpty()) {
                        binding.radioOnlineBanking.isChecked = true
                        setPreferenceFirstTime(
                            PreferredPaymentType.ONLINE_BANKING,
                            paymentCode,
                            cardDetail,
                            paymentChannelCode
                        )
                    } else if (paymentChannelCode.isNullOrEmpty() && cardDetail.isNullOrEmpty() && paymentCode != "cashondelivery") {
                        // Plain credit: no channel, no card, and the code is not cashondelivery.
                        binding.radioCreditCard.isChecked = true
                        setPreferenceFirstTime(
                            PreferredPaymentType.CC,
                            paymentCode,
                            cardDetail,
                            paymentChannelCode
                        )
                    } else if (!paymentChannelCode.isNullOrEmpty() && paymentList.any {
                            it.code.equals(
                                paymentChannelCode,
                                true
                            )
                        } && cardDetail.isNullOrEmpty()
                    ) {
                        walletAdapter.selectPaymentByCode(paymentChannelCode)
                        setPreferenceFirstTime(
                            PreferredPaymentType.WALLET,
                            paymentCode,
                            cardDetail,
                            paymentChannelCode
                        )
                    } else if (paymentChannelCode.isNullOrEmpty() && !cardDetail.isNullOrEmpty() && paymentCode == "tns_hpf") {
                        // getSavedCardDetails and getMPGSSavedCard call this method again after
                        // submitList, so on that later run the card adapter already holds the
                        // cards it selects from.
                        savedCardMPGSAdapter.selectPaymentByCode(cardDetail)
                        setPreferenceFirstTime(
                            PreferredPaymentType.CC_MPSG_SELECTED,
                            paymentCode,
                            cardDetail,
                            paymentChannelCode
                        )
                    } else if (paymentChannelCode.isNullOrEmpty() && !cardDetail.isNullOrEmpty() && paymentCode == "eghlpayment") {
                        savedCardAdapter.selectPaymentByCode(cardDetail)
                        setPreferenceFirstTime(
                            PreferredPaymentType.CC_EGHL_SELECTED,
                            paymentCode,
                            cardDetail,
                            paymentChannelCode
                        )
                    }
                }
            }, {
                progressDialog.dialog.cancel()
                Timber.i("Error: " + it)
            })
        )
    }

    /**
     * Writes the same values to both flows, so the stored and on-screen choices start equal; later
     * updates to the on-screen flow alone make them differ, and saveBtnStateIsEnabled is computed
     * from that pair.
     */
    private fun setPreferenceFirstTime(
        paymentType: PreferredPaymentType,
        paymentCode: String?,
        cardDetail: String?,
        paymentChannelCode: String?
    ) {
        currentPreferredPaymentInfo.update {
            it.copy(
                preferredPaymentType = paymentType,
                paymentCode = paymentCode,
                cardDetail = cardDetail,
                paymentChannelCode = paymentChannelCode
            )
        }
        selectedPreferredPaymentInfo.update {
            it.copy(
                preferredPaymentType = paymentType,
                paymentCode = paymentCode,
                cardDetail = cardDetail,
                paymentChannelCode = paymentChannelCode
            )
        }
    }

    /**
     * Finds the method serving WALLET, takes the wallet list of the last option with that code
     * (empty when it has none), and turns each non-null wallet into a PaymentDataInfo of label and
     * code, dropping those whose label contains the filtered text in any case. A null label or
     * code becomes the text "null" through toString. The adapter is set and initialized with the
     * WALLET code and both card adapters before submitList.
     */
    private fun eWalletPaymentOptionCall() {
        var code = ""
        for ((key, value) in mPaymentCodeList) {
            if (key == "WALLET") {
                code = value
            }
        }
        for (paymentOption in mAllPaymentOption) {
            if (paymentOption?.code == code) {
                walletList = paymentOption?.payment_type?.wallet ?: arrayListOf()
            }
        }
        for (wallet in walletList) {
            if (wallet != null && !wallet.label.toString().contains("Maybank", true)) {
                paymentList.add(PaymentDataInfo(wallet.label.toString(), wallet.code.toString()))
            }
        }
        binding.walletRecycler.adapter = walletAdapter
        walletAdapter.initAdapter(code, savedCardAdapter, savedCardMPGSAdapter)
        walletAdapter.submitList(paymentList)
        binding.walletRecycler.toVisible()
    }

    /**
     * Chooses the saved-card source from the method serving CREDIT and records it in provider for
     * later deletes: eghlpayment, molpay_seamless and chcybersource go to getSavedCardDetails with
     * "0", "1" and "2", tns_hpf goes to getMPGSSavedCard. With CREDIT at "" no branch runs and
     * provider keeps its earlier value.
     */
    private fun getSavedCard() {
        when {
            mPaymentCodeList["CREDIT"] == "eghlpayment" -> {
                provider = "0"
                getSavedCardDetails("0")
            }

            mPaymentCodeList["CREDIT"] == "molpay_seamless" -> {
                provider = "1"
                getSavedCardDetails("1")
            }

            mPaymentCodeList["CREDIT"] == "chcybersource" -> {
                provider = "2"
                getSavedCardDetails("2")
            }

            mPaymentCodeList["CREDIT"] == "tns_hpf" -> {
                provider = "mpgs"
                getMPGSSavedCard()
            }

        }
    }

    /**
     * With at least one token card, the list replaces the plain credit radio and the adapter gets
     * the CREDIT method code; with none or a null list, the radio shows instead.
     * getPreferredPayment then runs again. The message callback only closes the progress dialog,
     * so a failed load neither toggles views nor reselects.
     */
    private fun getSavedCardDetails(provider: String) {
        val data = orderViewModal.getSavedCard(provider)
        data.observe(
            this, ResourceObserver(this::class.java.simpleName, {
                progressDialog.dialog.cancel()
            }, {
                progressDialog.show(this, "Loading...")
            }, {
                progressDialog.dialog.cancel()
                val size = it.tokenBaseCards?.size ?: 0
                if (size > 0) {
                    var code = ""
                    for ((key, value) in mPaymentCodeList) {
                        if (key == "CREDIT") {
                            code = value
                        }
                    }
                    binding.cardRecycler.adapter = savedCardAdapter
                    savedCardAdapter.setPaymentCode(code)
                    savedCardAdapter.submitList(it.tokenBaseCards)
                    binding.cardRecycler.toVisible()
                    binding.radioCreditCard.toGone()
                } else {
                    binding.radioCreditCard.toVisible()
                    binding.cardRecycler.toGone()
                }
                getPreferredPayment()
            }, {
                progressDialog.dialog.cancel()
            })
        )
    }

    /**
     * Same flow for tns_hpf cards, except the list is copied to a mutable list and the payment
     * code is set after submitList rather than before.
     */
    private fun getMPGSSavedCard() {
        val data = orderViewModal.getMPGSSavedCard("")

        data.observe(
            this, ResourceObserver(this::class.java.simpleName, {
                progressDialog.dialog.cancel()
            }, {
                progressDialog.show(this, "Loading...")
            }, {
                progressDialog.dialog.cancel()
                val size = it.tokenMpgsCards?.size ?: 0
                // A null card list counts as size 0 and shows the plain radio.
                if (size > 0) {
                    val list = it.tokenMpgsCards ?: emptyList()
                    val mutableList: MutableList<GetMPGSSavedPaymentsQuery.TokenMpgsCard> =
                        list.toMutableList()
                    var code = ""
                    for ((key, value) in mPaymentCodeList) {
                        if (key == "CREDIT") {
                            code = value
                        }
                    }
                    binding.cardRecycler.adapter = savedCardMPGSAdapter
                    savedCardMPGSAdapter.submitList(mutableList)
                    savedCardMPGSAdapter.setPaymentCode(code)
                    binding.cardRecycler.toVisible()
                    binding.radioCreditCard.toGone()
                } else {
                    binding.radioCreditCard.toVisible()
                    binding.cardRecycler.toGone()
                }
                getPreferredPayment()
            }, {
                progressDialog.dialog.cancel()
            })
        )
    }

    /**
     * Confirms a card removal in a dialog built from cart_page_dialogs. setCancelable(false) stops
     * back presses from closing it, so only Yes or Cancel do; Yes deletes the card with this hash
     * using provider as it stands at that moment.
     */
    internal fun removeCard(header: String?, desc: String?, hash: String) {
        val dialog = Dialog(this, R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val binding: CartPageDialogsBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this), R.layout.cart_page_dialogs, null, false
        )
        binding.textViewTitle.text = header
        binding.textViewDescription.text = desc
        binding.btnOk.text = getString(R.string.yes)
        binding.btnCancel.text = getString(R.string.cancel)
        dialog.setContentView(binding.root)
        binding.btnOk.setOnClickListener {
            deleteCard(hash, provider)
            dialog.dismiss()
        }
        binding.btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * On success a toast confirms and getSavedCard refetches the cards, which reruns
     * getPreferredPayment; on failure the message is shown as a toast and the list stays as it
     * was.
     */
    private fun deleteCard(hash: String, provider: String) {
        val data = orderViewModal.deleteCard(hash, provider)
        data.observe(
            this, ResourceObserver(this::class.java.simpleName, {
                progressDialog.dialog.cancel()
            }, {
                progressDialog.show(this, "Loading...")
            }, {
                progressDialog.dialog.cancel()
                Toast.makeText(this, getString(R.string.payment_removed), Toast.LENGTH_SHORT)
                    .show()
                getSavedCard()
            }, {
                progressDialog.dialog.cancel()
                Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
            })
        )
    }

    override fun onPause() {
        super.onPause()
        isPauseOccurred = true
    }

    /**
     * Returns RESULT_OK with value under the extra "key" to the caller and finishes; both back
     * paths pass "true".
     */
    private fun callHomeActivity(value: String) {
        val intent = Intent()
        intent.putExtra("key", value)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Flushes the logger's buffered events each time the screen stops being visible.
     */
    override fun onStop() {
        super.onStop()
        TreasureDataLogger.uploadAllBufferedEvents()
    }

    /**
     * Unchecks both fixed radios and clears the wallet selection; the card adapters and the
     * default labels are left as they are.
     */
    internal fun clearWalletRadioOptions() {
        binding.radioOnlineBanking.isChecked = false
        binding.radioCreditCard.isChecked = false
        walletAdapter.clearSelection()
    }

    /**
     * Each radio listener checks itself, unchecks the other, shows its own default label, clears
     * all three adapters and records its group's method as the on-screen choice. containsKey is
     * always true here, since getListOfPaymentMethods seeded every key first, so an unserved group
     * yields "".
     */
    private fun setupPaymentOptions() {
        // ONLINE BANKING
        binding.radioOnlineBanking.setOnClickListener {
            binding.radioOnlineBanking.isChecked = true
            binding.radioCreditCard.isChecked = false

            binding.tvDefaultOnlineBanking.visibility = View.VISIBLE
            binding.tvDefaultCc.visibility = View.GONE

            walletAdapter.clearSelection()
            savedCardMPGSAdapter.clearSelection()
            savedCardAdapter.clearSelection()

            mSelectedPaymentCode =
                if (mPaymentCodeList.containsKey("ONLINE")) mPaymentCodeList.getValue("ONLINE")
                else ""
            // getPreferredPayment compares the channel to "fpx" ignoring case, so after a save the
            // reload maps this choice back to online banking.
            mSelectedPaymentChannelCode = "FPX"
            mSelectedCard = ""

            selectedPreferredPaymentInfo.update {
                it.copy(
                    preferredPaymentType = PreferredPaymentType.ONLINE_BANKING,
                    paymentCode = mSelectedPaymentCode,
                    cardDetail = mSelectedCard,
                    paymentChannelCode = mSelectedPaymentChannelCode,
                )
            }
        }

        // CREDIT CARD
        binding.radioCreditCard.setOnClickListener {
            binding.radioOnlineBanking.isChecked = false
            binding.radioCreditCard.isChecked = true

            binding.tvDefaultOnlineBanking.visibility = View.GONE
            binding.tvDefaultCc.visibility = View.VISIBLE

            walletAdapter.clearSelection()
            savedCardMPGSAdapter.clearSelection()
            savedCardAdapter.clearSelection()

            // Example: with CREDIT served by tns_hpf, this records code tns_hpf with empty channel
            // and card, which a later getPreferredPayment reads back as plain CC.
            mSelectedPaymentCode =
                if (mPaymentCodeList.containsKey("CREDIT")) mPaymentCodeList.getValue("CREDIT") else ""
            mSelectedPaymentChannelCode = ""
            mSelectedCard = ""

            selectedPreferredPaymentInfo.update {
                it.copy(
                    preferredPaymentType = PreferredPaymentType.CC,
                    paymentCode = mSelectedPaymentCode,
                    cardDetail = mSelectedCard,
                    paymentChannelCode = mSelectedPaymentChannelCode,
                )
            }
        }

        // SAVE
        binding.btnSave.setOnClickListener {
            Timber.e("btnSave onClicked: mSelectedPaymentCode: $mSelectedPaymentCode, mSelectedPaymentChannelCode: $mSelectedPaymentChannelCode,mSelectedCard: $mSelectedCard")
            // Sends the three mSelected fields as they stand, whichever listener last set them.
            updatePreferredPayment(
                mSelectedPaymentCode,
                mSelectedCard,
                mSelectedPaymentChannelCode
            )
        }
    }

    /**
     * On success the Save button is disabled and greyed, then getPreferredPayment reloads the
     * profile and, when a branch matches, sets both flows to the saved choice. The message
     * callback only closes the progress dialog, so a failed save leaves the button and the
     * selection unchanged.
     */
    private fun updatePreferredPayment(
        mSelectedPaymentCode: String,
        mSelectedCard: String,
        mSelectedPaymentChannelCode: String
    ) {
        val data = checkoutViewModal.updatePreferredPayment(
            mSelectedPaymentCode,
            mSelectedCard,
            mSelectedPaymentChannelCode
        )
        data.observe(
            this, ResourceObserver(this::class.java.simpleName, {
                progressDialog.dialog.cancel()
            }, {
                progressDialog.show(this, "Loading...")
            }, {
                progressDialog.dialog.cancel()
                binding.btnSave.isEnabled = false
                binding.btnSave.setBackgroundResource(R.drawable.grey_button_disabled)
                Timber.e("updatePreferredPayment updatePreferredPayment %s", it?.updatePreferredPayment)
                getPreferredPayment()
            }, {
                progressDialog.dialog.cancel()
            })
        )
    }

}
