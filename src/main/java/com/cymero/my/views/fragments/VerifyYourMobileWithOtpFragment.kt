/*
 * Drives the one-time-code check that finishes three sign-in flows, chosen by the integer "type"
 * argument: 1 for code login, 2 for social sign-up and 3 for email registration. onCreateView
 * copies the arguments into the view model, starts a three-minute resend countdown and wires the
 * pin view, verify button and resend link. Each server call returns LiveData that is observed
 * through ResourceObserver, and Kotlin overload resolution sends each payload type to its own
 * onSuccess. A successful verify chains into account creation or login, then stores the token,
 * clears checkout data and restarts HomeActivity as a new task.
 */
package com.cymero.my.views.fragments

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast

import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController

import com.goodiebag.pinview.Pinview
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.cymero.my.AuthenticateCustomerWithSocialLoginMutation
import com.cymero.my.CreateAccountOtpVerifyQuery
import com.cymero.my.CreateCustomerAccountMutation
import com.cymero.my.LoginOTPVerifyQuery
import com.cymero.my.LoginWithOTPMutation
import com.cymero.my.R
import com.cymero.my.RegisterMutation
import com.cymero.my.SocialCreateAccountOTPMutation
import com.cymero.my.SocialCreateAccountOTPVerifyQuery
import com.cymero.my.databinding.CustomPopLayoutBinding
import com.cymero.my.databinding.FragmentVerifyMobileWithOtpBinding
import com.cymero.my.databinding.FreeAlertDialogBinding
import com.cymero.my.hilt.App
import com.cymero.my.hilt.RecaptchaRepository
import com.cymero.my.utills.CheckoutUserDataStoreManager
import com.cymero.my.utills.Constants
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.FirebaseEvent
import com.cymero.my.utills.GAEventSingleton
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.TreasureDataLogger
import com.cymero.my.utills.applyLightSystemBars
import com.cymero.my.utills.numberToSendToServer
import com.cymero.my.viewmodals.VerifyYourMobileWithOtpViewModel
import com.cymero.my.views.activity.HomeActivity

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import kotlin.math.roundToInt

