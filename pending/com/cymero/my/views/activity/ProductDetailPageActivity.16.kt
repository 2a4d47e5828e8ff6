package com.cymero.my.views.activity

import com.cymero.my.GetPDPDetailQuery
import com.cymero.my.R
import com.cymero.my.databinding.ProductDetailPageActivityBinding
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnClickOnAddOnInterfaces
import com.cymero.my.interfaces.OnClickOnChooseYourDrinkInterfaces
import com.cymero.my.interfaces.OnClickOnChooseYourDrinkIsExpandableInterfaces
import com.cymero.my.interfaces.OnClickOnChooseYourFlavoursInterfaces
import com.cymero.my.interfaces.OnClickOnPWPInterfaces
import com.cymero.my.interfaces.OnProgressStateChanged
import com.cymero.my.modals.SelectedItemDataModel
import com.cymero.my.viewmodals.ProductDetailPageViewModal
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.ConcurrentHashMap

@AndroidEntryPoint
class ProductDetailPageActivity : BaseActivity(), OnClickOnChooseYourFlavoursInterfaces,
    OnClickOnChooseYourDrinkInterfaces,
    OnClickOnChooseYourDrinkIsExpandableInterfaces, LocationDialogInterfaces,
    OnClickOnAddOnInterfaces,
    OnClickOnPWPInterfaces,OnProgressStateChanged {
    private lateinit var binding: ProductDetailPageActivityBinding
    private lateinit var viewModel: ProductDetailPageViewModal
    private var title: String? = null
    private var chooseUpSize = HashMap<String, GetPDPDetailQuery.Radio_value?>()
    private var chooseDrink = ConcurrentHashMap<Int,SelectedItemDataModel>()
    private var isCheckedMain = false

    /**
     * A null list gives false. Matching is case-sensitive, so only the exact title "GO LARGE"
     * counts, and null entries never match.
     */
    private fun checkIsGoLarge(golargeVal: List<GetPDPDetailQuery.Radio_value?>?): Boolean {
        if (golargeVal != null) {
            for (i in golargeVal) {
                if (i?.title.equals("GO LARGE", ignoreCase = false)) {
                    return true
                }
            }
        }

        return false
    }

    private fun setSideOrderWithoutUpsize() {
        // Only checkbox values with a null or empty dependency go in here. Values that depend on
        // another choice are left out.
        val freeItems= arrayListOf<GetPDPDetailQuery.Checkbox_value>()
        viewModel.optionsidOrderCheckBoxValue.value?.forEach {
            if (it.dependency.isNullOrEmpty()){
                freeItems.add(it)
            }
        }
        if (freeItems.isNotEmpty()){
            // Keys are list positions 0..n-1. They overwrite entries already at those keys, but
            // entries with higher keys from earlier calls stay in chooseDrink.
            freeItems.forEachIndexed { index, i ->
                chooseDrink[index] = SelectedItemDataModel(
                    viewModel.mSideOrderOptionId.value?.toInt() ?: 0,
                    i.option_type_id ?: 0,
                    i.title ?: "",
                    i.default_qty ?: 1,
                    0.0,
                    i.dependency ?: "",
                    i.sku.toString(),
                    "ITEMTYPE",
                    2
                )
            }


        }
        LogInstrumentation.e("chooseDrink_weight_2", "chooseDrink_weight_2${chooseDrink}")

        // This runs even when no free items were found, so the list still redraws from whatever
        // chooseDrink holds.
        refreshListData()

    }

    // Applies the first matching size option and stops: GO LARGE when the main item is checked, otherwise STANDARD
    private fun checkedUpsize(option: GetPDPDetailQuery.Option,radioValue: List<GetPDPDetailQuery.Radio_value?>?,mSideOrderOptionId:String){
        if (radioValue != null) {
            // The return inside the loop stops at the first match, so the order of radioValue
            // decides which option is used.
            radioValue.forEach { radio_value->
                 if ((isCheckedMain && radio_value?.title=="GO LARGE") ||
                     (radio_value?.title.equals("Go Large",false))){
                    // This throws if option_id is null. The option id is the key, so a later call
                    // for the same option replaces its choice.
                    chooseUpSize[option.option_id!!.toString()] = radio_value
                    viewModel.upSizePrice.value = radio_value?.price
                    // The update only happens when upSizeData already holds a map. If its value is
                    // null, only upSizePrice changes.
                    viewModel.upSizeData.value?.set(
                        option.option_id,
                        radio_value?.option_type_id ?: 0
                    )
                     // The label always shows the first exact "GO LARGE" price, whichever option
                     // was picked. If there is no such option, the label keeps its old text. For
                     // example, a price of 3.5 is formatted as "3.50".
                     val goLargeArr= arrayListOf<GetPDPDetailQuery.Radio_value?>()
                     radioValue.forEach {
                         if (it?.title.equals("GO LARGE", false)){
                             goLargeArr.add(it)
                         }

                     }
                     if (goLargeArr.isNotEmpty()){
                         binding.rmSizeOnly.text =
                             getString(R.string.plus) + getString(R.string.currency_code) + String.format(
                                 "%.2f",
                                 goLargeArr[0]?.price ?: 0.0
                             ) + " " +getString(R.string.only)
                     }
                    // The ids are passed as strings, so a null option_type_id arrives as "null".
                    updateSideOrder(option.option_id.toString(),radio_value?.option_type_id.toString(),mSideOrderOptionId)
                    return
                }
                else if(!isCheckedMain && radio_value?.title=="STANDARD"){
                    chooseUpSize[option.option_id!!.toString()] = radio_value
                    viewModel.upSizeData.value?.set(option.option_id, radio_value?.option_type_id ?: 0)
                    viewModel.upSizePrice.value = radio_value?.price
                    // STANDARD still advertises the GO LARGE price, so the user sees what upsizing
                    // would cost.
                    val goLargeArr= arrayListOf<GetPDPDetailQuery.Radio_value?>()
                    radioValue.forEach {
                        if (it?.title.equals("GO LARGE", false)){
                            goLargeArr.add(it)
                        }

                    }
                    if (goLargeArr.isNotEmpty()){
                        binding.rmSizeOnly.text =
                            getString(R.string.plus) + getString(R.string.currency_code) + String.format(
                                "%.2f",
                                goLargeArr[0]?.price ?: 0.0
                            ) + " " +getString(R.string.only)
                    }
                    updateSideOrder(option.option_id.toString(),radio_value?.option_type_id.toString(),mSideOrderOptionId)
                    return
                }
            }
        }

    }
}
