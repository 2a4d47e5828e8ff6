package com.cymero.my.views.fragments

import android.app.Dialog
import android.content.Intent
import android.graphics.Rect
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import com.deishelon.roundedbottomsheet.RoundedBottomSheetDialog
import com.google.android.gms.maps.model.LatLng
import com.cymero.my.GetCartQuery
import com.cymero.my.GetCategoryItemsQuery
import com.cymero.my.R
import com.cymero.my.databinding.BusyStorePopupMsgWithTimeLayoutBinding
import com.cymero.my.databinding.CustomPopLayoutBinding
import com.cymero.my.databinding.InfiniteScrollingFragmentsBinding
import com.cymero.my.interfaces.OnClickOnDeliveryAddrItemInterfaces
import com.cymero.my.interfaces.OnClickOnPLPCustomizationItemsInterface
import com.cymero.my.interfaces.OnSubMenuClickItemsInterface
import com.cymero.my.modals.response.Data
import com.cymero.my.modals.response.EtaSlot
import com.cymero.my.modals.response.Slot
import com.cymero.my.utills.Constants
import com.cymero.my.utills.addOneMinuteToOpenRemark
import com.cymero.my.utills.checkDateIsSame
import com.cymero.my.utills.getSelfCollectDineinType
import com.cymero.my.utills.updateStoreOperationalHours
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.views.activity.ChooseAStoreActivity
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.roundToInt
import timber.log.Timber

