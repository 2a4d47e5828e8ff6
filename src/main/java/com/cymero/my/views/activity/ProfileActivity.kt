/*
 * Shows and edits the signed-in customer's profile. onResume fetches it through ProfileViewModal,
 * and the GetProfileQuery overload of onSuccess fills the form, keeps the loaded customer in
 * response and sets isApiLoaded. The name watchers, the promotions checkbox and the date picker
 * then keep the state flag, which gates Save and picks the Save background, in step with whether
 * the form differs from what was loaded. Save sends one of two update mutations depending on
 * whether the date-of-birth field is still editable. Each result reaches an onSuccess overload or
 * onError through ResourceObserver callbacks that also show and hide the shared progress dialog,
 * and a successful update ends in a dialog whose button returns RESULT_OK and finishes.
 */
package com.cymero.my.views.activity

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Window
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.cymero.my.R
import com.cymero.my.GetProfileQuery
import com.cymero.my.UpdateProfileMutation
import com.cymero.my.UpdateProfileWithoutDobMutation
import com.cymero.my.databinding.CustomPopLayoutBinding
import com.cymero.my.databinding.ProfileActivityBinding
import com.cymero.my.hilt.App
import com.cymero.my.utills.Constants
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.DialogUtils
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.TextUtility.underlineAndLinkTextSpannable
import com.cymero.my.utills.TimeDateExtensions
import com.cymero.my.utills.TreasureCommonEvents
import com.cymero.my.utills.TreasureDataLogger
import com.cymero.my.utills.applyLightSystemBars
import com.cymero.my.utills.openCorrespondingScreen
import com.cymero.my.utills.toGone
import com.cymero.my.utills.toVisible
import com.cymero.my.viewmodals.ProfileViewModal
import com.cymero.my.views.fragments.NoInternetDialogFragment
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import timber.log.Timber

