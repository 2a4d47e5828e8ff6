/*
 * Replaces a response whose Content-Encoding is br or gzip, matched in any letter case, with one
 * whose body is decoded as it is read. Responses without a body, without that header or with
 * another encoding are returned unchanged.
 */
package okhttp3.brotli.internal

import java.io.IOException

import okhttp3.Response
import okhttp3.ResponseBody.Companion.asResponseBody
import okhttp3.internal.http.promisesBody

import okio.BufferedSource
import okio.GzipSource
import okio.buffer
import okio.source

import org.brotli.dec.BrotliInputStream

@Throws(IOException::class)
fun uncompress(response: Response): Response {
    var response = response
    if (!response.promisesBody()) {
        return response
    }

    val body = response.body ?: return response

    var source: BufferedSource? = null

    val encoding: String = response.header("Content-Encoding") ?: return response


    if (encoding.equals("br", ignoreCase = true)) {
        source = BrotliInputStream(body.source().inputStream()).source().buffer()
    } else if (encoding.equals("gzip", ignoreCase = true)) {
        source = GzipSource(body.source()).buffer()
    }
    else {
        return response
    }

    // Content-Length is removed because it counted the compressed bytes, and -1 marks the decoded
    // length as unknown.
    val strippedHeaders = response.newBuilder()
        .removeHeader("Content-Encoding")
        .removeHeader("Content-Length")
        .let { builder ->
            val responseBody = source.asResponseBody(body.contentType(), -1L)
            builder.body(responseBody)
        }

    response = strippedHeaders.build()

    return response
}
