package com.cymero.my.views.fragments

import android.app.Dialog
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.cymero.my.GetCartQuery
import com.cymero.my.R
import com.cymero.my.databinding.CartActivityBinding
import com.cymero.my.databinding.PromotionEventDialogAbondonBinding
import com.cymero.my.interfaces.EditItemsInterface
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnClickOnPWPInterfaces
import com.cymero.my.interfaces.OnClickOnRecommandedInterfaces
import com.cymero.my.interfaces.OnProgressStateChanged
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.TreasureDataLogger
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CartFragments : Fragment(), EditItemsInterface, LocationDialogInterfaces,
    OnClickOnPWPInterfaces, OnClickOnRecommandedInterfaces, OnProgressStateChanged {

    private lateinit var binding: CartActivityBinding
    private var checklargeorderPopup = false
    private var dialog: Dialog? = null
    lateinit var progressDialog: CustomProgressDialog
    private var mPromotionMessage = ""

    private fun updateCartItems(position: Int, cartItem: GetCartQuery.Item?, quantity: Double) {
        try {
            // A missing cart ID is sent as an empty string; a null cartItem throws here and is
            // swallowed by the catch below, so no request is made.
            viewModelProfile.updateCartItemQuantity(PreferenceUtill.getCardID(requireActivity()) ?: "", cartItem!!.uid, quantity)
                .observe(this@CartFragments, ResourceObserver(
                    this@CartFragments::class.java.simpleName,
                    hideLoader = {
                        progressDialog.dialog.cancel()
                    },
                    showLoader = {
                        progressDialog.show(requireActivity(), "Loading...")
                    },
                    onSuccess = {
                        if (it.updateCartItems != null) {
                            // When the server flags cart validation, the cart is reloaded with
                            // refreshApiByState set; otherwise it is reloaded with flag set and no
                            // state refresh.
                            if (it.updateCartItems.cart_validation_flag) {
                                getMyCarts(flag = false, refreshApiByState = true)
                            } else {
                                getMyCarts(flag = true, refreshApiByState = false)
                            }
                        }
                    },
                    onError = {
                        progressDialog.dialog.cancel()
                        // An inactive or invalid cart is handled by the cart-invalid popup
                        if (it.toString() == "The cart isn't active." || it.toString().contains("invalid cart", ignoreCase = true)) {
                            cartInvalidPopup()
                        } else {
                            this@CartFragments.openPopUpWithEmptyMsg(it.toString(), buttonText = getString(R.string.okay))
                            // Redrawing the adapter puts the quantity shown back to the cart's
                            // current state after a failed update.
                            binding.cartAdapter?.notifyDataSetChanged()
                            }
                    }
                ))
        } catch (e: Exception) {
        }
    }

    private fun deleteItems(deleteItemId: Int, itemName: String, itemSku: String, itemQuantity: Double, itemPrice: String) {
        // Resets the large-order check so the reload after removal can show that popup again.
        checklargeorderPopup = false
        viewModelProfile.deleteItems(PreferenceUtill.getCardID(requireActivity()) ?: "", deleteItemId)
            .observe(this@CartFragments, ResourceObserver(
                this@CartFragments::class.java.simpleName,
                hideLoader = {
                    progressDialog.dialog.cancel()
                },
                showLoader = {
                    progressDialog.show(requireActivity(), "Loading...")
                },
                onSuccess = {
                    if (!it.removeItemFromCart?.message.isNullOrEmpty()) {
                        // A non-empty server message is kept for a later promotion popup instead
                        // of a toast, and the remove event is not logged in that case.
                        mPromotionMessage = it.removeItemFromCart?.message.toString()
                    } else {
                        if (it.removeItemFromCart != null) {
                            showToast(getString(R.string.items_removed))
                        }
                        removeCartLogEvent(itemName, itemSku, itemQuantity, itemPrice)
                    }
                    if (it.removeItemFromCart?.cart_validation_flag == true) {
                        getMyCartsInitial(isRemoveItem = true, isCheckCartRule = false)
                    } else {
                        getMyCartsInitial(isRemoveItem = false, isCheckCartRule = true)
                    }
                },
                onError = {
                    progressDialog.dialog.cancel()
                    if (it.toString() == "The cart isn't active." || it.toString().contains("invalid cart", ignoreCase = true)) {
                        cartInvalidPopup()
                    }
                }
            ))
    }

    private fun removeCartLogEvent(itemName: String, itemSku: String, itemQuantity: Double, itemPrice: String) {
        try {
            val hashMap: HashMap<String, Any> = HashMap()
            // Missing preference values are logged as empty strings so every key is always present
            // in the event.
            requireContext().let {
                hashMap["customer_id"] = PreferenceUtill.getCustomerID(it) ?: ""
                hashMap["click_text"] = "remove_from_cart"
                hashMap["item_name"] = itemName
                hashMap["item_sku"] = itemSku
                // The quantity is logged as a whole number, so 2.0 is sent as 2 and 1.5 is
                // truncated to 1.
                hashMap["item_quantity"] = if (itemQuantity == 0.0) 0 else itemQuantity.toInt()
                hashMap["item_price"] = itemPrice
                hashMap["device_token"] = PreferenceUtill.getFirebaseToken(it) ?: ""
                hashMap["device_id"] = PreferenceUtill.getDeviceId(it) ?: ""
                hashMap["ga_session_id"] = PreferenceUtill.getSessionId(it) ?: ""
                // Any failure while building or sending the event is swallowed so that removing an
                // item is never interrupted by logging.
                TreasureDataLogger.logClickEvent(it, hashMap)
            }
        } catch (e: Exception) {
        }
    }

    private fun showPromotionPopup(description: String) {
        val dialog = Dialog(requireContext(), R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The dialog cannot be dismissed by back or an outside tap, so one of the two buttons must
        // be pressed.
        dialog.setCancelable(false)
        val dialogBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context), R.layout.promotion_event_dialog_abondon, null, false
        ) as PromotionEventDialogAbondonBinding

        dialogBinding.textViewDescription.text = description
        dialogBinding.btnCancel.text = getString(R.string.browse_menu)
        dialogBinding.btnOk.text = getString(R.string.view_cart)
        // Clearing the stored message means the same promotion is shown only once.
        mPromotionMessage = ""
        dialog.setContentView(dialogBinding.root)

        // The "view cart" button only closes the dialog, since the cart is already on screen.
        dialogBinding.btnOk.setOnClickListener {
            dialog.dismiss()
        }

        dialogBinding.btnCancel.setOnClickListener {
            // Navigation runs before dismiss; the "browse menu" button leaves the cart for the
            // menu screen.
            findNavController().navigate(R.id.menu)
            dialog.dismiss()
        }
        dialog.show()
    }
}
