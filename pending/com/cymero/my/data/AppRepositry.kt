package com.cymero.my.data

import android.content.Context
import com.apollographql.apollo3.ApolloClient
import com.cymero.my.LoginMutation
import com.cymero.my.RegisterMutation
import com.cymero.my.data.room.AddCartEntity
import com.cymero.my.data.room.AppDatabase
import com.cymero.my.di.AdobeRetrofitProvider
import dagger.Module
import javax.inject.Inject
import retrofit2.Retrofit

@Module
class AppRepositry @Inject constructor(
    private val db: AppDatabase, private val adobeRetrofitManager: AdobeRetrofitProvider.AdobeRetrofitManager
) {
    @Inject
    lateinit var apolloClient: ApolloClient

    @Inject
    lateinit var provideRetrofit: Retrofit

    @Inject
    lateinit var provideContext: Context

    // Cart-related methods
    suspend fun insertSingleCartItem(cart: AddCartEntity) = db.addCartDao().insertSingleCartItem(cart)

    suspend fun insertOrUpdateCartItem(newCart: AddCartEntity) {
        val dao = db.addCartDao()

        // Get all items with same sku and itemName
        val existingItems = dao.getCartItemsBySkuAndName(
            sku = newCart.sku,
            itemName = newCart.itemName
        )

        if (existingItems.isEmpty()) {
            // No matching items, insert new one
            dao.insertCartItem(newCart)
        } else {
            // Check for exact match in description
            val exactMatch = existingItems.find { it.description == newCart.description }

            // Rows count as the same line only when sku, item name and description all match; a
            // differing description (other options) gets its own row.
            if (exactMatch != null) {
                // Update existing item's quantity and subtotal
                val updatedCart = exactMatch.copy(
                    qty = exactMatch.qty + newCart.qty, subTotal = exactMatch.subTotal + newCart.subTotal
                )
                dao.updateCartItem(updatedCart)
            } else {
                // No exact match, insert as new item
                dao.insertCartItem(newCart)
            }
        }
    }

    suspend fun updateCartItem(cart: AddCartEntity) {
        val dao = db.addCartDao()

        // Get all items with same sku and itemName
        val existingItems = dao.getCartItemsBySkuAndName(
            sku = cart.sku, itemName = cart.itemName
        )

        // Check for another item with the same description
        val exactMatch = existingItems.find { it.description == cart.description && it.id != cart.id }

        if (exactMatch != null) {
            // Merge into the existing item and remove this one
            val updatedCart = exactMatch.copy(
                qty = exactMatch.qty + cart.qty, subTotal = exactMatch.subTotal + cart.subTotal
            )
            dao.updateCartItem(updatedCart)
            // The merged quantities now live on the other row, so this row is removed; keeping it
            // would double-count the same options in the cart.
            dao.deleteCartItemsByIds(cart.id)
        } else {
            // No other match, update the item itself
            dao.updateCartItem(cart)
        }
    }

    suspend fun getCartItemByID(id: Int) = db.addCartDao().getCartItemByID(id)

    /**
     * Inserts the list as given, with no merging against rows already stored.
     */
    suspend fun insertMultipleCartItemsList(cartItems: List<AddCartEntity>) =
        db.addCartDao().insertMultipleCartItems(cartItems)

    /**
     * Each item is looked up before the next is written, so two equal entries in one list end up
     * merged into a single row.
     */
    suspend fun insertMultipleCartItems(cartItems: List<AddCartEntity>) {
        // Insert new items or update existing ones
        cartItems.forEach { cart ->
            val existingItem = db.addCartDao().getCartItem(cart.sku, cart.itemName, cart.description)
            if (existingItem != null) {
                // Update existing item's quantity and subtotal
                val updatedItem = existingItem.copy(
                    qty = existingItem.qty + cart.qty, subTotal = existingItem.subTotal + cart.subTotal
                )
                db.addCartDao().updateCartItem(updatedItem)
            } else {
                // Insert new item
                db.addCartDao().insertCartItem(cart)
            }
        }
    }

    suspend fun updateCartItemStatus(sku: String, addedStatus: Boolean, errorMessage: String, itemID: String) {
        db.addCartDao().updateStatusAndErrorBySku(sku, addedStatus, errorMessage, itemID)
    }

    suspend fun updateCartItemId(id: Int, itemID: String) {
        db.addCartDao().updateItemIdByID(id, itemID)
    }

    suspend fun deleteCartItem(cart: AddCartEntity) = db.addCartDao().deleteCartItem(cart)

    suspend fun getAllCartItem() = db.addCartDao().getAllCartItem()

    suspend fun clearCartItem() = db.addCartDao().clearCartItem()


    // Authentication methods
    suspend fun login(email: String, password: String) = try {
        apolloClient.mutation(LoginMutation(email, password)).execute()
    } catch (_: Exception) {
        null
    }

    suspend fun register(mobileNumber: String, email: String, password: String, token: String, referralCode: String) =
        try {
            apolloClient.mutation(
                RegisterMutation(
                    mobileNumber = mobileNumber, email = email, password = password, referralCode = referralCode
                )
            ).addHttpHeader("g-recaptcha-response", token).execute()
        } catch (_: Exception) {
            null
        }


}
