/*
 * Holds a mutable live-data title that callers can set and observe, with the repository supplied
 * by injection.
 */
package com.cymero.my.viewmodals

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cymero.my.data.AppRepositry
import javax.inject.Inject

class NotificationViewModel @Inject constructor(private val repository: AppRepositry) : ViewModel() {



     val title = MutableLiveData<String>()




}
