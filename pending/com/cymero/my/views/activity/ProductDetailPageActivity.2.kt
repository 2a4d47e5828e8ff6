package com.cymero.my.views.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.cymero.my.OrderValueConfigQuery
import com.cymero.my.R
import com.cymero.my.databinding.ProductDetailPageActivityBinding
import com.cymero.my.hilt.App
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnClickOnAddOnInterfaces
import com.cymero.my.interfaces.OnClickOnChooseYourDrinkInterfaces
import com.cymero.my.interfaces.OnClickOnChooseYourDrinkIsExpandableInterfaces
import com.cymero.my.interfaces.OnClickOnChooseYourFlavoursInterfaces
import com.cymero.my.interfaces.OnClickOnPWPInterfaces
import com.cymero.my.interfaces.OnProgressStateChanged
import com.cymero.my.modals.ETAChangeOnPrice
import com.cymero.my.modals.singleton.PromoDataHolder
import com.cymero.my.utills.Constants
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.applyLightSystemBars
import com.cymero.my.utills.getAdobeBaseUrl
import com.cymero.my.utills.updateLocationData
import com.cymero.my.viewmodals.ProductDetailPageViewModal
import com.cymero.my.views.fragments.NoInternetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class ProductDetailPageActivity : AppCompatActivity(), OnClickOnChooseYourFlavoursInterfaces, OnClickOnChooseYourDrinkInterfaces, OnClickOnChooseYourDrinkIsExpandableInterfaces,
    LocationDialogInterfaces, OnClickOnAddOnInterfaces, OnClickOnPWPInterfaces,OnProgressStateChanged {
    private lateinit var binding: ProductDetailPageActivityBinding
    internal lateinit var viewModel: ProductDetailPageViewModal
    internal lateinit var progressDialog: CustomProgressDialog
    internal var isChangeLocalization: Boolean = false
    private var logger:AppEventsLogger?=null
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    private var isRecommended: Boolean = false
    private var isInitialTimeSetup: Boolean = false
    private var isPauseOccurred: Boolean = false
    private var dateTime: String? = ""
    private var time: String? = null
    private var mSKUName: String ?= null
    private var tag : String ?= null
    private var finalproductKey : String ?= null
    private var title : String ?= null
    private var itemName : String ?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // Initialize binding first
        binding = ProductDetailPageActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Light system bars on API 35+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            applyLightSystemBars(window,binding.rootLayout)
        }
        firebaseAnalytics = Firebase.analytics
        logger=AppEventsLogger.newLogger(this)
        // Store Config
        if (PreferenceUtill.getStoreConfig(this).isNullOrEmpty()) getStoreConfigViewModal().getStoreConfigInBackground(this)
        // Progress Dialog
        progressDialog = CustomProgressDialog(this)
        viewModel = ViewModelProvider(this)[ProductDetailPageViewModal::class.java]
        binding.viewModal = viewModel
        // Default title
        binding.header.textScreenTitle.text = getString(R.string.menu)
        // Check Whether This Product Is Recommended Or Not
        isRecommended = intent.getBooleanExtra("IS_RECOMMENDED", false)
         itemName = intent.getStringExtra("item_name")
        mSKUName = intent.getStringExtra("sku_name")
        finalproductKey = intent.getStringExtra("product_key")
        title = intent.getStringExtra("title")
        tag = intent.getStringExtra("tag")

           // When reached from the reward terms dialog, the cart and PWP sections are hidden and
           // PWP data is never requested.
           if(tag == "RewardTermsAndConditionDialogFragment"){
               binding.header.textScreenTitle.text = getString(R.string.rewards)
               binding.cartIncreate.visibility = View.GONE
               binding.relativePwp.visibility = View.GONE
           }else{
               binding.header.textScreenTitle.text = getString(R.string.menu)
               binding.cartIncreate.visibility = View.VISIBLE
               // PWP data is fetched only when an Adobe base URL is configured and the intent
               // carried a SKU name.
               if(getAdobeBaseUrl(this).isNotEmpty()){
                   mSKUName?.let {
                       getMyPWPData(it, getAdobeBaseUrl(this))
                   }
               }
           }

        viewModel.isEdit().value = intent.getBooleanExtra("is_edit", false)
        Timber.tag("TAG").d("itemName=Item: "+intent.getBooleanExtra("is_edit", false))
        Timber.tag("TAG").d("itemName=SKU "+mSKUName)
        // Keep the chosen delivery time as the primary one
        PreferenceUtill.setPrimaryDeliveryTime(this@ProductDetailPageActivity, PreferenceUtill.getDeliveryTime(this@ProductDetailPageActivity).toString())
        dateTime = Constants.getEtaTimeCalculated(this@ProductDetailPageActivity)


        // Navigation Press to Call Back
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        viewModel.isPlp().value = intent.getBooleanExtra("is_promo", false)
          // Promo


            if (intent.getBooleanExtra("is_promo", false)) {
                viewModel.isPromo().value = true
                // The promo data is taken from the singleton only if it was set. Otherwise
                // promotionData keeps its current value.
                PromoDataHolder.voucherDetailsItem?.let { viewModel.promotionData.value = it }


            }

        PreferenceUtill.setNavigationTitle(this@ProductDetailPageActivity,"")

        // BACK BTN

        binding.header.imageBackButton.setOnClickListener {
            clearVoucherSingleton()
            // Deep links and a changed localization have no usable back stack here, so the task is
            // rebuilt from HomeActivity instead of just finishing.
            if (tag == "deepLink" || isChangeLocalization) {
                callHomeActivity()
            } else if (tag == "HOME_FRAG" and isPauseOccurred) {
                setResult(RESULT_OK)
                finish()
            } else {
                finish()
            }
        }

        // Reset the selections
        viewModel.addOns.value = HashMap()
        viewModel.pwpProductList.value = HashMap()
        viewModel.optionsideorder.value = ArrayList()
        viewModel.optionsidOrderCheckBoxValue.value = ArrayList()


        // INTERNET CHECK
        try {
            App.getInstance().networkManager.isConnected.observe(this@ProductDetailPageActivity) {
                if (!it) {
                    val bottomSheetDialog = NoInternetDialogFragment()
                    bottomSheetDialog.show(supportFragmentManager, bottomSheetDialog.tag)
                }
            }
        } catch (_: Exception) {
        }

        // Offline, the price tiers, ETA and product data are not loaded here.
        if (Constants.isOnline(this@ProductDetailPageActivity)) {
            makeDataForChangeETAOnPrice()
            time = Constants.getEtaTimeCalculated(this@ProductDetailPageActivity)
            loadData()
        }

        try {
            if (PreferenceUtill.getBreakFastTicker(this) == "1") {
                checkBreakfastTicker()
            }
        } catch (_: Exception) {
        }

        // Both actions clear the stored delivery time and reopen the time dialog. The address
        // action first applies the returned channel type, or "" when none is returned.
        supportFragmentManager.setFragmentResultListener("localization_request_key", this) { _, result ->

            val action = result.getString("key_action")
            when (action) {
                "action_result_confirmed" -> {
                    isInitialTimeSetup = true
                    PreferenceUtill.setDeliveryTime(this, "")
                    openTimeDialog()
                    Timber.v("TAG::  launcher")
                }

                "action_address_updated" -> {
                    isInitialTimeSetup = true

                    val chatType = result.getString("key_channel_type") ?: ""
                    updateLocationData(this@ProductDetailPageActivity, chatType)

                    PreferenceUtill.setDeliveryTime(this, "")
                    openTimeDialog()

                }
            }
        }


    }

    override fun onPause() {
        super.onPause()
        // This records that the screen was left at least once, which decides whether back returns
        // RESULT_OK.
        isPauseOccurred = true
    }



    /**
     * This callback mirrors the header back button. It also resets currentActivity to 0, which the
     * header button does not do.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            currentActivity = 0
            clearVoucherSingleton()
            if (tag == "deepLink" || isChangeLocalization) {
                callHomeActivity()
            } else if (tag == "HOME_FRAG" and isPauseOccurred) {
                setResult(RESULT_OK)
                finish()
            } else {
                finish()
            }

        }

    }


    internal fun callHomeActivity() {
        clearVoucherSingleton()
        val intent = Intent(this@ProductDetailPageActivity, HomeActivity::class.java).apply {
            // CLEAR_TASK with NEW_TASK discards the whole current task before HomeActivity starts.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
        // This also finishes any activities below this one that share the affinity.
        finishAffinity()
    }


    private fun makeDataForChangeETAOnPrice() {
        // The list is reset before the tiers are rebuilt, so running this again does not duplicate
        // tiers.
        viewModel.etaChangeOnPrice.value = arrayListOf()
        val storeConfig = PreferenceUtill.getStoreConfig(this@ProductDetailPageActivity)
        if (storeConfig.isNullOrEmpty().not()) {
            val gson = Gson()
            val value = gson.fromJson(
                storeConfig,
                OrderValueConfigQuery.StoreConfig::class.java
            )

            // Each comma-separated entry is read as "price|minutes". A piece that does not parse
            // as an Int throws out of this method, because nothing here catches it.
            val priceValueList = value.price_value_limit.toString().split(",")
            // A null max_order_value becomes the string "null" here, and toInt() then throws. The
            // null fallback further down is never reached when the value is null.
            viewModel.maxValue.value = value.max_order_value.toString().toInt()
            priceValueList.forEachIndexed { index, price ->

                when {
                    // Every tier except the last ends where the next tier's price begins. For
                    // example, "0|30,50|45,100|60" gives 0–50 at 30 minutes and 50–100 at 45
                    // minutes.
                    index < priceValueList.size - 1 -> {
                        viewModel.etaChangeOnPrice.value?.add(
                            ETAChangeOnPrice(
                                name = price.substringBefore("|").trim(),
                                minPrice = price.substringBefore("|").trim().toInt(),
                                maxPrice = priceValueList[index + 1].substringBefore("|")
                                    .trim().toInt(),
                                minutes = price.substringAfter("|").trim().toInt()
                            )
                        )
                        // One false flag is added per tier, so the flag list stays index-aligned
                        // with etaChangeOnPrice. That holds only if both lists started empty; this
                        // method clears only etaChangeOnPrice.
                        getViewModelProfile().etaChangeFiredMsgStatus.value?.add(false)


                    }


                    else -> {
                        viewModel.etaChangeOnPrice.value?.add(
                            ETAChangeOnPrice(
                                name = price.substringBefore("|").trim(),
                                minPrice = price.substringBefore("|").trim().toInt(),
                                maxPrice = (value.max_order_value?.toInt() ?: 1000),
                                minutes = price.substringAfter("|").trim().toInt()
                            )
                        )
                        getViewModelProfile().etaChangeFiredMsgStatus.value?.add(false)


                    }


                }



            }
            viewModel.etaChangeOnPrice.value?.forEach {
                Timber.tag("TAG:===> : etaChangeOnPrice").d("${it.minPrice}:${it.maxPrice}==${it.minutes}")
            }

        } else {
            // When no store config is cached yet, 1000 is the order ceiling. The background fetch
            // in onCreate may fill the config after this point.
            viewModel.maxValue.value = 1000
        }
    }

}
