/*
 * Top-level response shape: a total count plus a nullable list of ResultsItem units.
 */
package com.cymero.my.modals.sensi

import com.google.gson.annotations.SerializedName

data class SensiBaseModal(

    @SerializedName("totalResults")
    val totalResults: Int = 0,

    @SerializedName("results")
    val results: List<ResultsItem>?
)
