package com.cymero.my.utills

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

object TextUtility {
    /**
     * It will making as a underline and non-underline link
     * its like the clickable ( like "sign up here")
     * make it just a underlined
     * */
    fun TextView.underlineAndLinkTextSpannable(
        linkText: String,
        linkText2: String = "",
        completeText: String,
        linkTextColor: Int = Color.BLACK,
        clickFunc: () -> Unit = {},
        clickFunc2: () -> Unit = {},
    ) {
        // The factory is consulted when setText runs with BufferType.SPANNABLE below, so the spans
        // are built from whatever text is set at that time, not from completeText directly.
        this.setSpannableFactory(object : Spannable.Factory() {
            override fun newSpannable(source: CharSequence?): Spannable {
                // SpannableString.valueOf returns the source itself when it is already a
                // SpannableString, so spans may be added to the caller's object.
                val spannable = SpannableString.valueOf(source!!)
                val urlSpanColor = ForegroundColorSpan(linkTextColor)
                val urlSpan: ClickableSpan = object : ClickableSpan() {
                    override fun onClick(p0: View) {
                        clickFunc()
                    }
                }
                val urlSpan1: ClickableSpan = object : ClickableSpan() {
                    override fun onClick(p0: View) {
                        clickFunc2()
                    }
                }

                // Matching ignores case, so "Sign Up" in completeText also matches linkText "sign
                // up". If linkText is absent, indexOf gives -1 and that span is skipped.
                val startIndex = source.indexOf(linkText, ignoreCase = true)
                val endIndex = startIndex + linkText.length
                // The spans are exclusive at both ends, so typing at either edge does not
                // extend the link.
                if (startIndex >= 0) spannable.setSpan(urlSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                // An empty linkText2 means there is no second link, and clickFunc2 is never
                // attached.
                if (linkText2 != "") {
                    val startIndex1 = source.indexOf(linkText2, ignoreCase = true)
                    val endIndex1 = startIndex1 + linkText2.length
                    if (startIndex1 >= 0) {
                        spannable.setSpan(urlSpan1, startIndex1, endIndex1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        spannable.setSpan(ForegroundColorSpan(linkTextColor), startIndex1, endIndex1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }

                // The colour span for the first link is added after the second link, so its range
                // must match the clickable range above.
                if (startIndex >= 0) spannable.setSpan(urlSpanColor, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                return spannable
            }
        })
        // Without BufferType.SPANNABLE the factory above would not be asked to build the text.
        setText(completeText, TextView.BufferType.SPANNABLE)
        setSpannableFactory(Spannable.Factory.getInstance())
        // ClickableSpan only receives taps when LinkMovementMethod is installed.
        movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * It will making as a underline and non-underline link
     * its like the clickable ( like "sign up here")
     * remove the underline
     * @param completeText The total text
     * @param linkText Clickable text string
     * @param linkTextColor The color of the linkText
     */
    fun TextView.LinkTextSpannable(linkText: String, linkText2: String, completeText: String, linkTextColor: Int, clickFunc: () -> Unit, clickFunc2: () -> Unit) {
        try {
            val spannableString = SpannableString(completeText)
            // This matching is case-sensitive, unlike underlineAndLinkTextSpannable. A missing
            // linkText gives -1, and the check below skips that span.
            val startIndexOfLink = completeText.indexOf(linkText)
            val endIndexOfLink = startIndexOfLink + linkText.length
            if (startIndexOfLink != -1) {
                spannableString.setSpan(object : ClickableSpan() {
                    // The default drawing underlines the link and uses the theme link colour. Both
                    // are overridden here, after super, so the override wins.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                        ds.color = linkTextColor
                    }

                    override fun onClick(p0: View) {
                        clickFunc()
                    }
                }, startIndexOfLink, endIndexOfLink, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // An empty linkText2 matches at index 0 with length 0, which sets an empty span that
            // draws nothing.
            val startIndexOfLink1 = completeText.indexOf(linkText2)
            val endIndexOfLink1 = startIndexOfLink1 + linkText2.length
            if (startIndexOfLink1 != -1) {
                spannableString.setSpan(object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                        ds.color = linkTextColor
                    }

                    override fun onClick(p0: View) {
                        clickFunc2()
                    }
                }, startIndexOfLink1, endIndexOfLink1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // Any exception above leaves the TextView's text and movement method unchanged.
            this.text = spannableString
            this.movementMethod = LinkMovementMethod.getInstance()
        } catch (e: Exception) {

        }

    }
}
