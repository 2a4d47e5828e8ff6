/*
 * Runs the launch screen: it prepares analytics and session tooling, fetches remote app
 * configuration, and then sends the user to the right screen. In onCreate, an online launch
 * fetches store config and the app-update config. The update config's callbacks either open
 * MaintenanceActivity, show an update dialog, or call initMethod; an offline launch calls
 * initMethod directly. initMethod routes on push-notification extras, then schedules a 20-second
 * fallback to goToHomePage. Separately, onStart opens a Branch session whose callback first loads
 * promo tags in geAllPromotTag, then calls handleBranchCallback, which hands recognised links to
 * callDeepLinkAction. The m-prefixed fields hold values taken from the launch intent or parsed
 * from links, and callNotificationTracking reports them to analytics.
 */
package com.cymero.my.views.activity

import android.app.Dialog
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.cymero.my.BuildConfig
import com.cymero.my.GetAllPromoTagQuery
import com.cymero.my.R
import com.cymero.my.databinding.UpdateDialogBinding
import com.cymero.my.utills.Constants
import com.cymero.my.utills.FirebaseEvent
import com.cymero.my.utills.GAEventSingleton
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.TreasureDataLogger
import com.cymero.my.utills.releaseBillingPrefValue
import com.cymero.my.utills.releaseHomePrefValue
import com.cymero.my.utills.setupEdgeToEdgeInsetsForBottom
import com.cymero.my.viewmodals.HomePageViewModal
import com.cymero.my.viewmodals.ProductDetailPageViewModal
import com.cymero.my.viewmodals.StoreConfigViewModal
import com.microsoft.clarity.Clarity
import com.microsoft.clarity.ClarityConfig
import com.microsoft.clarity.models.LogLevel
import dagger.hilt.android.AndroidEntryPoint
import io.branch.referral.Branch
import io.branch.referral.BranchError
import java.io.IOException
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.util.Arrays
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import timber.log.Timber

