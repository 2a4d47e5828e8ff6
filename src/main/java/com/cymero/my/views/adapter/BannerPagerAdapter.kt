/*
 * Supplies the pages of a ViewPager of top banners. Each page loads its banner's mobile image from
 * a fixed media URL prefix and sends taps to an optional listener, tagged "top". After updateList,
 * getItemPosition returns POSITION_NONE, so notifyDataSetChanged makes the pager drop every page
 * and build it again from the new list. Page state is never saved or restored.
 */
package com.cymero.my.views.adapter

import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.viewpager.widget.PagerAdapter
import com.cymero.my.BannerQuery
import com.cymero.my.R
import com.cymero.my.interfaces.OnHeroBannerClickItemsInterface
import com.cymero.my.utills.ImageUtils

class BannerPagerAdapter(
    private val context: Context,
    private var imageList: List<BannerQuery.BannerList?>,
    private val heroBannerClickItemsInterface: OnHeroBannerClickItemsInterface?
) :
    PagerAdapter() {
    /**
     * This is the list that getCount and instantiateItem read. updateList replaces it together
     * with imageList.
     */
    private var mImages: List<BannerQuery.BannerList?> = imageList
    private val inflater: LayoutInflater = LayoutInflater.from(context)

   override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        return mImages.size
    }

    override fun instantiateItem(view: ViewGroup, position: Int): Any {
        val myImageLayout: View = inflater.inflate(R.layout.home_banner_item, view, false)
        val myImage = myImageLayout
            .findViewById<View>(R.id.imageSlide) as ImageView
        myImageLayout.findViewById<View>(R.id.progress) as ProgressBar
        // A null list entry still loads, but with "null" added to the end of the URL.
        ImageUtils.loadBannerImage(context, "https://cymero.com.my/media/"+mImages[position]?.banner_mob_image, myImage)
        myImageLayout.setOnClickListener {
            // The position is fixed when the page is built. Tapping a page whose entry is null
            // throws at the !!.
            heroBannerClickItemsInterface?.onClickOnHeroBannerItem(position, mImages[position]!!, "top")

        }

        // The page view is also the key object that is returned, so isViewFromObject only needs an
        // identity comparison and destroyItem can cast it back to a View.
        view.addView(myImageLayout, 0)
        return myImageLayout
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    fun updateList(bannerListTop: List<BannerQuery.BannerList>){
        imageList = bannerListTop
        mImages = bannerListTop
        notifyDataSetChanged()
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {}
    override fun saveState(): Parcelable? {
        return null
    }

}
