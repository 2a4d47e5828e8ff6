package com.cymero.my.views.fragments

import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.cymero.my.GetCartQuery
import com.cymero.my.databinding.CartActivityBinding
import com.cymero.my.interfaces.EditItemsInterface
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnClickOnPWPInterfaces
import com.cymero.my.interfaces.OnClickOnRecommandedInterfaces
import com.cymero.my.interfaces.OnProgressStateChanged
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.views.activity.HomeActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CartFragments : Hilt_CartFragments(), EditItemsInterface,OnClickOnPWPInterfaces,
    OnClickOnRecommandedInterfaces, LocationDialogInterfaces , OnProgressStateChanged {
    private lateinit var binding: CartActivityBinding
    private var mCartSkuList = mutableListOf<String>()
    private var mRewardPoints = 0

    /**
     * Observes the cart for the stored cart id, or "" when none is saved; on success it caches the
     * cart as JSON and updates the home screen and the list.
     */
    private fun getMyCartsBreakfast() {
        Log.d("TAG===> CartTest", "getMyCartsBreakfast")
        getViewModelProfile().getCartItemsApi(PreferenceUtill.getCardID(requireActivity())?:"").observe(
            this,
            ResourceObserver(javaClass.simpleName, CartFragmentsGetMyCartsBreakfastClosure, CartFragmentsGetMyCartsBreakfastClosure2, {
                Log.d("TAG", ">>>>>>>>>>>>>>>>>>>>CartList Item===" + it!!)
                if (it.cart != null) {
                    Log.d("TAG", "CartList Item===" + it.cart)
                    val gson = Gson()

                    val json: String = gson.toJson(it.cart)
                    PreferenceUtill.setCartItems(requireContext(), json)
                    lifecycleScope.launch(Dispatchers.IO, block = CartFragmentsGetMyCartsBreakfastClosure3x1(it, this@CartFragments))

                    (activity as HomeActivity?)?.updateCartUI(it.cart)
                    updateCartList(it.cart, false)
                    // The SKU list is rebuilt from scratch on every response; a null SKU is stored
                    // as the text "null" because of toString().
                    mCartSkuList.clear()
                    for (i in it.cart.items.orEmpty()) {
                        mCartSkuList.add(i?.product?.sku.toString())
                        Log.v("ENVVVVV ENV",i?.product?.sku.toString())

                    }
                    val cartGson = Gson()
                    // The cart is read back from preferences, not taken from the response
                    // directly, so the checks below see exactly what was just stored at line 40.
                    val cart: GetCartQuery.Cart = cartGson.fromJson(
                        PreferenceUtill.getCartItems(requireContext()),
                        GetCartQuery.Cart::class.java
                    )
                    // An empty cart clears the shipping cart id, so a later checkout cannot reuse
                    // an id tied to no items.
                    if (cart.items.isNullOrEmpty()) {
                        PreferenceUtill.setShippingCartId(requireContext(), "")
                    }

                    if (!cart.items.isNullOrEmpty()) {
                        getMyRewardPoints()
                    } else {
                        binding.rewardLayout.visibility = View.GONE
                    }
                    // Recommendations load only when the flag is "1", the cart has items and a
                    // token is present; if the flag is not "1" the layout visibility is left
                    // untouched.
                    if (PreferenceUtill.getSensiEnabled(requireContext()) == "1") {
                        if (!cart.items.isNullOrEmpty()) {
                            if (!PreferenceUtill.getToken(requireContext()).isNullOrBlank()) {
                                getEnvi()
                            } else {
                                binding.recommandedLayout.visibility = View.GONE
                            }
                        } else {
                            binding.recommandedLayout.visibility = View.GONE
                        }
                    }
                }
            },{ error ->
                (activity as HomeActivity?)?.getCartItems()
                // Only these two error texts open the invalid-cart popup; any other error just
                // refreshes the cart in the home activity.
                if (error.toString() == "The cart isn't active." || error.toString().contains("invalid cart", ignoreCase = true)){
                cartInvalidPopup()
                }
            }))
    }

    /**
     * Fetches the estimated reward points for the current cart and shows them, with a login prompt
     * when no token is stored.
     */
    private fun getMyRewardPoints() {
        getViewModelProfile().getRewardsPoints(PreferenceUtill.getCardID(requireActivity())?:"").observe(
            this,
            ResourceObserver(javaClass.simpleName, CartFragmentsGetMyRewardPointsClosure, CartFragmentsGetMyRewardPointsClosure2, {
                // A null points value is not equal to 0, so the reward layout stays visible and
                // the text shows "null".
                if (it.estimateRewardPoints?.points?.toInt() == 0) {
                    binding.rewardLayout.visibility = View.GONE
                } else {
                    binding.rewardLayout.visibility = View.VISIBLE
                }

                // toString() turns a null token into "null", which is not empty, so a null token
                // takes the logged-in branch here, unlike the isNullOrBlank check in
                // getMyCartsBreakfast.
                if (PreferenceUtill.getToken(requireContext()).toString().isEmpty()) {
                    binding.login.visibility = View.VISIBLE
                    binding.rewardRankingText.text =
                        " You will earn ${it.estimateRewardPoints?.points?.toInt()} reward points "
                } else {
                    binding.login.visibility = View.GONE
                    binding.rewardRankingText.text =
                        " You will earn ${it.estimateRewardPoints?.points?.toInt()}  reward points."
                }
                // A missing points value is stored as 0.
                mRewardPoints = it.estimateRewardPoints?.points?.toInt() ?: 0

            }, {
                // On failure the reward layout is hidden and the text falls back to 0 points, with
                // the login prompt chosen by the same token test as on success.
                binding.rewardLayout.visibility = View.GONE
                if (PreferenceUtill.getToken(requireContext()).toString().isEmpty()) {
                    binding.login.visibility = View.VISIBLE
                    binding.rewardRankingText.text =
                        " You will earn 0 reward points "
                } else {
                    binding.login.visibility = View.GONE
                    binding.rewardRankingText.text =
                        " You will earn 0  reward points."
                }
                if (it.toString() == "The cart isn't active." || it.toString().contains("invalid cart", ignoreCase = true)){
                    cartInvalidPopup()
                }
            }))
    }

}
