/*
 * Lists cars waiting for paint-mixing quotes. initView registers with EventBus, sets up a WeChat
 * share button and the list, and asks the presenter to load the data. The result comes back as a
 * SuccessEven on the main thread; it fills MyAdapter and writes the car count into the toolbar
 * subtitle. Each car row holds its own ItemAdapter list of paint items and totals count × offer
 * price, both for the displayed price and for the bill requested through the presenter. The
 * EventBus registration made in initView is undone in onDestroy.
 */
package com.talbeto.project.ui.welcome;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.base.BaseAdapter;
import com.talbeto.project.ui.response.PaintManagementResponse;
import com.talbeto.project.ui.response.WorkersInfoResponse;
import com.talbeto.project.ui.view.BaseView;
import com.talbeto.project.ui.welcome.presenter.PaintManagementPresenter;
import com.talbeto.project.util.FormatUtils;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.TimeSet;
import com.talbeto.project.util.WRKShareUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 调漆管理
 */
public class PaintManagementActivity extends BaseActivity<BaseView, PaintManagementPresenter> implements BaseView {

    public static final String TAG = PaintManagementActivity.class.getName();

    public WorkersInfoResponse.DataBean mUserInfoBean = null;

    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    public MyAdapter mAdapter;

    public int customerId;

    @Override
    public PaintManagementPresenter createPresenter() {
        return new PaintManagementPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_paint_management;
    }

