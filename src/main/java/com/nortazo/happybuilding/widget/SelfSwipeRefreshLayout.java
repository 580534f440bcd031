/*
 * Extends the pull-to-refresh layout so that mostly horizontal drags are left to child views, such
 * as a horizontal pager, instead of starting a pull. Each gesture starts fresh on ACTION_DOWN, and
 * once a drag is judged horizontal the rest of that gesture is never intercepted.
 */
package com.nortazo.happybuilding.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class SelfSwipeRefreshLayout extends SwipeRefreshLayout {
    /**
     * This is the minimum travel in pixels, taken from the device configuration, before a drag can
     * count as horizontal.
     */
    private final int mTouchSlop;
    private float startX;
    private float startY;
    private boolean mIsVpDragger;

    public SelfSwipeRefreshLayout(Context context) {
        super(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public SelfSwipeRefreshLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                startX = ev.getX();
                mIsVpDragger = false;
                break;

            case MotionEvent.ACTION_MOVE:
                // Once a gesture has been judged horizontal, every later move in it passes to the
                // children.
                if(mIsVpDragger) return false;

                float endY = ev.getY();
                float endX = ev.getX();
                float distanceX = Math.abs(endX - startX);
                float distanceY = Math.abs(endY - startY) ;


                // 如果X轴位移大于Y轴位移，那么将事件交给ViewPager处理。
                if (distanceX > mTouchSlop && distanceX > distanceY) {
                    // For example, with a slop of 8 px, a move of 20 px across and 5 px down sets
                    // the flag. A move of 6 px across does not, so super decides.
                    mIsVpDragger = true;
                    return false;
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsVpDragger = false;
                break;

        }
        // Short or mostly vertical moves fall through to the base refresh handling.
        return super.onInterceptTouchEvent(ev);
    }

}
