/*
 * Drives the rewards tab of the home screen under Robolectric against the test backend: the points
 * balance and reward catalogue, spending points by placing an order, redemption through the terms
 * dialog and through the product page, the guest's login prompt, the member QR bitmap and the
 * invite-friends tab. Each test stores a token with signInAs and then calls openRewards, which
 * starts HomeActivity with the rewards navigation extra and waits until the caller's predicate
 * holds. The balance and catalogue are read from the MyRewardFragment that find locates, searching
 * nested fragment managers depth-first.
 */
package com.cymero.my

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.apollographql.apollo3.api.Optional
import com.cymero.my.type.CartItemInput
import com.cymero.my.type.SimpleProductCartItemInput
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.StorageSingleton
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.cymero.my.views.activity.HomeActivity
import com.cymero.my.views.activity.MainActivity
import com.cymero.my.views.activity.ProductDetailPageActivity
import com.cymero.my.views.activity.COLLECT_STORE
import com.cymero.my.views.activity.SplashActivity
import com.cymero.my.views.activity.chooseTomorrowAt
import com.cymero.my.views.activity.signIn
import com.cymero.my.views.fragments.rewards.my_rewards.MyRewardFragment
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job 10: a signed-in customer's points and the reward catalogue as the backend holds them; redeeming a reward spends its points. */
@RunWith(RobolectricTestRunner::class)
class RewardsTest {

  /**
   * JUnit applies this rule around every test in the class.
   */
  @get:Rule val screens = ClosesScreens()

  /**
   * A getter, so each use reads the application Robolectric holds at that moment rather than one
   * captured when the test object was built.
   */
  private val app get() = RuntimeEnvironment.getApplication()

  /**
   * Runs before every test, including those that never open a screen.
   */
  @Before
  fun online() = goOnline()

  @Test
  fun rewardsShowTheCustomersPointsAndCatalogueAndARedemptionSpendsThem() {
    signInAs(createCustomer("0123400011", "dina@example.com", "Secret#111"))
    // two friends sign up with the customer's referral code: 50 points each
    val code = runBlocking { repository().getReferralCode() }!!.data!!.getReferralCode!!.referral_code!!
    // Two referred customers at 50 points each give the 100 that the wait below expects.
    createCustomer("0123400012", "eli@example.com", "Secret#112", code)
    createCustomer("0123400013", "fara@example.com", "Secret#113", code)
    // the home screen keeps the top-level categories, where the reward menu is found
    PreferenceUtill.setTopCategory(app, Gson().toJson(runBlocking { repository().getTopCategory() }!!.data))

    // Both conditions must hold before the assertions run, so the balance and the first catalogue
    // entry have both been shown.
    val rewards = openRewards { points(it) == "100" && "Free Fries" in screenText(it) }
    // Captured once and passed as the failure message, so a failing assertion prints what the
    // screen showed.
    val text = screenText(rewards)
    assertEquals(text, "100", points(rewards))
    // The cast fails the test if find returns null or another fragment type; the adapter's
    // currentList holds the catalogue as last submitted.
    val catalogue = (find(rewards.supportFragmentManager) as MyRewardFragment).adapter.currentList
    // The expected list is ordered, so the same rewards in another order also fail.
    assertEquals(listOf("Free Fries" to 100, "Free Spicy Burger" to 300), catalogue.map { it?.name to it?.reward_catalog?.reward_point })
    // The absence of "Log in now" separates the signed-in view from the guest view checked in
    // aGuestIsAskedToLogInInsteadOfShownPoints.
    assertTrue(text, "Free Fries" in text && "100 pts" in text && "Log in now" !in text)

    // the reward in the cart, as the redeem button adds it, and the order placed
    runBlocking {
      val repository = repository()
      val cartId = repository.createEmptyCustomerCart()!!.data!!.customerCart!!.id
      val reward = SimpleProductCartItemInput(CartItemInput(sku = "RWD01", quantity = 1.0, entered_options = Optional.present(listOf())))
      // Only a non-null data is checked; any errors returned alongside it are not inspected.
      assertNotNull(repository.addAddon(0, cartId, "", "12:00:00", "", "", "", listOf(reward), "", "", "", "", false)!!.data)
      repository.setPaymentMethod(cartId, "cashondelivery")
      assertNotNull(repository.setPlaceOrder(cartId)!!.data)
    }
    // The balance awaited is 0: the 100 earned minus the 100 points the catalogue lists for the
    // reward's item.
    val after = openRewards { points(it) == "0" }
    assertEquals("0", points(after))
  }

