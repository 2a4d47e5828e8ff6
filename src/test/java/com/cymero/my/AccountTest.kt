/*
 * Robolectric tests of account flows against the fake backend: password change, logout,
 * forgotten-password reset and profile save. Each test creates a customer, usually signs in by
 * storing the returned token, and opens a screen, waiting until it settles. It then drives views
 * by id and confirms each outcome in the UI and again through repository calls, so the backend's
 * state is checked as well as the screen.
 */
package com.cymero.my

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.cymero.my.utills.Constants
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.viewmodals.ChangePasswordViewModel
import com.cymero.my.views.activity.HomeActivity
import com.cymero.my.views.activity.MainActivity
import com.cymero.my.views.activity.ProfileActivity
import com.cymero.my.data.Backend
import com.cymero.my.views.activity.ResetPasswordActivity
import com.cymero.my.views.fragments.ChangePasswordFragment
import com.cymero.my.views.fragments.ForgotPassword
import com.cymero.my.views.fragments.LoginFragment
import com.cymero.my.views.fragments.MyAccountFragment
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

/** Job 9 from the account screen: changing the password (its rules) and logging out. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {

  @get:Rule val screens = ClosesScreens()

  /**
   * A getter, so each use reads the current test application.
   */
  private val app get() = RuntimeEnvironment.getApplication()

  @Before
  fun online() = goOnline()

  @Test
  fun changePasswordKeepsTheOldOneUnlessTheCurrentIsRightAndTheNewDiffers() {
    // createCustomer returns the new customer's token, which signInAs stores.
    signInAs(createCustomer("0123400021", "gina@example.com", "Secret#221"))
    val home = openAccount()
    // the account list's "Change password" row
    (find(home.supportFragmentManager, MyAccountFragment::class.java) as MyAccountFragment).onClick(4, app.getString(R.string.change_password))
    // The dialog is usable only once its fragment has a view; before that, the fields cannot be
    // found.
    assertTrue(waitUntil { home.supportFragmentManager.fragments.any { it is ChangePasswordFragment && it.view != null } })
    val dialog = home.supportFragmentManager.fragments.first { it is ChangePasswordFragment }
    // ViewModelProvider returns the instance already in the dialog's own store, so the test reads
    // the errors the form sets there.
    val model = ViewModelProvider(dialog)[ChangePasswordViewModel::class.java]
    // The confirmation always matches the new password, so each case fails only on the rule under
    // test.
    fun change(current: String, new: String) {
      dialog.requireView().findViewById<EditText>(R.id.current_pass_text)!!.setText(current)
      dialog.requireView().findViewById<EditText>(R.id.new_pass_text)!!.setText(new)
      dialog.requireView().findViewById<EditText>(R.id.conf_new_pass_text)!!.setText(new)
      dialog.requireView().findViewById<View>(R.id.change_pass_button)!!.performClick()
    }

    change("Secret#221", "Secret#221")
    assertTrue(waitUntil { model.newPasswordError.value != null })
    assertEquals(app.getString(R.string.new_pass_can_not_be_same_as_current_pass), model.newPasswordError.value)
    // With the wrong current password the change is refused, and the old password still signs in
    // at the backend.
    change("Wrong#221", "Newer#221")
    assertTrue(waitUntil { model.currentPasswordError.value != null })
    assertEquals(app.getString(R.string.invalid_current_password), model.currentPasswordError.value)
    assertTrue(canSignIn("gina@example.com", "Secret#221"))

    // The right current password with a different new one shows the success popup, and afterwards
    // only the new password signs in.
    change("Secret#221", "Newer#221")
    assertTrue(waitUntil { popUp()?.findViewById<TextView>(R.id.textViewTitle)?.text == app.getString(R.string.password_changed) })
    assertTrue(canSignIn("gina@example.com", "Newer#221"))
    assertTrue(!canSignIn("gina@example.com", "Secret#221"))
  }

  @Test
  fun logOutForgetsTheCustomerHereAndAtTheBackend() {
    // The token is kept to show afterwards that the backend no longer accepts it.
    val token = createCustomer("0123400022", "hana@example.com", "Secret#222")
    signInAs(token)
    val home = openAccount()
    find(home.supportFragmentManager, MyAccountFragment::class.java)!!.requireView().findViewById<View>(R.id.logout)!!.performClick()
    // Logout asks for confirmation first.
    popUp()!!.findViewById<View>(R.id.btn_ok)!!.performClick()
    assertTrue(waitUntil { PreferenceUtill.getToken(app) == "" })
    // generateSequence drains Robolectric's queue of started Intents until it is empty, so
    // MainActivity may be anywhere in it.
    assertTrue(waitUntil { generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == MainActivity::class.java.name } })
    // the token the app held is no longer one the backend takes
    signInAs(token)
    assertNull(runBlocking { repository().getProfile() }?.data?.customer)
  }

  @Test
  fun forgotPasswordMailsAResetLinkWhoseTokenSetsTheNewPassword() {
    createCustomer("0123400023", "kai@example.com", "Secret#223")
    // Opening is complete once the login fragment shows, since the forgot-password link is on it.
    val main = openScreen(MainActivity::class.java, Intent(app, MainActivity::class.java)) { shown(it) is LoginFragment }
    main.findViewById<View>(R.id.forgot_password)!!.performClick()
    assertTrue(waitUntil { shown(main) is ForgotPassword })
    main.findViewById<EditText>(R.id.email)!!.setText("kai@example.com")
    main.findViewById<View>(R.id.forgot_pass_send)!!.performClick()
    assertTrue(waitUntil { popUp()?.findViewById<TextView>(R.id.textViewTitle)?.text == app.getString(R.string.request_submitted) })

    // the mailed link opens the reset screen with its token, as the splash hands it on
    val token = Backend.server.resetTokenSentTo("kai@example.com")!!
    val reset = openScreen(ResetPasswordActivity::class.java, Intent(app, ResetPasswordActivity::class.java).putExtra("token", token).putExtra("email", "kai@example.com"))
    reset.findViewById<EditText>(R.id.new_password)!!.setText("Reset#223")
    reset.findViewById<EditText>(R.id.confirm_pass_text)!!.setText("Reset#223")
    reset.findViewById<View>(R.id.continue_button)!!.performClick()
    // A used reset token is cleared at the backend, which marks the reset as done.
    assertTrue(waitUntil { Backend.server.resetTokenSentTo("kai@example.com") == null })
    assertTrue(canSignIn("kai@example.com", "Reset#223"))
    assertTrue(!canSignIn("kai@example.com", "Secret#223"))
  }

  /** Save sends a first-name change after the opt-in is ticked and unticked and the surname retyped as it was. */
  @Test
  fun profileSavesANameChangeWhenTheOtherFieldsAreSetBack() {
    signInAs(createCustomer("0123400024", "nora@example.com", "Secret#224"))
    // Ready once the screen text contains the customer's email, meaning the profile has loaded.
    val profile = openScreen(ProfileActivity::class.java) { "nora@example.com" in screenText(it) }
    profile.findViewById<EditText>(R.id.first_name)!!.setText("Lina")
    profile.findViewById<View>(R.id.promotions)!!.performClick()
    // A second tap returns the opt-in to its starting state.
    profile.findViewById<View>(R.id.promotions)!!.performClick()
    // Retyped with its current value, so the first name is the only field that really changes.
    profile.findViewById<EditText>(R.id.surname)!!.setText("0024")
    profile.findViewById<View>(R.id.save)!!.performClick()
    assertTrue(waitUntil { popUp()?.findViewById<TextView>(R.id.textViewTitle)?.text == app.getString(R.string.profile_updated_title) })
    assertEquals("Lina", runBlocking { repository().getProfile() }!!.data!!.customer!!.firstname)
  }

  /**
   * Signing in here is local only: not a guest, plus a stored token. No request is made.
   */
  private fun signInAs(token: String) {
    PreferenceUtill.isGuestLogin(app, false)
    PreferenceUtill.setToken(app, token)
  }

  private fun openAccount(): HomeActivity =
    openScreen(HomeActivity::class.java, Intent(app, HomeActivity::class.java).putExtra("navigation", Constants.myAccountPage)) {
      find(it.supportFragmentManager, MyAccountFragment::class.java)?.view?.findViewById<View>(R.id.logout)?.isShown == true
    }

  /**
   * Depth-first search. A direct match among this manager's fragments wins; otherwise each
   * fragment's children are searched in order and the first hit is returned. Returns null when
   * nothing matches.
   */
  private fun find(manager: FragmentManager, type: Class<out Fragment>): Fragment? =
    manager.fragments.firstOrNull { type.isInstance(it) } ?: manager.fragments.firstNotNullOfOrNull { find(it.childFragmentManager, type) }

  /**
   * True only when login returns a customer token; a null anywhere in that chain counts as no
   * sign-in.
   */
  private fun canSignIn(email: String, password: String): Boolean =
    runBlocking { repository().login(email, password) }?.data?.generateCustomerToken?.token != null
}
