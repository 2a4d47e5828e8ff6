/*
 * Holds the chosen payment code, channel and card detail as mutable strings.
 */
package com.cymero.my.modals.checkout

data class PaymentOptionUIState(
    var paymentCode: String? = "",
    var paymentChannelCode: String? = "",
    var cardDetail: String? = "")