/**
 * Hilt injects into this activity through the Hilt_ProfileActivity base, which is what lets
 * viewModels() below supply ProfileViewModal.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class ProfileActivity : Hilt_ProfileActivity() {

    private lateinit var binding : ProfileActivityBinding
    /**
     * Customer from the last profile load. The watchers and isUserMadeChanges compare the edited
     * names against it, and it stays null until onSuccess receives a customer.
     */
    private var response: GetProfileQuery.Customer?= null
    /**
     * Stays false until the first profile is shown, and the name watchers do nothing before then,
     * so filling the form is not counted as an edit.
     */
    private var isApiLoaded: Boolean = false
    /**
     * True when Save should submit. Save clicks do nothing while it is false, and each place that
     * sets it also switches the Save background to match.
     */
    private var state: Boolean = false
    /**
     * Opt-in value sent with either update. It is read again from the checkbox when Save is
     * pressed, so the value stored by the promotions listener is overwritten.
     */
    private var isChecked: Boolean = false
    private val viewModel: ProfileViewModal by viewModels()
    private lateinit var progressDialog: CustomProgressDialog
    /**
     * Assigned near the end of onCreate and passed to each picker that selectDob opens; it writes
     * the chosen date back into the date field.
     */
    private var mDateSetListener: DatePickerDialog.OnDateSetListener? = null
    private var isPauseOccurred: Boolean = false

    /**
     * Enabled from creation, so system back always goes through callHomeActivity and the caller
     * gets RESULT_OK rather than the default result.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            callHomeActivity()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = DataBindingUtil.setContentView(this, R.layout.profile_activity)
        // The light system bar styling is applied only on API 35 and above, after edge-to-edge has
        // been enabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            applyLightSystemBars(window, binding.rootLayout)
        }
        progressDialog = CustomProgressDialog(this)

        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        binding.header.textScreenTitle.text = resources.getString(R.string.my_profile)
        try {
            // Each false value from the connectivity LiveData shows a new
            // NoInternetDialogFragment. With this activity as the owner, updates stop once it is
            // destroyed.
            App.instance.networkManager.isConnected.observe(this, Observer { isConnected ->
                if (!isConnected) {
                    val noInternetDialog = NoInternetDialogFragment()
                    noInternetDialog.show(supportFragmentManager, noInternetDialog.tag)
                }
            })
        }catch (e:Exception) {

        }


        binding.promotions.setOnClickListener {
            Timber.tag("checkedPromoProfile").i(binding.promotions.isChecked.toString())
            // Ticking the opt-in always enables Save. Unticking leaves Save on only if names or
            // the date were edited.
            if (binding.promotions.isChecked) {
                state = true
                binding.save.setBackgroundResource(R.drawable.login_button)
                isChecked = binding.promotions.isChecked
            }  else {
                isUserMadeChanges()
            }
        }

        // Nothing is sent while state is false. The first name is the only required field; if it
        // is empty, an error is set and the click returns before any request.
        binding.save.setOnClickListener {

            if (state) {
                if (binding.firstName.text?.length == 0) {
                    binding.editTextFirstName.error = resources.getString(R.string.field_is_required)
                    return@setOnClickListener
                }

                val firstName = binding.firstName.text.toString()
                val lastName = binding.surname.text.toString()
                val dob = binding.edtDob.text.toString()
                isChecked = binding.promotions.isChecked

                // A disabled date field means a date of birth was already loaded, so the mutation
                // without a date is used. Otherwise the displayed dd-MM-yyyy text is sent as the
                // date, and it can be empty if only the names changed.
                if(binding.edtDob.isEnabled) {
                    // Each press calls the view model again and registers a new observer on the
                    // LiveData it returns; both branches use the same four callbacks.
                    viewModel.updateProfileApi(firstName,
                        lastName,
                        dob,
                        isChecked).observe(
                        this, ResourceObserver(
                            this::class.java.simpleName, {
                                showLoading()
                            }, {
                                hideLoading()
                            }, {
                                // Kotlin picks the onSuccess overload at compile time from the
                                // type of it, which here is the data of the update mutation.
                                onSuccess(it)
                            }, {
                                onError(it)
                            }
                        ))
                }
                else {
                    viewModel.updateProfileWithoutDOBApi(firstName,
                        lastName,
                        isChecked).observe(
                        this, ResourceObserver(
                            this::class.java.simpleName, {
                                showLoading()
                            }, {
                                hideLoading()
                            }, {
                                onSuccess(it)
                            }, {
                                onError(it)
                            }
                        ))
                }

            }
        }

        binding.header.imageBackButton.setOnClickListener {

            callHomeActivity()
        }

        binding.firstName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Ignored until the profile has loaded, so the setText calls in onSuccess do not flag
            // the form as changed. Save is re-enabled by any difference from the loaded first
            // name, or by the opt-in being ticked; a first name matching the loaded value turns
            // Save grey only if no other field was edited either.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (isApiLoaded) {
                    if (binding.firstName.text.toString() == response?.firstname && !binding.promotions.isChecked) {
                        isUserMadeChanges()
                    } else {
                        state = true
                        binding.save.setBackgroundResource(R.drawable.login_button)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
                binding.firstName.error = null
            }
        })

        binding.surname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // A surname matching the loaded value turns Save grey only if no other field was
            // edited either.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (isApiLoaded) {
                    if (binding.surname.text.toString() == response?.lastname && !binding.promotions.isChecked) {
                        isUserMadeChanges()
                    } else {
                        state = true
                        binding.save.setBackgroundResource(R.drawable.login_button)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
                binding.firstName.error = null
            }
        })

        // Opens the picker at the date already shown, or passes null so that selectDob starts
        // fifteen years back.
        binding.edtDob.setOnClickListener {
            val selectedDate = binding.edtDob.text.toString()
            var date = Date()
            if (selectedDate?.isNotEmpty() == true && selectedDate != null) {
                // The pattern matches the text written by the date listener and by onSuccess.
                val formatter = SimpleDateFormat("dd-MM-yyyy")
                date = formatter.parse(selectedDate)
                selectDob(Date(date.time))
            } else {
                selectDob(null)
            }
        }

        // The word here in the instruction text becomes a link whose click opens the terms screen
        // through onClickTnCLink.
        binding.tvDobInstruction.underlineAndLinkTextSpannable(
            "here",
            "",
            getString(R.string.date_of_birth_cant_be_changed_once_submitted),
            0x000000,
            { onClickTnCLink() }
        )

        // DatePickerDialog months are zero-based, so one is added before formatting. Only the
        // month is zero-padded: day 5 with month index 2 in year Y is written as 5-03-Y, which the
        // dd-MM-yyyy parser in the field's click listener still reads.
        mDateSetListener =
            DatePickerDialog.OnDateSetListener { datePicker, year, month, day ->
                var month = month
                month += 1
                Timber.tag("TAG").d("onDateSet: dd/mm/yyy: $day-$month-$year")
                    var date = ""
                if (month < 10)
                    date = "$day-0$month-$year"
                else
                    date = "$day-$month-$year"

                // Picking a date always enables Save, even when the same date is picked again.
                binding.edtDob.setText(date)
                state = true
                binding.save.setBackgroundResource(R.drawable.login_button)
            }

        // Logged once per creation, not on each resume.
        logPageViewEvent()
    }

    /**
     * Enables Save only if the names differ from the loaded values or a new date was entered.
     */
    private fun isUserMadeChanges() {
        val firstName = binding.firstName.text.toString()
        val lastName = binding.surname.text.toString()
        val dob = binding.edtDob.text.toString()

        // For example, with Ana and Lee loaded and the date field disabled, typing Anna sets state
        // to true, and changing it back to Ana sets it to false again. A loaded name that is null
        // compares as empty text.
        state = firstName != (response?.firstname ?: "") || lastName != (response?.lastname ?: "") ||
            (binding.edtDob.isEnabled && dob.isNotEmpty())
        binding.save.setBackgroundResource(if (state) R.drawable.login_button else R.drawable.grey_button_disabled)
    }

    private fun logPageViewEvent() {
        TreasureCommonEvents.pageViewEvent(this,"Profile Page View")
    }

    override fun onResume() {
        super.onResume()
        // The profile is fetched again on every resume while Constants.isOnline reports a
        // connection, so coming back from another screen refreshes the form. Offline, the form
        // keeps what it already shows.
        if (Constants.isOnline(this)) {
            viewModel.getProfile().observe(this, ResourceObserver(this::class.java.simpleName, {
                showLoading()
            }, {
                hideLoading()
            }, {
                onSuccess(it)
            }, {
                onError(it)
            }))
        }
    }
    private fun callText() { TODO("Not yet implemented") }

    /**
     * Opens the terms screen at a fixed base address joined with the terms_and_conditions_url
     * string.
     */
    fun onClickTnCLink() {
        val title = resources.getString(R.string.terms_and_conditions)
        this.openCorrespondingScreen(title, "https://brand.example/" + resources.getString(R.string.terms_and_conditions_url))
    }

    fun onUnsubscribeClick() {
        // If the stored unsubscribe flag is "1", a stored unsubscribe URL gets the trimmed,
        // URL-encoded email added as a query. With the flag set and no stored URL, nothing opens.
        // Any other flag value opens the default unsubscribe page with the stored token appended.
        if (PreferenceUtill.getUnsubscribeEnabled(this) == "1") {
            if (PreferenceUtill.getUnsubscribeURL(this)?.isNotEmpty() == true) {
                var url = PreferenceUtill.getUnsubscribeURL(this).toString()
                val encodedEmail = URLEncoder.encode(binding.email.text.toString().trim(), StandardCharsets.UTF_8.toString())
                if (url.endsWith("/"))
                    url = "${url}?email=${encodedEmail}"
                else
                    url = "$url/?email=${encodedEmail}"

                val title = resources.getString(R.string.unsubscribe)
                this.openCorrespondingScreen(title, url)
            }
        } else {
            val title = resources.getString(R.string.unsubscribe)
            this.openCorrespondingScreen(
                title,
                "https://brand.example/" + resources.getString(R.string.unsubscribe_url) + PreferenceUtill.getToken(
                    this
                )
            )
        }

    }

    fun onSupportClick() {
        startActivity(Intent(this, ContactUsActivity::class.java))
    }

    /**
     * Shows the shared progress dialog. hideLoading, onError and every onSuccess overload cancel
     * that same dialog.
     */
    fun showLoading() {
        progressDialog.show(this, "Loading...")
    }

    fun hideLoading() {
        progressDialog.dialog.cancel()
    }

    /**
     * The dialog is cancelled first, then the message from the failed request is shown as a long
     * toast.
     */
    fun onError(error: String?) {
        progressDialog.dialog.cancel()
        Toast.makeText(this, error, Toast.LENGTH_LONG).show()
    }

    /**
     * Results without a customer are ignored, and the form and response stay as they were.
     */
    fun onSuccess(data: GetProfileQuery.Data?) {
        progressDialog.dialog.cancel()
        if (data?.customer != null) {
            response = data.customer
            binding.userName.text = getString(R.string.hi) + " " + data.customer.firstname
            binding.firstName.setText(data.customer.firstname ?: "")
            binding.surname.setText(data.customer.lastname ?: "")
            // Set after the names are filled, so on the first load those setText calls pass
            // through the watchers without effect. On later resumes the watchers do run, but the
            // names equal the response that was just stored.
            isApiLoaded = true
            binding.email.setText(data.customer.email)
            val dob = data.customer.date_of_birth
            // An existing date of birth is converted from yyyy-MM-dd to dd-MM-yyyy and the field
            // is then locked, which also sends later saves to the mutation without a date.
            if (dob?.isNotEmpty() == true && dob != null) {
                binding.edtDob.setText(with(TimeDateExtensions) { data.customer.date_of_birth.toString().convertDateFormat("yyyy-MM-dd", "dd-MM-yyyy") })
                binding.edtDob.isEnabled = false
            }
            var mobile = data.customer.mobilenumber
            if (mobile?.length == 0 && mobile.toString() != "null") {
                mobile = ""
            }
            // Numbers stored with the "60" country code are shown from the local "0" prefix
            if (mobile.toString().startsWith("60")) {
                // Only the leading 6 is dropped, so 60123456789 becomes 0123456789.
                mobile = mobile?.substring(1)
            }

            binding.phoneNo.setText(mobile.toString())

            // Runs after the fields are set. Setting isChecked in code does not fire the
            // promotions click listener, so state is left unchanged.
            manageNewsletterSubscription(data.customer.is_subscribed)
            PreferenceUtill.setUserName(this, data.customer.firstname ?: "")
        }
    }

    /**
     * Subscribed customers see the checkbox ticked but hidden, and a message with both an
     * unsubscribe link and a support link. Everyone else, including a null flag, gets the checkbox
     * visible and unticked and only the support link.
     */
    private fun manageNewsletterSubscription(isSubscribed: Boolean? = false) {
        if (isSubscribed==true) {
         binding.promotions.isChecked = true
            binding.promotions.toGone()
            val newsletterUnsubToSupportText = getString(R.string.if_you_prefer_not_to_receive_comm)
            binding.needToChange.underlineAndLinkTextSpannable(
                "unsubscribe here",
                "cymero.com.my/support",
                newsletterUnsubToSupportText,
                0x000000,
                { onUnsubscribeClick() },
                { onSupportClick() }
            )

        } else {
        binding.promotions.isChecked = false
            binding.promotions.toVisible()
            val newsUnsubToSupportLink = getString(R.string.if_you_like_update_email_mobile)

            binding.needToChange.underlineAndLinkTextSpannable(
                "cymero.com.my/support",
                "",
                newsUnsubToSupportLink,
                0x000000,
                { onSupportClick() }
            )
        }


    }

    /**
     * After an update that includes the date, the returned names replace the form values and the
     * stored user name, and the confirmation dialog's button leaves through callHomeActivity. A
     * result without a customer shows nothing more.
     */
    fun onSuccess(data: UpdateProfileMutation.Data?) {
        progressDialog.dialog.cancel()
        if (data?.updateCustomer?.customer != null) {

            binding.firstName.setText(data.updateCustomer.customer.firstname ?: "")
            binding.surname.setText(data.updateCustomer.customer.lastname ?: "")
            PreferenceUtill.setUserName(this, data.updateCustomer.customer.firstname ?: "")
            val title = getString(R.string.profile_updated_title)
            val desc = getString(R.string.profile_updated)
            DialogUtils.oneButtonTwoTextDialog(this, title, desc,"Okay") { callHomeActivity() }
        }

    }

    /**
     * Works like the overload above, but for the update without a date; the button label comes
     * from the okay string resource.
     */
    fun onSuccess(data: UpdateProfileWithoutDobMutation.Data?) {
        progressDialog.dialog.cancel()
        if (data?.updateCustomer?.customer != null) {

            binding.firstName.setText(data.updateCustomer.customer.firstname ?: "")
            binding.surname.setText(data.updateCustomer.customer.lastname ?: "")
            PreferenceUtill.setUserName(this, data.updateCustomer.customer.firstname ?: "")
            DialogUtils.oneButtonTwoTextDialog(
                this,
                getString(R.string.profile_updated_title),
                getString(R.string.profile_updated),
                getString(R.string.okay)
            ) { callHomeActivity() }
        }

    }

    private fun showDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val binding: CustomPopLayoutBinding =
            DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.custom_pop_layout, null, false)
        dialog.setContentView(binding.root)
        binding.textViewTitle.text = getString(R.string.profile_updated_title)
        binding.textViewDescription.text = getString(R.string.profile_updated)
        binding.btnOk.setOnClickListener {
            dialog.dismiss()
            finish()
        }
        dialog.show()
    }

    /**
     * The picker allows dates from 100 to 15 years before today. It opens on the given date, or on
     * today's day and month fifteen years back when no date is given.
     */
    private fun selectDob(selectedDate: Date? = null) {
        val cal = Calendar.getInstance()
        val maxDate = Calendar.getInstance()
        val minDate = Calendar.getInstance()
        maxDate.add(Calendar.YEAR, -15)
        minDate.add(Calendar.YEAR, -100)

        if (selectedDate != null) {
            cal.time = selectedDate
        } else {
            cal.add(Calendar.YEAR, -15)
        }
        val year = cal[Calendar.YEAR]
        val month = cal[Calendar.MONTH]
        val day = cal[Calendar.DAY_OF_MONTH]

        val dialog = DatePickerDialog(
            this,
            android.R.style.Theme_Holo_Light_Dialog_MinWidth,
            mDateSetListener,
            year,
            month,
            day
        )
        val datePicker = dialog.datePicker
        // The limits are set before the dialog is shown, so the user cannot scroll outside the
        // range.
        datePicker.minDate = minDate.timeInMillis
        datePicker.maxDate = maxDate.timeInMillis

        // Clears the window background so that only the themed picker content is visible.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    @Throws(ParseException::class)
    private fun convertTime(date: String): String {
        var outputFormat = ""
        val inputFormat = SimpleDateFormat("yyyy-MM-dd")
        val inputDate = inputFormat.parse(date)
        val outputFormat2 = SimpleDateFormat("dd-MM-yyyy")
        outputFormat = outputFormat2.format(inputDate)
        return outputFormat
    }

    /**
     * Buffered analytics events are uploaded each time the screen stops.
     */
    override fun onStop() {
        super.onStop()
        TreasureDataLogger.uploadAllBufferedEvents()
    }

    override fun onPause() {
        super.onPause()
        isPauseOccurred = true
    }

    /**
     * Shared exit for system back, the header back button and both update dialogs. The caller
     * always receives RESULT_OK, whether or not anything was saved.
     */
    fun callHomeActivity() {
        setResult(RESULT_OK)
        finish()
    }
}
