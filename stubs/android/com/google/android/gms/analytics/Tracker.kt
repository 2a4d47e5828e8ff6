// Stand-in for Google Analytics v4's Tracker (com.google.android.gms.analytics), which the registry
// does not serve: keeps the values set on it and records nothing that is sent.
package com.google.android.gms.analytics

class Tracker internal constructor() {
    private val values = HashMap<String, String?>()

    fun set(key: String, value: String?) {
        values[key] = value
    }

    fun setScreenName(screenName: String?) {
        set("&cd", screenName)
    }

    fun send(params: Map<String, String>) {
    }
}
