package com.cymero.my.views.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Only LinearLayoutManager lists get the divider; other layouts are left without decoration.
 */
private fun RecyclerView.addItemDecorationWithoutLastDivider() {
    if (layoutManager !is LinearLayoutManager) return

    addItemDecoration(DividerItemDecorator(context))
}
