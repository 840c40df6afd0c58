// Stand-in for SmartRefreshLayout 1.x: a layout around one content view; a pull past the header (or footer) height, or autoRefresh, calls the set listener, and finishRefresh / finishLoadMore end it.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    public View mHeaderView;
    public View mFooterView;
    public OnRefreshListener mRefreshListener;
    public OnLoadMoreListener mLoadMoreListener;
    public boolean mRefreshing;
    public boolean mLoading;
    /**
     * 内容的纵向偏移：正数为下拉（露出头部），负数为上拉（露出尾部）
     */
    public int mOffset;
    public float mDownY;
    /**
     * 0 未拖动，1 下拉，-1 上拉
     */
    public int mDragDirection;
    public final int mTouchSlop;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && mHeaderView == null) {
                mHeaderView = child;
            } else if (child instanceof RefreshFooter && mFooterView == null) {
                mFooterView = child;
            }
        }
    }

    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        if (mHeaderView != null) {
            removeView(mHeaderView);
        }
        mHeaderView = header.getView();
        addView(mHeaderView);
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(RefreshFooter footer) {
        if (mFooterView != null) {
            removeView(mFooterView);
        }
        mFooterView = footer.getView();
        addView(mFooterView);
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    /**
     * 显示头部并开始刷新；正在刷新或加载时不做事
     */
    public boolean autoRefresh() {
        if (mRefreshing || mLoading) {
            return false;
        }
        mRefreshing = true;
        // The header jumps straight to its full trigger height and onRefresh is called at once,
        // with no animation, unlike SmartRefreshLayout, which animates the header open before
        // refreshing.
        moveTo(triggerHeight(mHeaderView));
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
        return true;
    }

    /**
     * 显示尾部并开始加载更多；正在刷新或加载时不做事
     */
    public boolean autoLoadMore() {
        if (mRefreshing || mLoading) {
            return false;
        }
        mLoading = true;
        moveTo(-triggerHeight(mFooterView));
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
        return true;
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mRefreshing) {
                    mRefreshing = false;
                    // The content snaps back to zero in one step, unlike the library, which
                    // animates the header closing.
                    moveTo(0);
                }
            }
        }, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mLoading) {
                    mLoading = false;
                    moveTo(0);
                }
            }
        }, delayed);
        return this;
    }

    /**
     * 第一个既不是头部也不是尾部的子 View
     */
    public View getContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeaderView && child != mFooterView) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = getContentView();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (content != null) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
                height = content.getMeasuredHeight();
            }
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
                width = content.getMeasuredWidth();
            }
        }
        int childWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int childHeight = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        if (mHeaderView != null) {
            mHeaderView.measure(childWidth, childHeight);
        }
        if (mFooterView != null) {
            mFooterView.measure(childWidth, childHeight);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        View content = getContentView();
        if (content != null) {
            content.layout(0, 0, width, height);
        }
        // 头部在顶边之上、尾部在底边之下，随偏移露出
        if (mHeaderView != null) {
            mHeaderView.layout(0, -mHeaderView.getMeasuredHeight(), width, 0);
        }
        if (mFooterView != null) {
            mFooterView.layout(0, height, width, height + mFooterView.getMeasuredHeight());
        }
        applyOffset();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                mDragDirection = startDirection(ev.getY() - mDownY);
                break;
        }
        return mDragDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragDirection = 0;
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dy = ev.getY() - mDownY;
                if (mDragDirection == 0) {
                    mDragDirection = startDirection(dy);
                }
                if (mDragDirection > 0) {
                    moveTo((int) Math.max(0, dy / 2));
                } else if (mDragDirection < 0) {
                    moveTo((int) Math.min(0, dy / 2));
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                int direction = mDragDirection;
                mDragDirection = 0;
                if (direction > 0 && mOffset >= triggerHeight(mHeaderView)) {
                    autoRefresh();
                } else if (direction < 0 && -mOffset >= triggerHeight(mFooterView)) {
                    autoLoadMore();
                } else if (direction != 0) {
                    // A release short of the trigger height snaps the content straight back to
                    // zero, unlike the library, which animates the rebound.
                    moveTo(0);
                }
                return true;
            }
        }
        return super.onTouchEvent(ev);
    }

    /**
     * 拖动超过 touchSlop 且内容已到顶（下拉）或到底（上拉），并且设置了对应的监听时开始拖动
     */
    public int startDirection(float dy) {
        if (mRefreshing || mLoading) {
            return 0;
        }
        View content = getContentView();
        if (dy > mTouchSlop && mRefreshListener != null
                && (content == null || !content.canScrollVertically(-1))) {
            return 1;
        }
        if (dy < -mTouchSlop && mLoadMoreListener != null
                && (content == null || !content.canScrollVertically(1))) {
            return -1;
        }
        return 0;
    }

    /**
     * 触发刷新（加载）所需的拖动距离：头部（尾部）的高度，没有时为 60dp
     */
    public int triggerHeight(View view) {
        if (view != null && view.getMeasuredHeight() > 0) {
            return view.getMeasuredHeight();
        }
        return (int) (60 * getResources().getDisplayMetrics().density);
    }

    public void moveTo(int offset) {
        mOffset = offset;
        applyOffset();
    }

    public void applyOffset() {
        for (int i = 0; i < getChildCount(); i++) {
            // Every child, the header and footer included, gets the same translation, and the
            // footer's SpinnerStyle has no effect. In the library, the spinner style decides how a
            // header or footer moves with the pull.
            getChildAt(i).setTranslationY(mOffset);
        }
    }
}
