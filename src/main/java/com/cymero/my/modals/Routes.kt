/*
 * Holds a reassignable list of legs that starts out empty.
 */
package com.cymero.my.modals

class Routes {
    var legs:ArrayList<Legs> = ArrayList()
}
