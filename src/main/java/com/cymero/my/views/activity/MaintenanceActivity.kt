/*
 * Maintenance screen with buttons that open fixed web addresses through ACTION_VIEW intents, and a
 * contact button that opens ContactUsActivity tagged "Maintenance". Back press closes the screen
 * through a dispatcher callback, and on Android 15 and newer the light system-bar styling is
 * applied to the root layout.
 */
package com.cymero.my.views.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import com.cymero.my.R
import com.cymero.my.databinding.MaintenancePageActivityBinding
import com.cymero.my.utills.applyLightSystemBars
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class MaintenanceActivity : Hilt_MaintenanceActivity() {

    private lateinit var binding: MaintenancePageActivityBinding

    /* Back Press */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = DataBindingUtil.setContentView(this, R.layout.maintenance_page_activity)

        // Because this activity is passed as the lifecycle owner, the callback is removed
        // automatically when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            applyLightSystemBars(window, binding.rootLayout)
        }

        binding.grab.setOnClickListener {
            // For ACTION_VIEW on an https URI, Android picks an installed app or browser that can
            // handle it.
            val grab = Intent(Intent.ACTION_VIEW)
            grab.data =
                "https://grab.onelink.me/2695613898?pid=QR&c=MY20GFPDF2MEXDEEPLINK&is_retargeting=true&af_dp=grab%3A%2F%2Fopen%3FscreenType%3DGRABFOOD%26searchParameter%3DKFC&af_web_dp=https%3A%2F%2Ffood.grab.com%2Fmy%2Fen%2Frestaurants%3Flng%3Den%26search%3DKFC&af_ios_url=https%3A%2F%2Ffood.grab.com%2Fmy%2Fen%2Frestaurants%3Flng%3Den%26search%3DKFC&af_force_deeplink=true".toUri()
            startActivity(grab)
        }

        binding.foodpanda.setOnClickListener {
            val foodPanda = Intent(Intent.ACTION_VIEW)
            foodPanda.data =
                "https://www.foodpanda.my/chain/cj7dk/kfc".toUri()
            startActivity(foodPanda)
        }

        binding.shopee.setOnClickListener {
            val shopee = Intent(Intent.ACTION_VIEW)
            shopee.data =
                "https://shopee.com.my/universal-link/now-food/storeListing/1007".toUri()
            startActivity(shopee)
        }
        binding.contactUs.setOnClickListener {
            val intent = Intent(this, ContactUsActivity::class.java)
            intent.putExtra("tag","Maintenance")
            startActivity(intent)
            // Finishing after startActivity removes this screen from the back stack, so pressing
            // back from the contact screen does not return here.
            finish()
        }
    }
}
