/*
 * Runs a login screen that offers email-and-password login, phone login by one-time code guarded
 * by a reCAPTCHA token, Google sign-in through Firebase Auth, a Facebook login button, and exits
 * for guest use and sign-up. The email field's text watcher switches the screen between password
 * mode and OTP mode by rewriting the login button's label, and the click handler reads that label
 * back to decide which request to send. Each request is observed through ResourceObserver, which
 * routes the result to the matching onSuccess overload or to onError. errorType records which flow
 * was started last, so onError can interpret the message. A successful login stores the token,
 * loads saved addresses and the saved store, logs analytics, and then replaces the task with
 * HomeActivity, carrying the incoming navigation arguments.
 */
package com.cymero.my.views.fragments

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.cymero.my.AuthenticateCustomerWithSocialLoginMutation
import com.cymero.my.GetCustomerAddressQuery
import com.cymero.my.LoginMutation
import com.cymero.my.LoginWithOTPMutation
import com.cymero.my.OrderValueConfigQuery
import com.cymero.my.R
import com.cymero.my.databinding.LoginFragmentBinding
import com.cymero.my.hilt.App
import com.cymero.my.hilt.RecaptchaRepository
import com.cymero.my.modals.singleton.SavedPlacesSingleton
import com.cymero.my.utills.CheckoutUserDataStoreManager
import com.cymero.my.utills.CommonUtils
import com.cymero.my.utills.Constants
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.FirebaseEvent
import com.cymero.my.utills.GAEventSingleton
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.RegexUtils
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.TextUtility
import com.cymero.my.utills.TreasureDataLogger
import com.cymero.my.utills.applyLightSystemBars
import com.cymero.my.utills.toGone
import com.cymero.my.utills.toVisible
import com.cymero.my.viewmodals.ActivityLoginViewModel
import com.cymero.my.viewmodals.DeliveryAddressViewModel
import com.cymero.my.viewmodals.LoginViewModal
import com.cymero.my.views.activity.HomeActivity
import com.cymero.my.views.activity.MigrateUserEmailActivity
import com.cymero.my.views.activity.MigratedUserPhoneActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint(Fragment::class)
class LoginFragment : Hilt_LoginFragment() {
    /**
     * Inflated in onCreateView; every click handler, text watcher and result callback below reads
     * it, so none of them may run before the view is created.
     */
    private lateinit var binding: LoginFragmentBinding
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Fragment-scoped state bound into the layout: the error LiveData (emailOrPhoneNoError,
     * passwordError), the social profile fields that onError and the social onSuccess read back,
     * and the calls that return the observed login requests.
     */
    val viewModel: LoginViewModal by viewModels()
    /**
     * Activity-scoped, so the login-button enabled state pushed through updateLoginButtonState
     * lives in the host activity's model and is also bound into the layout as actViewModel.
     */
    private val activityViewModal: ActivityLoginViewModel by activityViewModels()

    /**
     * Used only after a token has been stored: it fetches customer addresses and then the saved
     * store before the screen redirects.
     */
    val savedViewModel: DeliveryAddressViewModel by viewModels()

    private lateinit var auth: FirebaseAuth

    /**
     * Set to true only by the back arrow and the guest button, and never reset in this class; once
     * true, startHomeActivityLog skips the merge-cart flag and setLoginCompleteEvent skips the
     * click log.
     */
    private var checkBack = false

    /**
     * Built in onCreateView from the web client id; it is signed out in onDestroyView and after a
     * rejected social login, so a later Google attempt does not silently reuse the previous
     * account.
     */
    private var mGoogleSignInClient: GoogleSignInClient? = null

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created. Only RESULT_OK is handled; a cancelled picker or any other result
     * code is ignored without feedback.
     */
    private val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->

            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data

