/*
 * Turns the order items passed in the "data" intent extra into a maintenance scheme that can be
 * saved. The items are shown as a project section and a parts section, with labour, parts and
 * total fees, and the user can name and save them. initView binds the list and the save button and
 * calls setDetailInfo once. That method builds both the display rows and mCreateSchemeInfoBean in
 * a single pass and sums the fees. The save dialog serializes that bean with Gson and hands the
 * JSON to SaveProjectPresenter.createScheme, while the presenter reaches the adapter and list
 * through the SaveProjectView getters.
 */
package com.talbeto.project.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.talbeto.project.R;
import com.talbeto.project.dialog.CustomDialog5;
import com.talbeto.project.ui.adapter.SaveProjectAdapter;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.bean.CreateSchemeInfoBean;
import com.talbeto.project.ui.bean.ServiceInfoBean;
import com.talbeto.project.ui.bean.WorkOrderPaymenBean;
import com.talbeto.project.ui.presenter.SaveProjectPresenter;
import com.talbeto.project.ui.view.SaveProjectView;
import com.talbeto.project.util.FormatUtils;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.UIUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 描述：保存的项目
 */
public class SaveProjectActivity extends BaseActivity<SaveProjectView, SaveProjectPresenter> implements SaveProjectView {
    public static final String TAG = SaveProjectActivity.class.getName();
    @BindView(R.id.recycler_view)
    public SwipeRecyclerView mRecyclerView;
    @BindView(R.id.mTvWorkFee)
    public TextView mTvWorkFee;
    @BindView(R.id.mTvPartFee)
    public TextView mTvPartFee;
    @BindView(R.id.mTvTotalFee)
    public TextView mTvTotalFee;
    @BindView(R.id.mTvSave)
    public TextView mTvSave;
    @BindView(R.id.mLlButtomLayout)
    public LinearLayout mLlButtomLayout;
    @BindView(R.id.ll_empty)
    public LinearLayout mLlEmpty;

    public SaveProjectAdapter mAdapter;
    /**
     * Maps each section title to its rows. LinkedHashMap keeps insertion order, so the adapter
     * sees projects before parts.
     */
    public LinkedHashMap<String, ArrayList<WorkOrderPaymenBean.GroupListBean.ChildListBean>> map =
            new LinkedHashMap<>();

    /**
     * Request body for the saved scheme. setDetailInfo fills its items, and the save dialog sets
     * its name.
     */
    public CreateSchemeInfoBean mCreateSchemeInfoBean = new CreateSchemeInfoBean();

    /**
     * Running fee totals. They are only ever added to, never reset, so setDetailInfo must run once
     * per screen.
     */
    public double mProjectPrice = 0;
    public double mPartPrice = 0;
    public double mTotalPrice = 0;

    @Override
    public SaveProjectPresenter createPresenter() {
        return new SaveProjectPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_save_project;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views.
        ButterKnife.bind(this);

    }

    @Override
    public void initView() {
        super.initView();
        mToolbarTitle.setText("维保项目列表");
        // Unchecked cast of the serialized list. A missing extra gives null, which setDetailInfo
        // treats as an empty list.
        List<ServiceInfoBean.OrderItemsBean> orderItems = (List<ServiceInfoBean.OrderItemsBean>) getIntent().getSerializableExtra("data");
        mAdapter = new SaveProjectAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        mTvSave.setOnClickListener(v -> {
            showEditNameDialog();
        });
        setDetailInfo(orderItems);
    }

