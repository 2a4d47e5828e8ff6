package com.cymero.my.utills

import androidx.lifecycle.Observer
import timber.log.Timber

/**
 * Observes a [Resource]: shows the loader while loading, hides it when the call ends, then hands
 * the data to [onSuccess] or the message to [onError].
 */
class ResourceObserver<T>(
    private val tag: String,
    private val hideLoader: () -> Unit,
    private val showLoader: () -> Unit,
    private val onSuccess: (T) -> Unit,
    private val onError: (String) -> Unit,
) : Observer<Resource<T>> {

    override fun onChanged(value: Resource<T>) {
        when (value.status) {
            Resource.Status.LOADING -> showLoader()
            Resource.Status.SUCCESS -> {
                hideLoader()
                val data = value.data
                if (data != null) onSuccess(data) else onError("Something went wrong.")
            }
            Resource.Status.ERROR -> {
                hideLoader()
                Timber.tag(tag).e(value.error)
                onError(value.error ?: "Something went wrong.")
            }
        }
    }
}
