/*
 * Starts a loading state: shimmer true shows the cart shimmer, while false or null shows a
 * progress dialog reading "Loading...".
 */
package com.cymero.my.views.activity

internal class CheckOutActivityGetMyCartsInitialClosure2(
  private val shimmer: Boolean?,
  private val activity: CheckOutActivity,
) : () -> Unit {
  override fun invoke() {
    if (shimmer == true) activity.showCartItemShimmerLoading() else activity.progressDialog.show(activity,
        "Loading...")
  }
}
