/*
 * Serves banner pages to a classic ViewPager. Each page is a freshly inflated view whose image is
 * loaded from a URL built from the banner's mobile image path, and a tap on it reports the banner
 * with the tag "end". updateList swaps the list and calls notifyDataSetChanged. Because
 * getItemPosition returns POSITION_NONE, the pager then destroys and recreates every page, so the
 * new images appear. No page state is saved or restored.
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
import com.cymero.my.BannerQuery.BannerList
import com.cymero.my.R
import com.cymero.my.interfaces.OnHeroBannerClickItemsInterface
import com.cymero.my.utills.ImageUtils

class EndBannerAdapter(private val context: Context, private var imageList: List<BannerList?>,
                       private val heroBannerClickItemsInterface: OnHeroBannerClickItemsInterface
) : PagerAdapter() {
    // Array of images
    private val mImages: List<BannerList?> get() = imageList

    // Layout Inflater
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int {
        return mImages.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The page object returned by instantiateItem is the view itself, so a plain comparison
        // suffices and destroyItem can cast it back to View.
        return view == `object`
    }

    override fun instantiateItem(view: ViewGroup, position: Int): Any {
        val itemView: View = inflater.inflate(R.layout.home_banner_item, view, false)

        val imageView: ImageView = itemView.findViewById<View>(R.id.imageSlide) as ImageView
        val progressBar: ProgressBar = itemView.findViewById<ProgressBar>(R.id.progress)!!
        progressBar.visibility = View.GONE
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        val url = mImages.get(position)?.banner_mob_image
        // A null banner_mob_image is written into the URL as the text "null".
        val imageUrl = "https://cymero.com.my/media/$url"
        ImageUtils.loadBannerImage(context, imageUrl, imageView)
        itemView.setOnClickListener{
            // If the banner at this position is null, the !! throws when the page is tapped.
            heroBannerClickItemsInterface.onClickOnHeroBannerItem(position, mImages.get(position)!!, "end")
        }
        // The page view is added to the container before it is returned, as PagerAdapter expects.
        view.addView(itemView, 0)

        return itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    override fun saveState(): Parcelable? {
        return null
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {}

    fun updateList(bannerListSecondEnd: List<BannerList?>) {
        imageList =bannerListSecondEnd
        notifyDataSetChanged()
    }

}
