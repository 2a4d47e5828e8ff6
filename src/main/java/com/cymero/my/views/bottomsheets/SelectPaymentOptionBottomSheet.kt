/*
 * Lets the user pick a payment choice for one payment type and reports it to the listener passed
 * in. When the view is built, initView picks a builder by type. Cash on delivery gets fixed change
 * amounts, cards get saved masked card numbers plus an add-card row, and wallets get cart wallet
 * labels with matching codes. Each builder passes its lists to an adapter that gets this sheet as
 * its PaymentOptionInterface. A pick returns through onPaymentSelection, which stores it, forwards
 * it to paymentClick for known method codes and closes the sheet.
 */
package com.cymero.my.views.bottomsheets

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.DividerItemDecoration

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.cymero.my.GetCartQuery
import com.cymero.my.GetMPGSSavedPaymentsQuery
import com.cymero.my.GetSavedPaymentsQuery
import com.cymero.my.R
import com.cymero.my.databinding.PaymentOptionBottomSheetBinding
import com.cymero.my.interfaces.PaymentOptionInterface
import com.cymero.my.utills.setupEdgeToEdgeInsetsWithPadding
import com.cymero.my.views.adapter.PaymentOptionAdapter

import timber.log.Timber

/**
 * paymentType chooses which list is built, and paymentCode chooses the card source and is also
 * forwarded to the adapter.
 */
