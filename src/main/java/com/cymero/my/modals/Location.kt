/*
 * Holds one latitude and longitude pair as strings that are never null.
 */
package com.cymero.my.modals

class Location {
    var lat: String = ""
    var lng: String = ""
}
