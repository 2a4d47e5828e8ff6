/*
 * Callbacks for choosing a payment option by its codes and texts, and for dialog dismissal.
 */
package com.cymero.my.interfaces

interface PaymentOptionInterface {
    fun onPaymentSelection(code:String,text:String,payment_method_channel_code:String,displayText:String)
    fun onDialogDismissCheckIfSelected()
}
