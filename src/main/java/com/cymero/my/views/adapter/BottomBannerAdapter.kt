/*
 * Supplies the pages of a ViewPager of bottom banners. It builds, keys and refreshes pages in the
 * same way as the top banner pager, but uses its own layout. Taps go to a listener that must not
 * be null, tagged "bottom". Because getItemPosition returns POSITION_NONE, every page is rebuilt
 * after updateList.
 */
package com.cymero.my.views.adapter

import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.cymero.my.BannerQuery
import com.cymero.my.R
import com.cymero.my.interfaces.OnHeroBannerClickItemsInterface
import com.cymero.my.utills.ImageUtils

class BottomBannerAdapter(
    private val context: Context,
    private var imageList: List<BannerQuery.BannerList?>,
    private val heroBannerClickItemsInterface: OnHeroBannerClickItemsInterface) : PagerAdapter() {
    private var mImages: List<BannerQuery.BannerList?> = imageList
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        return mImages.size
    }

    override fun instantiateItem(view: ViewGroup, position: Int): Any {
        val myImageLayout: View = inflater.inflate(R.layout.bottom_banner_item, view, false)
        val myImage = myImageLayout
            .findViewById<View>(R.id.imageSlide) as ImageView
        // The image URL is the fixed media prefix followed by the entry's mobile image path. A
        // null entry adds "null" instead.
        ImageUtils.loadBannerImage(context,"https://cymero.com.my/media/"+ mImages[position]?.banner_mob_image, myImage)

        myImageLayout.setOnClickListener {
            // position is the one captured when the page was built. A null entry at that index
            // throws here at the !!.
            heroBannerClickItemsInterface.onClickOnHeroBannerItem(position, mImages[position]!!, "bottom")
        }

        view.addView(myImageLayout, 0)
        return myImageLayout
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
    fun updateList(bannerListSecondTop: List<BannerQuery.BannerList>){
        imageList = bannerListSecondTop
        mImages = bannerListSecondTop
        notifyDataSetChanged()
    }
    /**
     * Page state is neither saved nor restored, so pages are rebuilt from mImages.
     */
    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {}
    override fun saveState(): Parcelable? {
        return null
    }

}
