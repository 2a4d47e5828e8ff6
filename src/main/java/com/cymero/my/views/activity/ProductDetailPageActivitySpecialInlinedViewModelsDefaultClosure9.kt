/*
 * Yields creation extras from the caller's producer if one exists; a null producer falls back to
 * the activity's default extras.
 */
package com.cymero.my.views.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ProductDetailPageActivitySpecialInlinedViewModelsDefaultClosure9(
    internal val extrasProducer: (() -> CreationExtras)?,
    internal val activity: ComponentActivity
) : (() -> CreationExtras) {
  override operator fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
