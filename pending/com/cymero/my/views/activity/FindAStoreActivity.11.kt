package com.cymero.my.views.activity

import android.app.Dialog
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.deishelon.roundedbottomsheet.RoundedBottomSheetDialog
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.gson.Gson
import com.cymero.my.DeleteCartsMutation
import com.cymero.my.GetCartQuery
import com.cymero.my.GetTimeSlotQuery
import com.cymero.my.R
import com.cymero.my.databinding.BreakfastdeletedBinding
import com.cymero.my.databinding.DateTimeDialogBottomSheetBinding
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnClickFilterInterfaces
import com.cymero.my.utills.Constants
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.currentTimeIsLessThanCloseStoreTime
import com.cymero.my.utills.currentTimeisGreaterThan
import com.cymero.my.utills.getTimeInPMAM
import com.cymero.my.utills.releaseBillingPrefValue
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONException
import org.json.JSONObject
import java.util.Calendar

@AndroidEntryPoint
class FindAStoreActivity : BaseActivity(), OnMapReadyCallback,
    OnClickFilterInterfaces, LocationDialogInterfaces, GoogleMap.OnCameraIdleListener,
    GoogleMap.OnCameraMoveListener, GoogleMap.OnCameraMoveCanceledListener {
    private lateinit var progressDialog: CustomProgressDialog
    private var isDelevery: String? = ""
    private val dateLive = ArrayList<String>()
    private val timeLive = ArrayList<String>()

    private fun removeCartItems() {
        val gson = Gson()
        val cart = gson.fromJson(
            PreferenceUtill.getCartItems(this),
            GetCartQuery.Cart::class.java
        )
        val items = cart.items
        // An empty or missing cart needs no server call, so the user goes straight home with the
        // task cleared.
        if (items == null || items.isEmpty()) {
            val intent = Intent(this, HomeActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
            finish()
            return
        }
        val savedViewModel = getSavedViewModel()
        val cardID = PreferenceUtill.getCardID(this)
        // The cart is removed by the id kept in preferences; the loading dialog is shown and
        // cancelled through the observer callbacks.
        savedViewModel.removeCart(cardID.toString()).observe(
            this, ResourceObserver(
                this.javaClass.simpleName,
                { //onHideLoadingBar
                    progressDialog.dialog.cancel()
                }, { // onLoadingBar
                    progressDialog.show(this, "Loading...")
                }, { response: DeleteCartsMutation.Data ->
                    if (response.removeAllItemFromCart != null) {
                        val productDetailPageViewModal =
                            viewModelProduct
                        productDetailPageViewModal.getclearCartItem()
                        popupDeleted(
                            this.getString(R.string.your_cart_updated),
                            this.getString(R.string.items_not_available_this_time)
                        )
                        releaseBillingPrefValue(this)
                    }
                },
                { message: String ->
                    progressDialog.dialog.cancel()
                })
        )
    }


    private fun popupDeleted(title: String, descriptions: String) {
        val openDialog = Dialog(this, R.style.MyAlertTheme)
        openDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The dialog cannot be cancelled, so OK is the only way out, and OK always goes home with
        // the task cleared.
        openDialog.setCancelable(false)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(this),
            R.layout.breakfastdeleted,
            null,
            false
        ) as BreakfastdeletedBinding
        binding.textViewTitle.text = title
        binding.textViewDescription.text = descriptions
        binding.btnOk.text = getString(R.string.okay)
        openDialog.setContentView(binding.root)
        binding.btnOk.setOnClickListener {
            openDialog.dismiss()
            val intent = Intent(this, HomeActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
            finish()
        }
        openDialog.show()
    }


    /**
     * This builds the display strings (AM/PM) for one date's slots; parentIndex 0 means today.
     */
    fun getTimeSlots(slots: List<GetTimeSlotQuery.Slot?>?, parentIndex: Int): ArrayList<String> {
        // timeLive is shared and cleared on every call, so the returned list is the same object
        // each time; a caller that holds it sees it change on the next date pick.
        this.timeLive.clear()
        val cal = Calendar.getInstance()
        // The current hour and minute are parsed first, before any slot is; only today's slots
        // (parentIndex 0) get parsed, so later dates skip that step. Calendar.HOUR is the 12-hour
        // field, so 14:05 becomes "2:5".
        parseDate(cal[Calendar.HOUR].toString() + ":" + cal[Calendar.MINUTE])
        slots?.indices?.forEach { i ->
            if (parentIndex == 0) {
                parseDate(slots[i]?.time.toString())
                this.timeLive.add(getTimeInPMAM(slots[i]?.time.toString()))
            } else {
                this.timeLive.add(getTimeInPMAM(slots[i]?.time.toString()))
            }
        }
        return this.timeLive
    }

    /**
     * This saves the store's ETA range to preferences and then opens the date and time sheet.
     */
    private fun showAvailableTime(jsonObject: JSONObject,timeSlots : List<GetTimeSlotQuery.EtaSlot?>?,storeOpenTime : String,storeCloseTime : String) {

        try {

            // Both keys must be present. If either is missing, the JSONException is swallowed, the
            // stored ETA values stay as they were, and the sheet is still shown.
            val eta: String = jsonObject.getString("Eta")
            val etaMax: String = jsonObject.getString("EtaMax")
            // For example, Eta "20" and EtaMax "35" give "20-35".
            val etaRange = "$eta-$etaMax"
            PreferenceUtill.setEtaMin(this, eta)
            PreferenceUtill.setEtaMax(this, etaMax)
            PreferenceUtill.setCMGStoreStatus(this, etaRange)

        } catch (e: JSONException) {
        }
        updateTimeLive(dateLive,timeSlots,storeOpenTime,storeCloseTime)
    }
    private lateinit var dateTimeSheetBinding: DateTimeDialogBottomSheetBinding

    private fun updateTimeLive(
        dateLive: ArrayList<String>,
        timeSlots: List<GetTimeSlotQuery.EtaSlot?>?,
        storeOpenTime: String,
        storeCloseTime: String,

    ) {
        val etalive = ArrayAdapter(this, R.layout.spinner_items, dateLive)
        etalive.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        // The ETA range is stored as a plain "min-max" string and read back through Gson as a
        // String. An empty preference gives "", which turns off the ETA label.
        val mStoreData = if (PreferenceUtill.getCMGStoreStatus(this).isNullOrEmpty()) "" else Gson().fromJson(PreferenceUtill.getCMGStoreStatus(this), String::class.java)
        val dia = RoundedBottomSheetDialog(this)
        dateTimeSheetBinding = DateTimeDialogBottomSheetBinding.inflate(layoutInflater,null,false)
        dateTimeSheetBinding.date?.adapter = etalive
        dateTimeSheetBinding.date?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                try {
                    // A missing slot list for this date becomes an empty list, so the picker still
                    // gets an adapter. Any exception in this listener is swallowed, which leaves
                    // the time spinner on its previous adapter.
                    val timeArray = getTimeSlots(timeSlots?.get(position)?.slots
                        ?: mutableListOf<GetTimeSlotQuery.Slot>(),position)
                    // If today (index 0) yields no time slots, the picker jumps to the next date;
                    // this re-fires onItemSelected for position 1.
                    if (timeArray.isEmpty() && position == 0) {
                        dateTimeSheetBinding?.date?.setSelection(1)
                    }
                    if (PreferenceUtill.getDeliverySelfCollectSelectedData(this@FindAStoreActivity) == "0") {
                        if (position == 0) {
                            if(mStoreData.isNotEmpty()  && timeArray.isEmpty().not() && timeArray.size > 0 && currentTimeisGreaterThan(
                                    storeOpenTime
                                ) && currentTimeIsLessThanCloseStoreTime(storeCloseTime) && mStoreData != "-"){
                                // In mode "0", the first slot for today is replaced by the stored
                                // ETA range, e.g. "20-35 min". This needs a non-empty, non-"-"
                                // range and the store to be open now.
                                timeArray[0] = "$mStoreData min"
                            }
                        }

                    } else {
                        if (position == 0) {
                            if (timeArray.size == 0) {
                                dateTimeSheetBinding?.date?.setSelection(1)
                            } else {
                                if (currentTimeisGreaterThan(storeOpenTime) && currentTimeIsLessThanCloseStoreTime(storeCloseTime)){
                                    // For other modes, when the store is open the first slot
                                    // becomes "NOW" and the second, if there is one, becomes "15
                                    // mins". The two branches differ only in whether index 1
                                    // exists.
                                    if (timeArray.size == 1) {
                                        timeArray[0] = "NOW"
                                    }
                                    else if (timeArray.size >= 2){
                                        timeArray[0] = "NOW"
                                        timeArray[1] = "15 mins"
                                    }
                                }
                            }
                        }
                    }

                    val timeAdapter = ArrayAdapter(this@FindAStoreActivity, R.layout.spinner_items, timeArray)
                    timeAdapter.setDropDownViewResource(R
                            .layout.simple_spinner_dropdown_item)
                    dateTimeSheetBinding?.time?.adapter = timeAdapter
                } catch (e: Exception) {

                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        dateTimeSheetBinding.continueButton.setOnClickListener {
            // The breakfast check runs once before and once after the new delivery time is saved.
            // Comparing the two results picks the home popup: "1" when the later check turns
            // breakfast on, "2" when it turns it off, otherwise no popup.
            val isAPIDeliveryOrder = Constants.checkETAisBreakfast(this)
            val realTimeData = if (dateTimeSheetBinding?.date?.selectedItem.toString().contains("Today")) {
                        dateTimeSheetBinding?.date?.selectedItem.toString()
                    } else {
                        dateTimeSheetBinding?.date?.selectedItem.toString()
                    } + ", ${dateTimeSheetBinding?.time?.selectedItem}"
            val time = Constants.getValidDeliveryTime(realTimeData)
            PreferenceUtill.setDeliveryTime(this,time)
            PreferenceUtill.setPrimaryDeliveryTime(this,time)
            val localOrder = Constants.checkETAisBreakfast(this)
            // When the delivery-type flag is not set to true, it is set to false, and the "already
            // agreed" flag is cleared as well.
            if(PreferenceUtill.getDeliveryTypeChange(this) != true)
            {
                PreferenceUtill.setDeliveryTypeChange(this@FindAStoreActivity , false)
                PreferenceUtill.setIsAlreadyAgrred(this@FindAStoreActivity, false)
            }
            // In mode "0", Continue clears the whole server cart instead of going home right away;
            // the cart flow then goes home itself.
            if (isDelevery.equals("0")) {
                removeCartItems()
            } else {
                if (!isAPIDeliveryOrder && localOrder) {
                    var intent = Intent(this,HomeActivity::class.java)
                    intent.putExtra("popup_show", true)
                    intent.putExtra("popup_type", "1")
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent)
                    overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
                    finish()
                } else if (isAPIDeliveryOrder && !localOrder) {
                    var intent = Intent(this,HomeActivity::class.java)
                    intent.putExtra("popup_show", true)
                    intent.putExtra("popup_type", "2")
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent)
                    overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
                    finish()
                } else{
                    var intent = Intent(this,HomeActivity::class.java)
                    intent.putExtra("popup_show", false)
                    intent.putExtra("popup_type", "0")
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent)
                    overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
                    finish()
                }
            }
            dia.dismiss()
        }

        // Dismissing the sheet without Continue always resets both the delivery-type and the
        // agreement flags.
        dia.setOnCancelListener {

            var localOrder = PreferenceUtill.getDeliveryTypeChange(this@FindAStoreActivity)
            if(localOrder == true)
            {
            }
            PreferenceUtill.setDeliveryTypeChange(this@FindAStoreActivity , false)
            PreferenceUtill.setIsAlreadyAgrred(this@FindAStoreActivity, false)
        }
        dia.setContentView(dateTimeSheetBinding.root)
        dia.show()
    }

}
