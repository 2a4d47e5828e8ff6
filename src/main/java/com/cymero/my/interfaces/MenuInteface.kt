/*
 * Single callback that receives a list of top-level category children.
 */
package com.cymero.my.interfaces

import com.cymero.my.GetTopLevelCategoryQuery

interface MenuInteface {

    fun listAfterRemovingDisabledMenuForGA4Event(tabList: List<GetTopLevelCategoryQuery.Child1>)
}
