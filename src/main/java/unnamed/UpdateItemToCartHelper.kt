/*
 * Sends a customizable cart update in the background, then copies the server's cart item id into a
 * local record. updateToCartInBackground launches on one shared IO scope with a SupervisorJob and
 * calls the repository mutation. When that succeeds, it uses getMatchedItemId to pick the returned
 * item by SKU and stores its id under mDBId. cancelAllRequests cancels updates in flight and
 * leaves the scope usable.
 */
package unnamed

import com.cymero.my.UpdateToCartCustomizableMutation
import com.cymero.my.data.AppRepositry
import com.cymero.my.type.SimpleProductCartItemInput
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import timber.log.Timber

object UpdateItemToCartHelper {

    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun updateToCartInBackground(
        repository: AppRepositry,
        itemId: String,
        cartID: String,
        storeCmgID: String,
        deliveryTime: String,
        latitude: String,
        longitude: String,
        type: String,
        options: MutableList<SimpleProductCartItemInput>,
        token: String,
        couponCode: String,
        ruleId: String,
        dateTime: String,
        mSKU: String,
        mDBId: Int,
    ) {

        // The function returns at once, so the caller gets neither the result nor an error.
        appScope.launch {

            try {

                val response = repository.updateToCartCustomizable(
                    itemId,
                    cartID,
                    storeCmgID,
                    deliveryTime,
                    latitude, longitude,
                    type,
                    options,
                    token,
                    couponCode,
                    ruleId,
                    dateTime
                )

                if (response != null) {
                    val cartItems = response.data?.addSimpleProductsToCart?.cart?.items

                    // If the response has errors or an empty item list, the local record is left
                    // untouched.
                    if (!response.hasErrors()) {
                        if (!cartItems.isNullOrEmpty()) {
                            val newItemId = getMatchedItemId(cartItems, mSKU)
                            // newItemId is null when no cart item has the SKU; the id is then
                            // stored empty, as the cart's own "no id yet" value.
                            repository.updateCartItemId(mDBId, newItemId ?: "")
                        }
                    }
                }

            } catch (e: Exception) {
                Timber.e(e, "UpdateCart>>>> Exception: ${e.message}")
            }

        }
    }


    fun cancelAllRequests() {
        appScope.coroutineContext.cancelChildren()
    }

    /**
     * Returns null for an empty list or when no item has the SKU.
     */
    fun getMatchedItemId(
        cartItems: List<UpdateToCartCustomizableMutation.Item?>,
        mSKU: String
    ): String? {


        if (cartItems.isEmpty()) return null


        // Null entries and items with no product or SKU never equal mSKU, so they drop out. For
        // matches with ids "7", "12" and "abc", the result is "12" because "abc" counts as 0.
        val matchedItems = cartItems.filter { it?.product?.sku == mSKU }.filterNotNull()

        // Several matches: take the item with the highest numeric id
        val newItemId = matchedItems.maxByOrNull { it.id.toIntOrNull() ?: 0 }?.id ?: return null

        // If every match has a non-numeric id, all of them count as 0, and maxByOrNull keeps the
        // first one in list order.
        return newItemId

    }
}
