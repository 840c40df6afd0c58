/*
 * ViewPager whose touch paging can be switched off with setScrollable; while scrolling is
 * disabled, both touch entry points return false.
 */
package com.ms.banner.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class BannerViewPager extends ViewPager {
    /**
     * 是否允许滚动
     */
    public boolean scrollable = true;

    public BannerViewPager(Context context) {
        super(context);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean onTouchEvent(MotionEvent event) {
        try {
            // The && short-circuits, so ViewPager never sees the event when scrollable is false.
            // An IllegalArgumentException from ViewPager is printed and the event is reported as
            // unhandled.
            return scrollable && super.onTouchEvent(event);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean onInterceptTouchEvent(MotionEvent event) {
        try {
            return scrollable && super.onInterceptTouchEvent(event);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }
}