  @Test
  fun redeemWithNoCartKeptYetAddsTheRewardToTheCart() {
    signInAs(createCustomer("0123400016", "jaya@example.com", "Secret#116"))
    val code = runBlocking { repository().getReferralCode() }!!.data!!.getReferralCode!!.referral_code!!
    createCustomer("0123400017", "kamal@example.com", "Secret#117", code)
    createCustomer("0123400018", "lina@example.com", "Secret#118", code)
    PreferenceUtill.setTopCategory(app, Gson().toJson(runBlocking { repository().getTopCategory() }!!.data))
    // collecting at KL Sentral tomorrow
    PreferenceUtill.setDeliverySelfCollectSelectedData(app, "1")
    PreferenceUtill.setSelectedStoreData(app, COLLECT_STORE)
    PreferenceUtill.setDefaultGuestAddress(app, "Jalan Stesen Sentral 5, Kuala Lumpur")
    chooseTomorrowAt(12, 30)

    val rewards = openRewards { points(it) == "100" && "Free Fries" in screenText(it) }
    // FIND_VIEWS_WITH_TEXT matches any view whose text contains the string, ignoring case; hidden
    // copies can match too, so the first one shown is kept.
    val name = ArrayList<View>().also { rewards.window.decorView.findViewsWithText(it, "Free Fries", View.FIND_VIEWS_WITH_TEXT) }.first { it.isShown }
    // Walks up from the label through its parents to the first view with a click listener and
    // clicks it; first throws NoSuchElementException if no ancestor has one.
    generateSequence(name) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    // Polls until the dialog fragment's view exists, since the fragment transaction completes
    // asynchronously.
    assertTrue(waitUntil { rewards.supportFragmentManager.findFragmentByTag("RewardTermsAndConditionDialogFragment")?.view != null })
    val redeem = rewards.supportFragmentManager.findFragmentByTag("RewardTermsAndConditionDialogFragment")!!.requireView().findViewById<View>(R.id.btn_redeem)!!
    // Checked first, so a disabled button cannot make the click below do nothing unnoticed.
    assertTrue(redeem.isEnabled)
    // the cart's load has not come back: no cart is kept on the device
    PreferenceUtill.setCartItems(app, "")
    redeem.performClick()
    // orEmpty turns a null stored cart into an empty string; success is the reward's SKU appearing
    // in the stored cart text.
    assertTrue(waitUntil { PreferenceUtill.getCartItems(app).orEmpty().contains("RWD01") })
  }

  @Test
  fun aRewardConfirmedOnItsProductPageWithNoCartKeptYetGoesToTheCart() {
    signIn()
    val cartId = runBlocking { repository().createEmptyCustomerCart() }!!.data!!.customerCart!!.id
    // The cart's id is stored on the device, so the product page adds to this backend cart.
    PreferenceUtill.setCardID(app, cartId)
    PreferenceUtill.setDeliverySelfCollectSelectedData(app, "1")
    PreferenceUtill.setSelectedStoreData(app, COLLECT_STORE)
    chooseTomorrowAt(12, 30)
    // no cart is kept on the device yet
    PreferenceUtill.setCartItems(app, "")
    // the product page as a reward's redeem button opens it
    val page = openScreen(ProductDetailPageActivity::class.java, Intent(app, ProductDetailPageActivity::class.java)
      .putExtra("item_name", "free-fries").putExtra("sku_name", "RWD01").putExtra("is_edit", false)
      .putExtra("tag", "RewardTermsAndConditionDialogFragment")) { "Free Fries" in screenText(it) }
    page.findViewById<View>(R.id.addToCartButton)!!.performClick()
    // Checks the backend's cart rather than the device; the query is repeated on every poll until
    // an item with the reward's SKU appears.
    assertTrue(waitUntil { runBlocking { repository().getCartItems(cartId) }?.data?.cart?.items.orEmpty().any { it?.product?.sku == "RWD01" } })
  }

