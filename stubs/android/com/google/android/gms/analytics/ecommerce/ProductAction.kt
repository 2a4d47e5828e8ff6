// Stand-in for Google Analytics v4's ProductAction (com.google.android.gms.analytics.ecommerce), which
// the registry does not serve: an ecommerce step (checkout, purchase) and its transaction values.
package com.google.android.gms.analytics.ecommerce

class ProductAction(action: String) {
    internal val params = HashMap<String, String>().apply { put("&pa", action) }

    fun setCheckoutStep(step: Int): ProductAction = apply { params["&cos"] = step.toString() }

    fun setTransactionId(transactionId: String): ProductAction = apply { params["&ti"] = transactionId }

    fun setTransactionShipping(shipping: Double): ProductAction = apply { params["&ts"] = shipping.toString() }

    fun setTransactionTax(tax: Double): ProductAction = apply { params["&tt"] = tax.toString() }

    fun setTransactionRevenue(revenue: Double): ProductAction = apply { params["&tr"] = revenue.toString() }
}
