package com.cymero.my.views.fragments

import android.app.Dialog
import android.util.Log
import android.widget.Toast
import com.google.gson.Gson
import com.cymero.my.GetSavedAddressQuery
import com.cymero.my.GetStoreByLatLongQuery
import com.cymero.my.interfaces.EditItemsInterface
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnClickOnPWPInterfaces
import com.cymero.my.interfaces.OnClickOnRecommandedInterfaces
import com.cymero.my.interfaces.OnProgressStateChanged
import com.cymero.my.type.CartItemInput
import com.cymero.my.type.SimpleProductCartItemInput
import com.cymero.my.utills.Constants
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CartFragments : BaseFragments(), EditItemsInterface, LocationDialogInterfaces,
    OnClickOnPWPInterfaces, OnClickOnRecommandedInterfaces,
    OnProgressStateChanged {

    private var dialog: Dialog? = null

    lateinit var progressDialog: CustomProgressDialog

    /**
     * Adds a single simple product by sku with the given quantity; name is used only in the
     * success toast.
     */
    private fun addRecommandedIntoCart(sku: String, count: Double, name: String) {
        var cartSKU: MutableList<SimpleProductCartItemInput> = mutableListOf()

        cartSKU.add(
            SimpleProductCartItemInput(
                cart_item = CartItemInput(
                    sku = sku,
                    qty = count
                )
            )
        )

        var storeCmgId = ""
        var riderType = ""
        // The stored mode picks where the store id and rider type come from: "0" reads the saved
        // location lookup, "1" or "2" read the saved selected store; any other value leaves both
        // as empty strings.
        if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0") {
            val locationData = Gson().fromJson(
                PreferenceUtill.getLocationData(requireContext()),
                GetStoreByLatLongQuery.Data::class.java
            )
            // Only the first returned location is used; if the location chain is null, toString()
            // yields the text "null" rather than an empty id.
            storeCmgId = locationData.deliveryLocation?.locations?.get(0)?.storeCmgId.toString()
            riderType = locationData.deliveryLocation?.locations?.get(0)?.riderType.toString()

        } else if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "1" ||
            PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "2"
        ) {
            val selectedStore = Gson().fromJson(
                PreferenceUtill.getSelectedStoreData(requireContext()),
                GetSavedAddressQuery.AllAddress::class.java
            )
            storeCmgId = selectedStore.storeCmgId.toString()
            riderType = selectedStore.riderType.toString()
        }
        // The same ETA value is passed twice to addToCart, in two separate parameter positions.
        var eta = Constants.getEtaTimeCalculated(requireActivity())
        val cartId = PreferenceUtill.getCardID(requireContext())

        productDetailPageViewModal.addToCart(
            0,
            cartId.toString(),
            storeId = storeCmgId.toString(),
            eta,
            "",
            "",
            riderType = riderType,
            cartSKU,
            PreferenceUtill.getFirebaseToken(requireContext()).toString(),
            "",
            "",
            eta, isQuickAvailable = true
        ).observe(
            this@CartFragments,
            ResourceObserver(this@CartFragments::class.java.simpleName,
                {
                    // Runs when loading ends, closing the dialog shown by the loading callback
                    // below.
                    progressDialog.dialog.dismiss()
                    Log.v("MenuListObserve", "hide loading")
                },
                {
                    progressDialog.show(requireActivity(), "Loading...")
                    Log.v("MenuListObserve", "showLoading")
                },
                {

                    Log.v("MenuListObserve", "onSuccess" + it)
                    showToast("$name added to your cart!")
                    // Reloads the cart after a successful add so the screen reflects the new item.
                    getMyCartsInitial()
                },
                {
                    Log.v("MenuListObserve", "onError" + it)
                    Toast.makeText(requireContext(), "$it", Toast.LENGTH_LONG).show()
                    // Only these two server messages open the invalid-cart popup; every other
                    // error is just shown as a long toast.
                    if ("$it" == "The cart isn't active." || "$it".contains("invalid cart", true)){
                        cartInvalidPopup()
                    }
                }
            )
        )
    }

    private fun createEmptyCustomerCart() {
        viewModelProfile.createEmptyCustomerCart().observe(
            this@CartFragments,
            ResourceObserver(this@CartFragments::class.java.simpleName,
                CartFragmentsCreateEmptyCustomerCartClosure,
                CartFragmentsCreateEmptyCustomerCartClosure2,
                {

                    it.let {
                        if (it.customerCart != null) {
                            // With no stored cart id, the new customer cart becomes the stored
                            // cart; otherwise the stored cart is merged into the new one.
                            if (PreferenceUtill.getCardID(requireContext())
                                    .isNullOrBlank()
                            ) {

                                PreferenceUtill.isGuestLogin(requireContext(), true)
                                PreferenceUtill.setCardID(requireContext(), it.customerCart.id)

                                getMyCarts()
                            } else {
                                // The merge reads the stored cart id as its source, so that id
                                // must still be stored when this runs.
                                mergeCart(it.customerCart.id)
                            }

                        }
                    }


                },
                {
                    if ("$it" == "The cart isn't active." || "$it".contains(
                            "invalid cart", true
                        )
                    )
                        cartInvalidPopup()
                }

            )
        )
    }

    private fun mergeCart(mDestinationCartId: String) {
        try {
            // The stored cart id is force-unwrapped here; a null id throws inside the try and the
            // merge is silently skipped.
            viewModelProfile.mergeCart(
                PreferenceUtill.getCardID(requireContext())!!,
                mDestinationCartId
            ).observe(
                this@CartFragments,
                ResourceObserver(this@CartFragments::class.java.simpleName,
                    CartFragmentsMergeCartClosure,
                    CartFragmentsMergeCartClosure2,
                    {
                        // After a merge the resulting cart id replaces the stored one, so later
                        // cart calls target the merged cart.
                        PreferenceUtill.setCardID(requireContext(), it.mergeCarts.id)
                        PreferenceUtill.isGuestLogin(requireContext(), true)
                        getMyCarts()
                    },
                    {
                        if ("$it" == "The cart isn't active." || "$it".contains(
                                "invalid cart", true
                            )
                        )
                            cartInvalidPopup()
                    }
                )
            )
        } catch (e: Exception) {
        }
    }
}
