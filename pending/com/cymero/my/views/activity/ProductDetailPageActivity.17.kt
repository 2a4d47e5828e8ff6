package com.cymero.my.views.activity

import com.cymero.my.GetCartQuery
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
import com.cymero.my.viewmodals.ProductDetailPageViewModal
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class ProductDetailPageActivity : BaseActivity(),
        OnClickOnChooseYourFlavoursInterfaces,
        OnClickOnChooseYourDrinkInterfaces,
        OnClickOnChooseYourDrinkIsExpandableInterfaces,
        LocationDialogInterfaces,
        OnClickOnAddOnInterfaces, OnClickOnPWPInterfaces, OnProgressStateChanged {

    private var chooseUpSize: HashMap<String, GetPDPDetailQuery.Radio_value?> = HashMap()

    lateinit var viewModel: ProductDetailPageViewModal
    private lateinit var binding: ProductDetailPageActivityBinding
    private var isCheckedMain = false
    private var tag: String? = null
    private var title: String? = null


    /**
     * Picks the up-size radio value for the option: the default one for a new product, or the one
     * already in the cart item when editing. Updates the up-size switch, the view model, the
     * selected up-size map and the "GO LARGE" price label, then refreshes the side order.
     */
    private fun checkDefaultUpsize(
        option: GetPDPDetailQuery.Option,
        radioValue: List<GetPDPDetailQuery.Radio_value?>?,
        item: GetCartQuery.Customizable_option?,
        mSideOrderOptionId: String

    ) {
        // Every radio value is visited in order; each branch either returns or applies its state,
        // so in new-product mode the first value always decides and later ones are never reached.
        radioValue?.let { it ->
            it.forEach { it1 ->

                if (viewModel.isEdit.value == false) {
                    // A default counts as up-sized only when its title is exactly "GO LARGE"; any
                    // other default title falls through to the last branch.
                    if (it1?.is_default == "1" && it1.title == "GO LARGE") {
                        binding.radio.isChecked = true
                        isCheckedMain = true
                        viewModel.upSizePrice.value = it1.price
                        chooseUpSize[option.option_id!!.toString()] = it1

                        // The size map is only written when upSizeData already holds one; a null
                        // value silently skips the write.
                        viewModel.upSizeData.value?.set(option.option_id,
                                it1.option_type_id ?: 0)
                        // The price label always shows the first "GO LARGE" entry, whichever value
                        // was picked, so the switch can be off while the label still quotes the
                        // up-size price.
                        var list: ArrayList<GetPDPDetailQuery.Radio_value?> = arrayListOf()
                        it.forEach { go ->
                            if (go?.title == "GO LARGE") {
                                list.add(go)
                            }
                        }
                        if (list.isNotEmpty()) {
                            binding.rmSizeOnly.text =
                                    "${getString(R.string.plus)}${
                                        getString(R.string.currency_code)
                                    }${
                                        String.format("%.2f", list[0]?.price ?: 0.0)
                                    } ${getString(R.string.only)}"
                        }
                        // The side order is refreshed after the up-size state is set, so it sees
                        // the chosen option type id.
                        updateSideOrder(option.option_id.toString(),
                                it1.option_type_id.toString(),
                                mSideOrderOptionId)


                        // Returning here stops the outer loop; without it a later value would
                        // overwrite the choice just made.
                        return
                    } else if (it1?.is_default == "1" && it1.title == "STANDARD") {

                        // The "STANDARD" default leaves upSizePrice unchanged, unlike the other
                        // branches, so it keeps whatever value it held before.
                        binding.radio.isChecked = false
                        isCheckedMain = false
                        chooseUpSize[option.option_id!!.toString()] = it1

                        viewModel.upSizeData.value?.set(option.option_id,
                                it1.option_type_id ?: 0)
                        var list: ArrayList<GetPDPDetailQuery.Radio_value?> = arrayListOf()
                        it.forEach { go ->
                            if (go?.title == "GO LARGE") {
                                list.add(go)
                            }
                        }
                        if (list.isNotEmpty()) {
                            binding.rmSizeOnly.text =
                                    "${getString(R.string.plus)}${
                                        getString(R.string.currency_code)
                                    }${
                                        String.format("%.2f", list[0]?.price ?: 0.0)
                                    } ${getString(R.string.only)}"
                        }
                        updateSideOrder(option.option_id.toString(),
                                it1.option_type_id.toString(),
                                mSideOrderOptionId)

                        return
                    } else {

                        // Reached for the first value when it is neither default nor one of the
                        // two titles; that value is still stored as the choice and its price, or
                        // 0.0 when absent, becomes upSizePrice.
                        binding.radio.isChecked = false
                        isCheckedMain = false
                        viewModel.upSizePrice.value = it1?.price ?: 0.0
                        chooseUpSize[option.option_id!!.toString()] = it1

                        viewModel.upSizeData.value?.set(option.option_id,
                                it1?.option_type_id ?: 0)
                        var list: ArrayList<GetPDPDetailQuery.Radio_value?> = arrayListOf()
                        it.forEach { go ->
                            if (go?.title == "GO LARGE") {
                                list.add(go)
                            }
                        }
                        if (list.isNotEmpty()) {
                            binding.rmSizeOnly.text =
                                    "${getString(R.string.plus)}${
                                        getString(R.string.currency_code)
                                    }${
                                        String.format("%.2f", list[0]?.price ?: 0.0)
                                    } ${getString(R.string.only)}"
                        }
                        // No return here, but the loop does not run again in practice because the
                        // first value always hits a branch.
                        updateSideOrder(option.option_id.toString(),
                                "${it1?.option_type_id}",
                                mSideOrderOptionId)

                    }

                } else if (item != null) {
                    // Editing mode: only the first selected value of the cart option is compared,
                    // as a string, with each radio option_type_id; an empty values list throws on
                    // get(0).
                    item?.values?.get(0)?.let { cartValue ->
                        if (cartValue.value == "${it1?.option_type_id}"
                                && it1?.title == "GO LARGE"
                        ) {
                            // A cart match on "GO LARGE" turns the switch on and ends the search.
                            binding.radio.isChecked = true
                            isCheckedMain = true
                            chooseUpSize[option.option_id.toString()] = it1
                            viewModel.upSizePrice.value = (it1?.price)
                            viewModel.upSizeData.value?.set(option.option_id!!,
                                    it1?.option_type_id ?: 0)
                            var list: ArrayList<GetPDPDetailQuery.Radio_value?> = arrayListOf()
                            it.forEach { go ->
                                if (go?.title == "GO LARGE") {
                                    list.add(go)
                                }
                            }
                            if (list.isNotEmpty()) {
                                binding.rmSizeOnly.text =
                                        "${getString(R.string.plus)}${
                                            getString(R.string.currency_code)
                                        }${
                                            String.format("%.2f", list[0]?.price)
                                        } ${getString(R.string.only)}"
                            }
                            updateSideOrder(option.option_id.toString(),
                                    "${it1?.option_type_id}",
                                    mSideOrderOptionId)

                            Timber.tag("--").v("${option.title.toString()}")
                            return
                        }
                    }
                    // "STANDARD" is matched with contains rather than equality, so titles that
                    // include it also match; a null title throws on the non-null assertion.
                    item?.values?.get(0)?.let { cartValue ->
                        if (cartValue.value == "${it1?.option_type_id}" && it1?.title!!.contains("STANDARD")) {
                            binding.radio.isChecked = false
                            isCheckedMain = false
                            chooseUpSize[option.option_id.toString()] = it1
                            viewModel.upSizePrice.value = (it1.price)
                            viewModel.upSizeData.value?.set(option.option_id!!,
                                    it1.option_type_id ?: 0)
                            var list: ArrayList<GetPDPDetailQuery.Radio_value?> = arrayListOf()
                            it.forEach { go ->
                                if (go?.title == "GO LARGE") {
                                    list.add(go)
                                }
                            }
                            if (list.isNotEmpty()) {
                                binding.rmSizeOnly.text =
                                        "${getString(R.string.plus)}${
                                            getString(R.string.currency_code)
                                        }${
                                            String.format("%.2f", list[0]?.price)
                                        } ${getString(R.string.only)}"
                            }
                            updateSideOrder(option.option_id.toString(),
                                    "${it1.option_type_id}", mSideOrderOptionId)
                            Timber.tag("--").v("${option.title.toString()}")
                            return

                        }
                    }
                    // Reached for each value that matched neither cart check: the switch is turned
                    // off and this value is stored, then the loop moves on, so with no match the
                    // last value ends up selected.
                    binding.radio.isChecked = false
                    isCheckedMain = false
                    chooseUpSize[option.option_id.toString()] = it1
                    viewModel.upSizePrice.value = (it1?.price)
                    viewModel.upSizeData.value?.set(option.option_id!!,
                            it1?.option_type_id ?: 0)

                    var list: ArrayList<GetPDPDetailQuery.Radio_value?> = arrayListOf()
                    it.forEach { go ->
                        if (go?.title == "GO LARGE") {
                            list.add(go)
                        }
                    }
                    if (list.isNotEmpty()) {
                        binding.rmSizeOnly.text =
                                "${getString(R.string.plus)}${
                                    getString(R.string.currency_code)
                                }${
                                    String.format("%.2f", list[0]?.price)
                                } ${getString(R.string.only)}"
                    }
                    // The side order is refreshed for every unmatched value, not only the final
                    // one.
                    updateSideOrder(option.option_id.toString(), "${it1?.option_type_id}", mSideOrderOptionId)
                    Timber.tag("--").v("${option.title.toString()}")

                }
            }
        }


    }

}
