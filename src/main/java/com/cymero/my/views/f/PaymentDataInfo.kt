package com.cymero.my.views.f

/** One e-wallet the saved-payment screen offers: the label shown and the channel code sent. */
data class PaymentDataInfo(
    val title: String,
    val code: String
)
