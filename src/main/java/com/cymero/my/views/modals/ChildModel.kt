package com.cymero.my.views.modals

/**
 * A child row of the side menu: the link's title and the page it opens.
 */
class ChildModel(val title: String, val url: String)
