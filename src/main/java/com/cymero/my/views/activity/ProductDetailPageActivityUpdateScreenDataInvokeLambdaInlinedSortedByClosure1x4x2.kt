/*
 * Orders SelectedItemDataModel values by ascending id, so id 2 sorts before id 5; other argument
 * types fail the cast.
 */
package com.cymero.my.views.activity

import com.cymero.my.modals.SelectedItemDataModel
import kotlin.comparisons.compareValues

class ProductDetailPageActivityUpdateScreenDataInvokeLambdaInlinedSortedByClosure1x4x2<T> : Comparator<Any> {
  override fun compare(a: Any, b: Any): Int = compareValues((a as SelectedItemDataModel).id,
      (b as SelectedItemDataModel).id)
}
