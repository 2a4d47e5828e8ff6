package com.cymero.my.views.fragments

import com.google.gson.reflect.TypeToken
import com.cymero.my.PromotionDetailsQuery

/**
 * Gson type token for deserializing a list of [PromotionDetailsQuery.AllPromosDatum].
 */
class HomeFragmentAfterClickedOnBannersTypeClosure internal constructor() :
    TypeToken<List<PromotionDetailsQuery.AllPromosDatum>>()