                // The Task returned from this call is always completed, no need to attach
                // a listener.
                GoogleSignIn.getSignedInAccountFromIntent(data).also { task ->
                    try {
                        // Google Sign In was successful, authenticate with Firebase
                        val account = task.getResult(ApiException::class.java)!!
                        Timber.d("firebaseAuthWithGoogle: %s", account.id)
                        // The Google ID token is handed to Firebase Auth; an ApiException from
                        // getResult is only logged, and the flow stops there with no message to
                        // the user.
                        firebaseAuthWithGoogle(account.idToken!!)
                    } catch (e: ApiException) {
                        // Google Sign In failed
                        Timber.w(e, "Google sign in failed")
                    }
                }
            }
        }

    /**
     * Facebook login plumbing: results reach callbackManager through onActivityResult, and all
     * three fields are unregistered and nulled in onDestroyView.
     */
    private var callbackManager: CallbackManager? = null
    private var facebookCallback: FacebookCallback<LoginResult>? = null
    private var loginManager: LoginManager? = null

    /**
     * Selects how onError reads a message: 0 for email and password, 1 for phone OTP, 2 for social
     * login. It is set just before each request starts, so it always reflects the flow started
     * most recently.
     */
    private var errorType = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Data binding uses this fragment as its lifecycle owner, so the layout expressions follow
        // the LiveData in both view models without manual observers.
        binding = LoginFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@LoginFragment
            this.viewmodel = viewModel
            actViewModel = activityViewModal
        }
        firebaseAnalytics = Firebase.analytics

        // applyLightSystemBars is applied only on VANILLA_ICE_CREAM and newer; older versions keep
        // the default system bar styling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            val window = requireActivity().window
            val rootLayout = binding.rootLayout
            window.applyLightSystemBars(rootLayout)
        }
        /*
         * Custom Progerss loader Object
         * */
        progressDialog = CustomProgressDialog(requireContext())

        // Bound to viewLifecycleOwner, so every false emission while the view exists opens a new
        // NoInternetDialogFragment, guarded by isAdded. Any exception thrown while reaching the
        // network manager is swallowed, and the screen then runs without this watcher.
        try {
            App.instance.networkManager.isConnected
                .observe(viewLifecycleOwner) { isConnected ->
                    if (!isConnected) {
                        if (isAdded) {
                            val dialog = NoInternetDialogFragment()
                            dialog.show(childFragmentManager, dialog.tag)
                        }
                    }
                }
        } catch (e: Exception) {
        }



        // Logs the login page view to Firebase Analytics and the click logger each time the view
        // is created, including when the view is rebuilt.
        loginStart()

        // [START config_signin]
        // Configure Google Sign In
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        // [END config_signin]
        auth = Firebase.auth

        // Build a GoogleSignInClient with the options specified by gso.
        mGoogleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
        // The Facebook SDK is initialised before CallbackManager and LoginManager are obtained a
        // few lines below.
        FacebookSdk.sdkInitialize(requireContext())

        // Only the stored value "0" hides the Facebook button. An empty or unset preference and
        // any other value, for example "1", leave it visible.
        if (PreferenceUtill.getEnableFacebookLogin(requireContext()) != "") {
            if (PreferenceUtill.getEnableFacebookLogin(requireContext()) == "0") {
                binding.btnFbLogin.visibility = View.GONE
            } else {
                binding.btnFbLogin.visibility = View.VISIBLE
            }
        } else {
            binding.btnFbLogin.visibility = View.VISIBLE
        }


        // Resets the merge-cart flag to "0" on every view creation; startHomeActivityLog may raise
        // it to "1" after a real login.
        PreferenceUtill.setMergeCartLoading(requireContext(), "0")

        callbackManager = CallbackManager.Factory.create()

        loginManager = LoginManager.getInstance()

        // On success a Graph "me" request for the listed fields is sent asynchronously.
        // Cancellation does nothing, and errors are only logged.
        val callback = object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                Timber.d("FACEBOOK LOGIN")

                // Requesting extra parameters can be done with:
                val request: GraphRequest =
                    GraphRequest.newMeRequest(
                        loginResult.accessToken
                    ) { _, _ ->
                    }

                val parameters = Bundle()
                parameters.putString("fields", "id, name, email, gender, birthday")
                request.parameters = parameters
                request.executeAsync()
            }

            override fun onCancel() {}
            override fun onError(error: FacebookException) {
                Timber.d("FACEBOOK Exception $error")
            }
        }
        facebookCallback = callback

        // The callback must be registered before the button click below starts a login, because
        // the result is delivered back through callbackManager.
        loginManager?.registerCallback(callbackManager, callback)
        binding.btnFbLogin.setOnClickListener(View.OnClickListener {
            if (Constants.isOnline(requireActivity())) {
                facebookSignInPermission()
            }
        })

        // Works only when online. It marks checkBack, logs the referral back event when the screen
        // was opened with navigation "referral", and then takes the guest path of
        // onSuccessRedirect("").
        binding.header.imageBackButton.setOnClickListener {
            if (Constants.isOnline(requireActivity())) {
                checkBack = true

                if (arguments?.getString("navigation") == "referral") {
                    GAEventSingleton.getInstance().logGAEvent(
                        requireContext(), FirebaseEvent.referral_login_page_back_button_clicked
                    )
                }
                onSuccessRedirect("")
            }


        }

        binding.header.textScreenTitle.text = getText(R.string.login)

        // With go_back_to_previous_screen set, it clears the temporarily held store id and closes
        // the activity, even when offline. Otherwise it behaves like the back arrow.
        binding.asGuest.setOnClickListener {
            if (arguments != null && requireArguments().getBoolean("go_back_to_previous_screen")) {

                PreferenceUtill.setStoreIdToBeSavedAfterLoginTemporarily(
                    requireContext(), false, ""
                )
                this.activity?.finish()
            } else {
                if (Constants.isOnline(requireActivity())) {
                    checkBack = true
                    onSuccessRedirect("")

                }
            }


        }

        binding.loginButton.setOnClickListener {
            binding.linearErrorGoogleRecaptcha.toGone()
            val emailOrPhone = binding.email.text.toString().trim()
            val password = binding.passText.text.toString()
            if (Constants.isOnline(requireActivity())) {
                // The button label doubles as the mode flag. The email watcher sets it to the
                // login string for an email address and to the OTP string for a phone number; any
                // label other than login takes the OTP branch.
                if (binding.loginButton.text == resources.getString(R.string.login)) {
                    // The order of the checks decides which message is shown. With an empty email
                    // and password "secret1", the "@" check fires first and asks for "@", not for
                    // a required field. A password must be 6 to 15 characters inclusive: "abc"
                    // fails, and "abc123" passes.
                    if (emailOrPhone.isEmpty() and password.isEmpty()) {
                        binding.emailInputLayout.error =
                            resources.getString(R.string.field_is_required)
                        binding.passInputLayout.error = resources.getString(R.string.field_is_required)
                        return@setOnClickListener
                    } else if (!emailOrPhone.contains("@")) {
                        binding.emailInputLayout.error =
                            resources.getString(R.string.please_include_atrate_in_email)
                        return@setOnClickListener
                    } else if (!RegexUtils.isValidEmail(emailOrPhone)) {
                        binding.emailInputLayout.error =
                            resources.getString(R.string.enter_valid_email)
                        return@setOnClickListener
                    } else if (emailOrPhone.isEmpty()) {
                        binding.emailInputLayout.error =
                            resources.getString(R.string.field_is_required)
                        return@setOnClickListener
                    } else if (password.isEmpty()) {
                        binding.passInputLayout.error =
                            resources.getString(R.string.field_is_required)
                        return@setOnClickListener
                    } else if (password.length < 6 || password.length > 15) {
                        binding.passInputLayout.error =
                            resources.getString(R.string.password_leangth)
                        return@setOnClickListener
                    } else {
                        // errorType 0 lets onError map the exact reply "Incorrect" to the password
                        // field.
                        errorType = 0
                        viewModel.login(emailOrPhone, password)
                            .observe(viewLifecycleOwner, ResourceObserver(
                                javaClass.simpleName,
                                { hideLoading() }, { showLoading() }, { onSuccess(it) },
                                { onError(it) }))
                    }
                } else {
                    // The reCAPTCHA client is initialised lazily, with one synchronous retry. If
                    // it is still not ready after the retry, the click does nothing and no dialog
                    // is shown.
                    if (RecaptchaRepository.isClientInitialized()) {
                        // The dialog is shown here rather than by the observer, because
                        // callloginOTP passes an empty show callback.
                        progressDialog.show(requireActivity(), "Login in...")
                        callloginOTP(emailOrPhone)
                    } else {
                        RecaptchaRepository.initializeClient(
                            requireActivity().application
                        )
                        if (RecaptchaRepository.isClientInitialized()) {
                            progressDialog.show(requireActivity(), "Login in...")
                            callloginOTP(emailOrPhone)
                        }
                    }
                }
            }

        }
        // Runs on every keystroke in the email field and decides the mode from its trimmed text: a
        // valid email gives password mode, a valid phone number gives OTP mode (if the store
        // allows it), and anything else disables the button.
        binding.email.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) {
                val emailOrPhone = binding.email.text.toString().trim()
                val password = binding.passText.text.toString()
                if (RegexUtils.isValidEmail(emailOrPhone)) {
                    binding.loginButton.text = resources.getString(R.string.login)
                    binding.passInputLayout.visibility = View.VISIBLE
                    binding.forgotPassword.visibility = View.VISIBLE
                    binding.loginButton.text = resources.getString(R.string.login)
                    // The password length is re-checked here because switching back to an email
                    // must restore the button state for the password already typed. For example, a
                    // 6-character password enables it, and a 16-character one disables it.
                    if (password.length in 6..15) {
                        activityViewModal.updateLoginButtonState(true)
                    } else {
                        activityViewModal.updateLoginButtonState(false)
                    }
                } else if (RegexUtils.isValidPhone(emailOrPhone)) {
                    // Phone mode depends on the store configuration cached as JSON in preferences.
                    // If it is absent or empty, no branch runs, so the labels and button state
                    // left by the previous keystroke remain.
                    val storeConfig = PreferenceUtill.getStoreConfig(requireContext())
                    if (!storeConfig.isNullOrEmpty()) {

                        var gson = Gson()
                        val storeConfigDescription = gson.fromJson(
                            storeConfig, OrderValueConfigQuery.StoreConfig::class.java
                        )

                        // A value of 0 turns phone login off: the server-supplied error message is
                        // shown and the button is disabled. A missing mobile_otp_login block
                        // compares as not 0, so it takes the OTP branch.
                        if (storeConfigDescription.mobile_otp_login?.enable == 0) {
                            viewModel.emailOrPhoneNoError.postValue(storeConfigDescription.mobile_otp_login.error_message)
                            activityViewModal.updateLoginButtonState(false)
                        } else {
                            Timber.v(emailOrPhone + "--" + emailOrPhone.length)
                            binding.passInputLayout.visibility = View.GONE
                            binding.forgotPassword.visibility = View.GONE
                            binding.loginButton.text =
                                resources.getString(R.string.continue_with_otp)
                            // The length is counted after trimming. For example, "0123456789" has
                            // 10 characters and enables the button, while a 13-character entry
                            // disables it.
                            if (emailOrPhone.length in 9..12) {
                                activityViewModal.updateLoginButtonState(true)
                            } else {
                                activityViewModal.updateLoginButtonState(false)
                            }
                        }


                    }
                } else {
                    // For input that is neither an email nor a phone number, only the button is
                    // disabled. The password field and the button label stay as the last valid
                    // match left them.
                    activityViewModal.updateLoginButtonState(false)
                }
            }

            // Every edit clears both field errors and hides the reCAPTCHA error banner, so stale
            // server messages never outlive the input they refer to.
            override fun afterTextChanged(s: Editable?) {
                binding.emailInputLayout.error = null
                binding.passInputLayout.error = null
                binding.linearErrorGoogleRecaptcha.toGone()
            }
        })

        // Re-evaluates the button only in email mode. In phone mode the password is hidden and
        // ignored, so typing in it changes nothing there.
        binding.passText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) {
                val emailOrPhone = binding.email.text.toString().trim()
                val password = binding.passText.text.toString()
                if (RegexUtils.isValidEmail(emailOrPhone)) {
                    if (password.length in 6..15) {
                        activityViewModal.updateLoginButtonState(true)
                    } else {
                        activityViewModal.updateLoginButtonState(false)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
                binding.passInputLayout.error = null
                binding.emailInputLayout.error = null
            }
        })
        binding.forgotPassword.setOnClickListener {
            it.findNavController()
                .navigate(R.id.action_login_fragment_to_forgot_password_fragment)
        }

        // Forwards only the arguments that the destination flow needs. Game and referral pass just
        // navigation; promotion details add promotion, coupon, voucher and deep-link title; gift
        // voucher adds its title and URL; any other origin passes nothing.
        binding.signUp.setOnClickListener {
            if (arguments?.getString("navigation") == resources.getString(R.string.game) || arguments?.getString(
                    "navigation"
                ) == "referral"
            ) {
                val bundle = Bundle()
                bundle.putString("navigation", arguments?.getString("navigation") ?: "")
                it.findNavController()
                    .navigate(R.id.action_login_fragment_to_signup_fragment, bundle)
            } else if (arguments?.getString("navigation") == resources.getString(R.string.promotions_details)) {
                val bundle = Bundle()
                bundle.putString("navigation", arguments?.getString("navigation") ?: "")
                bundle.putString("promotionData", arguments?.getString("promotionData") ?: "")
                bundle.putString(Constants.COUPAN_CODE, arguments?.getString(Constants.COUPAN_CODE) ?: "")
                bundle.putString("voucherdetailData", arguments?.getString("voucherdetailData") ?: "")
                bundle.putString(
                    Constants.DEEP_LINK_TITLE, arguments?.getString(Constants.DEEP_LINK_TITLE) ?: ""
                )
                it.findNavController()
                    .navigate(R.id.action_login_fragment_to_signup_fragment, bundle)
            } else if (arguments?.getString("navigation") == resources.getString(R.string.gift_voucher)) {
                val bundle = Bundle()
                bundle.putString("navigation", arguments?.getString("navigation") ?: "")
                bundle.putString("gift_voucher_title", arguments?.getString("gift_voucher_title") ?: "")
                bundle.putString("gift_voucher_url", arguments?.getString("gift_voucher_url") ?: "")
                it.findNavController()
                    .navigate(R.id.action_login_fragment_to_signup_fragment, bundle)
            } else {
                it.findNavController().navigate(R.id.action_login_fragment_to_signup_fragment)
            }
        }

        // Works only when online. The sign-in intent comes from the client built above, and its
        // result returns through resultLauncher.
        binding.btnGoogleLogin.setOnClickListener {
            if (Constants.isOnline(requireActivity())) {
                val signInIntent = mGoogleSignInClient?.signInIntent
                resultLauncher.launch(signInIntent)
            }
        }

        val onBackPressedDispatcher = requireActivity().onBackPressedDispatcher
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // cannot fire for a stale view.
        onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Handle the back press for the fragment
                Timber.d("Fragment back pressed invoked")
                if (arguments?.getString("navigation") == "referral") {
                    GAEventSingleton.getInstance().logGAEvent(
                        requireContext(), FirebaseEvent.referral_login_page_back_button_clicked
                    )
                }

                // startHomeActivity already starts HomeActivity and finishes this activity. The
                // callback then disables itself before re-dispatching back, so the default
                // handling runs once instead of re-entering this method.
                startHomeActivity()
                // Check if the callback is enabled and handle the back pressed event

                if (isEnabled) {
                    // Disable the callback temporarily to allow the default handling to occur
                    isEnabled = false
                    // Call the default back pressed behavior
                    requireActivity().onBackPressed()
                }
            }
        })

        setupRecaptchaDisclaimer()


        return binding.root
    }

    /**
     * Gets a reCAPTCHA login token in a coroutine tied to the fragment lifecycle. A failed token
     * or a thrown exception only closes the dialog shown by the click handler, with no message to
     * the user.
     */
    private fun callloginOTP(emailOrPhone: String) {
        lifecycleScope.launch {
            try {
                val tokenResult = RecaptchaRepository.recaptchaClient.execute(RecaptchaAction.LOGIN)
                tokenResult.onSuccess { token ->

                    errorType = 1

                    // Removes just the first character of input that starts with "60". For
                    // example, "60123456789" becomes "0123456789"; other numbers are sent
                    // unchanged.
                    var mobileNo = emailOrPhone
                    if (mobileNo.startsWith("60")) {
                        mobileNo = mobileNo
                            .substring(1)
                    }

                    // The hide callback closes the dialog opened before this call, and the show
                    // callback is empty because that dialog is already visible.
                    viewModel.loginWithOtp(mobileNo, token).observe(viewLifecycleOwner,
                        ResourceObserver(javaClass.simpleName,
                            {
                                hideLoading()
                            }, { },
                            { onSuccess(it) }, { onError(it) }))

                }
                tokenResult.onFailure {
                    if (progressDialog.dialog.isShowing)
                        progressDialog.dialog.cancel()
                }
            } catch (e: IllegalStateException) {
                if (progressDialog.dialog.isShowing)
                    progressDialog.dialog.cancel()
            } catch (e: Exception) {
                if (progressDialog.dialog.isShowing)
                    progressDialog.dialog.cancel()
            }
        }
    }

    /**
     * Passes the two link phrases, the disclaimer text and a link colour to TextUtility; the two
     * lambdas open the matching policy pages when the user taps them.
     */
    private fun setupRecaptchaDisclaimer() {
        with(TextUtility) { binding.tvRecaptchaDisclaimer.underlineAndLinkTextSpannable(
            "Privacy Policy",
            "Terms of Service",
            getString(R.string.this_site_is_protected_by_recaptcha_google),
            Color.parseColor("#4285F4"),
            { openPrivacyLinkURL() },
            { openTermsLinkURL() }
        ) }
    }

    /**
     * Opens Google's privacy policy page in the browser via CommonUtils; it is tied to the
     * disclaimer's first link.
     */
    fun openPrivacyLinkURL() {
        CommonUtils.urlActionViewToBrowser(
            requireContext(),
            "https://policies.google.com/privacy"
        )
    }

    /**
     * Opens Google's terms page in the browser via CommonUtils; it is tied to the disclaimer's
     * second link.
     */
    fun openTermsLinkURL() {
        CommonUtils.urlActionViewToBrowser(
            requireContext(),
            "https://policies.google.com/terms"
        )
    }

    /**
     * Used for the guest and back exits. It forwards every incoming navigation extra, even null
     * ones, and logs nothing. NEW_TASK together with CLEAR_TASK makes HomeActivity the only
     * activity in a fresh task; for a gift voucher origin the whole affinity is finished, and
     * otherwise just this activity.
     */
    private fun startHomeActivity() {
        val intent = Intent(requireContext(), HomeActivity::class.java)
        intent.putExtra("navigation", arguments?.getString("navigation"))
        intent.putExtra(Constants.COUPAN_CODE, arguments?.getString(Constants.COUPAN_CODE))
        intent.putExtra("promotionData", arguments?.getString("promotionData"))
        intent.putExtra("voucherdetailData", arguments?.getString("voucherdetailData"))
        intent.putExtra(Constants.DEEP_LINK_TITLE, arguments?.getString(Constants.DEEP_LINK_TITLE))
        intent.putExtra("gift_voucher_title", arguments?.getString("gift_voucher_title"))
        intent.putExtra("gift_voucher_url", arguments?.getString("gift_voucher_url"))
        intent.putExtra("cart_initial", true)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        if (arguments?.getString("navigation") == resources.getString(R.string.gift_voucher)) activity?.finishAffinity()
        else activity?.finish()
    }

    /**
     * Sets the merge-cart flag to "1" only when the user did not leave via back or guest and the
     * origin is empty or the cart. For example, navigation "cart" or no navigation sets it, while
     * "referral" does not. After that it logs completion and redirects.
     */
    private fun startHomeActivityLog(typeLog: String, type: String, mLoginType: String) {
        if (!checkBack) {
            var navFrom: String? = arguments?.getString("navigation")

            if (arguments?.getString("navigation") == resources.getString(R.string.cart)) navFrom =
                null

            if (navFrom.isNullOrEmpty()) {
                PreferenceUtill.setMergeCartLoading(requireContext(), "1")
            }
        }

        setLoginCompleteEvent(typeLog, type, mLoginType)

        navigateToAppAfterAuthentication()
    }

    /**
     * Builds the same HomeActivity intent as startHomeActivity and finishes the same way. It then
     * starts a coroutine on this fragment's lifecycleScope that calls the overload taking a
     * CheckoutUserDataStoreManager.
     */
    private fun navigateToAppAfterAuthentication() {
        val intent = Intent(requireContext(), HomeActivity::class.java).apply {
            putExtra("navigation", arguments?.getString("navigation"))
            putExtra(Constants.COUPAN_CODE, arguments?.getString(Constants.COUPAN_CODE))
            putExtra("promotionData", arguments?.getString("promotionData"))
            putExtra("voucherdetailData", arguments?.getString("voucherdetailData"))
            putExtra(Constants.DEEP_LINK_TITLE, arguments?.getString(Constants.DEEP_LINK_TITLE))
            putExtra("gift_voucher_title", arguments?.getString("gift_voucher_title"))
            putExtra("gift_voucher_url", arguments?.getString("gift_voucher_url"))
            putExtra("cart_initial", true)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
        if (arguments?.getString("navigation") == resources.getString(R.string.gift_voucher)) {
            activity?.finishAffinity()
        } else {
            activity?.finish()
        }

        CheckoutUserDataStoreManager(requireContext()).also { checkoutUserDataStoreManager ->
            lifecycleScope.launch {
                navigateToAppAfterAuthentication(checkoutUserDataStoreManager)
            }
        }
    }

    /**
     * A blank login type means guest, back or address-free exit. Any other type is classified by
     * the email field: a valid email logs "Email", a valid phone number logs "Mobile", and
     * anything else logs "Social" and replaces the given type with "Social". The phone check reads
     * the untrimmed text, while the logged value is trimmed.
     */
    fun onSuccessRedirect(mLoginType: String) {
        if (mLoginType.isBlank()) {
            if (arguments != null && requireArguments().getBoolean("go_back_to_previous_screen")) {
                this.activity?.finish()
            } else startHomeActivity()
        } else {
            if (RegexUtils.isValidEmail(binding.email.text.toString().trim())) {
                viewModel.emailOrPhoneNoError.postValue("")
                startHomeActivityLog("Email", binding.email.text.toString().trim(), mLoginType)
            } else if (RegexUtils.isValidPhone(binding.email.text.toString())) {
                viewModel.emailOrPhoneNoError.postValue("")
                startHomeActivityLog("Mobile", binding.email.text.toString().trim(), mLoginType)
            } else {
                viewModel.emailOrPhoneNoError.postValue("")
                startHomeActivityLog("Social", binding.email.text.toString().trim(), "Social")
            }
        }


    }

    /**
     * The event name is the given type, but the loginMethod parameter is always "Email", including
     * for "Mobile SignIn start". Missing preference values are sent as empty strings in the click
     * record.
     */
    private fun loginTypeLogEvent(type: String) {
        val bundle = ParametersBuilder().apply {
            param("loginMethod", "Email") }.bundle
        firebaseAnalytics.logEvent(type, bundle)

        val clickData: MutableMap<String, String> = HashMap()
        clickData["customer_id"] = PreferenceUtill.getCustomerID(requireContext()) ?: ""
        clickData["click_text"] = type
        clickData["device_token"] =
            PreferenceUtill.getFirebaseToken(requireContext()) ?: ""
        clickData["device_id"] = PreferenceUtill.getDeviceId(requireContext()) ?: ""
        clickData["ga_session_id"] = PreferenceUtill.getSessionId(requireContext()) ?: ""
        TreasureDataLogger.logClickEvent(requireContext(), clickData)
    }

    /**
     * Cancels the shared dialog; it is the hide callback given to every ResourceObserver here.
     */
    fun hideLoading() {
        progressDialog.dialog.cancel()
    }

    /**
     * Shows the shared dialog with the login message; it is the show callback for the email and
     * social requests.
     */
    fun showLoading() {
        progressDialog.show(requireActivity(), "Login in...")
    }

    /**
     * A message mentioning Google reCAPTCHA, matched case-insensitively, goes to the banner and
     * disables the button, whatever the flow. Other messages are routed by errorType.
     */
    fun onError(error: String?) {
        progressDialog.dialog.cancel()
        if (error?.contains("Google reCAPTCHA", ignoreCase = true) == true) {

            binding.linearErrorGoogleRecaptcha.toVisible()
            binding.tvDescRecaptcha.text = error
            activityViewModal.updateLoginButtonState(false)
        } else {
            binding.linearErrorGoogleRecaptcha.toGone()

            if (errorType == 0) {
                // Only the exact reply "Incorrect" becomes the localized wrong email or password
                // message under the password field; every other message, null included, goes under
                // the email field.
                if (error == "Incorrect") viewModel.passwordError.postValue(resources.getString(R.string.incorrect_email_pass))
                else viewModel.emailOrPhoneNoError.postValue(error)
            }
            if (errorType == 1) viewModel.emailOrPhoneNoError.postValue(error)

            // A failed social login opens phone verification with type 2. The email comes from
            // emailOrPhoneNo rather than socialEmail, and navigation falls back to "default_value"
            // when it is absent.
            if (errorType == 2) {
                // Initialize navigation here with a default value
                var navigation = arguments?.getString("navigation") ?: "default_value"
                var bundle = bundleOf(
                    "type" to 2,
                    "firstName" to viewModel.firstName.value,
                    "lastName" to viewModel.lastName.value,
                    "email" to viewModel.emailOrPhoneNo.value,
                    "navigation" to navigation
                )


                view?.findNavController()?.navigate(
                    R.id.action_login_fragment_to_verifyYourInfoTakePhoneFragment, bundle
                )

            }

        }

    }

    /**
     * Handles the email and password reply. A "Mobile not exists" message sends the typed email
     * and password to the phone migration screen; any other non-null reply is treated as a
     * successful login.
     */
    fun onSuccess(data: LoginMutation.Data?) {
        progressDialog.dialog.cancel()

        if (data != null) Timber.tag("Message")
            .v(data.generateCustomerToken?.message.toString())

        if (data != null && data.generateCustomerToken?.message?.contains("Mobile not exists") == true) {
            val emailAddress = binding.email.text.toString().trim()
            val password = binding.passText.text.toString()
            val intent = Intent(requireContext(), MigratedUserPhoneActivity::class.java)
            intent.putExtra(Constants.EMAIL, emailAddress)
            intent.putExtra(Constants.PASSWORD, password)
            intent.putExtra(Constants.MIGRATE_TYPE, "mobile")
            startActivity(intent)
        } else if (data != null) {
            PreferenceUtill.isGuestLogin(requireActivity(), false)
            PreferenceUtill.setToken(requireActivity(), "")
            // The token is cleared and then written with the new value, and the guest flag is
            // turned off beforehand, so the address request below runs as the logged-in customer.
            PreferenceUtill.setToken(
                requireActivity(), data.generateCustomerToken?.token.toString()
            )

            loginGuestUser()
            if (Constants.isOnline(requireActivity())) {
                // Runs only when online; when offline nothing follows and the screen stays open. A
                // failed address load redirects at once, skipping the saved-store request.
                savedViewModel.getCustmerAddress().observe(viewLifecycleOwner,
                    ResourceObserver(
                        javaClass.simpleName,
                        { hideLoading() },
                        { progressDialog.show(requireActivity(), "Loading...") },
                        { onAddressLoaded(it) },
                        { onSuccessRedirect("normal") }
                    )
                )
            }
        }
        // Logged on every reply, including null data and the migration branch.
        loginTypeLogEvent("Email SignIn start")
    }

    /**
     * Caches the addresses in SavedPlacesSingleton before fetching the saved store. Both success
     * and failure of that second request redirect as a normal login, so a store error never blocks
     * login.
     */
    private fun onAddressLoaded(customerAddressData: GetCustomerAddressQuery.Data) {
        SavedPlacesSingleton.savedDeliveryAddressData = customerAddressData
        savedViewModel.getSavedStore().observe(viewLifecycleOwner, ResourceObserver(
            javaClass.simpleName,
            { hideLoading() }, { showLoading() }, {
                onSuccessRedirect("normal")
            }, {
                onSuccessRedirect("normal")
            }
        )
        )
    }

    /**
     * A true status means the code was sent: a toast shows the server message, and the screen
     * moves to OTP verification with type 1, the entered phone and the forwarded navigation,
     * coupon, promotion and gift-voucher arguments.
     */
    fun onSuccess(data: LoginWithOTPMutation.Data?) {
        progressDialog.dialog.cancel()
        if (data?.loginOTP?.status!!) {
            Toast.makeText(requireContext(), data.loginOTP.message, Toast.LENGTH_LONG).show()
            loginGuestUser()
            val bundle = bundleOf(
                "type" to 1,
                "phone" to viewModel.emailOrPhoneNo.value,
                "navigation" to arguments?.getString("navigation"),
                Constants.COUPAN_CODE to arguments?.getString(Constants.COUPAN_CODE),
                "promotionData" to arguments?.getString("promotionData"),
                "gift_voucher_title" to arguments?.getString("gift_voucher_title"),
                "gift_voucher_url" to arguments?.getString("gift_voucher_url")

            )
            viewModel.emailOrPhoneNoError.postValue("")
            view?.findNavController()
                ?.navigate(R.id.action_login_fragment_to_verifyYourMobileWithOtpFragment, bundle)
        } else {
            // "Email Missing." sends the number, minus its first character when it starts with
            // "60", to the email migration screen. Any other failure shows the message under the
            // input.
            if (data.loginOTP.message?.contains("Email Missing.") == true) {
                var emailAddress = binding.email.text.toString().trim()
                if (emailAddress.startsWith("60")) {
                    emailAddress = emailAddress
                        .substring(1)
                }
                val intent = Intent(requireContext(), MigrateUserEmailActivity::class.java)
                intent.putExtra(Constants.MOBILE, emailAddress)
                intent.putExtra(Constants.MIGRATE_TYPE, "email")
                startActivity(intent)
            } else {
                viewModel.emailOrPhoneNoError.postValue(data.loginOTP.message)
            }
        }
        loginTypeLogEvent("Mobile SignIn start")
    }

    /**
     * Handles the social login reply. loginGuestUser runs before the status check, so the guest
     * user property is set even for a rejected login.
     */
    fun onSuccess(data: AuthenticateCustomerWithSocialLoginMutation.Data?) {
        progressDialog.dialog.cancel()
        loginGuestUser()
        if (data?.authenticateCustomerWithSocialLogin?.status!!) {
            PreferenceUtill.isGuestLogin(requireActivity(), false)
            PreferenceUtill.setToken(requireContext(), "")
            PreferenceUtill.setToken(
                requireContext(), data.authenticateCustomerWithSocialLogin.token.toString()
            )
            // Same follow-up as the email login, but a failed address load redirects with type
            // "Social".
            if (Constants.isOnline(requireActivity())) {
                savedViewModel.getCustmerAddress().observe(viewLifecycleOwner,
                    ResourceObserver(
                        javaClass.simpleName,
                        { hideLoading() },
                        { progressDialog.show(requireActivity(), "Loading...") },
                        { onAddressLoaded(it) },
                        { onSuccessRedirect("Social") }

                    )
                )
            }
        } else {
            // A non-empty status_code means more details are needed. Without an email the user
            // goes to email collection; otherwise they go to phone collection, both with the
            // social profile held in viewModel.
            if (!data.authenticateCustomerWithSocialLogin.status_code.isNullOrEmpty()) {
                var navigation = arguments?.getString("navigation") ?: "default_value"
                var bundle = bundleOf(
                    "type" to 2,
                    "phone" to viewModel.socialPhoneNo.value,
                    "firstName" to viewModel.firstName.value,
                    "lastName" to viewModel.lastName.value,
                    "email" to viewModel.socialEmail.value,
                    "socialID" to viewModel.socialID.value,
                    "socialType" to viewModel.socialType.value,
                    "navigation" to navigation
                )

                if (viewModel.socialEmail.value.isNullOrEmpty()) {
                    view?.findNavController()?.navigate(
                        R.id.action_login_fragment_to_verifyYourInfoTakeEmailFragment, bundle
                    )
                } else {
                    view?.findNavController()?.navigate(
                        R.id.action_login_fragment_to_verifyYourInfoTakePhoneFragment, bundle
                    )
                }
                viewModel.emailOrPhoneNoError.postValue("")
            } else {
                // A plain rejection shows the server message and signs out of both Google and
                // Facebook, so the next attempt starts fresh.
                viewModel.emailOrPhoneNoError.postValue(data.authenticateCustomerWithSocialLogin.message)
                mGoogleSignInClient?.signOut()
                LoginManager.getInstance().logOut()
            }
        }
    }

    /**
     * Exchanges the Google ID token for a Firebase credential. When the Firebase task fails,
     * nothing is shown and no backend call is made.
     */
    private fun firebaseAuthWithGoogle(idToken: String) {
        val credential = GoogleAuthProvider.getCredential(idToken, null)
        auth.signInWithCredential(credential).addOnCompleteListener(requireActivity()) { task ->

            if (task.isSuccessful) {
                // Sign in success, update UI with the signed-in user's information
                Timber.d("signInWithCredential:success")
                val user = auth.currentUser
                if (user != null) {
                    viewModel.socialPhoneNo.setValue(user.phoneNumber)
                    viewModel.socialEmail.setValue(user.email)
                    Timber.d("Google signInWithCredential:success= %s", user.email)
                    // Fallback names are used when the display name is empty; otherwise the
                    // display name fills both first and last name.
                    viewModel.firstName.setValue(if (user.displayName.isNullOrEmpty()) "KFC" else user.displayName)
                    viewModel.lastName.setValue(if (user.displayName.isNullOrEmpty()) "User" else user.displayName)
                    viewModel.socialID.setValue("1001")
                    viewModel.socialType.setValue("Google")
                    // When Firebase returns no email, the profile is refilled from the last
                    // signed-in Google account. The emptiness test still reads the Firebase
                    // display name, while the values come from that account.
                    if (user.email == null) {
                        GoogleSignIn.getLastSignedInAccount(requireContext())?.let { account ->
                            Timber.tag("TAG").d("Google signInWithCredential:success= %s", account.email)
                            viewModel.socialPhoneNo.setValue(user.phoneNumber)
                            viewModel.socialEmail.setValue(account.email)
                            Timber.tag("TAG").d("Google signInWithCredential:success= %s", account.email)
                            viewModel.firstName.setValue(if (user.displayName.isNullOrEmpty()) "KFC" else account.displayName)
                            viewModel.lastName.setValue(if (user.displayName.isNullOrEmpty()) "User" else account.displayName)
                            viewModel.socialID.setValue("1001")
                            viewModel.socialType.setValue("Google")
                        }
                    }


                }
                // Called for every successful Firebase sign-in. If currentUser is null, the view
                // model fields keep their earlier values and the phone number is sent empty.
                authenticationSocialLogin(
                    viewModel.firstName.value ?: "",
                    viewModel.lastName.value ?: "",
                    viewModel.socialID.value ?: "",
                    viewModel.socialType.value ?: "",
                    viewModel.socialEmail.value ?: "",
                    user?.phoneNumber ?: ""
                )
            }
        }


    }

    /**
     * Sets errorType 2 so onError opens phone verification. The observer is tied to the fragment's
     * own lifecycle, not the view's, and the last argument is always an empty string.
     */
    fun authenticationSocialLogin(
        displayName: String,
        lastName: String,
        socialID: String,
        socialType: String,
        email: String,
        mobileNo: String
    ) {
        errorType = 2
        viewModel.authenticationOfSocialLogin(
            displayName, lastName, socialID, socialType, email, mobileNo, ""
        ).observe(
            this,
            ResourceObserver(javaClass.simpleName,
                { hideLoading() }, { showLoading() }, { onSuccess(it) },
                { onError(it) })
        )
    }

    /**
     * Hides the keyboard, signs out of Google and Facebook, and releases the Facebook callback and
     * manager, so nothing holds this view after it is gone. Any exception during cleanup is
     * swallowed so that super.onDestroyView always runs.
     */
    override fun onDestroyView() {
        try {
            Constants.hideKeyboard(requireActivity())
            mGoogleSignInClient?.signOut()
            LoginManager.getInstance().logOut()
            loginManager?.unregisterCallback(callbackManager)
            callbackManager = null
            facebookCallback = null
            loginManager = null
        } catch (e: Exception) {
        }
        super.onDestroyView()

    }

    /**
     * The login method is typeLog for a "normal" login and the given type otherwise. For example,
     * ("Email", _, "normal") gives "Email", and ("Mobile", _, "Social") gives "Social". It is
     * saved to preferences and logged as loginComplete.
     */
    private fun setLoginCompleteEvent(typeLog: String, type: String, mLoginType: String) {
        var loginMethod = typeLog
        if (mLoginType != "normal") {
            loginMethod = mLoginType
        }

        PreferenceUtill.setLoginMethod(requireContext(), loginMethod)

        val bundle = ParametersBuilder().apply {
            param("loginMethod", loginMethod) }.bundle
        firebaseAnalytics.logEvent(FirebaseEvent.loginComplete, bundle)

        if (!checkBack) {
            val clickData: MutableMap<String, String> = HashMap()
            clickData["customer_id"] = PreferenceUtill.getCustomerID(requireContext()) ?: ""
            clickData["click_text"] = "loginComplete"
            clickData["loginMethod"] = loginMethod
            clickData["device_token"] =
                PreferenceUtill.getFirebaseToken(requireContext()) ?: ""
            clickData["device_id"] = PreferenceUtill.getDeviceId(requireContext()) ?: ""
            clickData["ga_session_id"] = PreferenceUtill.getSessionId(requireContext()) ?: ""
            TreasureDataLogger.logClickEvent(requireContext(), clickData)
        }
        // Uses the Firebase Auth uid, which is present only after the Google flow; email and OTP
        // logins with no Firebase user pass null here.
        firebaseAnalytics.setUserId(FirebaseAuth.getInstance().currentUser?.uid)
    }

    /**
     * Records the page view: a Firebase loginStart event with loginMethod "Email", and a view
     * event whose missing preference values are sent as empty strings.
     */
    private fun loginStart() {
        val bundle = ParametersBuilder().apply {
            param("loginMethod", "Email") }.bundle
        firebaseAnalytics.logEvent(FirebaseEvent.loginStart, bundle)

        val clickData: MutableMap<String, String> = HashMap()
        clickData["customer_id"] = PreferenceUtill.getCustomerID(requireContext()) ?: ""
        clickData["click_text"] = "Login Page View"
        clickData["device_token"] =
            PreferenceUtill.getFirebaseToken(requireContext()) ?: ""
        clickData["device_id"] = PreferenceUtill.getDeviceId(requireContext()) ?: ""
        clickData["ga_session_id"] = PreferenceUtill.getSessionId(requireContext()) ?: ""
        TreasureDataLogger.logViewEvent(requireContext(), clickData)
    }

    /**
     * Forwards the result so the Facebook login started by facebookSignInPermission reaches the
     * callback registered in onCreateView.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Pass the activity result back to the Facebook SDK
        callbackManager?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Requests only the email read permission, and launches the login from this fragment so the
     * result returns to onActivityResult above.
     */
    private fun facebookSignInPermission() {
        loginManager?.logInWithReadPermissions(this, listOf("email"))
    }

    /**
     * Sets the Firebase Analytics guest_user property to "0" on each login path, marking the user
     * as not a guest.
     */
    private fun loginGuestUser() {
        firebaseAnalytics.setUserProperty(FirebaseEvent.guest_user, "0")
    }

    /**
     * Flushes the click logger's buffered events whenever the screen stops, so events recorded
     * here are sent even if the process is later killed.
     */
    override fun onStop() {
        super.onStop()
        TreasureDataLogger.uploadAllBufferedEvents()
    }

    /**
     * Created in onCreateView before any handler can run; every show and cancel call in this class
     * depends on that assignment.
     */
    lateinit var progressDialog: CustomProgressDialog

}
