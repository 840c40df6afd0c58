/*
 * A two-pane model picker. The left list shows brands from CarModelPresenter. Tapping a brand
 * fills the right list with that brand's series, headed by a null entry that opens a custom-model
 * dialog. Tapping a series returns brand name, logo URL, series name and series id with RESULT_OK.
 * A typed model comes back with an empty series id. leftPPosition links the panes, because a
 * series tap reads its brand from that index. Lists load through findCarDataList, with an empty
 * query at start and the search text from the add button.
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
import com.talbeto.project.dialog.CustomDialog3;
import com.talbeto.project.ui.adapter.CarModelListAdapter;
import com.talbeto.project.ui.adapter.CarSeriesListAdapter;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.presenter.CarModelPresenter;
import com.talbeto.project.ui.response.CarDataListResponse;
import com.talbeto.project.ui.view.CarModelView;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.ToastUtils;
import com.talbeto.project.widget.QuickIndexBar;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.yanzhenjie.recyclerview.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class CarModelActivity extends BaseActivity<CarModelView, CarModelPresenter> implements CarModelView, OnItemClickListener {

    public static final String TAG = CarModelActivity.class.getName();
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
    /**
     * The right-hand series list, rebuilt each time a brand is tapped in mRecyclerView.
     */
    @BindView(R.id.recycler)
    public SwipeRecyclerView mRecycler;

    //目标项是否在最后一个可见项之后
    public boolean mShouldScroll;
    //记录目标项位置
    public int mToPosition;
    public CarModelListAdapter mAdapter;
    public CarSeriesListAdapter mSeriesListAdapter;

    public int leftPPosition = 0;//当前选中实体car品牌

    @Override
    public CarModelPresenter createPresenter() {
        return new CarModelPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_car_model;
    }

    @Override
    public void initView() {
        super.initView();

        setToolbarTitle("选择车型");
        mEtSearch.addTextChangedListener(watcher);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setOnItemClickListener(this);
        mAdapter = new CarModelListAdapter(this);
        mRecyclerView.setAdapter(mAdapter);

        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mSeriesListAdapter = new CarSeriesListAdapter(this);
        mRecycler.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                List<CarDataListResponse.DataBean> carDataList = mPresenter.getCarDataList();
                // If the presenter's brand list is not longer than leftPPosition, for example when
                // it is empty, the tap is ignored. The presenter's series list holds the same
                // leading null as the adapter. So position 3 is the fourth row and the brand's
                // third real series.
                if(carDataList.size() > leftPPosition){
                    CarDataListResponse.DataBean dataBean = carDataList.get(leftPPosition);

                    // the first entry lets the user type a custom model
                    if(position == 0){
                        showEditCarTypeDialog(dataBean);
                    }else {
                        String brandName = dataBean.getBrandName();
                        String brandLogoUrl = dataBean.getBrandLogoUrl();

                        List<CarDataListResponse.DataBean.CarSeriesInfoListBean> mDatas = mPresenter.getCarSeriesInfoList();
                        CarDataListResponse.DataBean.CarSeriesInfoListBean dataBean1 = mDatas.get(position);
                        // A null entry after the head only gets a toast. finish still runs, and
                        // with no setResult the caller receives RESULT_CANCELED.
                        if(dataBean1 != null){
                            String seriesName = dataBean1.getSeriesName();
                            String seriesId = dataBean1.getSeriesId();

                            Intent intent = new Intent();
                            intent.putExtra("brandAndSeries",seriesName);
                            intent.putExtra("seriesId",seriesId);
                            intent.putExtra("brandLogoUrl",brandLogoUrl);
                            intent.putExtra("brandName",brandName);
                            setResult(RESULT_OK, intent);

                        }else{
                            ToastUtils.showOnceToast("数据加载错误");
                        }
                        finish();
                    }
                }
            }
        });
        mRecycler.setAdapter(mSeriesListAdapter);

        mPresenter.findCarDataList("");
    }

    /**
     * The dialog opens preset with the selected brand. Confirming returns the typed text as
     * brandAndSeries together with the brand's logo and name, then closes the screen. Cancelling
     * only dismisses the dialog.
     */
    private void showEditCarTypeDialog(CarDataListResponse.DataBean dataBean) {
        CustomDialog3 dialog3 = new CustomDialog3(this);
        dialog3.setBrand(dataBean.getBrandName());
        dialog3.setOnclickListener(new CustomDialog3.OnclickListener() {
            @Override
            public void onYesClick(String type) {
                Intent intent = new Intent();
                intent.putExtra("brandAndSeries",type);
                intent.putExtra("seriesId","");
                intent.putExtra("brandLogoUrl",dataBean.getBrandLogoUrl());
                intent.putExtra("brandName",dataBean.getBrandName());
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onNoClick() {
                dialog3.dismiss();
            }
        });

        dialog3.show();
    }

    @Override
    public void initListener() {
        super.initListener();
        mQib.setOnLetterUpdateListener(new QuickIndexBar.OnLetterUpdateListener() {
            @Override
            public void onLetterUpdate(String letter) {
                showLetter(letter);
                // The same index jump as the brand picker. The arrow and star go to the top, and
                // other letters scroll the left list to the first brand whose name starts with
                // that letter, ignoring case.
                if ("↑".equalsIgnoreCase(letter)) {
                    smoothMoveToPosition(mRecyclerView, 0);
                } else if ("☆".equalsIgnoreCase(letter)) {
                    smoothMoveToPosition(mRecyclerView, 0);
                } else {
                    List<CarDataListResponse.DataBean> carDataList = mPresenter.getCarDataList();
                    for (int i = 0; i < carDataList.size(); i++) {
                        CarDataListResponse.DataBean dataBean = carDataList.get(i);
                        String c = dataBean.getBrandName().charAt(0) + "";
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

        // Finishes a jump to a brand that was below the visible window. Once the first scroll goes
        // idle, the move repeats once and aligns the target to the top.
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

        // Empty text is ignored. leftPPosition resets to 0, so the next series tap reads the first
        // brand of the new results.
        mIvAdd.setOnClickListener(v -> {
            String s = mEtSearch.getText().toString();
            if(s.isEmpty()){
                return;
            }
            leftPPosition = 0;
            mPresenter.findCarDataList(s);
        });
    }

    @Override
    public SwipeRecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /**
     * These getters give the presenter both lists and both adapters through CarModelView.
     */
    @Override
    public SwipeRecyclerView getRecycler() {
        return mRecycler;
    }

    @Override
    public CarSeriesListAdapter getSeriesListAdapter() {
        return mSeriesListAdapter;
    }

    @Override
    public CarModelListAdapter getCarModelListAdapter() {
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
        // Works as in the brand picker. Targets above the visible children are scrolled to
        // directly. A visible target is moved to the top by its child's top offset; for example,
        // with first child 6 and target 9, the scroll uses the fourth child. Targets below are
        // scrolled into view, then finished by the idle listener.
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
        List<CarDataListResponse.DataBean> data = mPresenter.getCarDataList();
        // The tapped index is recorded and highlighted even when the list is empty. The series
        // pane is rebuilt only for a non-empty list.
        leftPPosition = position;
        mAdapter.setSelectPosition(position);
        if (data != null && data.size() > 0) {
            // The copy leaves the brand's own series list unchanged. Inserting the head entry
            // directly would add another null on every tap of the same brand. The adapter and the
            // presenter receive the same list, so series positions match the rows.
            List<CarDataListResponse.DataBean.CarSeriesInfoListBean> carSeriesInfoList = data.get(position).getCarSeriesInfoList();
            if(carSeriesInfoList == null){
                carSeriesInfoList = new ArrayList<>();
            } else {
                carSeriesInfoList = new ArrayList<>(carSeriesInfoList);
            }
            // placeholder entry for the custom model item
            CarDataListResponse.DataBean.CarSeriesInfoListBean carSeriesInfoListBean = null;
            carSeriesInfoList.add(0,carSeriesInfoListBean);
            mSeriesListAdapter.setData(carSeriesInfoList);

            mPresenter.setCarSeriesInfoList(carSeriesInfoList);
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    /**
     * Typing alone changes neither list on this screen; searching goes through the add button.
     */
    public TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            s.toString();
        }
    };
}
