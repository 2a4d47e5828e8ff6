package com.cymero.my.interfaces

interface OnSuccessfulAddAddrInterfaces {
    /**
     * Callback with no arguments for a completed address add.
     */
    fun onClick()
}
