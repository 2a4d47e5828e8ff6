/*
 * Describes one route leg with its distance, duration, endpoints and steps; every property has a
 * non-null default, so the object can be filled in field by field.
 */
package com.cymero.my.modals

import java.util.ArrayList

class Legs {
    var distance: Distance = Distance()
    var duration: Duration = Duration()
    var end_address: String = ""
    var start_address: String = ""
    var end_location: Location = Location()
    var start_location: Location = Location()
    var steps: ArrayList<Steps> = ArrayList()
}
