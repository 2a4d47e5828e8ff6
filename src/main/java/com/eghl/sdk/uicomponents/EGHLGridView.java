/*
 * GridView that measures itself tall enough to show every row instead of scrolling; only onMeasure
 * differs from GridView.
 */
package com.eghl.sdk.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

/**
 * This class extends GridView to expand to its full content height instead of scrolling
 *
 */
public class EGHLGridView extends GridView {

    public EGHLGridView(final  Context context) {
        super(context);
    }

    public EGHLGridView(final  Context context , final AttributeSet attributes) {
        super(context,attributes);
    }

    public EGHLGridView(final  Context context , final AttributeSet attributes, int style) {
        super(context,attributes,style);
    }

    @Override
    protected void onMeasure(final  int widthMeasureSpec, final int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is a large size that still fits the size bits of a MeasureSpec,
        // whose top two bits hold the mode. With AT_MOST the grid takes its full content height,
        // and the parent's height limit is ignored.
        final int expandSpec = View.MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);

    }
}
