package com.cymero.my.views.activity

import android.app.Dialog
import android.content.Intent
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import com.deishelon.roundedbottomsheet.RoundedBottomSheetDialog
import com.google.android.gms.maps.model.LatLng
import com.cymero.my.GetTimeSlotQuery
import com.cymero.my.R
import com.cymero.my.databinding.BreakfastdeletedBinding
import com.cymero.my.databinding.BusyStorePopupMsgWithTimeLayoutBinding
import com.cymero.my.databinding.CartPageDialogsBinding
import com.cymero.my.databinding.MinOrderValueIncreaseTimeBinding
import com.cymero.my.databinding.OrderDetailActivityBinding
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnBookmarkFromAccountInteface
import com.cymero.my.interfaces.OnHeroBannerClickItemsInterface
import com.cymero.my.interfaces.OnProgressStateChanged
import com.cymero.my.modals.response.Slot
import com.cymero.my.utills.Constants
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.checkDateIsSame
import com.cymero.my.utills.getTimeInPMAM
import dagger.hilt.android.AndroidEntryPoint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import timber.log.Timber

@AndroidEntryPoint
class OrderHistoryDetailActivity : BaseActivity(), OnHeroBannerClickItemsInterface,
    LocationDialogInterfaces, OnBookmarkFromAccountInteface, OnProgressStateChanged {
    private lateinit var binding: OrderDetailActivityBinding
    private var mAddress: String = ""
    private val dateLive = ArrayList<String>()
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    private val timeLive = ArrayList<String>()
    private val dateLiveOriginal = ArrayList<String>()
    private var mCurrentLatitude = 4.3777
    private var mCurrentLongitude = 114.0128

    private fun openPopWithStoreStatusMsgWithTakeAnotherOrderTime(
        dateLive: ArrayList<String>,
        etaSlots: List<GetTimeSlotQuery.EtaSlot?>?,
        isDelivery: Boolean,
        isBusy: Boolean,
        isStoreClose: Boolean = false,
        openRemark: String = ""
    ) {

        if (openRemark == "") {
            openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(this@OrderHistoryDetailActivity) == "0")
        } else {
            // openRemark must hold at least two whitespace-separated tokens, date first and time
            // second; a remark without a space throws IndexOutOfBoundsException on the second
            // split.
            val mDate = openRemark.split("\\s".toRegex()).get(0)
            val mTime = openRemark.split("\\s".toRegex()).get(1)

            Timber.tag("OpenRemark Date Time").v("$mDate" + "AND" + "$mTime")
            var selectedDatePosition = 0
            // If several entries match, the last match wins; if none match, selectedDatePosition
            // stays 0 and today's slots are used.
            dateLiveOriginal.forEachIndexed { position, item ->
                // Find the date matching the open remark date
                if (checkDateIsSame(
                        openRemark.split("\\s".toRegex()).get(0),
                        item
                    )
                ) {
                    selectedDatePosition = position
                }
            }
            // A null etaSlots list, or a null entry at this index, yields an empty slot list,
            // which then pushes the choice to the next date below.
            val selectedSlotTimes =
                etaSlots?.get(selectedDatePosition)?.slots ?: ArrayList()
            // getTimeSlots clears and refills the shared timeLive list and returns that same list,
            // so timeSlots and the time adapter's backing list are one object.
            val timeSlots = getTimeSlots(selectedSlotTimes, selectedDatePosition)


            if (timeSlots.size > 0) {
                val latestTimeToday = timeSlots[timeSlots.size - 1]
                // Slot labels are in 12-hour "hh:mm a" form while the remark time is "HH:mm:ss";
                // both parse onto the same epoch day, so after() compares times of day only.
                val time24Hour1 = SimpleDateFormat("hh:mm a").parse(latestTimeToday)
                val time24Hour2 =
                    SimpleDateFormat("HH:mm:ss").parse(mTime)
                // When the store opens later than the last slot offered for the matched date, no
                // slot on that date can be used, so the next date is chosen.
                if (time24Hour2 != null && time24Hour2.after(time24Hour1))  // aa time open remark thi moto hoy
                { // tyare next date check karvani
                    selectedDatePosition++
                }
            } else {
                selectedDatePosition++ // if latest time is not available for today
            }

            // Moving to the next date can run past the end of the list, as can a matched index
            // from dateLiveOriginal if it is longer than dateLive; in that case the plain status
            // popup is shown instead of the time picker.
            if (selectedDatePosition >= dateLive.size) {
                openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(this@OrderHistoryDetailActivity) == "0")
                return
            }

            // Setting an adapter on dialog
            val adapterDate =
                ArrayAdapter(this@OrderHistoryDetailActivity, R.layout.spinner_items, dateLive)
            adapterDate.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
            // timeLive already holds the slots computed above, so the time spinner starts filled
            // for the chosen date.
            val adapterTime =
                ArrayAdapter(
                    this@OrderHistoryDetailActivity, android.R.layout.simple_spinner_item, timeLive
                )
            adapterTime.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
            val busyStoreBottomSheet = RoundedBottomSheetDialog(this@OrderHistoryDetailActivity)
            val mBinding: BusyStorePopupMsgWithTimeLayoutBinding =
                BusyStorePopupMsgWithTimeLayoutBinding.inflate(
                    layoutInflater,
                    null,
                    false
                )

            mBinding.btnCancel.setOnClickListener {
                // When the store is closed this button reads "update cart" and only dismisses;
                // otherwise it opens store selection around the current coordinates.
                if (!isStoreClose) {
                    val currentLocation =
                        LatLng(mCurrentLatitude, mCurrentLongitude)
                    val intent = Intent(
                        this@OrderHistoryDetailActivity,
                        ChooseAStoreActivity::class.java
                    )
                    intent.putExtra("state_name", mAddress)
                    intent.putExtra("location_object", currentLocation)
                    resultLauncher.launch(intent)
                    busyStoreBottomSheet.dismiss()
                } else {
                    busyStoreBottomSheet.dismiss()
                }

            }
            mBinding.date.adapter = adapterDate
            mBinding.time.adapter = adapterTime
            // Title and description depend on the flags: busy takes priority over closed, and
            // closed delivery differs from self-collect.
            if (!isStoreClose) {
                mBinding.trySelfCollect.visibility =
                    if (isBusy && isDelivery) View.VISIBLE else View.GONE
                mBinding.title.text = if (isBusy) {
                    resources.getString(R.string.store_busy)
                } else if (isDelivery) {
                    resources.getString(R.string.oops_store_close)
                } else {
                    resources.getString(R.string.tell_us_when_would_u_like)
                }
                mBinding.description.text =
                    resources.getString(if (isDelivery) R.string.store_close_description else R.string.store_close_description_self_collect)
            } else {
                mBinding.trySelfCollect.visibility = View.VISIBLE
                mBinding.title.text = getString(R.string.we_are_sorry)
                mBinding.description.text = getString(R.string.close_soon_desc)

                mBinding.continueButton.text = getString(R.string.schedule_order)
                mBinding.descSelfCollect.text = getString(R.string.reduce_your_order)
                mBinding.btnCancel.text = getString(R.string.update_cart)
            }
            mBinding.date.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    data: AdapterView<*>?,
                    view: View,
                    position: Int,
                    id: Long
                ) {
                    // This also fires once when the adapter is first attached, so the time list is
                    // rebuilt for the initially shown date.
                    selectedDatePosition = position
                    // The slots are copied into filer because getTimeSlots returns timeLive, and
                    // timeLive may be the list behind adapterTime; clearing the adapter would
                    // otherwise also empty the source before addAll.
                    val filer = ArrayList<String>()
                    filer.addAll(
                        getTimeSlots(
                            etaSlots?.get(position)?.slots ?: ArrayList(),
                            position
                        )
                    )
                    @Suppress("UNCHECKED_CAST")
                    val adapterTime = mBinding.time.adapter as ArrayAdapter<String>
                    if (filer.size > 0) {
                        val lastTimeToday = filer[filer.size - 1]
                        val sdf2 = SimpleDateFormat("hh:mm a")
                        val date2 = sdf2.parse(lastTimeToday)
                        val formatter1 = SimpleDateFormat("HH:mm:ss")
                        val date1 = formatter1.parse(mTime);
                        // Both branches refill the adapter the same way, so the comparison with
                        // the remark time does not change the result.
                        if (date1 != null && date1.after(date2)) {
                            adapterTime.clear()
                            adapterTime.addAll(filer)
                        } else {
                            adapterTime.clear()
                            adapterTime.addAll(filer)
                        }
                    } else {
                        adapterTime.clear()
                        adapterTime.addAll(filer)
                    }

                }

                override fun onNothingSelected(data: AdapterView<*>?) {}
            }


            mBinding.continueButton.setOnClickListener {
                // Both branches yield the same text, so the selected date label is always used as
                // is.
                val order = if (mBinding.date.selectedItem.toString().contains("Today"))
                    mBinding.date.selectedItem.toString()
                else
                    mBinding.date.selectedItem.toString()



                // Date label and time label are joined as "<date>, <time>" before normalisation,
                // and the result is stored as both delivery time and primary delivery time.
                val timeSlot =
                    Constants.getValidDeliveryTime(order + ", " + mBinding.time.selectedItem)
                PreferenceUtill.setDeliveryTime(
                    this@OrderHistoryDetailActivity,
                    timeSlot
                )
                PreferenceUtill.setPrimaryDeliveryTime(this@OrderHistoryDetailActivity, timeSlot)
                PreferenceUtill.setIsAlreadyAgrred(this@OrderHistoryDetailActivity, true)
                // A changed delivery type clears the cart; otherwise the existing cart is
                // revalidated with the new time.
                if (PreferenceUtill.getDeliveryTypeChange(this@OrderHistoryDetailActivity) == true) {
                    doRemoveCart()
                } else {
                    doValidateCart()
                }
                busyStoreBottomSheet.dismiss()
            }
            busyStoreBottomSheet.setContentView(mBinding.root)
            busyStoreBottomSheet.show()
        }

    }

    fun showToast(message: String) {
        val toast = Toast(this) // Activity as context
        val view = LayoutInflater.from(this).inflate(R.layout.toast_layout, null)

        // Set custom message
        val textView: TextView = view.findViewById(R.id.tvMessage)
        textView.text = message

        // Set the view and show the toast
        toast.view = view

        toast.show()

    }

    private fun cartInvalidPopup() {
        val dialog = Dialog(this, R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val inflator = LayoutInflater.from(this@OrderHistoryDetailActivity)
        val mBinding = DataBindingUtil.inflate<BreakfastdeletedBinding>(
            inflator,
            R.layout.breakfastdeleted,
            null,
            false
        )
        mBinding.textViewTitle.visibility = View.GONE
        mBinding.textViewDescription.text = getString(R.string.cart_invalid_issue)
        mBinding.btnCancel.visibility = View.VISIBLE
        mBinding.btnOk.text = "Try Again"
        dialog.setContentView(mBinding.root)
        mBinding.btnOk.setOnClickListener {
            // Clearing the stored cart id before going home makes the next visit start with a
            // fresh cart.
            PreferenceUtill.setCardID(this@OrderHistoryDetailActivity, "")
            callHomeActivity()
            dialog.dismiss()
        }
        mBinding.btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }


    private fun callHomeActivity() {
        val i = Intent(this@OrderHistoryDetailActivity, HomeActivity::class.java)
        // CLEAR_TASK with NEW_TASK plus finishAffinity leaves HomeActivity as the only activity,
        // so back does not return here.
        i.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(i)
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        finishAffinity()
    }

    /**
     * For the first date (index 0, today) only slots later than the current hour and minute are
     * kept; later dates keep every slot. The result is the shared timeLive list, so callers must
     * copy it if they keep it across calls.
     */
    fun getTimeSlots(
        mESTSlotList: List<GetTimeSlotQuery.Slot?>?,
        selectedDatePosition: Int
    ): ArrayList<String> {
        timeLive.clear()
        val c = Calendar.getInstance()
        // Minutes are not zero-padded, e.g. 9:05 becomes "9:5"; the "HH:mm" parser still reads
        // this as 09:05.
        val currentTime = parseDate(c.get(Calendar.HOUR_OF_DAY).toString() + ":" + c.get(Calendar.MINUTE))
        if (mESTSlotList != null) {
            mESTSlotList.forEachIndexed { index, _ ->
                if (selectedDatePosition == 0) {
                    // A null slot time becomes the text "null", which fails to parse and turns
                    // into Date(0) through parseDate.
                    val validTime = parseDate(mESTSlotList[index]?.time.toString())
                    if (validTime != null && validTime.after(currentTime)) {
                        timeLive.add(getTimeInPMAM(mESTSlotList[index]?.time.toString()))
                    }

                } else {
                    timeLive.add(getTimeInPMAM(mESTSlotList[index]?.time.toString()))
                }
            }
        }

        return timeLive
    }

    /**
     * Same filtering as getTimeSlots, for response Slot items; it also clears and returns the
     * shared timeLive list.
     */
    fun getTimeSlotsV2(
        mESTSlotList: List<Slot?>?,
        selectedDatePosition: Int
    ): ArrayList<String> {
        timeLive.clear()
        val c = Calendar.getInstance()
        val currentTime = parseDate(c.get(Calendar.HOUR_OF_DAY).toString() + ":" + c.get(Calendar.MINUTE))
        if (mESTSlotList != null) {
            mESTSlotList.forEachIndexed { index, _ ->
                if (selectedDatePosition == 0) {
                    val validTime = parseDate(mESTSlotList[index]?.time.toString())
                    if (validTime != null && validTime.after(currentTime)) {
                        timeLive.add(getTimeInPMAM(mESTSlotList[index]?.time.toString()))
                    }

                } else {
                    timeLive.add(getTimeInPMAM(mESTSlotList[index]?.time.toString()))
                }
            }
        }

        return timeLive
    }

    /**
     * Parses with a fixed US locale so digits and separators do not depend on device settings. An
     * unparsable value gives Date(0), the epoch start, which is never after the current time, so
     * such slots are dropped for today.
     */
    private fun parseDate(date: String): Date? {
        val inputFormat = SimpleDateFormat("HH:mm", Locale.US)
        return try {
            inputFormat.parse(date)
        } catch (pe: ParseException) {
            Date(0)
        }
    }

    private fun showDialogItemsChange(
        title: String,
        btnTxt: String,
        description: String,
        isOpenCall: Boolean
    ) {
        val dialog = Dialog(this, R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The dialog must be closed through its button, so a tap outside cannot dismiss it.
        dialog.setCancelable(false) // outer screen click side othi disaappered na thai ae mate
        val inflator = LayoutInflater.from(this@OrderHistoryDetailActivity)
        val mBinding = DataBindingUtil.inflate<CartPageDialogsBinding>(
            inflator,
            R.layout.cart_page_dialogs,
            null,
            false
        )
        mBinding.textViewTitle.visibility = View.GONE
        mBinding.btnCancel.visibility = View.GONE
        // The title argument is shown as HTML in the description view, since the title view is
        // hidden.
        mBinding.textViewDescription.text = Html.fromHtml(title, Html.FROM_HTML_MODE_LEGACY)
        if (isOpenCall) {
            mBinding.btnOk.text = getString(R.string.browse_menu)
        } else {
            mBinding.btnOk.text = getString(R.string.view_cart)
        }
        dialog.setContentView(mBinding.root)
        mBinding.btnOk.setOnClickListener {
            // In both cases the dialog closes; only the "view cart" case also reloads the cart
            // items.
            if (isOpenCall) {
                dialog.dismiss()
            } else {
                dialog.dismiss()
                getCartItemsUpdateUi()
            }

        }
        // The cancel button is hidden above, so this handler only runs if something makes it
        // visible again.
        mBinding.btnCancel.setOnClickListener {
            dialog.dismiss()
            getCartItemsUpdateUi()
        }
        dialog.show()
    }

    private fun timeRelatedIssue(title: String) {
        val dialog = Dialog(this, R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false) // outer screen click side othi disaappered na thai ae mate
        val inflator = LayoutInflater.from(this@OrderHistoryDetailActivity)
        val mBinding = DataBindingUtil.inflate<MinOrderValueIncreaseTimeBinding>(
            inflator,
            R.layout.min_order_value_increase_time,
            null,
            false
        )
        mBinding.textViewDescription.text =
            HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_LEGACY)
        dialog.setContentView(mBinding.root)
        mBinding.btnOk.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }


    private fun timeBasedVoucher(desc: String) {
        val dialog = Dialog(this, R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false) // outer screen click side othi disaappered na thai ae mate
        val inflator = LayoutInflater.from(this@OrderHistoryDetailActivity)
        val mBinding = DataBindingUtil.inflate<MinOrderValueIncreaseTimeBinding>(
            inflator,
            R.layout.min_order_value_increase_time,
            null,
            false
        )
        mBinding.textViewDescription.text =
            HtmlCompat.fromHtml(desc, HtmlCompat.FROM_HTML_MODE_LEGACY)
        dialog.setContentView(mBinding.root)
        mBinding.btnOk.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }
}