class SelectPaymentOptionBottomSheet(

    private var paymentClick: PaymentOptionInterface?,
    private var paymentType: String?,
    private val walletList: List<GetCartQuery.Wallet?>?,
    private val paymentCode: String?,
    private val mCardList: List<GetSavedPaymentsQuery.TokenBaseCard?>?,
    private val mMPGSCardList: List<GetMPGSSavedPaymentsQuery.TokenMpgsCard?>?,
) : BottomSheetDialogFragment(), PaymentOptionInterface {


    private lateinit var binding: PaymentOptionBottomSheetBinding
    /**
     * These hold the last pick from onPaymentSelection. An empty mPaymentText counts as no pick,
     * so selectedPaymentOptionCall shows a toast instead of closing.
     */
    private var mPaymentText: String = ""
    private var mCode: String = ""
    private var mPaymentChannelCode: String = ""
    private var mDisplay: String = ""

    /**
     * Rows shown by the adapter, filled by whichever builder initView runs.
     */
    private val paymentList = mutableListOf<String>()
    /**
     * Only wallets fill this. Entry i holds the code of wallet row i, and the other types leave it
     * empty.
     */
    private val paymentCodeList = mutableListOf<String>()

    /**
     * The no-argument constructor, which the framework uses to restore the sheet after rotation or
     * process death, leaves every field null: with no options to list and no listener to report to,
     * the restored sheet closes itself (see onCreate) and the user picks the method again.
     */
    constructor() : this(null, null, null, null, null, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any instance built without a listener is dismissed here, not only a restored one.
        if (paymentClick == null) dismiss()
    }


    override fun onStart() {
        super.onStart()
        // binding is already set here because onCreateView runs before onStart.
        dialog?.window?.let { window ->
            // Edge-to-edge: content extends behind system bars
            setupEdgeToEdgeInsetsWithPadding(
                window,
                binding.rootLayout,
                false,
                true
            )
            // Dark icons for light background (navigation bar)
            WindowInsetsControllerCompat(window, binding.rootLayout).isAppearanceLightNavigationBars = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PaymentOptionBottomSheetBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        // Back press, a tap outside and the close icon all cancel the dialog, so each of them
        // reaches this listener. A completed pick calls dismiss, which does not trigger it.
        dialog?.setOnCancelListener {
            paymentClick?.onDialogDismissCheckIfSelected()
        }
        // A type string not matched here leaves the header as laid out and sets no adapter, so
        // only the close icon does anything.
        when (paymentType) {
            "CASH_ON_DELIVERY" -> {
                binding.header.text = resources.getString(R.string.please_prepare_change_for)
                executeCODFunction()
            }
            "CREDIT_DEBIT_CART" -> {
                binding.header.text = resources.getString(R.string.select_credit_debit_card)
                executeCreditFunction()
            }
            "WALLET" -> {
                binding.header.text = resources.getString(R.string.select_preferred_e_wallet)
                executeCreditFunctionWallet()
            }

        }
        binding.ivCloseSheet.setOnClickListener {
            dialog?.cancel()
        }
    }

    private fun selectedPaymentOptionCall() {

        // Example: a tap with code "tns_hpf" and non-empty text forwards all four stored values,
        // then closes. Empty text shows the toast and keeps the sheet open.
        if (mPaymentText.isNotEmpty()) {
            // Only these five codes reach the listener; any other code still closes the sheet
            // without reporting.
            when (mCode) {
                "eghlpayment" -> {
                    paymentClick?.onPaymentSelection(
                        mCode, mPaymentText, mPaymentChannelCode,mDisplay
                    )
                }
                "molpay_seamless" -> {
                    paymentClick?.onPaymentSelection(
                        mCode, mPaymentText, mPaymentChannelCode,mDisplay
                    )
                }
                "cashondelivery" -> {
                    paymentClick?.onPaymentSelection(
                        mCode, mPaymentText, mPaymentChannelCode,mDisplay
                    )
                }
                "chcybersource" -> {
                    paymentClick?.onPaymentSelection(
                        mCode, mPaymentText, mPaymentChannelCode,mDisplay
                    )
                }
                "tns_hpf" -> {
                    paymentClick?.onPaymentSelection(
                        mCode, mPaymentText, mPaymentChannelCode,mDisplay
                    )
                }
                else ->{}
            }
            dialog?.dismiss()
        } else {
            showToast(getString(R.string.select_payment_method))
        }
    }

    private fun executeCODFunction() {
        // Three fixed change choices, with paymentCodeList left empty for this type.
        paymentList.add(getString(R.string.prepare_change_50))
        paymentList.add(getString(R.string.prepare_change_100))
        paymentList.add(getString(R.string.no_changes_neede))
        val adapter =
            PaymentOptionAdapter(requireContext(), paymentList, paymentCode ?: "", paymentCodeList, this,"cod",
                mCardList,mMPGSCardList)
        binding.recycler.addItemDecoration(
            DividerItemDecoration(
                activity as Context?, DividerItemDecoration.VERTICAL
            )
        )
        binding.recycler.adapter = adapter
    }


    private fun executeCreditFunction() {

        // The card source depends on paymentCode: "tns_hpf" reads the MPGS card list, and any
        // other value, including null, reads the token-base list.
        if (paymentCode != "tns_hpf") {
            if (null!=mCardList)
            {
                for (creditCard in mCardList) {
                    if (null!=creditCard)
                    {
                        // A card with no mask still adds a row, shown as empty text.
                        paymentList.add(creditCard.card_no_mask ?: "")
                    }
                }
            }

        }else{
            if (null!=mMPGSCardList)
            {
                for (creditCard in mMPGSCardList) {
                    if (null!=creditCard)
                    {
                        paymentList.add(creditCard.card_no_mask ?: "")
                    }
                }
            }
        }
        // The add-card row always comes last, so with two saved cards it sits at position 2.
        paymentList.add(getString(R.string.add_ne_card))

        binding.recycler.adapter =
            PaymentOptionAdapter(requireContext(), paymentList, paymentCode ?: "", paymentCodeList, this,"card",
                mCardList,mMPGSCardList)
    }

    private fun executeCreditFunctionWallet() {

        walletList?.forEach { creditCard ->
                if (null != creditCard && !"${creditCard.label}".contains("Maybank",true)) {
                    paymentList.add("${creditCard.label}")
                    paymentCodeList.add("${creditCard.code}")
                }
            }

        Timber.tag("TAG:====>, Payment walletList").v(Gson().toJson(walletList))
        Timber.tag("TAG:====>, Payment List").v(Gson().toJson(paymentList))

        binding.recycler.adapter =
            PaymentOptionAdapter(requireContext(), paymentList, paymentCode ?: "", paymentCodeList, this,"wallet",
                mCardList,mMPGSCardList)
    }





    /**
     * Values are stored before selectedPaymentOptionCall runs, because that method reads them.
     */
    override fun onPaymentSelection(code: String, text: String, payment_method_channel_code: String,display:String) {
        mPaymentText = text
        mCode = code
        mPaymentChannelCode = payment_method_channel_code
        mDisplay =display
        selectedPaymentOptionCall()
    }

    override fun getTheme(): Int {
        return R.style.TransparentBottomSheet
    }

    /**
     * requireContext throws once the sheet is detached, so call this only while the fragment is
     * added.
     */
    fun showToast(message: String) {
        val context = requireContext()
        val toast = Toast(context)

        // Inflate the custom layout
        val inflater = LayoutInflater.from(context)
        // Inflated without a parent, so the root's layout parameters from the XML are not applied.
        val layout = inflater.inflate(R.layout.toast_layout, null)

        // Set message text
        val tvMessage = layout.findViewById<TextView>(R.id.tvMessage)!!
        tvMessage.text = message

        // Set layout to the Toast
        toast.view = layout
        toast.show()
    }

    /**
     * Cancellation is already reported to paymentClick in initView, so this sheet does nothing
     * here.
     */
    override fun onDialogDismissCheckIfSelected() {
    }

}
