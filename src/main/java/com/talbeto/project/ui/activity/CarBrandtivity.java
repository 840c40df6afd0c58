/*
 * Shows a list of car brands and returns the tapped brand to the caller as the "data" extra with
 * RESULT_OK. CarBrandPresenter holds the data. getCacheData loads it at start, typing filters the
 * cached list in memory, and the add button asks the presenter to look up the typed text. Each
 * list that is shown is also written back through setCarDataList, so taps and letter-index jumps
 * use the same list the adapter shows.
 */
package com.talbeto.project.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.talbeto.project.R;
import com.talbeto.project.ui.adapter.CarBrandAdapter;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.presenter.CarBrandPresenter;
import com.talbeto.project.ui.response.CarBrandResponse;
import com.talbeto.project.ui.view.CarBrandView;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.widget.QuickIndexBar;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.yanzhenjie.recyclerview.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class CarBrandtivity extends BaseActivity<CarBrandView, CarBrandPresenter> implements CarBrandView, OnItemClickListener {

    public static final String TAG = CarBrandtivity.class.getName();
    @BindView(R.id.recycler_view)
    public SwipeRecyclerView mRecyclerView;
    @BindView(R.id.qib)
    public QuickIndexBar mQib;
    @BindView(R.id.tvLetter)
    public TextView mTvLetter;
    @BindView(R.id.et_search)
    public EditText mEtSearch;
    @BindView(R.id.iv_add)
    public TextView mIvAdd;

    //目标项是否在最后一个可见项之后
    public boolean mShouldScroll;
    //记录目标项位置
    public int mToPosition;
    public CarBrandAdapter mAdapter;
    public int leftPPosition = 0;
    /**
     * A reused buffer for search results. It is cleared and refilled on each non-empty edit
     * instead of being reallocated.
     */
    public List<CarBrandResponse.DataBean> mDataBean = new ArrayList<>();

    @Override
    public CarBrandPresenter createPresenter() {
        return new CarBrandPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_car_brand;
    }

    @Override
    public void initView() {
        super.initView();

        setToolbarTitle("选择主营品牌");
        mEtSearch.addTextChangedListener(watcher);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setOnItemClickListener(this);
        mAdapter = new CarBrandAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        // This call comes after the adapter, the click listener and the search watcher are set up,
        // so the first list arrives with all of them in place.
        mPresenter.getCacheData();
    }

    @Override
    public void initListener() {
        super.initListener();
        mQib.setOnLetterUpdateListener(new QuickIndexBar.OnLetterUpdateListener() {
            @Override
            public void onLetterUpdate(String letter) {
                showLetter(letter);
                // Both the arrow and the star jump to the top. Any other letter scans the
                // presenter's current list and stops at the first brand whose first character
                // matches it, ignoring case. For example, "b" finds the first name starting with
                // "B" at index 4 and scrolls to 4. If nothing matches, the letter still shows but
                // nothing scrolls.
                if ("↑".equalsIgnoreCase(letter)) {
                    smoothMoveToPosition(mRecyclerView, 0);
                } else if ("☆".equalsIgnoreCase(letter)) {
                    smoothMoveToPosition(mRecyclerView, 0);
                } else {
                    List<CarBrandResponse.DataBean> carDataList = mPresenter.getCarDataList();
                    for (int i = 0; i < carDataList.size(); i++) {
                        CarBrandResponse.DataBean dataBean = carDataList.get(i);
                        String c = dataBean.getPpinpai().charAt(0) + "";
                        if (c.equalsIgnoreCase(letter)) {
                            smoothMoveToPosition(mRecyclerView, i);
                            break;
                        }

                    }
                }
            }

            @Override
            public void onLetterCancel() {
                hideLetter();
            }
        });

        // This is the second step of a jump to an item below the visible window. When the scroll
        // that brought the item into view goes idle, the move runs again. The item is now visible,
        // so it is aligned to the top. The flag is cleared first, so the repeat happens only once.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (mShouldScroll && RecyclerView.SCROLL_STATE_IDLE == newState) {
                    mShouldScroll = false;
                    smoothMoveToPosition(recyclerView, mToPosition);
                }
            }
        });

        // Live typing filters the cached list, but this button sends the text to the presenter for
        // a new lookup. Empty text is ignored.
        mIvAdd.setOnClickListener(v -> {
            String s = mEtSearch.getText().toString();
            if (s == null) {
                return;
            }
            if (s.isEmpty()) {
                return;
            }
            leftPPosition = 0;
            mPresenter.getCarBrand(s);
        });
    }

    @Override
    public SwipeRecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public CarBrandAdapter getAdapter() {
        return mAdapter;
    }

    private void showLetter(String letter) {
        mTvLetter.setVisibility(View.VISIBLE);
        mTvLetter.setText(letter);
    }

    private void hideLetter() {
        mTvLetter.setVisibility(View.GONE);
    }

    /**
     * 实现recyclerView的滑动到指定位置
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        // Compares the target with the positions of the first and last attached children. A target
        // above them is scrolled to directly. For a visible target, for example children 10..18
        // and target 14, movePosition is 4, and scrolling by that child's top puts item 14 at the
        // top. For a target below, for example 25, smoothScrollToPosition only brings it into
        // view, so the position and flag are saved for the idle listener.
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));

        if (position < firstItem) {
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            int movePosition = position - firstItem;
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            mRecyclerView.smoothScrollToPosition(position);
            mToPosition = position;
            mShouldScroll = true;
        }
    }

    @Override
    public void onItemClick(View itemView, int position) {
        // The position indexes the presenter's list, which the watcher keeps equal to the shown
        // list, so a tap on a filtered row returns the filtered entry. A null or empty list
        // returns nothing and keeps the screen open.
        List<CarBrandResponse.DataBean> data = mPresenter.getCarDataList();
        leftPPosition = position;
        if (data != null && data.size() > 0) {
            CarBrandResponse.DataBean dataBean = data.get(position);

            Intent intent = new Intent();
            intent.putExtra("data", dataBean);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    public TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            List<CarBrandResponse.DataBean> data = mPresenter.getCacheDataList();
            //根据搜索框实时更换列表数据
            String search = s.toString();
            // An empty box restores the full cached list. Otherwise the test is a case-sensitive
            // substring match on the brand name, run over the full cache rather than the shown
            // list, so deleting characters widens the results again.
            if (search == null || search.isEmpty()) {
                mAdapter.setData(data);
                mPresenter.setCarDataList(data);
                return;
            } else {
                mDataBean.clear();
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getPpinpai().contains(search) || data.get(i).getPpinpai().startsWith(search)) {
                        mDataBean.add(data.get(i));
                    }
                }
                mAdapter.setData(mDataBean);
                mPresenter.setCarDataList(mDataBean);
            }
        }
    };
}
