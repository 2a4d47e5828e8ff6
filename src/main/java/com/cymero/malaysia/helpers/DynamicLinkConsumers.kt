/*
 * Subscriber callbacks for the dynamic-link report, one for its answer and one for its failure.
 */
package com.cymero.malaysia.helpers

import io.reactivex.functions.Consumer
import okhttp3.Response

/** The dynamic-link report is sent and forgotten: its answer is only closed. */
object DynamicLinkSuccessConsumer : Consumer<Response> {
    override fun accept(response: Response) = response.close()
}

object DynamicLinkErrorConsumer : Consumer<Throwable> {
    /**
     * Failures are only printed; the page hears nothing.
     */
    override fun accept(error: Throwable) = error.printStackTrace()
}
