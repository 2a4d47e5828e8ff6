/*
 * Describes one permission request: its type, request code and reason text.
 */
package com.cymero.malaysia.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PermissionDataInfo(val permissionType: String, val requestCode: Int, val reason: String)
