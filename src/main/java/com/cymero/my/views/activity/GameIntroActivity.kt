/*
 * Shows the intro screen for a browser-hosted catch game. It loads a gamification page into a
 * WebView, fetches the game settings, an optional leaderboard and the user's stored game tokens,
 * and then decides whether the main button launches the game or sends the user elsewhere. Each
 * onResume starts a chain: when a customer token is saved, getTodayToken observes the view model
 * and then calls getGameDetailApi; otherwise getGameDetailApi runs directly if a game-detail URL
 * is saved. getGameDetailApi hands the settings to updateUI, which calls getLeaderBoardApi or
 * getTokensList, and the token path ends in updateTokenCounts. Requests run with OkHttp in
 * lifecycleScope on Dispatchers.IO and return to views through runOnUiThread, while one shared
 * progress dialog is shown at the start and cancelled at whichever step ends the chain.
 */
package com.cymero.my.views.activity

import android.app.Dialog
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.enableEdgeToEdge
import androidx.activity.OnBackPressedCallback
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.activity.viewModels
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.cymero.my.BuildConfig
import com.cymero.my.R
import com.cymero.my.databinding.GameDialogBinding
import com.cymero.my.databinding.GameIntroActivityBinding
import com.cymero.my.databinding.GameIntroDialogBinding
import com.cymero.my.modals.game.GameDetailModal
import com.cymero.my.modals.game.GetTokenBaseData
import com.cymero.my.modals.game.LeaderBoardData
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.FirebaseEvent
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.TreasureDataLogger
import com.cymero.my.viewmodals.StoreConfigViewModal
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber

@AndroidEntryPoint(AppCompatActivity::class)
class GameIntroActivity : Hilt_GameIntroActivity() {
    /**
     * Assigned in onCreate before initView, and read by every UI step in the chain.
     */
    lateinit var binding: GameIntroActivityBinding
    private lateinit var progressDialog: CustomProgressDialog
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var gameDetails: GameDetailModal
    /**
     * Set only on the worker thread in shareGameInfo, from the downloaded share image.
     */
    private lateinit var bitmap: Bitmap
    /**
     * Customer token, re-read from preferences on every resume. An empty string sends most
     * branches to the order-now path instead of fetching game tokens.
     */
    private var tokens = ""
    /**
     * Game tokens returned by the tokens endpoint. Its size is shown as the token count, and the
     * first entry's token is put into the game URL. getTokensList only appends, so onResume clears
     * it first.
     */
    private val arraylist = ArrayList<GetTokenBaseData>()
    /**
     * Leaderboard entries used to build the scrolling text. getLeaderBoardApi only appends, so
     * onResume clears it before each fetch.
     */
    private val arraylistLeaderBoard = ArrayList<LeaderBoardData>()
    /**
     * Set by getTodayToken when a daily gift token was granted and the popup preference allows it.
     * updateTokenCounts shows the popup and then resets the flag, so it appears once per grant.
     */
    private var checkTokenPopup = false
    /**
     * This class only reads it and resets it to false. When it is true, updateTokenCounts shows
     * the maximum-tokens popup.
     */
    private var checkHordedMaxPopup = false
    /**
     * Scoped to this activity through viewModels(). Supplies the daily gift token result in
     * getTodayToken.
     */
    private val storeConfigViewModal: StoreConfigViewModal by viewModels()
    /**
     * Day part of the game start date, with any leading zero removed, built in updateUI for the
     * date label.
     */
    private var startDate = ""
    private var url = ""
    private var checkWebView = false

    /**
     * Runs on every return to the screen, so both lists are emptied before they are refetched.
     * With a saved token, getTodayToken shows the dialog itself and later calls getGameDetailApi.
     * With no token but a saved detail URL, the details are fetched directly. With neither,
     * nothing is fetched, but the web page still loads.
     */
    override fun onResume() {
        arraylist.clear()
        arraylistLeaderBoard.clear()
        tokens = PreferenceUtill.getToken(this).toString()
        if (tokens.isNotEmpty()) {
            getTodayToken()
        } else {
            if (PreferenceUtill.getGamificationFloatingActionurl(this) != "") {
                progressDialog.show(this, "Loading...")
                progressDialog.dialog.setCancelable(false)
                getGameDetailApi()
            }
        }
        // The page reloads on every resume, and loadWebView hides the view before each load.
        loadWebView(BuildConfig.BACKEND_URL + "gamification")

        super.onResume()
    }

