/*
 * Robolectric tests of saved delivery addresses and saved stores, with their data set up straight
 * on the local GraphQL backend. signIn captures the OTP the backend prints to the console,
 * verifies it, and stores the token where the app reads it. gql then creates addresses or saves
 * stores for that customer and fails the test on any GraphQL error. Each test then goes online,
 * opens a screen, waits with waitUntil, and checks the screen's text, the stored preferences, or
 * the backend again. Tests configured with MalaysianGeocoder record, for each geocoder lookup,
 * whether it ran on the main thread, in a list they clear just before the action they watch.
 */
package com.cymero.my.views.activity

import com.cymero.my.ClosesScreens
import com.cymero.my.buildScreen
import com.cymero.my.startProviders
import com.cymero.my.goOnline
import android.app.Activity
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.cymero.my.CreateCustomerAddressMutation
import com.cymero.my.R
import com.cymero.my.SaveStoresQuery
import com.cymero.my.modals.singleton.SavedPlacesSingleton
import com.cymero.my.views.bottomsheets.store_details.StoreDetailFragment
import com.cymero.my.views.fragments.EditDeliveryAddrFragment
import com.cymero.my.views.bottomsheets.localization_dialog.NewLocalizationSlideUpDialogFragment
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.tabs.TabLayout
import com.cymero.my.data.Backend
import com.cymero.my.openScreen
import com.cymero.my.screenText
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.waitUntil
import com.google.gson.Gson
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.Collections
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Job 3: a signed-in customer's saved delivery addresses, listed from the backend, and removed from there. */
@RunWith(RobolectricTestRunner::class)
class SavedLocationsTest {

  @get:Rule val screens = ClosesScreens()

