/*
 * Observer that discards the location report's outcome.
 */
package com.cymero.malaysia.helpers

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import okhttp3.Response

/**
 * The location report is sent and forgotten: its answer is only closed.
 */
class LocationPermissionObserver : Observer<Response> {
    override fun onSubscribe(d: Disposable) {}
    /**
     * Closing releases the connection; the body is not read.
     */
    override fun onNext(response: Response) = response.close()
    /**
     * Errors are only printed.
     */
    override fun onError(e: Throwable) = e.printStackTrace()
    override fun onComplete() {}
}
