package com.cymero.my.views.bottomsheets

/**
 * No-op callback passed where a Function0 is required, so the caller has nothing to do on this
 * path.
 */
object DateTimeBottomSheetsGetDateTimeApiClosure : Function0<Unit> {

    // this is the empty action
    override fun invoke() {
        //empty
    }
}
