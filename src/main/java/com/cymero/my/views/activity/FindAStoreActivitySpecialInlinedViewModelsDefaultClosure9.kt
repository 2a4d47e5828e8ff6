/*
 * Supplies CreationExtras: the producer's result if a producer was given and it returns non-null,
 * otherwise the activity's default creation extras.
 */
package com.cymero.my.views.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class FindAStoreActivitySpecialInlinedViewModelsDefaultClosure9(
  private val extrasProducer: (() -> CreationExtras?)?,
  private val activity: ComponentActivity,
) : () -> CreationExtras {
  override fun invoke(): CreationExtras =
      extrasProducer?.invoke()
          ?: activity.defaultViewModelCreationExtras
}
