/*
 * Covers sign-up and both sign-in routes through MainActivity's navigation host. Forms are filled
 * and buttons clicked on the real fragments, and the OTP that Backend.server recorded for a number
 * is typed back into the OTP boxes. Progress is read through shown(), the nav host's primary
 * fragment, and through view-model LiveData, toasts, dialogs and the started-activity queue that
 * startedActivities() drains. Customers who must already exist are made by createCustomer, which
 * calls the repository directly. Success means a non-empty saved token and a started HomeActivity.
 */
package com.cymero.my

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.cymero.my.data.AppRepositry
import com.cymero.my.data.Backend
import com.cymero.my.data.room.DatabaseModule
import com.cymero.my.di.AdobeRetrofitProvider
import com.cymero.my.di.NetworkModule
import com.cymero.my.utills.Constants
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.viewmodals.VerifyYourMobileWithOtpViewModel
import com.cymero.my.views.activity.HomeActivity
import com.cymero.my.views.activity.MainActivity
import com.cymero.my.views.activity.ProfileActivity
import com.cymero.my.views.fragments.LoginFragment
import com.cymero.my.views.fragments.SignupFragment
import com.cymero.my.views.fragments.VerifyYourMobileWithOtpFragment
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Job 9: sign up and sign in through the screens against the backend's stand-in. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

  @get:Rule val screens = ClosesScreens()

  private val app get() = RuntimeEnvironment.getApplication()

  @Before
  fun online() = goOnline()

  @Test
  fun signsUpWithTheBackendsOtpAndShowsTheNewCustomersProfile() {
    val phone = "0123400001"
    // The register value of the navigation extra opens the sign-up screen instead of the login
    // screen.
    val main = openScreen(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("navigation", Constants.register)) { shown(it) is SignupFragment }
    with((shown(main) as SignupFragment).binding) {
      firstName.setText("Aisha")
      surname.setText("Rahman")
      phoneNo.setText(phone)
      email.setText("aisha@example.com")
      editTextPassword.setText("Secret#123")
      editTextConfirmPassword.setText("Secret#123")
      trmcondition.isChecked = true
      register.performClick()
    }
    // The screen text is the failure message, so a validation error left on the form shows up in
    // the report.
    assertTrue(screenText(main), waitUntil { shown(main) is VerifyYourMobileWithOtpFragment })

    // otpSentTo gives the code the server issued for this number; !! stops the test if none was
    // sent.
    enterOtp(main, Backend.server.otpSentTo(phone)!!)
    main.findViewById<View>(R.id.verify_and_proceed)!!.performClick()
    assertTrue("no welcome dialog:\n${screenText(main)}", waitUntil { popUp() != null })
    popUp()!!.findViewById<View>(R.id.btn_ok)!!.performClick()

    // startedActivities moves each started intent out of the shadow's queue and into the kept
    // list, so earlier starts are not lost.
    assertTrue(startedActivities().contains(HomeActivity::class.java.name))
    assertTrue(PreferenceUtill.getToken(app)!!.isNotEmpty())
    // The profile screen loads with the token just saved; the wait ends once the email is on
    // screen.
    val profile = openScreen(ProfileActivity::class.java) { "aisha@example.com" in screenText(it) }
    val text = screenText(profile)
    assertTrue(text, "Hi Aisha" in text && "aisha@example.com" in text && "Rahman" in text && phone in text)
  }

  @Test
  fun signUpAsksNoOtpForAnInvalidFormAndTheBackendRefusesAKnownNumber() {
    // This number is registered first, so the last attempt below meets an existing account.
    createCustomer("0123400031", "ida@example.com", "Secret#331")
    val main = openScreen(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("navigation", Constants.register)) { shown(it) is SignupFragment }
    val form = (shown(main) as SignupFragment).binding
    // The form's binding holds the view model whose error LiveData the checks read.
    val model = form.viewModel!!
    fun register(phone: String, password: String, confirm: String, terms: Boolean) = with(form) {
      firstName.setText("Jo")
      phoneNo.setText(phone)
      email.setText("jo@example.com")
      editTextPassword.setText(password)
      editTextConfirmPassword.setText(confirm)
      trmcondition.isChecked = terms
      register.performClick()
      // A predicate that never holds makes waitUntil simply run the looper for 300 ms, so
      // validation and any call can settle.
      waitUntil(300) { false }
    }

    register("0123400032", "weak", "weak", true)
    // A weak password sets the password error.
    assertEquals(app.getString(R.string.enter_valid_password), model.passwordError.value)
    register("0123400032", "Secret#332", "Secret#333", true)
    // A confirmation that differs from the password by one character sets the mismatch error.
    assertEquals(app.getString(R.string.password_mismatch), model.confirmPasswordError.value)
    register("0123400032", "Secret#332", "Secret#332", false)
    // With the terms left unchecked, the terms error is set to true.
    assertEquals(true, model.termAndConditionCheckedError.value)
    // None of the three invalid forms reached the server, so no OTP was recorded for the number.
    assertNull(Backend.server.otpSentTo("0123400032"))

    register("0123400031", "Secret#332", "Secret#332", true)
    assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() != null })
    assertEquals("An account with this mobile number or email already exists.", ShadowToast.getTextOfLatestToast())
    // After the refusal, the sign-up form is still the screen shown.
    assertTrue(shown(main) is SignupFragment)
  }

  @Test
  fun passwordSignInRefusesAWrongPasswordAndTakesTheRightOne() {
    createCustomer("0123400002", "badri@example.com", "Secret#456")
    val main = openScreen(MainActivity::class.java, Intent(app, MainActivity::class.java)) { shown(it) is LoginFragment }
    val login = shown(main) as LoginFragment

    signIn(main, "badri@example.com", "Wrong#456")
    // The error lands in the email field's LiveData, which may start null or empty, so the wait is
    // for any non-empty value.
    assertTrue(waitUntil { !login.viewModel.emailOrPhoneNoError.value.isNullOrEmpty() })
    assertEquals("Invalid email or password.", login.viewModel.emailOrPhoneNoError.value)
    assertTrue(PreferenceUtill.getToken(app).isNullOrEmpty())
    // Nothing was started, so the kept list stays empty.
    assertTrue(startedActivities().isEmpty())

    signIn(main, "badri@example.com", "Secret#456")
    assertTrue(waitUntil { HomeActivity::class.java.name in startedActivities() })
    assertTrue(PreferenceUtill.getToken(app)!!.isNotEmpty())
  }

  @Test
  fun otpSignInRefusesAWrongCodeAndTakesTheSentOne() {
    val phone = "0123400003"
    createCustomer(phone, "chong@example.com", "Secret#789")
    // the splash keeps the store's config, which says whether a mobile number may sign in by OTP
    PreferenceUtill.setStoreConfig(app, Gson().toJson(runBlocking { repository().getStoreConfig() }!!.data!!.storeConfig))
    val main = openScreen(MainActivity::class.java, Intent(app, MainActivity::class.java)) { shown(it) is LoginFragment }
    main.findViewById<EditText>(R.id.email)!!.setText(phone)
    // The button is found by its string resource, so the test follows the label the customer sees.
    main.tap(main.getString(R.string.continue_with_otp))
    assertTrue(screenText(main), waitUntil { shown(main) is VerifyYourMobileWithOtpFragment })
    val verify = shown(main)!!
    val sent = Backend.server.otpSentTo(phone)!!

    // Picks a six-digit code that is sure to differ from the one sent.
    enterOtp(main, if (sent == "000000") "111111" else "000000")
    main.findViewById<View>(R.id.verify_and_proceed)!!.performClick()
    // Reads the view model from the OTP fragment's own store.
    val otpError = ViewModelProvider(verify)[VerifyYourMobileWithOtpViewModel::class.java].otpError
    assertTrue(waitUntil { otpError.value != null })
    assertEquals("Invalid OTP", otpError.value)
    assertTrue(PreferenceUtill.getToken(app).isNullOrEmpty())

    enterOtp(main, sent)
    main.findViewById<View>(R.id.verify_and_proceed)!!.performClick()
    assertTrue(waitUntil { HomeActivity::class.java.name in startedActivities() })
    assertTrue(PreferenceUtill.getToken(app)!!.isNotEmpty())
  }

  @Test
  fun leavingTheOtpScreenBeforeItsCountdownEndsIsSafe() {
    val phone = "0123400004"
    createCustomer(phone, "dewi@example.com", "Secret#790")
    PreferenceUtill.setStoreConfig(app, Gson().toJson(runBlocking { repository().getStoreConfig() }!!.data!!.storeConfig))
    val main = openScreen(MainActivity::class.java, Intent(app, MainActivity::class.java)) { shown(it) is LoginFragment }
    main.findViewById<EditText>(R.id.email)!!.setText(phone)
    main.tap(main.getString(R.string.continue_with_otp))
    assertTrue(screenText(main), waitUntil { shown(main) is VerifyYourMobileWithOtpFragment })
    // Goes back while the OTP fragment's countdown is still pending.
    main.findViewById<View>(R.id.image_back_button)!!.performClick()
    assertTrue(waitUntil { shown(main) is LoginFragment })
    // the three-minute countdown would tick on in the background
    waitUntil(3_000) { false }
  }

  /**
   * Kept across calls because each started intent can be read from the shadow only once.
   */
  private val started = mutableListOf<String>()

  /** Every activity the app has started so far. */
  private fun startedActivities(): List<String> {
    // Adds the class name of each pending started activity to the list. The elvis return ends the
    // loop when the queue is empty, or at an intent with no component, and returns everything
    // collected so far.
    while (true) started += shadowOf(app).nextStartedActivity?.component?.className ?: return started
  }

  private fun signIn(main: Activity, email: String, password: String) {
    main.findViewById<EditText>(R.id.email)!!.setText(email)
    main.findViewById<EditText>(R.id.pass_text)!!.setText(password)
    // Clicking login submits whatever the two fields hold at that moment.
    main.findViewById<View>(R.id.login_button)!!.performClick()
  }
}

