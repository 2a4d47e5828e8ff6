/*
 * Routes each Resource emission to the screen's callbacks by status and logs errors under
 * className.
 */
package com.cymero.my.utills

import androidx.lifecycle.Observer
import timber.log.Timber

/**
 * Observes a [Resource]: [progressCallBack] while loading; when loading ends, [errorCallBack] (callers
 * hide their loader there), then [successCallBack] with the data, or [dataErrorCallBack] with the
 * message on a failed call (also when a call succeeds without data).
 */
class ResourceObserver<T>(
    private val className: String,
    private val errorCallBack: () -> Unit,
    private val progressCallBack: () -> Unit,
    private val successCallBack: (T) -> Unit,
    private val dataErrorCallBack: (String?) -> Unit,
) : Observer<Resource<T>> {

    override fun onChanged(value: Resource<T>) {
        when (value.status) {
            Resource.Status.LOADING -> progressCallBack()
            Resource.Status.SUCCESS -> {
                // Runs before the result callbacks on both success and error, so a loader is
                // hidden before the data or the message is shown.
                errorCallBack()
                val data = value.data
                // A success built as Resource.success(null) reaches dataErrorCallBack with a null
                // message, because success never sets error.
                if (data != null) successCallBack(data) else dataErrorCallBack(value.error)
            }
            Resource.Status.ERROR -> {
                Timber.tag(className).e(value.error)
                errorCallBack()
                dataErrorCallBack(value.error)
            }
        }
    }
}