    @Override
    public void initView() {
        super.initView();

        setToolbarTitle("调漆管理");

        // EventBus throws if the same subscriber is registered twice, so registration only happens
        // when it is not already in place.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        mIbToolbarMore.setVisibility(View.VISIBLE);
        mIbToolbarMore.setBackgroundResource(R.drawable.share_order);
        // The share link joins the shop server URL with the cached gid and the date from
        // TimeSet.getDate2() as query parameters.
        mIbToolbarMore.setOnClickListener(v -> {
            // 分享到微信
            String baseUrl = ApiRetrofit.getInstance().getShopServerUrl();
            int gid = UserCache.getGid();
            String date = TimeSet.getDate2();
            // 初始化一个WXWebpageObject，填写url
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = baseUrl + "paint_mixing" + "?gid=" + gid + "&time=" + date;
            // 用WXWebpageObject对象初始化一个WXMediaMessage对象
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = "修配通" + "·" + UserCache.getCompanyName() + "调漆报价链接";
            // This text only states the one-hour lifetime; nothing here enforces it.
            msg.description = "本链接1小时内失效";

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The current time in milliseconds gives each share request its own transaction id.
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            // WXSceneSession sends the link to a chat rather than to the moments feed or
            // favourites.
            req.scene = SendMessageToWX.Req.WXSceneSession;
            WRKShareUtil.getInstance().getWxApi().sendReq(req);

        });

        mToolbarSubTitle.setVisibility(View.VISIBLE);
        // The subtitle stays empty until the car count arrives in onSuccessEven.
        mToolbarSubTitle.setText("");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MyAdapter(this);
        mRecyclerView.setAdapter(mAdapter);

        mPresenter.getPaintManagement();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessEven(SuccessEven event) {
        // Prefixing "" turns a null status into the string "null", so the equals check below
        // cannot throw.
        String status = "" + event.getStatus();

        if (status.equals("getPaintManagementSuccess")) {
            {
                // The cast assumes that events with this status always carry a
                // PaintManagementResponse.
                PaintManagementResponse eventData = (PaintManagementResponse) event.getData();
                // A null response or a null list leaves the previous rows and subtitle unchanged.
                if (eventData == null || eventData.getData() == null) {
                    return;
                }
                mAdapter.setData(eventData.getData());
                // For example, a list of 3 cars gives the subtitle "(共3台车)".
                mToolbarSubTitle.setText("(共" + eventData.getData().size() + "台车)");

            }
        }

    }

    @Override
    public void onDestroy() {
        // Unregistering here stops events from being delivered to a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Adapter for the outer list, with one row per car; each row shows a nested list of that car's
     * paint items.
     */
    public class MyAdapter extends BaseAdapter<MyAdapter.ViewHolder> {

        public Context mContext;
        /**
         * setData replaces this reference rather than copying it; if a null list is passed,
         * getItemCount reports 0.
         */
        public List<PaintManagementResponse.DataBean> mData = new ArrayList<>();

        public MyAdapter(Context context) {
            super(context);
            this.mContext = context;
        }

        public void setData(List<PaintManagementResponse.DataBean> data) {
            mData = data;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new ViewHolder(getInflater().inflate(R.layout.paint_management_item, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
            final PaintManagementResponse.DataBean res = mData.get(i);

            viewHolder.mTvCarNo.setText(res.getCarNo());
            // An offerStatus of 1 shows the summed price and the bill button; any other value
            // shows 待报价 and hides the button.
            if (res.getOfferStatus() == 1) {
                viewHolder.mTvPrice.setText("¥ " + FormatUtils.doubleToString(getPrice(res.getItems())));
                viewHolder.mBtnCreateOrder.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mTvPrice.setText("待报价");
                viewHolder.mBtnCreateOrder.setVisibility(View.GONE);
            }

            // A new ItemAdapter is made on every bind, so a recycled row never keeps the previous
            // car's items.
            ItemAdapter itemAdapter = new ItemAdapter(mContext);
            viewHolder.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            viewHolder.mRecyclerView.setAdapter(itemAdapter);
            itemAdapter.setData(res.getItems());

            if (!TextUtils.isEmpty(res.getDispatchTime())) {
                viewHolder.mTvDate.setText("交车时间 " + res.getDispatchTime());
            } else {
                viewHolder.mTvDate.setText("交车时间");
            }

            // A billStatus of 0 enables the button; any other value disables it, so a bill cannot
            // be requested again from this row.
            if (res.getBillStatus() == 0) {
                viewHolder.mBtnCreateOrder.setEnabled(true);
                viewHolder.mBtnCreateOrder.setText("生成账单");
                viewHolder.mBtnCreateOrder.setBackgroundResource(R.drawable.shape_stroke_red);
            } else {
                viewHolder.mBtnCreateOrder.setEnabled(false);
                viewHolder.mBtnCreateOrder.setText("已生成账");
                viewHolder.mBtnCreateOrder.setBackgroundResource(R.drawable.shape_stroke_green_2);
            }

            // The listener captures the res of this bind, and each rebind of a recycled holder
            // replaces it. The bill amount is computed by the same getPrice as the displayed
            // total.
            viewHolder.mBtnCreateOrder.setOnClickListener(v -> {
                //生成账单
                mPresenter.createBill(res.getOid(), getPrice(res.getItems()));
            });
        }

        @Override
        public int getItemCount() {
            return mData == null ? 0 : mData.size();
        }


        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.mTvCarNo)
            public TextView mTvCarNo;
            @BindView(R.id.mTvPrice)
            public TextView mTvPrice;
            @BindView(R.id.mTvDate)
            public TextView mTvDate;
            @BindView(R.id.mRecyclerView)
            public RecyclerView mRecyclerView;
            @BindView(R.id.mBtnCreateOrder)
            public Button mBtnCreateOrder;

            public ViewHolder(View itemView) {
                super(itemView);
                // ButterKnife fills the fields annotated with @BindView from this row's view.
                ButterKnife.bind(this, itemView);
            }
        }


        /**
         * Sums counts × offerPrice over the items; a null or empty list gives 0.0. For example, 2
         * × 150.0 plus 1 × 80.0 gives 380.0.
         */
        private double getPrice(List<PaintManagementResponse.DataBean.ItemsBean> items) {
            // The float literal 0.0f is widened to the double 0.0.
            double money = 0.0f;
            if (items != null && items.size() > 0) {
                for (int i = 0; i < items.size(); i++) {
                    PaintManagementResponse.DataBean.ItemsBean service = items.get(i);
                    money += service.getCounts() * service.getOfferPrice();
                }
            }
            return money;
        }

    }


    /**
     * Adapter for the inner list of paint items inside one car row.
     */
    public class ItemAdapter extends BaseAdapter<ItemAdapter.ViewHolder> {

        public Context mContext;
        public List<PaintManagementResponse.DataBean.ItemsBean> mData = new ArrayList<>();

        public ItemAdapter(Context context) {
            super(context);
            this.mContext = context;
        }

        public void setData(List<PaintManagementResponse.DataBean.ItemsBean> data) {
            mData = data;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new ViewHolder(getInflater().inflate(R.layout.paint_management_item_1, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
            final PaintManagementResponse.DataBean.ItemsBean res = mData.get(i);
            viewHolder.mTvName.setText(res.getItemName());
            // An item's price is shown only when its own offerStatus is 1; otherwise the price
            // text is blank, while the count is always shown, for example "x 2".
            if (res.getOfferStatus() == 1) {
                viewHolder.mTvPrice.setText("¥ " + FormatUtils.doubleToString(res.getOfferPrice()));
            } else {
                viewHolder.mTvPrice.setText("");
            }

            viewHolder.mTvCount.setText("x " + res.getCounts());

        }

        @Override
        public int getItemCount() {
            return mData == null ? 0 : mData.size();
        }


        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.mTvName)
            public TextView mTvName;
            @BindView(R.id.mTvCount)
            public TextView mTvCount;
            @BindView(R.id.mTvPrice)
            public TextView mTvPrice;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
