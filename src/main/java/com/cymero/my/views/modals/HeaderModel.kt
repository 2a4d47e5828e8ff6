package com.cymero.my.views.modals

/**
 * A group row of the home screen's side menu (NavigationListAdapter): its title, optional icon
 * ([resource], -1 for none) and badge, and the child rows it expands to.
 */
class HeaderModel(
    val title: String,
    val resource: Int = -1,
    val hasChild: Boolean = false,
    val isSelected: Boolean = false,
    val isNew: Boolean = false,
    val isCartBudget: Boolean = false,
    val indicatorResource: Int = -1,
    val cartBudgetTextColor: Int = 0,
    val alertTitle: Boolean = false,
    val isHalalIconVisible: Boolean = false,
    val childModelList: List<ChildModel>? = null,
)
