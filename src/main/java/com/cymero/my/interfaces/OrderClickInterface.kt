/*
 * Callbacks for tapping an order row and for reordering. Both are tagged with the order's channel
 * type.
 */
package com.cymero.my.interfaces

import com.cymero.my.utills.ChannelType

interface OrderClickInterface {
    fun onClick(position: Int, item: String, status:String, orderID:String,channelType: ChannelType)
    fun onClickReOrder(orderId: String, channelType: ChannelType)
}
