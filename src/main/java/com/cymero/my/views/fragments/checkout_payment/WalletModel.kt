/*
 * Payment wallet row: code, display label, and selection and default flags.
 */
package com.cymero.my.views.fragments.checkout_payment

data class WalletModel(
    val code: String?,
    val label: String?,
    var isSelected: Boolean = false,
    var isDefault: Boolean = false
)
