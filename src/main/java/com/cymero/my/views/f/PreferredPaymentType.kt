package com.cymero.my.views.f

/** Kinds of payment method a user can prefer. */
enum class PreferredPaymentType {
    CC,
    CC_MPSG_SELECTED,
    CC_EGHL_SELECTED,
    ONLINE_BANKING,
    /**
     * Set by the wallet adapter callback, with an empty card detail.
     */
    WALLET
}
