/*
 * Mutable holder pairing a numeric distance value with its display text.
 */
package com.cymero.my.modals

class Distance {
    var value = 0
    var text: String = ""
}
