// Stand-in for Google Analytics v4's HitBuilders (com.google.android.gms.analytics), which the
// registry does not serve: builders that gather a hit's parameters into the map Tracker.send takes.
package com.google.android.gms.analytics

import com.google.android.gms.analytics.ecommerce.Product
import com.google.android.gms.analytics.ecommerce.ProductAction
import com.google.android.gms.analytics.ecommerce.Promotion

class HitBuilders {

    class ScreenViewBuilder {
        private val params = HashMap<String, String>()
        private val products = ArrayList<Product>()
        private val promotions = ArrayList<Promotion>()
        private var productAction: ProductAction? = null
        private val impressions = LinkedHashMap<String, ArrayList<Product>>()

        fun setCustomDimension(index: Int, dimension: String): ScreenViewBuilder {
            params["&cd$index"] = dimension
            return this
        }

        fun addProduct(product: Product): ScreenViewBuilder {
            products.add(product)
            return this
        }

        fun addImpression(product: Product, impressionList: String): ScreenViewBuilder {
            impressions.getOrPut(impressionList) { ArrayList() }.add(product)
            return this
        }

        fun addPromotion(promotion: Promotion): ScreenViewBuilder {
            promotions.add(promotion)
            return this
        }

        fun setProductAction(action: ProductAction): ScreenViewBuilder {
            productAction = action
            return this
        }

        fun build(): Map<String, String> {
            val hit = HashMap(params)
            hit["&t"] = "screenview"
            productAction?.let { hit.putAll(it.params) }
            products.forEachIndexed { i, product -> product.params.forEach { (k, v) -> hit["&pr${i + 1}$k"] = v } }
            promotions.forEachIndexed { i, promo -> promo.params.forEach { (k, v) -> hit["&promo${i + 1}$k"] = v } }
            impressions.entries.forEachIndexed { l, (list, listed) ->
                hit["&il${l + 1}nm"] = list
                listed.forEachIndexed { i, product -> product.params.forEach { (k, v) -> hit["&il${l + 1}pi${i + 1}$k"] = v } }
            }
            return hit
        }
    }

    class EventBuilder {
        private val params = HashMap<String, String>()

        fun setCategory(category: String): EventBuilder {
            params["&ec"] = category
            return this
        }

        fun setAction(action: String): EventBuilder {
            params["&ea"] = action
            return this
        }

        fun setLabel(label: String): EventBuilder {
            params["&el"] = label
            return this
        }

        fun build(): Map<String, String> {
            val hit = HashMap(params)
            hit["&t"] = "event"
            return hit
        }
    }
}
