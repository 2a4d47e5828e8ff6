package com.cymero.my.modals

import com.cymero.my.GetCategoryItemsQuery

class Category(name: String, items: GetCategoryItemsQuery.Data) {
    val name = name
    var items = items

    // Snapshot of the items passed at construction; not updated by later assignments to items
    val listOfItems: GetCategoryItemsQuery.Data = items
}
