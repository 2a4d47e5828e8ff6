/*
 * Wraps a call's state with its data and message. Only error takes a message, loading and error
 * can still carry data, and success always has a null error.
 */
package com.cymero.my.utills

/**
 * The state of one call: loading, its data on success, or its error message.
 */
data class Resource<out T>(val status: Status, val data: T?, val error: String?) {

    enum class Status {
        SUCCESS,
        ERROR,
        LOADING
    }

    companion object {
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        fun <T> error(data: T?, message: String?): Resource<T> = Resource(Status.ERROR, data, message)

        fun <T> loading(data: T?): Resource<T> = Resource(Status.LOADING, data, null)
    }
}
