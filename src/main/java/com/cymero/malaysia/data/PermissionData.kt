/*
 * Holds the list of permission entries read from one JSON object.
 */
package com.cymero.malaysia.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PermissionData(val permissionDataInfo: List<PermissionDataInfo>)
