/*
 * Loads parts from several endpoints into shared lists that the view reads through the getters.
 * mQueryBeanList holds parts bound to an item and car, and mCacheList gathers every part seen.
 * mSaveBeanList collects parts whose name matches a just-saved part. The third-party path runs
 * getThirdPartList, then getThirdPartInfo, and if the part is not in the store, addPart with state
 * 2, which calls getThirdPartInfo again. Results leave through the view's PartAdapter or as
 * SuccessEven events on the default EventBus. Every reply is observed on the main thread, and
 * failed requests go to mError.
 */
package com.talbeto.project.ui.presenter;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.adapter.PartAdapter;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.response.PartInfoResponse;
import com.talbeto.project.ui.response.PartListResponse;
import com.talbeto.project.ui.response.ThirdPartListResponse;
import com.talbeto.project.ui.view.CustomerSelectPartView;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.SPUtils;
import com.talbeto.project.util.UIUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

/**
 * 选择配件
 */
public class CustomerSelectPartPresenter extends BasePresenter<CustomerSelectPartView> {
    /**
     * Tag for the debug log in getPageListPC.
     */
    public static final String TAG = CustomerSelectPartPresenter.class.getName();

    /**
     * Reset when page 0 (or a reply without page info) arrives in setPartStoreGarageData, then
     * filled across pages with exact-name matches.
     */
    public List<PartListResponse.DataBean> mSaveBeanList = new ArrayList<>();
    /**
     * Replaced by the list object from each bound-part reply, so a list returned earlier by
     * getQueryBeanData is not the current one.
     */
    public List<PartListResponse.DataBean> mQueryBeanList = new ArrayList<>();
    /**
     * Never written in this class; getThirdPartList posts its result through events instead.
     */
    public List<PartListResponse.DataBean> mThirdPartList = new ArrayList<>();
    /**
     * Merged into by several requests; setPartData clears it and refills the same object, so
     * anyone holding the reference sees the new contents.
     */
    public List<PartListResponse.DataBean> mCacheList = new ArrayList<>();

    public CustomerSelectPartPresenter(MBaseActivity mContext) {
        super(mContext);
    }

