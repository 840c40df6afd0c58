/*
 * Shows the merchant quotes for the inquiry whose oid arrives in the launching Intent. The user
 * can switch between a per-shop and a per-part grouping, toggle check boxes, counter-offer a
 * price, roll back a supplier's offer, open a web order page for selected parts, or build a
 * purchase order that is then shared to WeChat. Data is requested through the presenter's
 * askPriceList. The getters implement MerchantOfferView, so the presenter, built with this
 * activity, can reach the adapter and widgets. Purchase is two-step: onViewClicked calls purOrder,
 * and a later SuccessEven with status purOrderSuccess on the EventBus triggers shareToWechat.
 */
package com.talbeto.project.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.dialog.TalkPriceDialog;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.adapter.MerchantOfferGroupAdapter;
import com.talbeto.project.ui.adapter.MerchantOfferPartTagAdapter;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.bean.MerchartOfferBean;
import com.talbeto.project.ui.presenter.MerchantOfferPresenter;
import com.talbeto.project.ui.response.PartPurOrderResponse;
import com.talbeto.project.ui.response.PartaAskPriceResponse;
import com.talbeto.project.ui.view.MerchantOfferView;
import com.talbeto.project.util.FormatUtils;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.ToastUtils;
import com.talbeto.project.util.WRKShareUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述:商家报价
 */
