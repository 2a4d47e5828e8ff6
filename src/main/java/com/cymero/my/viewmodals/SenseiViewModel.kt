/*
 * Declares a ViewModel that receives the repository by injection but defines no members of its
 * own.
 */
package com.cymero.my.viewmodals

import androidx.lifecycle.ViewModel
import com.cymero.my.data.AppRepositry
import javax.inject.Inject

class SenseiViewModel @Inject constructor(private val repository: AppRepositry) :
    ViewModel() {


}
