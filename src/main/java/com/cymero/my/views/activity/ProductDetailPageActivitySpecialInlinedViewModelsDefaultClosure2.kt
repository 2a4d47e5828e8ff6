/*
 * Returns the given activity's ViewModelStore, looked up anew whenever invoke is called.
 */
package com.cymero.my.views.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ProductDetailPageActivitySpecialInlinedViewModelsDefaultClosure2(internal val activity: ComponentActivity): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }

}
