/*
 * Nests the storefront context under the camelCase key dataServicesStorefrontInstanceContext,
 * while the fields inside it use snake_case keys.
 */
package com.cymero.my.modals.newsensirequest

import com.google.gson.annotations.SerializedName

data class NewSensiData(
    @SerializedName("dataServicesStorefrontInstanceContext") val dataServicesStorefrontInstanceContext: DataServicesStorefrontInstanceContext
)
