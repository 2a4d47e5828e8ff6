package com.cymero.my.views.fragments

import android.annotation.SuppressLint
import android.app.Dialog
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.cymero.my.GetCartQuery
import com.cymero.my.GetCategoryItemsQuery
import com.cymero.my.GetTimeSlotQuery
import com.cymero.my.R
import com.cymero.my.databinding.InfiniteScrollingFragmentsBinding
import com.cymero.my.databinding.PromotionUnavailableBinding
import com.cymero.my.interfaces.OnClickOnDeliveryAddrItemInterfaces
import com.cymero.my.interfaces.OnClickOnPLPCustomizationItemsInterface
import com.cymero.my.interfaces.OnSubMenuClickItemsInterface
import com.cymero.my.utills.CustomProgressDialogSingleton
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.popUpMessagePromotion
import com.cymero.my.utills.timeIssueVoucher
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONException
import org.json.JSONObject

@AndroidEntryPoint
class InfiniteScrollingFragment : Fragment(),
    OnSubMenuClickItemsInterface, OnClickOnPLPCustomizationItemsInterface,
    OnClickOnDeliveryAddrItemInterfaces {

    lateinit var binding: InfiniteScrollingFragmentsBinding
    private val progressDialog = CustomProgressDialogSingleton()

    private val dateLive = ArrayList<String>()


    @SuppressLint("SetTextI18n")
    fun checkThisProductAvailableOrNotTime(mSKUName: String?,
                                           storeId: String,
                                           deliveryTime: String,
                                           deliveryDateTime: String,
    ) {
        // The result is observed with viewLifecycleOwner, so callbacks stop once the view is
        // destroyed. Each call adds a new observer.
        viewModel.checkAvailabilityOfProduct(
            mSKUName,
            storeId,
            deliveryTime,
            deliveryDateTime
        ).observe(viewLifecycleOwner, ResourceObserver(
            this::class.java.simpleName, onHideLoader = {

                progressDialog.dialog.cancel()

            },

            onShowLoader = {
                progressDialog.show(requireActivity(), loadingMessage = "Loading...")


            }, onSuccess = {
                progressDialog.dialog.cancel()

                if (it.productAvailability?.status == "true") {
                    // The next page is loaded only when the status string equals "true" exactly.
                    // Any other value, or null, falls into the message handling.
                    loadDataAnotherPage()
                } else {
                    // Non-delivery orders get the generic unavailable popup below. Delivery orders
                    // get the breakfast-specific popup with an OK callback.
                    if (!binding.deliveryRadioButton.isChecked) {
                        // The checks run in this order and only the first match is shown. A
                        // message containing several markers is handled as a breakfast-store time
                        // issue first.
                        if (it.productAvailability?.message?.contains("non_breakfast_store") == true) {
                            activity?.let { it1 ->
                                it1.timeIssueVoucher(
                                    it.productAvailability.message.replace("non_breakfast_store", "").replace("availability_time_expire", "")
                                )
                            }
                        } else if (it.productAvailability?.message?.contains("Promotion Is Unavailable", ignoreCase = true) == true) {
                            promotionUnAvailable(it.productAvailability.message)
                        }
                      else if (it.productAvailability?.message?.contains("Deprecated Functionality: explode()", ignoreCase = true) == true) {
                            nonLocalizedBfTime("Sorry, Some Items Are Not Available At Your New Location",
                                " We're sorry for the inconvenience. \n like to browse other menu items?")
                      }
                        else {
                            popUpMessage(it.productAvailability?.message?:
                                resources.getString(R.string.item_not_availble_in_your_choosen_area),
                                resources.getString(R.string.we_are_sorry_for_inconvenience_would_you_like_to_browse_other_menu),

                                if (it.productAvailability?.message?.contains("Oh No") != false) {
                                    resources.getString(R.string.okay)
                                } else {
                                    resources.getString(R.string.resume_order)
                                },
                                if (it.productAvailability?.message?.contains("Oh No") != false) ""
                                else
                                    resources.getString(R.string.order_in_advance)

                            )
                        }


                    } else {
                        if (it.productAvailability?.message?.contains("non_breakfast_store") == true) {
                            activity?.let { it1 ->
                                it1.timeIssueVoucher(
                                    it.productAvailability.message.replace("non_breakfast_store", "").replace("availability_time_expire", "")
                                )
                            }
                        } else if (it.productAvailability?.message?.contains("Promotion Is Unavailable", ignoreCase = true) == true) {
                            promotionUnAvailable(it.productAvailability.message)
                        }
                        else  if (it.productAvailability?.message?.contains("Deprecated Functionality: explode()", ignoreCase = true) == true) {
                            nonLocalizedBfTime("Sorry, Some Items Are Not Available At Your New Location",
                                " We're sorry for the inconvenience. \n like to browse other menu items?")
                        }

                        else {
                            activity?.let { it1 ->
                                it1.popUpMessagePromotion(
                                    it.productAvailability?.message?:
                                    resources.getString(R.string.item_not_availble_in_your_choosen_area),
                                    resources.getString(R.string.we_are_sorry_for_breakfast),

                                    if (it.productAvailability?.message?.contains("Oh No") != false) {
                                        resources.getString(R.string.okay)
                                    } else {
                                        resources.getString(R.string.continue_button_breakfast)
                                    },

                                    if (it.productAvailability?.message?.contains("Oh No") != false) ""
                                    else {
                                        resources.getString(R.string.resume_order)
                                    }, onOkClick = InfiniteScrollingFragmentCheckThisProductAvailableOrNotTimeClosure3x1(
                                        this
                                    )
                                )
                            }
                        }




                    }
                }


            }, onFailed = {
                progressDialog.dialog.cancel()
                nonLocalizedBfTime("Sorry. We Are Unable To Process Now. Please Try Again Later.",
                    " We're sorry for the inconvenience. \n like to browse other menu items?")
            }
        ))

    }

    private fun promotionUnAvailable(desc: String) {
        var dialog = Dialog(requireContext(), R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The dialog cannot be dismissed by back or an outside tap, only by btnOk.
        dialog.setCancelable(false)
        var pop =
            DataBindingUtil.inflate<PromotionUnavailableBinding>(
                LayoutInflater.from(context),
                R.layout.promotion_unavailable,
                null,
                false
            )
        pop.title.text = "Promotion Is Unavailable"
        // Splitting on line breaks and dropping trailing empty entries means a message ending in
        // "\n" still yields its real last line, not an empty one.
        var description = desc.split("\n".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        // Only the second line of desc becomes the body, so desc must hold at least two non-empty
        // lines; the first line is not shown because the title is fixed above.
        pop.textViewDescription.text = description[1]
        dialog.setContentView(pop.root)
        pop.btnOk.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()

    }

    private fun showAvailableTime(
        jsonObject: JSONObject,
        timeSlots: List<GetTimeSlotQuery.EtaSlot>,
        items: GetCategoryItemsQuery.Item,
        cartItems: ArrayList<GetCartQuery.Item>,
        storeOpenTime: String,
        storeCloseTime: String
    ) {


        // If either key is missing, nothing further is stored. Values saved before the failure
        // remain in preferences, and the time update below still runs.
        try {
            var EtaMin: String = jsonObject.getString("Eta")
            var EtaMax: String = jsonObject.getString("EtaMax")
            // For example, Eta "30" and EtaMax "45" give "30-45", which is stored as the store
            // status.
            var etMin = EtaMin + "-" + EtaMax
            PreferenceUtill.setEtaMin(requireContext(), EtaMin)
            PreferenceUtill.setEtaMax(requireContext(), EtaMax)
            PreferenceUtill.setCMGStoreStatus(requireContext(), etMin)
        } catch (E: JSONException) {
        }

        // dateLive is passed as the fragment's shared list, so changes made through it persist
        // across calls.
        updateTimeLive(dateLive, timeSlots, items, cartItems, storeOpenTime, storeCloseTime)
    }


}