    /**
     * 获取绑定的项目配件数据
     */
    public void getBindProjectPart(int page, int itemId, String carNo) {
        // Asks for up to 1000 parts bound to this item and car in the user's garage; a non-200
        // code only shows the server message.
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));

        Map<String, Object> map = new HashMap<>();
        map.put("carNo", carNo);
        map.put("page", page);
        map.put("search", "");
        map.put("size", "1000");
        map.put("sort", "");
        map.put("garageId", UserCache.getGid());
        map.put("itemId", itemId);

        ApiRetrofit.getInstance()
                .getPartList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(accessoriesListResponse -> {
                    int code = accessoriesListResponse.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        setBindProjectPartData(accessoriesListResponse);

                    } else {
                        UIUtils.showToast(accessoriesListResponse.getMessage());
                    }
                }, this::mError);
    }

    /**
     * 绑定的项目配件
     */
    private void setBindProjectPartData(PartListResponse mBean) {
        // Clearing empties the list object that an earlier getQueryBeanData caller may still hold.
        // After the next line the field is an empty list when the response has no data.
        mQueryBeanList.clear();
        mQueryBeanList = mBean.getData() != null ? mBean.getData() : new ArrayList<>();
        PartAdapter adapter = getView().getAdapter();
        // A non-empty result goes to the adapter and is appended to mCacheList without the
        // duplicate check used in setPartStoreGarageData. An empty result leaves the adapter's old
        // data in place.
        if (mQueryBeanList != null && mQueryBeanList.size() > 0) {
            adapter.setData(mQueryBeanList);
            mCacheList.addAll(mQueryBeanList);
        }
    }


    /**
     * 查询接口
     */
    public void getPartList(int page, PartListResponse mBean2) {
        // These entries are added to mCacheList before the request, but a successful reply runs
        // setPartData, which clears the cache. They remain only when the reply is not 200 or the
        // request fails.
        if (mBean2 != null && mBean2.getData() != null) {
            mCacheList.addAll(mBean2.getData());
        }
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("search", "");
        // One request of up to 5000 parts for the garage; there is no further paging here.
        map.put("size", "5000");
        map.put("sort", "");
        map.put("garageId", UserCache.getGid());

        ApiRetrofit.getInstance()
                .getPartList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(accessoriesListResponse -> {
                    int code = accessoriesListResponse.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        setPartData(accessoriesListResponse);

                    } else {
                        UIUtils.showToast(accessoriesListResponse.getMessage());
                    }
                }, this::mError);
    }

    /**
     * Always asks for page 0 of the given source. On success the cache is replaced before
     * "getPageListPCSuccess" is posted, so listeners reading getCacheDataList see the new data.
     */
    public void getPageListPC(int source, PartListResponse mBean2) {
        if (mBean2 != null && mBean2.getData() != null) {
            mCacheList.addAll(mBean2.getData());
        }
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> map = new HashMap<>();
        map.put("page", 0);
        map.put("source", source);
        map.put("search", "");
        map.put("size", "5000");
        map.put("sort", "");
        map.put("garageId", UserCache.getGid());
        LogUtils.d(TAG, "getPageListPC: map:" + map);
        ApiRetrofit.getInstance()
                .getPageListPC(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(accessoriesListResponse -> {
                    int code = accessoriesListResponse.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        setPartData(accessoriesListResponse);
                        EventBus.getDefault().post(new SuccessEven("getPageListPCSuccess"));
                    } else {
                        UIUtils.showToast(accessoriesListResponse.getMessage());
                    }
                }, this::mError);
    }

    /**
     * A null or empty reply leaves mCacheList empty rather than keeping the old entries.
     */
    private void setPartData(PartListResponse mBean) {
        List<PartListResponse.DataBean> list = mBean.getData();
        mCacheList.clear();
        if (list != null && list.size() > 0) {
            mCacheList.addAll(list);
        }
    }

    public void getPartStoreGaragePage(int page, int state, String name) {
        // The dialog is shown only for the first page. For a successful state 1 reply it is hidden
        // only when the last page arrives. Otherwise it is hidden when the reply arrives.
        if (page == 0) {
            mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        }
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("search", "");
        // This 1500 must match the 1500 in setPartStoreGarageData's last-page test. If only one of
        // them changes, paging stops too early or asks for pages past the end.
        map.put("size", "1500");
        map.put("sort", "");

        ApiRetrofit.getInstance()
                .partStoreGaragePage(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(accessoriesListResponse -> {
                    int code = accessoriesListResponse.getCode();
                    if (code != AppConst.CODE_200 || state != 1) {
                        mContext.hideWaitingDialog();
                    }
                    if (code == AppConst.CODE_200) {
                        setPartStoreGarageData(accessoriesListResponse, state, name);
                    } else {
                        UIUtils.showToast(accessoriesListResponse.getMessage());
                    }

                }, this::mError);
    }

    /**
     * @param mBean 数据
     */
    private void setPartStoreGarageData(PartListResponse mBean, int state, String name) {
        // Page 0, or a missing pageInfo, starts a new collection; later pages append to what
        // earlier pages gathered.
        PartListResponse.PageInfoBean pageInfo = mBean.getPageInfo();
        if (pageInfo == null || pageInfo.getPage() == 0) {
            mSaveBeanList.clear();
        }
        List<PartListResponse.DataBean> list = mBean.getData();
        PartAdapter adapter = getView().getAdapter();
        // An empty or null page adds nothing and posts nothing, which also ends the state 1
        // paging.
        if (list != null && list.size() > 0) {
            if (state == 1) {//保存配件逻辑
                for (int i = 0; i < list.size(); i++) {
                    // The name match is exact and case-sensitive, and parts with no name are
                    // skipped. Matches are marked checked before they are collected.
                    if (list.get(i).getPartName() != null && list.get(i).getPartName().equals(name)) {
                        list.get(i).setCheck(true);
                        mSaveBeanList.add(list.get(i));
                    }
                }
                // Example with total 3200: page 0 gives 1500 < 3200, so page 1 is fetched; page 1
                // gives 3000 < 3200, so page 2 is fetched; page 2 gives 4500 >= 3200, so paging
                // ends. A missing pageInfo counts as the last page.
                if (pageInfo == null ||
                        (pageInfo.getPage() + 1) * (1500) >= pageInfo.getTotal()) { //已取完全部数据
                    mContext.hideWaitingDialog();
                    //展示配件界面
                    EventBus.getDefault().post(new SuccessEven("savePartSuccess"));
                    // The collected matches reach the adapter only after every page has been read,
                    // and after the event is posted.
                    adapter.setData(mSaveBeanList);
                } else {
                    //请求下一页数据
                    getPartStoreGaragePage(pageInfo.getPage() + 1, state, name);
                }
            }
            // Every state merges the page into mCacheList, skipping entries that contains()
            // already finds through the bean's equals.
            for (int i = 0; i < list.size(); i++) {
                if (!mCacheList.contains(list.get(i))) {
                    mCacheList.add(list.get(i));
                }
            }
        }
    }

    /**
     * 获取选择配件的数据
     */
    public List<PartListResponse.DataBean> getSavePartctData() {
        // Returns the live list, which is cleared by the next page-0 load.
        return mSaveBeanList;
    }

    /**
     * 获取查询出的数据
     */
    public List<PartListResponse.DataBean> getQueryBeanData() {
        return mQueryBeanList;
    }

    /**
     * 本地缓存数据
     */
    public List<PartListResponse.DataBean> getCacheDataList() {
        // Returns the live cache list that the fetch methods clear and refill.
        return mCacheList;
    }

    /**
     * 配件未匹配出来的第三方数据
     */
    public List<PartListResponse.DataBean> getThirdPartList() {
        return mThirdPartList;
    }

    /**
     * 保存配件
     */
    public void addPart(Map<String, Object> params, int state, String partName) {
        // After a successful save, state decides the next step. State 2 looks the new part up by
        // number with isAddPart true. State 3 turns the saved part into a list bean and posts it.
        // Any other state reloads store pages from 0 to collect parts with this name.
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance()
                .savePart(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        if (state == 2) {//第三方接口新增配件后,获取配件信息
                            // The part number is read back from the caller's params, so params
                            // must hold it as a String under "partNo".
                            String partNo = (String) params.get("partNo");
                            getThirdPartInfo(partNo, partName, true);

                        } else if (state == 3) {//第三方接口的数据, 保存数据成功后返回的配件对象, 通过eventbus发送出去
                            // Same field copy as in getThirdPartInfo; a field added to one copy
                            // must be added to the other for both events to carry it.
                            PartInfoResponse.DataBean bean = response.getData();
                            PartListResponse.DataBean mBeanPart = new PartListResponse.DataBean();
                            mBeanPart.setId(bean.getId());
                            mBeanPart.setThird(true);
                            mBeanPart.setTotal(bean.getTotal());
                            mBeanPart.setSellPrice(bean.getSellPrice());
                            mBeanPart.setPartName(bean.getPartName());
                            mBeanPart.setGid(bean.getGid());
                            mBeanPart.setTotal(bean.getTotal());
                            mBeanPart.setTimePrice(bean.getTimePrice());
                            mBeanPart.setAlias(bean.getAlias());
                            mBeanPart.setBrand(bean.getBrand());
                            mBeanPart.setExceeds(bean.getExceeds());
                            mBeanPart.setFitBrands(bean.getFitBrands());
                            mBeanPart.setIsFactioryPartName(bean.getIsFactioryPartName());
                            mBeanPart.setIsOutOfStock(bean.getIsOutOfStock());
                            mBeanPart.setLowerLimit(bean.getLowerLimit());
                            mBeanPart.setModel(bean.getModel());
                            mBeanPart.setSearchNumber(bean.getSearchNumber());
                            mBeanPart.setUnit(bean.getUnit());
                            mBeanPart.setUpperLimit(bean.getUpperLimit());
                            mBeanPart.setPartNo(bean.getPartNo());
                            // The event name differs from getThirdPartInfo's
                            // "getThirdPartSuccess", so listeners can tell a newly saved part from
                            // one found in the store.
                            EventBus.getDefault().post(new SuccessEven("getMulitPartSuccess", mBeanPart));//新增后直接获取配件，发到eventbus

                        } else {
                            // For example state 1: pages through the store from page 0 and hands
                            // the parts named partName to the adapter.
                            getPartStoreGaragePage(0, state, partName);
                        }

                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

    /**
     * 第三方接口获取配件列表
     */
    public void getThirdPartList(String partName, String carVin) {

        // Only the VIN is sent; partName is used locally to choose which product group to follow.
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> map = new HashMap<>();
        map.put("vinCode", carVin);

        ApiRetrofit.getInstance()
                .getThirdPartInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mContext.hideWaitingDialog();
                    // When isSuccess is false, only the dialog is hidden and no message is shown.
                    if (response.isSuccess()) {
                        if (response.getData() != null && response.getData().size() > 0) {
                            // Only the first data entry's products are examined.
                            ThirdPartListResponse.DataBean bean = response.getData().get(0);
                            LinkedHashMap<String, List<ThirdPartListResponse.DataBean.PartBean>> products = bean.getProducts();
                            if (products != null && products.size() > 0) {
                                // Keys are walked in the map's insertion order, and each key equal
                                // to partName starts a lookup on the first part in its list. If no
                                // key matches, nothing further happens and no message is shown.
                                for (String key : products.keySet()) {
                                    List<ThirdPartListResponse.DataBean.PartBean> list = products.get(key);
                                    if (key.equals(partName)) {
                                        if (list != null && list.size() > 0) {//取第一条第三方配件进行查询
                                            ThirdPartListResponse.DataBean.PartBean partBean = list.get(0);
                                            if (partBean != null) {
                                                LogUtils.d("partBean: " + partBean.toString());
                                                getThirdPartInfo(partBean.getProductNo(), partName, false);   //根据配件号码查询配件
                                            }
                                        }
                                    }
                                }
                            } else {
                                UIUtils.showToast("没有找到数据");
                            }
                        } else {
                            UIUtils.showToast("没有找到数据");
                        }
                    }
                }, this::mError);
    }

    /**
     * 根据配件号码，从本地配件库中获取配件,如果没有需要新增
     *
     * @param partNo   配件号码
     * @param partName 配件名称
     */
    public void getThirdPartInfo(String partNo, String partName, boolean isAddPart) {
        // Checks the garage's part store by part number; a non-200 code shows the server message.
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> map = new HashMap<>();
        LogUtils.d("partNo: " + partNo + ", partName: " + partName + ", isAddPart: " + isAddPart);
        map.put("partNo", partNo);

        ApiRetrofit.getInstance()
                .checkPartStore(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mContext.hideWaitingDialog();
                    int code = response.getCode();
                    if (code == AppConst.CODE_200) {
                        PartInfoResponse.DataBean bean = response.getData();
                        // A stored part is copied into a list bean flagged third and posted for
                        // the listener.
                        if (bean != null) {                 //找到配件,转换后发送出去
                            PartListResponse.DataBean mBeanPart = new PartListResponse.DataBean();
                            mBeanPart.setId(bean.getId());
                            mBeanPart.setThird(true);
                            mBeanPart.setTotal(bean.getTotal());
                            mBeanPart.setSellPrice(bean.getSellPrice());
                            mBeanPart.setPartName(bean.getPartName());
                            mBeanPart.setGid(bean.getGid());
                            mBeanPart.setTotal(bean.getTotal());
                            mBeanPart.setTimePrice(bean.getTimePrice());
                            mBeanPart.setAlias(bean.getAlias());
                            mBeanPart.setBrand(bean.getBrand());
                            mBeanPart.setExceeds(bean.getExceeds());
                            mBeanPart.setFitBrands(bean.getFitBrands());
                            mBeanPart.setIsFactioryPartName(bean.getIsFactioryPartName());
                            mBeanPart.setIsOutOfStock(bean.getIsOutOfStock());
                            mBeanPart.setLowerLimit(bean.getLowerLimit());
                            mBeanPart.setModel(bean.getModel());
                            mBeanPart.setSearchNumber(bean.getSearchNumber());
                            mBeanPart.setUnit(bean.getUnit());
                            mBeanPart.setUpperLimit(bean.getUpperLimit());
                            mBeanPart.setPartNo(bean.getPartNo());
                            EventBus.getDefault().post(new SuccessEven("getThirdPartSuccess", mBeanPart));       //将获取到的配件发到eventbus

                        } else {        //配件数据为null, 需要新增配件

                            // Breaks the loop between this method and addPart. The first call
                            // (isAddPart false) saves the part with state 2. addPart then calls
                            // back with isAddPart true, and if the part is still missing it stops
                            // there instead of saving again.
                            if (!isAddPart) {                                //如果是新增配件流程进来，不用重复新增
                                // 通过查询到的配件号码新增配件
                                Map<String, Object> bmap = new HashMap<>();
                                bmap.put("partName", partName);
                                // The new part gets its name and number from the lookup, with
                                // price, gid, total and isFactioryPartName all set to 0.
                                bmap.put("sellPrice", 0);
                                bmap.put("gid", 0);
                                bmap.put("partNo", partNo);
                                bmap.put("total", 0);
                                bmap.put("isFactioryPartName", 0);
                                addPart(bmap, 2, partName);

                            }
                        }

                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

    /**
     * 缓存数据
     */
    public List<PartListResponse.DataBean> getCacheDefaultPartList() {
        // Reads the list stored under "default_part_list" through SPUtils.
        return SPUtils.getInstance(mContext).getListData("default_part_list", PartListResponse.DataBean.class);
    }

    /**
     * 保存缓存数据
     */
    public void setCacheDefaultPartList(List<PartListResponse.DataBean> data) {
        // A null or empty list overwrites the key with an empty string instead of leaving the
        // previous list stored.
        if (data != null && data.size() > 0) {
            SPUtils.getInstance(mContext).putListData("default_part_list", data);
        } else {
            SPUtils.getInstance(mContext).putString("default_part_list", "");
        }
    }
}
