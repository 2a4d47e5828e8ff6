package com.cymero.my.views.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.cymero.my.BreakFastConfigQuery
import com.cymero.my.GetCartQuery
import com.cymero.my.R
import com.cymero.my.databinding.CustomPopLayoutBinding
import com.cymero.my.databinding.MinOrderValueIncreaseTimeBinding
import com.cymero.my.databinding.ProductDetailPageActivityBinding
import com.cymero.my.databinding.PromotionUnavailableBinding
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnClickOnAddOnInterfaces
import com.cymero.my.interfaces.OnClickOnChooseYourDrinkInterfaces
import com.cymero.my.interfaces.OnClickOnChooseYourDrinkIsExpandableInterfaces
import com.cymero.my.interfaces.OnClickOnChooseYourFlavoursInterfaces
import com.cymero.my.interfaces.OnClickOnPWPInterfaces
import com.cymero.my.interfaces.OnProgressStateChanged
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.TreasureDataLogger
import com.cymero.my.utills.getDateTimeForServerCall
import com.cymero.my.views.bottomsheets.LocationCartPageBottomSheetFragment
import com.cymero.my.views.fragments.AddAddressDetailsFragments
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import timber.log.Timber

@AndroidEntryPoint
class ProductDetailPageActivity : AppCompatActivity(), OnClickOnChooseYourFlavoursInterfaces,
    OnClickOnChooseYourDrinkInterfaces, OnClickOnChooseYourDrinkIsExpandableInterfaces,
    LocationDialogInterfaces, OnClickOnAddOnInterfaces, OnClickOnPWPInterfaces,
    OnProgressStateChanged {
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    private var mAddress: String? = null
    private var tag: String? = null
    private lateinit var timer: CountDownTimer
    private lateinit var mLocationBottomSheet: LocationCartPageBottomSheetFragment
    internal lateinit var progressDialog: CustomProgressDialog
    private var mSKUName: String? = null
    private lateinit var binding: ProductDetailPageActivityBinding
    private var title:String?=null
    fun popUpMessage(title: String, desc: String, btnOk: String, btnCancel: String) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        val binding: CustomPopLayoutBinding  = DataBindingUtil.inflate(
            LayoutInflater.from(this), R.layout.custom_pop_layout, null, false
        )
        val displayRectangle = Rect()
        dialog.window?.decorView?.getWindowVisibleDisplayFrame(displayRectangle)
        // The dialog content is widened to the full visible display width. Without this, the
        // transparent dialog window would wrap its content.
        binding.root.rootView.minimumWidth = (displayRectangle.width() * 1f).roundToInt()
        dialog.setContentView(binding.root)
        binding.textViewTitle.text = title
        binding.textViewDescription.text = desc
        binding.btnOk.text = btnOk
        if (btnCancel.isNotEmpty()) {
            binding.btnCancel.visibility = View.VISIBLE
            binding.btnCancel.text = btnCancel
        }
        binding.btnOk.setOnClickListener {
            // Only the "log in to unlock" popup opens MainActivity with the PDP navigation extra.
            // Every other popup's OK button just dismisses.
            if (title == getString(R.string.log_in_to_unlock_this_deal)){
                val intent = Intent(this, MainActivity::class.java)
                intent.putExtra(
                    "navigation",getString(R.string.pdp))
                startActivity(intent)
            }
            dialog.dismiss()
        }
        binding.btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun checkBreakfastTicker() {
        val address = PreferenceUtill.getDefaultGuestAddress(this).toString()
        val deliveryType = PreferenceUtill.getDeliveryTime(this).toString()
        val gson = Gson()
        val cartData =
            PreferenceUtill.getCartItems(this)
        val cartDataModel: GetCartQuery.Cart =
            gson.fromJson(cartData, GetCartQuery.Cart::class.java)
        val json = PreferenceUtill.getBreakFastConfig(this)
        if (json != null && json.isNotEmpty()) {
            if (address.isNotEmpty() && deliveryType.isNotEmpty() && cartDataModel.items?.isNotEmpty() == true) {
                val productsGson = Gson()
                val productGetJson = PreferenceUtill.getBreakFastConfig(this)
                val product: BreakFastConfigQuery.Data =
                    productsGson.fromJson(productGetJson, BreakFastConfigQuery.Data::class.java)
                val breakfastTime = product.storeConfig?.breakfast_time
                val dateFormatFull =
                    java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val dateFormat = SimpleDateFormat("HH:mm")

                val d = getDateTimeForServerCall(this)!!
                // Only the clock part after the first space is kept, so a "yyyy-MM-dd HH:mm:ss"
                // value becomes "HH:mm:ss" and is parsed as "HH:mm". Both times then sit on the
                // same epoch day, so only their time of day is compared.
                val currentTime = breakfastTime?.current_time.toString().substringAfter(" ")
                val endTime = breakfastTime?.end_time.toString().substringAfter(" ")
                val date = dateFormatFull.parse(d)
                val date1 = dateFormat.parse(currentTime)
                val date2 = dateFormat.parse(endTime)
                // The ticker is shown only when the server-call date falls on today in the
                // device's time zone.
                val isTodayDate: Boolean = DateUtils.isToday(date!!.time)
                Timber.tag("Cart Success==> isToday").v(isTodayDate.toString())
                if (isTodayDate) {
                    // If the current time is at or past the end time, nothing is changed, and any
                    // visibility set earlier stays as it was.
                    if (date1!!.before(date2)) {
                        // The difference is converted to whole minutes with integer division,
                        // dropping the seconds. For example, 14 min 50 s gives difference =
                        // 890000, then 890, then 14.
                        val difference = date2!!.time - date1.time
                        var difInt = difference / 1000
                        difInt /= 60
                        Timber.tag("Cart Success==>").v(difInt.toString())
                        // The countdown appears only within 15 minutes of the breakfast end time.
                        // It restarts from whole minutes, so up to 59 seconds are lost.
                        if (difInt <= 15) {
                            binding.timerLayout.visibility = View.VISIBLE
                            timer = object : CountDownTimer((difInt * 60 * 1000), 1000) {
                                @SuppressLint("SetTextI18n")
                                override fun onTick(millisUntilFinished: Long) {
                                    // Despite its name, this value holds minutes, and "min" holds
                                    // seconds. With 754000 ms left, the text shows "12:34mins".
                                    val hour =
                                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
                                    val min =
                                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                                    binding.textTime.text =
                                        String.format("%02d:%02dmins", hour % 60, min % 60)
                                }

                                override fun onFinish() {
                                    binding.timerLayout.visibility = View.GONE
                                }
                            }
                            timer!!.start()
                        } else {
                            binding.timerLayout.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    override fun onStop() {
        // The timer is lateinit and is assigned only when the countdown starts. Calling cancel()
        // before that throws, and the empty catch absorbs it.
        try {
            timer.cancel()
        } catch (e: Exception) {
        }
        super.onStop()
        // Buffered analytics events are flushed each time the screen stops.
        TreasureDataLogger.uploadAllBufferedEvents()
    }
    private fun promotionUnAvailable(desc: String, tag: String) {
        val dialog = Dialog(this, R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val binding: PromotionUnavailableBinding  = DataBindingUtil.inflate(
            LayoutInflater.from(this), R.layout.promotion_unavailable, null, false
        )
        dialog.setContentView(binding.root)
        if (tag=="Cart") {
            // For cart promotions the description must contain at least two lines, because the
            // second line is shown. A single-line description throws on strCount[1].
            val strCount = desc.split("\n".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
            binding.title.text = "Promotion Is Unavailable"
            binding.textViewDescription.text = strCount[1]
        }else{
            // For other promotions the text after the first "<p>" is shown with "</p>" removed. A
            // description without "<p>" throws on strCount[1].
            val strCount = desc.split("<p>".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
            val descWithoutTag = strCount[1].replace("</p>","")
            binding.title.text = "Sorry, Promotion Is Unavailable"
            binding.textViewDescription.text = descWithoutTag
        }
        binding.btnOk.setOnClickListener {
            // Outside the cart, OK also shows progress and deletes the stored SKU item when one is
            // set. The dialog is dismissed in every case.
            if (tag!="Cart") {
                progressDialog.show(this, "Loading...")
                if (!mSKUName.isNullOrEmpty())
                    deleteItems(mSKUName!!)
            }
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun showMinOrder(amount: String) {
        val dialog = Dialog(this, R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCancelable(false)
        val  binding = DataBindingUtil.inflate<MinOrderValueIncreaseTimeBinding>(
            LayoutInflater.from(this), R.layout.min_order_value_increase_time, null, false
        )
        dialog.setContentView(binding.root)
        binding.textViewDescription.text = (getString(R.string.min_order_value_desc, amount))
        binding.btnOk.text = getString(R.string.add_more_food)

        binding.btnOk.setOnClickListener {
            val intent = Intent(this, HomeActivity::class.java)
            // NEW_TASK together with CLEAR_TASK clears the back stack, so HomeActivity opens on
            // the menu as the new root.
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtra(
                "navigation",
                binding.btnOk.resources.getString(R.string.menu)
            )
            startActivity(intent)
            finish()
            dialog.dismiss()
        }

        binding.imgClose.visibility = View.VISIBLE
        binding.imgClose.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    override fun updateGeoData(
        type: String,
        mLat: Double,
        mLong: Double,
        mUpdatedAddress: String
    ) {
        // Only types "0", "1" and "2" update the delivery or self-collect preference. Any other
        // type leaves it unchanged, but the address is still saved.
        when (type) {
            "0" -> {
                PreferenceUtill.setDeliverySelfCollectSelectedData(this, "0")
            }
            "1" -> {
                PreferenceUtill.setDeliverySelfCollectSelectedData(this, "1")
            }
            "2" -> {
                PreferenceUtill.setDeliverySelfCollectSelectedData(this, "2")
            }
        }
        PreferenceUtill.setDefaultGuestAddress(this, mUpdatedAddress)
        mAddress = mUpdatedAddress
    }
    override fun openTimeDialog() {
        checkStoreStatusV2(false)
    }
    override fun doRemoveCart() {
        removeCartItems()
    }

    /**
     * Validating the cart takes the same path as removing it, clearing the cart items.
     */
    override fun doValidateCart() {
        removeCartItems()
    }

    override fun onRedirect(
        isDelivery: Boolean,
        mLat: Double,
        mLong: Double,
        mAddress: String,
        type: String
    ) {
        // The bottom sheet is dismissed allowing state loss, so the redirect still works if the
        // activity state was already saved.
        mLocationBottomSheet.dismissAllowingStateLoss()
        if (isDelivery) {
            val intent = Intent(this, ShopByDeliveryMapActivity::class.java)
            resultLauncher.launch(intent)
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
        } else {
            val location = LatLng(mLat, mLong)
            val intent = Intent(this, ChooseAStoreActivity::class.java)
            intent.putExtra("state_name", mAddress)
            intent.putExtra("location_object", location)
            intent.putExtra("localization_type", type)
            // The store chooser is launched for a result through resultLauncher, so its choice
            // comes back to this activity.
            resultLauncher.launch(intent)
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
        }
    }

    override fun onRedirectOnCurrentLocation(
        isDeliveryOrSelf: Boolean,
        mLat: Double,
        mLong: Double,
        mAddress: String,
        type: String
    ) {
        mLocationBottomSheet.dismissAllowingStateLoss()
        // For the current location, delivery opens the address-details sheet in place, while
        // self-collect goes to store selection.
        if (isDeliveryOrSelf) {
            val addAddressDetailsFragment =
                AddAddressDetailsFragments(false, false, mLat, mLong, null)
            addAddressDetailsFragment.show(supportFragmentManager, addAddressDetailsFragment.tag)
        } else {
            val location = LatLng(mLat, mLong)
            val intent = Intent(this, ChooseAStoreActivity::class.java)
            intent.putExtra("state_name", mAddress)
            intent.putExtra("location_object", location)
            intent.putExtra("localization_type", type)
            resultLauncher.launch(intent)
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
        }
    }
}
