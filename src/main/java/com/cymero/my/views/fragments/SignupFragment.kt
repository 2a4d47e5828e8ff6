/*
 * Collects sign-up details through a data-bound SignupViewModel, checks them and asks the server
 * for a sign-up OTP. A register tap hides the keyboard, requires a connection and a passing
 * validateUserInput, and makes sure the reCAPTCHA client exists. callApi then fetches a SIGNUP
 * token and calls createAccount. A ResourceObserver watches the result through separate callback
 * classes. onSuccess forwards every entered field plus the caller's navigation arguments to the
 * OTP screen, and onError closes the loader and shows a toast. The terms text and the reCAPTCHA
 * disclaimer become tappable links to their pages.
 */
package com.cymero.my.views.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.cymero.my.R
import com.cymero.my.RegisterMutation
import com.cymero.my.databinding.SignupFragmentBinding
import com.cymero.my.hilt.App
import com.cymero.my.hilt.RecaptchaRepository
import com.cymero.my.utills.CommonUtils
import com.cymero.my.utills.Constants
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.RegexUtils
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.TextUtility
import com.cymero.my.utills.numberToSendToServer
import com.cymero.my.utills.openCorrespondingScreen
import com.cymero.my.viewmodals.SignupViewModel
import com.google.android.recaptcha.RecaptchaAction
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Sign up: the customer's details, then a reCAPTCHA-guarded request for the sign-up OTP; the
 * account is made on the OTP screen (type 3) once the code is verified.
 */
@AndroidEntryPoint(Fragment::class)
class SignupFragment : Hilt_SignupFragment() {

    /**
     * Assigned in onCreateView; validateUserInput and onSuccess read the checkboxes and referral
     * field from it.
     */
    lateinit var binding: SignupFragmentBinding
    private val viewModel: SignupViewModel by viewModels()
    /**
     * Created once per view in onCreateView; showLoading and hideLoading both work on this same
     * instance.
     */
    private lateinit var progressDialog: CustomProgressDialog

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = SignupFragmentBinding.inflate(inflater, container, false)
        // Data binding needs a lifecycle owner to follow the view model's LiveData, so field and
        // error changes reach the layout.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.header.textScreenTitle.setText(R.string.signup)
        binding.header.imageBackButton.setOnClickListener { it.findNavController().popBackStack() }
        progressDialog = CustomProgressDialog(requireContext())

        try {
            // isAdded keeps the offline dialog from being shown through the child manager of a
            // fragment that is no longer attached.
            App.instance.networkManager.isConnected.observe(viewLifecycleOwner) {
                if (!it && isAdded) {
                    val dialogFragment = NoInternetDialogFragment()
                    dialogFragment.show(childFragmentManager, dialogFragment.tag)
                }
            }
        } catch (e: Exception) {
        }

        // A referral link opens this screen with the friend's code filled in.
        arguments?.getString("referral_code")?.takeIf { it.isNotEmpty() }?.let {
            // A missing or empty referral argument leaves the field as the user left it.
            binding.etReferralCode.setText(it)
        }

        with(TextUtility) {
            // The linked text equals the complete text, so the whole label is the tap target for
            // the terms page.
            binding.termvalue.underlineAndLinkTextSpannable(
                getString(R.string.terms_and_conditions),
                completeText = getString(R.string.terms_and_conditions),
                clickFunc = SignupFragmentOnCreateViewClosure(this@SignupFragment)
            )
        }

        binding.register.setOnClickListener {
            Constants.hideKeyboard(requireActivity())
            // The && short-circuits, so offline taps never run validation and no field errors
            // appear.
            if (Constants.isOnline(requireActivity()) && validateUserInput()) {
                if (!RecaptchaRepository.isClientInitialized()) {
                    RecaptchaRepository.initializeClient(requireActivity().application)
                }
                // Checked again after initialising, so callApi runs only with a ready client;
                // otherwise the tap ends here and the user must tap again.
                if (RecaptchaRepository.isClientInitialized()) callApi()
            }
        }

