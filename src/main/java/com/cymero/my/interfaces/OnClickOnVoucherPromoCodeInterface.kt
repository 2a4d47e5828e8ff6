/*
 * Callbacks for a sales rule row: a tap on the row, and selecting or clearing its radio button.
 */
package com.cymero.my.interfaces

import com.cymero.my.GetSalesRuleListQuery

interface OnClickOnVoucherPromoCodeInterface {
    fun onClickOnItem(item: GetSalesRuleListQuery.AllSalesRule)
    fun onSelectRadioButton(item: GetSalesRuleListQuery.AllSalesRule)
    fun onRemoveRadioButton(item: GetSalesRuleListQuery.AllSalesRule)
}
