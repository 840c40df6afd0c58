// Stand-in for PictureSelector 2.x: the external preview, a pager of the given pictures (local files or URLs) with "n/total" on top; a tap closes it.
package com.luck.picture.lib;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * A plain ImageView shows each page here, so pictures cannot be pinch-zoomed, unlike the library's
 * preview, which shows them in its bundled PhotoView.
 */
public class PictureExternalPreviewActivity extends Activity {

    public static final String EXTRA_PATHS = "previewPaths";
    public static final String EXTRA_POSITION = "position";

    public ArrayList<String> mPaths;
    public ViewPager mViewPager;
    public TextView mTvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPaths = getIntent().getStringArrayListExtra(EXTRA_PATHS);
        if (mPaths == null) {
            mPaths = new ArrayList<>();
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        mViewPager = new ViewPager(this);
        mViewPager.setId(View.generateViewId());
        root.addView(mViewPager, new FrameLayout.LayoutParams(-1, -1));
        mTvTitle = new TextView(this);
        mTvTitle.setTextColor(Color.WHITE);
        mTvTitle.setTextSize(18);
        mTvTitle.setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        mTvTitle.setPadding(pad, pad, pad, pad);
        root.addView(mTvTitle, new FrameLayout.LayoutParams(-1, -2, Gravity.TOP));
        setContentView(root);

        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mPaths.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                container.addView(imageView, new ViewGroup.LayoutParams(-1, -1));
                Glide.with(PictureExternalPreviewActivity.this).load(mPaths.get(position)).into(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTitle(position);
            }
        });
        int position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        if (position >= 0 && position < mPaths.size()) {
            mViewPager.setCurrentItem(position, false);
        }
        showTitle(mViewPager.getCurrentItem());
    }

    public void showTitle(int position) {
        mTvTitle.setText(mPaths.isEmpty() ? "0/0" : (position + 1) + "/" + mPaths.size());
    }
}
