/*
 * Groups a damage estimate's item lines by work category for an adapter, and saves the estimate to
 * the server. setListData copies each DTO into a child bean, buckets the children by prefix item
 * name in groupMap, and records each new category with a number from getItemType. setGroup then
 * adds any of the five fixed categories still missing with an empty list, and groupName is sorted
 * before both structures reach the adapter; initGroupList runs the same finishing steps on the
 * current groups. The constructor starts a thread that parses part.json into partListData, so
 * getPartData returns null until that thread finishes.
 */
package com.talbeto.project.ui.presenter;

import com.google.gson.Gson;
import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.adapter.DamageProjectAdapter;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.bean.DamageInfoBean;
import com.talbeto.project.ui.bean.DamageProjectBean;
import com.talbeto.project.ui.bean.ItemTypeBean;
import com.talbeto.project.ui.response.PartListResponse;
import com.talbeto.project.ui.view.DamageInfoView;
import com.talbeto.project.util.JsonUtil;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.UIUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class DamageInfoPresenter extends BasePresenter<DamageInfoView> {
    public static final String TAG = DamageInfoPresenter.class.getName();
    /**
     * Category name to its child items; categories added by setGroup in one call all point at the
     * same empty list instance.
     */
    public Map<String, ArrayList<DamageProjectBean.GroupListBean.ChildListBean>> groupMap = new HashMap<>();
    /**
     * One ItemTypeBean per category, giving the group order after Collections.sort uses
     * ItemTypeBean's own ordering.
     */
    public List<ItemTypeBean> groupName = new ArrayList<>();
    /**
     * Scratch list of names rebuilt by setGroup just to test which fixed categories exist.
     */
    public List<String> grouplist = new ArrayList<>();
    /**
     * Written by the background thread started in getPartList.
     */
    public PartListResponse partListData;

    public DamageInfoPresenter(MBaseActivity context) {
        super(context);
        getPartList();
    }

    public void setListData(DamageProjectAdapter projectAdapter, List<DamageInfoBean.OrderDamageDTOListBean> orderDamageDTOList) {
        groupMap.clear();
        groupName.clear();
        if (orderDamageDTOList != null && orderDamageDTOList.size() > 0) {
            for (int i = 0; i < orderDamageDTOList.size(); i++) {
                String type = orderDamageDTOList.get(i).getPrefixItemName();
                // Example: two DTOs with prefix 喷漆 produce one map entry holding two children and
                // a single groupName entry, because only the first creates the group.
                if (groupMap.containsKey(type)) { //在旧的groupList中加数据
                    ArrayList<DamageProjectBean.GroupListBean.ChildListBean> oldChildList = groupMap.get(type);
                    DamageProjectBean.GroupListBean.ChildListBean childBean = new DamageProjectBean.GroupListBean.ChildListBean();
                    childBean.setCounts(orderDamageDTOList.get(i).getCounts());
                    childBean.setGid(orderDamageDTOList.get(i).getGid());
                    childBean.setId(orderDamageDTOList.get(i).getId());
                    childBean.setInPrice(orderDamageDTOList.get(i).getInPrice());
                    childBean.setItemId(orderDamageDTOList.get(i).getItemId());
                    childBean.setItemName(orderDamageDTOList.get(i).getItemName());
                    childBean.setItemType(orderDamageDTOList.get(i).getItemType());
                    childBean.setOid(orderDamageDTOList.get(i).getOid());
                    childBean.setPrefixItemName(orderDamageDTOList.get(i).getPrefixItemName());
                    childBean.setPrice(orderDamageDTOList.get(i).getPrice());
                    childBean.setStandPrice(orderDamageDTOList.get(i).getStandPrice());
                    oldChildList.add(childBean);
                } else {  //新创建groupList
                    ArrayList<DamageProjectBean.GroupListBean.ChildListBean> childList = new ArrayList<>();
                    DamageProjectBean.GroupListBean.ChildListBean childBean = new DamageProjectBean.GroupListBean.ChildListBean();
                    childBean.setCounts(orderDamageDTOList.get(i).getCounts());
                    childBean.setGid(orderDamageDTOList.get(i).getGid());
                    childBean.setId(orderDamageDTOList.get(i).getId());
                    childBean.setInPrice(orderDamageDTOList.get(i).getInPrice());
                    childBean.setItemId(orderDamageDTOList.get(i).getItemId());
                    childBean.setItemName(orderDamageDTOList.get(i).getItemName());
                    childBean.setItemType(orderDamageDTOList.get(i).getItemType());
                    childBean.setOid(orderDamageDTOList.get(i).getOid());
                    childBean.setPrefixItemName(orderDamageDTOList.get(i).getPrefixItemName());
                    childBean.setPrice(orderDamageDTOList.get(i).getPrice());
                    childBean.setStandPrice(orderDamageDTOList.get(i).getStandPrice());
                    childList.add(childBean);

                    groupMap.put(type, childList);
                    // A category outside the five known names gets type 0 from getItemType.
                    groupName.add(new ItemTypeBean(type, Integer.valueOf(getItemType(type))));
                }
            }
        }
        // Missing categories must be added before sorting so they are ordered together with the
        // real ones.
        setGroup();//设置分组
        Collections.sort(groupName);

        projectAdapter.setDataList(groupName, groupMap);
    }

    public void setGroup() {//设置分组
        grouplist.clear();
        for (int i = 0; i < groupName.size(); i++) {
            grouplist.add(groupName.get(i).getName());
        }

        ArrayList<DamageProjectBean.GroupListBean.ChildListBean> initList = new ArrayList<>();
        // Membership is checked against the names captured above, so each fixed category is added
        // at most once per call.
        if (!grouplist.contains("拆装")) {
            groupMap.put("拆装", initList);
            groupName.add(new ItemTypeBean("拆装", 1));
        }
        if (!grouplist.contains("钣金")) {
            groupMap.put("钣金", initList);
            groupName.add(new ItemTypeBean("钣金", 2));
        }
        if (!grouplist.contains("喷漆")) {
            groupMap.put("喷漆", initList);
            groupName.add(new ItemTypeBean("喷漆", 3));
        }
        if (!grouplist.contains("机修")) {
            groupMap.put("机修", initList);
            groupName.add(new ItemTypeBean("机修", 4));
        }
        if (!grouplist.contains("更换配件")) {
            groupMap.put("更换配件", initList);
            groupName.add(new ItemTypeBean("更换配件", 5));
        }
    }

    /**
     * Fixed mapping: 拆装 1, 钣金 2, 喷漆 3, 机修 4, 更换配件 5, and any other name keeps the default 0.
     */
    public String getItemType(String type) {
        String itemType = "0";
        switch (type) {
            case "拆装":
                itemType = "1";
                break;
            case "钣金":
                itemType = "2";
                break;
            case "喷漆":
                itemType = "3";
                break;
            case "机修":
                itemType = "4";
                break;
            case "更换配件":
                itemType = "5";
                break;
        }

        return itemType;
    }

    public Map<String, ArrayList<DamageProjectBean.GroupListBean.ChildListBean>> getgroupMap() {
        return groupMap;
    }

    public List<ItemTypeBean> groupName() {
        return groupName;
    }

    //更新估损单
    public void saveDamageInfo(String jsonData, DamageInfoBean data) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        LogUtils.d(TAG, "saveDamageInfo: json: " + jsonData);
        ApiRetrofit.getInstance().saveDamageInfo(jsonData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        //发送成功信息
                        EventBus.getDefault().post(new SuccessEven("saveDamageInfoSuccess"));
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (code == AppConst.CODE_1020) {
                        // 此状态不提示
                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

    /**
     * Does not clear existing groups; because setGroup only adds absent categories, repeated calls
     * do not duplicate them.
     */
    public void initGroupList(DamageProjectAdapter mProjectAdapter) {
        setGroup();//设置分组
        Collections.sort(groupName);
        mProjectAdapter.setDataList(groupName, groupMap);
    }

    /**
     * Reading and parsing the asset runs off the main thread; until it completes partListData
     * stays at its previous value, null on first use.
     */
    public void getPartList() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String json = JsonUtil.readFile("part.json");
                partListData = new Gson().fromJson(json, PartListResponse.class);
            }
        }).start();

    }

    public PartListResponse getPartData() {
        return partListData;
    }
}
