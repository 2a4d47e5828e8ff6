/*
 * Single callback that reports which reward suggestion item was tapped.
 */
package com.cymero.my.interfaces

import com.cymero.my.modals.RewardSuggestionItem

interface OnClickOnSuggestionInterface {

    fun onClickOnSuggestionItem(item: RewardSuggestionItem)

}
