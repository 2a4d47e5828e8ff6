/*
 * Carries success or failure across each FFI call in both directions: uniffiRustCall and
 * uniffiCheckCallStatus turn a status that Rust filled into an InternalException, and
 * uniffiTraitInterfaceCall turns a Kotlin exception into a status for Rust.
 */
package com.dotlottie.dlplayer

import com.sun.jna.Structure

/**
 * The status every FFI call fills in: 0 success, 1 an error the function declares, 2 an
 * unexpected error (a panic) whose message is in error_buf.
 */
@Structure.FieldOrder("code", "error_buf")
open class UniffiRustCallStatus : Structure() {
    @JvmField var code: Byte = 0
    @JvmField var error_buf: RustBuffer.ByValue = RustBuffer.ByValue()

    /**
     * By-value form, for a status embedded inside another struct such as the future result
     * structs.
     */
    class ByValue : UniffiRustCallStatus(), Structure.ByValue
}

internal const val UNIFFI_CALL_SUCCESS = 0.toByte()
internal const val UNIFFI_CALL_ERROR = 1.toByte()
internal const val UNIFFI_CALL_UNEXPECTED_ERROR = 2.toByte()

/**
 * Calls a Rust function with a fresh status and turns a failed status into an exception. No
 * function of this library declares an error type, so code 1 is unexpected too.
 */
internal inline fun <U> uniffiRustCall(callback: (UniffiRustCallStatus) -> U): U {
    // A fresh status per call, so a code left from an earlier call never leaks into this one; JNA
    // passes it by pointer and reads it back after the call.
    val status = UniffiRustCallStatus()
    val ret = callback(status)
    // On failure ret is dropped and the exception propagates instead.
    uniffiCheckCallStatus(status)
    return ret
}

internal fun uniffiCheckCallStatus(status: UniffiRustCallStatus) {
    when (status.code) {
        UNIFFI_CALL_SUCCESS -> return
        UNIFFI_CALL_ERROR -> throw InternalException("Rust error with no error type")
        UNIFFI_CALL_UNEXPECTED_ERROR ->
            if (status.error_buf.len > 0) {
                throw InternalException(FfiConverterString.lift(status.error_buf))
            } else {
                throw InternalException("Rust panic")
            }
        else -> throw InternalException("Unknown rust call status: ${status.code}")
    }
}

/**
 * Runs a Kotlin callback called from Rust; an exception becomes an unexpected-error status with its
 * text, since it must not unwind into native frames.
 */
internal inline fun <T> uniffiTraitInterfaceCall(
    callStatus: UniffiRustCallStatus,
    makeCall: () -> T,
    writeReturn: (T) -> Unit,
) {
    try {
        writeReturn(makeCall())
    } catch (e: kotlin.Exception) {
        callStatus.code = UNIFFI_CALL_UNEXPECTED_ERROR
        callStatus.error_buf = FfiConverterString.lower(e.toString())
    }
}
