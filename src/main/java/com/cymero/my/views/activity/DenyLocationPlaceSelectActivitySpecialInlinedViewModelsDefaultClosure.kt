/*
 * Supplies the activity's default ViewModelProvider.Factory, read afresh from the activity on
 * every invocation.
 */
package com.cymero.my.views.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DenyLocationPlaceSelectActivitySpecialInlinedViewModelsDefaultClosure(
    private val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> by { activity.defaultViewModelProviderFactory }
