/*
 * Common base activity for screens that need the permission helper below.
 */
package com.cymero.malaysia.activity

import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Base of the older version's screens.
 */
open class BaseAppCompatActivity : AppCompatActivity() {

    /**
     * Asks the user for one runtime permission, given by its Android name, unless it is granted
     * already.
     */
    fun checkPermission(permission: String) {
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            // The answer comes back through onRequestPermissionsResult with request code 0, the
            // same for every permission; this call does not wait for it.
            ActivityCompat.requestPermissions(this, arrayOf(permission), 0)
        }
    }
}
