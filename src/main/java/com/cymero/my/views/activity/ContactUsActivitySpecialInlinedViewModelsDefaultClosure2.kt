/*
 * Returns the activity's ViewModelStore, read at call time rather than at construction.
 */
package com.cymero.my.views.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ContactUsActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity): () ->ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