    /**
     * binding must exist before initView touches any view, and progressDialog must exist before
     * onResume, which follows onCreate, shows it. firebaseAnalytics is assigned after initView,
     * but only click handlers set up there read it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = DataBindingUtil.setContentView(this, R.layout.game_intro_activity)
        progressDialog = CustomProgressDialog(this)
        initView()
        checkWebView = false
        // Replaces the default back behaviour with openHomeScreen for as long as this activity
        // lives.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        firebaseAnalytics = Firebase.analytics
    }

    private fun initView() {
        try {
            // Kept invisible at setup. loadWebView also sets it invisible before every load.
            binding.webView.visibility = View.INVISIBLE
            binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            binding.webView.settings.javaScriptEnabled = true
            binding.webView.settings.domStorageEnabled = true
            // Uses cached resources even when they are stale, and goes to the network only when
            // nothing is cached.
            binding.webView.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            // Alpha 1 out of 255 gives an almost fully transparent black background.
            binding.webView.setBackgroundColor(Color.argb(1, 0, 0, 0))
            binding.header.textScreenTitle.text = getString(R.string.kfc_bucket_catch)
            binding.header.imageBackButton.setOnClickListener {
                openHomeScreen()
            }

            // Has three outcomes. With a customer token and at least one game token, it opens the
            // game and logs start events. With a customer token but no game tokens, it opens
            // HomeActivity on the menu and finishes. Without a customer token, it opens
            // MainActivity on home and keeps this screen in the back stack.
            binding.button.setOnClickListener {
                if (tokens.isNotEmpty()) {
                    if (arraylist.isNotEmpty()) {
                        val token = arraylist[0].token
                        // Query parameters are joined with "&&". For example, customer token c1
                        // and game token t1 give customerToken=c1&&token=t1&&spawnDelayInit=...,
                        // followed by the four tuning values from gameDetails. showPopupDailyToken
                        // builds the same URL, so the two must stay in step.
                        val url =
                            BuildConfig.BACKEND_URL + "static-assets/game/basket.html?customerToken=" + tokens + "&&token=" + token + "&&spawnDelayInit=" + gameDetails.spawnDelayInMsInitial + "&&spawnDelayTarget=" + gameDetails.spawnDelayInMsTarget + "&&fallingSpeedInit=" + gameDetails.fallingSpeedInitialSpeed + "&&fallingSpeedTarget=" + gameDetails.fallingSpeedTargetSpeed
                        startActivity(Intent(this, GameHtmlActivity::class.java).putExtra("url", url).putExtra("gameresult_shareimage", gameDetails.gameresult_shareimage).putExtra("shareLink", gameDetails.gameSharelink))
                        gameStart()
                        gamePlayed()
                } else {
                        val intent = Intent(this, HomeActivity::class.java)
                        intent.putExtra("navigation", resources.getString(R.string.menu))
                        startActivity(intent)
                        finish()
                    }
                } else {
                    val intent = Intent(this, MainActivity::class.java)
                    intent.putExtra("navigation", resources.getString(R.string.home))
                    startActivity(intent)
                }
            }

            binding.info.setOnClickListener {
                val title = getString(R.string.have_token)
                val descriptions = getString(R.string.login_earn_token)
                infoDialog(title, descriptions)
            }

            // Logs the share analytics first, then starts the share, which runs on its own worker
            // thread.
            binding.share.setOnClickListener {
                gameShare()
                shareGameInfo()
            }
        } catch (ex: Exception) {

        }
    }


    /**
     * Logs a Firebase event with an empty parameter bundle and a TreasureDataLogger click event. A
     * missing preference value is sent as an empty string rather than being left out.
     */
    private fun gameShare() {
        firebaseAnalytics.logEvent(FirebaseEvent.game_share, ParametersBuilder().bundle)
        val eventData = HashMap<String, String>()
        eventData["customer_id"] = PreferenceUtill.getCustomerID(this) ?: ""
        eventData["click_text"] = "game_share"
        eventData["device_token"] = PreferenceUtill.getFirebaseToken(this) ?: ""
        eventData["device_id"] = PreferenceUtill.getDeviceId(this) ?: ""
        eventData["ga_session_id"] = PreferenceUtill.getSessionId(this) ?: ""
        TreasureDataLogger.logClickEvent(this, eventData)
    }

