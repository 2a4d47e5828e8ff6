/*
 * Collects an email address during a sign-up verification step and forwards it, with the name and
 * social-login details it received as arguments, to the phone-entry screen. onCreateView copies
 * the incoming arguments into the view model and wires the email field's focus hint and text
 * watcher to recolour the proceed button. It also validates the field on click before navigating.
 * Both the header back button and the system back press pop the back stack. Error messages reach
 * the UI only through viewModel.emailError, which both checking methods post to.
 */
package com.cymero.my.views.fragments

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.cymero.my.R
import com.cymero.my.databinding.FragmentVerifyYourInfoTakeEmailBinding
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.applyLightSystemBars
import com.cymero.my.utills.isValidEmail
import com.cymero.my.viewmodals.VerifyYourInfoTakePhoneViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class VerifyYourInfoTakeEmailFragment : Hilt_VerifyYourInfoTakeEmailFragment() {

    private lateinit var progressDialog: CustomProgressDialog
    /**
     * Scoped to this fragment by viewModels(), so the next screen receives these values only
     * through the navigation bundle built on click.
     */
    private val viewModel: VerifyYourInfoTakePhoneViewModel by viewModels()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate View and obtain an instance of the binding class
        val binding: FragmentVerifyYourInfoTakeEmailBinding = FragmentVerifyYourInfoTakeEmailBinding.inflate(inflater, container, false)
        // Light system bars are applied only on API 35 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM)
            applyLightSystemBars(requireActivity().window, binding.rootLayout)
        progressDialog = CustomProgressDialog(requireContext())
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.header.textScreenTitle.setText(R.string.enter_your_email)
        binding.header.imageBackButton.setOnClickListener { it.findNavController().popBackStack() }
        // type is posted, so it arrives later on the main thread, while the other fields are set
        // at once. With no arguments bundle, null is posted. With a bundle lacking "type", getInt
        // yields 0.
        viewModel.type.postValue(arguments?.getInt("type"))
        viewModel.firstName.value = arguments?.getString("firstName") ?: ""
        viewModel.lastName.value = arguments?.getString("lastName")?: ""
        viewModel.email.value = arguments?.getString("email")?: ""
        viewModel.socialID.value = arguments?.getString("socialID")?: ""
        viewModel.socialType.value = arguments?.getString("socialType")?: ""

        binding.email.requestFocus()

        // The hint shows only while the field has focus and is cleared when focus leaves.
        binding.email.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus)
                binding.email.hint = getString(R.string.email_hints)
            else
                binding.email.hint = ""
        }

        binding.email.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // For non-empty text the button colour follows viewModel.email, not the editable
                // itself. Emptying the text clears the input layout's error and leaves the button
                // background as it was.
                if (editable?.toString()?.isNotEmpty() == true) if (isMandatoryEmailFieldNotEmpty()) binding.btnProceed.setBackgroundResource(
                    R.drawable.login_button
                )
                else binding.btnProceed.setBackgroundResource(R.drawable.grey_button_disabled)
                else binding.emailTxtInputLayout.error = null

            }
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
            override fun onTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) {
                // count is the number of characters just inserted, so this runs only when three or
                // more characters arrive in one change, such as a paste.
                if (count > 2) {
                    if (isMandatoryEmailFieldNotEmpty()) binding.btnProceed.setBackgroundResource(R.drawable.login_button)
                    else binding.btnProceed.setBackgroundResource(R.drawable.grey_button_disabled)
                }
            }
        })
        binding.btnProceed.setOnClickListener {
            if (validateUserInput()) {
                // "type" is always 2 here, whatever type came in. "phone" is whatever
                // viewModel.phoneNo holds, since this class never sets it. "navigation" is passed
                // through as received and may be null.
                val bundle = bundleOf(
                    "type" to 2,
                    "phone" to viewModel.phoneNo.value,
                    "email" to viewModel.email.value,
                    "firstName" to viewModel.firstName.value,
                    "lastName" to viewModel.lastName.value,
                    "socialID" to viewModel.socialID.value,
                    "socialType" to viewModel.socialType.value,
                    "navigation" to arguments?.getString("navigation"),
                )
                // If the view is already gone when the click arrives, the safe calls skip
                // navigation.
                view?.findNavController()?.navigate(
                    R.id.action_verifyYourInfoTakeEmailFragment_to_verifyYourInfoTakePhoneFragment,
                    bundle,
                )
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the callback is removed along with the view and is not
        // added twice when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().popBackStack()
        }
    }

    private fun isMandatoryEmailFieldNotEmpty(): Boolean {
        // Returning false also posts the required-field error, so the text watcher can surface
        // that message while the user types.
        return if (!viewModel.email.value.isNullOrEmpty()) true
        else {
            viewModel.emailError.postValue(resources.getString(R.string.field_is_required))
            false
        }
    }

    private fun validateUserInput(): Boolean {

        // The empty check runs before the format check, so an empty field reports "required"
        // rather than "invalid".
        return if (viewModel.email.value.isNullOrEmpty()) {
            viewModel.emailError.postValue(resources.getString(R.string.field_is_required))
            false
        } else if (!isValidEmail(viewModel.email.value)) {
            viewModel.emailError.postValue(resources.getString(R.string.enter_valid_email))
            false
        } else true
    }

}
