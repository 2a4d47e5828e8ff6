/*
 * Holds one result unit parsed by Gson, with each @SerializedName key matching its property name.
 * SensiBaseModal.results lists these units, and each unit carries its own ProductsItem list along
 * with count and placement fields.
 */
package com.cymero.my.modals.sensi

import com.google.gson.annotations.SerializedName

/**
 * Every property except products has a Kotlin default. products is nullable and has no default, so
 * callers must handle a null list.
 */
data class ResultsItem(

    @SerializedName("displayNumber")
    val displayNumber: Int = 0,

    @SerializedName("unitName")
    val unitName: String = "",

    @SerializedName("pagePlacement")
    val pagePlacement: String = "",

    @SerializedName("displayOrder")
    val displayOrder: Int = 0,

    @SerializedName("products")
    val products: List<ProductsItem>?,

    @SerializedName("unitType")
    val unitType: String = "",

    @SerializedName("searchTime")
    val searchTime: Int = 0,

    @SerializedName("pageType")
    val pageType: String = "",

    @SerializedName("totalProducts")
    val totalProducts: Int = 0,

    @SerializedName("primaryProducts")
    val primaryProducts: Int = 0,

    @SerializedName("unitId")
    val unitId: String = "",

    @SerializedName("typeId")
    val typeId: String = "",

    @SerializedName("backupProducts")
    val backupProducts: Int = 0,

    @SerializedName("storefrontLabel")
    val storefrontLabel: String = ""
)
