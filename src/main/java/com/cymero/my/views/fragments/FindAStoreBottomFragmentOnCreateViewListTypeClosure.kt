/*
 * A Gson TypeToken that keeps the generic ArrayList of Location type, so parsing yields typed
 * Location elements.
 */
package com.cymero.my.views.fragments

import com.google.gson.reflect.TypeToken
import com.cymero.my.SelfCollectStorebyLatLongAllQuery

class FindAStoreBottomFragmentOnCreateViewListTypeClosure internal constructor() :
        TypeToken<ArrayList<SelfCollectStorebyLatLongAllQuery.Location>>()