/**
 * Hilt provides the Hilt_SplashActivity base class, which extends the AppCompatActivity named in
 * the annotation and performs injection during super.onCreate. Because of this, the viewModels()
 * delegates below can resolve Hilt-backed view models.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class SplashActivity : Hilt_SplashActivity() {
    /**
     * Stays null unless PreferenceUtill holds a non-empty customer ID, so guests reach the Clarity
     * config with a null userId.
     */
    private var mCustomerID: String? = null
    /**
     * Filled from a notification extra in initMethod, then overwritten by callDeepLinkAction while
     * it parses order links; it serves as the intermediate order text before mFinalOrderID is
     * derived.
     */
    private var mOrderID: String = ""
    /**
     * These fields are copied from push-notification extras in initMethod and read back by
     * callNotificationTracking; a null extra is reported as an empty string there.
     */
    private var mDeepLink: String? = ""
    private var mUtmSource: String? = ""
    private var mUrlValue: String? = ""
    private var mTitle: String? = ""
    private var mUtmCampaign: String? = ""
    /**
     * Written only by callDeepLinkAction when it parses order links. initMethod declares its own
     * local of the same name, which shadows this field inside that method.
     */
    private var mobileNumber: String = ""
    /**
     * The order number actually sent to HomeActivity, after splitting (track-my-order links) or
     * Base64 decoding (success links).
     */
    private var mFinalOrderID: String = ""
    /**
     * Holds intent.getStringExtra("TYPE").toString(). A missing extra therefore becomes the
     * four-letter text "null", not an empty string, so it matches none of the ORDER or VOUCHER
     * checks.
     */
    private var mNotificationType: String = ""
    private var mId: String? = ""
    /**
     * Set to true by every initMethod branch that handles a notification or deep-link extra;
     * callFirebase reads it to decide whether to fall back to goToHomePage when the intent carries
     * no data.
     */
    private var notificationCheck: Boolean = false
    /**
     * Set to true whenever the config response sends the user to maintenance or shows an update
     * dialog; it is internal, so it can be read outside this class within the module.
     */
    internal var shouldForceUpdate = false
    /**
     * Used only by geAllPromotTag, which loads promo tags and publishes them through this view
     * model's pormoTagsList.
     */
    private val viewModelHome: HomePageViewModal by viewModels()
    /**
     * Initialised only on an install's first open inside initMethod, so it must not be read on
     * later launches.
     */
    private lateinit var logger: AppEventsLogger
    /**
     * Supplies both LiveData sources observed at startup: appUpdate() in initConfig and
     * getStoreConfig() in getOrderValueConfig.
     */
    private val storeConfigViewModal: StoreConfigViewModal by viewModels()
    /**
     * Assigned in onCreate through ViewModelProvider before getclearCartItem is called on it.
     */
    private lateinit var viewModel: ProductDetailPageViewModal
    /**
     * Assigned in onCreate before any logging; firstOpen, sessionStart, the guest-user property
     * calls and callNotificationTracking all depend on that order.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Logs an "app_open" event with an empty parameter bundle; initMethod calls it only while the
     * first-open preference is still true.
     */
    private fun firstOpen() {
        val params = ParametersBuilder()
        firebaseAnalytics.logEvent("app_open", params.bundle)
    }

    /**
     * Logs "level_start" with no parameters on every pass through initMethod, including passes
     * made after a soft-update dialog is cancelled.
     */
    private fun sessionStart() {
        val params = ParametersBuilder()
        firebaseAnalytics.logEvent("level_start", params.bundle)
    }

    /**
     * Resets once-per-launch preferences, lays out the splash view, sets up analytics, Clarity and
     * the guest flag, then branches. When online it fetches the advertising ID, store config and
     * update config, and initMethod runs later from the config callbacks. When offline it calls
     * initMethod at once.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Edge-to-edge drawing is switched on first, and then the window is set to fullscreen so
        // the status bar is hidden while the splash shows.
        enableEdgeToEdge()
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        val context = this
        // The with block lets the calls use PreferenceUtill's Context extension functions; it
        // re-arms the GPS and permission dialogs to show once in this run and applies the
        // auto-localize setting.
        with(PreferenceUtill) {
            context.setShouldShowGPSDialogOnce(true)
            context.setShouldShowPermissionDialogOnce(true)
            context.setShouldAutoLocalize()
        }
        setContentView(R.layout.splash_activity)
        // The !! throws at once if the layout has no view with this id, rather than failing later
        // inside the inset setup.
        val rootLayout = findViewById<ConstraintLayout>(R.id.rootLayout)!!

        // The background is set to white and bottom insets are applied so content is not drawn
        // under the navigation bar once edge-to-edge is on.
        rootLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        window.setupEdgeToEdgeInsetsForBottom(rootLayout)
        viewModel = ViewModelProvider(this)[ProductDetailPageViewModal::class.java]

        if (Build.VERSION.SDK_INT >= 35) {
            rootLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white))

            window.setupEdgeToEdgeInsetsForBottom(rootLayout)
        }
        firebaseAnalytics = Firebase.analytics
        // Passing null clears any user ID that the Firebase Analytics instance still holds from an
        // earlier session.
        firebaseAnalytics.setUserId(null)
        if (PreferenceUtill.getCustomerID(context).isNullOrEmpty()
                .not()
        ) {
            mCustomerID = PreferenceUtill.getCustomerID(context).toString()
        }
        // The userId is mCustomerID, so recordings are tied to the stored customer or left
        // anonymous for guests; logging is set to verbose.
        val clarityConfig = ClarityConfig(
            projectId = "",
            userId = mCustomerID,
            logLevel = LogLevel.Verbose,
        )
        viewModel.getclearCartItem()
        // Clarity is initialised off the main thread in a scope not tied to this activity, and it
        // is given applicationContext so the background work does not reference the short-lived
        // splash activity.
        CoroutineScope(Dispatchers.IO).launch {
            Clarity.initialize(
                applicationContext,
                clarityConfig,
            )
        }
        // The guest flag depends on how the token compares. An empty token gives true == true and
        // marks a guest ("1"). A null token gives null == true, which is false, so it goes to
        // loginGuestUser and sets "0", the same as a signed-in user.
        if (PreferenceUtill.getToken(context)?.isEmpty() == true) {
            loginGuestUserOut()
        } else {
            loginGuestUser()
        }
        releaseHomePrefValue(context)
        // Clears any navigation title left over from an earlier run before the next screen is
        // chosen.
        PreferenceUtill.setNavigationTitle(context, "")
        FacebookSdk.setAutoLogAppEventsEnabled(true)
        FacebookSdk.setAutoInitEnabled(true)
        // Constants.isOnline decides the whole startup path. Online, navigation waits for the
        // app-update response; offline, initMethod runs at once and later calls goToHomePage
        // directly, with no waiting for the FCM token.
        if (Constants.isOnline(this)) {
            // The callback runs on lifecycleScope, so the device ID is stored on the main thread
            // once it resolves. It receives an empty string when Play services is unavailable, ad
            // tracking is limited or the lookup fails.
            getAdvertisingId({ adId ->
                PreferenceUtill.setDeviceId(this, adId)
                println("Advertising ID: $adId")
            }, lifecycleScope)
            getOrderValueConfig()
            initConfig()
        } else {
            initMethod()
        }
    }

    /**
     * Called from onStop, so a generated rewards QR code counts as expired whenever the splash
     * screen stops.
     */
    private fun expireRewardsQRCode() {
        PreferenceUtill.setIsQRGenerated(this, isQRGenerated = false)
    }

    /**
     * Does the common routing step. It logs first-open and session events, reads push extras, and
     * may start a target activity. It then schedules a 20-second fallback to goToHomePage and,
     * when online, stores the FCM token. It can be entered from onCreate, from several initConfig
     * outcomes, and from the soft-update Cancel button.
     */
    private fun initMethod() {
        val context = this
        // The first-open flag is cleared right after logging, so the Facebook first-launch event
        // and the "app_open" event fire once per stored preference state.
        if (PreferenceUtill.getFirstOpen(context)) {
            logger = AppEventsLogger.newLogger(context)
            val params = Bundle()
            params.putInt("_implicitlyLogged", 1)
            logger.logEvent("fb_mobile_first_app_launch")
            firstOpen()
            PreferenceUtill.setFirstOpen(context, false)
        }
        sessionStart()
        // Resets the merge-cart loading marker to "0" before any screen that might merge a cart is
        // opened.
        PreferenceUtill.setMergeCartLoading(this, "0")
        if (intent != null) {
            mNotificationType = intent.getStringExtra("TYPE").toString()
            mOrderID = intent.getStringExtra("").toString()
            mId = intent.getStringExtra("")
            //Deepling
            mDeepLink = intent.getStringExtra("deep_link")
            mUtmCampaign = intent.getStringExtra("utm_campaign")
            mUtmSource = intent.getStringExtra("utm_source")
            mUrlValue = intent.getStringExtra("url_value")
            // The title comes from "title" and falls back to "push_title", so either key fills the
            // same analytics field.
            mTitle = intent.getStringExtra("title") ?: intent.getStringExtra("push_title")
            // This local is what the ORDER branch passes on; the mobileNumber field is left
            // untouched here.
            val mobileNumber = intent.getStringExtra("mobileNumber").toString()
            // Each routing branch first sets notificationCheck and calls callNotificationTracking.
            // Tracking therefore reads the m-fields captured just above, before the activity
            // finishes.
            if (mNotificationType == "ORDER") {
                notificationCheck = true
                callNotificationTracking()
                // Assigning intent replaces the activity's own intent property, so any later read
                // of intent in this activity sees this HomeActivity intent, not the launch intent.
                intent = Intent(context, HomeActivity::class.java)
                timber.log.Timber.tag("TAG").d("ORDER ID====$mOrderID")
                intent.putExtra("ORDER_NUMBER", mOrderID)
                intent.putExtra("mobileNumber", mobileNumber)
                intent.putExtra("cart_initial", true)
                intent.putExtra("action", Constants.success)
                startActivity(intent)
                finish()
            } else if (mNotificationType == "") {
                notificationCheck = true
                callNotificationTracking()
                val intentHO = Intent(this, ProductDetailPageActivity::class.java)
                intentHO.putExtra("", mOrderID)
                intentHO.putExtra("cart_initial", true)
                startActivity(intentHO)
            } else if (mNotificationType == "VOUCHER") {
                notificationCheck = true
                callNotificationTracking()
                val intentHO = Intent(this, PromotionsActivity::class.java)
                intentHO.putExtra("promotions_details", "true")
                intentHO.putExtra(Constants.COUPAN_CODE, mOrderID)
                startActivity(intentHO)
            } else if (mDeepLink.equals("", ignoreCase = true)) {
                notificationCheck = true
                callNotificationTracking()
                val intent = Intent(context, HomeActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                intent.putExtra("navigation", resources.getString(R.string.menu))
                intent.putExtra("cart_initial", true)
                startActivity(intent)
                finish()
            } else if (mDeepLink.equals("Login", ignoreCase = true)) {
                notificationCheck = true
                callNotificationTracking()
                if (PreferenceUtill.getToken(context).isNullOrBlank()) {
                    val intent = Intent(context, MainActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                    finish()
                } else {
                    val intent = Intent(context, HomeActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    intent.putExtra("navigation", Constants.myAccountPage)
                    intent.putExtra("cart_initial", true)

                    startActivity(intent)
                    finish()
                }
            } else if (mDeepLink.equals("Signup", ignoreCase = true)) {
                notificationCheck = true
                callNotificationTracking()
                if (PreferenceUtill.getToken(context).isNullOrBlank()) {
                    val intent = Intent(context, MainActivity::class.java)
                    intent.putExtra("navigation", Constants.register)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                    finish()
                } else {
                    val intent = Intent(context, HomeActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    intent.putExtra("navigation", Constants.myAccountPage)
                    intent.putExtra("cart_initial", true)
                    startActivity(intent)
                    finish()
                }

            } else if (mDeepLink.equals("Rewards", ignoreCase = true)) {
                notificationCheck = true
                callNotificationTracking()
                val intent = Intent(context, HomeActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                intent.putExtra("navigation", resources.getString(R.string.rewards))
                intent.putExtra("cart_initial", true)
                startActivity(intent)
                finish()
            } else if (mDeepLink.equals("Promotions", ignoreCase = true)) {
                notificationCheck = true
                callNotificationTracking()
                val intent = Intent(context, PromotionsActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                finish()
            } else if (mDeepLink.equals("Cart", ignoreCase = true)) {
                notificationCheck = true
                callNotificationTracking()
                releaseBillingPrefValue(context)
                val intent = Intent(context, HomeActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                intent.putExtra("navigation", resources.getString(R.string.cart))
                intent.putExtra("DeepLinkCart", resources.getString(R.string.cart))
                startActivity(intent)
                finish()
            } else if (mDeepLink.equals("PromotionDetails", ignoreCase = true) &&
                !mId.isNullOrEmpty() && mNotificationType.isEmpty() == false
            ) {
                val deliveryAddress = PreferenceUtill.getDefaultGuestAddress(context).toString()
                val deliveryTime = PreferenceUtill.getDeliveryTime(context).toString()
                if (deliveryAddress.isNotEmpty() && deliveryTime.isNotEmpty()) {
                    // DELIVERY routes only when the self-collect preference equals "0", and PICKUP
                    // only when it does not. Any other combination starts nothing here, and the
                    // later fallback or offline goToHomePage takes over.
                    if (mNotificationType.equals("DELIVERY", ignoreCase = true) &&
                        PreferenceUtill.getDeliverySelfCollectSelectedData(context).equals("0")
                    ) {
                        notificationCheck = true
                        callNotificationTracking()
                        val intent = Intent(context, HomeActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        // The rule ID is passed as "ruleIdNotification" so HomeActivity can open
                        // that promotion in the mode that matches the saved delivery choice.
                        intent.putExtra("ruleIdNotification", mId)
                        intent.putExtra("cart_initial", true)
                        startActivity(intent)
                        finish()
                    } else if (mNotificationType.equals("PICKUP", ignoreCase = true) &&
                        !PreferenceUtill.getDeliverySelfCollectSelectedData(context).equals("0")
                    ) {
                        notificationCheck = true
                        callNotificationTracking()
                        val intent = Intent(context, HomeActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        intent.putExtra("ruleIdNotification", mId)
                        intent.putExtra("cart_initial", true)
                        startActivity(intent)
                        finish()
                    }
                }
            } else if (mDeepLink.equals("", ignoreCase = true) &&
                !mId.isNullOrEmpty() && mNotificationType.isEmpty() == false
            ) {
                val deliveryAddress = PreferenceUtill.getDefaultGuestAddress(context).toString()
                val deliveryTime = PreferenceUtill.getDeliveryTime(context).toString()
                if (deliveryAddress.isNotEmpty() && deliveryTime.isNotEmpty()) {
                    if (mNotificationType.equals("DELIVERY", ignoreCase = true) &&
                        PreferenceUtill.getDeliverySelfCollectSelectedData(context).equals("0")
                    ) {
                        notificationCheck = true
                        callNotificationTracking()
                        val intent = Intent(context, HomeActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        intent.putExtra("", mId)
                        intent.putExtra("cart_initial", true)
                        startActivity(intent)
                        finish()
                    } else if (mNotificationType.equals("PICKUP", ignoreCase = true) &&
                        !PreferenceUtill.getDeliverySelfCollectSelectedData(context).equals("0")
                    ) {
                        notificationCheck = true
                        callNotificationTracking()
                        val intent = Intent(context, HomeActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        intent.putExtra("", mId)
                        intent.putExtra("cart_initial", true)
                        startActivity(intent)
                        finish()
                    }
                }
            } else if (mDeepLink.equals("Home", ignoreCase = true)) {
                notificationCheck = true
                callNotificationTracking()
                val intent = Intent(context, HomeActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                intent.putExtra("cart_initial", true)
                startActivity(intent)
                finish()
            }
        }


        // The fallback runs 20 seconds after initMethod whatever branch ran above. lifecycleScope
        // is cancelled when the activity is destroyed, so a branch that already called finish()
        // normally stops it. The Handler post queues goToHomePage on the main looper even though
        // the coroutine already runs on Main.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(20000L)
            val handler = Handler(Looper.getMainLooper())
            handler.post {
                // UI updates
                goToHomePage()
            }
        }
        // When online, the FCM registration token is stored for later tracking calls. On failure,
        // the warning is logged and nothing is stored. When offline, the user goes home
        // immediately instead of waiting for the 20-second fallback.
        if (Constants.isOnline(context)) {
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    timber.log.Timber.tag("ContentValues")
                        .w(task.exception, "Fetching FCM registration token failed")
                    return@addOnCompleteListener
                }

                // Get new FCM registration token
                val token = task.result

                // callNotificationTracking has already run by this point, so a push opened on this
                // launch reports whatever token the previous launch stored.
                PreferenceUtill.setFirebaseToken(this@SplashActivity, token)
                timber.log.Timber.tag("My Token").d(token)
            }
        } else {
            goToHomePage()
        }
    }

    /**
     * Observes the app-update config. The success callback copies the response into JSON and
     * stores every optional flag present as a preference. It then picks maintenance, a forced
     * update, a soft update, or initMethod. A data error or any exception during parsing also
     * falls through to initMethod, so a bad response does not leave the user on the splash; the
     * plain error callback does nothing.
     */
    private fun initConfig() {
        try {
            val appUpdate = storeConfigViewModal.appUpdate()
            appUpdate.observe(
                this@SplashActivity,
                ResourceObserver(
                    this@SplashActivity::class.java.simpleName,
                    progressCallBack = {  },
                    errorCallBack = {},
                    successCallBack = { it ->
                        try {
                            Timber.tag("TAG:===> APP UPDATE").v(Gson().toJson(it).toString())
                            // The typed response is written out with Gson and read back as an
                            // org.json JSONObject, so keys are the Gson-serialised field names and
                            // has() can probe for optional ones.
                            val jsonAppUpdate = JSONObject(Gson().toJson(it).toString())
                            // These six keys are read without has(). A missing key or wrong type
                            // throws JSONException, which the catch below turns into a plain
                            // initMethod call.
                            val formVal =
                                jsonAppUpdate.getInt("android_app_maintenance")
                            val versionVal =
                                jsonAppUpdate.getString("android_version")
                            val forceUpdate =
                                jsonAppUpdate.getInt("android_force_update")
                            val softUpdate =
                                jsonAppUpdate.getInt("android_soft_update")
                            val sensei = jsonAppUpdate.getInt("android_sensei")
                            val breakfast =
                                jsonAppUpdate.getInt("breakfast_ticker").toString()
                            // Each optional flag is stored only when present and is saved as a
                            // string, for example 1 becomes "1". Readers such as
                            // callDeepLinkAction compare against "1", and a missing key keeps
                            // whatever value an earlier launch stored.
                            if (jsonAppUpdate.has("enable_fb_login")) {
                                val enabledEnableFBLogin =
                                    jsonAppUpdate.getInt("enable_fb_login").toString()
                                PreferenceUtill.setEnableFacebookLogin(
                                    this@SplashActivity,
                                    enabledEnableFBLogin
                                )
                            }
                            if (jsonAppUpdate.has("gamification_enabled")) {
                                val enabledGame = jsonAppUpdate.getInt("gamification_enabled").toString()
                                PreferenceUtill.setGameEnabled(this@SplashActivity, enabledGame)
                            }
                            if (jsonAppUpdate.has("gamification_floating_enabled")) {
                                val enabledGameFab =
                                    jsonAppUpdate.getInt("gamification_floating_enabled")
                                        .toString()
                                PreferenceUtill.setGameFab(this@SplashActivity, enabledGameFab)
                            }

                            if (jsonAppUpdate.has("gamification_floating_iconurl")) {
                                val gameFobIcon =
                                    jsonAppUpdate.getString("gamification_floating_iconurl")
                                        .toString()
                                PreferenceUtill.setGamificationFloatingIconurl(
                                    this@SplashActivity,
                                    gameFobIcon
                                )
                            }

                            if (jsonAppUpdate.has("gamification_floating_actionurl")) {
                                val gameFobUrl =
                                    jsonAppUpdate.getString("gamification_floating_actionurl")
                                        .toString()
                                PreferenceUtill.setGamificationFloatingActionurl(
                                    this@SplashActivity,
                                    gameFobUrl
                                )
                            }
                            if (jsonAppUpdate.has("gamification_popupenabled")) {
                                val gamificationPopupEnabled =
                                    jsonAppUpdate.getInt("gamification_popupenabled")
                                        .toString()
                                PreferenceUtill.setGamificationPopupEnabled(
                                    this@SplashActivity,
                                    gamificationPopupEnabled
                                )
                            }

                            if (jsonAppUpdate.has("androidmenu_enabled")) {
                                val androidmenuEnabled =
                                    jsonAppUpdate.getInt("androidmenu_enabled").toString()
                                PreferenceUtill.setMenuEnabled(
                                    this@SplashActivity,
                                    androidmenuEnabled
                                )
                            }

                            if (jsonAppUpdate.has("androidorders_enabled")) {
                                val androidordersEnabled =
                                    jsonAppUpdate.getInt("androidorders_enabled").toString()
                                PreferenceUtill.setOrderEnabled(
                                    this@SplashActivity,
                                    androidordersEnabled
                                )
                            }

                            if (jsonAppUpdate.has("orders_limit")) {
                                val orderValueLimit =
                                    jsonAppUpdate.getInt("orders_limit").toString()
                                PreferenceUtill.setOrderLimit(
                                    this@SplashActivity,
                                    orderValueLimit
                                )
                            }

                            if (jsonAppUpdate.has("floating_actionurl")) {
                                val floatingActionurl =
                                    jsonAppUpdate.getString("floating_actionurl")
                                        .toString()
                                PreferenceUtill.setFloatingActionurl(
                                    this@SplashActivity,
                                    floatingActionurl
                                )
                            }

                            if (jsonAppUpdate.has("floating_iconurl")) {
                                val fobIcon = jsonAppUpdate.getString("floating_iconurl")
                                    .toString()
                                PreferenceUtill.setFloatingIconurl(
                                    this@SplashActivity,
                                    fobIcon
                                )
                            }

                            if (jsonAppUpdate.has("floating_enabled")) {
                                val fobEnabled =
                                    jsonAppUpdate.getInt("floating_enabled").toString()
                                PreferenceUtill.setFloatingEnabled(
                                    this@SplashActivity,
                                    fobEnabled
                                )
                            }
                            if (jsonAppUpdate.has("android_switch")) {
                                val androidSwitch = jsonAppUpdate.getInt("android_switch")
                                PreferenceUtill.setAndroidSwitch(
                                    this@SplashActivity,
                                    androidSwitch.toString()
                                )
                            }

                            if (jsonAppUpdate.has("update_store_alternate")) {
                                val updateStoreAlternate =
                                    jsonAppUpdate.getInt("update_store_alternate")
                                PreferenceUtill.setUpdateStoreAlternate(
                                    this@SplashActivity,
                                    updateStoreAlternate.toString()
                                )
                            }
                            // The side menu array is saved as its JSON text, so readers must parse
                            // it again.
                            if (jsonAppUpdate.has("sidemenu")) {
                                val jsonArray = jsonAppUpdate.getJSONArray("sidemenu")
                                PreferenceUtill.setHamburgerSideMenuHome(
                                    this@SplashActivity,
                                    jsonArray.toString()
                                )
                            }

                            if (jsonAppUpdate.has("scholarship_enabled")) {
                                val scholarshipEnabled =
                                    jsonAppUpdate.getInt("scholarship_enabled")
                                PreferenceUtill.setScholarshipEnabled(
                                    this@SplashActivity,
                                    scholarshipEnabled.toString()
                                )
                            }

                            if (jsonAppUpdate.has("scholarship_url")) {
                                val scholarshipUrl =
                                    jsonAppUpdate.getString("scholarship_url")
                                        .toString()
                                PreferenceUtill.setScholarshipUrl(
                                    this@SplashActivity,
                                    scholarshipUrl
                                )
                            }
                            if (jsonAppUpdate.has("enable_now_slots_integration")) {
                                val enableNowSlotsIntegration =
                                    jsonAppUpdate.getInt("enable_now_slots_integration")
                                PreferenceUtill.setEnableNowSlotsIntegration(
                                    this@SplashActivity,
                                    enableNowSlotsIntegration.toString()
                                )
                            }
                            // Clarity recording is resumed only when the value is exactly 1; any
                            // other number pauses it.
                            if (jsonAppUpdate.has("clarity_android")) {
                                val showHeatMap =
                                    jsonAppUpdate.getInt("clarity_android")
                                if (showHeatMap.toString() == "1") {
                                    Clarity.resume()
                                } else {
                                    Clarity.pause()
                                }


                            }
                            if (jsonAppUpdate.has("unsubscribe_enabled")) {
                                val unsubscribeEnabled =
                                    jsonAppUpdate.getInt("unsubscribe_enabled")
                                PreferenceUtill.setUnsubscribeEnabled(
                                    this@SplashActivity,
                                    unsubscribeEnabled.toString()
                                )
                            }
                            if (jsonAppUpdate.has("unsubscribe_url")) {
                                val unsubscribeUrl =
                                    jsonAppUpdate.getString("unsubscribe_url")
                                PreferenceUtill.setUnsubscribeURL(
                                    this@SplashActivity,
                                    unsubscribeUrl
                                )
                            }

                            if (jsonAppUpdate.has("kiosk_qr_login_android")) {
                                val kioskQr =
                                    jsonAppUpdate.getInt("kiosk_qr_login_android")
                                PreferenceUtill.setKioskQrLogin(
                                    this@SplashActivity,
                                    kioskQr.toString()
                                )
                            }
                            if (jsonAppUpdate.has("kiosk_qr_timer")) {
                                val kioskQrTimer =
                                    jsonAppUpdate.getInt("kiosk_qr_timer")
                                PreferenceUtill.setKioskQrTimer(
                                    this@SplashActivity,
                                    kioskQrTimer.toString()
                                )
                            }
                            if (jsonAppUpdate.has("android_authenticate")) {
                                val androidAuthenticate =
                                    jsonAppUpdate.getInt("android_authenticate").toString()
                                PreferenceUtill.setAndroidAuthenticate(
                                    this@SplashActivity,
                                    androidAuthenticate
                                )
                            }
                            if (jsonAppUpdate.has("android_dinein_enabled")) {
                                val androidDineIn =
                                    jsonAppUpdate.getInt("android_dinein_enabled").toString()
                                PreferenceUtill.setAndroidDineIn(
                                    this@SplashActivity,
                                    androidDineIn
                                )
                            }

                            // Unlike the other entries, the JSONArray object itself is handed
                            // over, and PreferenceUtill does the serialising.
                            if (jsonAppUpdate.has("homepagetabs")) {
                                val jsonArray = jsonAppUpdate.getJSONArray("homepagetabs")
                                PreferenceUtill.setHomePageShortcutTabs(
                                    this@SplashActivity,
                                    jsonArray
                                )
                            }
                            // The referral share data is taken from the typed response object, not
                            // the JSONObject copy, and it is saved on every successful response.
                            PreferenceUtill.saveReferralShareInfo(this@SplashActivity, it)
                            if (jsonAppUpdate.has("android_referral_enabled")) {
                                val referralEnabled =
                                    jsonAppUpdate.getInt("android_referral_enabled")
                                        .toString()
                                PreferenceUtill.setReferralEnabled(
                                    this@SplashActivity,
                                    referralEnabled
                                )
                            }
                            if (jsonAppUpdate.has("order_quque_no_enabled")) {
                                val orderQueuedNo =
                                    jsonAppUpdate.getInt("order_quque_no_enabled").toString()
                                PreferenceUtill.setOrderQueueNoEnabled(
                                    this@SplashActivity,
                                    orderQueuedNo
                                )
                            }
                            if (jsonAppUpdate.has("reward_catalog_enabled")) {
                                val rewardCatalogEnabled =
                                    jsonAppUpdate.getInt("reward_catalog_enabled").toString()
                                PreferenceUtill.setRewardCatalogEnabled(
                                    this@SplashActivity,
                                    rewardCatalogEnabled
                                )
                            }
                            // The payment loader time is read from the typed model and stored only
                            // when the field is non-null, so an absent value keeps the earlier
                            // setting.
                            val paymentLoaderTime: Int? = it.paymentLoaderTimer
                            if (paymentLoaderTime != null) {
                                PreferenceUtill.setPaymentLoaderTime(this@SplashActivity, paymentLoaderTime)
                            }

                            PreferenceUtill.setBreakfastTicker(
                                this@SplashActivity,
                                breakfast.toString()
                            )
                            PreferenceUtill.setSensiEnabled(
                                this@SplashActivity,
                                sensei.toString()
                            )

                            Timber.tag("TAG:===> APP UPDATE")
                                .v("$formVal-$versionVal-$forceUpdate-$softUpdate-${BuildConfig.VERSION_CODE}")
                            // Maintenance is checked before any update rule, so a value of 1 opens
                            // MaintenanceActivity and finishes the splash even when an update is
                            // also flagged.
                            if (formVal == 1) {
                                // maintenance mode
                                shouldForceUpdate = true
                                val updateIntent =
                                    Intent(
                                        this@SplashActivity,
                                        MaintenanceActivity::class.java
                                    )
                                startActivity(updateIntent)
                                finish()


                            } else if (forceUpdate == 1 && BuildConfig.VERSION_CODE < versionVal.toInt()
                            ) {
                                // The forced-update trigger is persisted before the dialog shows,
                                // so other code can see it without this activity.
                                with(PreferenceUtill) { this@SplashActivity.setForceUpdateTriggered(true) }
                                checkForUpdate("FORCE_UPDATE")
                                shouldForceUpdate = true

                            } else if (softUpdate == 1) {
                                if (BuildConfig.VERSION_CODE < versionVal.toInt()) {
                                    checkForUpdate("APP_UPDATE")
                                    shouldForceUpdate = true

                                } else {
                                    initMethod()
                                }
                            } else {
                                initMethod()
                            }
                            Timber.tag("TAG:===> APP UPDATE")
                                .v("$formVal-$versionVal-$forceUpdate-$softUpdate-${BuildConfig.VERSION_CODE}")
                        } catch (e: Exception) {
                            Timber.tag("Exception- Tag")
                                .v(e.localizedMessage?.toString() ?: "")

                            initMethod()
                        }

                    },
                    dataErrorCallBack = {
                        initMethod()
                    }
                )
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Shows the update dialog for a given mode. FORCE_UPDATE hides Cancel and keeps the dialog
     * open after OK, so the user cannot go past the splash. APP_UPDATE closes on OK. Its Cancel
     * button resumes startup through initMethod. Any other mode text shows the layout's default
     * texts.
     */
    private fun checkForUpdate(update: String) {
        try {
            // The dialog cannot be dismissed by back press or an outside tap, so a button is the
            // only way to leave it.
            val dialog = Dialog(this, R.style.MyAlertTheme)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(false)
            val inflater = LayoutInflater.from(this)
            val dialogBinding =
                DataBindingUtil.inflate<UpdateDialogBinding>(
                    inflater,
                    R.layout.update_dialog,
                    null,
                    false
                )
            if (update == "FORCE_UPDATE") {
                dialogBinding.btnCancel.visibility = View.GONE
                dialogBinding.textViewTitle.text = getString(R.string.time_for_upgrade)
                dialogBinding.textViewDescription.text = getString(R.string.force_update_text)
                // force update
            } else if (update == "APP_UPDATE") {
                dialogBinding.textViewTitle.text = getString(R.string.update_soft)
                dialogBinding.textViewDescription.text =
                    getString(R.string.soft_update_description)
            }
            dialog.setContentView(dialogBinding.root)
            if (update == "FORCE_UPDATE") {
                dialog.setCancelable(false)
            }
            // OK opens the app's Play Store listing through ACTION_VIEW. The dialog is dismissed
            // only for APP_UPDATE, so with a forced update it is still showing when the user
            // returns.
            dialogBinding.btnOk.setOnClickListener {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.cymero.malaysia")
                    )
                )

                if (update == "APP_UPDATE") {
                    dialog.dismiss()
                }
            }

            // Cancel is hidden for forced updates, so in practice it runs only in soft mode, where
            // initMethod continues the normal launch before the dialog closes.
            dialogBinding.btnCancel.setOnClickListener {
                if (update == "APP_UPDATE") {
                    initMethod()
                }
                dialog.dismiss()
            }
            dialog.show()
        } catch (e: Exception) {
        }
    }

    /**
     * Opens a Branch session on every start, using the current intent's data. The callback
     * switches to the UI thread and goes through geAllPromotTag, so promo tags are loaded before
     * handleBranchCallback routes the link.
     */
    override fun onStart() {
        super.onStart()
        // Branch init
        Branch.sessionBuilder(this).withCallback { referringParams, error ->
            Timber.tag("handleBranchCallback").e("handleBranchCallback%s", referringParams)
            // Both the referring parameters and any error message are logged before routing, which
            // helps trace links that end on the home fallback.
            Timber.tag("handleBranchCallback").e("handleBranchCallback%s", error?.message)
            runOnUiThread {
                geAllPromotTag(referringParams, error)

            }
        }.withData(this.intent.data).init()
    }

    /**
     * Replacing intent means later reads, including the next onStart's withData, use the new
     * launch intent. Branch re-initialises only when the intent explicitly sets
     * branch_force_new_session to true.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        this.intent = intent
        if (intent != null && intent.hasExtra("branch_force_new_session") &&
            intent.getBooleanExtra("branch_force_new_session", false)
        ) {
            Branch.sessionBuilder(this).withCallback { referringParams, error ->
            }.reInit()
        }
    }

    /**
     * Turns Branch session results into navigation. An error goes home. For a clicked Branch link,
     * $android_url is read, with this precedence: email (password reset), then orderId (track
     * order), then path routing through callDeepLinkAction. For a non-Branch link, only path
     * routing applies. Unmatched links go to goToHomePage.
     */
    internal fun handleBranchCallback(referringParams: JSONObject?, error: BranchError?) {
        Timber.tag("handleBranchCallback").e("handleBranchCallback%s", referringParams)
        if (error == null) {
            if (referringParams?.optBoolean("+clicked_branch_link", false) == true) {
                // Branch link clicked
                val link = referringParams?.optString("\$android_url", "") ?: ""
                // An empty link gives a null Uri, so every query value below is null and the chain
                // reaches the final goToHomePage.
                val dataSetValue = if (link.isNotEmpty()) Uri.parse(link) else null
                val email = dataSetValue?.getQueryParameter("email")
                val token = dataSetValue?.getQueryParameter("token")
                val deeplinkOrderID = dataSetValue?.getQueryParameter("orderId")
                val deeplinkMobileNumber = dataSetValue?.getQueryParameter("mobileNumber")
                if (email != null) {
                    // The email is Base64-decoded here with no catch, so a malformed value throws
                    // IllegalArgumentException out of the callback.
                    val decodedBytes = Base64.decode(email, Base64.DEFAULT)
                    val decodeString = String(decodedBytes)
                    val intent = Intent(this, ResetPasswordActivity::class.java)
                    intent.putExtra("token", token)
                    intent.putExtra("email", decodeString)
                    startActivity(intent)
                    finish()
                } else if (deeplinkOrderID != null) {
                    // A link that carries an order ID opens order tracking in a fresh task and
                    // passes the optional mobile number unchanged.
                    val intent = Intent(this, HomeActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    intent.putExtra("ORDER_NUMBER", deeplinkOrderID.toString())
                    intent.putExtra("mobileNumber", deeplinkMobileNumber)
                    intent.putExtra("action", Constants.trackMyOrder)
                    startActivity(intent)
                    finish()
                } else if (dataSetValue != null) {
                    val db = dataSetValue.path
                    // The destination is the first "/"-separated segment of the path, cut at its
                    // first dot, so a segment such as promotions.html becomes promotions.
                    val str = (db ?: "").trimStart(*charArrayOf()).split("/").firstOrNull()
                    val destination = str?.substringBefore(".") ?: ""
                    if (destination.isNotEmpty() && (destination == "gamification" || destination == "referral") &&
                        (dataSetValue.host == "" || dataSetValue.host == "")
                    ) {
                        callDeepLinkAction(dataSetValue)
                        return
                    } else if (dataSetValue.host == "") {
                        callDeepLinkAction(dataSetValue)
                    } else {
                        goToHomePage()
                    }
                } else {
                    goToHomePage()
                }
            } else {
                // Received as a non-Branch link
                val uriLink = referringParams?.optString("+non_branch_link", "") ?: ""
                if (uriLink.length > 0) {
                    val data = Uri.parse(uriLink)
                    val db = data.path
                    val str = (db ?: "").trimStart(*charArrayOf()).split("/").firstOrNull()
                    val destination = str?.substringBefore(".") ?: ""
                    if (destination.isNotEmpty() && (destination == "gamification" || destination == "referral") &&
                        (data.host == "" || data.host == "")
                    ) {
                        callDeepLinkAction(data)
                        return
                    } else if (data.host == "") {
                        callDeepLinkAction(data)
                    } else {
                        goToHomePage()
                    }
                } else {
                    goToHomePage()
                }
            }
        } else {
            goToHomePage()
        }
    }

    /**
     * Resolves a Firebase Dynamic Link from the intent, but only when the intent has data. It
     * applies the same email, then orderId, then path precedence as handleBranchCallback. With no
     * dynamic link, it falls back to routing the raw intent data. On failure, the token picks the
     * screen, and a null token leaves navigation to other paths.
     */
    private fun callFirebase() {


        val data1: Uri? = intent.data
        if (data1 != null) {
            Firebase.dynamicLinks
                .getDynamicLink(intent)
                .addOnSuccessListener(this) { pendingDynamicLinkData ->
                    if (pendingDynamicLinkData != null) {
                        val deepLink = pendingDynamicLinkData.link
                        Timber.tag("DEEP LINK").v(deepLink.toString())
                        Timber.tag("DEEP LINK").v("" + deepLink?.getQueryParameter(""))
                        Timber.tag("DEEP LINK").v("type>>" + deepLink?.getQueryParameter("type"))
                        val email = deepLink?.getQueryParameter("email")
                        val token = deepLink?.getQueryParameter("token")
                        val deeplinkOrderID = deepLink?.getQueryParameter("orderId")
                        val deeplinkMobileNumber = deepLink?.getQueryParameter("mobileNumber")
                        val orderIDNew = deepLink?.getQueryParameter("")
                        val deeplinkType = deepLink?.getQueryParameter("type")
                        if (email != null) {
                            val decodedBytes = Base64.decode(email, Base64.DEFAULT)
                            val decodeString = String(decodedBytes)
                            // Inside the listener lambda, this still refers to the activity, so
                            // the Intent and startActivity calls target the splash.
                            val intent = Intent(this, ResetPasswordActivity::class.java)
                            intent.putExtra("token", token)
                            intent.putExtra("email", decodeString)
                            startActivity(intent)
                            finish()
                        } else if (deeplinkOrderID != null) {
                            val intent = Intent(this, HomeActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            intent.putExtra("ORDER_NUMBER", deeplinkOrderID.toString())
                            intent.putExtra("mobileNumber", deeplinkMobileNumber)
                            intent.putExtra("action", Constants.trackMyOrder)
                            startActivity(intent)
                            finish()
                        } else if (deepLink != null) {
                            callDeepLinkAction(deepLink)
                        }
                    } else {
                        val dataSetValue = intent.data
                        // Only hierarchical URIs have a usable path; opaque ones such as mailto:
                        // go straight to goToHomePage.
                        if (dataSetValue?.isHierarchical == true) {
                            timber.log.Timber.tag("data>>>>").e("data>>>>%s", dataSetValue)
                            val db = dataSetValue.path
                            val str = (db ?: "").trimStart(*charArrayOf()).split("/").firstOrNull()
                            val destination = str?.substringBefore(".") ?: ""
                            if (destination.isNotEmpty() && (destination == "gamification" || destination == "referral") &&
                                (dataSetValue.host == "" || dataSetValue.host == "")
                            ) {
                                callDeepLinkAction(dataSetValue)
                            } else if (dataSetValue.host == "") {
                                callDeepLinkAction(dataSetValue)
                            } else {
                                goToHomePage()
                            }
                        } else {
                            goToHomePage()
                        }
                    }
                }
                .addOnFailureListener(this) { e ->
                    Timber.tag(ContentValues.TAG)
                        .w(e, "getDynamicLink:onFailure")
                    // An empty token goes to the onboarding-or-login flow in goToHomeMainPage, and
                    // a non-empty token goes to the home flow. A null token starts nothing from
                    // here.
                    if (PreferenceUtill.getToken(this) != null) {
                        if (PreferenceUtill.getToken(this) == "") {
                            goToHomeMainPage()
                        } else {
                            goToHomePage()
                        }
                    }
                }
        } else if (!notificationCheck) {
            goToHomePage()
        }
    }

    /**
     * Routes a parsed link through an ordered chain in which the first match wins. It compares the
     * first path segment (destination), the raw path and the scheme-specific part against
     * Constants values. Account pages need a session, so users without one are sent to
     * MainActivity. Anything unmatched ends in goToHomePage.
     */
    private fun callDeepLinkAction(deepLink: Uri) {
        val db = deepLink.path ?: ""
        val str = db.trimStart(*charArrayOf()).split("/").firstOrNull()
        val destination = str?.substringBefore(".") ?: ""
        // UTM attribution is recorded before any routing, so it is saved even when the link then
        // falls back to the home page.
        if (deepLink.encodedSchemeSpecificPart.contains(Constants.utm_Source)) {
            PreferenceUtill.setUTMSourceTracking(this, deepLink.toString())
        }
        if (destination.isNotEmpty() && destination == Constants.promotions) {
            val intent = Intent(this, PromotionsActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        } else if (destination.isNotEmpty() && destination == Constants.menu) {
            val intent = Intent(this, HomeActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtra("navigation", resources.getString(R.string.menu))
            intent.putExtra("cart_initial", true)
            startActivity(intent)
            finish()
        } else if (destination.isNotEmpty() && destination == Constants.rewards) {
            val intent = Intent(this, HomeActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtra("cart_initial", true)
            intent.putExtra("navigation", resources.getString(R.string.rewards))
            startActivity(intent)
            finish()
        } else if (destination.isNotEmpty() && destination == Constants.savedPayments) {
            // This uses ?.isEmpty() == true. An empty token sends the user to login, while a null
            // token gives false and opens the account section anyway; the same rule repeats for
            // the next three destinations.
            if (PreferenceUtill.getToken(this)?.isEmpty() == true) {
                val intent = Intent(this, MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                finish()
            } else {
                val intent = Intent(this, HomeActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                intent.putExtra("navigation", Constants.savedPayments)
                intent.putExtra("cart_initial", true)
                startActivity(intent)
                finish()
            }
        } else if (destination.isNotEmpty() && destination == Constants.orderHistory) {
            if (PreferenceUtill.getToken(this)?.isEmpty() == true) {
                val intent = Intent(this, MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                finish()
            } else {
                val intent = Intent(this, HomeActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                intent.putExtra("navigation", Constants.orderHistory)
                intent.putExtra("cart_initial", true)
                startActivity(intent)
                finish()
            }
        } else if (destination.isNotEmpty() && destination == Constants.addressBook) {
            if (PreferenceUtill.getToken(this)?.isEmpty() == true) {
                val intent = Intent(this, MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                finish()
            } else {
                val intent = Intent(this, HomeActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                intent.putExtra("navigation", Constants.addressBook)
                intent.putExtra("cart_initial", true)
                startActivity(intent)
                finish()
            }
        } else if (destination.isNotEmpty() && destination == Constants.accountInformation) {
            if (PreferenceUtill.getToken(this)?.isEmpty() == true) {
                val intent = Intent(this, MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                finish()
            } else {
                val intent = Intent(this, HomeActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                intent.putExtra("navigation", Constants.accountInformation)
                intent.putExtra("cart_initial", true)
                startActivity(intent)
                finish()
            }
        } else if (db.isNotEmpty() && db.contains(Constants.orderId)) {
            if (deepLink.encodedSchemeSpecificPart.contains(Constants.trackMyOrder)) {
                var urlString: String = deepLink.toString()
                // Everything after "orderId=" is taken, or "" if the marker is absent. For
                // example, "...?orderId=123&mobileNumber=0123" yields "123&mobileNumber=0123". The
                // next split gives order "123" and mobile "0123". Without an "&", nothing is
                // started here.
                mOrderID = urlString.split("orderId=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().getOrElse(1) { "" }
                if (mOrderID.contains("&")) {
                    val deepLinkSplitOrderID: Array<String> =
                        mOrderID.split("&mobileNumber=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    mFinalOrderID = deepLinkSplitOrderID[0].substringBefore("&")
                    mobileNumber = deepLinkSplitOrderID.getOrElse(1) { "" }.substringBefore("&")
                    val intent = Intent(this, HomeActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    intent.putExtra("ORDER_NUMBER", mFinalOrderID)
                    intent.putExtra("mobileNumber", mobileNumber)
                    intent.putExtra("cart_initial", true)
                    intent.putExtra("action", Constants.trackMyOrder)
                    startActivity(intent)
                    finish()
                }
            } else if (deepLink.encodedSchemeSpecificPart.contains(Constants.success)) {
                var urlString: String = deepLink.toString()
                // For a link shaped like ".../orderId/<order>/<mobile>", the text after "orderId/"
                // is split on "/". The first part is the order and the second is the mobile
                // number; a missing second part leaves the mobile number as the field's earlier
                // value.
                mOrderID = urlString.split("orderId/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().getOrElse(1) { "" }
                if (mOrderID.contains("/")) {
                    val deepLinkSplitOrderID: Array<String> =
                        mOrderID.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    mOrderID = deepLinkSplitOrderID[0]
                    mobileNumber = deepLinkSplitOrderID.getOrElse(1) { "" }
                }
                // Both values are Base64-decoded with no catch, so malformed input throws
                // IllegalArgumentException. An empty mobile number decodes to an empty string.
                val decodedBytes = Base64.decode(mOrderID, Base64.DEFAULT)
                mFinalOrderID = String(decodedBytes)
                val intent = Intent(this, HomeActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                intent.putExtra("ORDER_NUMBER", mFinalOrderID)
                intent.putExtra("mobileNumber", String(Base64.decode(mobileNumber, Base64.DEFAULT)))
                intent.putExtra("cart_initial", true)
                intent.putExtra("action", Constants.success)
                startActivity(intent)
                finish()
            }
        } else if (db.isNotEmpty() && destination == Constants.trackMyOrder) {
            if (deepLink.encodedSchemeSpecificPart.contains(Constants.trackMyOrder)) {
                var urlString = deepLink.toString()
                mOrderID = urlString.split("orderId=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().getOrElse(1) { "" }
                if (mOrderID.contains("&")) {
                    val deepLinkSplitOrderID: Array<String> =
                        mOrderID.split("&mobileNumber=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    mFinalOrderID = deepLinkSplitOrderID[0].substringBefore("&")
                    mobileNumber = deepLinkSplitOrderID.getOrElse(1) { "" }.substringBefore("&")
                    val intent = Intent(this, HomeActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    intent.putExtra("ORDER_NUMBER", mFinalOrderID)
                    intent.putExtra("mobileNumber", mobileNumber)
                    intent.putExtra("cart_initial", true)
                    intent.putExtra("action", Constants.trackMyOrder)
                    startActivity(intent)
                    finish()
                }
            }
        } else if (destination.isNotEmpty() && destination == Constants.promotionDetail) {
            var urlString: String = deepLink.toString()
            // Everything after "promotion-detail/" becomes the rule ID, including any query
            // string. For example, ".../promotion-detail/55" yields "55", but
            // ".../promotion-detail/55?x=1" yields "55?x=1". A link without the marker passes an
            // empty ID.
            val splitOrderPromotionID =
                urlString.split("promotion-detail/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val promotionId = splitOrderPromotionID.getOrElse(1) { "" }
            val intent = Intent(this, HomeActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtra("ruleId", promotionId)
            intent.putExtra("cart_initial", true)
            startActivity(intent)
            finish()
        } else if (destination.isNotEmpty() && destination == Constants.support) {
            val intent = Intent(this, ContactUsActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        } else if (destination.isNotEmpty() && destination == Constants.login) {
            if (PreferenceUtill.getToken(this).isNullOrBlank()) {
                val intent = Intent(this, MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                finish()
            } else {
                val intent = Intent(this, HomeActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                intent.putExtra("navigation", Constants.myAccountPage)
                intent.putExtra("cart_initial", true)
                startActivity(intent)
                finish()
            }
        } else if (destination.isNotEmpty() && destination == Constants.register) {
            // The non-null check is already covered by isNullOrBlank. A signed-in user lands on
            // the account page, and anyone else gets registration in MainActivity.
            if (PreferenceUtill.getToken(this) != null &&
                !PreferenceUtill.getToken(this).isNullOrBlank()
            ) {
                val intent = Intent(this, HomeActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                intent.putExtra("navigation", Constants.myAccountPage)
                intent.putExtra("cart_initial", true)
                startActivity(intent)
                finish()
            } else {
                val intent = Intent(this, MainActivity::class.java)
                intent.putExtra("navigation", Constants.register)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                finish()
            }
        } else if (destination.isNotEmpty() && destination == Constants.findmykfc) {
            // Opens FindAStoreActivity as the only activity in a new task.
            val intent = Intent(this, FindAStoreActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        } else if (destination.isNotEmpty() && destination == "gamification") {
            // The game tab opens only when the gamification flag last stored by initConfig is "1";
            // an unset or other value goes home.
            if (PreferenceUtill.getGameEnabled(this) != "") {
                if (PreferenceUtill.getGameEnabled(this) == "1") {
                    val intent = Intent(this, HomeActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    intent.putExtra("navigation", getString(R.string.game))
                    intent.putExtra("cart_initial", true)
                    startActivity(intent)
                    finish()
                } else {
                    goToHomePage()
                }
            } else {
                goToHomePage()
            }
        } else if (deepLink.encodedSchemeSpecificPart.contains(Constants.type_web)) {
            var urlString: String = deepLink.toString()

            // The regex escapes "?" so it splits on the literal "?type=", and the text before it
            // is the candidate web address.
            val splitOrderPromotionID =
                urlString.split("\\?type=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

            val splitType = splitOrderPromotionID[0]
            if (splitType.startsWith("")) {
                val webUrl = splitType.removePrefix("")
                val intent = Intent(this, HomeActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                intent.putExtra("navigation", Constants.type_web)
                intent.putExtra("cart_initial", true)
                intent.putExtra("web_url", "$webUrl")
                startActivity(intent)
                finish()
            }
        } else if (db.isNotEmpty() && db.contains(Constants.createPassword)) {
            val params: List<String> = deepLink.toString().split("?")
            val paramsQuery = params.getOrNull(1)?.split("&") ?: emptyList()
            try {
                // Parse query string
                var email: String? = null
                var token: String? = null
                if (paramsQuery.isEmpty()) {
                    goToHomePage()
                } else {
                    // Process key-value pairs
                   paramsQuery.forEach { param: String ->
                        val (key, value) = param.split("=").takeIf { it.size == 2 }?.let {
                            try {
                                // Values are URL-decoded as UTF-8. A malformed percent escape
                                // throws IllegalArgumentException, which turns that pair into
                                // nulls so it is skipped.
                                Pair(it[0], URLDecoder.decode(it[1], StandardCharsets.UTF_8.toString()))
                            } catch (e: IllegalArgumentException) {
                                e.printStackTrace()
                                Pair(null, null)
                            }
                        } ?: Pair(null, null)
                        // Only the email and token keys are read. Later duplicates overwrite
                        // earlier ones, and all other keys are ignored.
                        when (key) {
                            "email" -> email = value
                            "token" -> token = value
                        }
                    }
                }

                // Decode and handle navigation only if both values are present
                if (!email.isNullOrEmpty() && !token.isNullOrEmpty()) {
                    // Navigation needs both values to be present. The email is then Base64-decoded
                    // as UTF-8, and invalid Base64 goes home instead of crashing.
                    try {
                        // Decode Base64
                        val decodedBytes = Base64.decode(email, Base64.DEFAULT)
                        val decodedEmail = String(decodedBytes, Charsets.UTF_8)

                        // Navigate to ResetPasswordActivity
                        val intent = Intent(this, ResetPasswordActivity::class.java)
                        intent.putExtra("token", token)
                        intent.putExtra("email", decodedEmail)
                        startActivity(intent)
                        finish()
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                        // Handle invalid Base64 string
                        goToHomePage()
                    }
                } else {
                    // Handle case where one or both values are missing
                    goToHomePage()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Handle exception
                goToHomePage()
            }

        } else if (deepLink.queryParameterNames.contains("")) {
            // The URL key is the path with every "/" and ".html" removed, so "/some-item.html"
            // becomes "some-item". Together with the ___store tier and the product SKU, all three
            // must be non-empty before the product is stored.
            var str: String? = deepLink.path
            str = str?.replace("/", "")
            str = str?.replace(".html", "")
            val tier = deepLink.getQueryParameter("___store")
            val deepLinkProductSKU = deepLink.getQueryParameter("")
            if (str.isNullOrEmpty() || tier.isNullOrEmpty() || deepLinkProductSKU.isNullOrEmpty()) {
                goToHomePage()
            } else {
                // The product selection is saved in preferences, and the menu tab opens so the
                // menu screen can pick the stored product up.
                PreferenceUtill.setFacebookCatProductClicked(this, true)
                PreferenceUtill.setFacebookCatStoreTier(this, tier)
                PreferenceUtill.setFacebookProductSku(this, deepLinkProductSKU)
                PreferenceUtill.setFacebookProductUrlKey(this, str.toString())
                Timber.tag("data>>>>>>123").i(deepLink.queryParameterNames.toString())
                Timber.tag("data>>>>>>123").i("Tier: ${deepLink.getQueryParameter("___store")}")
                Timber.tag("data>>>>>>123").i("${deepLink.getQueryParameter("")}")
                Timber.tag("data>>>>>>123").i("URL KEY: $str")
                val intent = Intent(this, HomeActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                intent.putExtra("cart_initial", true)
                intent.putExtra("navigation", Constants.menuCamelCase)
                startActivity(intent)
                finish()
            }
        } else if (deepLink.encodedSchemeSpecificPart.contains("quality-promise")) {
            // The whole link is handed to HomeActivity's web tab unchanged, including its query
            // string.
            val intent = Intent(this, HomeActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtra("navigation", Constants.type_web)
            intent.putExtra("cart_initial", true)
            intent.putExtra("web_url", deepLink.toString())
            startActivity(intent)
            finish()
        } else if (destination.isNotEmpty() && destination == "dinein" &&
            deepLink.queryParameterNames.contains("storeID")
        ) {
            val storeID = deepLink.getQueryParameter("storeID")
            val intent = Intent(this, HomeActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtra("cart_initial", true)
            intent.putExtra("storeID", storeID)
            startActivity(intent)
            finish()
        } else if (destination.isNotEmpty() && destination == "referral") {
            // The second path segment carries the referral code
            val referralShareUrl = db.trimStart(*charArrayOf()).split("/")
            val destination = referralShareUrl.getOrNull(1) ?: ""
            if (destination.isNotEmpty()) {
                // The click is logged before the session check, so it counts for both signed-in
                // and signed-out users.
                GAEventSingleton.getInstance().logGAEvent(
                    this,
                    FirebaseEvent.referral_link_clicked
                )
                // Signed-out users go to referral registration with the code attached; a signed-in
                // user ignores the code and goes home.
                if (PreferenceUtill.getToken(this).isNullOrBlank()) {
                    val intent = Intent(this, MainActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    intent.putExtra("navigation", "referral_registration")
                    intent.putExtra("referral_code", destination)
                    startActivity(intent)
                    finish()
                } else {
                    goToHomePage()
                }
            } else {
                // A referral link with no code opens the referral tab in HomeActivity.
                val intent = Intent(this, HomeActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                intent.putExtra("cart_initial", true)
                intent.putExtra("navigation", "referral")
                startActivity(intent)
                finish()
            }
        } else {
            goToHomePage()
        }
    }

    /**
     * Loads all promo tags before Branch routing. On success with metadata, it saves the metadata
     * as JSON, publishes the first item's options, and only then routes the Branch parameters. If
     * the request errors or metadata is null, the parameters are not routed from here, and the
     * 20-second fallback is the remaining exit.
     */
    private fun geAllPromotTag(referringParams: JSONObject?, error: BranchError?) {
        viewModelHome.getAllPromoTag()
            .observe(
                this@SplashActivity,
                ResourceObserver(
                    this@SplashActivity::class.java.simpleName,
                    progressCallBack = {
                    },
                    errorCallBack = {

                    },
                    successCallBack = {
                        if (it.customAttributeMetadata != null) {
                            PreferenceUtill.setPromoTag(
                                this@SplashActivity, Gson().toJson(
                                    it.customAttributeMetadata
                                )
                            )
                            // get(0) requires at least one metadata item, so an empty list throws
                            // here. The options list is cast to ArrayList before being set on the
                            // LiveData.
                            viewModelHome.pormoTagsList.value =
                                ((it.customAttributeMetadata?.items?.get(0)
                                    ?.attribute_options) as ArrayList<GetAllPromoTagQuery.Attribute_option>?)
                            // Routing is queued on the main dispatcher, so it runs after this
                            // observer callback returns.
                            lifecycleScope.launch(Dispatchers.Main) {
                                handleBranchCallback(referringParams, error)
                            }
                        }
                    },
                    dataErrorCallBack = {
                    }
                )
            )
    }

    /**
     * Used when a dynamic-link lookup fails and the token is empty. A user who has not seen
     * onboarding opens OnboardingActivity with navigation "1" and is marked as having seen it;
     * anyone else goes to MainActivity.
     */
    private fun goToHomeMainPage() {
        Timber.tag("TAG").d("FirstTime===${PreferenceUtill.isFirstTimeOnBoardingScreen(this)}")

        // Check if it's the user's first time on the onboarding screen
        if (PreferenceUtill.isFirstTimeOnBoardingScreen(this) == false) {
            // User hasn't seen the onboarding screen yet
            val intent = Intent(this, OnboardingActivity::class.java)
            intent.putExtra("navigation", "1")
            startActivity(intent)
            // Onboarding is marked as seen right after it is started, so the next launch skips it
            // even if the user leaves it early.
            PreferenceUtill.isFirstTimeOnBoardingScreen(this, true) // Mark onboarding screen as seen
            finish() // Finish the current activity
        } else {
            // User has already seen onboarding, proceed to MainActivity
            startActivity(Intent(this, MainActivity::class.java))
            finish() // Finish the current activity
        }
    }

    /**
     * The common fallback exit. A user who has not seen onboarding opens OnboardingActivity with
     * navigation "2". Anyone else opens HomeActivity with cart_initial in a new task, without
     * clearing existing activities. It can be reached from many paths, including the 20-second
     * timer.
     */
    private fun goToHomePage() {
        Timber.tag("TAG").d("FirstTime===${PreferenceUtill.isFirstTimeOnBoardingScreen(this)}")

        // Check if it's the user's first time on the onboarding screen
        if (PreferenceUtill.isFirstTimeOnBoardingScreen(this) == false) {
            // User hasn't seen the onboarding screen yet
            PreferenceUtill.isFirstTimeOnBoardingScreen(this, true) // Mark onboarding screen as seen
            val intent = Intent(this, OnboardingActivity::class.java)
            intent.putExtra("navigation", "2")
            startActivity(intent)
            finish() // Finish the current activity
        } else {
            PreferenceUtill.getAuthLoginScreen(this)
            // User has already seen onboarding, proceed to HomeActivity
            val intent = Intent(this, HomeActivity::class.java)
            intent.putExtra("cart_initial", true)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish() // Finish the current activity
        }
    }

    /**
     * Sets the guest_user property to "0", which onCreate uses for any token that is not exactly
     * empty, including null.
     */
    private fun loginGuestUser() {
        firebaseAnalytics.setUserProperty(
            FirebaseEvent.guest_user,
            "0"
        )
    }

    /**
     * Sets the guest_user property to "1", used only when the stored token is an empty string.
     */
    private fun loginGuestUserOut() {
        firebaseAnalytics.setUserProperty(
            FirebaseEvent.guest_user,
            "1"
        )
    }

    /**
     * Observes the store config. On success with a non-null storeConfig, it saves that object as
     * JSON for the store config and the whole response as JSON for the breakfast config. Errors
     * are ignored, so earlier stored values stay in place.
     */
    private fun getOrderValueConfig() {
        try {
            val storeConfig = storeConfigViewModal.getStoreConfig()
            storeConfig.observe(
                this,
                ResourceObserver(
                    this::class.java.simpleName,
                    progressCallBack = {
                    },
                    errorCallBack = {
                    },
                    successCallBack = {
                        if (it.storeConfig != null) {
                            val list =
                                it.storeConfig.price_value_limit?.split("") ?: ""
                            Arrays.asList(list)
                            timber.log.Timber.tag("TAG").d(it.storeConfig.toString())
                            PreferenceUtill.setStoreConfig(
                                this,
                                Gson().toJson(it.storeConfig)
                            )
                            PreferenceUtill.setBreakFastConfig(
                                this,
                                Gson().toJson(it)
                            )
                        }
                    },
                    dataErrorCallBack = { it ->
                    }
                )
            )

        } catch (e: Exception) {

        }
    }

    /**
     * Looks up the advertising ID in the given scope and reports it through the callback. It gives
     * an empty string when Play services is unavailable, limit-ad-tracking is on, the ID is null,
     * or the lookup throws. The callback runs on the scope's dispatcher, which is the main thread
     * for lifecycleScope.
     */
    fun getAdvertisingId(callback: (String) -> Unit, scope: CoroutineScope) {
        scope.launch {
            try {
                val googleApiAvailability = GoogleApiAvailability.getInstance()
                val resultCode =
                    googleApiAvailability.isGooglePlayServicesAvailable(this@SplashActivity)

                // Any result other than SUCCESS, such as missing or outdated Play services, skips
                // the lookup, because getAdvertisingIdInfo would fail there.
                if (resultCode != com.google.android.gms.common.ConnectionResult.SUCCESS) {
                    callback("")
                    return@launch
                }

                // getAdvertisingIdInfo blocks and may not be called on the main thread, so it is
                // moved to the IO dispatcher.
                val advertisingIdInfo = withContext(Dispatchers.IO) {
                    AdvertisingIdClient.getAdvertisingIdInfo(
                        this@SplashActivity
                    )
                }

                // When the user has limited ad tracking, an empty ID is reported in place of the
                // real one.
                if (advertisingIdInfo.isLimitAdTrackingEnabled) {
                    callback("")
                } else {
                    callback(advertisingIdInfo.id ?: "")
                }
            } catch (e: IOException) {
                callback("")
            } catch (e: Exception) {
                callback("")
            }
        }
    }

    /**
     * Reports a push-notification open twice, once as a click event through TreasureDataLogger and
     * once as the open_push_notification Firebase event. Both use the m-fields captured in
     * initMethod. The device ID is set asynchronously in onCreate and the FCM token is stored
     * later in initMethod, so either may be empty or left over from an earlier launch.
     */
    private fun callNotificationTracking() {
        try {
            var productDetailModel = HashMap<String, String>()
            productDetailModel["customer_id"] = PreferenceUtill.getCustomerID(this) ?: ""
            productDetailModel["click_text"] = "openPushNotification"
            productDetailModel["device_token"] =
                PreferenceUtill.getFirebaseToken(context = this) ?: ""
            productDetailModel["device_id"] = PreferenceUtill.getDeviceId(this) ?: ""
            productDetailModel["ga_session_id"] = PreferenceUtill.getSessionId(this) ?: ""
            productDetailModel["push_title"] = mTitle ?: ""
            productDetailModel["deep_link"] = mDeepLink ?: ""
            productDetailModel["type"] = mNotificationType
            productDetailModel[""] = mId ?: ""
            productDetailModel["url"] = mUrlValue ?: ""
            productDetailModel["utm_source"] = mUtmSource ?: ""
            productDetailModel["utm_campaign"] = mUtmCampaign ?: ""

            // The map holds more fields than the Firebase bundle below, such as device_token,
            // ga_session_id and click_text.
            TreasureDataLogger.logClickEvent(this, productDetailModel)


            val eventsName = FirebaseEvent.open_push_notification
            val eventBundles = ParametersBuilder().apply {
                param("customer_id", PreferenceUtill.getCustomerID(this@SplashActivity) ?: "")
                param("device_id", PreferenceUtill.getDeviceId(this@SplashActivity) ?: "")
                param("url", mUrlValue ?: "")
                param("utm_source", mUtmSource ?: "")
                param("utm_campaign", mUtmCampaign ?: "")
                param("push_title", mTitle ?: "")
                param("deep_link", mDeepLink ?: "")
                param("type", mNotificationType)
                param("", mId ?: "")
            }
            // Any exception while building or logging the events is printed and swallowed, so
            // tracking never blocks navigation.
            firebaseAnalytics.logEvent(eventsName, eventBundles.bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Expiring the QR flag on every stop means it is reset whenever the splash leaves the screen,
     * whether by finish() or by another activity covering it.
     */
    override fun onStop() {
        super.onStop()
        expireRewardsQRCode()
    }
}
