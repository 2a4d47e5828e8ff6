package com.cymero.my.views.activity

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import com.deishelon.roundedbottomsheet.RoundedBottomSheetDialog
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.cymero.my.GetSavedAddressQuery
import com.cymero.my.GetTimeSlotQuery
import com.cymero.my.R
import com.cymero.my.databinding.ActivityPromotionsBinding
import com.cymero.my.databinding.DateTimeDialogBottomSheetBinding
import com.cymero.my.databinding.StorePopupMsgLayoutBinding
import com.cymero.my.interfaces.OnBookmarkFromAccountInteface
import com.cymero.my.interfaces.OnClickOnDeliveryAddrItemInterfaces
import com.cymero.my.interfaces.OnHomePagePromotionsClickItemsInterface
import com.cymero.my.utills.Constants
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.currentTimeIsLessThanCloseStoreTime
import com.cymero.my.utills.currentTimeisGreaterThan
import com.cymero.my.utills.getSelfCollectDineinType
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

@AndroidEntryPoint
class PromotionsActivity : BaseActivity(), OnHomePagePromotionsClickItemsInterface,
    OnClickOnDeliveryAddrItemInterfaces, OnBookmarkFromAccountInteface {

    lateinit var binding: ActivityPromotionsBinding
    private lateinit var dateTimeSheetBinding: DateTimeDialogBottomSheetBinding

    private lateinit var dialog: RoundedBottomSheetDialog

    private val dateLive = ArrayList<String>()

    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    fun showAvailableTime(jsonObject: JSONObject, timeSlots: List<GetTimeSlotQuery.EtaSlot>?, storeOpenTime: String, storeCloseTime: String) {

        // A missing or non-string key throws here, and the stored ETA preferences are then left
        // unchanged from earlier calls. The dialog still opens below using those earlier values.
        try {
            Timber.v("JSON=====> %s", jsonObject.toString())
            val type = jsonObject.getString("RyderType")
            PreferenceUtill.setRyderType(this, type)
            Timber.v("RYDER TYPE===> %s", PreferenceUtill.getRyderType(this)
                .toString())
            val etaMax = jsonObject.getString("EtaMax")
            val eta = jsonObject.getString("Eta")
            // The combined value is read back in updateTimeLive and shown as "<eta>-<etaMax> min"
            // on the first slot of the first date.
            val cmgStoreStatus = "$eta-$etaMax"

            PreferenceUtill.setEtaMin(this, eta)
            PreferenceUtill.setEtaMax(this, etaMax)
            PreferenceUtill.setCMGStoreStatus(this, cmgStoreStatus)

        } catch (e: JSONException) {

        }


        updateTimeLive(dateLive, timeSlots, storeOpenTime, storeCloseTime)
    }

    private fun updateTimeLive(
        dateLive: ArrayList<String>,
        timeSlots: List<GetTimeSlotQuery.EtaSlot>?,
        storeOpenTime: String,
        storeCloseTime: String
    ) {
        try {
            var mStoreData = ""
            if (PreferenceUtill.getCMGStoreStatus(this)
                    .isNullOrEmpty().not()
            ) {
                val gson = Gson()
                // The stored status is a plain "eta-etaMax" string such as "30-45", parsed here as
                // a JSON string value. If Gson cannot parse it, the outer catch drops the whole
                // method and no sheet is shown.
                mStoreData = gson.fromJson(
                    PreferenceUtill.getCMGStoreStatus(this),
                    String::class.java
                )
            }

            // This local dialog shadows the dialog field, so the continue and cancel handlers
            // below dismiss only this sheet and never the field.
            val dialog = RoundedBottomSheetDialog(this)

            val mDate = ArrayAdapter<String>(this, R.layout.spinner_items, dateLive)

            mDate.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)


            dateTimeSheetBinding = DateTimeDialogBottomSheetBinding.inflate(layoutInflater, null, false)

            dateTimeSheetBinding.date.adapter = mDate


            dateTimeSheetBinding.date.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    adapterView: AdapterView<*>?, view: View?,
                    position: Int, id: Long
                ) {


                    // Any exception in this block, including an out-of-range position when
                    // timeSlots has fewer entries than dateLive, is swallowed, so the time spinner
                    // keeps its previous adapter instead of crashing.
                    try {
                        val mTime: ArrayList<String> = getTimeSlots(
                            timeSlots?.get(position)?.slots ?: ArrayList()
                            , position
                        )

                        // When the first date has no slots left, the selection moves to the second
                        // entry; this re-fires onItemSelected for position 1, so the rest of this
                        // pass still builds an empty adapter that the next callback replaces.
                        if (mTime.isEmpty() && position == 0) {
                            dateTimeSheetBinding.date.setSelection(1)
                        }


                        when (PreferenceUtill.getDeliverySelfCollectSelectedData(this@PromotionsActivity)) {
                            "0" -> {
                                // For the first date with mode "0", the first slot is replaced by
                                // the stored ETA range only when slots exist, the store is inside
                                // its open and close times, and the stored value is not the bare
                                // "-" that two empty Eta strings produce. For example, Eta "30"
                                // and EtaMax "45" show "30-45 min".
                                if (position == 0 && mStoreData.isNotEmpty() && ((mTime.size > 0) && currentTimeisGreaterThan(
                                        storeOpenTime
                                    ) && currentTimeIsLessThanCloseStoreTime(storeCloseTime)) && mStoreData != "-") {
                                    mTime[0] = "$mStoreData min"
                                }
                            }
                            else -> {
                                if (position == 0) {
                                    if (mTime.size == 0) {
                                        dateTimeSheetBinding.date.setSelection(1)
                                    } else if (currentTimeisGreaterThan(storeOpenTime) && currentTimeIsLessThanCloseStoreTime(
                                            storeCloseTime
                                        )
                                    ) {
                                        // For other modes on the first date during opening hours,
                                        // the first slot reads "NOW" and, when at least two exist,
                                        // the second reads "15 mins". Later slots keep the labels
                                        // that getTimeSlots returned.
                                        if (mTime.size == 1) {
                                            mTime[0] = "NOW"
                                        } else if (mTime.size >= 2) {
                                            mTime[0] = "NOW"
                                            mTime[1] = "15 mins"
                                        }
                                    }
                                }
                            }
                        }


                        val mTimeAdapter: ArrayAdapter<String> = ArrayAdapter<String>(
                            this@PromotionsActivity, R.layout.spinner_items,
                            mTime
                        )

                        mTimeAdapter
                            .setDropDownViewResource(R.layout.simple_spinner_dropdown_item)

                        dateTimeSheetBinding.time.adapter = mTimeAdapter
                    } catch (ignored: Exception) {
                    }
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {}
            }

            dateTimeSheetBinding.continueButton.setOnClickListener { view ->
                Timber.v("Dismiss %s", "continue")

                getLocalizationviewModel()
                    .getContinuePress().value = 1

                // Both branches return the same text, so the selected date label is used as it
                // stands whether or not it contains "Today".
                val selectedTime: String = if (dateTimeSheetBinding.date.selectedItem.toString().contains("Today")
                ) dateTimeSheetBinding.date.selectedItem.toString() else dateTimeSheetBinding.date.selectedItem.toString()
                // The date and time are joined as "<date>, <time>" before validation, so a slot
                // label such as "NOW" or "30-45 min" reaches getValidDeliveryTime as it is.
                val dateTime: String = Constants.getValidDeliveryTime(selectedTime + ", " + dateTimeSheetBinding.time.selectedItem)
                PreferenceUtill.setDeliveryTime(this@PromotionsActivity, dateTime)
                PreferenceUtill.setPrimaryDeliveryTime(this@PromotionsActivity, dateTime)

                // Breakfast items are removed when the flag is "1", or when it is "2" and the
                // chosen ETA falls in breakfast. The cancel handler below uses the same rule.
                if (PreferenceUtill.getBreakFastDelete(this@PromotionsActivity)
                        .equals("1") ||
                    (PreferenceUtill.getBreakFastDelete(this@PromotionsActivity)
                        .equals("2") &&
                            Constants.checkETAisBreakfast(this@PromotionsActivity))
                ) {
                    removeCartItemsBreakFast()
                }

                // The promotion list reloads after the new delivery time is stored, so it reflects
                // the chosen slot.
                getPromotionList()


                dialog.dismiss()
            }


            dialog.setOnCancelListener(object : DialogInterface.OnCancelListener {
                override fun onCancel(dialog: DialogInterface) {
                    Timber.tag("Dismiss")
                        .v("Cancel")
                    if (PreferenceUtill.getBreakFastDelete(this@PromotionsActivity)
                            .equals("1") ||
                        (PreferenceUtill.getBreakFastDelete(this@PromotionsActivity)
                            .equals("2") &&
                                Constants.checkETAisBreakfast(this@PromotionsActivity))
                    ) {
                        removeCartItemsBreakFast()
                    }

                    // Only cancelling clears the localize values, while Continue keeps them, so
                    // the two exits leave the state different.
                    releaseLocalizeValues()
                    getPromotionList()
                }
            })



            dialog.setContentView(dateTimeSheetBinding.root)
            // The check guards against calling show on a sheet that is already displayed.
            if (!dialog.isShowing) {
                dialog.show()
            }

        } catch (ignored: Exception) {
        }
    }

    fun openPopWithStoreStatusMsg(isDelivery: Boolean) {
        val dialog = RoundedBottomSheetDialog(this)
        val bindingPopup: StorePopupMsgLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this), R.layout.store_popup_msg_layout, null, false
        )


        // The delivery-partner links are shown only for delivery. Self-collect instead offers a
        // button to pick another store.
        bindingPopup.foodPartner.visibility = if (isDelivery) View.VISIBLE else View.GONE
        bindingPopup.btnOk.text =
            resources.getString(if (isDelivery) R.string.okay else R.string.select_another_kfc_store)
        bindingPopup.textViewDescription1.text =
            resources.getString(if (isDelivery) R.string.store_close_near_by_kfc_store_msg2 else R.string.store_close_near_by_kfc_store_msg2_self_collect)

        bindingPopup.btnOk.setOnClickListener { view ->
            if (!isDelivery) {
                // If no store is saved, or its data cannot be parsed, LatLng(0.0, 0.0) and an
                // empty state name are passed to the store chooser.
                var location = LatLng(0.0, 0.0)
                var mState = ""
                if (PreferenceUtill.getSelectedStoreData(this@PromotionsActivity).isNullOrEmpty()
                        .not()
                ) {
                    try {
                        val gson = Gson()
                        val modal = gson.fromJson(
                            PreferenceUtill.getSelectedStoreData(this),
                            GetSavedAddressQuery.AllAddress::class.java
                        )
                        if (modal != null) {
                            // Each coordinate that is not numeric falls back to 0.0 on its own, so
                            // one bad value gives a partly zero location.
                            location = if (modal.lat != null && modal.long != null) {
                                LatLng(
                                    modal.lat?.toDoubleOrNull() ?: 0.0,
                                    modal.long?.toDoubleOrNull() ?: 0.0
                                )
                            } else {
                                LatLng(0.0, 0.0)
                            }
                            mState = modal.address ?: ""
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                val intent = Intent(this, ChooseAStoreActivity::class.java)
                intent.putExtra("state_name", mState);
                intent.putExtra("location_object", location)
                intent.putExtra("localization_type", getSelfCollectDineinType(this))
                // The store chooser returns through resultLauncher, which must be registered
                // before this button can be pressed; otherwise the lateinit access throws.
                resultLauncher.launch(intent)
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
            }
            // The popup closes for both modes. Only self-collect opens the store chooser first.
            dialog.dismiss()
        }
        bindingPopup.imgViewGrab.setOnClickListener { view ->
            val intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://grab.onelink.me/2695613898?pid=QR&c=MY20GFPDF2MEXDEEPLINK&is_retargeting=true&af_dp=grab%3A%2F%2Fopen%3FscreenType%3DGRABFOOD%26searchParameter%3DKFC&af_web_dp=https%3A%2F%2Ffood.grab.com%2Fmy%2Fen%2Frestaurants%3Flng%3Den%26search%3DKFC&af_ios_url=https%3A%2F%2Ffood.grab.com%2Fmy%2Fen%2Frestaurants%3Flng%3Den%26search%3DKFC&af_force_deeplink=true"))
            startActivity(intent)
            dialog.dismiss()
        }

        bindingPopup.imgViewFoodpanda.setOnClickListener { view ->
            val foodPandaIntent =
                Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://www.foodpanda.my/chain/cj7dk/kfc"))
            startActivity(foodPandaIntent)
            dialog.dismiss()
        }
        bindingPopup.appCompatImageViewShopee.setOnClickListener { view ->
            val shopeeIntent = Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://shopee.com.my/universal-link/now-food/storeListing/1007"))
            startActivity(shopeeIntent)
            dialog.dismiss()
        }

        // Unlike the time sheet, cancelling this popup resets the breakfast flag to "0" when no
        // removal happens, and it does not reload promotions.
        dialog.setOnCancelListener {
            if (PreferenceUtill.getBreakFastDelete(this).equals("1") ||
                ((PreferenceUtill.getBreakFastDelete(this).equals("2") &&
                        Constants.checkETAisBreakfast(this)))
            ) {
                removeCartItemsBreakFast()
            } else {
                PreferenceUtill.setBreakfastDelete(this, "0")
            }
        }
        dialog.setContentView(bindingPopup.root)
        dialog.show()
    }
}
