/*
 * Message callback that ignores the message string and always passes an empty list to onResult.
 */
package com.cymero.my.views.activity

import com.cymero.my.data.room.AddCartEntity

internal class CheckOutActivityGetAllCartItemsFromDBClosure4(
  private val onResult: (List<AddCartEntity>) -> Unit,
) : (String) -> Unit {
  override fun invoke(message: String) {
    onResult.invoke(emptyList())
  }
}