@AndroidEntryPoint
class InfiniteScrollingFragment : Hilt_InfiniteScrollingFragment(),
    OnSubMenuClickItemsInterface,
    OnClickOnPLPCustomizationItemsInterface,
    OnClickOnDeliveryAddrItemInterfaces {
    lateinit var binding: InfiniteScrollingFragmentsBinding
    private var isRemoveTabs = false
    private var mCurrentLatitude: Double = 0.0
    private var mCurrentLongitude: Double = 0.0
    private var isToggle = true
    private val dateLiveOriginal = ArrayList<String>()

    private var mAddress: String? = null
    private val dateLive: ArrayList<String> = ArrayList()
    private val timeLive: ArrayList<String> = ArrayList()
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    private fun openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
        responseData: Data,
        isDelivery: Boolean,
        isBusy: Boolean,
        openRemark: String
    ) {
        // With no reopening time known, only the simple status popup is shown. The boolean is true
        // when the saved delivery/self-collect selection is "0".
        if (openRemark == "") {
            openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0")

        } else {
            // Starts as the full visible list and is replaced by a sublist view when the
            // open-remark date is not the first entry.
            var dateList: List<String> = dateLive
            val originalDateList = AtomicReference<MutableList<EtaSlot?>?>(
                viewModelHome.timeSlotsV2.value?.toMutableList() ?: ArrayList()
            )
            // These holders are shared with the date listener, so a later selection can update the
            // index and the slot list seen by this dialog.
            val initialIndex = AtomicReference<Int?>(0)
            // The open remark is expected as "<date> <time>" separated by whitespace. Index [1]
            // throws if it has only one part.
            var openRemark = addOneMinuteToOpenRemark(requireContext(), responseData, openRemark)
            var time = openRemark.split("\\s".toRegex())[0]
            val listTime = openRemark.split("\\s".toRegex())[1]
            Timber.v("OpenRemark Date Time %s", "$time" + "AND" + listTime)


            // Finds the date of the open remark among the full date list. When it is not the first
            // entry, both the visible dates and the slot list are cut to start at that date and
            // the index is reset to 0. This keeps the spinner position and the slot index aligned.
            for (i in dateLiveOriginal.indices) {
                if (checkDateIsSame(
                        openRemark.split("\\s".toRegex())[0],
                        dateLiveOriginal[i]
                    )
                ) {
                    initialIndex.set(i)
                    if (initialIndex.get() != 0) {
                        initialIndex.set(0)
                        dateList = dateLive.subList(i, dateLive.size)
                        originalDateList.set(
                            viewModelHome.timeSlotsV2.value?.subList(
                                i,
                                viewModelHome.timeSlotsV2.value?.size ?: 0
                            )?.toMutableList()
                                ?: ArrayList()
                        )
                    }
                }
            }
            // Slots come from the trimmed list, so after trimming, index 0 is the open-remark date
            // rather than the first date overall.
            val timeSlotS = originalDateList.get()!![initialIndex.get()!!]?.slots ?: ArrayList<Slot>()

            // If the last slot of that day ends before the store reopens, that day has nothing
            // left to order, so the starting day moves to the next one. An empty slot list moves
            // it the same way.
            val timing = getTimeSlotsV2(timeSlotS, initialIndex.get()!!)
            if (timing.size > 0) {
                val thiDate = timing[timing.size - 1]
                val dateDialog: Date?
                val dateOpening: Date?
                val sdf = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
                dateDialog = sdf.parse(thiDate)
                val sdf1 = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
                dateOpening = sdf1.parse(listTime)
                // Both strings are parsed as times of day only, so this compares clock times and
                // ignores the date. For example, a reopening at "18:30:00" is after a last slot of
                // "06:00 PM", so the index is bumped.
                if (dateOpening?.after(dateDialog) == true) {
                    initialIndex.set(initialIndex.get()!! + 1)
                }

            } else {
                initialIndex.set(initialIndex.get()!! + 1)

            }

            // If bumping the index runs past the last date, no later day can be offered, so the
            // plain status popup is shown instead of the picker.
            if (initialIndex.get()!! >= dateList.size) {
                openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0")
            } else {
                val spinAdapter = ArrayAdapter(
                    requireContext(),
                    R.layout.spinner_items,
                    dateList
                )
                spinAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)

                val timeAdapter = ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_spinner_item,
                    timeLive
                )
                timeAdapter.setDropDownViewResource(
                    R.layout.simple_spinner_dropdown_item
                )

                val dialog = RoundedBottomSheetDialog(requireContext())

                val bindingDialog = BusyStorePopupMsgWithTimeLayoutBinding.inflate(
                    layoutInflater, null, false
                )

                bindingDialog.btnCancel.setOnClickListener {
                    val store = LatLng(
                        mCurrentLatitude,
                        mCurrentLongitude
                    )

                    val mIntent = Intent(
                        requireContext(),
                        ChooseAStoreActivity::class.java
                    )
                    // The store picker receives the current address and coordinates along with the
                    // self-collect/dine-in type. Its result comes back through resultLauncher.
                    mIntent.putExtra("state_name", mAddress)
                    mIntent.putExtra("location_object", store as Parcelable)
                    mIntent.putExtra("localization_type", getSelfCollectDineinType(requireContext()))
                    resultLauncher.launch(mIntent)

                }

                bindingDialog.date.adapter = spinAdapter
                bindingDialog.time.adapter = timeAdapter
                // The self-collect option is shown only for a busy store when delivering.
                bindingDialog.trySelfCollect.visibility =
                    if (!isBusy || !isDelivery) View.GONE else View.VISIBLE
                bindingDialog.title.text = if (isBusy) {
                    resources.getString(R.string.store_busy)
                } else {
                    if (isDelivery) {
                        resources.getString(R.string.oops_store_close)
                    } else {
                        resources.getString(R.string.tell_us_when_would_u_like)
                    }
                }
                bindingDialog.description.text =
                    if (isDelivery) resources.getString(R.string.store_close_description) else resources.getString(
                        R.string.store_close_description_self_collect
                    )


                // Selecting a date is handled by the listener using the shared index, the trimmed
                // slot list and the reopening time.
                bindingDialog.date.onItemSelectedListener =
                    InfiniteScrollingFragmentOpenPopWithStoreStatusMsgWithTakeAnotherOrderV2Closure3(
                        initialIndex,
                        bindingDialog,
                        this,
                        originalDateList,
                        listTime
                    )
                bindingDialog.continueButton.setOnClickListener {

                    try {
                        var dateValue = ""
                        // With no date or time selected, the stored delivery time is cleared and
                        // the dialog closes without changing the cart.
                        synchronized(bindingDialog.date) {
                            if (bindingDialog.date.selectedItem != null) {
                                dateValue = bindingDialog.date.selectedItem.toString()
                            } else {
                                PreferenceUtill.setDeliveryTime(requireContext(), "")
                                dialog.dismiss()
                                return@setOnClickListener
                            }
                        }
                        var timaValue = ""
                        if (bindingDialog.time.selectedItem != null) {
                            timaValue = bindingDialog.time.selectedItem.toString()
                        } else {
                            PreferenceUtill.setDeliveryTime(requireContext(), "")
                            dialog.dismiss()
                            return@setOnClickListener
                        }


                        updateStoreOperationalHours(
                            requireContext(),
                            timaValue,
                            responseData.operationsHour
                        )
                        // The stored value is built from "<date>, <time>", for example "Today,
                        // 10:30 AM", and passed through getValidDeliveryTime. The same value is
                        // saved as both the delivery time and the primary delivery time.
                        var timeString = Constants.getValidDeliveryTime("$dateValue, $timaValue")
                        PreferenceUtill.setDeliveryTime(requireContext(), timeString)

                        PreferenceUtill.setPrimaryDeliveryTime(requireContext(), timeString);
                        Timber.v(
                            "LOGTIME DATE %s",
                            PreferenceUtill.getDeliveryTime(requireContext()).toString()
                        )
                        PreferenceUtill.setIsAlreadyAgrred(requireContext(), true)
                        PreferenceUtill.setDeliveryTypeChange(requireContext(), false)

                        // Cart items are removed only when the breakfast-delete flag is "1" or
                        // "2", the chosen ETA falls in breakfast, and breakfast is enabled.
                        // Otherwise the flag is reset to "0" and the cart is validated.
                        var isClear =
                            ((PreferenceUtill.getBreakFastDelete(requireContext()) == "1")
                                    || (PreferenceUtill.getBreakFastDelete(requireContext()) == "2")) && Constants.checkETAisBreakfast(
                                requireActivity()
                            ) && Constants.isBreakfastEnabled(requireContext())

                        if (isClear) {
                            removeCartItems()
                        } else {
                            PreferenceUtill.setBreakfastDelete(
                                requireContext(),
                                "0"
                            )
                            validateCart()
                        }
                        // The menu view is reset to the first tab, with no adapter, before
                        // breakfast data is requested again.
                        binding.toggle.visibility = View.GONE
                        isToggle = true
                        binding.tabLayout.getTabAt(0)?.select()

                        binding.recyclerView.adapter = null
                        isRemoveTabs = true
                        getBreakFast()

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    dialog.dismiss()
                }

                dialog.setOnDismissListener {
                    // The inner check requires the same flag to be "2" after it was read as "1".
                    // It can only pass if the stored value changes between the two reads.
                    if (PreferenceUtill.getBreakFastDelete(requireContext()) == "1") {
                        if (PreferenceUtill.getBreakFastDelete(requireContext()) == "2") {
                            removeCartItemsBreakfast()
                        }
                    }


                }

                dialog.setContentView(bindingDialog.root)
                dialog.show()
            }
        }
    }


    /**
     * This popup cannot be dismissed by tapping outside it. The cancel button is shown only when
     * its label is non-empty, and tapping it opens the date/time picker for the given item and
     * cart.
     */
    fun popUpMessageLocal(
        title: String,
        desc: String,
        btnOk: String,
        btnCancel: String,
        items: GetCategoryItemsQuery.Item,
        cartItems: ArrayList<GetCartQuery.Item>
    ) {
        val alertDialog = Dialog(requireContext())
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.setCancelable(false)
        val popLayoutBinding: CustomPopLayoutBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(requireContext()),
                R.layout.custom_pop_layout,
                null,
                false
            )

        val rect = Rect()
        alertDialog.window?.decorView?.getWindowVisibleDisplayFrame(rect)
        val displayWidth = rect.width()
        // The factor 1.0 makes the popup's minimum width equal to the visible display width.
        popLayoutBinding.root.rootView.minimumWidth = (1.0f * displayWidth).roundToInt()
        alertDialog.setContentView(popLayoutBinding.root)

        popLayoutBinding.textViewTitle.text = title
        popLayoutBinding.textViewDescription.text = desc
        popLayoutBinding.btnOk.text = btnOk
        if (btnCancel.isNotEmpty()) {
            popLayoutBinding.btnCancel.visibility = View.VISIBLE
            popLayoutBinding.btnCancel.text = btnCancel
        }
        popLayoutBinding.btnOk.setOnClickListener {
            alertDialog.dismiss()
        }
        popLayoutBinding.btnCancel.setOnClickListener {
            openDateTimeDialog(items, cartItems)
            alertDialog.dismiss()
        }
        alertDialog.show()

    }
}
