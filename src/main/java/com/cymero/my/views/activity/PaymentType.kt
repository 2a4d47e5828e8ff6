/*
 * Lists four payment kinds as plain constants with no extra data.
 */
package com.cymero.my.views.activity

enum class PaymentType {
    COD, CARD, ONLINE, E_WALLET
}
