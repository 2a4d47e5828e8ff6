package com.cymero.my.views.fragments

import com.cymero.my.data.myaccountlist.MyAccountContData

import kotlinx.coroutines.CoroutineScope

/**
 * Loads the account menu entries into the fragment's list.
 */
internal class MyAccountFragmentLoadDataTaskClosure1x1(
    private val fragment: MyAccountFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // requireContext() throws if the fragment is no longer attached when this block runs, so
        // it must run while the fragment is attached.
        fragment.mList = MyAccountContData.getData(fragment.requireContext())
    }
}
