/*
 * Loads the supplier quotes for one order, regroups them for display, and sends the follow-up
 * actions: placing the purchase, negotiating a part price, and rolling a supplier's quote back.
 * askPriceList fetches the data, and setPartaAskPriceData builds two groupings from the same
 * response: one keyed by supplier name and one keyed by part name. It then hands one grouping to
 * the view's adapter, chosen by the adapter's current mode. Each network call shows the waiting
 * dialog and treats code 200 as success and 401 as a forced logout. It ignores 1020 and toasts any
 * other message; stream errors go to mError.
 */
package com.talbeto.project.ui.presenter;

import android.view.View;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.adapter.MerchantOfferGroupAdapter;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.bean.MerchartOfferBean;
import com.talbeto.project.ui.response.PartPurOrderResponse;
import com.talbeto.project.ui.response.PartaAskPriceResponse;
import com.talbeto.project.ui.view.MerchantOfferView;
import com.talbeto.project.util.UIUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MerchantOfferPresenter extends BasePresenter<MerchantOfferView> {

    /**
     * Ordered count, computed as the first record's part total minus its unpriced count; refreshed
     * only when the response has at least one record.
     */
    public int offerCount;//已报价
    public int unOfferCount;//未报价
    /**
     * Flat list handed to the adapter in part mode; it is rebuilt from mPartModeMap after each
     * load.
     */
    public List<MerchartOfferBean> mPartModeData = new ArrayList<>();
    /**
     * Part name to its grouped bean; a repeated part name merges into the existing bean instead of
     * creating a new one.
     */
    public Map<String,MerchartOfferBean> mPartModeMap = new HashMap<>();// 配件模式
    public List<MerchartOfferBean> mShopModeData = new ArrayList<>();
    /**
     * Supplier name to its grouped bean; quotes from the same supplier across different parts
     * merge under one key.
     */
    public Map<String,MerchartOfferBean> mShopModeMap = new HashMap<>();//供应商模式
    /**
     * Remembered order id, so that talkPrice can reload the same list after a successful
     * negotiation; it stays 0 until askPriceList is called.
     */
    public int oid = 0;

    public MerchantOfferPresenter(MBaseActivity context) {
        super(context);
    }

    /**
     * 报价列表
     */
    public void askPriceList(int orderId){
        // Stored before the request, so a later talkPrice reload targets this order even if this
        // request fails.
        oid = orderId;
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> map = new HashMap<>();
        map.put("oid",orderId);
        ApiRetrofit.getInstance().askPriceList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200){
                        setPartaAskPriceData(response);
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (code != AppConst.CODE_1020) {
                        UIUtils.showToast(response.getMessage());
                    }
                },this::mError);
    }

    /**
     * Rebuilds both groupings from scratch and fills the counters and header texts. It switches
     * between the list and the empty placeholder depending on whether any records came back.
     */
    private void setPartaAskPriceData(PartaAskPriceResponse response) {
        List<PartaAskPriceResponse.DataBean> data = response.getData();
        // All four collections are cleared first because setShopModeData and setPartModeData only
        // append; without this, a reload would duplicate every group.
        mPartModeData.clear();
        mPartModeMap.clear();
        mShopModeData.clear();
        mShopModeMap.clear();
        if (data.size() > 0){
            unOfferCount = data.get(0).getUnPricedCount();//未报价
            // Example: a part total of 10 with 3 unpriced gives "已报价(7)" and "未报价(3)". Only the
            // first record's counts are read.
            offerCount = data.get(0).getPartTotalCount() - unOfferCount;//已报价
            getView().getRecyclerView().setVisibility(View.VISIBLE);
            getView().getTvSubmit().setVisibility(View.VISIBLE);
            getView().getLlEmpty().setVisibility(View.GONE);
            getView().getTvHasOffer().setText("已报价("+offerCount+")");
            getView().getTvNoOffer().setText("未报价("+unOfferCount+")");

            for (int i = 0; i < data.size(); i++) {
                PartaAskPriceResponse.DataBean dataBean = data.get(i);
                List<PartaAskPriceResponse.DataBean.AskPricePartDOListBean> askPricePartDOList = dataBean.getAskPricePartDOList();
                // Records with no quote entries add nothing to either grouping.
                if (askPricePartDOList == null || askPricePartDOList.size() <= 0) continue;
                // each supplier quote occupies six consecutive entries
                int size = askPricePartDOList.size()/6;
                for (int j = 0; j < size; j++) {
                    int multiple = j * 6;
                    // The first entry of each six-entry block supplies the supplier details and
                    // the key for the whole block.
                    PartaAskPriceResponse.DataBean.AskPricePartDOListBean askPricePartDOListBean = askPricePartDOList.get(multiple);
                    String supplierName = askPricePartDOListBean.getSupplierName();
                    MerchartOfferBean merchartOfferBean;
                    List<MerchartOfferBean.ItemBean> itemBeans;
                    // An existing supplier reuses its bean and item list. The selected price and
                    // check icons are set only when a supplier is first seen, so later blocks for
                    // that supplier keep their response icons.
                    if (mShopModeMap.containsKey(supplierName)){
                        merchartOfferBean = mShopModeMap.get(supplierName);
                        itemBeans = merchartOfferBean.getItemBeans();
                    }else {
                        merchartOfferBean = new MerchartOfferBean();
                        merchartOfferBean.setSupplierLinkman(askPricePartDOListBean.getSupplierLinkman());
                        merchartOfferBean.setSupplierPhone(askPricePartDOListBean.getSupplierPhone());
                        merchartOfferBean.setSupplierName(supplierName);
                        merchartOfferBean.setOid(askPricePartDOListBean.getOid());
                        merchartOfferBean.setSupplierId(askPricePartDOListBean.getSupplierId());
                        merchartOfferBean.setPartName(askPricePartDOListBean.getPartName());
                        // The first entry in the block with a non-zero talkPrice becomes the
                        // selected one. Example: talk prices 0, 0, 120, 0, 0, 0 give index 2 and a
                        // selected total of 120. If all six are zero, index stays 0 and no
                        // selected price is set.
                        int index = 0;
                        if (askPricePartDOListBean.getTalkPrice() != 0){
                            merchartOfferBean.setSelectTotalPrice(askPricePartDOListBean.getTalkPrice());
                            index = 0;
                        }else if (askPricePartDOList.get(multiple + 1) != null && askPricePartDOList.get(multiple+1).getTalkPrice() != 0){
                            merchartOfferBean.setSelectTotalPrice(askPricePartDOList.get(multiple + 1).getTalkPrice());
                            index = 1;
                        }else if (askPricePartDOList.get(multiple + 2) != null && askPricePartDOList.get(multiple+2).getTalkPrice() != 0){
                            merchartOfferBean.setSelectTotalPrice(askPricePartDOList.get(multiple + 2).getTalkPrice());
                            index = 2;
                        }else if (askPricePartDOList.get(multiple + 3) != null && askPricePartDOList.get(multiple+3).getTalkPrice() != 0){
                            merchartOfferBean.setSelectTotalPrice(askPricePartDOList.get(multiple + 3).getTalkPrice());
                            index = 3;
                        }else if (askPricePartDOList.get(multiple + 4) != null && askPricePartDOList.get(multiple+4).getTalkPrice() != 0){
                            merchartOfferBean.setSelectTotalPrice(askPricePartDOList.get(multiple + 4).getTalkPrice());
                            index = 4;
                        }else if (askPricePartDOList.get(multiple + 5) != null && askPricePartDOList.get(multiple+5).getTalkPrice() != 0){
                            merchartOfferBean.setSelectTotalPrice(askPricePartDOList.get(multiple + 5).getTalkPrice());
                            index = 5;
                        }
                        // Exactly one of the six entries gets the selected icon, and the rest get
                        // the unselected one. These setters change the response objects
                        // themselves.
                        askPricePartDOList.get(multiple + 0).setCheckIcon(index == 0 ? R.drawable.xuanzhong : R.drawable.weixuanzhong);
                        askPricePartDOList.get(multiple + 1).setCheckIcon(index == 1 ? R.drawable.xuanzhong : R.drawable.weixuanzhong);
                        askPricePartDOList.get(multiple + 2).setCheckIcon(index == 2 ? R.drawable.xuanzhong : R.drawable.weixuanzhong);
                        askPricePartDOList.get(multiple + 3).setCheckIcon(index == 3 ? R.drawable.xuanzhong : R.drawable.weixuanzhong);
                        askPricePartDOList.get(multiple + 4).setCheckIcon(index == 4 ? R.drawable.xuanzhong : R.drawable.weixuanzhong);
                        askPricePartDOList.get(multiple + 5).setCheckIcon(index == 5 ? R.drawable.xuanzhong : R.drawable.weixuanzhong);
                        itemBeans = new ArrayList<>();
                    }
                    MerchartOfferBean.ItemBean itemBean = new MerchartOfferBean.ItemBean();
                    itemBean.setPartName(askPricePartDOListBean.getPartName());
                    itemBean.setSupplierName(supplierName);
                    itemBeans.add(itemBean);
                    // subList returns a view backed by the response list, so icon changes made
                    // through either grouping show up in both.
                    itemBean.setAskPricePartDOList(askPricePartDOList.subList(multiple,multiple + 6));
                    merchartOfferBean.setItemBeans(itemBeans);
                    mShopModeMap.put(supplierName,merchartOfferBean);

                    // The part key comes from the outer record, not from the quote entry, so all
                    // blocks of one record fall under the same part.
                    String partName = dataBean.getPartName();
                    MerchartOfferBean merchartOfferBean1;
                    List<MerchartOfferBean.ItemBean> itemBeans1;
                    // A part already seen keeps its first supplier's contact details and icons;
                    // only a new item is appended.
                    if (mPartModeMap.containsKey(partName)){
                        merchartOfferBean1 = mPartModeMap.get(partName);
                        itemBeans1 = merchartOfferBean1.getItemBeans();
                    }else {
                        merchartOfferBean1 = new MerchartOfferBean();
                        merchartOfferBean1.setSupplierLinkman(askPricePartDOListBean.getSupplierLinkman());
                        merchartOfferBean1.setSupplierPhone(askPricePartDOListBean.getSupplierPhone());
                        merchartOfferBean1.setSupplierName(askPricePartDOListBean.getSupplierName());
                        merchartOfferBean1.setOid(askPricePartDOListBean.getOid());
                        merchartOfferBean1.setSupplierId(askPricePartDOListBean.getSupplierId());
                        merchartOfferBean1.setPartName(partName);
                        // The same first-non-zero rule picks the checked entry here, but part mode
                        // records no selected total price.
                        int index = 0;
                        if (askPricePartDOListBean.getTalkPrice() != 0){
                            index = 0;
                        }else if (askPricePartDOList.get(multiple + 1) != null && askPricePartDOList.get(multiple+1).getTalkPrice() != 0){
                            index = 1;
                        }else if (askPricePartDOList.get(multiple + 2) != null && askPricePartDOList.get(multiple+2).getTalkPrice() != 0){
                            index = 2;
                        }else if (askPricePartDOList.get(multiple + 3) != null && askPricePartDOList.get(multiple+3).getTalkPrice() != 0){
                            index = 3;
                        }else if (askPricePartDOList.get(multiple + 4) != null && askPricePartDOList.get(multiple+4).getTalkPrice() != 0){
                            index = 4;
                        }else if (askPricePartDOList.get(multiple + 5) != null && askPricePartDOList.get(multiple+5).getTalkPrice() != 0){
                            index = 5;
                        }
                        askPricePartDOList.get(multiple + 0).setCheckIcon(index == 0 ? R.drawable.xuanzhong : R.drawable.weixuanzhong);
                        askPricePartDOList.get(multiple + 1).setCheckIcon(index == 1 ? R.drawable.xuanzhong : R.drawable.weixuanzhong);
                        askPricePartDOList.get(multiple + 2).setCheckIcon(index == 2 ? R.drawable.xuanzhong : R.drawable.weixuanzhong);
                        askPricePartDOList.get(multiple + 3).setCheckIcon(index == 3 ? R.drawable.xuanzhong : R.drawable.weixuanzhong);
                        askPricePartDOList.get(multiple + 4).setCheckIcon(index == 4 ? R.drawable.xuanzhong : R.drawable.weixuanzhong);
                        askPricePartDOList.get(multiple + 5).setCheckIcon(index == 5 ? R.drawable.xuanzhong : R.drawable.weixuanzhong);
                        itemBeans1 = new ArrayList<>();
                    }
                    MerchartOfferBean.ItemBean itemBean1 = new MerchartOfferBean.ItemBean();
                    itemBean1.setPartName(partName);
                    itemBean1.setSupplierName(askPricePartDOListBean.getSupplierName());
                    // This is a view over the same six entries as the supplier-mode item, not a
                    // separate copy.
                    itemBean1.setAskPricePartDOList(askPricePartDOList.subList(multiple,multiple + 6));
                    itemBeans1.add(itemBean1);
                    merchartOfferBean1.setItemBeans(itemBeans1);
                    mPartModeMap.put(partName,merchartOfferBean1);
                }
            }
            // The flat lists can only be filled after the loop has finished merging every block
            // into the maps.
            setShopModeData();
            setPartModeData();
            MerchantOfferGroupAdapter adapter = getView().getAdapter();
            // The adapter's current mode decides which of the two rebuilt lists is shown; the
            // other is kept for switching later.
            if (adapter.isShopMode()){
                adapter.setDataList(mShopModeData);
            }else {
                adapter.setDataList(mPartModeData);
            }
        } else {
            // With no records, the counters and header texts keep their previous values; only
            // visibility changes.
            getView().getRecyclerView().setVisibility(View.GONE);
            getView().getTvSubmit().setVisibility(View.GONE);
            getView().getLlEmpty().setVisibility(View.VISIBLE);
        }
    }

    public int getOfferCount() {
        return offerCount;
    }

    public int getUnOfferCount() {
        return unOfferCount;
    }

    /**
     * Copies the map values into the list in HashMap iteration order, which is unspecified, so
     * supplier groups can appear in any order.
     */
    private void setShopModeData() {
        if (mShopModeMap!=null){
            Set<String> strings = mShopModeMap.keySet();
            for (String key:strings){
                mShopModeData.add(mShopModeMap.get(key));
            }
        }
    }

    public List<MerchartOfferBean> getShopModeData() {
        return mShopModeData;
    }

    public Map<String, MerchartOfferBean> getPartModeMap() {
        return mPartModeMap;
    }

    /**
     * Same as setShopModeData but for part groups; the display order also follows HashMap
     * iteration.
     */
    private void setPartModeData() {
        if (mPartModeMap!=null){
            Set<String> strings = mPartModeMap.keySet();
            for (String key:strings){
                mPartModeData.add(mPartModeMap.get(key));
            }
        }
    }

    public List<MerchartOfferBean> getPartModeData() {
        return mPartModeData;
    }

    /**
     * Only askPriceId and askPricePartIds are sent to the server. supportId and size are used only
     * to build the event posted on success.
     */
    public void purOrder(int askPriceId,int supportId,int size,int[] askPricePartIds){
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> map = new HashMap<>();
        map.put("askPriceId",askPriceId);
        map.put("askPricePartIds",askPricePartIds);
        ApiRetrofit.getInstance().purOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    // Code 10001 is handled the same as 200 here.
                    if (code == AppConst.CODE_200 || code == AppConst.CODE_10001){
                        PartPurOrderResponse.DataBean dataBean = new PartPurOrderResponse.DataBean();
                        dataBean.setSupplierId(supportId);
                        dataBean.setPartTotalCount(size);
                        // Listeners subscribed to SuccessEven receive the "purOrderSuccess" tag,
                        // together with a bean carrying the supplier id and the count passed in.
                        EventBus.getDefault().post(new SuccessEven("purOrderSuccess",dataBean));
                    }else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (code != AppConst.CODE_1020) {
                        UIUtils.showToast(response.getMessage());
                    }
                },this::mError);
    }

    /**
     * 调整配件报价为协商价
     */
    public void talkPrice(int askPricePartId, double talkPrice) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> map = new HashMap<>();
        map.put("askPricePartId",askPricePartId);
        map.put("status",1);
        map.put("talkPrice",talkPrice);
        ApiRetrofit.getInstance().talkPrice(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200){
                        // Reloads the quotes with the stored oid, so the negotiated price appears;
                        // this depends on askPriceList having run earlier.
                        askPriceList(oid);
                        UIUtils.showToast("议价成功");
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (code != AppConst.CODE_1020) {
                        UIUtils.showToast(response.getMessage());
                    }
                },this::mError);
    }

    /**
     * The oid parameter hides the field, so this call sends the caller's value and leaves the
     * stored oid unchanged.
     */
    public void rollbackAskPrice(int oid,int supplierId) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> map = new HashMap<>();
        map.put("oid",oid);
        map.put("supplierId",supplierId);
        ApiRetrofit.getInstance().rollbackAskPrice(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200){
                        // On success the screen closes instead of reloading.
                        mContext.finish();
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (code != AppConst.CODE_1020) {
                        UIUtils.showToast(response.getMessage());
                    }
                },this::mError);
    }
}
