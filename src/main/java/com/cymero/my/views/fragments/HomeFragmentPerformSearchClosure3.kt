/*
 * Builds order rows from a search-by-order-ID response and appends them to the list passed in by
 * the caller, which is owned outside this class. It then pushes that list to the fragment's order
 * pager adapter and logs it. Finally it counts active orders by status and channel and passes the
 * count to the fragment for its tracking and history tabs.
 */
package com.cymero.my.views.fragments

import com.google.gson.Gson
import com.cymero.my.SearchByOrderIDQuery
import com.cymero.my.modals.CustomOrderList
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.LogInstrumentation

/**
 * Añade los pedidos en curso y anticipados a [mList], los envía al adaptador y actualiza
 * las pestañas de seguimiento/historial según los pedidos activos.
 */
internal class HomeFragmentPerformSearchClosure3(
    private val mList: MutableList<CustomOrderList>,
    private val fragment: HomeFragment,
) : Function1<SearchByOrderIDQuery.Data, Unit> {

    override fun invoke(dataNonNull: SearchByOrderIDQuery.Data) {
        val track = dataNonNull.trackCustomerOrder
        // A null trackCustomerOrder, a null list or a null entry is skipped. Ongoing orders are
        // appended before advance ones, so they come first in mList.
        track?.ongoingOrder?.forEach { order ->
            order?.let {
                mList.add(
                    CustomOrderList(
                        it.increment_id,
                        it.customer_name,
                        it.grand_total,
                        it.created_at,
                        it.shipping_method,
                        it.status,
                        it.mobilenumber,
                        it.order_date,
                        it.storeCmgId,
                        it.latitude,
                        it.longitude,
                        it.channel,
                        it.delivery_date,
                        it.delivery_time,
                        "ongoing",
                    )
                )
            }
        }
        track?.advanceOrder?.forEach { order ->
            order?.let {
                mList.add(
                    CustomOrderList(
                        it.increment_id,
                        it.customer_name,
                        it.grand_total,
                        it.created_at,
                        it.shipping_method,
                        it.status,
                        it.mobilenumber,
                        it.order_date,
                        it.storeCmgId,
                        it.latitude,
                        it.longitude,
                        it.channel,
                        it.delivery_date,
                        it.delivery_time,
                        "advanced",
                    )
                )
            }
        }
        // An empty list is not submitted, so the adapter keeps what it showed before. Only appends
        // happen here, so mList may still hold entries from earlier calls.
        if (mList.isNotEmpty()) {
            fragment.orderPagerStatusAdapter.submitList(mList)
        }
        // The whole list, including any earlier entries, is serialized with Gson and written to
        // the verbose log.
        val gson = Gson()
        val json = GsonInstrumentation.toJson(gson, mList)
        LogInstrumentation.v("mLIST===>", json)
        // Statuses are compared trimmed and lowercased, so "Order Confirm" matches " order confirm
        // ". The repeated "cooking_pending" becomes a single set entry.
        val processingStatuses = setOf(
            "pending",
            "order_confirm_pending",
            "cooking_pending",
            "packed_pending",
            "delivering_pending",
            "ready_pending",
            "Order Confirm",
            "Order Accepted",
            "Cooking",
            "cooking_processing",
            "cooking_pending",
            "Packed",
            "Delivering",
            "Ready",
            "order_confirm_processing",
            "orderconfirm",
            "processing",
            "order_confirm",
            "packing",
            "packed_processing",
            "delivering_processing",
            "ready_processing",
        )
        val completedStatuses = setOf("complete", "completed")
        // Pedidos activos, o completados con entrega a domicilio
        val onlineOrders = mList.filter { order ->
            val status = order.status?.trim()?.lowercase()
            val channel = order.channel?.trim()?.lowercase()
            // Example: status "Complete" with channel "Delivery" counts, but the same status with
            // channel "pickup" does not. A null status never counts.
            status in processingStatuses.map { it.lowercase() } ||
                (status in completedStatuses && channel.equals("delivery", ignoreCase = true))
        }
        // The count is passed even when it is zero, and it covers every matching entry in mList.
        fragment.updateOrderTrackingAndOrderHistoryShortcutTabsLayout(onlineOrders.size)
    }
}
