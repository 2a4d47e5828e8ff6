package com.cymero.my.views.bottomsheets

/**
 * No-op callback passed where a Function0 is required for store operation timing.
 */
object DateTimeBottomSheetsGetStoreOperationTimingClosure : Function0<Unit> {

    // this is the empty action
    override fun invoke() {
        //empty
    }
}
