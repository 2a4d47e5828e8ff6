/*
 * Collects a phone number during social sign-up, gets a reCAPTCHA SIGNUP token, and sends it with
 * the number to the view model's OTP mutation. On success it moves to the OTP entry screen,
 * passing along the profile fields received in the arguments. onCreateView copies those arguments
 * into the view model and wires two text watchers and the send button.
 * callsocialCreateAccountOTPApi observes the mutation's LiveData through a ResourceObserver built
 * with four closure objects bound to this fragment. The progress dialog shown before the call is
 * cancelled by hideLoading, onError, onSuccess and the coroutine's failure paths, and
 * viewModel.phoneError carries validation and server messages.
 */
package com.cymero.my.views.fragments

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.google.android.recaptcha.RecaptchaAction
import com.cymero.my.R
import com.cymero.my.SocialCreateAccountOTPMutation
import com.cymero.my.databinding.FragmentVerifyYourInfoTakePhoneBinding
import com.cymero.my.hilt.RecaptchaRepository
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.applyLightSystemBars
import com.cymero.my.utills.toGone
import com.cymero.my.utills.toVisible
import com.cymero.my.viewmodals.VerifyYourInfoTakePhoneViewModel
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class VerifyYourInfoTakePhoneFragment : Hilt_VerifyYourInfoTakePhoneFragment() {

    /**
     * Assigned in onCreateView; every later method reads it, so none of them may run before the
     * view is inflated.
     */
    private lateinit var binding: FragmentVerifyYourInfoTakePhoneBinding
    private val viewModel by viewModels<VerifyYourInfoTakePhoneViewModel>()
    /**
     * Created in onCreateView; hideLoading, onError and onSuccess cancel its dialog without a
     * showing check.
     */
    private lateinit var progressDialog: CustomProgressDialog

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding =
            FragmentVerifyYourInfoTakePhoneBinding.inflate(inflater, container, false)
        // The light system-bar styling is applied only on API 35 and newer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            requireActivity().window.applyLightSystemBars(binding.rootLayout)
        }
        // Setting the lifecycle owner lets LiveData expressions in the bound layout update while
        // the fragment is active.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        binding.header.textScreenTitle.setText(R.string.verify_your_info)
        progressDialog = CustomProgressDialog(requireContext())
        // Back button click listener
        binding.header.imageBackButton.setOnClickListener { view ->
            val navController = view.findNavController()
            // A plain NavController is popped directly; a NavHostController is popped through the
            // New Relic NavigationController helper instead.
            if (navController !is NavHostController) {
                navController.popBackStack()
                return@setOnClickListener // Explicitly return to avoid further execution
            }
            NavigationController.popBackStack(navController)
        }

        //used Bundle
        viewModel.type.postValue(arguments?.getInt("type"))
        // Missing string arguments become empty strings, so onSuccess never forwards null for
        // these four fields.
        viewModel.firstName.value = arguments?.getString("firstName") ?: ""
        viewModel.lastName.value = arguments?.getString("lastName") ?: ""
        viewModel.email.value = arguments?.getString("email") ?: ""
        viewModel.socialID.value = arguments?.getString("socialID") ?: ""
        viewModel.socialType.value = arguments?.getString("socialType") ?: ""

        val titleVerify1 =
            String.format(getString(R.string.verify_your_info1_title_text), getString(R.string.one_time_password))
        // The initial title inserts the one-time-password text unformatted; the bold version
        // appears only after the first valid keystroke.
        binding.titleVerfyInfo2.text = Html.fromHtml(String.format(titleVerify1, 0))
        binding.mobileNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Runs on every edit, so the send button flips between enabled and disabled as the
            // length crosses the validation threshold.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (validateUserInput()) {
                    binding.sendOtp.setBackgroundResource(R.drawable.login_button)
                    binding.sendOtp.isEnabled = true
                    binding.mobileNo.error = null
                    binding.mobileNo.isErrorEnabled = false
                    // Hides any reCAPTCHA error panel left by onError, which also re-enables the
                    // button that onError disabled.
                    binding.linearErrorGoogleRecaptcha.toGone()
                    val oneTimePassword: String = binding.mobileNumber.resources.getString(
                        R.string.one_time_password
                    )
                    val detailMsg = String.format(
                        binding.mobileNumber.resources.getString(R.string.verify_your_info1_title_text),
                        "<b>$oneTimePassword</b>"
                    )
                    binding.titleVerfyInfo2.text = Html.fromHtml(String.format(detailMsg, 0))
                } else {
                    binding.mobileNo.isErrorEnabled = true
                    binding.sendOtp.setBackgroundResource(R.drawable.grey_button_disabled)
                    binding.sendOtp.isEnabled = false
                }

            }
        })
        // A second watcher clears the layout's error text after each edit, independently of the
        // validation watcher above.
        binding.mobileNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.mobileNo.error = null
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Send OTP Button
        binding.sendOtp.setOnClickListener {
            // Validation is repeated on click because phoneError or the button state could be
            // stale.
            if (validateUserInput()) {
                // If the client still reports uninitialized right after initializeClient, the
                // click ends with no dialog and no request.
                if (!RecaptchaRepository.isClientInitialized()) {
                    RecaptchaRepository.initializeClient(requireActivity().application)
                    if (RecaptchaRepository.isClientInitialized()) {
                        progressDialog.show(requireActivity(), "Login in...")
                        this.callsocialCreateAccountOTPApi()

                    }
                } else {
                    progressDialog.show(requireActivity(), "Login in...")
                    this.callsocialCreateAccountOTPApi()
                }

            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Handling System Back Button
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            val navController = findNavController()
            if (navController !is NavHostController) {
                navController.popBackStack()
                return@addCallback
            }
            NavigationController.popBackStack(navController)
        }
    }

    private fun callsocialCreateAccountOTPApi() {
        lifecycleScope.launch {
            try {
                // execute returns a Result; the success branch observes the mutation, and the
                // failure path is handled by the exceptionOrNull check below.
                val result = RecaptchaRepository.recaptchaClient.execute(RecaptchaAction.SIGNUP)
                if (result.isSuccess) {
                    val token = result.getOrNull()!!
                    // phoneNo is non-null here because the click handler only calls this after
                    // validateUserInput saw a length above 8.
                    var callData = viewModel.socialCreateAccountOTP(viewModel.phoneNo.value!!,token)
                    // Observing with viewLifecycleOwner stops delivery once the view is destroyed;
                    // each click attaches another observer.
                    callData.observe(
                        viewLifecycleOwner, ResourceObserver(
                            this.javaClass.simpleName,
                            VerifyYourInfoTakePhoneFragmentCallsocialCreateAccountOTPApiClosure1x1x1(this@VerifyYourInfoTakePhoneFragment),
                            VerifyYourInfoTakePhoneFragmentCallsocialCreateAccountOTPApiClosure1x1x2(this@VerifyYourInfoTakePhoneFragment),
                            VerifyYourInfoTakePhoneFragmentCallsocialCreateAccountOTPApiClosure1x1x3(this@VerifyYourInfoTakePhoneFragment),
                            VerifyYourInfoTakePhoneFragmentCallsocialCreateAccountOTPApiClosure1x1x4(this@VerifyYourInfoTakePhoneFragment)
                        )
                    )
                }

                // On success exceptionOrNull is null, so the dialog is left for the observer
                // callbacks to close.
                val exception = result.exceptionOrNull()
                if (exception != null) {
                    if (progressDialog.dialog.isShowing) {
                        progressDialog.dialog.cancel()
                    }
                }
            }catch (e: Exception) {
                if (progressDialog.dialog.isShowing) {
                    progressDialog.dialog.cancel()
                }
            }
        }
    }

    fun showLoading() {

    }

    fun hideLoading() {
        progressDialog.dialog.cancel()
    }

    /**
     * Matching is case-insensitive, e.g. "google recaptcha failed" shows the panel; a null message
     * falls to the toast branch.
     */
    fun onError(errorMsg: String?) {
        progressDialog.dialog.cancel()
        if (errorMsg != null && errorMsg.contains("Google reCAPTCHA", ignoreCase = true)){
            binding.linearErrorGoogleRecaptcha.toVisible()
            binding.tvDescRecaptcha.text = errorMsg
            // The button stays disabled until the next valid edit re-enables it through the first
            // text watcher.
            binding.sendOtp.setBackgroundResource(R.drawable.grey_button_disabled)
            binding.sendOtp.isEnabled = false
        }else{
            binding.linearErrorGoogleRecaptcha.toGone()
            Toast.makeText(requireContext(), errorMsg, Toast.LENGTH_LONG).show()
        }
    }

    fun onSuccess(data: SocialCreateAccountOTPMutation.Data?) {
        progressDialog.dialog.cancel()
        // Only a true status moves on; false shows the server message through phoneError and stays
        // on this screen.
        if (data?.socialCreateAccountOTP?.status!!) {
            Toast.makeText(
                requireContext(), data?.socialCreateAccountOTP?.message, Toast.LENGTH_LONG
            ).show()
            // Type 2 and the incoming "navigation" argument are passed on with the entered phone
            // and profile fields.
            val bundle = bundleOf(
                "type" to 2,
                "phone" to viewModel.phoneNo.value,
                "email" to viewModel.email.value,
                "firstName" to viewModel.firstName.value,
                "lastName" to viewModel.lastName.value,
                "socialID" to viewModel.socialID.value,
                "socialType" to viewModel.socialType.value,
                "navigation" to arguments?.getString("navigation")
            )
            viewModel.phoneError.postValue("")
            // If the view is already gone, no navigation happens.
            view?.findNavController()?.navigate(
                R.id.action_verifyYourInfoTakePhoneFragment_to_verifyYourMobileWithOtpFragment, bundle
            )
        } else {
            viewModel.phoneError.postValue(data?.socialCreateAccountOTP?.message)
        }

    }

    private fun validateUserInput(): Boolean {
        // At least 9 characters are required: "12345678" (8) fails and "123456789" passes; null
        // counts as length 0. The check reads viewModel.phoneNo, which this file never writes, not
        // the EditText.
        val isPhoneValid = (viewModel.phoneNo.value?.length ?: 0) > 8

        return if (isPhoneValid) {
            viewModel.phoneError.postValue("")
            true
        } else {
            // postValue sets the error asynchronously, so the message appears on a later
            // main-thread frame, not during this call.
            viewModel.phoneError.postValue(getString(R.string.enter_valid_phone_no))
            false
        }

    }

}
