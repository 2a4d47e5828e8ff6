/*
 * Handles a swipe on a checkout cart row. It finds the swiped item in the activity's cartList by
 * binding adapter position, converts its id to an Int and builds a price total. It then asks the
 * activity to delete the item. Rows with no position or a position past the list end are logged
 * and skipped. Items missing an id, product name or SKU are skipped silently.
 */
package com.cymero.my.views.activity

import androidx.recyclerview.widget.RecyclerView
import com.cymero.my.GetCartQuery
import com.cymero.my.utills.SwipeToDeleteCallback
import kotlin.math.roundToInt
import timber.log.Timber

class CheckOutActivityEnableSwipeToDeleteAndUndoSwipeToDeleteCallbackClosure(private val activity: CheckOutActivity) :
    SwipeToDeleteCallback(activity) {

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // RecyclerView reports NO_POSITION while a row is not bound to an adapter position, so the
        // check below is needed before indexing.
        val position = viewHolder.bindingAdapterPosition
        
        if (position == RecyclerView.NO_POSITION) {
            Timber.e("Invalid adapter position: $position")
            return
        }
        
        // A null cartList means nothing is deleted and nothing is logged.
        activity.cartList?.let { 
            if (position < it.size) {
                it[position]?.let { item ->
                    item.id?.let { cartItemId ->
                        val _cartId = cartItemId.toInt()
                        val qty = item.quantity
                        val pxrice = item.prices?.price?.value ?: 0.0
                        // Quantity is rounded before multiplying, and a missing price counts as
                        // 0.0. For example, price 12.5 and quantity 2.4 give 12.5 * 2 = 25.0, sent
                        // as "25.00".
                        val total = pxrice * qty.roundToInt()
                        val name = item.product.name
                        if (name != null) {
                            val sku = item.product.sku
                            if (sku != null) {
                                // deleteItems gets the unrounded quantity, while the total comes
                                // from the rounded one.
                                activity.deleteItems(
                                    _cartId,
                                    name,
                                    sku,
                                    qty,
                                    String.format("%.02f", total)
                                )
                            }
                        }
                    }
                }
            } else {
                Timber.e("Position $position out of bounds for size ${it.size}")
            }
        }
    }
}