  @Test
  fun aGuestIsAskedToLogInInsteadOfShownPoints() {
    // An empty token with the guest flag cleared: the tab is expected to offer a login rather than
    // a balance.
    signInAs("")
    val rewards = openRewards { "Log in now" in screenText(it) }
    // isShown is also false when any ancestor is hidden, not only the points view itself.
    assertEquals(false, find(rewards.supportFragmentManager)!!.requireView().findViewById<TextView>(R.id.points)!!.isShown)
    rewards.tap("Log in now")
    // Drains every started activity and keeps the last; last() throws if none was started.
    val login = generateSequence { shadowOf(app).nextStartedActivity }.last()
    assertEquals(MainActivity::class.java.name, login.component?.className)
    // The login screen receives the same rewards navigation string that openRewards passes to the
    // home screen.
    assertEquals(app.getString(R.string.rewards), login.getStringExtra("navigation"))
  }

  @Test
  fun theMemberQrCarriesTheCustomersDataFromTheBackend() {
    // A customer with no referrals, hence the balance of 0 awaited below.
    signInAs(createCustomer("0123400014", "gus@example.com", "Secret#114"))
    // Clearing the stored bitmap first means the wait below passes only on a bitmap made during
    // this test.
    StorageSingleton.setBitmapQRCodeRewardsPage(null)
    val rewards = openRewards { points(it) == "0" }
    rewards.tap("Show member qr")
    assertTrue(waitUntil { StorageSingleton.bitmapQRCodeRewardsPage != null })
    val qr = StorageSingleton.bitmapQRCodeRewardsPage
    // getPixels fills the array row by row with a stride equal to the width, the layout
    // RGBLuminanceSource reads.
    val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
    // ZXing's decode throws NotFoundException if no QR code is found in the bitmap.
    val read = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels)))).text
    // The decoded text must equal the profile's customer_data exactly.
    assertEquals(runBlocking { repository().getProfile() }!!.data!!.customer!!.customer_data, read)
    // the code, sized by the sheet, stands whole on the screen below the sheet's title
    val image = ShadowDialog.getShownDialogs().firstNotNullOf { it.findViewById<ImageView>(R.id.qrCodeImageBottom) }
    // Waits for the image to be set and laid out, since height stays 0 before layout.
    assertTrue(waitUntil { image.drawable != null && image.height > 0 })
    val at = IntArray(2).also { image.getLocationInWindow(it) }
    // The image's top in the window plus its height must fit the root, e.g. a top of 900 and
    // height of 600 need a root at least 1500 tall; the message prints both numbers.
    assertTrue("${at[1]} + ${image.height}", at[1] + image.height <= image.rootView.height && image.rootView.requireViewById<View>(R.id.titleText).isShown)
  }

  @Test
  fun theAppSettingsOpenTheInviteFriendsTab() {
    // the app started as on a later day: the splash keeps the app settings it fetches
    PreferenceUtill.isFirstTimeOnBoardingScreen(app, true)
    // The splash must have stored the referral switch as "1" before the rewards screen is opened.
    openScreen(SplashActivity::class.java) { PreferenceUtill.getReferralEnabled(app) == "1" }
    signInAs(createCustomer("0123400015", "ines@example.com", "Secret#115"))
    val rewards = openRewards { "Invite friends" in screenText(it) }
    assertTrue(screenText(rewards), "Invite friends" in screenText(rewards))
  }

  /** Keeps the token as the sign-in screens do. */
  private fun signInAs(token: String) {
    // The guest flag is cleared before the token is set, matching the order the sign-in screens
    // use.
    PreferenceUtill.isGuestLogin(app, false)
    PreferenceUtill.setToken(app, token)
  }

  /** The rewards tab, opened as the app opens it: the home screen with "rewards" as its navigation. */
  private fun openRewards(reached: (HomeActivity) -> Boolean): HomeActivity =
    openScreen(HomeActivity::class.java, Intent(app, HomeActivity::class.java).putExtra("navigation", app.getString(R.string.rewards))) { reached(it) }

  /** The balance the rewards tab shows. */
  private fun points(home: HomeActivity): String? =
    find(home.supportFragmentManager)?.view?.findViewById<TextView>(R.id.points)?.text?.toString()

  /**
   * Checks this manager's own fragments first, then recurses into each fragment's child manager in
   * order; returns null when no MyRewardFragment exists at any depth.
   */
  private fun find(manager: FragmentManager): Fragment? =
    manager.fragments.firstOrNull { it is MyRewardFragment } ?: manager.fragments.firstNotNullOfOrNull { find(it.childFragmentManager) }
}
