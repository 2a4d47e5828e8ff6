/*
 * Shows the onboarding screen once, then hands off to sign-in or home and finishes itself so back
 * cannot return to it.
 */
package com.cymero.my.views.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.cymero.my.R
import com.cymero.my.databinding.ActivityOnBoardingBinding

/**
 * The first-start introduction the splash opens once. Its "navigation" extra says where the
 * splash was heading: "1" to sign in (MainActivity), "2" to the home screen; "start order now" and
 * the next arrow both carry on there.
 */
class OnboardingActivity : AppCompatActivity() {

    private lateinit var binding: ActivityOnBoardingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_on_boarding)
        binding.startOrderNow.setOnClickListener { proceed() }
        binding.nextIcon.setOnClickListener { proceed() }
    }

    private fun proceed() {
        // Only the exact value "1" leads to MainActivity. "2", any other value or a missing extra
        // leads to HomeActivity with "cart_initial" set to true.
        val intent = if (this.intent.getStringExtra("navigation") == "1") {
            Intent(this, MainActivity::class.java)
        } else {
            Intent(this, HomeActivity::class.java).putExtra("cart_initial", true)
        }
        startActivity(intent)
        finish()
    }
}
