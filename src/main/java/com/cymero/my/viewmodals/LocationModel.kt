/*
 * A point whose constructor takes longitude before latitude.
 */
package com.cymero.my.viewmodals

data class LocationModel(val longitude: Double, val latitude: Double)
