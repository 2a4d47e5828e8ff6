/*
 * Copies wallet code and label between the cart query's Wallet type and WalletModel, in both
 * directions.
 */
package com.cymero.my.views.fragments.checkout_payment

import com.cymero.my.GetCartQuery

fun GetCartQuery.Wallet.toWalletModel() =
    WalletModel(
        code = code,
        label = label
    )

/**
 * Null entries stay null, so the result keeps the input's length and order.
 */
fun List<GetCartQuery.Wallet?>.toWalletModelList() =
    map { item ->
        item?.toWalletModel()
    }

fun WalletModel.toWallet() =
    GetCartQuery.Wallet(
        label = label,
        code = code
    )