import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class VerifyYourMobileWithOtpFragment : Hilt_VerifyYourMobileWithOtpFragment() {
    /**
     * Scoped to this fragment, so the values copied from the arguments survive configuration
     * changes as long as the fragment stays alive.
     */
    private val viewModel: VerifyYourMobileWithOtpViewModel by viewModels()

    private lateinit var binding: FragmentVerifyMobileWithOtpBinding
    /**
     * Created in onCreateView and shared by showLoading, hideLoading, onError and every onSuccess,
     * which cancel its dialog before acting on a result.
     */
    private lateinit var progressDialog: CustomProgressDialog

    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private val TAG: String? = VerifyYourMobileWithOtpFragment::class.java.canonicalName
    /**
     * Holds the raw "type" argument so logRegisterComplete can branch on it without reading the
     * LiveData; it is null when the fragment has no arguments.
     */
    private var mType: Int? = 0
    /**
     * Keeps the running countdown so manageTimer can cancel the old one before starting another,
     * and onDestroyView can stop it.
     */
    private var countDownTimer: CountDownTimer? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent false because the fragment framework attaches the returned
        // root itself.
        binding = FragmentVerifyMobileWithOtpBinding.inflate(inflater, container, false)

        // VANILLA_ICE_CREAM is API 35, so the light system bar styling runs only on that level and
        // newer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            applyLightSystemBars(requireActivity().getWindow(), binding.rootLayout)
        }

        firebaseAnalytics = Firebase.analytics

        progressDialog = CustomProgressDialog(requireContext())

        try {
            // Observed with viewLifecycleOwner, so the observer is removed when the view is
            // destroyed; every false emission opens a new NoInternetDialogFragment on the child
            // manager.
            App.instance.networkManager.isConnected.observe(
                viewLifecycleOwner
            ) {
                if (!it) {
                    if (isAdded)
                        if (isAdded) {
                            val dialogFragment: NoInternetDialogFragment = NoInternetDialogFragment()
                            dialogFragment.show(childFragmentManager, dialogFragment.tag)
                        }
                }
            }
        } catch (e: Exception) {
        }

        // Lets data-binding expressions in the layout observe the view model's LiveData while this
        // fragment is started.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.header.textScreenTitle.setText(R.string.verify_your_info)
        binding.header.imageBackButton.setOnClickListener {
            it.findNavController()
                .popBackStack()
        }

        Constants.hideKeyboard(requireActivity())

        // postValue hands the value to the main thread on a later pass, so viewModel.type.value is
        // not yet set when this method returns; mType therefore reads the argument directly.
        viewModel.phoneNo.postValue(arguments?.getString("phone"))
        viewModel.type.postValue(arguments?.getInt("type"))
        // getInt returns 0 for a missing key and the safe call gives null for missing arguments,
        // so neither case matches any of the three flows.
        mType = arguments?.getInt("type")

        // Registration keeps the nullable values as given; createCustomerAccount later falls back
        // to "" or false, while reSendMobileOTP requires email and password to be non-null.
        if (arguments?.getInt("type") == 3) {


            viewModel.firstName.value = arguments?.getString("firstName")
            viewModel.lastName.value = arguments?.getString("lastName")
            viewModel.email.value = arguments?.getString("email")
            viewModel.password.value = arguments?.getString("password")
            viewModel.dateOfBirth.value = arguments?.getString("dob")
            viewModel.isSubscribe.value = arguments?.getBoolean("isSubscribe")
        }

        // The social flow stores "" for absent strings, so authenticationOfSocialLogin always
        // receives non-null values.
        if (arguments?.getInt("type") == 2) {


            viewModel.firstName.value = arguments?.getString("firstName") ?: ""
            viewModel.lastName.value = arguments?.getString("lastName") ?: ""
            viewModel.email.value = arguments?.getString("email") ?: ""
            viewModel.socialID.value = arguments?.getString("socialID") ?: ""
            viewModel.socialType.value = arguments?.getString("socialType") ?: ""
        }

        // Starts the first three-minute window at once, so the resend link stays inactive until it
        // finishes.
        manageTimer()

        // Runs only when the device is online and the code passes validateUserInput; the three
        // type checks are exclusive, so exactly one verify call fires for types 1, 2 and 3.
        binding.verifyAndProceed.setOnClickListener {

            hideKeyboard()
            if (Constants.isOnline(requireActivity())) {
                if (validateUserInput()) {

                    if (viewModel.type.value == 3) {
                        callApiForVerifyOTP()
                    }

                    if (viewModel.type.value == 1) {
                        callApiForVerifyLoginOTP()
                    }
                    if (viewModel.type.value == 2) {
                        callApiForVerifySocialLoginOTP()
                    }
                }
            }
        }

        // Clears the pin boxes first, so a resent code is typed into empty fields.
        binding.timer.setOnClickListener {
            try {
                binding.otpView.clearValue()
            } catch (e: Exception) {
            }

            try {
                if (Constants.isOnline(requireContext())) {
                    // The text matches only after onFinish has shown the plain request_again
                    // string, because toString drops the bold and underline spans; during the
                    // countdown it reads "request again in mm:ss", so clicks then do nothing.
                    if (binding.timer.text.toString() == resources.getString(R.string.request_again)) {
                        if (viewModel.type.value == 3) {

                            // When the reCAPTCHA client is not ready it is initialized once, and
                            // the resend runs only if isClientInitialized reports true right after
                            // that call.
                            if (RecaptchaRepository.isClientInitialized()) {
                                reSendMobileOTP()
                            } else {
                                RecaptchaRepository?.initializeClient(requireActivity().application)
                                if (RecaptchaRepository.isClientInitialized()) {
                                    reSendMobileOTP()
                                }
                            }

                        }

                        if (viewModel.type.value == 1) {

                            if (RecaptchaRepository.isClientInitialized()) {
                                reSendLoginMobileOTP()
                            } else {
                                RecaptchaRepository?.initializeClient(requireActivity().application)
                                if (RecaptchaRepository.isClientInitialized()) {
                                    reSendLoginMobileOTP()
                                }
                            }
                        }
                        if (viewModel.type.value == 2) {

                            if (RecaptchaRepository.isClientInitialized()) {
                                reSendSocialLoginMobileOTP()
                            } else {
                                RecaptchaRepository?.initializeClient(requireActivity().application)
                                if (RecaptchaRepository.isClientInitialized()) {
                                    reSendSocialLoginMobileOTP()
                                }
                            }

                        }
                        // Restarts the three-minute countdown as soon as the resend is dispatched,
                        // before the coroutine gets its token or the server replies.
                        manageTimer()
                    }
                }
            } catch (e: Exception) {
            }
        }

        binding.titleNotYourNo.setOnClickListener {
            it.findNavController()
                .popBackStack()
        }

        // Fires when the pin view reports completed input: it copies the code into the view model,
        // switches the button to its active background and moves focus to a hidden field so the
        // keyboard can close.
        binding.otpView.setPinViewEventListener(object : Pinview.PinViewEventListener {
            override fun onDataEntered(pinview: Pinview?, fromUser: Boolean) {

                try {
                    if (pinview != null) {
                        viewModel.otp.value = pinview.value
                        binding.verifyAndProceed.setBackgroundResource(R.drawable.login_button)
                        binding.otpView.clearFocus()
                        binding.edtFocus.requestFocus()
                        hideKeyboard()
                    }
                } catch (e: Exception) {
                }
            }
        })

        try {
            // Takes the sixth child of the pin view as its last digit box; the cast and lookup sit
            // in a try so a layout with fewer boxes leaves the button without this listener.
            val lastEditableEditText = binding.otpView.getChildAt(5) as EditText
            lastEditableEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // Not used
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Not used
                }

                // Deleting the last digit returns the button to its grey background, undoing what
                // onDataEntered set; the value in viewModel.otp is not cleared here.
                override fun afterTextChanged(s: Editable?) {
                    // Check if the EditText is empty
                    if (s.toString().isEmpty()) {
                        // Change the button background when the 6th digit is deleted
                        binding.verifyAndProceed.setBackgroundResource(R.drawable.grey_button_disabled)
                    }
                }
            })
        } catch (e: Exception) {
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the back press handler is removed with the view and never
        // pops the stack for a destroyed one.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            findNavController().popBackStack()
        }
    }

    /**
     * Resends the social sign-up code: it gets a reCAPTCHA token for the SIGNUP action, and the
     * mutation result lands in onSuccess for SocialCreateAccountOTPMutation.Data.
     */
    private fun reSendSocialLoginMobileOTP() {

        lifecycleScope.launch {

            try {
                val result = RecaptchaRepository.recaptchaClient
                    .execute(RecaptchaAction.SIGNUP)

                // A failed token fetch shows nothing and makes no request; the user can retry once
                // the link is active again.
                if (result.isSuccess) {
                    val token = result.getOrThrow()
                    val livedata = viewModel.socialCreateAccountOTP(
                        viewModel.phoneNo.value!!,
                        token
                    )
                    livedata.observe(
                        viewLifecycleOwner,
                        ResourceObserver(
                            this.javaClass.simpleName,
                            {
                                hideLoading()
                            },
                            {
                                showLoading()
                            },
                            {
                                onSuccess(it)
                            },
                            {
                                onError(it)
                            })
                    )

                }

            } catch (e: Exception) {
            }

        }
    }

    /**
     * Verifies the social sign-up code with the phone number exactly as passed in, without
     * numberToSendToServer; a true status leads to createSocialCustomerAccount.
     */
    private fun callApiForVerifySocialLoginOTP() {
        // Both values must be set; validateUserInput has already checked otp, but phoneNo depends
        // on the "phone" argument.
        val livedata = viewModel.socialCreateAccountOTPVerify(
            viewModel.phoneNo.value!!,
            viewModel.otp.value!!
        )
        livedata.observe(
            viewLifecycleOwner,
            ResourceObserver(
                this@VerifyYourMobileWithOtpFragment.javaClass.simpleName,
                {
                    hideLoading()
                },
                {
                    showLoading()
                },
                {
                    onSuccess(it)
                },
                {
                    onError(it)
                }
            )
        )
    }


    /**
     * Verifies a login code; unlike the two registration verifies, it formats the phone number
     * with numberToSendToServer before sending it.
     */
    private fun callApiForVerifyLoginOTP() {
        val livedata = viewModel.loginOtpVerify(
            numberToSendToServer(viewModel.phoneNo.value!!),
            viewModel.otp.value!!
        )
        livedata.observe(
            viewLifecycleOwner,
            ResourceObserver(
                this@VerifyYourMobileWithOtpFragment.javaClass.simpleName,
                {
                    hideLoading()
                },
                {
                    showLoading()
                },
                {
                    onSuccess(it)
                },
                {
                    onError(it)
                }
            )
        )
    }

    /**
     * Verifies the email registration code; the result goes to onSuccess for
     * CreateAccountOtpVerifyQuery.Data, which runs createCustomerAccount only on a true status.
     */
    private fun callApiForVerifyOTP() {
        val livedata = viewModel.createAccountOtpVerify(
            viewModel.phoneNo.value!!,
            viewModel.otp.value!!
        )
        livedata.observe(
            viewLifecycleOwner,
            ResourceObserver(
                this@VerifyYourMobileWithOtpFragment.javaClass.simpleName,
                {
                    hideLoading()
                },
                {
                    showLoading()
                },
                {
                    onSuccess(it)
                },
                {
                    onError(it)
                }
            )
        )
    }


    /**
     * Resends the registration code through createAccount, which takes the formatted phone number,
     * the email, the password and a SIGNUP reCAPTCHA token; its reply reaches onSuccess for
     * RegisterMutation.Data.
     */
    private fun reSendMobileOTP() {


        lifecycleScope.launch {

            try {
                val result = RecaptchaRepository.recaptchaClient
                    .execute(RecaptchaAction.SIGNUP)

                if (result.isSuccess) {
                    val token = result.getOrThrow()

                    val livedata = viewModel.createAccount(numberToSendToServer(viewModel.phoneNo.value!!),viewModel.email.value!!, viewModel.password.value!!,token)
                    livedata.observe(
                        viewLifecycleOwner,
                        ResourceObserver(
                            this.javaClass.simpleName,
                            {
                                hideLoading()
                            },
                            {
                                showLoading()
                            },
                            {
                                onSuccess(it)
                            },
                            {
                                onError(it)
                            }

                        )
                    )
                }
            }catch (e:Exception){
            }

        }
    }

    /**
     * Resends a login code using a reCAPTCHA token for the LOGIN action; a true status in the
     * reply shows the server's message as a toast.
     */
    private fun reSendLoginMobileOTP() {

        lifecycleScope.launch {

            try {
                val result = RecaptchaRepository.recaptchaClient
                    .execute(RecaptchaAction.LOGIN)

                if (result.isSuccess) {
                    val token = result.getOrThrow()
                    val livedata = viewModel.loginWithOtp(
                        numberToSendToServer(viewModel.phoneNo.value!!), token
                    )
                    livedata.observe(
                        viewLifecycleOwner,
                        ResourceObserver(
                            this.javaClass.simpleName,
                            {
                                hideLoading()
                            },
                            {
                                showLoading()
                            },
                            {
                                onSuccess(it)
                            },
                            {
                                onError(it)
                            }
                        )
                    )

                }

            } catch (e: Exception) {
            }

        }
    }

    /**
     * Second step of the social flow, run only after the code is verified: it sends the stored
     * profile, the social ID, the phone number and the verified code, replacing any null with "".
     */
    private fun createSocialCustomerAccount() {

        val livedata = viewModel.authenticationOfSocialLogin(
            viewModel.firstName.value ?: "",
            viewModel.lastName.value ?: "",
            viewModel.email.value ?: "",
            viewModel.socialID.value ?: "",
            viewModel.socialType.value ?: "",
            viewModel.phoneNo.value ?: "",
            viewModel.otp.value ?: ""
        )
        // Observed with the fragment itself rather than viewLifecycleOwner, so this observer lasts
        // until the fragment is destroyed, not just its view.
        livedata.observe(
            this,
            ResourceObserver(
                this@VerifyYourMobileWithOtpFragment.javaClass.simpleName,
                {
                    hideLoading()
                },
                {
                    showLoading()
                },
                {
                    onSuccess(it)
                },
                {
                    onError(it)
                }
            )
        )
    }

    /**
     * Second step of email registration: it sends the profile fields, the verified code and the
     * optional referral_code argument, with "" or false standing in for absent values.
     */
    private fun createCustomerAccount() {
        val livedata = viewModel.createCustomerAccount(
            viewModel.firstName.value ?: "",
            viewModel.lastName.value ?: "",
            viewModel.phoneNo.value ?: "",
            viewModel.otp.value ?: "",
            viewModel.email.value ?: "",
            viewModel.password.value ?: "",
            viewModel.dateOfBirth.value ?: "",
            viewModel.isSubscribe.value ?: false,
            arguments?.getString("referral_code", "") ?: ""
        )
        // Also bound to the fragment's own lifecycle; the reply goes to onSuccess for
        // CreateCustomerAccountMutation.Data.
        livedata.observe(
            this,
            ResourceObserver(
                this@VerifyYourMobileWithOtpFragment.javaClass.simpleName,
                {
                    hideLoading()
                },
                {
                    showLoading()
                },
                {
                    onSuccess(it)
                },
                {
                    onError(it)
                }
            )
        )
    }

    internal fun showLoading() {
        progressDialog.show(requireActivity(), "Login in...")
    }

    internal fun hideLoading() {
        progressDialog.dialog.cancel()
    }

    /**
     * Shared failure handler for every call on this screen: it closes the progress dialog and
     * shows the message, then always logs a "registration fail" click event, even in the login
     * flow.
     */
    internal fun onError(message: String?) {

        progressDialog.dialog.cancel()

        // Messages that mention Google reCAPTCHA, in any letter case, get a popup that stays until
        // OK is tapped instead of a brief toast.
        if (message?.contains("Google reCAPTCHA", ignoreCase = true) == true) {
            showGoogleCaptchaPopUp(message)
        } else {

            Toast.makeText(requireContext(), message, Toast.LENGTH_LONG)
                .show()
        }
        logEventsFail()
    }

    /**
     * Builds a dialog without a title bar that cannot be cancelled; only its OK button closes it,
     * and it shows the message with the title view hidden.
     */
    private fun showGoogleCaptchaPopUp(message: String?) {
        // Initialize Dialog
        val dialog = Dialog(requireContext(), R.style.MyAlertTheme)
        // Remove dialog title bar
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Set dialog cancelable
        dialog.setCancelable(false)
        // Inflate custom layout
        val binding: FreeAlertDialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(
                requireContext(),

                ),
            R.layout.free_alert_dialog,
            null,
            false
        )
        binding.title.setVisibility(View.GONE)
        binding.textViewDescription.text = message
        binding.btnOk.text = getString(R.string.okay)
        dialog.setContentView(binding.root)


        binding.btnOk.setOnClickListener {
            dialog.dismiss()

        }
        dialog.show()
    }

    /**
     * Sends one click event whose fields come from stored preferences; a missing customer ID,
     * token, device ID or session ID is sent as "".
     */
    private fun logEventsFail() {
        var map: HashMap<String, String> = HashMap<String, String>()
        map.put("customer_id", PreferenceUtill.getCustomerID(requireContext()) ?: "")
        map.put("click_text", "registration fail")
        map.put("device_token", PreferenceUtill.getFirebaseToken(requireContext()) ?: "")
        map.put("device_id", PreferenceUtill.getDeviceId(requireContext()) ?: "")
        map.put("ga_session_id", PreferenceUtill.getSessionId(requireContext()) ?: "")
        TreasureDataLogger.logClickEvent(requireContext(), map)
    }

    /**
     * A true status starts account creation; otherwise the server message goes to otpError and the
     * user stays on the screen to retry.
     */
    internal fun onSuccess(data: CreateAccountOtpVerifyQuery.Data?) {

        progressDialog.dialog.cancel()
        if (data?.createAccountOTPVerify?.status!!) {
            createCustomerAccount()
        } else {
            viewModel.otpError.postValue(data.createAccountOTPVerify?.message)
        }
    }

    /**
     * Reply to a login code resend: only a true status produces feedback, by showing the server's
     * message.
     */
    internal fun onSuccess(data: LoginWithOTPMutation.Data?) {

        progressDialog.dialog.cancel()
        if (data?.loginOTP?.status!!) {
            Toast.makeText(requireContext(), data.loginOTP?.message, Toast.LENGTH_LONG)
                .show()
        }
    }

    /**
     * Reply to a registration code resend; a true status shows a fixed confirmation toast, and a
     * false one shows nothing.
     */
    internal fun onSuccess(data: RegisterMutation.Data?) {

        progressDialog.dialog.cancel()
        if (data?.createAccountOTP?.status!!) {
            Toast.makeText(requireContext(), "Otp Send successfully on your mobile!", Toast.LENGTH_LONG)
                .show()
        }
    }

    /**
     * Completes code login: it turns off guest mode, saves the token if one is returned, clears
     * saved checkout details and opens HomeActivity with the navigation, coupon, gift voucher and
     * promotion arguments passed through.
     */
    internal fun onSuccess(data: LoginOTPVerifyQuery.Data?) {

        progressDialog.dialog.cancel()
        if (data?.loginOTPVerify?.status!!) {

            //turn off guest user
            PreferenceUtill.isGuestLogin(requireActivity(), false)
            data.loginOTPVerify?.token?.let {
                PreferenceUtill.setToken(requireContext(), it)
            }
            clearCheckoutManager()
            val i = Intent(requireContext(), HomeActivity::class.java)
            i.putExtra(
                "navigation",
                arguments?.getString("navigation")
            )
            i.putExtra(
                Constants.COUPAN_CODE,
                arguments?.getString(Constants.COUPAN_CODE)
            )
            i.putExtra(
                "gift_voucher_title",
                arguments?.getString("gift_voucher_title")?:""
            )
            i.putExtra(
                "gift_voucher_url",
                arguments?.getString("gift_voucher_url")?:""
            )
            // cart_initial is always true here; navigateToHomeActivity sets it the same way.
            i.putExtra("cart_initial", true)
            i.putExtra(
                "promotionData",
                arguments?.getString("promotionData")
            )
            // CLEAR_TASK with NEW_TASK makes HomeActivity the root of a fresh task, and
            // finishAffinity then closes the activities that led here, so back cannot return to
            // this screen.
            i.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(i)
            activity?.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
            requireActivity().finishAffinity()
        } else {
            viewModel.otpError.postValue(data.loginOTPVerify?.message)
        }
    }

    /**
     * Uses an "== true" check, so a null payload or status is handled like a failed verify and
     * posts whatever message is present.
     */
    internal fun onSuccess(data: SocialCreateAccountOTPVerifyQuery.Data?) {

        progressDialog.dialog.cancel()
        if (data?.socialCreateAccountOTPVerify?.status == true) {
            createSocialCustomerAccount()
        } else {
            viewModel.otpError.postValue(data?.socialCreateAccountOTPVerify?.message)
        }
    }

    /**
     * Completes email registration: it saves the token and logs a referral event when a referral
     * code was passed, then shows the thank-you popup, whose button leads on to HomeActivity.
     */
    internal fun onSuccess(data: CreateCustomerAccountMutation.Data?) {

        progressDialog.dialog.cancel()
        if (data?.createCustomerAccount?.status!!) {
            data.createCustomerAccount?.token?.let {
                PreferenceUtill.setToken(requireContext(), it)
            }

            if (!arguments?.getString("referral_code").isNullOrEmpty()) {
                GAEventSingleton.getInstance()
                    .logGAEvent(requireContext(), FirebaseEvent.referral_registration_success)

            }
            // The server's is_referral_registration flag picks the second paragraph of the popup;
            // both versions begin with the same welcome voucher line.
            if (data.createCustomerAccount?.is_referral_registration == true) {


                showDialog(
                    resources.getString(R.string.thanks_for_registering_with_us),
                    "Get RM10 OFF! \uD83C\uDF89 Use your welcome voucher at checkout now!" + "\n\n" + "\uD83C\uDF57 Complete your first order on the Foodly App & get an extra RM8 voucher*! \uD83D\uDE80".replace(
                        "\n",
                        "<br/>"
                    ),
                    resources.getString(R.string.start_ordering_now)
                )


            } else {


                showDialog(
                    resources.getString(R.string.thanks_for_registering_with_us),
                    "Get RM10 OFF! \uD83C\uDF89 Use your welcome voucher at checkout now!" + "\n\n" + "\uD83D\uDC8C Invite friends to Foodly & earn additional RM8 voucher for every signup!*".replace(
                        "\n",
                        "<br/>"
                    ),
                    resources.getString(R.string.start_ordering_now)
                )
            }

            // Runs right after the popup opens; with mType 3 it logs the "Email" registration
            // events.
            logRegisterComplete()
        } else {
            viewModel.otpError.postValue(data.createCustomerAccount?.message)
        }
    }

    /**
     * Sends registrationFinish and sign_up with a loginMethod parameter for types 3 and 2, and a
     * TreasureDataLogger click event built the same way as logEventsFail; any other type logs
     * nothing.
     */
    private fun logRegisterComplete() {
        if (mType == 3) {
            firebaseAnalytics.logEvent(FirebaseEvent.registrationFinish) {
                param("loginMethod", "Email")
            }
            firebaseAnalytics.logEvent("sign_up") {
                param("loginMethod", "Email")
            }
            var map: HashMap<String, String> = HashMap<String, String>()
            map.put("customer_id", PreferenceUtill.getCustomerID(requireContext()) ?: "")
            map.put("click_text", "registrationFinish")
            map.put("device_token", PreferenceUtill.getFirebaseToken(requireContext()) ?: "")
            map.put("device_id", PreferenceUtill.getDeviceId(requireContext()) ?: "")
            map.put("ga_session_id", PreferenceUtill.getSessionId(requireContext()) ?: "")
            TreasureDataLogger.logClickEvent(requireContext(), map)
        } else if (mType == 2) {
            firebaseAnalytics.logEvent(FirebaseEvent.registrationFinish) {
                param("loginMethod", "Social")
            }
            firebaseAnalytics.logEvent("sign_up") {
                param("loginMethod", "Social")
            }
            var map: HashMap<String, String> = HashMap<String, String>()
            map.put("customer_id", PreferenceUtill.getCustomerID(requireContext()) ?: "")
            map.put("click_text", "registrationFinish")
            map.put("device_token", PreferenceUtill.getFirebaseToken(requireContext()) ?: "")
            map.put("device_id", PreferenceUtill.getDeviceId(requireContext()) ?: "")
            map.put("ga_session_id", PreferenceUtill.getSessionId(requireContext()) ?: "")
            TreasureDataLogger.logClickEvent(requireContext(), map)
        }
    }

    /**
     * Completes the social sign-up: it saves the returned token and shows the thank-you popup,
     * whose button goes to HomeActivity; a false status shows nothing.
     */
    internal fun onSuccess(data: AuthenticateCustomerWithSocialLoginMutation.Data?) {

        progressDialog.dialog.cancel()
        if (data?.authenticateCustomerWithSocialLogin?.status!!) {
            data.authenticateCustomerWithSocialLogin?.token?.let {
                PreferenceUtill.setToken(
                    requireContext(),
                    it
                )
            }

            showDialog(
                resources.getString(R.string.thanks_for_registering_with_us),
                resources.getString(R.string.as_token_of_apperciation),
                resources.getString(R.string.order_now)
            )
        }
    }

    /**
     * Reply to a social code resend: a true status shows the server message as a toast, and a
     * false one posts it to otpError.
     */
    internal fun onSuccess(data: SocialCreateAccountOTPMutation.Data?) {

        progressDialog.dialog.cancel()
        if (data?.socialCreateAccountOTP?.status!!) {
            Toast.makeText(
                requireContext(),
                data.socialCreateAccountOTP?.message,
                Toast.LENGTH_LONG
            ).show()
        } else {
            viewModel.otpError.postValue(data.socialCreateAccountOTP?.message)
        }
    }

    /**
     * Accepts any code longer than four characters: "1234" posts enter_valid_otp to otpError and
     * returns false, while "12345" passes.
     */
    private fun validateUserInput(): Boolean {
        if (viewModel.otp.value != null && viewModel.otp.value!!.length > 4) return true

        viewModel.otpError.postValue(
            resources.getString(R.string.enter_valid_otp)
        )
        return false
    }

    /**
     * Member extension that hides the soft keyboard using the focused view's window token, or a
     * new detached View's token when nothing has focus; it returns what hideSoftInputFromWindow
     * reports.
     */
    fun Fragment.hideKeyboard(): Boolean {
        val inputMethodManager = context?.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        return inputMethodManager.hideSoftInputFromWindow(
            (activity?.currentFocus ?: View(requireContext())).windowToken, 0
        )
    }

    /**
     * Shared thank-you popup for both registration flows; it cannot be cancelled, so tapping its
     * button is the only way out, and that tap always moves on to HomeActivity.
     */
    private fun showDialog(title: String, desc: String, buttonName: String) {
        hideKeyboard()
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val binding: CustomPopLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.custom_pop_layout,
            null,
            false
        )
        // Reads the visible display frame from the dialog window before the dialog is shown, and
        // uses its width as the popup root's minimum width.
        val rect = Rect()
        dialog.window?.decorView?.getWindowVisibleDisplayFrame(rect)

        binding.root.rootView.minimumWidth = (rect.width() * 1.0f).roundToInt()
        dialog.setContentView(binding.root)
        binding.textViewTitle.text = title
        binding.termCondTitle.visibility = View.VISIBLE
        binding.textViewDescription.text = desc
        binding.btnOk.text = buttonName

        binding.btnOk.setOnClickListener {

            // Starts HomeActivity before dismissing the dialog; navigateToHomeActivity then
            // finishes this activity stack.
            navigateToHomeActivity()
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Post-registration route to HomeActivity: besides the extras used by the login path it also
     * passes voucherdetailData and the deep-link title, and it sets no custom transition.
     */
    private fun navigateToHomeActivity() {
        //turn off guest user
        PreferenceUtill.isGuestLogin(requireContext(), false)
        clearCheckoutManager()
        val i = Intent(requireContext(), HomeActivity::class.java)
        i.putExtra(
            "navigation",
            arguments?.getString("navigation")
        )
        i.putExtra(
            Constants.COUPAN_CODE,
            arguments?.getString(Constants.COUPAN_CODE)
        )

        i.putExtra(
            "promotionData",
            arguments?.getString("promotionData")
        )
        i.putExtra(
            "voucherdetailData",
            arguments?.getString("voucherdetailData")
        )

        i.putExtra(
            Constants.DEEP_LINK_TITLE,
            arguments?.getString(Constants.DEEP_LINK_TITLE)
        )

        i.putExtra(
            "gift_voucher_title",
            arguments?.getString("gift_voucher_title")?:""
        )
        i.putExtra(
            "gift_voucher_url",
            arguments?.getString("gift_voucher_url")?:""
        )

        i.putExtra("cart_initial", true)


        i.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(i)
        requireActivity().finishAffinity()
    }


    /**
     * Counts down three minutes in one-second ticks; for example p0 = 125000 gives 125 seconds,
     * minute 2 and seconds 5, shown as "02:05" after the request_again_in text.
     */
    private fun manageTimer() {
       val timer = object : CountDownTimer(180000, 1000) {


            override fun onTick(p0: Long) {
                val totalTime = p0 / 1000
                val minute = totalTime / 60
                val seconds = totalTime % 60
                val timeString = String.format(Locale.getDefault(), "%02d:%02d", minute, seconds)
                binding.timer.text = resources.getString(R.string.request_again_in) + " " + timeString
            }

            // Shows request_again bold and underlined; this is the text the resend click checks
            // before it allows another request.
            override fun onFinish() {
                val requestAgainHtml = "<b><u>" + resources.getString(
                    R.string.request_again
                ) + "</u></b>"
                binding.timer.text = Html.fromHtml(String.format(requestAgainHtml, 0))
            }

        }
        // Cancelling the previous timer first ensures only one countdown writes to binding.timer
        // when resend restarts it.
        countDownTimer?.cancel()
        countDownTimer = timer
        timer.start()

    }


    /**
     * Clears the saved checkout details and cart badge count in a coroutine; callers do not wait
     * for these writes before starting HomeActivity.
     */
    private fun clearCheckoutManager() {

        val checkoutUserDataStoreManager = CheckoutUserDataStoreManager(requireContext())

        lifecycleScope.launch {
            checkoutUserDataStoreManager.saveCountryCode("")
            checkoutUserDataStoreManager.saveEmailAddress("")
            checkoutUserDataStoreManager.savePhoneNumber("")
            checkoutUserDataStoreManager.saveTitleCode("")
            checkoutUserDataStoreManager.clearCurrentStore()
            checkoutUserDataStoreManager.saveCartBadgeCount("")

        }

    }

    /**
     * Flushes the events buffered by TreasureDataLogger each time the fragment stops, including
     * the fail and registration events logged here.
     */
    override fun onStop() {
        super.onStop()
        TreasureDataLogger.uploadAllBufferedEvents()
    }

    /**
     * Stops the countdown before the view goes away, since onTick and onFinish write to a binding
     * whose view is being discarded.
     */
    override fun onDestroyView() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }
}