public class MerchantOfferActivity extends BaseActivity<MerchantOfferView, MerchantOfferPresenter>
    implements MerchantOfferView {

  public static final String TAG = MerchantOfferActivity.class.getName();
  @BindView(R.id.mIvReflash)
  public ImageView mIvReflash;
  @BindView(R.id.recycler_view)
  public RecyclerView mRecyclerView;
  @BindView(R.id.mPartTagRecyclerView)
  public RecyclerView mPartTagRecyclerView;
  @BindView(R.id.mTvMode)
  public TextView mTvMode;
  @BindView(R.id.ll_empty)
  public View mLlEmpty;
  @BindView(R.id.mTvHasOffer)
    public TextView mTvHasOffer;
  @BindView(R.id.mTvNoOffer)
    public TextView mTvNoOffer;
    @BindView(R.id.tv_submit)
  public TextView mTvSubmit;
  @BindView(R.id.mTvWechat)
    public TextView mTvWechat;

    /**
     * One adapter serves both groupings; changeMode and changeEdit replace its list rather than
     * the adapter.
     */
    public MerchantOfferGroupAdapter mAdapter;
    /**
     * Edit state flipped by the toolbar button: 0 means check boxes hidden and submit disabled, 1
     * means shown and enabled.
     */
    public int tag = 0;
    /**
     * Inquiry id from the Intent extra "oid", 0 when absent; reused for refresh, the no-offer
     * screen and the share link.
     */
    public int oid = 0;
    /**
     * initView overwrites this and carModel with getStringExtra, which returns null for a missing
     * extra, so the "" default does not survive then and string concatenation in shareToWechat
     * would print "null".
     */
    public String carNo = "";
    public String carModel = "";
    /**
     * true shows the per-shop grouping; changeMode flips it, and getData and the mode label follow
     * it.
     */
    public boolean isShopMode = true;
    public Map<String, List<PartaAskPriceResponse.DataBean.AskPricePartDOListBean>> mSelectMap = new HashMap<>();

    @Override
    public MerchantOfferPresenter createPresenter() {
        return new MerchantOfferPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG,"provideContentViewId: ");
        return R.layout.activity_merchant_offer;
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("商家报价");
        // The isRegistered check stops a repeated initView from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MerchantOfferGroupAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        // The adapter is attached before the request starts, so the list already has an adapter
        // when askPriceList runs; a missing extra sends oid 0.
        oid = getIntent().getIntExtra("oid", 0);
        carNo = getIntent().getStringExtra("carNo");
        carModel = getIntent().getStringExtra("carModel");
        LogUtils.d(TAG, "initView: oid: "+oid);
        mPresenter.askPriceList(oid);

        // The toolbar's extra button becomes an edit toggle labelled 编辑; clearing its background
        // with resource 0 leaves only the text.
        mIbToolbarMore.setVisibility(View.VISIBLE);
        mIbToolbarMore.setBackgroundResource(0);
        mIbToolbarMore.setText("编辑");
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops further SuccessEven delivery to an activity
        // being torn down.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Picks the presenter's list that matches isShopMode, the same choice changeMode makes when it
     * fills the adapter.
     */
    private List<MerchartOfferBean> getData() {
        if (isShopMode) {
            return mPresenter.getShopModeData();
        } else {
            return mPresenter.getPartModeData();
        }
    }


    @Override
    public void initListener() {
        super.initListener();
        // Each tap flips edit mode over the list of the grouping currently chosen.
        mIbToolbarMore.setOnClickListener(v -> {
            List<MerchartOfferBean> data = getData();
            changeEdit(data);
        });

        mAdapter.setOnCheckListener(new MerchantOfferGroupAdapter.OnCheckListener() {
            @Override
            public void onClickPriceListener(PartaAskPriceResponse.DataBean.AskPricePartDOListBean bean, int type) {
                // type picks the second title line: 1 gives 原厂件 (original part), 2 gives 品牌件
                // (brand part), 3 gives 其他 (other), and any other value leaves the title empty;
                // e.g. part "Bumper" with type 2 gives "Bumper\n品牌件".
                String title = "";
                String partName = bean.getPartName();
                if (type == 1) {
                    title = partName + "\n" + "原厂件";
                } else if (type == 2) {
                    title = partName + "\n" + "品牌件";
                } else if (type == 3) {
                    title = partName + "\n" + "其他";
                }
                double price = bean.getPrice();
                // The dialog shows the part's current price, formatted by FormatUtils and prefixed
                // with "¥ ".
                showTalkPriceDialog(bean, title, "¥ " + FormatUtils.doubleToString(price), type);
            }

                @Override
                public void onReOffer(MerchartOfferBean dataBean) {
                    // Asks the presenter to withdraw this supplier's offer on the inquiry, keyed
                    // by the bean's oid and supplierId.
                    mPresenter.rollbackAskPrice(dataBean.getOid(), dataBean.getSupplierId());
                }
        });
    }

    /**
     * 喊价
     */
    private void showTalkPriceDialog(PartaAskPriceResponse.DataBean.AskPricePartDOListBean bean, String title, String price, int type) {
        // The price the user enters comes back through onYesClick and is sent as a counter-offer
        // for this part's id; both buttons dismiss the dialog, whether or not a price is sent.
        TalkPriceDialog dialog = new TalkPriceDialog(this);
        dialog.setTitle(title);
        dialog.setPrice(price);
        dialog.setOnclickListener(new TalkPriceDialog.OnclickListener() {
            @Override
            public void onYesClick(double num) {
                mPresenter.talkPrice(bean.getId(), num);
                dialog.dismiss();
            }

            @Override
            public void onNoClick() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * 更改编辑状态
     *
     * @param data
     */
    private void changeEdit(List<MerchartOfferBean> data) {
        // Flips tag and sets showCheck on every part in every item of every group to the new
        // state, then gives the same list back to the adapter so rows redraw with or without check
        // boxes. For example, two groups holding 3 and 2 parts in state 0 end with all 5 parts
        // checkable, tag 1 and submit enabled. An empty list toggles nothing and shows the empty
        // placeholder in place of the list.
        if (data.size() > 0) {
            if (tag == 0) {
                mTvSubmit.setEnabled(true);
                tag = 1;
                for (int i = 0; i < data.size(); i++) {
                    List<MerchartOfferBean.ItemBean> itemBeans = data.get(i).getItemBeans();
                    for (int j = 0; j < itemBeans.size(); j++) {
                        for (int x = 0; x < itemBeans.get(j).getAskPricePartDOList().size(); x++) {
                            itemBeans.get(j).getAskPricePartDOList().get(x).setShowCheck(true);
                        }
                    }
                    data.get(i).setItemBeans(itemBeans);
                }
                mAdapter.setDataList(data);
            } else {
                tag = 0;
                mTvSubmit.setEnabled(false);
                for (int i = 0; i < data.size(); i++) {
                    List<MerchartOfferBean.ItemBean> itemBeans = data.get(i).getItemBeans();
                    for (int j = 0; j < itemBeans.size(); j++) {
                        for (int x = 0; x < itemBeans.get(j).getAskPricePartDOList().size(); x++) {
                            itemBeans.get(j).getAskPricePartDOList().get(x).setShowCheck(false);
                        }
                    }
                    data.get(i).setItemBeans(itemBeans);
                }
                mAdapter.setDataList(data);
            }
        } else {
            mLlEmpty.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public MerchantOfferGroupAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public TextView getTvHasOffer() {
        return mTvHasOffer;
    }

    @Override
    public TextView getTvNoOffer() {
        return mTvNoOffer;
    }

    @Override
    public View getLlEmpty() {
        return mLlEmpty;
    }

    @Override
    public TextView getTvSubmit() {
        return mTvSubmit;
    }

    @OnClick({R.id.mIvReflash, R.id.mTvMode, R.id.mTvNoOffer, R.id.mTvWechat, R.id.tv_submit})
    public void onViewClicked(View view) {
        // Every id in @OnClick arrives here and is told apart by view id; the refresh icon reloads
        // the quotes for the same oid.
        switch (view.getId()) {
            case R.id.mIvReflash:
                mPresenter.askPriceList(oid);
                break;
            case R.id.tv_submit:
                // A part counts as selected only when its check icon equals R.drawable.xuanzhong;
                // the buffer starts with room for 100 ids and grows when full.
                int[] ids = new int[100];
                int index = 0;
                // Checked parts are grouped by supplier name, each list in the order met while
                // walking groups, items, then parts.
                Map<String, List<PartaAskPriceResponse.DataBean.AskPricePartDOListBean>> map = new HashMap<>();
                List<MerchartOfferBean> data = mAdapter.getDataList();
                for (int i = 0; i < data.size(); i++) {
                    List<MerchartOfferBean.ItemBean> itemBeans = data.get(i).getItemBeans();
                    // Null item or part lists are skipped rather than failing the walk.
                    if (itemBeans != null) {
                        for (int j = 0; j < itemBeans.size(); j++) {
                            List<PartaAskPriceResponse.DataBean.AskPricePartDOListBean> askPricePartDOList = itemBeans.get(j).getAskPricePartDOList();
                            if (askPricePartDOList != null) {
                                for (int k = 0; k < askPricePartDOList.size(); k++) {
                                    PartaAskPriceResponse.DataBean.AskPricePartDOListBean askPricePartDOListBean = askPricePartDOList.get(k);
                                    if (askPricePartDOListBean.getCheckIcon() == R.drawable.xuanzhong) {
                                        List<PartaAskPriceResponse.DataBean.AskPricePartDOListBean> list = map.get(askPricePartDOListBean.getSupplierName());
                                        if (list == null) {
                                            list = new ArrayList<>();
                                        }
                                        list.add(askPricePartDOListBean);
                                        map.put(askPricePartDOListBean.getSupplierName(), list);
                                        // Growing before the write keeps index in range: the 101st
                                        // selection copies 100 slots into 200 and writes slot 100.
                                        if (index == ids.length) {
                                            ids = Arrays.copyOf(ids, ids.length * 2);
                                        }
                                        ids[index] = askPricePartDOListBean.getId();
                                        index++;
                                    }
                                }
                            }
                        }
                    }
                }
                // Trims the buffer to exactly index entries, e.g. 3 selections give a 3-element
                // array.
                int[] askPricePartIds = new int[index];
                for (int i = 0; i < index; i++) {
                    askPricePartIds[i] = ids[i];
                }
                // Each supplier becomes one group with a single item holding all its checked
                // parts, and selectTotalPrice sums price times partCount, e.g. parts at 10.0 x 2
                // and 5.5 x 1 give 25.5.
                List<MerchartOfferBean> merchartOfferBeans = new ArrayList<>();
                // HashMap key order is unspecified, so the supplier groups come out in no fixed
                // order.
                for (String str : map.keySet()) {
                    MerchartOfferBean merchartOfferBean = new MerchartOfferBean();
                    merchartOfferBean.setSupplierName(str);
                    List<MerchartOfferBean.ItemBean> itemBeans = new ArrayList<>();
                    MerchartOfferBean.ItemBean itemBean = new MerchartOfferBean.ItemBean();
                    List<PartaAskPriceResponse.DataBean.AskPricePartDOListBean> askPricePartDOListBeans = map.get(str);
                    itemBean.setAskPricePartDOList(askPricePartDOListBeans);
                    itemBeans.add(itemBean);
                    double selectTotalPrice = 0;
                    for (int i = 0; i < askPricePartDOListBeans.size(); i++) {
                        selectTotalPrice += askPricePartDOListBeans.get(i).getPrice() * askPricePartDOListBeans.get(i).getPartCount();
                    }
                    merchartOfferBean.setSelectTotalPrice(selectTotalPrice);
                    merchartOfferBean.setItemBeans(itemBeans);
                    merchartOfferBeans.add(merchartOfferBean);
                }
                // There is one group per supplier in the map, so zero groups means nothing was
                // checked: a toast appears and no page opens.
                if (merchartOfferBeans.size() == 0) {
                    ToastUtils.showOnceToast("请至少选择一个配件");
                    return;
                }
                // Joins the ids with commas, e.g. {12, 7, 30} gives "12,7,30".
                String webask = "";
                for (int i = 0; i < askPricePartIds.length; i++) {
                    if (i == 0) {
                        webask = "" + askPricePartIds[i];
                    } else {
                        webask += "," + askPricePartIds[i];
                    }
                }
                // The token and the id list go into the query string, and the server base URL is
                // prepended last, giving base + "order.html?token=…&askPricePartIds=12,7,30".
                String url = "order.html?token=" + UserCache.getToken();
                url += "&askPricePartIds=" + webask;
                url = ApiRetrofit.getInstance().getServerUrl() + url;
                LogUtils.d(TAG, "onSuccessEven: askPricePartIds: " + webask);
                WebActivity.nativeTo(this, "", url);
                break;

            case R.id.mTvNoOffer:
                // The no-offer screen receives the oid plus the presenter's offered and
                // not-offered counts as extras.
                Intent intent = new Intent(this, MerchantNoOfferActivity.class);
                intent.putExtra("oid", oid);
                intent.putExtra("offerCount", mPresenter.getOfferCount());
                intent.putExtra("unOfferCount", mPresenter.getUnOfferCount());
                startActivity(intent);
                break;

            case R.id.mTvMode:
                changeMode();
                break;

            case R.id.mTvWechat:
                // Same selection walk as submit, but askPriceId and supplierId keep the values of
                // the last checked part. purOrder gets the count index1 with the array (100 slots, grown when full),
                // whose first index1 entries are filled. With nothing checked, both ids and index1
                // stay 0.
                int[] askPricePartIds1 = new int[100];
                int index1 = 0;
                int askPriceId = 0;
                int supplierId = 0;
                Map<String, List<PartaAskPriceResponse.DataBean.AskPricePartDOListBean>> map1 = new HashMap<>();
                List<MerchartOfferBean> dataList = mAdapter.getDataList();
                for (int i = 0; i < dataList.size(); i++) {
                    List<MerchartOfferBean.ItemBean> itemBeans = dataList.get(i).getItemBeans();
                    if (itemBeans != null) {
                        for (int j = 0; j < itemBeans.size(); j++) {
                            List<PartaAskPriceResponse.DataBean.AskPricePartDOListBean> askPricePartDOList = itemBeans.get(j).getAskPricePartDOList();
                            if (askPricePartDOList != null) {
                                for (int k = 0; k < askPricePartDOList.size(); k++) {
                                    PartaAskPriceResponse.DataBean.AskPricePartDOListBean askPricePartDOListBean = askPricePartDOList.get(k);
                                    if (askPricePartDOListBean.getCheckIcon() == R.drawable.xuanzhong) {
                                        askPriceId = askPricePartDOListBean.getAskPriceId();
                                        supplierId = askPricePartDOListBean.getSupplierId();
                                        List<PartaAskPriceResponse.DataBean.AskPricePartDOListBean> list = map1.get(askPricePartDOListBean.getSupplierName());
                                        if (list == null) {
                                            list = new ArrayList<>();
                                        }
                                        list.add(askPricePartDOListBean);
                                        map1.put(askPricePartDOListBean.getSupplierName(), list);
                                        if (index1 == askPricePartIds1.length) {
                                            askPricePartIds1 = Arrays.copyOf(askPricePartIds1, askPricePartIds1.length * 2);
                                        }
                                        askPricePartIds1[index1] = askPricePartDOListBean.getId();
                                        index1++;
                                    }
                                }
                            }
                        }
                    }
                }
                // Only the order request is sent here; the WeChat share happens later, in
                // onSuccessEven, once a purOrderSuccess event arrives.
                mPresenter.purOrder(askPriceId, supplierId, index1, askPricePartIds1);
                break;
        }
    }


    /**
     * 分享
     *
     * @param dataBean
     */
    private void shareToWechat(PartPurOrderResponse.DataBean dataBean) {
        // Builds a WeChat webpage message linking to the purchase page for this group, inquiry,
        // supplier and plate number. Its title joins the company name, the plate in parentheses
        // and the order's total part count; the car model is the description and the order icon
        // the thumbnail. It is sent through the shared WeChat API.
        int gid = UserCache.getGid();
        int oid = this.oid;
        int supplierId = dataBean.getSupplierId();
        String carNo = this.carNo;
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl =
                "https://shop.example/purchase?gid=" + gid + "&oid=" + oid + "&supplierId=" + supplierId + "&carNo=" + carNo;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = UserCache.getCompanyName() + "(" + carNo + ")" + "订单配件共" + dataBean.getPartTotalCount() + "个";
        msg.description = carModel;
        // The cast assumes ic_dingdan resolves to a BitmapDrawable; any other drawable type would
        // throw ClassCastException.
        BitmapDrawable d = (BitmapDrawable) getResources().getDrawable(R.drawable.ic_dingdan);
        Bitmap bmp = d.getBitmap();
        msg.setThumbImage(bmp);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The send time in milliseconds tags the request, so requests sent in different
        // milliseconds get different tags.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // WXSceneSession targets a chat conversation rather than Moments or Favorites.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        WRKShareUtil.getInstance().getWxApi().sendReq(req);
    }

    /**
     * 模式切换
     */
    private void changeMode() {
        // Flips the grouping, relabels the toggle with the mode now shown (商家模式 for shop, 配件模式 for
        // part) and reloads the adapter from the presenter. In part mode a horizontal tag strip
        // lists the keys of the presenter's part map.
        isShopMode = !isShopMode;
        mTvMode.setText(isShopMode ? "商家模式" : "配件模式");
        mAdapter.setShopMode(isShopMode);
        if (isShopMode) {
            mPartTagRecyclerView.setVisibility(View.GONE);
            mAdapter.setDataList(mPresenter.getShopModeData());
        } else {
            mAdapter.setDataList(mPresenter.getPartModeData());
            mPartTagRecyclerView.setVisibility(View.VISIBLE);

            // A new tag adapter and layout manager are built on each switch into part mode, so the
            // strip reflects the map at that moment.
            MerchantOfferPartTagAdapter partTagAdapter = new MerchantOfferPartTagAdapter(this);
            Map<String, MerchartOfferBean> partModeMap = mPresenter.getPartModeMap();
            List<String> keys = new ArrayList<>();
            // Tags follow the HashMap's key order, which is unsorted.
            for (String s : partModeMap.keySet()) {
                keys.add(s);
            }

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            partTagAdapter.setData(keys);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mPartTagRecyclerView.setLayoutManager(linearLayoutManager);
            mPartTagRecyclerView.setAdapter(partTagAdapter);

            partTagAdapter.setOnCheckListener(new MerchantOfferPartTagAdapter.OnCheckListener() {
                @Override
                public void onClickListener(String data) {
                    // Looks up the map captured when part mode was entered, so the list narrows to
                    // the tapped part's single group.
                    MerchartOfferBean merchartOfferBean = partModeMap.get(data);
                    List<MerchartOfferBean> beans = new ArrayList<>();
                    beans.add(merchartOfferBean);
                    mAdapter.setDataList(beans);
                }
            });
        }
    }

    /**
     * Runs on the main thread because it touches views and starts the share; only purOrderSuccess
     * is acted on, and other statuses are just logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessEven(SuccessEven event) {
        String status = event.getStatus();
        LogUtils.d(TAG, "onSuccessEven: status: " + status);
        switch (status) {
            case "purOrderSuccess":
                // 分享订单到微信群
                PartPurOrderResponse.DataBean dataBean = (PartPurOrderResponse.DataBean) event.getData();
                if (dataBean != null) {
                    shareToWechat(dataBean);
                }
                break;
        }
    }
}