        setupRecaptchaDisclaimer()
        return binding.root
    }

    private fun validateUserInput(): Boolean {
        // Earlier errors are cleared first, so only this pass's failures stay on screen.
        viewModel.clearErrorMessages()
        var valid = true
        if (viewModel.firstName.value.isNullOrBlank()) {
            viewModel.firstNameError.postValue(getString(R.string.field_is_required)); valid = false
        }
        // A null phone counts as length 0. Up to 8 characters is rejected: "12345678" fails, while
        // a 9-character number passes.
        if ((viewModel.phoneNo.value?.length ?: 0) <= 8) {
            viewModel.phoneNoError.postValue(getString(R.string.enter_valid_phone_no)); valid = false
        }
        if (!RegexUtils.isValidEmail(viewModel.email.value)) {
            viewModel.emailError.postValue(getString(R.string.enter_valid_email)); valid = false
        }
        // The confirmation is compared only after the password itself is valid, so at most one of
        // the two password errors shows.
        if (!RegexUtils.isValidPass(viewModel.password.value)) {
            viewModel.passwordError.postValue(getString(R.string.enter_valid_password)); valid = false
        } else if (viewModel.password.value != viewModel.confirmPassword.value) {
            viewModel.confirmPasswordError.postValue(getString(R.string.password_mismatch)); valid = false
        }
        // clearErrorMessages posts the box unchecked, so its state is read from the view.
        val termsAccepted = binding.trmcondition.isChecked
        // postValue is applied later on the main thread, so the result uses the local
        // termsAccepted instead of reading the LiveData back.
        viewModel.termAndConditionChecked.postValue(termsAccepted)
        viewModel.termAndConditionCheckedError.postValue(!termsAccepted)
        if (!termsAccepted) valid = false
        return valid
    }

    /** Asks for the sign-up OTP for the typed number (the Register mutation). */
    private fun callApi() {
        // The coroutine is tied to the fragment's lifecycle, so a token request still pending when
        // the fragment is destroyed is cancelled.
        lifecycleScope.launch {
            val result = RecaptchaRepository.recaptchaClient.execute(RecaptchaAction.SIGNUP)
            // A null phone already fails the length check, so the phone assertion holds whenever
            // validation passed.
            result.onSuccess { token ->
                viewModel.createAccount(
                    numberToSendToServer(viewModel.phoneNo.value!!),
                    viewModel.email.value!!.trim(),
                    viewModel.password.value!!,
                    token,
                    binding.etReferralCode.text?.toString()?.trim() ?: ""
                ).observe(
                    viewLifecycleOwner,
                    ResourceObserver(
                        this@SignupFragment.javaClass.simpleName,
                        SignupFragmentCallApiClosure(this@SignupFragment),
                        SignupFragmentCallApiClosure2(this@SignupFragment),
                        SignupFragmentCallApiClosure3(this@SignupFragment),
                        SignupFragmentCallApiClosure4(this@SignupFragment)
                    )
                )
            }
            // A failure with no message still hides the loader but shows no toast.
            result.onFailure { onError(it.message) }
        }
    }

    /**
     * A true status moves to the OTP screen; false, or missing OTP data, goes to onError with
     * whatever message the server sent.
     */
    fun onSuccess(data: RegisterMutation.Data?) {
        hideLoading()
        val otp = data?.createAccountOTP
        if (otp?.status == true) {
            val bundle = Bundle().apply {
                // The OTP screen needs every field to make the account after verification, so each
                // one travels in this bundle.
                putInt("type", 3)
                putString("phone", viewModel.phoneNo.value)
                putString("firstName", viewModel.firstName.value)
                putString("lastName", viewModel.lastName.value)
                putString("email", viewModel.email.value?.trim())
                putString("password", viewModel.password.value)
                putString("dob", viewModel.dateOfBirth.value)
                putBoolean("isSubscribe", binding.offers.isChecked)
                // The referral code is read from the field again, so an edit made after the
                // request was sent is what travels on.
                putString("referral_code", binding.etReferralCode.text?.toString()?.trim() ?: "")
                // Where the user came from travels on, so the OTP screen opens the same place.
                for (key in listOf(
                    "navigation", "promotionData", Constants.COUPAN_CODE, "voucherdetailData",
                    Constants.DEEP_LINK_TITLE, "gift_voucher_title", "gift_voucher_url"
                )) putString(key, arguments?.getString(key))
            }
            findNavController().navigate(R.id.action_signup_fragment_to_verifyYourMobileWithOtpFragment, bundle)
        } else {
            onError(otp?.message)
        }
    }

    /**
     * The loader is always closed; an empty or null message only skips the toast.
     */
    fun onError(message: String?) {
        hideLoading()
        if (!message.isNullOrEmpty()) Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    /**
     * The activity is passed at show time, so this must run while the fragment is attached.
     */
    fun showLoading() {
        progressDialog.show(requireActivity(), "Loading...")
    }

    fun hideLoading() {
        progressDialog.dialog.cancel()
    }

    /**
     * The page URL is the fixed base joined to the terms path from resources, and the title comes
     * from the same string as the link text.
     */
    fun onClickTnCLink() {
        requireActivity().openCorrespondingScreen(
            getString(R.string.terms_and_conditions),
            "https://brand.example/" + getString(R.string.terms_and_conditions_url)
        )
    }

    /**
     * Two separate words in the disclaimer become links, coloured #4285F4, each with its own tap
     * handler.
     */
    private fun setupRecaptchaDisclaimer() {
        with(TextUtility) {
            binding.tvRecaptchaDisclaimer.underlineAndLinkTextSpannable(
                "Privacy Policy",
                "Terms of Service",
                getString(R.string.this_site_is_protected_by_recaptcha_google),
                Color.parseColor("#4285F4"),
                SignupFragmentSetupRecaptchaDisclaimerClosure(this@SignupFragment),
                SignupFragmentSetupRecaptchaDisclaimerClosure2(this@SignupFragment)
            )
        }
    }

    /**
     * Opens the page outside the app through CommonUtils rather than in an in-app view.
     */
    fun openPrivacyLinkURL() {
        CommonUtils.urlActionViewToBrowser(requireContext(), "https://policies.google.com/privacy")
    }

    fun openTermsLinkURL() {
        CommonUtils.urlActionViewToBrowser(requireContext(), "https://policies.google.com/terms")
    }
}
