/*
 * Checks the game intro, game page and terms screens. A customer is signed up through the
 * backend's OTP flow and their token stored, the game-details address is stored, and the intro is
 * expected to show the game and the customer's token count. Playing must start the game page with
 * a URL carrying the customer token and a non-empty game token, while a guest is sent to
 * MainActivity instead. The intro's web view client keeps ordinary links in place and opens a
 * separate terms screen for the terms link, even before any details address is set. signUp reads
 * the OTP from the server's console output, so System.out is swapped only for that call.
 */
package com.cymero.my.views.activity

import com.cymero.my.BuildConfig
import com.cymero.my.ClosesScreens
import com.cymero.my.buildScreen
import com.cymero.my.data.Backend
import com.cymero.my.goOnline
import java.net.URL
import com.cymero.my.openScreen
import com.cymero.my.utills.PreferenceUtill
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 13: the game intro shows the running game and the customer's tokens; playing opens the game page with one of them. */
@RunWith(RobolectricTestRunner::class)
class GameTest {

    @get:Rule val screens = ClosesScreens()

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun aSignedInCustomerPlaysWithTheDaysToken() {
        val customer = signUp("0177000101")
        PreferenceUtill.setToken(context, customer)
        // The intro loads its game details from this address.
        PreferenceUtill.setGamificationFloatingActionurl(context, BuildConfig.BACKEND_URL + "gamification/details")

        // A count of 1 means the details and the customer's tokens have loaded.
        val screen = openScreen(GameIntroActivity::class.java) { it.binding.tokenCount.text.toString() == "1" }
        assertEquals("1", screen.binding.tokenCount.text.toString())
        assertEquals("Bucket Catch", screen.binding.header.textScreenTitle.text.toString())
        assertEquals("1-31 December 2026", screen.binding.date.text.toString())

        // Playing starts the game page directly.
        screen.binding.button.performClick()
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(GameHtmlActivity::class.java.name, started.component!!.className)
        val url = started.getStringExtra("url")!!
        // The address must start at the backend and carry the customer token followed by a game
        // token; "&&token=&&" would mean the game token was empty.
        assertTrue(url, url.startsWith(BuildConfig.BACKEND_URL) && "customerToken=$customer&&token=" in url && "&&token=&&" !in url)
        val game = buildScreen(GameHtmlActivity::class.java, started).setup().get()
        // The game page loads exactly the address it was given.
        assertEquals(url, shadowOf(game.binding.webView).lastLoadedUrl)
        // the intro's page and the game's page are there to load
        assertTrue(URL(shadowOf(screen.binding.webView).lastLoadedUrl).readText().isNotEmpty())
        assertTrue(URL(url).readText().isNotEmpty())
    }

    @Test
    fun theFloatingGamePageLoadsTheAddressTheAppSettingsGive() {
        // the app started as on a later day: the splash keeps the app settings it fetches
        PreferenceUtill.isFirstTimeOnBoardingScreen(context, true)
        goOnline()
        // Waits until the splash has stored the floating game address from the app settings.
        openScreen(SplashActivity::class.java) { !PreferenceUtill.getGamificationFloatingActionurl(context).isNullOrEmpty() }
        val page = openScreen(KTownGameActivity::class.java)
        assertEquals(BuildConfig.BACKEND_URL + "gamification/details", shadowOf(page.findViewById<android.webkit.WebView>(com.cymero.my.R.id.web_view)).lastLoadedUrl)
    }

    @Test
    fun aGuestIsSentToSignInInsteadOfPlaying() {
        PreferenceUtill.setGamificationFloatingActionurl(context, BuildConfig.BACKEND_URL + "gamification/details")
        val screen = openScreen(GameIntroActivity::class.java) { it.binding.header.textScreenTitle.text.toString() == "Bucket Catch" }
        assertEquals("Bucket Catch", screen.binding.header.textScreenTitle.text.toString())

        screen.binding.button.performClick()
        // Without a stored token, the button opens MainActivity instead of the game.
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun theGamePagesTermsLinkOpensTheTermsScreenAndOtherLinksStay() {
        PreferenceUtill.setGamificationFloatingActionurl(context, BuildConfig.BACKEND_URL + "gamification/details")
        val screen = openScreen(GameIntroActivity::class.java) { it.binding.header.textScreenTitle.text.toString() == "Bucket Catch" }
        val page = screen.binding.webView
        val client = shadowOf(page).webViewClient

        // A link other than terms starts no screen and loads in the intro's own web view.
        client.shouldOverrideUrlLoading(page, BuildConfig.BACKEND_URL + "gamification/how-to-play")
        assertEquals(null, shadowOf(screen).nextStartedActivity)
        assertEquals(BuildConfig.BACKEND_URL + "gamification/how-to-play", shadowOf(page).lastLoadedUrl)

        // The terms link starts the terms screen instead, which shows the game title and loads the
        // same terms address.
        client.shouldOverrideUrlLoading(page, BuildConfig.BACKEND_URL + "gamification/terms")
        val terms = shadowOf(screen).nextStartedActivity
        assertEquals(GameTermsActivity::class.java.name, terms.component!!.className)
        val shown = buildScreen(GameTermsActivity::class.java, terms).setup().get()
        assertEquals("Bucket Catch", shown.findViewById<android.widget.TextView>(com.cymero.my.R.id.text_screen_title)!!.text.toString())
        assertEquals(BuildConfig.BACKEND_URL + "gamification/terms", shadowOf(shown.findViewById<android.webkit.WebView>(com.cymero.my.R.id.web_view)).lastLoadedUrl)
    }

    @Test
    fun aTermsLinkTappedBeforeAnyGameDetailsOpensTheTerms() {
        // no game details address is set: the details never load
        val screen = openScreen(GameIntroActivity::class.java)
        val page = screen.binding.webView
        // The client handles the terms link even though no details were loaded.
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, BuildConfig.BACKEND_URL + "gamification/terms")
        assertEquals(GameTermsActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    /** A new customer signed up through the stand-in's OTP sign-up, as the app's sign-up does; returns the customer's token. */
    private fun signUp(mobile: String): String {
        // Evaluated only so the server is running before its endpoint is called.
        Backend.server
        val console = System.out
        val printed = ByteArrayOutputStream()
        // Output is captured with autoflush, so the OTP line is in the buffer once the call
        // returns; the finally block restores the console even if the call throws.
        System.setOut(PrintStream(printed, true))
        try {
            graphql("mutation { createAccountOTP(mobileNumber: \"$mobile\", email: \"$mobile@example.com\", password: \"Secret#123\") { status } }")
        } finally {
            System.setOut(console)
        }
        // Fails with a null-pointer error if no OTP line for this number was printed.
        val otp = Regex("OTP for $mobile: (\\d+)").find(printed.toString())!!.groupValues[1]
        return graphql(
            "mutation { createCustomerAccount(input: {firstname: \"Ann\", lastname: \"Lee\", email: \"$mobile@example.com\", password: \"Secret#123\"}, " +
                "mobileNumber: \"$mobile\", otp: \"$otp\") { token } }"
        ).getJSONObject("data").getJSONObject("createCustomerAccount").getString("token")
    }

    private fun graphql(query: String): JSONObject {
        val body = JSONObject().put("query", query).toString().toRequestBody("application/json".toMediaType())
        // Posts the query as a JSON body and parses the reply; use closes the response afterwards.
        return OkHttpClient().newCall(Request.Builder().url(BuildConfig.GRAPHQL_URL).post(body).build()).execute().use { JSONObject(it.body!!.string()) }
    }
}
