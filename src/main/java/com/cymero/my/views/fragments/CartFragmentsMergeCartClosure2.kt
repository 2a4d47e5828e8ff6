package com.cymero.my.views.fragments

/** No-op merge cart callback. */
internal object CartFragmentsMergeCartClosure2 : () -> Unit {
    /**
     * Does nothing; this merge cart callback has no UI side effect.
     */
    override fun invoke() { /* no-op */ }
}
