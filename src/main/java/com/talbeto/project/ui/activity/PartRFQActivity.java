/*
 * Builds a request-for-quotation screen for parts. initView merges the part lists of the
 * serialized order items passed in the launching intent. It keeps only parts whose source is "1"
 * and whose ask-price status is 0, and shows them, or the empty view if none qualify. Suppliers
 * come from a picker started for result or from a presenter recommendation that arrives as a
 * SuccessEven, and both paths replace supplierList. Submitting packs frqPartList and supplierList
 * into a PartRFQBean sent as JSON through the presenter. The save-success event then opens a
 * bottom sheet for sharing or copying the returned link.
 */
package com.talbeto.project.ui.activity;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.talbeto.project.R;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.adapter.PartRFQAdapter;
import com.talbeto.project.ui.adapter.PartSupplierAdapter;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.bean.PartRFQBean;
import com.talbeto.project.ui.bean.ServiceInfoBean;
import com.talbeto.project.ui.presenter.PartRFQPresenter;
import com.talbeto.project.ui.response.AllSupplierResponse;
import com.talbeto.project.ui.view.PartRFQView;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.ScreenUtils;
import com.talbeto.project.util.UIUtils;
import com.talbeto.project.util.WRKShareUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 *  @Description 配件询价单
 */
public class PartRFQActivity extends BaseActivity<PartRFQView, PartRFQPresenter> implements PartRFQView {
    public static final String TAG = PartRFQActivity.class.getName();
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.supplierRecyclerView)
    public RecyclerView mRSupplierRecyclerView;
    @BindView(R.id.ll_data)
    public View mLlData;
    @BindView(R.id.ll_empty)
    public View mLlEmpty;
    @BindView(R.id.ll_unselect)
    public View mLlUnselect;

    @BindView(R.id.mCbOwmSupplier)
    public CheckBox mCbOwmSupplier;
    @BindView(R.id.mBtRecommend)
    public TextView mBtRecommend;
    @BindView(R.id.mTvSurplusCount)
    public TextView mTvSurplusCount;

    public PartRFQAdapter mAdapter;
    public PartSupplierAdapter mSupplierAdapter;
    //选择供应商请求码
    public final int REQUESTCODE_01 = 1;
    //待询价配件请求码
    public final int REQUESTCODE_02 = 2;


    public List<ServiceInfoBean.OrderItemsBean> orderItems;//上级页面配件列表
    public List<ServiceInfoBean.OrderItemsBean.OrderPartListBean> totalPartList = new ArrayList<>();//总的配件列表
    public List<ServiceInfoBean.OrderItemsBean.OrderPartListBean> frqPartList = new ArrayList<>();//要询价的配件列表
    public List<AllSupplierResponse.DataBean> supplierList = new ArrayList<>();//要询价的供应商列表
    /**
     * Taken from the first order item when the intent carries any items; stays null otherwise.
     */
    public String carNo;

    @Override
    public PartRFQPresenter createPresenter() {
        return new PartRFQPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_part_frq;
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("配件询价单");
        // Paired with EventBus.getDefault().unregister(this) in onDestroy; keep the two calls matched.
        EventBus.getDefault().register(this);

        // Unchecked cast of the serialized extra; when it is absent orderItems stays null, both
        // part lists stay empty and the empty view is shown.
        orderItems = (List<ServiceInfoBean.OrderItemsBean>) getIntent().getSerializableExtra("orderItems");
        if (orderItems != null && orderItems.size() > 0) {
            // Parts of every item are merged in order and items with a null part list are skipped,
            // so two items holding 3 parts and null give a total of 3.
            for (int i = 0; i < orderItems.size(); i++) {
                List<ServiceInfoBean.OrderItemsBean.OrderPartListBean> orderPartList = orderItems.get(i).getOrderPartList();
                if (orderPartList!=null){
                    totalPartList.addAll(orderPartList);
                }
            }
            carNo = orderItems.get(0).getCarNo();
        }
        // Filters totalPartList into frqPartList; both lists hold references to the same part
        // objects, so later changes to a part are seen through either list.
        for (int i = 0; i < totalPartList.size(); i++) {
            if (totalPartList.get(i).getSource().equals("1") && totalPartList.get(i).getAskPriceStatus() == 0) {
                frqPartList.add(totalPartList.get(i));
            }
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PartRFQAdapter(this);
        mRecyclerView.setAdapter(mAdapter);

        mRSupplierRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSupplierAdapter = new PartSupplierAdapter(this);
        mRSupplierRecyclerView.setAdapter(mSupplierAdapter);

        // The adapter gets data only when some part qualifies; otherwise the data block is hidden
        // and the empty block shown.
        if (frqPartList.size() > 0) {
            mAdapter.setData(frqPartList);
        } else {
            mLlData.setVisibility(View.GONE);
            mLlEmpty.setVisibility(View.VISIBLE);
        }

    }


    /**
     * One click handler wired by the generated binding to all five ids; the own-supplier checkbox
     * state is passed along to both the supplier picker and the recommendation request.
     */
    @OnClick({R.id.ll_supplier, R.id.mTvSelect,R.id.mBtRecommend, R.id.tv_frq, R.id.tv_submit})
    public void mOnclick(View view) {
        switch (view.getId()) {
            case R.id.ll_supplier://选择供应商
                // The picker's selection comes back in onActivityResult under REQUESTCODE_01.
                Intent intent01 = new Intent(this, AllSupplierActivity.class);
                intent01.putExtra("isOwn",mCbOwmSupplier.isChecked());
                startActivityForResult(intent01, REQUESTCODE_01);
                break;

            case R.id.mBtRecommend://系统推荐
                // Keyed by the first order item's oid; the recommended suppliers arrive later as a
                // systemRecommendSuccess event, not as a return value.
                if (orderItems!=null&&orderItems.size()>0){
                    mPresenter.systemRecommend(mCbOwmSupplier.isChecked(),orderItems.get(0).getOid());
                }

                break;

            case R.id.mTvSelect://选择配件
                // Passes the full order item list rather than frqPartList; onActivityResult later
                // filters the returned list by isSelect.
                Intent intent02 = new Intent(this,SelectPartRFQActivity.class);
                intent02.putExtra("orderItems", (Serializable) orderItems);
                startActivityForResult(intent02, REQUESTCODE_02);
                break;

            case R.id.tv_frq://继续询价

                // Asks for a new round of prices for the same order, again keyed by the first
                // item's oid.
                if (orderItems!=null&&orderItems.size()>0){
                    mPresenter.askOncePrice(orderItems.get(0).getOid());
                }

                break;

            case R.id.tv_submit://询价发送
                setParam();
                break;
        }
    }

    //配件询价字段设置
    private void setParam() {
        // Three guards, each ending with a toast: no order items, no parts to quote, no suppliers
        // chosen.
        if (orderItems.size() == 0) {
            UIUtils.showToast("沒有要询价的配件");
            return;
        }
        if (frqPartList.size() == 0) {
            UIUtils.showToast("沒有要询价的配件");
            return;
        }
        if (supplierList == null || supplierList.size() == 0) {
            UIUtils.showToast("沒有选择配件商");
            return;
        }
        // Order-level ids come from the first order item only, and the total count is the number
        // of order items, e.g. 2 items holding 5 parts give 2.
        PartRFQBean rfqBean = new PartRFQBean();
        ServiceInfoBean.OrderItemsBean orderBean = orderItems.get(0);
        rfqBean.setOid(orderBean.getOid());
        rfqBean.setGid(orderBean.getGid());
        rfqBean.setPartTotalCount(orderItems.size());

        List<PartRFQBean.AskPricePart4GarageDTOListBean> askItems = new ArrayList<>();
        // One DTO per part in frqPartList, copying its id, count, name and image URL.
        for (int i = 0; i < frqPartList.size(); i++) {
            ServiceInfoBean.OrderItemsBean.OrderPartListBean partBean = frqPartList.get(i);

            PartRFQBean.AskPricePart4GarageDTOListBean bean = new PartRFQBean.AskPricePart4GarageDTOListBean();
            bean.setPartId(partBean.getPartId());
            bean.setPartCount(partBean.getCounts());
            bean.setPartName(partBean.getPartName());
            bean.setPartPicUrl(partBean.getImageUrl());
            askItems.add(bean);
        }
        rfqBean.setAskPricePart4GarageDTOList(askItems);

        List<PartRFQBean.SupplierListBean> supplierListBean = new ArrayList<>();
        // One DTO per chosen supplier, copying company name, phone, id and gid.
        for (int i = 0; i < supplierList.size(); i++) {
            AllSupplierResponse.DataBean supplierBean = supplierList.get(i);

            PartRFQBean.SupplierListBean bean = new PartRFQBean.SupplierListBean();
            bean.setCompanyName(supplierBean.getCompanyName());
            bean.setPhone(supplierBean.getPhone());
            bean.setId(supplierBean.getId());
            bean.setGid(supplierBean.getGid());
            supplierListBean.add(bean);
        }
        rfqBean.setSupplierList(supplierListBean);

        // fastjson turns the bean into a JSON structure whose toString is the request body;
        // success is reported later through a saveRFQSuccess event.
        Object obj = JSON.toJSON(rfqBean);

        mPresenter.askPrice(obj.toString());
    }


    /**
     * These accessors are required by PartRFQView and give the presenter direct access to the part
     * adapter, its RecyclerView and the empty view.
     */
    @Override
    public PartRFQAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public View getLlEmpty() {
        return mLlEmpty;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Nothing changes unless the result is RESULT_OK and carries data, so a cancelled picker
        // keeps the current suppliers and parts.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case REQUESTCODE_01://选择供应商
                    // The returned list replaces supplierList outright and may be null; a null or
                    // empty result switches back to the unselected placeholder.
                    supplierList = (List<AllSupplierResponse.DataBean>) data.getSerializableExtra("data");
                    if (supplierList!=null&&supplierList.size()>0){
                        mSupplierAdapter.setData(supplierList);
                        mLlUnselect.setVisibility(View.GONE);
                        mRSupplierRecyclerView.setVisibility(View.VISIBLE);
                    }else {
                        mLlUnselect.setVisibility(View.VISIBLE);
                        mRSupplierRecyclerView.setVisibility(View.GONE);
                    }
                    break;
                case REQUESTCODE_02://待询价配件
                    // A null list changes nothing; otherwise frqPartList is rebuilt from the
                    // entries flagged isSelect, e.g. 4 returned with 2 selected leaves 2 rows.
                    List<ServiceInfoBean.OrderItemsBean.OrderPartListBean> list = (List<ServiceInfoBean.OrderItemsBean.OrderPartListBean>) data.getSerializableExtra("data");
                    if (list != null) {
                        frqPartList.clear();
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).isSelect()) {
                                frqPartList.add(list.get(i));
                            }
                        }
                        mAdapter.setData(frqPartList);
                    }
                    break;
            }
        }
    }

    /**
     * Link taken from the presenter after a successful save; the share and copy actions in the
     * bottom dialog read it when tapped.
     */
    public String linkData="";
    /**
     * Runs on the main thread because it updates views. Appending "" turns the status into a
     * string, so a null status becomes "null" and matches no case.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessEven(SuccessEven even) {
        String status = even.getStatus() + "";
        LogUtils.d(TAG, "onSuccessEven: status: " + status);
        switch (status) {
            case "saveRFQSuccess"://保存询价单成功
                // Copied from the presenter before the dialog is shown, so both dialog actions use
                // the link from this save.
                linkData = mPresenter.getLinkData();
                LogUtils.d(TAG,"onSuccessEven: linkData: "+linkData);
                showBottomDialog();
                break;

            case "systemRecommendSuccess"://系统推荐成功
                // The old list is cleared, then replaced by the event's data; the label shows the
                // new size, e.g. 3 suppliers puts 3 into its text.
                if (supplierList != null) {
                    supplierList.clear();
                }
                supplierList = (List<AllSupplierResponse.DataBean>) even.getData();
                if (supplierList!=null&&supplierList.size()>0){
                    mTvSurplusCount.setText("供应商（共"+supplierList.size()+"家）");
                    mSupplierAdapter.setData(supplierList);
                    mLlUnselect.setVisibility(View.GONE);
                    mRSupplierRecyclerView.setVisibility(View.VISIBLE);
                }else {
                    mLlUnselect.setVisibility(View.VISIBLE);
                    mRSupplierRecyclerView.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Created on the first call and reused; each later call inflates a fresh content view and
     * rebinds its listeners, replacing the previous content.
     */
    public Dialog bottomDialog;
    public void showBottomDialog() {
        if (bottomDialog == null) {
            bottomDialog = new Dialog(this, R.style.BottomDialog);
        }
        View contentView = LayoutInflater.from(this).inflate(R.layout.share_dialog_layout, null);
        LinearLayout llWechat = contentView.findViewById(R.id.ll_wechat);
        LinearLayout llCopyLink = contentView.findViewById(R.id.ll_copy_link);
        TextView title_cancel = contentView.findViewById(R.id.txt_cancel);
        title_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomDialog != null && bottomDialog.isShowing())
                    bottomDialog.dismiss();
            }
        });

        // Dismisses first, then shares linkData; false selects a WeChat chat session rather than
        // the timeline.
        llWechat.setOnClickListener(view -> {
            if (bottomDialog != null && bottomDialog.isShowing())
                bottomDialog.dismiss();
            share(false,linkData);
        });

        llCopyLink.setOnClickListener(view -> {
            if (bottomDialog != null && bottomDialog.isShowing())
                bottomDialog.dismiss();
            // Puts the link, wrapped in a fixed sentence, on the system clipboard as plain text.
            ClipboardManager cm = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("Label", "这是我的询价单：" + linkData + "  尽快给我回复吧");
            cm.setPrimaryClip(mClipData);
            UIUtils.showToast("复制成功，去发给好友吧");
        });

        bottomDialog.setContentView(contentView);
        // contentView was inflated with a null root and has no layout params until setContentView
        // adds it, so this must follow that call; the width becomes the screen width and an 8dp
        // bottom margin is added.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        params.width = getResources().getDisplayMetrics().widthPixels - ScreenUtils.dp2px(0);
        params.bottomMargin = ScreenUtils.dp2px(8);
        contentView.setLayoutParams(params);
        bottomDialog.setCanceledOnTouchOutside(true);
        // The sheet is anchored to the bottom of the screen with its slide animation, and a tap
        // outside cancels it.
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);
        bottomDialog.show();
    }


    /**
     * Builds a WeChat web-page message for url with a fixed title and description. The transaction
     * tag is the current time in milliseconds, and isTimelineCb chooses timeline or chat session.
     * The request is sent through the API object held by WRKShareUtil.
     */
    public void share(boolean isTimelineCb,String url) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "询价单";
        msg.description = "这是我的询价单,尽快给我回复吧!";
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = isTimelineCb ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        WRKShareUtil.getInstance().getWxApi().sendReq(req);
    }
}
