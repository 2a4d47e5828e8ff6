/*
 * Shows a saved-places screen where a radio group swaps the fragment in fragment_one between
 * delivery-address, self-collect-store and dine-in lists, and restyles all three buttons so only
 * the checked one has white text and an enabled icon. onCreate inflates the layout, wires the
 * header and system back to callHomeActivity, and shows or hides the dine-in option from a stored
 * preference, setting button padding to match. It then logs a page view. In this code a fragment
 * is added only from the checked-change listener, so the container stays empty until the checked
 * button changes.
 */
package com.cymero.my.views.activity

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.cymero.my.R
import com.cymero.my.databinding.MySavedLocationBinding
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.TreasureCommonEvents
import com.cymero.my.utills.applyLightSystemBars
import com.cymero.my.views.fragments.DeliveryAddressFragment
import com.cymero.my.views.fragments.DineInFragment
import com.cymero.my.views.fragments.SelfCollectStoreFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class MySavedLocationActivity :  Hilt_MySavedLocationActivity(){
    private lateinit var binding: MySavedLocationBinding
    /**
     * Takes over system back so it ends the screen the same way as the header back button, with
     * RESULT_OK instead of the default finish.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) { // `true` enables the callback
        override fun handleOnBackPressed() {
            callHomeActivity()
        }
    }

    private var isPauseOccurred = false

    @SuppressLint("ResourceType", "SuspiciousIndentation", "NewApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = DataBindingUtil.setContentView(this, R.layout.my_saved_location)
        // Light system bars are applied only on API 35 and above; older devices get edge-to-edge
        // without this call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                 applyLightSystemBars(window,binding.rootLayout)
             }

        // Register the callback to handle back press navigation
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)


        binding.header.textScreenTitle.text = this@MySavedLocationActivity.resources.getString(R.string.my_saved_location)

        binding.header.imageBackButton.setOnClickListener { callHomeActivity() }

        // Only the exact value "1" shows dine-in; any other stored value, null included, hides it
        // with GONE so it takes no space, and the padding switches to the two-button layout.
        if (PreferenceUtill.getAndroidDineIn(this) == "1") {
            binding.radioDineIn.visibility = View.VISIBLE
            setRadioButtonPadding("1")
        } else {
            binding.radioDineIn.visibility = View.GONE
            setRadioButtonPadding("0")
        }


        // Each branch replaces the current fragment with a new instance, so only one list is ever
        // in the container; commit runs the transaction asynchronously. A checked id outside these
        // three cases changes nothing.
        binding.radiogroup.setOnCheckedChangeListener { _, checkedId ->
            when(checkedId) {
                R.id.radio_delivery_addr -> {
                    supportFragmentManager
                        .beginTransaction()
                        .replace(R.id.fragment_one, DeliveryAddressFragment())
                        .commit()

                    // All three buttons are restyled in every branch, which resets the previously
                    // checked button to the note colour and its disabled icon.
                    binding.radioDeliveryAddr.setTextColor(ContextCompat.getColor(this, R.color.white))
                    binding.radioSelfCollect.setTextColor(ContextCompat.getColor(this, R.color.note))
                    binding.radioDineIn.setTextColor(ContextCompat.getColor(this, R.color.note))

                    binding.radioDeliveryAddr.setCompoundDrawablesWithIntrinsicBounds(R.drawable.delivery_enable_icon, 0, 0, 0)
                    binding.radioSelfCollect.setCompoundDrawablesWithIntrinsicBounds(R.drawable.self_collect_disable_icon, 0, 0, 0)
                    binding.radioDineIn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.dine_in_disable_icon, 0, 0, 0)
                }

                R.id.radio_self_collect -> {
                    supportFragmentManager
                        .beginTransaction()
                        .replace(R.id.fragment_one, SelfCollectStoreFragment())
                        .commit()

                    binding.radioDeliveryAddr.setTextColor(ContextCompat.getColor(this, R.color.note))
                    binding.radioSelfCollect.setTextColor(ContextCompat.getColor(this, R.color.white))
                    binding.radioDineIn.setTextColor(ContextCompat.getColor(this, R.color.note))

                    binding.radioDeliveryAddr.setCompoundDrawablesWithIntrinsicBounds(R.drawable.delivery_disable_icon, 0, 0, 0)
                    binding.radioSelfCollect.setCompoundDrawablesWithIntrinsicBounds(R.drawable.self_collect_enable_icon, 0, 0, 0)
                    binding.radioDineIn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.dine_in_disable_icon, 0, 0, 0)
                }

                R.id.radio_dine_in -> {
                    supportFragmentManager
                        .beginTransaction()
                        .replace(R.id.fragment_one, DineInFragment())
                        .commit()

                    binding.radioDeliveryAddr.setTextColor(ContextCompat.getColor(this, R.color.note))
                    binding.radioSelfCollect.setTextColor(ContextCompat.getColor(this, R.color.note))
                    binding.radioDineIn.setTextColor(ContextCompat.getColor(this, R.color.white))

                    binding.radioDeliveryAddr.setCompoundDrawablesWithIntrinsicBounds(R.drawable.delivery_disable_icon, 0, 0, 0)
                    binding.radioSelfCollect.setCompoundDrawablesWithIntrinsicBounds(R.drawable.self_collect_disable_icon, 0, 0, 0)
                    binding.radioDineIn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.dine_in_enable_icon, 0, 0, 0)
                }
            }
        }

          logPageViewEvent()
    }

    private fun logPageViewEvent() {
    TreasureCommonEvents.pageViewEvent(this, "Saved Places Page View")
    }

    override fun onPause() {
        super.onPause()
        isPauseOccurred = true
    }
    private fun callHomeActivity() {
        // Both back paths go through here, so the caller always receives RESULT_OK when this
        // screen closes.
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Sets horizontal padding only, with vertical padding forced to 0, from the dp_5 to dp_30
     * dimension resources held in dpValues.
     */
    @SuppressLint("ResourceType")
    private fun setRadioButtonPadding(type: String) {
        // Get padding values from dimen resources
        val dpValues = listOf(
            resources.getDimensionPixelSize(R.dimen.dp_5),
            resources.getDimensionPixelSize(R.dimen.dp_10),
            resources.getDimensionPixelSize(R.dimen.dp_15),
            resources.getDimensionPixelSize(R.dimen.dp_20),
            resources.getDimensionPixelSize(R.dimen.dp_30)
        )

        // With dine-in shown, three buttons share the row: delivery gets dp_5 left and dp_15
        // right, dine-in dp_10 and dp_20, self-collect dp_5 on both sides.
        if (type == "1") {
            binding.radioDeliveryAddr.setPadding(dpValues[0], 0, dpValues[2], 0)
            binding.radioDineIn.setPadding(dpValues[1], 0, dpValues[3], 0)
            binding.radioSelfCollect.setPadding(dpValues[0], 0, dpValues[0], 0)
        } else {
            // With dine-in hidden, the two remaining buttons both get dp_30 on each side; dine-in
            // is left alone because it is GONE.
            binding.radioDeliveryAddr.setPadding(dpValues[4], 0, dpValues[4], 0)
            binding.radioSelfCollect.setPadding(dpValues[4], 0, dpValues[4], 0)
        }
    }
}
