package com.cymero.my.views.fragments

import android.app.Dialog
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.cymero.my.GetCartQuery
import com.cymero.my.GetSavedAddressQuery
import com.cymero.my.GetSensiRecommendationQuery
import com.cymero.my.GetStoreByLatLongQuery
import com.cymero.my.R
import com.cymero.my.databinding.CartActivityBinding
import com.cymero.my.interfaces.EditItemsInterface
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnClickOnPWPInterfaces
import com.cymero.my.interfaces.OnClickOnRecommandedInterfaces
import com.cymero.my.interfaces.OnProgressStateChanged
import com.cymero.my.modals.ProductData
import com.cymero.my.modals.SensiProducts
import com.cymero.my.modals.sensirequest.ConditionsItem
import com.cymero.my.modals.sensirequest.Config
import com.cymero.my.modals.sensirequest.CustomOperator
import com.cymero.my.modals.sensirequest.FilterRulesItem
import com.cymero.my.modals.sensirequest.Operator
import com.cymero.my.modals.sensirequest.SenseiRequest
import com.cymero.my.utills.Constants
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.toGone
import com.cymero.my.utills.toVisible
import com.cymero.my.views.adapter.RecommndedListAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CartFragments() :
    Fragment(),
    EditItemsInterface,
    LocationDialogInterfaces,
    OnClickOnPWPInterfaces,
    OnClickOnRecommandedInterfaces, OnProgressStateChanged {

    private lateinit var binding: CartActivityBinding
    private var dialog: Dialog? = null
    lateinit var progressDialog: CustomProgressDialog
    private lateinit var recommendAdapter: RecommndedListAdapter
    private var tierName = "my_deliverytier_1"
    private var mCartSkuList: MutableList<String> = arrayListOf()


    private fun generateRequest(envID: String, storecode: String, storeId: String) {

        val store: String
        // "0" selects the delivery location data; any other value reads the saved self-collect
        // store.
        when (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext())) {
            "0" -> {
                val locationData: GetStoreByLatLongQuery.Data? = Gson().fromJson(
                    PreferenceUtill.getLocationData(requireContext()),
                    GetStoreByLatLongQuery.Data::class.java
                )
                if (locationData != null) {
                    // Only the first delivery location is read; tier and store come from it. A
                    // null chain yields the text "null" for store, which Integer.parseInt below
                    // rejects.
                    tierName = locationData.deliveryLocation?.locations?.get(0)?.delivery_tier.toString()
                    store = locationData.deliveryLocation?.locations?.get(0)?.storeCmgId.toString()
                } else {
                    // "0" keeps Integer.parseInt(store) from failing when no location data was
                    // saved.
                    store = "0"
                }
            }
            else -> {
                val addressData: GetSavedAddressQuery.AllAddress? = Gson().fromJson(
                    PreferenceUtill.getSelectedStoreData(requireContext()),
                    GetSavedAddressQuery.AllAddress::class.java
                )
                if (addressData != null) {
                    // A null self-collect tier keeps the previous tierName, which starts as
                    // "my_deliverytier_1".
                    if (addressData.selfcollect_tier != null)
                        tierName = addressData.selfcollect_tier.toString()
                    store = addressData.storeCmgId.toString()
                } else {
                    store = "0"
                }
            }
        }

        val custom = CustomOperator(
            "custom",
            startWithValueList = listOf("menu")
        )

        val districts = ArrayList<ConditionsItem?>()

        districts.add(
            ConditionsItem(
                "category",
                "customOperator",
                false,
                Operator(null, null, custom, null, null),
            )
        )

        val filterRulesItem = FilterRulesItem(
            label = "Inclusion rules",
            condition = "Inclusion",
            conditions = districts
        )

        val filterRules = ArrayList<FilterRulesItem?>()
        filterRules.add(filterRulesItem)

        val config = Config(
            limit = 3,
            filterRules = filterRules,
            type = "Cart",
            eventName = "Recommended products preview",
            algorithm = "bought-bought",
            status = "Active"

        )

        // This request object is built but not passed on; the call below sends its fields
        // separately.
        val senseiRequest: SenseiRequest =
            SenseiRequest(
                tierName = tierName,
                env = envID,
                "",
                ids = mCartSkuList,
                emptyList(),
                algorithm = "base",
                storeCode = storecode,
                type = "",
                attributes = emptyList(),
                config = config
            )

        val defaultGuestAddress = PreferenceUtill.getDefaultGuestAddress(requireActivity()).toString()
        val deliveryTime = PreferenceUtill.getDeliveryTime(requireActivity()).toString()
        val isBreakfast = Constants.getIsBreakfast(requireActivity())
        val etaIsBreakfast = Constants.checkETAisBreakfast(requireContext())
        val serverTimeIsBreakfast = Constants.checkServerTimerisBreakfast(requireContext())

        // Breakfast flag sent with the recommendation request, depends on the saved address and delivery time
        var etaBreakfast = 0
        val etaDate: String
        if (defaultGuestAddress.isNotEmpty() && deliveryTime.isNotEmpty()) {
            // Flag becomes 1 unless isBreakfast is "1" and the ETA also falls in breakfast; both
            // must hold to keep 0.
            if (isBreakfast != "1" || !etaIsBreakfast) {
                etaBreakfast = 1
            }
            etaDate = Constants.getEtaTimeCalculated(requireContext())
        } else if (defaultGuestAddress.isNotEmpty() && deliveryTime.isEmpty()) {
            // The three clauses reduce to: set the flag unless server time is breakfast and
            // isBreakfast is "1".
            if (!serverTimeIsBreakfast && isBreakfast == "1" || !serverTimeIsBreakfast || isBreakfast != "1") {
                etaBreakfast = 1
            }
            etaDate = Constants.getCurrentDateTimeinMalaysia(true) ?: ""
        } else if (defaultGuestAddress.isEmpty() && deliveryTime.isEmpty()) {
            // With no saved address and no delivery time, only the server clock decides: 0 during
            // breakfast, 1 otherwise.
            etaBreakfast = if (serverTimeIsBreakfast) 0 else 1
            etaDate = Constants.getCurrentDateTimeinMalaysia(true) ?: ""
        } else {
            etaDate = ""
            etaBreakfast = 1
        }

        // Integer.parseInt throws NumberFormatException before the request is made if storeId or
        // store is not numeric.
        checkoutViewModal.getSensiRecommendation(
                envID,
                storecode,
                Integer.parseInt(storeId),
                tierName,
                Integer.parseInt(store),
                etaDate,
                etaBreakfast,
                "Cart",
                mCartSkuList
            )
                .observe(this@CartFragments, ResourceObserver(this@CartFragments.javaClass.simpleName, {
                    // Loading callback: the progress dialog is dismissed on this state as well as
                    // on error.
                    progressDialog.dialog.cancel()
                }, { }, { it: GetSensiRecommendationQuery.Data ->
                try {
                    // Product data arrives as a JSON string inside the GraphQL response and is
                    // parsed again with Gson.
                    if (!it.senseiMapGraphql?.product_data.isNullOrEmpty()) {
                        val upsellListResponse = Gson().fromJson(
                            it.senseiMapGraphql?.product_data.toString(), ProductData::class.java
                        )
                        // Only the first result's products are checked, but products from every
                        // result are flattened into one list.
                        if (upsellListResponse.results.isNotEmpty() && upsellListResponse.results[0].products.isNotEmpty()) {
                            val productListPWP = upsellListResponse.results.map {
                                it.products.map {
                                    SensiProducts(
                                        it.sku ?: "",
                                        it.name ?: "",
                                        it.productId,
                                        it.currency ?: "",
                                        it.image,
                                        it.url ?: "",
                                        it.prices,
                                        it.addToCartAllowed,
                                        it.attributes
                                    )

                                }
                            }.flatten()
                            // SKUs already in the saved cart are collected so they are not
                            // recommended again; a missing items list gives an empty set.
                            val cartData = Gson().fromJson(
                                PreferenceUtill.getCartItems(requireContext()),
                                GetCartQuery.Cart::class.java)
                                .items?.map { it?.product?.sku }?.toSet().orEmpty()

                            // Filtering happens before the cap of 3, so up to three products not
                            // already in the cart are shown.
                            var uniquerecommendedData = productListPWP.filter { !cartData.contains(it.sku) }

                            binding.recommandedLayout.toVisible()
                            binding.recommandedTitle.text = if (!upsellListResponse.results[0].storefrontLabel.isNullOrEmpty()) {
                                upsellListResponse.results[0].storefrontLabel
                            }else{
                                getString(R.string.we_think_you_ll_love_these)
                            }

                            // Caps the list at 3, matching the limit in the config above; for
                            // example 5 candidates become the first 3.
                            if (uniquerecommendedData.size >= 3) {
                                uniquerecommendedData = uniquerecommendedData.take(3)
                            }
                            // The adapter is created once and reused; later responses pass new
                            // data through addData.
                            if (binding.recyclerViewRecommanded.adapter == null) {
                                this.recommendAdapter = RecommndedListAdapter(requireContext(), this)
                                this.recommendAdapter.addData(uniquerecommendedData)
                                binding.recyclerViewRecommanded.adapter = this.recommendAdapter
                            } else {
                                this.recommendAdapter.addData(uniquerecommendedData)

                            }

                            // The layout is shown first, then hidden again when every
                            // recommendation was already in the cart.
                            if(uniquerecommendedData.isEmpty()) {
                                binding.recommandedLayout.toGone()
                            }
                        } else {
                            binding.recommandedLayout.toGone()
                        }
                    } else {
                        binding.recommandedLayout.toGone()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }, { message ->
                    progressDialog.dialog.cancel()
                    // Only these two messages open the invalid-cart popup; the second is matched
                    // case-insensitively.
                    if (message.toString() == "The cart isn't active." ||
                        message.toString().contains("invalid cart", true)
                    ) {
                        cartInvalidPopup()
                    }
                }))

    }



}
