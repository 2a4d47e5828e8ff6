/*
 * Backend starts one server on first access and every test in the run shares it. AppRepositryTest
 * reads the store config and category items through the repository, and checks that the local cart
 * merges lines with the same options.
 */
package com.cymero.my.data

import android.content.Context
import com.cymero.my.data.room.AddCartEntity
import com.cymero.my.data.room.DatabaseModule
import com.cymero.my.di.AdobeRetrofitProvider
import com.cymero.my.di.NetworkModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.BackendServer
import com.cymero.my.repository

/**
 * One stand-in server for all the tests, on the port BuildConfig reads (`backend.port`, else 4000),
 * which it reads once for the whole run.
 */
object Backend {
    /**
     * A Kotlin object is initialized once, on first use, so the server starts at most once per
     * JVM.
     */
    val server: BackendServer = BackendServer.start(Integer.getInteger("backend.port", 4000))
}

@RunWith(RobolectricTestRunner::class)
class AppRepositryTest {

    /**
     * subTotal is 12.9 times qty: qty 2 gives 25.8.
     */
    private fun cartLine(description: String, qty: Int) = AddCartEntity(
        cartId = "cart-1", itemName = "Spicy Burger", sku = "BRG01", description = description,
        customizableOptions = "[]", qty = qty, itemPrice = 12.9, subTotal = 12.9 * qty, apiSync = 0
    )

    @Test
    fun fetchesStoreConfigAndCategoryItemsFromTheServer() = runBlocking {
        val repository = repository()

        val config = repository.getStoreConfig()!!
        assertFalse(config.hasErrors())
        assertEquals("10", config.data!!.storeConfig!!.min_order_value)
        assertEquals("500", config.data!!.storeConfig!!.max_order_value)

        val items = repository.getCategoryItems("default", 10)!!
        assertFalse(items.hasErrors())
        // Sorting makes the check independent of the server's order, and mapNotNull drops null
        // items and names.
        assertEquals(
            listOf("Cheese Burger Combo", "Spicy Burger"),
            items.data!!.products!!.items!!.mapNotNull { it?.name }.sorted()
        )
    }

    @Test
    fun cartKeepsWhatItWritesAndMergesTheSameOptions() = runBlocking {
        val repository = repository()
        // Clearing first keeps rows from earlier runs out of the counts.
        repository.clearCartItem()

        repository.insertOrUpdateCartItem(cartLine("Soda", 1))
        // Same description and options as the line before, so the quantities merge: 1 + 2 = 3.
        repository.insertOrUpdateCartItem(cartLine("Soda", 2))
        repository.insertOrUpdateCartItem(cartLine("Iced Lemon Tea", 1))

        val cart = repository.getAllCartItem().sortedBy { it.description }
        assertEquals(listOf("Iced Lemon Tea", "Soda"), cart.map { it.description })
        assertEquals(listOf(1, 3), cart.map { it.qty })
        // The merged subtotal is recomputed as 12.9 × 3 = 38.7. The 1e-9 delta absorbs
        // floating-point error.
        assertEquals(12.9 * 3, cart[1].subTotal, 1e-9)
        assertEquals("cart-1", cart[1].cartId)
    }
}
