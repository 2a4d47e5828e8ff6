/*
 * Hosts a browser game. onCreate reads the page address and share extras, sets up the web view,
 * registers the JavaScript bridge and loads the page. The page's callbacks reach the public
 * methods here, which log analytics events, show the leave dialog or, for a replay, fetch a new
 * game token and reload the page with it. Dialogs and view changes are moved onto the main thread
 * because the callbacks arrive on a web view thread.
 */
package com.cymero.my.views.activity

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.cymero.my.BuildConfig
import com.cymero.my.R
import com.cymero.my.databinding.GameHtmlActivityBinding
import com.cymero.my.databinding.LeaveGameDialogBinding
import com.cymero.my.modals.game.GetTokenBase
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.FirebaseEvent
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.TreasureDataLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import timber.log.Timber

/**
 * The game itself: the game page ("url" extra, built by the game intro with the customer's token
 * and one game token) in a web view. The page calls back through
 * [GameHtmlActivityCallMethodClosure] (close, end, replay, share, voucher); sharing uses the
 * "gameresult_shareimage" and "shareLink" extras.
 */
class GameHtmlActivity : AppCompatActivity() {
    lateinit var binding: GameHtmlActivityBinding
    lateinit var progressDialog: CustomProgressDialog
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Both share values stay empty when the launching intent lacks their extra.
     */
    var gameresult_shareimage = ""
    var shareLink = ""
    /**
     * Kept so that a replay can swap its token parameter and reload the same page.
     */
    private var url = ""
    /**
     * Also the name the bridge object is registered under, so changing it changes the object the
     * page must call.
     */
    val TAG = "jsinterface"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = DataBindingUtil.setContentView(this, R.layout.game_html_activity)
        progressDialog = CustomProgressDialog(this)
        firebaseAnalytics = Firebase.analytics
        url = intent.getStringExtra("url").orEmpty()
        gameresult_shareimage = intent.getStringExtra("gameresult_shareimage").orEmpty()
        shareLink = intent.getStringExtra("shareLink").orEmpty()

