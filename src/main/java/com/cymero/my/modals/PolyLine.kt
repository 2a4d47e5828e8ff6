/*
 * Mutable holder of a points string; plain class, so equality is by reference.
 */
package com.cymero.my.modals

class PolyLine {
    var points : String = ""
}
