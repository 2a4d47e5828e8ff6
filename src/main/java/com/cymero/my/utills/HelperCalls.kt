package com.cymero.my.utills

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.Window
import com.cymero.my.modals.response.OperationsHour

// The helpers of this package in the other form their callers use them (plain call or extension).

fun OperationsHour?.currentTimeSlotIsApplicable(): Boolean = currentTimeSlotIsApplicable(this)

fun Context.isNowSlotsEnabled(): Boolean = isNowSlotsEnabled(this)

fun Context.isGpsEnabled(): Boolean = isGpsEnabled(this)

fun String.checkDateIsSame(other: String): Boolean = checkDateIsSame(this, other)

fun String.getDateInMalasiya(): String = getDateInMalasiya(this)

fun String.getTodayDateInMalasiya(): String = getTodayDateInMalasiya(this)

fun String.getStoreType(): String = getStoreType(this)

fun applyLightSystemBars(window: Window, view: View) = window.applyLightSystemBars(view)

fun setupEdgeToEdgeInsetsForTop(window: Window, view: View) = window.setupEdgeToEdgeInsetsForTop(view)

fun setupEdgeToEdgeInsetsWithPadding(window: Window, view: View, top: Boolean, bottom: Boolean) =
    window.setupEdgeToEdgeInsetsWithPadding(view, top, bottom)

fun increaseBrightness(activity: Activity) = activity.increaseBrightness()

fun hideKeyboard(view: View) = view.hideKeyboard()
