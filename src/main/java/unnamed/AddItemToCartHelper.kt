/*
 * Adds an item to a cart on a background IO scope and stores the outcome per SKU through the
 * repository. addToCartInBackground runs addAddon and then calls updateCartItemStatus, either with
 * success and the id that getMatchedItemId picks from the returned items, or with failure and an
 * error message. cancelAllRequests stops running launches but keeps the scope usable.
 */
package unnamed

import com.cymero.my.AddCartAddonMutation
import com.cymero.my.data.AppRepositry
import com.cymero.my.type.SimpleProductCartItemInput

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

import timber.log.Timber

object AddItemToCartHelper {
    /**
     * With a SupervisorJob, one failed launch does not cancel the scope or its other launches.
     */
    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)


    fun addToCartInBackground(
        repository: AppRepositry,
        reorderEntityId: Int,
        cartID: String,
        storeCmgID: String,
        deliveryTime: String,
        latitude: String,
        longitude: String,
        type: String,
        options: List<SimpleProductCartItemInput>,
        token: String,
        couponCode: String,
        ruleId: String,
        dateTime: String,
        mSKU: String,
        isRecommended: Boolean
    ) {
        appScope.launch {
            try {
                val response = repository.addAddon(
                    reorderEntityId, cartID, storeCmgID, deliveryTime,
                    latitude, longitude, type, options,
                    token, couponCode, ruleId, dateTime, isRecommended
                )

                // A null response stores no status at all.
                if (response != null) {

                    val cartItems = response.data
                        ?.addSimpleProductsToCart
                        ?.cart
                        ?.items

                    // Success needs both no response errors and at least one cart item. Otherwise
                    // the first error's message, or "Unknown error", is stored.
                    if (!response.hasErrors() && !cartItems.isNullOrEmpty()) {

                        // A SKU with no matching item still counts as success and is stored with
                        // an empty id.
                        val matchedId = getMatchedItemId(cartItems, mSKU)

                        repository.updateCartItemStatus(
                            mSKU,
                            true,
                            "",
                            matchedId ?: ""
                        )
                    } else {
                        val errorMsg = response.errors?.firstOrNull()?.message ?: "Unknown error"

                        repository.updateCartItemStatus(
                            mSKU,
                            false,
                            errorMsg,
                            ""
                        )
                    }
                }

            } catch (e: Exception) {
                Timber.e(e,"AddCart>>>> Exception: ${e.message}", )
                repository.updateCartItemStatus(
                    mSKU,
                    false,
                    e.message ?: "",
                    ""
                )
            }
        }
    }

    fun getMatchedItemId(
        cartItems: List<AddCartAddonMutation.Item?>?,
        mSKU: String
    ): String? {

        if (cartItems.isNullOrEmpty()) return null

        val filteredItems = cartItems
            .filterNotNull()
            .filter { it.product?.sku == mSKU }

        // When several items share the SKU, the one with the largest numeric id wins. For example,
        // ids "7" and "12" give "12", and non-numeric ids count as 0.
        return when (filteredItems.size) {
            0 -> null
            1 -> filteredItems[0].id
            else -> {
                val maxItem = filteredItems.maxByOrNull {
                    it.id.toIntOrNull() ?: 0
                }
                maxItem?.id
            }
        }
    }


    fun cancelAllRequests() {
        // Only the children are cancelled, so the scope's job stays active and later calls can
        // still launch.
        appScope.coroutineContext.cancelChildren()
    }

}
