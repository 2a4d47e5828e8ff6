/*
 * Runs the activity's saveAllStoreData as a coroutine block and ignores the scope it is given, so
 * the launching dispatcher decides the thread.
 */
package com.cymero.my.views.activity

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that stores the activity's listLocation as the all-store JSON the pager's pages
 * read.
 */
class FindAStoreActivityGetAllKfcLocationClosure3x1x2(
    private val activity: FindAStoreActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.saveAllStoreData()
    }
}
