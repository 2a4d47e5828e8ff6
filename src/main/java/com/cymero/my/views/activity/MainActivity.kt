/*
 * Chooses between the forgot-password, sign-up and login screens from the "navigation" intent
 * extra, then passes the collected intent extras to the navigation graph as start arguments. The
 * graph is inflated by hand so that its start destination can be set before setGraph installs it.
 * The referral case navigates to sign-up after a short coroutine delay.
 */
package com.cymero.my.views.activity

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.facebook.FacebookSdk
import com.cymero.my.R
import com.cymero.my.databinding.MainActivityBinding
import com.cymero.my.utills.Constants
import com.cymero.my.utills.PreferenceUtill
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity() {

    private lateinit var binding: MainActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // setContentView inflates and attaches the layout, so the nav host fragment can be found
        // by id below.
        binding = DataBindingUtil.setContentView(this, R.layout.main_activity)

        FacebookSdk.fullyInitialize()
        FacebookSdk.setAutoLogAppEventsEnabled(true)
        FacebookSdk.setAutoInitEnabled(true)

        PreferenceUtill.setNavigationTitle(this@MainActivity, "")
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        // Inflating the graph here, rather than letting the host own it, lets the when below
        // change the start destination before the graph is installed.
        val navGraph = navController.navInflater.inflate(R.navigation.nav_graph)

        // Read intent extras
        var txtnavigation = intent.getStringExtra("navigation") ?: ""
        val promotionData = intent.getStringExtra("promotionData") ?: ""
        val voucherdetailData = intent.getStringExtra("voucherdetailData") ?: ""
        val coupanCode = intent.getStringExtra(Constants.COUPAN_CODE) ?: ""
        val deepLinkTitle = intent.getStringExtra(Constants.DEEP_LINK_TITLE) ?: ""
        val giftvoucher_title = intent.getStringExtra("gift_voucher_title") ?: ""
        val giftvoucher_url = intent.getStringExtra("gift_voucher_url") ?: ""

        val goBack = intent.getBooleanExtra("go_back_to_previous_screen", false)

        // The should_not_auto_localize extra is read into isOpenFromDeepLink and forwarded under
        // its original key.
        val isOpenFromDeepLink = intent.getBooleanExtra("should_not_auto_localize", false)

        when {
            // This compares against a localized string resource, so the sender has to pass the
            // same text in the current locale for this branch to match.
            txtnavigation == resources.getString(R.string.change_password) -> {
                navGraph.setStartDestination(R.id.forgot_password_fragment)
            }

            txtnavigation == Constants.register -> {
                navGraph.setStartDestination(R.id.signup_fragment)
            }

            /* when open with referral page*/
            txtnavigation == "referral_registration" -> {
                // lifecycleScope runs the launch immediately until delay suspends it. The 200 ms
                // pause lets the rest of onCreate, including setGraph, finish before navigate
                // runs.
                lifecycleScope.launch {
                    delay(200)
                    // If the referral_code extra is absent, the null is stored in the bundle as it
                    // is.
                    val argsData = bundleOf(
                        "referral_code" to intent.getStringExtra(
                            "referral_code"
                        )
                    )
                    navController.navigate(R.id.signup_fragment, argsData)
                }
            }

            else -> {
                navGraph.setStartDestination(R.id.login_fragment)
            }
        }

        // A missing string extra arrives as an empty string and a missing boolean as false, so the
        // start destination always receives every key.
        val args = bundleOf(
            "navigation" to txtnavigation,
            "promotionData" to promotionData,
            "voucherdetailData" to voucherdetailData,
            Constants.DEEP_LINK_TITLE to deepLinkTitle,
            Constants.COUPAN_CODE to coupanCode,
            "gift_voucher_title" to giftvoucher_title,
            "gift_voucher_url" to giftvoucher_url,
            "go_back_to_previous_screen" to goBack,
            "should_not_auto_localize" to isOpenFromDeepLink,
        )
        navController.setGraph(navGraph, args)
    }
}
