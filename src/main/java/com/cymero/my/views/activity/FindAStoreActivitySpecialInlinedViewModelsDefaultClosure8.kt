/*
 * Returns the activity's ViewModelStore on each call, scoping view models resolved through it to
 * that activity.
 */
package com.cymero.my.views.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class FindAStoreActivitySpecialInlinedViewModelsDefaultClosure8(
  private val activity: ComponentActivity,
) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore =
      activity.viewModelStore
}
