/*
 * Supplies creation extras from the given producer, and falls back to the activity's default
 * extras only when no producer was passed.
 */
package com.cymero.my.views.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ContactUsActivitySpecialInlinedViewModelsDefaultClosure3(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity): () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
