/*
 * Contract for checking one native permission given by its name.
 */
package com.cymero.malaysia.helpers

interface IPermissionsHelper {
    fun checkNativePermissions(permission: String)
}
