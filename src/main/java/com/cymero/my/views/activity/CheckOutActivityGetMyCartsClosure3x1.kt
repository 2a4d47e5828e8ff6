/*
 * Suspend function that ignores its coroutine scope and forwards the captured cart query data,
 * activity and activity.viewModalProduct to syncCartToLocalDB.
 */
package com.cymero.my.views.activity

import com.cymero.my.GetCartQuery
import com.cymero.my.utills.syncCartToLocalDB
import kotlinx.coroutines.CoroutineScope

internal class CheckOutActivityGetMyCartsClosure3x1(
  private val data: GetCartQuery.Data,
  private val activity: CheckOutActivity,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope): Unit = syncCartToLocalDB(data, activity,
      activity.viewModalProduct)
}