    /**
     * Same fields as gameShare. Only the Firebase event and the click_text value differ.
     */
    private fun gameStart() {
        firebaseAnalytics.logEvent(FirebaseEvent.game_start, ParametersBuilder().bundle)
        val eventData = HashMap<String, String>()
        eventData["customer_id"] = PreferenceUtill.getCustomerID(this) ?: ""
        eventData["click_text"] = "game_start"
        eventData["device_token"] = PreferenceUtill.getFirebaseToken(this) ?: ""
        eventData["device_id"] = PreferenceUtill.getDeviceId(this) ?: ""
        eventData["ga_session_id"] = PreferenceUtill.getSessionId(this) ?: ""
        TreasureDataLogger.logClickEvent(this, eventData)
    }

    /**
     * Marks the Firebase user with a played flag. Setting it again on later plays writes the same
     * value.
     */
    private fun gamePlayed() {
        firebaseAnalytics.setUserProperty("game_played", "1")
    }

    /**
     * POSTs an empty JSON body to the leaderboard endpoint. A "Success" status with a data array
     * fills arraylistLeaderBoard and continues through updateLeaderBoard. Every other outcome,
     * including exceptions, moves on to getTokensList when a customer token exists, or otherwise
     * shows the order-now button and cancels the dialog.
     */
    private fun getLeaderBoardApi() {
        try {


            lifecycleScope.launch(Dispatchers.IO) {
                // A new client is built for each call, with 120-second connect, read and write
                // timeouts.
                val client = OkHttpClient().newBuilder()
                    .connectTimeout(120, TimeUnit.SECONDS)
                    .readTimeout(120, TimeUnit.SECONDS)
                    .writeTimeout(120, TimeUnit.SECONDS)
                    .build()
                val mediaType = "application/json".toMediaTypeOrNull()
                val body = RequestBody.create(mediaType, "")
                val request: Request = Request.Builder()
                    .url(BuildConfig.BACKEND_URL + "mvp1/gamification/leaderboard")
                    .method("POST", body)
                    .addHeader("authorizationToken", "YOUR_AUTHORIZATION_TOKEN")
                    .build()
                // The outer try only covers starting the coroutine. An exception thrown inside
                // this block, such as from execute or JSONObject, is caught by the inner try.
                try {
                val response: Response = client.newCall(request).execute()
                // The body can be read only once, so it is turned into a string here and reused. A
                // null body becomes the text "null", which JSONObject rejects, so control goes to
                // the catch.
                val responseString = response.body?.string().toString()
                val objects = JSONObject(responseString)
                if (response != null && response.body != null) {
                    // Exact, case-sensitive match. Any other status hides the scrolling text.
                    if (objects.getString("status") == "Success") {
                        if (objects.has("data")) {
                            val jsonArray: JSONArray = objects.getJSONArray("data")
                            val size: Int = jsonArray.length()
                            for (i in 0 until size) {
                                val jsonObjectGetToken: JSONObject = jsonArray.getJSONObject(i)
                                // getString throws JSONException when a key is missing, so one
                                // incomplete entry sends the whole response to the catch branch.
                                // Entries added before it stay in the list.
                                val ruleId = jsonObjectGetToken.getString("ruleId")
                                val quantity = jsonObjectGetToken.getString("quantity")
                                val ruleName = jsonObjectGetToken.getString("ruleName")
                                val ruleDescription = jsonObjectGetToken.getString("ruleDescription")
                                val imageTitle = jsonObjectGetToken.getString("imageTitle")
                                val desktopImageUrl = jsonObjectGetToken.getString("desktopImageUrl")
                                val mobileImageUrl = jsonObjectGetToken.getString("mobileImageUrl")
                                val tabletImageUrl = jsonObjectGetToken.getString("tabletImageUrl")
                                arraylistLeaderBoard.add(
                                    LeaderBoardData(
                                        ruleId,
                                        quantity.toInt(),
                                        ruleName,
                                        ruleDescription,
                                        imageTitle,
                                        desktopImageUrl,
                                        mobileImageUrl,
                                        tabletImageUrl
                                    )
                                )
                            }
                            // The list is filled on the IO thread, but updateLeaderBoard touches
                            // views, so it is switched to the main thread.
                            runOnUiThread {
                                updateLeaderBoard(arraylistLeaderBoard)
                            }
                        } else {
                            runOnUiThread {
                                binding.button.setImageResource(R.drawable.ic_order_now_button)
                            }
                            if (tokens.isNotEmpty()) {
                                // Safe to call from the IO thread, because getTokensList launches
                                // its own coroutine.
                                getTokensList()
                            }
                        }

                    } else {
                        val messages = objects.getString("message")
                        runOnUiThread {
                            binding.movingTextLayout.visibility = View.GONE
                        }
                        if (tokens.isNotEmpty()) {
                            getTokensList()
                        } else {
                            runOnUiThread {
                                binding.button.setImageResource(R.drawable.ic_order_now_button)
                                progressDialog.dialog.cancel()
                            }
                        }
                    }
                } else {
                    if (tokens.isNotEmpty()) {
                        getTokensList()
                    } else {
                        runOnUiThread {
                            binding.button.setImageResource(R.drawable.ic_order_now_button)
                            binding.movingTextLayout.visibility = View.GONE
                            progressDialog.dialog.cancel()
                        }
                    }
                }
                } catch (e: Exception) {
                    if (tokens.isNotEmpty()) {
                        getTokensList()
                    } else {
                        runOnUiThread {
                            binding.button.setImageResource(R.drawable.ic_order_now_button)
                            binding.movingTextLayout.visibility = View.GONE
                            progressDialog.dialog.cancel()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            progressDialog.dialog.cancel()

        }
    }

    /**
     * Joins the entries as "<quantity> <ruleName> won", with six spaces between entries and none
     * after the last. For example, (2, "Burger") and (1, "Fries") give "2 Burger won      1 Fries
     * won". An empty list leaves the previous text unchanged. The chain then continues to the
     * token fetch or ends.
     */
    private fun updateLeaderBoard(arraylistLeaderBoard: ArrayList<LeaderBoardData>) {
        try {
            var movingText = ""
            if (arraylistLeaderBoard.isNotEmpty()) {
                arraylistLeaderBoard.forEachIndexed { index, data ->
                    val text = if (index == arraylistLeaderBoard.size - 1) {
                        data.quantity.toString() + " " + data.ruleName + " won"
                    } else {
                        data.quantity.toString() + " " + data.ruleName + " won" + "      "
                    }
                    movingText += text
                }
                binding.movingText.text = movingText
            }
            if (tokens.isNotEmpty()) {
                getTokensList()
            } else {
                progressDialog.dialog.cancel()
                binding.button.setImageResource(R.drawable.ic_order_now_button)
            }
        } catch (e: Exception) {
            progressDialog.dialog.cancel()

        }
    }


    /**
     * Sends the saved customer token as {"ct":"..."} and appends each returned token and tokenId
     * pair to arraylist. Results reach the UI through updateTokenCounts. Failures only log and
     * cancel the dialog, which leaves the count at the "0" set before the request.
     */
    private fun getTokensList() {
        try {


            lifecycleScope.launch(Dispatchers.IO) {
                val client = OkHttpClient().newBuilder()
                    .connectTimeout(120, TimeUnit.SECONDS)
                    .readTimeout(120, TimeUnit.SECONDS)
                    .writeTimeout(120, TimeUnit.SECONDS)
                    .build()
                val content = "{\"ct\":\"" + PreferenceUtill.getToken(this@GameIntroActivity) + "\"}"
                val mediaType = "application/json".toMediaTypeOrNull()
                val body = RequestBody.create(mediaType, content)
                val request: Request = Request.Builder()
                    .url(BuildConfig.BACKEND_URL + "mvp1/gamification/tokens")
                    .method("POST", body)
                    .addHeader("authorizationToken", "YOUR_AUTHORIZATION_TOKEN")
                    .build()
                try {
                    // Resets the label before the request, so a failed or empty response never
                    // shows a count left over from an earlier visit.
                    runOnUiThread {
                        binding.tokenCount.text = "0"
                    }
                    val response: Response = client.newCall(request).execute()
                    val objects = JSONObject(response.body?.string().toString())
                    if (response != null && response.body != null) {
                        if (objects.getString("status") == "Success") {
                            if (objects.has("data")) {

                                val jsonArray: JSONArray = objects.getJSONArray("data")
                                val size: Int = jsonArray.length()
                                for (i in 0 until size) {
                                    val jsonObjectGetToken: JSONObject = jsonArray.getJSONObject(i)
                                    val token = jsonObjectGetToken.getString("token")
                                    val tokenId = jsonObjectGetToken.getString("tokenId")
                                    arraylist.add(GetTokenBaseData(token, tokenId))
                                }
                                // Runs after every entry has been added. An empty data array
                                // switches to the order-now image, while updateTokenCounts still
                                // runs so the dialog is dismissed and any pending popup appears.
                                runOnUiThread {
                                    if (arraylist.size == 0) {
                                        binding.button.setImageResource(R.drawable.ic_order_now_button)
                                    }
                                    updateTokenCounts(arraylist)
                                }
                            } else {
                                // A response without a data key ends the chain with the order-now
                                // image.
                                progressDialog.dialog.cancel()
                                runOnUiThread {
                                    binding.button.setImageResource(R.drawable.ic_order_now_button)
                                }
                            }
                        } else {
                            progressDialog.dialog.cancel()
                        }
                    } else {
                        progressDialog.dialog.cancel()

                    }
                } catch (e: Exception) {
                    Timber.tag("TAG==> GET TOKEN").v(e.message.toString())
                    progressDialog.dialog.cancel()
                }
            }
        } catch (e: Exception) {
            Timber.tag("TAG==> GET TOKEN").v(e.message.toString())
            progressDialog.dialog.cancel()
        }
    }

    /**
     * With tokens present, the label shows the list size, so three tokens read "3", and the
     * let's-play image is set. An empty list keeps the "0" set earlier. The dialog is cancelled
     * one second later on the main looper. Both popup flags are checked on their own, so two
     * dialogs can open one after the other.
     */
    private fun updateTokenCounts(responseResult: ArrayList<GetTokenBaseData>) {
        if (responseResult.isNotEmpty()) {
            binding.tokenCount.text = responseResult.size.toString()
            binding.button.setImageResource(R.drawable.ic_lets_button)
        }
        Handler(Looper.getMainLooper()).postDelayed({
            progressDialog.dialog.cancel()
        }, 1000)

        if (checkTokenPopup) {
            val title = getString(R.string.got_token)
            val descriptions =
                getString(R.string.token_description)
            showPopupDailyToken(title, descriptions, "")
            checkTokenPopup = false
        }

        if (checkHordedMaxPopup) {
            val title = "It's Time To Play!"
            val descriptions =
                "You've collected the maximum of 5 tokens for Acme Colonel's Birthday Catch, so let's play!"
            showPopupDailyToken(title, descriptions, "Don't worry, you can earn more tokens when you login daily.")
            checkHordedMaxPopup = false
        }

    }

    /**
     * GETs the detail URL stored in preferences. Gson maps the body onto GameDetailModal, and
     * updateUI then runs on the main thread. Both callers check that the stored URL is not empty
     * before calling.
     */
    private fun getGameDetailApi() {

        try {


            lifecycleScope.launch(Dispatchers.IO) {
                val client = OkHttpClient().newBuilder()
                    .connectTimeout(120, TimeUnit.SECONDS)
                    .readTimeout(120, TimeUnit.SECONDS)
                    .writeTimeout(120, TimeUnit.SECONDS)
                    .build()
                val request: Request = Request.Builder()
                    .url(PreferenceUtill.getGamificationFloatingActionurl(this@GameIntroActivity).toString())
                    .method("GET", null)
                    .addHeader("authorizationToken", "YOUR_AUTHORIZATION_TOKEN")
                    .build()
                try {
                val response: Response = client.newCall(request).execute()
                if (response != null && response.body != null) {
                    // This is the only place gameDetails is assigned. Code that reads it, such as
                    // the play button and sharing, depends on this fetch having finished first.
                    gameDetails = Gson().fromJson(response.body!!.string(), GameDetailModal::class.java)

                    runOnUiThread {
                        updateUI(gameDetails)
                    }
                } else {
                    progressDialog.dialog.cancel()
                }
                } catch (e: Exception) {
                    // Cancelled on the main thread, because this catch runs on the IO dispatcher.
                    runOnUiThread { progressDialog.dialog.cancel() }
                }
            }
        } catch (e: Exception) {
            progressDialog.dialog.cancel()

        }
    }

    private fun gamePageLoad() {
        firebaseAnalytics.logEvent(FirebaseEvent.game_page_load, ParametersBuilder().bundle)
    }


    /**
     * Fills the header, date label and scrolling text from the fetched settings, then picks the
     * next step. Any exception here is swallowed, and the steps after the failing line, including
     * the leaderboard or token fetch, are skipped.
     */
    private fun updateUI(responseResult: GameDetailModal) {
        try {


            binding.header.textScreenTitle.text = responseResult.gameTitle.toString()

            // A TextView scrolls its marquee only while it is selected.
            binding.movingText.isSelected = true

            url = responseResult.gameStaticurl.toString()

            // Both values come from the end date. getMonth expects dd/MM/yyyy, and getYear takes
            // its last four characters.
            val month = getMonth(responseResult.gameEnddate.toString())
            val year = getYear(responseResult.gameEnddate.toString())
            // Single-digit start days drop their leading zero
            startDate = if (responseResult.gameStartdate.toString()
                    .substringBefore("/").toInt() < 10
            ) {
                // "05" has length 2 and becomes "5" through substring(1). A prefix that is already
                // one character, such as "5", is kept as it is. Days of 10 or more are never
                // changed. A prefix that is not a number throws in toInt above.
                if (responseResult.gameStartdate.toString()
                        .substringBefore("/").length == 2
                ) {
                    responseResult.gameStartdate.toString().substringBefore("/")
                        .substring(1)
                } else {
                    responseResult.gameStartdate.toString().substringBefore("/")

                }
            } else {
                responseResult.gameStartdate.toString().substringBefore("/")

            }
            // Only the start day loses its leading zero. For example, start "05/..." and end
            // "20/..." give "5-20 " followed by the month name and year.
            binding.date.text = startDate + "-" + responseResult.gameEnddate.toString()
                .substringBefore("/")
                .toString() + " " + month + " " + year

            gamePageLoad()

            // Compared as text. Any other value, including a null field that reads as "null",
            // skips the leaderboard and hides the scrolling text.
            if (responseResult.leaderboard_enabled.toString() == "1") {
                getLeaderBoardApi()
            } else {
                if (tokens.isNotEmpty()) {
                    getTokensList()
                } else {
                    progressDialog.dialog.cancel()
                    binding.button.setImageResource(R.drawable.ic_order_now_button)
                }
                binding.movingTextLayout.visibility = View.GONE
            }
        } catch (ex: Exception) {

        }
    }


    /**
     * Every page load goes through the client set here. Links whose URL contains "terms" open
     * GameTermsActivity instead of navigating. All other links reload in the same WebView, and
     * returning true stops the WebView from handling them itself.
     */
    private fun loadWebView(url: String) {
        binding.webView.visibility = View.INVISIBLE
        binding.webView.loadUrl(url)
        binding.webView.webViewClient = object : WebViewClient() {
            @Deprecated("Deprecated in Java", ReplaceWith("true"))
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (url.contains("terms")) {
                    val intent = Intent(this@GameIntroActivity, GameTermsActivity::class.java)
                    // The guard is needed because a link can be tapped before getGameDetailApi has
                    // finished. In that case the terms screen gets no title.
                    if (this@GameIntroActivity::gameDetails.isInitialized) intent.putExtra("title", gameDetails.gameTitle)
                    intent.putExtra("terms_url", url)
                    startActivity(intent)
                } else {
                    view.loadUrl(url)
                }

                return true
            }

            override fun onPageFinished(view: WebView, url: String) {
                lifecycleScope.launch(
                    Dispatchers.IO,
                    block = GameIntroActivityLoadWebViewOnPageFinishedClosure1x1(this@GameIntroActivity)
                )
            }
        }
    }

    /**
     * Parses with an English locale, then formats the full month name in the device's default
     * locale, so month 08 shows as "August" on an English device. Text that does not match
     * dd/MM/yyyy throws ParseException.
     */
    @Throws(ParseException::class)
    private fun getMonth(date: String): String {
        val inputDate = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).parse(date)
        val cal = Calendar.getInstance()
        cal.time = inputDate
        return SimpleDateFormat("MMMM").format(cal.time)
    }

    @Throws(ParseException::class)
    private fun getYear(date: String): String {
        // No parsing is done; this simply takes the last four characters. A string shorter than
        // four characters throws StringIndexOutOfBoundsException.
        return date.substring(date.length - 4)
    }

    /**
     * Opens a modal that cannot be cancelled by back or an outside tap, so only the OK button
     * closes it.
     */
    private fun infoDialog(title: String, descriptions: String) {
        val dialog = Dialog(this, R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background lets the inflated layout supply its own shape.
        if (dialog.window != null) dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        val binding = DataBindingUtil.inflate<GameIntroDialogBinding>(
            LayoutInflater.from(this), R.layout.game_intro_dialog, null, false
        )
        binding.textViewTitle.text = title
        binding.textViewDescription.text =
            "Log in on your Acme App daily to get 1 token to play. You'll also get 1 token for every RM20 purchased on the Acme App. \n        \n        But don't kumpul lama-lama ya, you can keep up to a maximum of 5 tokens only."
        dialog.setContentView(binding.root)
        binding.btnOk.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }


    /**
     * Runs on a plain thread because the image download and the file write cannot run on the main
     * thread. With a share image, it shows the dialog, downloads and decodes the image, overwrites
     * cache/images/image.png and shares it. Otherwise it shares text only. Any exception is
     * printed and the dialog is cancelled.
     */
    private fun shareGameInfo() {
        val thread = Thread {
            try {
                if (!gameDetails.gameresult_shareimage.isNullOrEmpty()) {
                    runOnUiThread {
                        progressDialog.show(this, "Loading...")
                        progressDialog.dialog.setCancelable(false)
                    }
                    val url: URL = URL(gameDetails.gameresult_shareimage)
                    bitmap = BitmapFactory.decodeStream(url.openConnection().getInputStream())
                    val imagesFolder = File(cacheDir, "images")
                    // mkdirs returns false when the folder already exists, and that is not treated
                    // as an error.
                    imagesFolder.mkdirs()
                    val file = File("$imagesFolder/" + "image.png")
                    val os = FileOutputStream(file.toString())
                    // PNG is lossless, so Bitmap.compress ignores the quality value of 100.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, os)
                    os.close()
                    // getUriForFile throws IllegalArgumentException unless this authority and the
                    // cache images path are set up for a FileProvider. The URI points at the file
                    // written just above.
                    val bmpUri: Uri = FileProvider.getUriForFile(
                        this, "com.cymero.my.fileprovider", File(
                            File(cacheDir, "images"), "image.png"
                        )
                    )
                    progressDialog.dialog.cancel()

                    getImageUri(bmpUri)

                } else {
                    getTextShare()
                }


            } catch (e: Exception) {
                e.printStackTrace()
                progressDialog.dialog.cancel()
            }
        }
        thread.start()

    }

    /**
     * Shares the content URI as an image, together with the text and the share link. The ClipData
     * and FLAG_GRANT_READ_URI_PERMISSION let the receiving app read the FileProvider URI. NEW_TASK
     * allows the start from the non-activity thread that calls it.
     */
    fun getImageUri(inImage: Uri) {
        val share = Intent(Intent.ACTION_SEND)
        share.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        share.putExtra(
            Intent.EXTRA_TITLE, " Play Colonel's Birthday Catch \uD83C\uDFAE\uD83C\uDF57"
        )
        share.putExtra(Intent.EXTRA_STREAM, inImage)
        share.type = "image/*"
        share.clipData = ClipData.newRawUri("Share", inImage)
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        share.putExtra(
            Intent.EXTRA_TEXT,
            "Play Colonel's Birthday Catch \uD83C\uDFAE\uD83C\uDF57" + System.lineSeparator() + "Win big discounts up to RM15 OFF. Log in on Acme App to play now\uD83D\uDCF1" + System.lineSeparator() + gameDetails.gameSharelink
        )
        startActivity(Intent.createChooser(share, "Share with"))
    }

    /**
     * Same text and title as the image share, but sent as text/plain with no stream or URI grant.
     */
    fun getTextShare() {
        val share = Intent(Intent.ACTION_SEND)
        share.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        share.putExtra(
            Intent.EXTRA_TITLE, " Play Colonel's Birthday Catch \uD83C\uDFAE\uD83C\uDF57"
        )
        share.type = "text/plain"
        share.putExtra(
            Intent.EXTRA_TEXT,
            "Play Colonel's Birthday Catch \uD83C\uDFAE\uD83C\uDF57" + System.lineSeparator() + "Win big discounts up to RM15 OFF. Log in on Acme App to play now\uD83D\uDCF1" + System.lineSeparator() + gameDetails.gameSharelink
        )
        startActivity(Intent.createChooser(share, "Share with"))
    }

    /**
     * Observes the view model's token result through ResourceObserver. The loading callback shows
     * the dialog. The success callback may flag the daily popup and then continues to
     * getGameDetailApi, or cancels the dialog when no detail URL is saved.
     */
    private fun getTodayToken() {
        try {


            storeConfigViewModal.getMyToken().observe(this, ResourceObserver(javaClass.simpleName,
                GameIntroActivityGetTodayTokenClosure, {
                progressDialog.show(this, "Loading...")
                progressDialog.dialog.setCancelable(false)
            }, {

                // The popup is flagged only for success with type 0 and a popup preference of ""
                // or "1". For example, success true, type 0 and preference "0" leave the flag
                // false.
                if ((it.getgiftToken?.success == true && it.getgiftToken!!.type != null && it.getgiftToken!!.type!! == 0)) {
                    if (PreferenceUtill.getGamificationPopupEnabled(this) == "") {
                        checkTokenPopup = true
                    } else if (PreferenceUtill.getGamificationPopupEnabled(this) == "1") {
                        checkTokenPopup = true
                    }

                } else if (it.getgiftToken?.success == false && it.getgiftToken?.type?.toInt() == 1) {

                }
                try {

                    if (PreferenceUtill.getGamificationFloatingActionurl(this) != "") {
                        getGameDetailApi()
                    } else {

                        progressDialog.dialog.cancel()
                    }


                } catch (e: Exception) {
                    Timber.tag("Exception- Tag").v(e.localizedMessage.toString())
                }
            }, GameIntroActivityGetTodayTokenClosure4))
        } catch (e: Exception) {
            Timber.tag("GET TOKEN===>").v(e.message.toString())
        }
    }

    /**
     * Shows the token popup. The third text line is hidden when it is empty. Cancel only
     * dismisses. Play Game opens the game, or HomeActivity on the menu when no game token is
     * loaded, and unlike the main button it logs no analytics and does not finish this activity.
     */
    private fun showPopupDailyToken(title: String, descriptions: String, description1: String) {
        val dialog = Dialog(this, R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (dialog.window != null) dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        val binding = DataBindingUtil.inflate<GameDialogBinding>(
            LayoutInflater.from(this), R.layout.game_dialog, null, false
        )
        binding.textViewTitle.text = title
        binding.textViewDescription.text = descriptions
        dialog.setContentView(binding.root)

        binding.btnCancel.visibility = View.VISIBLE
        binding.btnOk.text = "Play Game"
        if (description1 == "") {
            binding.textViewDescription1.visibility = View.GONE
        } else {
            binding.textViewDescription1.visibility = View.VISIBLE
        }
        binding.textViewDescription1.text = description1
        binding.btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        binding.btnOk.setOnClickListener {
            if (arraylist.isNotEmpty()) {
                val token = arraylist[0].token
                val url =
                    BuildConfig.BACKEND_URL + "static-assets/game/basket.html?customerToken=" + tokens + "&&token=" + token + "&&spawnDelayInit=" + gameDetails.spawnDelayInMsInitial + "&&spawnDelayTarget=" + gameDetails.spawnDelayInMsTarget + "&&fallingSpeedInit=" + gameDetails.fallingSpeedInitialSpeed + "&&fallingSpeedTarget=" + gameDetails.fallingSpeedTargetSpeed
                startActivity(Intent(this, GameHtmlActivity::class.java).putExtra("url", url).putExtra("gameresult_shareimage", gameDetails.gameresult_shareimage).putExtra("shareLink", gameDetails.gameSharelink))
            } else {
                val intent = Intent(this, HomeActivity::class.java)
                intent.putExtra("navigation", resources.getString(R.string.menu))
                startActivity(intent)
            }
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * CLEAR_TASK together with NEW_TASK empties the whole back stack, so HomeActivity becomes the
     * only activity. finish then ends this screen too.
     */
    private fun openHomeScreen() {
        val intent = Intent(this, HomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    /**
     * Created when the object is constructed, which is before onCreate registers it, even though
     * it is declared later in the file. Being enabled from the start, it handles every back press.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {

        override fun handleOnBackPressed() {
            openHomeScreen()
        }

    }

    /**
     * Flushes buffered TreasureDataLogger events each time the screen leaves the foreground,
     * including when it moves on to the game or share screens.
     */
    override fun onStop() {
        super.onStop()
        TreasureDataLogger.uploadAllBufferedEvents()
    }

}
