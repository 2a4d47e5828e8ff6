/*
 * Three nullable holders (an action code, a continue-press code and a promotion item), shared by
 * the screens that use this view model, with no logic of their own.
 */
package com.cymero.my.viewmodals

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.cymero.my.PromotionDetailsQuery
import javax.inject.Inject

class LocalizationRedirectionViewModel @Inject constructor(application: Application) : AndroidViewModel(application) {
    val actionType = MutableLiveData<Int?>()
    val continuePress = MutableLiveData<Int?>()
    val tempItems = MutableLiveData<PromotionDetailsQuery.AllPromosDatum?>()
}
