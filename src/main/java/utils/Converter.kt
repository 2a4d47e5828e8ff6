/*
 * Flattens the top-level keys of one JSON object into a Bundle.
 */
package utils

import android.os.Bundle
import org.json.JSONObject

/**
 * Turns the JSON the web page sends into the Bundles the analytics and event loggers take.
 */
object Converter {

    /**
     * One Bundle entry for each key of the JSON object: strings, whole numbers, decimals and
     * booleans keep their type; nested objects and arrays go in as their JSON text.
     */
    @JvmStatic
    fun bundleFromJson(json: String): Bundle {
        // Text that is not a JSON object throws JSONException here.
        val jsonObject = JSONObject(json)
        val bundle = Bundle()
        for (key in jsonObject.keys()) {
            // org.json yields an Int when a whole number fits and a Long otherwise. For example,
            // {"a":1,"b":5000000000,"c":2.5} gives an int, a long and a double.
            when (val value = jsonObject.get(key)) {
                is String -> bundle.putString(key, value)
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Double -> bundle.putDouble(key, value)
                is Boolean -> bundle.putBoolean(key, value)
                // JSON null still creates the key, holding a null string.
                JSONObject.NULL -> bundle.putString(key, null)
                else -> bundle.putString(key, value.toString())
            }
        }
        return bundle
    }
}
