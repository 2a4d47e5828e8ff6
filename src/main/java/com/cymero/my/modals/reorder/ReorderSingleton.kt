/*
 * Holds reorder state for the whole process in one object: an id, the order items from
 * GetReOrderItemsListQuery, a popup flag and a popup message. Each value starts as null and can be
 * read or replaced on its own, or all four replaced together by updateReorderInfo.
 */
package com.cymero.my.modals.reorder

import com.cymero.my.GetReOrderItemsListQuery

object ReorderSingleton {
    private var reorderId: String? = null
    private var orderList: List<GetReOrderItemsListQuery.OrderItem>? = null
    private var showPopup: String? = null
    private var popupMessage: String? = null

    fun getReorderId(): String? {
        return reorderId
    }

    fun setReorderId(reorderId: String?) {
        this.reorderId = reorderId
    }

    fun getOrderList(): List<GetReOrderItemsListQuery.OrderItem>? {
        return orderList
    }

    fun setOrderList(orderList: List<GetReOrderItemsListQuery.OrderItem>?) {
        this.orderList = orderList
    }

    fun getShowPopup(): String? {
        return showPopup
    }

    fun setShowPopup(showPopup: String?) {
        this.showPopup = showPopup
    }

    fun getPopupMessage(): String? {
        return popupMessage
    }

    fun setPopupMessage(popupMessage: String?) {
        this.popupMessage = popupMessage
    }

    /**
     * Replaces all four values at once, and a null argument clears that value. Unlike
     * setOrderList, which keeps the caller's list reference, this stores its own copy.
     */
    fun updateReorderInfo(
        reorderId: String?,
        orderList: List<GetReOrderItemsListQuery.OrderItem>?,
        showPopup: String?,
        popupMessage: String?
    ) {
        this.reorderId = reorderId
        this.orderList = orderList?.toList() // keep a copy of the list if it's not null
        this.showPopup = showPopup
        this.popupMessage = popupMessage
    }
}
