/*
 * Returns the activity's default ViewModel provider factory, read at each call rather than at
 * construction.
 */
package com.cymero.my.views.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ContactUsActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
