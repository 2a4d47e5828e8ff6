/*
 * Callback fired when an order is tapped, passing its ID and a mobile number.
 */
package com.cymero.my.interfaces

interface HomePageOrderStatusInterface {
    fun onClickOnOrder(orderID: String, mobileNumber: String)
}