  @Test
  fun savedAddressIsListedAndRemovedFromTheBackend() {
    // Every test here signs in with a different number, so each works with its own customer's
    // addresses and stores.
    val token = signIn("0123000301")
    // an address saved earlier, as the app's add-address screen saves it
    gql(CreateCustomerAddressMutation.OPERATION_DOCUMENT, token, mapOf("address_name" to "Office", "firstname" to "Level 3", "lastname" to "",
      "street" to listOf("Jalan Stesen Sentral 5"), "city" to "Kuala Lumpur", "state" to "Wilayah Persekutuan", "lat" to "3.134", "long" to "101.6869",
      "note_to_driver" to "", "postelCode" to "50470", "address_landmark" to ""))

    // Data is created through gql before going online and opening the screen, so the first load
    // already finds it.
    goOnline()
    val screen = openScreen(MySavedLocationActivity::class.java)
    // Checking the delivery-address button switches the screen to that list.
    screen.findViewById<RadioGroup>(R.id.radiogroup)!!.check(R.id.radio_delivery_addr)
    assertTrue(screenText(screen), waitUntil() { "Office" in screenText(screen) })
    assertTrue(screenText(screen), "Level 3" in screenText(screen) && "Jalan Stesen Sentral 5" in screenText(screen))

    screen.findViewById<View>(R.id.edit)!!.performClick()
    // The remove button is awaited either on the screen or in the latest dialog.
    waitUntil(5_000) { screen.findViewById<View?>(R.id.btn_remove)?.isShown == true || ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_remove) != null }
    ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_remove)!!.performClick()
    // Remove asks for a confirmation, and OK confirms it.
    ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok)!!.performClick()

    // The removal is checked on the backend, not only on the screen.
    assertTrue(waitUntil() { addresses(token).isEmpty() })
    // Once the list is empty, the add-address prompt shows in place of the row.
    assertTrue(screenText(screen), waitUntil() { "Office" !in screenText(screen) && "+ Add Delivery Address" in screenText(screen) })
  }

  /** An address saved without a country (the backend's input leaves it optional) is listed like the others. */
  @Test
  fun anAddressSavedWithoutACountryIsListed() {
    val token = signIn("0123000305")
    // The mutation is written inline, with no variables and no country field.
    gql("""mutation { createCustomerAddress(input: { address_name: "Home", firstname: "Unit 5", street: ["Jalan SS2/24"], city: "Petaling Jaya",
      postcode: "47300", lat: "3.118", long: "101.62" }) { id } }""", token)

    goOnline()
    val screen = openScreen(MySavedLocationActivity::class.java)
    screen.findViewById<RadioGroup>(R.id.radiogroup)!!.check(R.id.radio_delivery_addr)
    assertTrue(screenText(screen), waitUntil() { "Home" in screenText(screen) && "Jalan SS2/24" in screenText(screen) })
  }

  @Test
  fun savedStoreIsChosenForSelfCollectInTheLocalizationDialog() {
    val token = signIn("0123000302")
    // the customer saved the store Petaling Jaya SS2 earlier, as the store list's bookmark saves it
    gql(SaveStoresQuery.OPERATION_DOCUMENT, token, mapOf("locationId" to 2))

    goOnline()
    val home = openScreen(HomeActivity::class.java)
    // The sheet is created here so the test can later check whether it is still added. savedStores
    // shows it.
    val sheet = NewLocalizationSlideUpDialogFragment.newInstance()
    val view = savedStores(home, sheet, R.id.self_collect_store)
    assertTrue(text(view), waitUntil() { "Petaling Jaya SS2" in text(view) })
    // neither tab shows the other's notice of no stores
    assertTrue(text(view), listOf("Primary", "Secondary").none { it in text(view) })

    val select = ArrayList<View>().also { view.findViewsWithText(it, "Select store", View.FIND_VIEWS_WITH_TEXT) }
    select.first { it.isShown }.performClick()
    // Picking a store closes the sheet.
    assertTrue(waitUntil() { !sheet.isAdded })
    // The choice is stored in PreferenceUtill: store id "102", channel value "1", and the store's
    // name as the default guest address.
    assertEquals("102", PreferenceUtill.getSavedStoreId(home))
    assertEquals("1", PreferenceUtill.getDeliverySelfCollectSelectedData(home))
    assertEquals("Petaling Jaya SS2", PreferenceUtill.getDefaultGuestAddress(home))
  }

  @Test
  fun dineInListsOnlySavedStoresThatHaveDineIn() {
    val token = signIn("0123000303")
    // Two stores are saved, so the dine-in list has one to include and one to leave out.
    gql(SaveStoresQuery.OPERATION_DOCUMENT, token, mapOf("locationId" to 1))
    gql(SaveStoresQuery.OPERATION_DOCUMENT, token, mapOf("locationId" to 2))
    // This is stored on the application context before the home screen opens.
    PreferenceUtill.setAndroidDineIn(RuntimeEnvironment.getApplication(), "1")

    goOnline()
    val view = savedStores(openScreen(HomeActivity::class.java), NewLocalizationSlideUpDialogFragment.newInstance(), R.id.dine_in_store)
    assertTrue(text(view), waitUntil() { "KL Sentral" in text(view) })
    // The store saved with locationId 2 is also saved, but it must not appear in the dine-in tab.
    assertFalse(text(view), "Petaling Jaya SS2" in text(view))
  }

  /** The edit-address sheet the system recreated (as on rotation) takes a tap on Save without crashing. */
  @Test
  fun recreatedEditAddressSheetTakesSave() {
    val token = signIn("0123000306")
    gql(CreateCustomerAddressMutation.OPERATION_DOCUMENT, token, mapOf("address_name" to "Home", "firstname" to "Unit 7", "lastname" to "",
      "street" to listOf("Jalan Stesen Sentral 5"), "city" to "Kuala Lumpur", "state" to "Wilayah Persekutuan", "lat" to "3.134", "long" to "101.6869",
      "note_to_driver" to "", "postelCode" to "50470", "address_landmark" to ""))
    goOnline()
    // buildScreen is used instead of openScreen so the controller is kept for recreate.
    startProviders()
    val controller = buildScreen(MySavedLocationActivity::class.java).setup()
    controller.get().findViewById<RadioGroup>(R.id.radiogroup)!!.check(R.id.radio_delivery_addr)
    assertTrue(screenText(controller.get()), waitUntil() { "Unit 7" in screenText(controller.get()) })
    controller.get().findViewById<View>(R.id.edit)!!.performClick()
    assertTrue(waitUntil() { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_save)?.isShown == true })
    // After recreation the sheet is taken from the new activity's fragment manager. first throws
    // if it was not restored.
    controller.recreate()
    val sheet = controller.get().supportFragmentManager.fragments.first { it is EditDeliveryAddrFragment }
    assertTrue(waitUntil() { sheet.view?.findViewById<View>(R.id.btn_save)?.isShown == true })
    sheet.requireView().findViewById<View>(R.id.btn_save)!!.performClick()
    // The check runs right after the click, so the sheet is still attached to the recreated
    // activity.
    assertTrue(sheet.isAdded)
  }

  /** The edit-address sheet looks its address up off the main thread, so the screen does not freeze while the geocoder answers. */
  @Test
  @Config(shadows = [MalaysianGeocoder::class])
  fun editAddressSheetLooksUpItsAddressOffTheMainThread() {
    val token = signIn("0123000361")
    gql(CreateCustomerAddressMutation.OPERATION_DOCUMENT, token, mapOf("address_name" to "Home", "firstname" to "Unit 8", "lastname" to "",
      "street" to listOf("Jalan Stesen Sentral 5"), "city" to "Kuala Lumpur", "state" to "Wilayah Persekutuan", "lat" to "3.134", "long" to "101.6869",
      "note_to_driver" to "", "postelCode" to "50470", "address_landmark" to ""))
    goOnline()
    val screen = openScreen(MySavedLocationActivity::class.java)
    screen.findViewById<RadioGroup>(R.id.radiogroup)!!.check(R.id.radio_delivery_addr)
    assertTrue(screenText(screen), waitUntil() { "Unit 8" in screenText(screen) })
    // Clearing here means only the lookups made after the edit click are judged.
    MalaysianGeocoder.onMainThread.clear()
    screen.findViewById<View>(R.id.edit)!!.performClick()
    // This waits for at least one lookup to be recorded, so the check below never passes on an
    // empty list.
    assertTrue(waitUntil() { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_save)?.isShown == true && MalaysianGeocoder.onMainThread.isNotEmpty() })
    // A single true in the list, meaning one lookup on the main thread, fails the test.
    assertFalse(MalaysianGeocoder.onMainThread.toString(), true in MalaysianGeocoder.onMainThread)
  }

  /** The delivery tab: no store delivers to a Penang address (the no-store sheet opens), a KL address's store is kept. */
  @Test
  @Config(shadows = [MalaysianGeocoder::class])
  fun aPenangAddressFindsNoStoreAndAKlAddressKeepsItsStore() {
    val token = signIn("0123000304")
    // One address gets Penang coordinates and the other KL Sentral's.
    for ((name, lat, long) in listOf(Triple("Gurney", "5.4375", "100.3096"), Triple("Sentral", "3.134", "101.6869")))
      gql(CreateCustomerAddressMutation.OPERATION_DOCUMENT, token, mapOf("address_name" to name, "firstname" to name, "lastname" to "", "street" to listOf("Jalan $name"),
        "city" to "", "state" to "", "lat" to lat, "long" to long, "note_to_driver" to "", "postelCode" to "", "address_landmark" to ""))
    // This is cleared before the home screen opens, so the dialog starts with no value held there.
    SavedPlacesSingleton.savedDeliveryAddressData = null

    goOnline()
    val home = openScreen(HomeActivity::class.java)
    val sheet = NewLocalizationSlideUpDialogFragment.newInstance()
    // The sheet is shown directly because the delivery tab has no saved-stores tab to select.
    sheet.show(home.supportFragmentManager, "NewLocalizationSlideUpDialogFragment")
    assertTrue(waitUntil() { sheet.view != null })
    sheet.requireView().findViewById<RadioGroup>(R.id.toggle)!!.check(R.id.delivery_radio_button)
    fun pick(name: String) {
      assertTrue(text(sheet.requireView()), waitUntil() { name in text(sheet.requireView()) })
      // Only a shown match is taken. first throws when none is visible.
      var row: View? = ArrayList<View>().also { sheet.requireView().findViewsWithText(it, name, View.FIND_VIEWS_WITH_TEXT) }.first { it.isShown }
      // The loop climbs parents to the saved-address card. Reaching the root without one makes the
      // cast throw.
      while (row!!.id != R.id.cv_saved_address) row = row.parent as View
      row.performClick()
    }
    pick("Gurney")
    // The no-store sheet is recognized by its try-self-collect button being shown.
    assertTrue(waitUntil() { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.try_self_collect)?.isShown == true })
    // Cancelling it lets the next address be picked in the delivery tab.
    ShadowDialog.getLatestDialog().cancel()
    pick("Sentral")
    // The KL address leaves location data naming store 101 in the preferences.
    assertTrue(waitUntil() { "\"storeCmgId\":\"101\"" in PreferenceUtill.getLocationData(home).orEmpty() })
  }

  /** A saved address picked in the delivery tab is looked up off the main thread, so the dialog does not freeze while the geocoder answers. */
  @Test
  @Config(shadows = [MalaysianGeocoder::class])
  fun aSavedAddressPickedInTheDeliveryTabIsLookedUpOffTheMainThread() {
    val token = signIn("0123000371")
    gql(CreateCustomerAddressMutation.OPERATION_DOCUMENT, token, mapOf("address_name" to "Sentral", "firstname" to "Sentral", "lastname" to "", "street" to listOf("Jalan Sentral"),
      "city" to "", "state" to "", "lat" to "3.134", "long" to "101.6869", "note_to_driver" to "", "postelCode" to "", "address_landmark" to ""))
    SavedPlacesSingleton.savedDeliveryAddressData = null

    goOnline()
    val home = openScreen(HomeActivity::class.java)
    val sheet = NewLocalizationSlideUpDialogFragment.newInstance()
    sheet.show(home.supportFragmentManager, "NewLocalizationSlideUpDialogFragment")
    assertTrue(waitUntil() { sheet.view != null })
    sheet.requireView().findViewById<RadioGroup>(R.id.toggle)!!.check(R.id.delivery_radio_button)
    assertTrue(text(sheet.requireView()), waitUntil() { "Jalan Sentral" in text(sheet.requireView()) })
    var row: View? = ArrayList<View>().also { sheet.requireView().findViewsWithText(it, "Jalan Sentral", View.FIND_VIEWS_WITH_TEXT) }.first { it.isShown }
    while (row!!.id != R.id.cv_saved_address) row = row.parent as View
    // Clearing right before the click limits the list to the lookups this pick causes.
    MalaysianGeocoder.onMainThread.clear()
    row.performClick()
    assertTrue(waitUntil() { "\"storeCmgId\":\"101\"" in PreferenceUtill.getLocationData(home).orEmpty() && MalaysianGeocoder.onMainThread.isNotEmpty() })
    assertFalse(MalaysianGeocoder.onMainThread.toString(), true in MalaysianGeocoder.onMainThread)
  }

  @Test
  fun mapScreensOpenWithTheirMap() {
    goOnline()
    // Each type is opened in turn, and its simple name in the message shows which one failed.
    for (type in listOf(ShopByDeliveryMapActivity::class.java, ChooseAStoreActivity::class.java, FindAStoreActivity::class.java)) {
      val map = openScreen(type).supportFragmentManager.findFragmentById(R.id.map)
      assertTrue(type.simpleName, map is SupportMapFragment && map.view?.isShown == true)
    }
  }

  /** Find a store opened for a result (type_to "1", as the store screens are opened by a caller waiting for one): back hands the caller its result. */
  @Test
  fun backFromFindAStoreOpenedForAResultReturnsToTheCaller() {
    goOnline()
    val app = RuntimeEnvironment.getApplication()
    // type_to "1" opens the screen as a caller waiting for its result would.
    val screen = openScreen(FindAStoreActivity::class.java, Intent(app, FindAStoreActivity::class.java).putExtra("type_to", "1"))
    // onBackPressed is called directly, as the system back key would.
    screen.onBackPressed()
    assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    assertTrue(screen.isFinishing)
    // no home screen started over it, clearing the task with the caller in it
    assertNull(shadowOf(screen).nextStartedActivity)
  }

  /** A store's detail sheet the system recreated (as on rotation) has lost its caller's store: it closes, and the app goes on. */
  @Test
  fun recreatedStoreDetailSheetCloses() {
    val token = signIn("0123000307")
    gql(SaveStoresQuery.OPERATION_DOCUMENT, token, mapOf("locationId" to 2))
    goOnline()
    startProviders()
    val controller = buildScreen(HomeActivity::class.java).setup()
    val view = savedStores(controller.get(), NewLocalizationSlideUpDialogFragment.newInstance(), R.id.self_collect_store)
    assertTrue(text(view), waitUntil() { "Petaling Jaya SS2" in text(view) })
    var row: View? = ArrayList<View>().also { view.findViewsWithText(it, "Petaling Jaya SS2", View.FIND_VIEWS_WITH_TEXT) }.first { it.isShown }
    // The loop climbs to the saved-store card, whose id differs from the address card's.
    while (row!!.id != R.id.cv_saved_Store) row = row.parent as View
    row.performClick()
    // The detail sheet counts as open once its directions view shows in the latest dialog.
    assertTrue(waitUntil() { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_direction)?.isShown == true })
    controller.recreate()
    // This collects fragments at every nesting depth, because the detail sheet can sit under other
    // fragments' child managers.
    fun all(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
    assertTrue(waitUntil() { all(controller.get().supportFragmentManager).none { it is StoreDetailFragment } })
  }

  /** Opens the localization dialog on [home] as the app's screens do, picks the channel and its saved stores tab. */
  private fun savedStores(home: HomeActivity, sheet: NewLocalizationSlideUpDialogFragment, channel: Int): View {
    // This uses the same tag every test here shows the sheet with.
    sheet.show(home.supportFragmentManager, "NewLocalizationSlideUpDialogFragment")
    assertTrue(waitUntil() { sheet.view != null })
    val view = sheet.requireView()
    view.findViewById<RadioGroup>(R.id.toggle)!!.check(channel)
    // The tabs fill in after the channel is checked, so the test waits for both before selecting
    // one.
    assertTrue(waitUntil() { view.findViewById<TabLayout>(R.id.dine_in_self_collect_tab_layout)?.tabCount == 2 })
    // Index 1 is the second tab.
    view.findViewById<TabLayout>(R.id.dine_in_self_collect_tab_layout)!!.getTabAt(1)!!.select()
    // The sheet's root view is returned, and text() reads the chosen tab from it later.
    return view
  }

  private fun text(view: View): String = when {
    // Hidden views read as empty, so a tab that is not selected adds nothing. That is how the
    // checks keep one tab's text apart from the other's.
    !view.isShown -> ""
    view is TextView -> view.text.toString()
    // Children are joined with newlines in child order.
    view is ViewGroup -> (0 until view.childCount).joinToString("\n") { text(view.getChildAt(it)) }
    else -> ""
  }


  /** The device's geocoder, placing every point in Malaysia; it notes whether each lookup ran on the main thread. */
  @Implements(Geocoder::class)
  class MalaysianGeocoder {
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> {
      // The flag is true exactly when the lookup runs on the main looper's thread.
      onMainThread += Looper.getMainLooper().isCurrentThread
      // maxResults is ignored. One English Address comes back, set to Malaysia with the latitude
      // and longitude passed in.
      return listOf(Address(Locale.ENGLISH).apply { countryName = "Malaysia"; setLatitude(latitude); setLongitude(longitude) })
    }

    companion object {
      /**
       * It is shared by every lookup, and it is synchronized because lookups may add to it from
       * background threads.
       */
      val onMainThread: MutableList<Boolean> = Collections.synchronizedList(ArrayList())
    }
  }

  /**
   * The casts throw if the reply lacks the customer or its address list.
   */
  private fun addresses(token: String): List<*> =
    ((gql("{ customer { addresses { id } } }", token)["customer"] as Map<*, *>)["addresses"] as List<*>)

  /** Signs in by OTP, as VerifyYourMobileWithOtpFragment does, and keeps the token where the app keeps it. */
  private fun signIn(mobile: String): String {
    val console = ByteArrayOutputStream()
    val out = System.out
    // Autoflush pushes the backend's printed OTP into the buffer as it is written.
    System.setOut(PrintStream(console, true))
    try {
      gql("mutation { loginOTP(mobileNumber: \"$mobile\", email: \"$mobile@example.com\", websiteId: 1) { status } }")
    } finally {
      // System.out is restored in finally, even when the login call throws.
      System.setOut(out)
    }
    // The OTP is the digits after "OTP for <mobile>: ". The !! fails the test when none was
    // printed.
    val otp = Regex("OTP for $mobile: (\\d+)").find(console.toString())!!.groupValues[1]
    val token = (gql("{ loginOTPVerify(mobileNumber: \"$mobile\", otp: \"$otp\", websiteId: 1) { token } }")["loginOTPVerify"] as Map<*, *>)["token"] as String
    val context = RuntimeEnvironment.getApplication()
    // The customer is marked as not a guest, and the token is stored where the app reads it.
    PreferenceUtill.isGuestLogin(context, false)
    PreferenceUtill.setToken(context, token)
    return token
  }

  /**
   * The default empty variables map is still sent in the request body.
   */
  private fun gql(query: String, token: String? = null, variables: Map<String, Any> = emptyMap()): Map<*, *> {
    val http = URL("http://127.0.0.1:${Backend.server.port()}/graphql").openConnection() as HttpURLConnection
    http.requestMethod = "POST"
    http.doOutput = true
    http.setRequestProperty("Content-Type", "application/json")
    // The Authorization header is sent only when a token is given, so the login calls go without
    // one.
    if (token != null) http.setRequestProperty("Authorization", "Bearer $token")
    http.outputStream.use { it.write(Gson().toJson(mapOf("query" to query, "variables" to variables)).toByteArray()) }
    // A non-success HTTP status makes inputStream throw. Gson reads JSON numbers into this Map as
    // Double.
    val reply = Gson().fromJson(http.inputStream.reader().readText(), Map::class.java)
    // Any GraphQL error fails the test here, before data is read.
    assertEquals(null, reply["errors"])
    return reply["data"] as Map<*, *>
  }
}
