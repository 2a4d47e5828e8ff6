/*
 * Launches a coroutine in the given scope that collects the view model's contactLessDelivery flow
 * and sets the visibility of the cash-on-delivery row clCod on each emission. A true value hides
 * the row. Otherwise the row is shown only when the saved delivery choice is "0", a user token
 * exists and the stored cart's grand total is under 300.0.
 */
package com.cymero.my.views.fragments.checkout_payment

import android.view.View
import com.google.gson.Gson
import com.cymero.my.GetCartQuery
import com.cymero.my.utills.PreferenceUtill
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CheckoutPaymentMethodDialogFragmentBindObserversClosure1x1(
    private val fragment: CheckoutPaymentMethodDialogFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch {
            // With no context at launch, the coroutine ends without collecting, so clCod keeps
            // whatever visibility it had.
            val ctx = fragment.context ?: return@launch
            fragment.checkoutViewModal.contactLessDelivery.collect {
               if(it)
               {
                   fragment.binding.clCod.visibility = View.GONE
               }
                else
               {

                   // The cart JSON is parsed again on each emission, so the check uses the cart
                   // saved at that moment.
                   var cartItems: GetCartQuery.Cart = Gson().fromJson(PreferenceUtill.getCartItems(ctx), GetCartQuery.Cart::class.java)
                   val selected_data = PreferenceUtill.getDeliverySelfCollectSelectedData(ctx)
                   if(selected_data.equals("0")) { //delivery selected
                       var userToken = PreferenceUtill.getToken(ctx)
                       if (userToken.isNullOrEmpty()) {
                           fragment.binding.clCod.visibility = View.GONE
                       } else {
                           // Cash on delivery is only offered below this grand total
                           if (cartItems.prices?.grand_total?.value!! < 300.0) {
                               // A grand total of 299.99 reaches this branch, while exactly 300.0
                               // falls to the else and hides the row.
                               fragment.binding.clCod.visibility = View.VISIBLE
                           } else {
                               fragment.binding.clCod.visibility = View.GONE
                           }
                       }
                   }
                   else
                   {
                       fragment.binding.clCod.visibility = View.GONE
                   }
               }


            }
        }
    }
}
