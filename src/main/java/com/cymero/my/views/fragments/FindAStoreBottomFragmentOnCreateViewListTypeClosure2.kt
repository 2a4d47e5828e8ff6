/*
 * An identical TypeToken for ArrayList of Location; subclassing keeps the generic type available
 * at runtime.
 */
package com.cymero.my.views.fragments

import com.google.gson.reflect.TypeToken
import com.cymero.my.SelfCollectStorebyLatLongAllQuery

class FindAStoreBottomFragmentOnCreateViewListTypeClosure2 internal constructor() :
        TypeToken<ArrayList<SelfCollectStorebyLatLongAllQuery.Location>>()
