package com.cymero.my.views.bottomsheets.store_details

import android.content.Context
import com.cymero.my.R
import com.cymero.my.utills.PreferenceUtill

/**
 * Builds the service tags in a fixed order: self collect, dine in, delivery, smart box, curbside.
 */
internal fun getTagList(deliveryAdderData: StoreInfoModel, mContext: Context): ArrayList<String> {
    val tagsList = ArrayList<String>()
    with(deliveryAdderData) {
        // Flags are string values, so only exactly "1" enables a tag; null or other values skip
        // it.
        if (is_selfcollect == "1") {
            with(tagsList) { add(mContext.getString(R.string.self_collect)) }
        }
        // Dine in also requires the stored Android dine-in setting to be "1", letting it be
        // switched off apart from the store flag.
        if (dinein == "1" && PreferenceUtill.getAndroidDineIn(mContext) == "1") {
            with(tagsList) { add(mContext.getString(R.string.dine_in_store)) }
        }
        if (is_delivery == "1") {
            with(tagsList) { add(mContext.getString(R.string.delivery)) }
        }
        if (smartbox == "1") {
            with(tagsList) { add(mContext.getString(R.string.smart_box)) }
        }
        if (curbside == "1") {
            with(tagsList) { add(mContext.getString(R.string.curbside)) }
        }
    }
    // Returns an empty list when no flag is set.
    return tagsList
}
