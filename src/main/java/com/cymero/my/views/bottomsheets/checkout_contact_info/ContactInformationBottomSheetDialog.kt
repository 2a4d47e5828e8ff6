/*
 * Shows a checkout bottom sheet that collects a first name, last name and mobile number, plus an
 * email for guest users, and writes them back to the activity-scoped CheckoutViewModal.
 * onViewCreated fills the fields from CheckoutViewModal, then attaches the validation listeners,
 * then starts observers, then wires the buttons. Because the listeners are attached after
 * prefilling, the initial setText calls trigger no watcher, so prefill sets the name error itself.
 * Each edit is forwarded to the dialog-scoped ContactInfoViewModel and updates the inline error.
 * validateFieldWithoutError applies the same rules without touching any error.
 */
package com.cymero.my.views.bottomsheets.checkout_contact_info

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.cymero.my.R
import com.cymero.my.databinding.DialogCheckoutContactInformationBinding
import com.cymero.my.utills.CheckoutUserDataStoreManager
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.RegexUtils
import com.cymero.my.utills.isGuestUser
import com.cymero.my.utills.setupEdgeToEdgeInsetsWithPadding
import com.cymero.my.utills.toGone
import com.cymero.my.utills.toVisible
import com.cymero.my.viewmodals.CheckoutViewModal
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class ContactInformationBottomSheetDialog : Hilt_ContactInformationBottomSheetDialog() {

    private var _binding: DialogCheckoutContactInformationBinding? = null
    /**
     * Valid only once onCreateView has assigned _binding; reading it earlier throws a
     * NullPointerException.
     */
    internal val binding get() = _binding!!
    /**
     * Shared with the host activity, so values written on Confirm outlive this dialog and are what
     * the next opening prefills from.
     */
    internal val checkoutViewModal: CheckoutViewModal by activityViewModels()

    /**
     * Scoped to this dialog, so it lives only as long as the fragment.
     */
    internal val viewModel: ContactInfoViewModel by viewModels()

    private val allowedChars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ "
    /**
     * Returning an empty string rejects the whole inserted chunk if any character is outside
     * allowedChars, and null keeps the input. Pasting "Ann2" inserts nothing, not "Ann".
     */
    private val inputFilter = InputFilter { source, start, end, _, _, _ ->
        for (i in start until end) {
            if (!allowedChars.contains(source[i])) {
                return@InputFilter ""
            }
        }
        null
    }

    override fun getTheme() = R.style.TransparentBottomSheetEditTextFix

    override fun onStart() {
        super.onStart()

        // Insets setup is skipped when there is no dialog or window. onStart runs after
        // onCreateView, so binding is already set here.
        val window = dialog?.window ?: return

        setupEdgeToEdgeInsetsWithPadding(window, binding.root, false, true)
        WindowInsetsControllerCompat(window, binding.root).isAppearanceLightNavigationBars = true

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogCheckoutContactInformationBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The order matters: prefill must run before initView attaches the watchers, or every setText
     * would fire validation and ViewModel updates.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prefillLoggedInUserData()
        initView()
        bindObservers()
        handleClickEvents()
    }

    private fun handleClickEvents() {
        binding.apply {
            ivClose.setOnClickListener {
                this@ContactInformationBottomSheetDialog.dismiss()
            }

            btnConfirm.setOnClickListener {
                // Any exception in this block is logged and dismiss is skipped, so the sheet stays
                // open.
                try {
                    val fullName = etName.text.toString().trim()
                    val lastName = etLastname.text.toString().trim()

                    val parts = fullName.split(" ", limit = 2)
                    val firstString = parts.getOrNull(0) ?: ""
                    val secondString = parts.getOrNull(1) ?: ""



                    println("Original: \"$fullName\"")
                    println("First string: \"$firstString\"")
                    println("Second string: \"$secondString\"")
                    val checkoutUserDataStoreManager = context?.let { CheckoutUserDataStoreManager(it) }
                    // The whole trimmed name field is stored as the first name. The phone and
                    // email are stored untrimmed, exactly as typed.
                    checkoutViewModal.firstName.value = fullName
                    checkoutViewModal.lastName.value = lastName
                    checkoutViewModal.phoneNo.value = etMobileNo.text.toString()
                    context?.let {
                        // Only guests have an email field, so a logged-in user's stored email is
                        // left unchanged.
                        if (it.isGuestUser()) {
                            checkoutViewModal.email.value = etEmail.text.toString()
                        }
                    }
                    lifecycleScope.launch(
                        block = ContactInformationBottomSheetDialogHandleClickEventsClosure1x2x1(
                            checkoutUserDataStoreManager,
                            this@ContactInformationBottomSheetDialog
                        )
                    )

                    // The contactless choice goes through a ViewModel method rather than a direct
                    // value assignment, unlike the fields above.
                    checkoutViewModal.updateContactLessDeliveryState(cbContactLessDelivery.isChecked)
                    dismiss()

                }catch (ex: Exception){
                    ex.printStackTrace()
                    Timber.i("Exception: confirm clicked ${ex.message}")
                }

            }
        }
    }

    private fun bindObservers() {
        // repeatOnLifecycle runs the block each time the view reaches STARTED and cancels it when
        // the view drops below. It is tied to the view lifecycle, so it stops once the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                ContactInformationBottomSheetDialogBindObserversClosure1x1(this@ContactInformationBottomSheetDialog)
            )
        }
    }


    private fun initView() {
        binding.apply {



            if (context?.isGuestUser() == true) {
                tilEmail.toVisible()
            } else {
                tilEmail.toGone()
            }
                etName.apply {
                 // Assigning filters replaces any filters already set on the field and caps input
                 // at 50 characters.
                 filters = arrayOf(InputFilter.LengthFilter(50))
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        // The value is trimmed before checking, so "  Al " becomes "Al", whose
                        // length of 2 shows the error. An empty value and a short value show the
                        // same message.
                        val value = s?.toString().orEmpty().trim()
                        viewModel.updateName(value)

                            if (value.isEmpty()) {
                                binding.tilName.error =
                                    resources.getString(R.string.enter_first_name_min_char)
                            } else if (value.length < 3) {
                                binding.tilName.error =
                                    resources.getString(R.string.enter_first_name_min_char)
                            } else {
                                binding.tilName.error = null
                            }
                        }
                    })

                // The example hint is shown only while the field has focus and is cleared on blur.
                setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        hint = "e.g. John"
                    } else {
                        hint = ""
                    }
                }
            }

                etLastname.apply {
                filters = arrayOf(InputFilter.LengthFilter(50))

                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        // The last name has no rule, so any edit simply clears its error.
                        viewModel.updateLastName(s?.toString().orEmpty().trim())
                        binding.tilLastname.error = null
                    }
                })
                setOnFocusChangeListener { _, isFocused ->
                    if (isFocused) {
                        hint = "e.g. Doe"
                    } else {
                        hint = ""
                    }
                }
            }

                etMobileNo.apply {
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        viewModel.updatePhoneNo(s.toString())
                        // The length check is inclusive and runs on the untrimmed text: "01234567"
                        // (8 characters) fails at once, while "0123456789" (10) passes the length
                        // check and must still pass RegexUtils.isValidPhone.
                        if (( etMobileNo.text.toString().length !in 9..11 ||!RegexUtils.isValidPhone(
                                etMobileNo.text.toString()
                            ))
                        ) {
                            binding.tilMobileNo.error =
                                resources.getString(R.string.enter_valid_phone_no)
                        } else {
                            binding.tilMobileNo.error = null
                        }
                    }
                })
                // Prefilling fires no watcher, so an invalid prefilled number first shows its
                // error when the field gains focus. Losing focus only clears the hint and leaves
                // the error in place.
                setOnFocusChangeListener { v, hasFocus ->
                    if (hasFocus) {
                        hint = "e.g. 0123456789"
                        if (( etMobileNo.text.toString().length !in 9..11 ||!RegexUtils.isValidPhone(
                                etMobileNo.text.toString()
                            ))
                        ) {
                            binding.tilMobileNo.error =
                                resources.getString(R.string.enter_valid_phone_no)
                        }
                    } else {
                        hint = ""
                    }
                }
            }

            if (context?.isGuestUser() == true) {
                    tilEmail.visibility = View.VISIBLE
                        etEmail.apply {
                        addTextChangedListener(object : TextWatcher {
                            override fun beforeTextChanged(
                                s: CharSequence?,
                                start: Int,
                                count: Int,
                                after: Int
                            ) {
                            }

                            override fun onTextChanged(
                                s: CharSequence?,
                                start: Int,
                                before: Int,
                                count: Int
                            ) {
                            }

                            override fun afterTextChanged(s: Editable?) {
                                viewModel.updateEmail(s.toString())
                                // The length test uses the raw text, while the pattern test uses
                                // the trimmed text. "a@b" (3 characters) is rejected by length
                                // alone.
                                if (( etEmail.text.toString().length <= 3||!RegexUtils.isValidEmail(
                                        etEmail.text.toString().trim()
                                    ))
                                ) {
                                    binding.tilEmail.error =
                                        resources.getString(R.string.enter_valid_email)
                                } else {
                                    binding.tilEmail.error = null
                                }
                            }
                        })
                        setOnFocusChangeListener { v, hasFocus ->
                            if (hasFocus) {
                                hint = "e.g. johndoe@gmail.com"

                            } else {
                                hint = ""
                            }
                        }
                    }
            } else {
                tilEmail.visibility = View.GONE
            }

            context?.let {
                // The checkbox is shown only when the stored delivery/self-collect preference
                // equals "0". If there is no context, the layout's default visibility stays.
                cbContactLessDelivery.visibility =
                    if (PreferenceUtill.getDeliverySelfCollectSelectedData(it) == "0") {
                        View.VISIBLE
                    } else View.GONE
            }
        }
    }

    private fun prefillLoggedInUserData() {
        try {

            val fullName = String.format(
                "%s %s",
                checkoutViewModal.firstName.value ?: "XXXX",
                checkoutViewModal.lastName.value  ?: "XXXX").toString().trim()
            // A null value falls back to an empty string, so the name rule below shows its
            // error until a name is entered.
            val firstName = checkoutViewModal.firstName.value ?: ""
            // Null ViewModel values become empty strings, so setText never receives null.
            val lastName = checkoutViewModal.lastName.value ?: ""
            binding.apply {
                etName.setText(firstName)
                etLastname.setText(lastName)
                var phoneNo = checkoutViewModal.phoneNo.value ?: ""
                // Drop the leading "6" of the "60" country code, leaving the local "0..." form
                if (phoneNo.startsWith("60")) {
                    phoneNo = phoneNo.substring(1)
                }
                // For example, a stored "60123456789" is shown as "0123456789", 10 characters and
                // within the 9 to 11 range checked later.
                etMobileNo.setText(phoneNo)
                etEmail.setText(checkoutViewModal.email.value ?: "")
                cbContactLessDelivery.isChecked = checkoutViewModal.contactLessDelivery.value ?: false

                // This has to be set by hand because the name watcher is not attached yet. "Jo" or
                // an empty name shows the error as soon as the sheet opens.
                tilName.error = if (firstName.trim().isEmpty()) {
                    resources.getString(R.string.enter_first_name_min_char)
                } else if (firstName.trim().length < 3) {
                    resources.getString(R.string.enter_first_name_min_char)
                } else {
                    null
                }
            }

            // The ViewModel receives the stored phone value as it is, before the leading "6" is
            // dropped for display, and the email possibly null.
            viewModel.updateContactInfo(firstName,lastName,checkoutViewModal.phoneNo.value,
                                        checkoutViewModal.email.value)
        } catch (ex: Exception) {
            // A failure part-way leaves the fields filled only up to the failing step, and the
            // dialog continues without the ViewModel update.
            ex.printStackTrace()
            Timber.i(ex.message)
        }

    }


    /**
     * Returns true only when every rule the watchers enforce passes, checked in order and stopping
     * at the first failure. It never sets or clears an error. The name is checked trimmed, while
     * the phone is checked as typed.
     */
    fun validateFieldWithoutError(): Boolean {
        when {
            binding.etName.text.toString().isEmpty() -> return false
            binding.etName.text?.trim()?.length!! < 3 -> return false
            binding.etMobileNo.text.toString().isEmpty() -> return false
            binding.etMobileNo.text.toString().length !in 9..11 -> return false
            !RegexUtils.isValidPhone(binding.etMobileNo.text.toString()) -> return false
            else -> {
                // An email is required only for guests. For others, a valid name and phone are
                // enough.
                if (context?.isGuestUser() == true) {
                    return if (binding.etEmail.text.toString().isEmpty()) {
                        false
                    } else
                        binding.etEmail.text.toString().length > 3 && RegexUtils.isValidEmail(
                            binding.etEmail.text.toString().trim()
                        )
                } else {
                    return true
                }
            }
        }

    }




    /**
     * newInstance takes no arguments, so the dialog reads all its data from the shared
     * CheckoutViewModal rather than from a Bundle.
     */
    companion object {
        const val TAG = "ContactInfoBottomSheet"

        fun newInstance(): ContactInformationBottomSheetDialog {
            return ContactInformationBottomSheetDialog()
        }
    }
}
