/*
 * Singleton one-argument callback; the given text, even null, is ignored.
 */
package com.cymero.my.views.fragments

// No-op error callback.
object CartFragmentsDoubleCheckRewardItemClosure1x1x4 : Function1<String?, Unit> {

    override fun invoke(text: String?) {

    }
}
