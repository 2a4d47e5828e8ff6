/*
 * Returns extrasProducer's CreationExtras when a producer was given. Only a null producer falls
 * back to the activity's default creation extras.
 */
package com.cymero.my.views.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ProductDetailPageActivitySpecialInlinedViewModelsDefaultClosure12(internal val extrasProducer: (() -> CreationExtras)?, internal val activity: ComponentActivity): () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }

}
