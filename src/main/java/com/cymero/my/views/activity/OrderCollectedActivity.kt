/*
 * Shows an order-collected summary built from the launching intent's amount and points extras. It
 * clears the stored order ID status and prints the total to two decimals after the currency code.
 * The reward line appears only when a login token is stored. A support link opens in a browser,
 * and both the back and proceed buttons restart HomeActivity in a fresh task.
 */
package com.cymero.my.views.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.cymero.my.R
import com.cymero.my.databinding.OrderCompletedActivityBinding
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.TreasureCommonEvents
import com.cymero.my.utills.setupEdgeToEdgeInsetsForTop
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class OrderCollectedActivity : Hilt_OrderCollectedActivity() {
    private lateinit var isType: String

    private lateinit var orderAmount: String
    private lateinit var orderPoints: String

    private lateinit var binding: OrderCompletedActivityBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        binding = DataBindingUtil.setContentView(this, R.layout.order_completed_activity)

        setupEdgeToEdgeInsetsForTop(window, binding.root)

        // getStringExtra gives null for a missing extra, and toString turns that into the text
        // "null", so every lateinit field is set whenever an intent is present.
        if (intent != null) {
            isType = intent.getStringExtra("ORDER_TYPE").toString()
            orderAmount = intent.getStringExtra("ORDER_AMOUNT").toString()
            orderPoints = intent.getStringExtra("ORDER_POINTS").toString()
        }
        PreferenceUtill.setOrderIDStatus(this@OrderCollectedActivity, "")

        binding.header.textScreenTitle.text = getString(R.string.order_collected)

        try {
            binding.totalValue.text =
                getString(R.string.currency_code) + String.format("%.2f", orderAmount.toDouble())

            if (!PreferenceUtill.getToken(this).isNullOrEmpty()) {
                binding.rewardRankingText.text = "You earned $orderPoints reward points."
            } else {
                binding.rewardViewLayout.visibility = View.GONE
            }
        } catch (e: Exception) {
        }


        binding.support.setOnClickListener {
            try {
                val myIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://brand.example/support"))
                // The selector restricts resolution to a browser app; if none is installed, the
                // exception is only logged and nothing opens.
                myIntent.selector =
                    Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_BROWSER)
                startActivity(myIntent)
            } catch (ex: ActivityNotFoundException) {
                ex.printStackTrace()
            }
        }



        binding.header.imageBackButton.setOnClickListener {
            val fragmentIntent = Intent(this, HomeActivity::class.java)
            // CLEAR_TASK with NEW_TASK removes every activity in the current task, so HomeActivity
            // starts as its only activity and back cannot return here.
            fragmentIntent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(fragmentIntent)
            finish()
        }


        binding.proceed.setOnClickListener {
            val fragmentIntent = Intent(this, HomeActivity::class.java)
            fragmentIntent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(fragmentIntent)
            finish()
        }

        logPageViewEvent()
    }

    private fun logPageViewEvent() {
        TreasureCommonEvents.pageViewEvent(this, "Order Collected Page View")
    }
}
