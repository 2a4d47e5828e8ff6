package com.cymero.my.views.bottomsheets

/**
 * No-op callback, kept as a separate singleton; invoking it changes no state.
 */
object DateTimeBottomSheetsGetDateTimeApiClosure2 : Function0<Unit> {

    // this is the empty action
    override fun invoke() {
        //empty
    }
}
