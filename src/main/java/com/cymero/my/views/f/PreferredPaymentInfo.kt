package com.cymero.my.views.f

/**
 * The payment preference selected in [PaymentMethodsFragment].
 */
data class PreferredPaymentInfo(
    val preferredPaymentType: PreferredPaymentType?,
    val paymentCode: String?,
    val cardDetail: String?,
    val paymentChannelCode: String?
)
