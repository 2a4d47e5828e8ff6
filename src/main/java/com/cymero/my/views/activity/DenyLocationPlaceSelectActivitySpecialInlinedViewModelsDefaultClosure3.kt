package com.cymero.my.views.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

// Uses the supplied extras when available, otherwise the activity's defaults.
class DenyLocationPlaceSelectActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : Function0<CreationExtras> by { extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras }
