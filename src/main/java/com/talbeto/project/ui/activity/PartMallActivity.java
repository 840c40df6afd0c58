/*
 * Runs a parts shop screen with a left list of part types, a two-column grid of parts, a search
 * box and a running selection total. Tapping a type marks it selected and asks the presenter to
 * load parts of that type. Typing in the search box filters the presenter's current part list by
 * name into the grid. Tapping a part's add control appends it to the selection and refreshes the
 * count and fee labels. The getters expose both lists and both adapters through PartMallView.
 */
package com.talbeto.project.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talbeto.project.R;
import com.talbeto.project.ui.adapter.PartMallLeftAdapter;
import com.talbeto.project.ui.adapter.PartMallRightAdapter;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.presenter.PartMallPresenter;
import com.talbeto.project.ui.response.PartDataResponse;
import com.talbeto.project.ui.response.PartTypeResponse;
import com.talbeto.project.ui.view.PartMallView;
import com.talbeto.project.util.FormatUtils;
import com.talbeto.project.util.LogUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.yanzhenjie.recyclerview.OnItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 配件商城
 */
public class PartMallActivity extends BaseActivity<PartMallView, PartMallPresenter> implements PartMallView,OnItemClickListener {

    public static final String TAG = PartMallActivity.class.getName();

    @BindView(R.id.left_RecyclerView)
    public SwipeRecyclerView mLeftRecyclerView;

    @BindView(R.id.right_RecyclerView)
    public SwipeRecyclerView mRightRecyclerView;

    @BindView(R.id.tv_total_count)
    public TextView mTvTotalCount;

    @BindView(R.id.et_search)
    public EditText mEtSearch;

    @BindView(R.id.tv_total_fee)
    public TextView mTvTotalFee;

    @BindView(R.id.settlement)
    public TextView mSettlement;

    /**
     * Every add tap appends here, so the same bean can appear more than once; the totals are
     * recomputed from this whole list on each tap.
     */
    public List<PartDataResponse.DataBean> selectData = new ArrayList<>();
    public PartMallLeftAdapter leftAdapter;
    public PartMallRightAdapter rightAdapter;

    //筛选标记数据
    public List<PartDataResponse.DataBean> mDataBeanList = new ArrayList<>();

    @Override
    public PartMallPresenter createPresenter() {
        return new PartMallPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: " );
        return R.layout.activity_part_mall;
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("配件商城");
        // Every edit re-filters the grid through the watcher defined below.
        mEtSearch.addTextChangedListener(watcher);

        mLeftRecyclerView.setOnItemClickListener(this);
        mLeftRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Change animations are switched off for the type list, so re-setting its data after a
        // selection redraws rows without the change animation; the cast relies on the list's item
        // animator being a SimpleItemAnimator.
        SimpleItemAnimator doItemAnimator = (SimpleItemAnimator) mLeftRecyclerView.getItemAnimator();
        doItemAnimator.setSupportsChangeAnimations(false);
        leftAdapter = new PartMallLeftAdapter(this);
        mLeftRecyclerView.setAdapter(leftAdapter);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        //设置管理器
        mRightRecyclerView.setLayoutManager(gridLayoutManager);
        rightAdapter = new PartMallRightAdapter(this);
        rightAdapter.setAddOnClickListener(new PartMallRightAdapter.AddOnClickListener() {
            @Override
            public void onAddOnClickListener(int position) {
                // The tapped bean is taken from the adapter's current data, which may be a search
                // result rather than the full list.
                List<PartDataResponse.DataBean> partDataList = rightAdapter.mData;
                PartDataResponse.DataBean dataBean = partDataList.get(position);

                String name = dataBean.getName();

                // Any earlier entry with the same name gets its selectCount raised by one. Because
                // the tapped bean itself is what gets appended, a repeat tap on the same part
                // finds and bumps that same object. Example: the first tap on an empty selection
                // sets the count to 1 and appends the bean; a second tap bumps it to 2 and appends
                // it again, leaving two entries.
                for (int i = 0; i < selectData.size(); i++) {
                    if (selectData.get(i).getName().equals(name)) {
                        selectData.get(i).setSelectCount(selectData.get(i).getSelectCount() + 1);
                    }
                }

                // Only the very first pick is given a count of 1; later new parts keep whatever
                // selectCount they already carry.
                if (selectData.size() == 0) {
                    dataBean.setSelectCount(1);
                }

                selectData.add(dataBean);

                // The fee is the sum of sellPrice over every list entry, one price per entry
                // regardless of selectCount. With the two entries above at price 30, the fee is 60
                // and the count label reads 已选：2.
                int totalFee = 0;
                int totalSum = 0;
                for (int i = 0; i < selectData.size(); i++) {
                    int sellPrice = selectData.get(i).getSellPrice();
                    totalFee = totalFee + sellPrice;

                    int selectCount = selectData.get(i).getSelectCount();
                    totalSum = totalSum + selectCount;
                }

                mTvTotalCount.setText("已选：" + selectData.size());
                // The integer total is turned into a string and passed through
                // FormatUtils.FourUpSixInto before the currency sign is prepended.
                mTvTotalFee.setText("¥" + FormatUtils.FourUpSixInto(totalFee + ""));

            }
        });
        mRightRecyclerView.setAdapter(rightAdapter);

    }

