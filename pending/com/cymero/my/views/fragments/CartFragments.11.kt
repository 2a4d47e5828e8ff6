package com.cymero.my.views.fragments

import android.app.Dialog
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cymero.my.R
import com.cymero.my.databinding.CartActivityBinding
import com.cymero.my.databinding.MinOrderValueIncreaseTimeBinding
import com.cymero.my.interfaces.EditItemsInterface
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnClickOnPWPInterfaces
import com.cymero.my.interfaces.OnClickOnRecommandedInterfaces
import com.cymero.my.interfaces.OnProgressStateChanged
import com.cymero.my.modals.ETAChangeOnPrice
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.addTimeInDelivery
import com.cymero.my.utills.convertMinIntoHour
import com.cymero.my.utills.decreaseTimeInDelivery
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CartFragments : BottomSheetDialogFragment(), EditItemsInterface, LocationDialogInterfaces,
    OnClickOnPWPInterfaces, OnClickOnRecommandedInterfaces, OnProgressStateChanged{
    private lateinit var binding : CartActivityBinding
    private var checklargeorderPopup=false;
    private lateinit var dialog:Dialog

    /*
     * Looks up the ETA rule matching the cart price, adjusts the shown delivery time
     * and, once per rule, shows the large-order prompt dialog.
     */
    private fun checkETAEstimationOnBasisOfCartValue(price:Int,isDecrease:Boolean, Source:String?,isValidateCart :Boolean?=true): Boolean {
        var result = true
        val selectedETAData =
            getViewModelProfile().etaChangeOnPrice.value?.filter {
                // Bounds are half-open: a price equal to maxPrice falls into the next rule, so
                // adjacent rules can share a boundary without both matching.
                it.minPrice <= price && price < it.maxPrice
            }

        // With no matching rule, a decrease restores the primary delivery time and any other call
        // goes straight to cart validation.
        if (selectedETAData!= null && selectedETAData.isNullOrEmpty().not()){
            if(isDecrease){
                // The value "2" skips all delivery-time changes and the prompt.
                if(!(PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()).equals("2"))){
                    // Once the large-order increment has been applied, the rule's minutes are
                    // taken off again instead of resetting to the primary time.
                    if(PreferenceUtill.getIsDeliveryTimeIncrementedLargeOrder(requireContext())){
                        binding.deliverTime.text=decreaseTimeInDelivery(requireContext(),selectedETAData[0].minutes)
                        result = true
                        return result
                    }
                    PreferenceUtill.setDeliveryTime(requireContext(),PreferenceUtill.getPrimaryDeliveryTime(requireContext()).toString())
                    binding.deliverTime.text=PreferenceUtill.getDeliveryTime(requireContext())
                    return result
                }
            }
            // Any exception here, including a null index or status list, is swallowed; result
            // stays true and no prompt is shown.
            try {
                var index =getViewModelProfile().etaChangeOnPrice.value?.indexOf(selectedETAData[0])
                // Each status entry shares its index with a rule in etaChangeOnPrice; false means
                // that rule's prompt has not fired yet.
                if (getViewModelProfile().etaChangeFiredMsgStatus.value?.get(index!!)==false){

                    getViewModelProfile().etaChangeFiredMsgStatus.value?.forEachIndexed { indexL, _ ->
                        Log.d("TAG", "INDEXL===$indexL"+"index===="+index)
                        // Marks this rule and every rule before it as fired, so later matches at
                        // the same or lower index skip the prompt.
                        if (indexL<=index!!){
                            getViewModelProfile().etaChangeFiredMsgStatus.value?.set(indexL,true)
                        }
                    }
                    // After OK has been pressed once, this fragment never shows the prompt again,
                    // even when a higher rule matches.
                    if(!checklargeorderPopup){
                        if(!(PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()).equals("2"))){
                            dialog.setCancelable(false)
                            val msgDialogBinding =
                                DataBindingUtil.inflate(
                                    LayoutInflater.from(requireContext()),
                                    R.layout.min_order_value_increase_time,
                                    null,
                                    false
                                ) as MinOrderValueIncreaseTimeBinding
                            // Remainder minutes after whole hours, e.g. 90 minutes gives 30 here
                            // and 1 below.
                            var mins =
                                if (selectedETAData[0].minutes %60==0) 0 else (selectedETAData[0].minutes % 60)
                            val minute = convertMinIntoHour(mins)
                            val hours=((selectedETAData[0].minutes / 60).toString()+minute)
                            // The wording differs when the stored delivery time mentions "Today".
                            if (PreferenceUtill.getDeliveryTime(requireContext()).toString().contains("Today"))
                            {
                                val msgData: String = resources.getString(
                                    R.string.order_above_msg_today,
                                    "<b>" + "RM" + selectedETAData[0].minPrice + "</b>",
                                    "<b>" + hours + " hour" + "</b>"
                                )
                                msgDialogBinding.textViewDescription.setText(
                                    Html.fromHtml(
                                        msgData,
                                        Html.FROM_HTML_MODE_LEGACY
                                    )
                                )
                            }
                            else
                            {
                                val msgData: String = resources.getString(
                                    R.string.order_above_msg,
                                    "<b>" + "RM" + selectedETAData[0].minPrice + "</b>",
                                    "<b>" + hours + " hour" + "</b>"
                                )

                                msgDialogBinding.textViewDescription.setText(
                                    HtmlCompat.fromHtml(
                                        msgData,
                                        HtmlCompat.FROM_HTML_MODE_LEGACY
                                    )
                                )
                            }
                            dialog.setContentView(msgDialogBinding.root)
                            msgDialogBinding.btnOk.setOnClickListener {
                                // The extra minutes are added only when the user confirms, not
                                // when the dialog opens.
                                binding.deliverTime.text=addTimeInDelivery(requireContext(),selectedETAData[0].minutes)
                                result = true
                                checklargeorderPopup=true;
                                // Only a "validateCart" source continues the flow: true checks
                                // store status, false reloads the carts; other sources just close
                                // the dialog.
                                if(Source.equals("validateCart")&&isValidateCart==true)
                                {
                                    checkStoreStatusV2(true)
                                }
                                else if(Source.equals("validateCart")&&isValidateCart==false)
                                    getMyCarts("largePrompter")
                                dialog.dismiss()
                            }
                            dialog.show()
                        }
                    }
                }
            }
            catch (e:Exception)
            {

            }
        }
        else if(isDecrease){

            PreferenceUtill.setDeliveryTime(requireContext(),PreferenceUtill.getPrimaryDeliveryTime(requireContext()).toString())
            binding.deliverTime.text=PreferenceUtill.getDeliveryTime(requireContext())

        }
        else
        {
            validateCartItemsAndProcess()
        }

        // The OK handler runs later, so the value returned here never reflects the dialog outcome.
        return result
    }

}
