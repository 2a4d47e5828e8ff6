/*
 * Drives social sign-in under Robolectric without reaching Google. It opens MainActivity until a
 * LoginFragment is shown, fills the fragment's view model with a Google profile, and calls
 * authenticationSocialLogin directly. The backend's answer then moves the screen to phone entry
 * and then to OTP entry. The OTP typed in is read back from Backend.server for the number entered,
 * so the phone typed and the phone looked up must be the same string. The second test only clicks
 * the two social buttons and checks which activity each one starts for a result.
 */
package com.cymero.my

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.cymero.my.data.Backend
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.views.activity.MainActivity
import com.cymero.my.views.fragments.LoginFragment
import com.cymero.my.views.fragments.VerifyYourInfoTakePhoneFragment
import com.cymero.my.views.fragments.VerifyYourMobileWithOtpFragment
import com.facebook.FacebookActivity
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job 9, social sign-in: Google's and Firebase's services can't be reached, so the test starts where
 * the app's own code takes over, with the profile the Google callback hands to the sign-in screen.
 */
@RunWith(RobolectricTestRunner::class)
class SocialSignInTest {

  @get:Rule val screens = ClosesScreens()

  private val app get() = RuntimeEnvironment.getApplication()

  @Before
  fun online() = goOnline()

  @Test
  fun aNewSocialAccountVerifiesItsMobileByOtpAndIsSignedIn() {
    val phone = "0123400041"
    // The lambda is the condition the opened screen has to meet, here a LoginFragment in front,
    // before the test reads that fragment.
    val main = openScreen(MainActivity::class.java, Intent(app, MainActivity::class.java)) { shown(it) is LoginFragment }
    val login = shown(main) as LoginFragment
    // what the Google callback keeps of the signed-in profile before it asks the backend
    with(login.viewModel) {
      socialEmail.value = "lia@example.com"
      firstName.value = "Lia"
      lastName.value = "Tan"
      socialID.value = "1001"
      socialType.value = "Google"
    }
    // The arguments repeat the profile already set on the view model, so both paths into the
    // sign-in carry the same name, id, type and email.
    login.authenticationSocialLogin("Lia", "Tan", "1001", "Google", "lia@example.com", "")
    // the backend knows no such account: its mobile number must be verified first
    assertTrue(screenText(main), waitUntil { shown(main) is VerifyYourInfoTakePhoneFragment })

    // This number must match the one passed to otpSentTo below, or no OTP is found for it.
    main.findViewById<EditText>(R.id.mobileNumber)!!.setText(phone)
    main.findViewById<View>(R.id.send_otp)!!.performClick()
    assertTrue(screenText(main), waitUntil { shown(main) is VerifyYourMobileWithOtpFragment })
    // The !! fails the test with a NullPointerException when the server recorded no OTP for this
    // number.
    enterOtp(main, Backend.server.otpSentTo(phone)!!)
    main.findViewById<View>(R.id.verify_and_proceed)!!.performClick()

    // Sign-in counts as finished only when a pop-up appears and, on the next line, a non-empty
    // token has been stored.
    assertTrue("no welcome dialog:\n${screenText(main)}", waitUntil { popUp() != null })
    assertTrue(PreferenceUtill.getToken(app)!!.isNotEmpty())
  }

  @Test
  fun theGoogleAndFacebookButtonsOpenTheirSignInScreens() {
    val main = openScreen(MainActivity::class.java, Intent(app, MainActivity::class.java)) { shown(it) is LoginFragment }
    main.findViewById<View>(R.id.btn_google_login)!!.performClick()
    // Idling the main looper runs whatever the click posted before the started activity is read.
    shadowOf(Looper.getMainLooper()).idle()
    // nextStartedActivityForResult takes the recorded start off Robolectric's queue, so the check
    // after the Facebook click sees only the Facebook start.
    assertEquals(SignInHubActivity::class.java.name, shadowOf(main).nextStartedActivityForResult?.intent?.component?.className)
    main.findViewById<View>(R.id.btn_fb_login)!!.performClick()
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals(FacebookActivity::class.java.name, shadowOf(main).nextStartedActivityForResult?.intent?.component?.className)
  }
}
