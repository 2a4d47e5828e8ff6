/*
 * Subclassing TypeToken keeps the full List<SelectedItemDataModel?> type at runtime for Gson
 * deserialization.
 */
package com.cymero.my.views.activity

import com.google.gson.reflect.TypeToken
import com.cymero.my.modals.SelectedItemDataModel

class ProductDetailPageActivityCheckCustomizableOptionsListTypeClosure : TypeToken<List<SelectedItemDataModel?>?>()
