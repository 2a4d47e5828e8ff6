package com.cymero.my.views.fragments

import android.app.Dialog
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.cymero.my.GetCartQuery
import com.cymero.my.R
import com.cymero.my.databinding.BreakfastdeletedBinding
import com.cymero.my.databinding.CartPageDialogsBinding
import com.cymero.my.databinding.MinOrderValueIncreaseTimeBinding
import com.cymero.my.interfaces.EditItemsInterface
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnClickOnPWPInterfaces
import com.cymero.my.interfaces.OnClickOnRecommandedInterfaces
import com.cymero.my.interfaces.OnProgressStateChanged
import com.cymero.my.modals.response.StoreInfoETAResponse
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.releaseBillingPrefValue
import com.cymero.my.views.activity.HomeActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CartFragments : Hilt_CartFragments(), EditItemsInterface, LocationDialogInterfaces,
    OnClickOnPWPInterfaces, OnClickOnRecommandedInterfaces, OnProgressStateChanged {

    private var dialog: Dialog? = null
    lateinit var progressDialog: CustomProgressDialog

    internal fun onETASuccessValidateCartFlow(
        response: StoreInfoETAResponse,
        dateTimeFormat: String,
        isStoreClose: Boolean,
        isBusy: Boolean
    ) {
        // Only the stored value "0" counts as delivery; any other value, including a missing one,
        // is treated as self-collect.
        val isDelivery = PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0"
        openPopWithStoreStatusMsgWithTakeAnotherOrderV2(response, isDelivery, isBusy, dateTimeFormat, isStoreClose)
    }


    /**
     * The dialog cannot be cancelled by back or outside taps, so the chosen button is the only way
     * to leave and reload the cart.
     */
    private fun showDialogItemsChangeEmpty(header: String, desc: String,isFullyAbendend: Boolean, navigate: Boolean = false) {

        val dialog = Dialog(requireContext(), R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val dialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.cart_page_dialogs,
            null,
            false
        ) as CartPageDialogsBinding


        dialogBinding.textViewTitle?.text = header
        dialogBinding.btnCancel?.visibility = View.GONE
        dialogBinding.textViewDescription?.text = desc


        // A fully emptied cart reloads through getMyCartsInitial, which takes the navigate flag;
        // otherwise the plain cart reload is used.
        if (isFullyAbendend){
            dialogBinding.btnOk?.text = getString(R.string.browse_menu)
        }else{
            dialogBinding.btnOk?.text = getString(R.string.view_cart)
        }

        dialog.setContentView(dialogBinding.getRoot())

        dialogBinding.btnOk.setOnClickListener {

            if (isFullyAbendend){
                getMyCartsInitial(navigate = navigate)
            }else{
                getMyCarts()
            }

            // The flag is reset only on OK; the hidden cancel button leaves it set.
            PreferenceUtill.setBreakfastDelete(requireContext(),"0")
            dialog.dismiss()
        }
        dialogBinding.btnCancel.setOnClickListener {
            getMyCarts()
            dialog.dismiss()

        }
        dialog.show()
    }

    private fun removeCartItemsBreakfast() {


        val gson = Gson()
        val cartItems = gson.fromJson(PreferenceUtill.getCartItems(requireContext()), GetCartQuery.Cart::class.java)
        // An empty or null item list skips the remove request entirely, so no popup is shown and
        // the breakfast-delete flag stays as it was.
        cartItems.items?.takeIf { it.isNotEmpty() }?.let {

            savedViewModel.removeCart(PreferenceUtill.getCardID(requireActivity()).toString())
                .observe(this@CartFragments,
                ResourceObserver(
                    this@CartFragments.javaClass.simpleName,
                    onLoadingState = {
                        if(progressDialog.dialog.isShowing){
                            progressDialog.dialog.cancel()
                        }
                    },
                    { if (!progressDialog.dialog.isShowing) progressDialog.show(requireActivity(),"Loading...") },
                    onSuccessCallBack = {
                        progressDialog.dialog.cancel()
                        if (it.removeAllItemFromCart != null)  {
                            // if br fast is not available
                            if (PreferenceUtill.getBreakFastDelete(requireContext()) == "1"){
                                this?.breakfastPopupDeleted("Breakfast Is Not Available At Your Location", "Sorry, some items in your cart are not available and have been removed.")
                            }else{
                                this?.breakfastPopupDeleted("It's Breakfast Time!", "Have a finger lickin' good start to your day with your favourite KFC breakfast meals.\n")
                            }

                            // Billing preferences are cleared only when the server confirms
                            // removal; a null result leaves them and the cart untouched.
                            releaseBillingPrefValue(requireContext())
                            getMyCartsInitial()
                            // Resetting to "0" after the popup means a later cart refresh shows
                            // the breakfast-time message unless the flag is set again.
                            PreferenceUtill.setBreakfastDelete(requireContext(),"0")
                        }
                    },
                    onErrCallBack = {
                        progressDialog.dialog.cancel()
                      if (it.toString() == "The cart isn't active." || it.toString().contains("invalid cart", ignoreCase = true))
                        {
                            cartInvalidPopup()
                        }
                    })
            )
        }
    }

    /**
     * Same popup and reset as the success branch of removeCartItemsBreakfast, but without a server
     * call or clearing billing preferences.
     */
    private fun removeCartItemsBreakfastFlow() {

        // if br fast is not available
        if (PreferenceUtill.getBreakFastDelete(requireContext()) == "1"){
            this?.breakfastPopupDeleted("Breakfast Is Not Available At Your Location", "Sorry, some items in your cart are not available and have been removed.")
        }else{
            this?.breakfastPopupDeleted("It's Breakfast Time!", "Have a finger lickin' good start to your day with your favourite KFC breakfast meals.\n")
        }

        getMyCartsInitial()
        PreferenceUtill.setBreakfastDelete(requireContext(),"0")

    }


    private fun removeCartItems() {
        savedViewModel.removeCart(PreferenceUtill.getCardID(requireActivity()).toString())
            .observe(this@CartFragments,
                ResourceObserver(
                    this@CartFragments.javaClass.simpleName,
                    onLoadingState = {
                        if(progressDialog.dialog.isShowing){
                            progressDialog.dialog.cancel()
                        }
                    },
                    { if (!progressDialog.dialog.isShowing) progressDialog.show(requireActivity(),"Loading...") },
                    onSuccessCallBack = {
                    progressDialog.dialog.cancel()
                    if (it.removeAllItemFromCart != null)  {

                        showToast(getString(R.string.items_removed))
                        releaseBillingPrefValue(requireContext())
                        getMyCartsInitial()
                    }
                },
                    onErrCallBack = {
                        progressDialog.dialog.cancel()
                        if (it.toString() == "The cart isn't active."|| it.toString().contains("invalid cart", ignoreCase = true))
                        {
                            cartInvalidPopup()
                        }
                    })
            )
    }

    //To popup on delted br fast items
    private fun breakfastPopupDeleted(title:String,descriptions:String,  navigate: Boolean = false) {

        val dialog = Dialog(requireContext(), R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val dialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.breakfastdeleted,
            null,
            false
        ) as BreakfastdeletedBinding

            dialogBinding.textViewTitle?.text = title
            dialogBinding.textViewDescription?.text = descriptions

        dialog.setContentView(dialogBinding.getRoot())

        // With navigate false the user is sent to the menu instead of reloading the cart; every
        // caller shown leaves it false.
        dialogBinding.btnOk.setOnClickListener {

            if (navigate){
                getMyCartsInitial(navigate = navigate)
            }else{
                findNavController().navigate(R.id.menu)
            }


            dialog.dismiss()
        }
        dialog.show()
    }

    private fun callHomeActivity() {
        val intent = Intent(requireContext(),HomeActivity::class.java)
        // CLEAR_TASK with NEW_TASK starts HomeActivity in a fresh task so nothing can return to
        // the invalid cart.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        activity?.overridePendingTransition(
            R.anim.slide_in_up,
            R.anim.slide_out_up
        )

        // finishAffinity also closes any remaining activities of this task after the new one is
        // launched.
        requireActivity().finishAffinity()
    }

     /**
      * This dialog stays cancellable, unlike the others, so back or an outside tap dismisses it
      * without resetting the cart.
      */
     internal fun cartInvalidPopup() {

        val dialog = Dialog(requireContext(), R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        val dialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.breakfastdeleted,
            null,
            false
        ) as BreakfastdeletedBinding
            dialogBinding.textViewTitle.visibility = View.GONE
            dialogBinding.textViewDescription?.text = getString(R.string.cart_invalid_issue)
            dialogBinding.btnCancel.visibility = View.VISIBLE
            dialogBinding.btnOk?.text = "Try Again"

        dialog.setContentView(dialogBinding.getRoot())

        dialogBinding.btnOk.setOnClickListener {
            // Clearing the stored cart ID before restarting makes the next launch request a new
            // cart instead of reusing the invalid one.
            PreferenceUtill.setCardID(requireContext(),"")
            callHomeActivity()


            dialog.dismiss()
        }

        // Cancel only closes the dialog; the invalid cart ID stays stored.
        dialogBinding.btnCancel.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun showDBItemsPopup() {
        val dialog = Dialog(requireContext(), R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val dialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.min_order_value_increase_time,
            null,
            false
        ) as MinOrderValueIncreaseTimeBinding
            dialogBinding.textViewDescription?.text = getString(R.string.items_not_available_message)

        dialog.setContentView(dialogBinding.getRoot())

        dialogBinding.btnOk.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    }