    @Override
    public RecyclerView getLeftRecyclerView() {
        return mLeftRecyclerView;
    }

    @Override
    public RecyclerView getRightRecyclerView() {
        return mRightRecyclerView;
    }

    @Override
    public PartMallLeftAdapter getleftAdapter() {
        return leftAdapter;
    }

    @Override
    public PartMallRightAdapter getrightAdapter() {
        return rightAdapter;
    }


    public TextWatcher watcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Filtering starts from the presenter's last loaded part list rather than from the
            // grid's current contents, so each edit searches the full set.
            String searchInfo = s.toString();

            List<PartDataResponse.DataBean> dataBeanList = mPresenter.getPartDataList();
            mDataBeanList.clear();

            // A name matches when it contains the typed text anywhere, compared case-sensitively;
            // for example, typing pad keeps Brake pad but not Brake Pad.
            if (searchInfo != null && searchInfo.isEmpty() == false) {

                if (dataBeanList != null) {
                    for (int i = 0; i < dataBeanList.size(); i++) {
                        if (dataBeanList.get(i).getName().startsWith(searchInfo) || dataBeanList.get(i).getName().contains(searchInfo)) {
                            mDataBeanList.add(dataBeanList.get(i));
                        }
                    }
                }

                // While a filter is active, load-more is finished with a true first flag; clearing
                // the text restores the presenter's full list and passes false instead.
                rightAdapter.setData(mDataBeanList);
                mRightRecyclerView.loadMoreFinish(true, true);
            } else {

                rightAdapter.setData(dataBeanList);
                mRightRecyclerView.loadMoreFinish(false, true);
            }

        }
    };


    @Override
    public void onItemClick(View itemView, int postion) {
        // Type selection is single-choice: the clicked index is flagged, every other type is
        // cleared, and the list is re-set so the highlight moves.
        List<PartTypeResponse.DataBean> typeResponseDataBeanList = mPresenter.getPartTypeData();

        if (typeResponseDataBeanList != null && typeResponseDataBeanList.size() > 0) {
            for (int i = 0; i < typeResponseDataBeanList.size(); i++) {
                if (i == postion) {
                    typeResponseDataBeanList.get(i).setSelected(true);
                } else {
                    typeResponseDataBeanList.get(i).setSelected(false);
                }
            }
            leftAdapter.setData(typeResponseDataBeanList);


            // Parts are then requested for the clicked type only, keyed by partType with that
            // type's id; nothing happens when the type list is null or empty.
            Map<String, Object> map = new HashMap();


            map.put("partType", typeResponseDataBeanList.get(postion).getId());   //配件类型
            mPresenter.getPartData(map);

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds this activity's @BindView fields to the views of its content view.
        ButterKnife.bind(this);
    }
}
