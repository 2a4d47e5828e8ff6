/*
 * Holds the list of routes for map data, starting as an empty mutable list.
 */
package com.cymero.my.modals

import java.util.ArrayList

class MapData {
    var routes: ArrayList<Routes> = ArrayList()
}
