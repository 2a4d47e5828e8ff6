/*
 * Supplies the activity's default ViewModelProvider.Factory, reading the activity's property anew
 * each time it is invoked.
 */
package com.cymero.my.views.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class FindAStoreActivitySpecialInlinedViewModelsDefaultClosure7(
  private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory =
      activity.defaultViewModelProviderFactory
}
