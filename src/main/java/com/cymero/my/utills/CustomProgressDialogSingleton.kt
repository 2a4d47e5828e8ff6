/*
 * Creates the one instance lazily with double-checked locking. The volatile read skips the lock
 * once the instance is set, and the second check inside synchronized stops two threads from each
 * creating one.
 */
package com.cymero.my.utills

/**
 * One loading dialog shared by the screens that take it from [getInstance], so a second show
 * replaces the first instead of stacking.
 */
class CustomProgressDialogSingleton : CustomProgressDialog() {

    companion object {
        @Volatile
        private var instance: CustomProgressDialogSingleton? = null

        fun getInstance(): CustomProgressDialogSingleton =
            instance ?: synchronized(this) { instance ?: CustomProgressDialogSingleton().also { instance = it } }
    }
}
