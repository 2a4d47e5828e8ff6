/*
 * Returns the activity's view model store on each call, so view models found through it are scoped
 * to that activity.
 */
package com.cymero.my.views.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ProductDetailPageActivitySpecialInlinedViewModelsDefaultClosure8(
    internal val activity: ComponentActivity
) : (() -> ViewModelStore) {
  override operator fun invoke(): ViewModelStore = activity.viewModelStore
}
