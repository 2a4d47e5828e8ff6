/*
 * Returns the activity's ViewModelStore on each call, tying view models to that store's lifetime.
 */
package com.cymero.my.views.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class DenyLocationPlaceSelectActivitySpecialInlinedViewModelsDefaultClosure2(
    private val activity: ComponentActivity,
) : Function0<ViewModelStore> by { activity.viewModelStore }
