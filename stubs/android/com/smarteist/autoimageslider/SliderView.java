/*
 * Each shown page replaces the previous child with a holder newly created and bound by the
 * adapter, and page steps wrap around the adapter's count. Cycling starts only when startAutoCycle
 * runs after setAutoCycle(true), re-posts itself on the main looper each period, and ends when the
 * view is detached.
 */
package com.smarteist.autoimageslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the autoimageslider library, which no registry here serves: shows the current page
 * of its SliderViewAdapter and, while auto-cycling, moves to the next page every scrollTimeInSec
 * (backwards when the cycle direction is right-to-left).
 */
public class SliderView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getCount();
            if (count > 0) {
                int step = autoCycleDirection == LAYOUT_DIRECTION_RTL ? -1 : 1;
                showPage(((currentPage + step) % count + count) % count);
            }
            handler.postDelayed(this, scrollTimeInSec * 1000L);
        }
    };
    @SuppressWarnings("rawtypes")
    private SliderViewAdapter adapter;
    private int currentPage;
    private int scrollTimeInSec = 2;
    private int autoCycleDirection = LAYOUT_DIRECTION_LTR;
    private boolean autoCycle;

    public SliderView(Context context) {
        super(context);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("rawtypes")
    public void setSliderAdapter(SliderViewAdapter adapter) {
        this.adapter = adapter;
        showPage(0);
    }

    public int getScrollTimeInSec() {
        return scrollTimeInSec;
    }

    public void setScrollTimeInSec(int scrollTimeInSec) {
        this.scrollTimeInSec = scrollTimeInSec;
    }

    public int getAutoCycleDirection() {
        return autoCycleDirection;
    }

    public void setAutoCycleDirection(int autoCycleDirection) {
        this.autoCycleDirection = autoCycleDirection;
    }

    public boolean isAutoCycle() {
        return autoCycle;
    }

    public void setAutoCycle(boolean autoCycle) {
        this.autoCycle = autoCycle;
    }

    public void startAutoCycle() {
        handler.removeCallbacks(cycle);
        if (autoCycle) {
            handler.postDelayed(cycle, scrollTimeInSec * 1000L);
        }
    }

    /** Fills the size it is offered, as a pager does, whatever its page measures. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(MeasureSpec.makeMeasureSpec(getDefaultSize(0, widthMeasureSpec), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(getDefaultSize(0, heightMeasureSpec), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(cycle);
        super.onDetachedFromWindow();
    }

    @SuppressWarnings("unchecked")
    private void showPage(int position) {
        removeAllViews();
        currentPage = position;
        if (adapter == null || position >= adapter.getCount()) {
            return;
        }
        SliderViewAdapter.ViewHolder holder = adapter.onCreateViewHolder(this);
        adapter.onBindViewHolder(holder, position);
        addView(holder.itemView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
