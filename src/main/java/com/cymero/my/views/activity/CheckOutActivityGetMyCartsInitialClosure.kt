/*
 * Ends a loading state: shimmer true hides the cart shimmer, while false or null cancels the
 * progress dialog.
 */
package com.cymero.my.views.activity

internal class CheckOutActivityGetMyCartsInitialClosure(
  private val shimmer: Boolean?,
  private val activity: CheckOutActivity,
) : () -> Unit {
  override fun invoke() {
    if (shimmer == true) activity.hideCartItemShimmerLoading() else activity.progressDialog.dialog.cancel()
  }
}
