package com.cymero.my.utills

// No-op callback
internal object DialogExtentionsShowTwoButtonTitleDescriptionDialogClosure : () -> Unit {
    /**
     * Invoking this does nothing; it fits any parameter typed () -> Unit.
     */
    override fun invoke() {}
}
