/*
 * Builds list rows from string resources, pairing each localized title with the same arrow
 * drawable.
 */
package com.cymero.my.data.myaccountlist

import android.content.Context
import androidx.core.content.ContextCompat
import com.cymero.my.R

object MyAccountContData {

    /**
     * Returns a new list on each call, in fixed order: profile, saved locations, payment methods,
     * order history, change password.
     */
    fun getData(context: Context): List<MyAccountData> {
        val list: ArrayList<MyAccountData> = ArrayList()

        // The lookup yields a nullable Drawable, matching the type of MyAccountData.image.
        list.add(MyAccountData(context.getString(R.string.my_profile), ContextCompat.getDrawable(context,R.drawable.ic_arrow_myaccount)))
        list.add(MyAccountData(context.getString(R.string.my_saved_location), ContextCompat.getDrawable(context,R.drawable.ic_arrow_myaccount)))
        list.add(MyAccountData(context.getString(R.string.payment_methods), ContextCompat.getDrawable(context,R.drawable.ic_arrow_myaccount)))
        list.add(MyAccountData(context.getString(R.string.order_history), ContextCompat.getDrawable(context,R.drawable.ic_arrow_myaccount)))
        list.add(MyAccountData(context.getString(R.string.change_password), ContextCompat.getDrawable(context,R.drawable.ic_arrow_myaccount)))

        return list
    }
}
