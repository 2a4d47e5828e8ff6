/*
 * Supplies creation extras for a view model lookup: the given producer's result when one was
 * passed, else the activity's default extras.
 */
package com.cymero.my.views.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ProductDetailPageActivitySpecialInlinedViewModelsDefaultClosure6(
    internal val extrasProducer: (() -> CreationExtras)?,
    internal val activity: ComponentActivity
) : (() -> CreationExtras) {
  override operator fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
