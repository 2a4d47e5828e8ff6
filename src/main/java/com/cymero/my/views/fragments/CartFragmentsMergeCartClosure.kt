package com.cymero.my.views.fragments

/** No-op merge cart callback. */
internal object CartFragmentsMergeCartClosure : () -> Unit {
    /**
     * Does nothing; the merge cart call starts with no UI change.
     */
    override fun invoke() { /* no-op */ }
}
