/*
 * Hands back the activity's default view model provider factory, reading the property again on
 * every call instead of keeping it.
 */
package com.cymero.my.views.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ProductDetailPageActivitySpecialInlinedViewModelsDefaultClosure7(
    internal val activity: ComponentActivity
) : (() -> ViewModelProvider.Factory) {
  override operator fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
