// Stand-in for the ms Banner: pages the views its holder makes for the given list, in the tree's BannerViewPager over its ArcShapeView; start() turns the pages at the set delay while auto play is on.
package com.ms.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ms.banner.holder.BannerViewHolder;
import com.ms.banner.view.ArcShapeView;
import com.ms.banner.view.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {

    public final BannerViewPager mViewPager;
    public final ArcShapeView mArcShapeView;
    public List<?> mDatas = new ArrayList<>();
    public BannerViewHolder mHolder;
    public boolean mAutoPlay = true;
    /**
     * 翻页间隔，毫秒
     */
    public int mDelayTime = 2000;

    public final Runnable mTurnTask = new Runnable() {
        @Override
        public void run() {
            int count = mDatas.size();
            if (mAutoPlay && count > 1) {
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % count);
                postDelayed(this, mDelayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new BannerViewPager(context);
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // 底部弧形，高度为 0 时不显示
        mArcShapeView = new ArcShapeView(context);
        addView(mArcShapeView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public Banner setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        mDelayTime = delayTime;
        return this;
    }

    public Banner setPages(List<?> datas, BannerViewHolder holder) {
        mDatas = datas == null ? new ArrayList<>() : datas;
        mHolder = holder;
        return this;
    }

    /**
     * 按当前的列表建页面，从第一页开始；自动播放时每隔 mDelayTime 翻到下一页，最后一页后回到第一页
     */
    public Banner start() {
        removeCallbacks(mTurnTask);
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mDatas.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @SuppressWarnings("unchecked")
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = mHolder.createView(container.getContext(), position, mDatas.get(position));
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        if (mAutoPlay && mDatas.size() > 1) {
            postDelayed(mTurnTask, mDelayTime);
        }
        return this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(mTurnTask);
        if (mAutoPlay && mViewPager.getAdapter() != null && mDatas.size() > 1) {
            postDelayed(mTurnTask, mDelayTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTurnTask);
        super.onDetachedFromWindow();
    }
}
