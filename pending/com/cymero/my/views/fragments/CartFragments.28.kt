package com.cymero.my.views.fragments

import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi
import com.google.gson.Gson
import com.cymero.my.GetCartQuery
import com.cymero.my.GetSavedAddressQuery
import com.cymero.my.R
import com.cymero.my.databinding.CartActivityBinding
import com.cymero.my.interfaces.EditItemsInterface
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnClickOnPWPInterfaces
import com.cymero.my.interfaces.OnClickOnRecommandedInterfaces
import com.cymero.my.interfaces.OnProgressStateChanged
import com.cymero.my.modals.adobe.PwpProduct
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.replaceAtRateToComma
import com.cymero.my.views.adapter.PWPListItemAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Suppress("KotlinConstantConditions")
class CartFragments : Hilt_CartFragments(), EditItemsInterface,LocationDialogInterfaces,
    OnClickOnPWPInterfaces, OnClickOnRecommandedInterfaces,
    OnProgressStateChanged {

    private lateinit var binding: CartActivityBinding
    private var cartList: MutableList<GetCartQuery.Item>? = null
    private var checklargeorderPopup = false

    /**
     * Reads order mode, address and time from preferences and redraws the header; it assumes the
     * fragment is attached, since requireContext and requireActivity throw otherwise.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun updateUiAddress() {
        // Any exception while building the address block is swallowed, so the delivery time below
        // is still filled in even if parsing fails.
        try {
            makeDataForChangeETAOnPrice()
            // "0" = delivery, "2" = dine in, anything else = self collect
            if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireActivity()) == "0") {
                binding.homeIcon.setImageResource(R.drawable.delivery_icon)
                binding.deliverToText.text = getString(R.string.deliver_to)
                // The address label shows only when a type is stored and the user holds a
                // non-blank token; guests never see it.
                if (PreferenceUtill.getAddressType(requireContext()).toString().isEmpty()){
                    binding.addressType.visibility = View.GONE
                }else{
                    if (PreferenceUtill.getToken(requireActivity())
                            .isNullOrBlank()
                    ) {
                        binding.addressType.visibility = View.GONE
                    } else {
                        binding.addressType.visibility = View.VISIBLE
                        binding.addressType.text =
                            PreferenceUtill.getAddressType(requireContext())

                    }
                }
                if (PreferenceUtill.getToken(requireActivity())
                        .isNullOrBlank()
                ) {
                    if (!PreferenceUtill.getDefaultGuestAddress(requireContext())
                            .isNullOrEmpty()
                    ) {
                        val mString = PreferenceUtill.getDefaultGuestAddress(requireContext())
                        // Collapsing ", " to "," before splitting lets both separator styles yield
                        // the same segments; segments are not trimmed, so text after a bare comma
                        // keeps any extra leading spaces.
                        val item = mString?.trim()?.replace(", ", ",")?.split(",")?.toTypedArray()

                        // The first segment of the stored address is skipped
                        if (item != null) {
                            // Segments that are empty or read "null" in any case are dropped, so
                            // missing address parts leave no stray commas; if nothing survives,
                            // the text becomes empty rather than an empty joined string.
                            binding.deliverAddress.text =
                                item.asList().subList(1, item.size).filter { i ->
                                    i.isNotEmpty() && !i.trim()
                                        .equals("null", ignoreCase = true)
                                }.joinToString(", ").let {
                                    if (it.isEmpty()) {
                                        null
                                    } else {
                                        it
                                    }
                                }?.replaceAtRateToComma().orEmpty()
                        }
                    }
                } else {
                    if (!PreferenceUtill.getDefaultGuestAddress(requireContext())
                            .isNullOrEmpty()
                    ) {
                        val mString = PreferenceUtill.getDefaultGuestAddress(requireContext())
                        // Signed-in users parse the same stored guest address as guests, so both
                        // branches show the identical cleaned text.
                        val item = mString?.trim()?.replace(", ", ",")?.split(",")?.toTypedArray()

                        if (item != null) {
                            binding.deliverAddress.text =
                                item.asList().subList(1, item.size).filter { i ->
                                    i.isNotEmpty() && !i.trim()
                                        .equals("null", ignoreCase = true)
                                }.joinToString(", ").let {
                                    if (it.isEmpty()) {
                                        null
                                    } else {
                                        it
                                    }
                                }?.replaceAtRateToComma().orEmpty()
                        }
                    }
                }
            } else {
                // Dine-in and self-collect carry no delivery fee, so that row is hidden for every
                // mode other than delivery.
                binding.paymentSummaryComponent.groupDeliveryFeeLayout.setVisibility(View.GONE)
                binding.addressType.visibility = View.VISIBLE
                if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "2"){
                    binding.homeIcon.setImageResource(R.drawable.dine_icon_in)
                    binding.deliverToText.text = getString(R.string.dine_in_at)
                }else{
                    binding.homeIcon.setImageResource(R.drawable.self_collect_icon)
                    binding.deliverToText.text = getString(R.string.self_collect_at_small)
                }

                // The selected store is stored as JSON of a saved-address entry; a blank name
                // falls back to a fixed label, while a blank address stays blank.
                val data = PreferenceUtill.getSelectedStoreData(requireContext())
                if (data.isNullOrEmpty().not()) {
                    val gson = Gson()
                    val selectedStore = gson.fromJson(data, GetSavedAddressQuery.AllAddress::class.java)
                    val mName = selectedStore.name.toString().ifEmpty { "SelfCollect At" }
                    val mAddress = selectedStore.address.toString().ifEmpty { "" }

                    binding.addressType.text = mName
                    binding.deliverAddress.text = mAddress
                }

            }
        }catch (e:Exception){
        }

        // An empty stored time shows a prompt to pick a date and time instead of a blank field.
        if (PreferenceUtill.getDeliveryTime(requireContext())
                .isNullOrEmpty()
        ) {
            binding.deliverTime.setText(getString(R.string.please_select_date_time))
        } else {
            binding.deliverTime.text = PreferenceUtill.getDeliveryTime(requireContext()).toString()
        }
    }
    @RequiresApi(Build.VERSION_CODES.M)
    private fun getMyPWPData(
        cartList: MutableList<GetCartQuery.Item>,
        shimmer:Boolean? = false,
        skuList: String,
        adobeBaseURL: String
    ) {

        getViewModelProfile().getPWPProducts(skuList,adobeBaseURL)
            .observe(this, ResourceObserver(javaClass.simpleName, {
                hidePWPShimmerLoading()
            }, CartFragmentsGetMyPWPDataClosure2(shimmer, this), {
                // A null or empty product list hides the offer section; otherwise it is shown even
                // if filtering leaves no products.
                if (!it.products.isNullOrEmpty()){
                    binding.relativePwp.visibility = View.VISIBLE
                    // Products on the disabled SKU list are removed; products with a null SKU are
                    // also removed, but only while that list is non-empty.
                    val disabledSkus = PreferenceUtill.getDisbledSKU(requireContext())
                    val products = if (!disabledSkus.isNullOrEmpty()) {
                        // Filter out products whose productSku is in the disabledSkus list
                        it.products?.filter { product ->
                            product.productSku != null && !disabledSkus.contains(product.productSku!!)
                        }
                    } else {
                        it.products
                    }

                    // The adapter receives the current cart so it can reflect quantities already
                    // in the cart for each offer.
                    binding.recyclerViewPwp.adapter = PWPListItemAdapter(
                        requireContext(),
                        isMinusVisible = false,
                        products,
                        cartList = cartList,
                        onClickOnPWPInterfaces = this)
                }else{
                    binding.relativePwp.visibility = View.GONE
                }
            }, {
                // On failure the offer section is hidden entirely instead of showing stale or
                // empty content.
                hidePWPShimmerLoading()
                binding.relativePwp.visibility = View.GONE
            })
            )
    }

    override fun onClickOnPWP(pwpProduct: PwpProduct, count: Int) {
        // Reset so that this add can trigger the large-order popup check again.
        checklargeorderPopup = false
        // The count is recorded in the shared map only if it already exists; a null map value
        // skips this step silently.
        getProductDetailPageViewModal().pwpProductList.value?.put(pwpProduct, count)
        addPwpIntoCart(pwpProduct,count)
        addTocartPWP(pwpProduct.productSku, pwpProduct.productName,(count).toString(),pwpProduct.discountedPrice)

    }
}
