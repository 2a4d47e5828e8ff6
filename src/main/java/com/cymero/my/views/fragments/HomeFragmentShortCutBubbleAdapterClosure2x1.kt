/*
 * Passes each clicked shortcut bubble item to the fragment's afterClickedOnBanners handler.
 */
package com.cymero.my.views.fragments

import com.cymero.my.BannerQuery

internal class HomeFragmentShortCutBubbleAdapterClosure2x1(private val f: HomeFragment) :
    (BannerQuery.BannerList) -> Unit {
    override operator fun invoke(shortCutItem: BannerQuery.BannerList) {
        f.afterClickedOnBanners(shortCutItem)
    }
}
