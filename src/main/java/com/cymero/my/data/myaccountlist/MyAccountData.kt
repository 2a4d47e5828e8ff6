/*
 * One list row holding a title and an optional drawable.
 */
package com.cymero.my.data.myaccountlist

import android.graphics.drawable.Drawable

data class MyAccountData(val title: String, val image: Drawable?)
