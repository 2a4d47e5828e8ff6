package com.cymero.my.views.customviews

import android.content.Context
import android.util.AttributeSet
import android.widget.ExpandableListView

/**
 * The expandable list in the home screen's navigation drawer (home_activity's navigationListView).
 */
class NavigationListView(context: Context, attrs: AttributeSet?) : ExpandableListView(context, attrs)
