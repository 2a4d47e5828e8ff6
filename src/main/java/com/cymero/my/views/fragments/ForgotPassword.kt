/*
 * Shows a screen where the user asks for a password reset email. onCreateView builds the layout,
 * attaches the view model, fills the label from the cached store config and wires the email field
 * and send button. A valid, online send calls callApi, which observes resetPassword through
 * ResourceObserver. ResourceObserver is handed showLoading, hideLoading, onSuccess and onError.
 * Success with a true flag, and also any error, open the same confirmation dialog. Its OK button,
 * the header back button and the system back callback all share one rule: pop the navigation back
 * stack if it has entries, else finish the activity.
 */
package com.cymero.my.views.fragments

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavHostController
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.cymero.my.OrderValueConfigQuery
import com.cymero.my.R
import com.cymero.my.ResetPasswordMutation
import com.cymero.my.databinding.CustomPopLayoutBinding
import com.cymero.my.databinding.ForgotPasswordBinding
import com.cymero.my.utills.Constants
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.INetworkConnection
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.viewmodals.ForgotPasswordViewModel
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class ForgotPassword : Hilt_ForgotPassword() {
    /**
     * viewModels() scopes the view model to this fragment, and binding.viewModel hands the same
     * instance to the layout, which is where email gets its value.
     */
    private val viewModel: ForgotPasswordViewModel by viewModels()
    /**
     * Assigned in onCreateView. hideLoading, onError and onSuccess cancel its dialog, so they can
     * only run after the view has been created.
     */
    private lateinit var progressDialog: CustomProgressDialog;
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val binding: ForgotPasswordBinding = ForgotPasswordBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this

        progressDialog = CustomProgressDialog(requireContext())

        val iNetworkConnection = INetworkConnection(requireContext())

        // The observer is tied to this fragment's view, so it is removed with the view.
        iNetworkConnection.observe(
            viewLifecycleOwner,
            Observer { isConnected: Boolean ->
                // Show the no-internet dialog when connectivity is lost
                if (!isConnected) {
                    // Guards the show call so childFragmentManager is not used while the fragment
                    // is detached. Each lost-connection emission shows a new dialog instance.
                    if (isAdded) {
                        val dialogFragment = NoInternetDialogFragment()
                        dialogFragment.show(childFragmentManager, dialogFragment.tag)
                    }
                }
            },
        )

        binding.viewModel = viewModel
        binding.header.textScreenTitle.setText(requireContext().getString(R.string.reset_password))
        binding.header.imageBackButton.setOnClickListener { view ->
            val c = fragmentManager?.backStackEntryCount
            val count = c!!
            // With back-stack entries, the pop goes through the nav controller. A
            // NavHostController is popped through the New Relic NavigationController wrapper, and
            // any other controller through its own popBackStack. With no entries, the activity is
            // closed instead.
            if (count > 0) {
                val navController = view.findNavController()
                if (navController is NavHostController) {
                    com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController.popBackStack(navController)
                } else {
                    navController.popBackStack()
                }
            } else {
                requireActivity().finish()
            }
        }
        // The store config is a cached JSON string. When it is non-empty, it is parsed into
        // StoreConfig, and password_reset_message is used if that is non-empty. For example, a
        // config whose message is empty still shows forgot_pass_label.
        val storeConfig = PreferenceUtill.getStoreConfig(requireContext())
        if (!TextUtils.isEmpty(storeConfig)) {
            val gson = Gson()
            // gson is declared as a Gson, so this check is always true and the instrumented
            // fromJson branch is the one that runs.
            if (gson is Gson) {
                GsonInstrumentation.fromJson(gson, storeConfig, OrderValueConfigQuery.StoreConfig::class.java)
            } else {
                gson.fromJson(storeConfig, OrderValueConfigQuery.StoreConfig::class.java)
            }
                .let { config ->
                    binding.tvLabel.text =
                        if (!TextUtils.isEmpty(config.password_reset_message)) {
                            config.password_reset_message
                        } else {
                            requireContext().getString(R.string.forgot_pass_label)
                        }
                }
        } else {
            binding.tvLabel.text = requireContext().getString(R.string.forgot_pass_label)
        }


        /**
         * forgot password submit
         */

        binding.forgotPassSend.setOnClickListener {
            // Validation comes first and connectivity second. Only when both pass is the request
            // sent; otherwise this listener does nothing more.
            if (viewModel.validateUserInput()) {
                if (Constants.isOnline(requireContext())) {
                    callApi()
                }
            }
        }

        binding.email.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                // Enables the button once the text is longer than 3 characters. For example, "abc"
                // keeps the grey disabled background, while "abcd" switches to login_button and
                // enables it.
                if (binding.email.text.toString().length > 3) {
                    binding.forgotPassSend.setBackgroundResource(R.drawable.login_button)
                    binding.forgotPassSend.isEnabled = true
                } else {
                    binding.forgotPassSend.setBackgroundResource(R.drawable.grey_button_disabled)
                    binding.forgotPassSend.isEnabled = false
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // Any validation error on the input layout is cleared as soon as the text changes.
                binding.emailInputLayout.error = null
            }
        })
        return binding.root
    }

    private fun callApi() {

        // The email comes from the view model's value, which validateUserInput has just checked.
        // The result is observed with viewLifecycleOwner, so updates stop when the view is
        // destroyed.
        viewModel.resetPassword(viewModel.email.value!!).observe(viewLifecycleOwner, ResourceObserver(javaClass.simpleName, ::hideLoading, ::showLoading, ::onSuccess, ::onError))
    }

    private fun hideLoading() {
        progressDialog.dialog.cancel()
    }

    private fun showLoading() {
        // The progress dialog is shown over the activity with a fixed "Sending..." message.
        progressDialog.show(requireActivity(), "Sending...")
    }

    private fun onError(error: String?) {
        // A failed request shows the same "request submitted" dialog as a successful one.
        showDialog()
        progressDialog.dialog.cancel()
    }

    private fun onSuccess(data: ResetPasswordMutation.Data?) {
        progressDialog.dialog.cancel()
        // The dialog appears only when requestPasswordResetEmail is true. When it is false, the
        // progress dialog is hidden and the user stays on this screen.
        if (data?.requestPasswordResetEmail!!) {
            showDialog()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered with viewLifecycleOwner, so the callback is removed with the view. It checks
        // parentFragmentManager's back stack before choosing to pop or finish.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // Handle back press here
            if (parentFragmentManager.backStackEntryCount > 0) {
                val navController = findNavController()
                if (navController is NavHostController) {
                    com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController.popBackStack(navController)
                } else {
                    navController.popBackStack()
                }
            } else {
                requireActivity().finish()
            }
        }
    }

    /**
     * Builds a non-cancelable confirmation dialog, so it can only be closed with OK. OK dismisses
     * it and then navigates back by the same pop-or-finish rule.
     */
    private fun showDialog() {
        // Create a custom dialog
        val dialog = Dialog(requireContext())
        // requestWindowFeature has to be called before setContentView, so the title bar is removed
        // before the content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE) // Remove the title bar
        // Set the custom_pop_layout layout in the dialog
        dialog.setCancelable(false)
        // Inflated with a null parent, because the dialog becomes the view's parent when
        // setContentView runs.
        val binding: CustomPopLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.custom_pop_layout,
            null,
            false
        )
        dialog.setContentView(binding.root)

        binding.textViewTitle.setText(requireContext().getString(R.string.request_submitted))
        binding.textViewTitle.setTypeface(null, Typeface.BOLD)

        binding.textViewDescription.setText(requireContext().getString(R.string.email_address_registered))

        // Set up the OK button click listener
        binding.btnOk.setOnClickListener {
            dialog.dismiss() // Dismiss the dialog

            val c = fragmentManager?.backStackEntryCount
            val count = c!!
            if (count > 0) {
                val navController = findNavController()
                if (navController is NavHostController) {
                    com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController.popBackStack(navController)
                } else {
                    navController.popBackStack()
                }
            } else {
                requireActivity().finish()
            }
        }

        // Show the dialog
        dialog.show()
    }

}
