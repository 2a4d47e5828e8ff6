// Stand-in for Google Analytics v4's Promotion (com.google.android.gms.analytics.ecommerce), which the
// registry does not serve: one promotion of an ecommerce hit.
package com.google.android.gms.analytics.ecommerce

class Promotion {
    internal val params = HashMap<String, String>()

    fun setId(id: String): Promotion = apply { params["id"] = id }

    fun setName(name: String): Promotion = apply { params["nm"] = name }
}