/** A customer made as the sign-up screens make one (sign-up OTP, then the account); returns their token. */
internal fun createCustomer(phone: String, email: String, password: String, referralCode: String = ""): String = runBlocking {
  val repository = repository()
  // The sign-up OTP request must succeed first, because createCustomerAccount takes the code it
  // issued.
  assertTrue(repository.register(phone, email, password, "signup", referralCode)!!.data!!.createAccountOTP!!.status!!)
  // The surname is the phone's last four digits (0123400002 gives 0002), so each created customer
  // gets a different one.
  val created = repository.createCustomerAccount("Cust", phone.takeLast(4), phone, Backend.server.otpSentTo(phone)!!, email, password, "", false, referralCode)
  // The returned token lets a test act as this customer without going through the screens.
  created!!.data!!.createCustomerAccount!!.token!!
}

/** The shown pop-up with an "Ok" button (the app's message dialogs), if any. */
internal fun popUp(): android.app.Dialog? =
  ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.btn_ok) != null }

/** The screen the activity's navigation host shows now. */
internal fun shown(activity: FragmentActivity): Fragment? =
  (activity.supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as? NavHostFragment)
    ?.childFragmentManager?.primaryNavigationFragment

/** Types the code digit by digit into the OTP boxes, as the customer does. */
internal fun enterOtp(activity: FragmentActivity, otp: String) {
  val boxes = activity.findViewById<LinearLayout>(R.id.otp_view)!!
  // Box i gets digit i; a code longer than the row of boxes makes getChildAt return null, and the
  // cast throws.
  otp.forEachIndexed { i, digit -> (boxes.getChildAt(i) as EditText).setText(digit.toString()) }
}
