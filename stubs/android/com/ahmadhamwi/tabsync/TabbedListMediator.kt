// Stand-in for TabbedListMediator (com.ahmadhamwi:tabsync), which the registry does not serve: keeps a
// TabLayout and a RecyclerView in step. Tab i stands for the list position indices[i]: tapping a tab
// scrolls the list there, and scrolling the list selects the last tab whose position is at or above
// the first visible item (a selection that scrolls nothing). A mediator attached later to the same tabs
// (the list rebuilt) takes over from the earlier one.
package com.ahmadhamwi.tabsync

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import java.util.WeakHashMap

class TabbedListMediator(
    private val recyclerView: RecyclerView,
    private val tabLayout: TabLayout,
    private val indices: List<Int>,
) {
    private var scrollingFromTab = false
    private var tabTapped = false

    fun attach() {
        latest[tabLayout] = this
        // a tab's view runs its click listener before it selects the tab
        for (i in 0 until tabLayout.tabCount) tabLayout.getTabAt(i)?.view?.setOnClickListener { tabTapped = true }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = scrollTo(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) = scrollTo(tab.position)
        })
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) scrollingFromTab = false
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (scrollingFromTab || latest[tabLayout] !== this@TabbedListMediator) return
                val first = (recyclerView.layoutManager as? LinearLayoutManager)
                    ?.findFirstVisibleItemPosition() ?: return
                val tabIndex = indices.indexOfLast { it <= first }
                if (tabIndex >= 0 && tabIndex != tabLayout.selectedTabPosition) {
                    tabLayout.getTabAt(tabIndex)?.select()
                }
            }
        })
    }

    private fun scrollTo(tabIndex: Int) {
        if (!tabTapped) return
        tabTapped = false
        val position = indices.getOrNull(tabIndex) ?: return
        scrollingFromTab = true
        val manager = recyclerView.layoutManager
        if (manager is LinearLayoutManager) manager.scrollToPositionWithOffset(position, 0)
        else recyclerView.scrollToPosition(position)
    }

    private companion object {
        val latest = WeakHashMap<TabLayout, TabbedListMediator>()
    }
}