        // Hardware layer, JavaScript and DOM storage let the game page run its scripts and keep
        // its own local state; with no cache, each load fetches the page anew.
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.webView.webViewClient = object : WebViewClient() {
            // Hides the loading spinner after each finished load, including the reload that a
            // replay starts.
            override fun onPageFinished(view: WebView, url: String) {
                binding.progress.visibility = View.GONE
            }
        }
        // A bridge object only appears in pages loaded after it is added, so this call must come
        // before loadUrl.
        callMethod()
        binding.webView.loadUrl(url)
    }

    /**
     * The page reaches the game callbacks as window.jsinterface; they run on a WebView thread.
     */
    private fun callMethod() {
        binding.webView.addJavascriptInterface(GameHtmlActivityCallMethodClosure(this), TAG)
    }

    /**
     * Asks before leaving a game in play: OK quits the game screen, Cancel keeps playing.
     */
    fun endGameDialog(activity: Activity, title: String, description: String) {
        // Called from the bridge thread, so the dialog is built and shown on the main thread.
        activity.runOnUiThread {
            val dialog = Dialog(activity, R.style.MyAlertTheme)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Not cancelable: back presses and outside taps do nothing, and only the two buttons
            // close it.
            dialog.setCancelable(false)
            val dialogBinding = DataBindingUtil.inflate<LeaveGameDialogBinding>(
                LayoutInflater.from(activity), R.layout.leave_game_dialog, null, false
            )
            dialogBinding.textViewTitle.text = title
            dialogBinding.textViewDescription.text = description
            dialog.setContentView(dialogBinding.root)
            dialogBinding.btnCancel.setOnClickListener {
                dialog.dismiss()
            }
            dialogBinding.btnOk.setOnClickListener {
                // The quit event is logged before the activity finishes.
                logGameEvent(FirebaseEvent.game_quit)
                dialog.dismiss()
                activity.finish()
            }
            dialog.show()
        }
    }

    fun gameFinished() = logGameEvent(FirebaseEvent.game_finished)

    fun gameReplay() = logGameEvent(FirebaseEvent.game_replay)

    fun gameShare() = logGameEvent(FirebaseEvent.game_share)

    fun gameVoucher() = logGameEvent(FirebaseEvent.game_view_voucher)

    private fun logGameEvent(event: String) {
        // Each game event goes to Firebase with no parameters, and to TreasureDataLogger with the
        // event name and the stored customer, device and session values; a missing value is sent
        // as an empty string.
        firebaseAnalytics.logEvent(event, ParametersBuilder().bundle)
        val eventData = HashMap<String, String>()
        eventData["customer_id"] = PreferenceUtill.getCustomerID(this) ?: ""
        eventData["click_text"] = event
        eventData["device_token"] = PreferenceUtill.getFirebaseToken(this) ?: ""
        eventData["device_id"] = PreferenceUtill.getDeviceId(this) ?: ""
        eventData["ga_session_id"] = PreferenceUtill.getSessionId(this) ?: ""
        TreasureDataLogger.logClickEvent(this, eventData)
    }

    /**
     * Replay needs a fresh game token: the customer's tokens are fetched and the game page is
     * loaded again with the first one; with none left the menu opens, as on the game intro.
     */
    fun getTokensList(context: Context) {
        // The loader stays up until the main-thread block below cancels it, whether or not tokens
        // came back.
        progressDialog.show(context, "Loading...")
        // Runs on IO because execute() blocks until the response arrives or a timeout hits.
        lifecycleScope.launch(Dispatchers.IO) {
            val tokens = try {
                // A new client is built for each call; connect, read and write may each take up to
                // 120 seconds, and the loader stays visible the whole time.
                val client = OkHttpClient().newBuilder()
                    .connectTimeout(120, TimeUnit.SECONDS)
                    .readTimeout(120, TimeUnit.SECONDS)
                    .writeTimeout(120, TimeUnit.SECONDS)
                    .build()
                // The body is a JSON object whose only field, ct, holds the saved customer token.
                val content = "{\"ct\":\"" + PreferenceUtill.getToken(context) + "\"}"
                val request = Request.Builder()
                    .url(BuildConfig.BACKEND_URL + "mvp1/gamification/tokens")
                    .method("POST", RequestBody.create("application/json".toMediaTypeOrNull(), content))
                    .addHeader("authorizationToken", "YOUR_AUTHORIZATION_TOKEN")
                    .build()
                // A missing body hands fromJson a null string, which Gson returns as null; the
                // check below then yields an empty list.
                val result = Gson().fromJson(
                    client.newCall(request).execute().body?.string(), GetTokenBase::class.java
                )
                // Only an exact "Success" status counts; any other status means no tokens.
                if (result?.status == "Success") result.data else ArrayList()
            } catch (e: Exception) {
                Timber.tag("TAG==> GET TOKEN").v(e.message.toString())
                ArrayList()
            }
            // Views and navigation must change on the main thread.
            runOnUiThread {
                progressDialog.dialog.cancel()
                // Only the first token is used.
                val token = tokens.firstOrNull()?.token
                if (token != null) {
                    // The lookbehind matches token= only right after ? or &. For example,
                    // ?ct=a&token=t1&lang=en becomes ?ct=a&token=t2&lang=en, while a gametoken=
                    // parameter is left alone; with no token parameter the url stays the same and
                    // the old page reloads.
                    url = url.replace(Regex("(?<=[?&])token=[^&]*"), "token=$token")
                    // The spinner is shown again, and onPageFinished hides it when the reload
                    // completes.
                    binding.progress.visibility = View.VISIBLE
                    binding.webView.loadUrl(url)
                } else {
                    // With no token left, the home screen opens on the menu and this game screen
                    // closes.
                    val intent = Intent(context, HomeActivity::class.java)
                    intent.putExtra("navigation", resources.getString(R.string.menu))
                    startActivity(intent)
                    finish()
                }
            }
        }
    }
}