    /**
     * Single pass over the order items: each item adds a display row and a scheme item, and each
     * of its parts adds a part row and a scheme part. If the list is null or empty, the scheme's
     * item list stays unset, both sections are empty and the empty view is shown.
     */
    private void setDetailInfo(List<ServiceInfoBean.OrderItemsBean> orderItems) {
        ArrayList<WorkOrderPaymenBean.GroupListBean.ChildListBean> projectInfoList = new ArrayList<>();
        ArrayList<WorkOrderPaymenBean.GroupListBean.ChildListBean> partInfoList = new ArrayList<>();
        if (orderItems != null && orderItems.size() > 0) {
            List<CreateSchemeInfoBean.ItemListBean> itemListBeanList = new ArrayList<>();
            for (int i = 0; i < orderItems.size(); i++) {
                ServiceInfoBean.OrderItemsBean orderItemsBean = orderItems.get(i);
                WorkOrderPaymenBean.GroupListBean.ChildListBean child = new WorkOrderPaymenBean.GroupListBean.ChildListBean();
                child.setItemName(orderItemsBean.getItemName());
                // The display row always shows quantity 1.00 at the standard price, while the
                // scheme item and the labour fee use getCounts.
                child.setItemNumber(1.00);
                child.setItemPrice(orderItemsBean.getStandPrice());
                child.setIsCombo(orderItemsBean.getIsCombo());
                projectInfoList.add(child);

                CreateSchemeInfoBean.ItemListBean itemListBean = new CreateSchemeInfoBean.ItemListBean();
                itemListBean.setItemCount(orderItemsBean.getCounts());
                itemListBean.setItemId(orderItemsBean.getItemId());
                itemListBean.setItemName(orderItemsBean.getItemName());
                itemListBean.setItemPrice(orderItemsBean.getStandPrice());
                // Labour fee is price times count. For example, a standard price of 80 with count
                // 2 adds 160.
                mProjectPrice = mProjectPrice + orderItemsBean.getStandPrice() * orderItemsBean.getCounts();
                List<ServiceInfoBean.OrderItemsBean.OrderPartListBean> orderPartListBeans = orderItemsBean.getOrderPartList();
                if (orderPartListBeans != null && orderPartListBeans.size() > 0) {
                    List<CreateSchemeInfoBean.ItemListBean.PartListBean> partListBeanList = new ArrayList<>();
                    for (int j = 0; j < orderPartListBeans.size(); j++) {
                        ServiceInfoBean.OrderItemsBean.OrderPartListBean partListBean = orderPartListBeans.get(j);
                        WorkOrderPaymenBean.GroupListBean.ChildListBean childPart = new WorkOrderPaymenBean.GroupListBean.ChildListBean();
                        childPart.setItemName(partListBean.getPartName());
                        childPart.setItemNumber(partListBean.getCounts());
                        childPart.setItemPrice(partListBean.getPrice());
                        // 11 is the flag this screen puts on part rows, apart from the item's own
                        // isCombo value.
                        childPart.setIsCombo(11);
                        partInfoList.add(childPart);

                        //存方案分类配件
                        CreateSchemeInfoBean.ItemListBean.PartListBean part = new CreateSchemeInfoBean.ItemListBean.PartListBean();
                        part.setPartCount(partListBean.getCounts());
                        part.setPartId(partListBean.getPartId());
                        part.setPartName(partListBean.getPartName());
                        part.setPartPrice(partListBean.getPrice());
                        partListBeanList.add(part);
                        // Parts fee is price times count. For example, two parts at 35 add 70,
                        // which with the 160 above makes a total of 230.
                        mPartPrice = mPartPrice + partListBean.getPrice() * partListBean.getCounts();
                    }
                    // Set only when the item has parts; otherwise its part list is left unset.
                    itemListBean.setPartList(partListBeanList);
                }
                itemListBeanList.add(itemListBean);
            }
            mCreateSchemeInfoBean.setItemList(itemListBeanList);
        }
        mTotalPrice = mProjectPrice + mPartPrice;
        map.put("项目", projectInfoList);
        map.put("配件", partInfoList);
        mAdapter.setList(map);

        // Fee labels are filled only when there are rows to show; otherwise the list and the
        // bottom bar are hidden.
        if (projectInfoList.size() == 0 && partInfoList.size() == 0) {
            mRecyclerView.setVisibility(View.GONE);
            mLlEmpty.setVisibility(View.VISIBLE);
            mLlButtomLayout.setVisibility(View.GONE);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            mLlEmpty.setVisibility(View.GONE);
            mLlButtomLayout.setVisibility(View.VISIBLE);
            mTvWorkFee.setText(FormatUtils.doubleToString(mProjectPrice));
            mTvPartFee.setText(FormatUtils.doubleToString(mPartPrice));
            mTvTotalFee.setText(FormatUtils.doubleToString(mTotalPrice));
        }
    }

    /**
     * Asks for a scheme name. Confirming with items stores the name, serializes the bean to JSON
     * and calls createScheme, while confirming with no items only shows a toast. Either button
     * closes the dialog.
     */
    public void showEditNameDialog() {
        CustomDialog5 dialog5 = new CustomDialog5(this);
        dialog5.setOnclickListener(new CustomDialog5.OnclickListener() {
            @Override
            public void onYesClick(String content) {
                //点击确定获取输入的内容
                if (mCreateSchemeInfoBean != null && mCreateSchemeInfoBean.getItemList() != null && mCreateSchemeInfoBean.getItemList().size() > 0) {
                    mCreateSchemeInfoBean.setSchemeName(content);
                    Gson gson = new Gson();
                    String jsonStr = gson.toJson(mCreateSchemeInfoBean);
                    mPresenter.createScheme(jsonStr);
                } else {
                    UIUtils.showToast("保存方案没有数据");
                }
                dialog5.dismiss();
            }

            @Override
            public void onNoClick() {
                // 点击取消关闭对话框
                dialog5.dismiss();
            }
        });
        dialog5.show();
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public SaveProjectAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public SwipeRecyclerView getRecyclerView() {
        return mRecyclerView;
    }

}
