// Stand-in for Google Analytics v4's Product (com.google.android.gms.analytics.ecommerce), which the
// registry does not serve: one product of an ecommerce hit.
package com.google.android.gms.analytics.ecommerce

class Product {
    internal val params = HashMap<String, String>()

    fun setId(id: String): Product = apply { params["id"] = id }

    fun setName(name: String): Product = apply { params["nm"] = name }

    fun setCategory(category: String): Product = apply { params["ca"] = category }

    fun setBrand(brand: String): Product = apply { params["br"] = brand }

    fun setPrice(price: Double): Product = apply { params["pr"] = price.toString() }

    fun setQuantity(quantity: Int): Product = apply { params["qt"] = quantity.toString() }

    fun setVariant(variant: String): Product = apply { params["va"] = variant }

    fun setPosition(position: Int): Product = apply { params["ps"] = position.toString() }
}
