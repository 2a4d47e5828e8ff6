/*
 * Gives helpers of this package in the other call form, extension or plain. Also copies a server
 * cart query result into the local cart table through the view model.
 */
package com.cymero.my.utills

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.Window
import com.cymero.my.modals.response.OperationsHour

// The helpers of this package in the other form their callers use them (plain call or extension).

fun OperationsHour?.currentTimeSlotIsApplicable(): Boolean = currentTimeSlotIsApplicable(this)

/**
 * The extension takes no argument, so isNowSlotsEnabled(this) resolves to the one-parameter helper
 * rather than to itself. The same holds for every wrapper here.
 */
fun Context.isNowSlotsEnabled(): Boolean = isNowSlotsEnabled(this)

fun Context.isGpsEnabled(): Boolean = isGpsEnabled(this)

fun String.checkDateIsSame(other: String): Boolean = checkDateIsSame(this, other)

fun String.getDateInMalasiya(): String = getDateInMalasiya(this)

fun String.getTodayDateInMalasiya(): String = getTodayDateInMalasiya(this)

fun String.getStoreType(): String = getStoreType(this)

fun applyLightSystemBars(window: Window, view: View) = window.applyLightSystemBars(view)

fun setupEdgeToEdgeInsetsForTop(window: Window, view: View) = window.setupEdgeToEdgeInsetsForTop(view)

fun setupEdgeToEdgeInsetsWithPadding(window: Window, view: View, top: Boolean, bottom: Boolean) =
    window.setupEdgeToEdgeInsetsWithPadding(view, top, bottom)

fun increaseBrightness(activity: Activity) = activity.increaseBrightness()

fun hideKeyboard(view: View) = view.hideKeyboard()

/**
 * Replaces the local cart table with the items of the cart the server returned, so the menu and
 * product screens read the same quantities as the server's cart.
 */
fun syncCartToLocalDB(
    data: com.cymero.my.GetCartQuery.Data,
    context: Context,
    viewModel: com.cymero.my.viewmodals.ProductDetailPageViewModal
) {
    // A response without a cart returns before anything is cleared, so the local cart stays as it
    // was. A cart with no items still clears it.
    val cart = data.cart ?: return
    // Null items are skipped. An item priced 12.5 with quantity 2 gets subTotal 25.0, and a
    // missing price counts as 0.0. Options with values [Large] and [Cola, Tea] join to "Large,
    // Cola, Tea".
    val entities = cart.items.orEmpty().filterNotNull().map { item ->
        val price = item.prices?.price?.value ?: 0.0
        val options = item.onSimpleCartItem?.customizable_options.orEmpty().filterNotNull()
            .joinToString(", ") { option ->
                option.values.filterNotNull().joinToString(", ") { it.label }
            }
        com.cymero.my.data.room.AddCartEntity(
            cartId = cart.id,
            itemName = item.product.name.orEmpty(),
            sku = item.product.sku.orEmpty(),
            description = item.product.product_note.orEmpty(),
            customizableOptions = options,
            qty = item.quantity.toInt(),
            itemPrice = price,
            subTotal = price * item.quantity,
            rewardPoint = item.reward_point,
            itemId = item.id,
            addedStatus = true,
            apiSync = 1
        )
    }
    // Clearing comes before the insert so rows for items no longer in the server cart are not kept
    // next to the new ones.
    viewModel.getclearCartItem()
    if (entities.isNotEmpty()) viewModel.insertMultipleCartItemsList(entities)
}

fun isGuestUser(context: Context): Boolean = context.isGuestUser()
