/*
 * Fragment that shows and edits the damage items of a maintenance order: insurance summary labels
 * at the top and a swipeable list of repair items and parts, rendered by DamageProjectAdapter
 * through DamageInfoPresenter. Items reach totalList from order-detail and check-order responses
 * and from the project and part picker activities, whose results are staged in mMap and merged by
 * dataInit. The adapter's delete callback rebuilds totalList from the presenter's group map.
 * showBean is the shared state: it holds car number, gid, oid and the item list, and it is what
 * gets serialized on save or posted over EventBus for copying. Saving is event driven, so the
 * fragment registers with EventBus in initView and stays registered until onDestroy.
 */
package com.talbeto.project.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.talbeto.project.R;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.activity.CustomerSelectPartActivity;
import com.talbeto.project.ui.activity.CustomerSelectProjectActivity;
import com.talbeto.project.ui.activity.MaintenanceOrderActivity;
import com.talbeto.project.ui.adapter.DamageProjectAdapter;
import com.talbeto.project.ui.base.BaseFragment;
import com.talbeto.project.ui.bean.BasicBean;
import com.talbeto.project.ui.bean.DamageInfoBean;
import com.talbeto.project.ui.bean.DamageProjectBean;
import com.talbeto.project.ui.presenter.DamageInfoPresenter;
import com.talbeto.project.ui.response.CheckOrderResponse;
import com.talbeto.project.ui.response.OrderDetailResponse;
import com.talbeto.project.ui.response.PartListResponse;
import com.talbeto.project.ui.response.ProjectListResponse;
import com.talbeto.project.ui.response.ScanResultResponse;
import com.talbeto.project.ui.view.DamageInfoView;
import com.talbeto.project.util.FormatUtils;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.UIUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

public class DamageInfoFragment extends BaseFragment<DamageInfoView, DamageInfoPresenter>
        implements DamageInfoView {
    /**
     * Request codes that onActivityResult uses to tell the project picker result (5) from the part
     * picker result (6).
     */
    public final int REQUESTCODE_05 = 5;
    public final int REQUESTCODE_06 = 6;
    public static final String TAG = DamageInfoFragment.class.getName();
    @BindView(R.id.mTvInsuranceName)
    public TextView mTvInsuranceName;

    @BindView(R.id.mTvInsuranceNum)
    public TextView mTvInsuranceNum;

    @BindView(R.id.mTvInsuranceType)
    public TextView mTvInsuranceType;

    @BindView(R.id.recycler_view)
    public SwipeRecyclerView mRecyclerView;

    @BindView(R.id.add_project)
    public ImageView mAddProject;

    @BindView(R.id.tv_submit)
    public TextView mTvSubmit;

    public DamageProjectAdapter mProjectAdapter;

    /**
     * Staging map of picker results keyed by "projectList" or "partList"; insertion order decides
     * the order in which dataInit appends them. Both keys are put with the projectList field
     * object.
     */
    public LinkedHashMap<String, List<DamageInfoBean.OrderDamageDTOListBean>> mMap = new LinkedHashMap<>();
    /**
     * Scratch list, cleared and refilled by each picker result before being stored in mMap.
     */
    public List<DamageInfoBean.OrderDamageDTOListBean> projectList = new ArrayList<>();
    /**
     * All items currently listed; after every change it is passed to showBean and, once the
     * adapter exists, to the presenter.
     */
    public List<DamageInfoBean.OrderDamageDTOListBean> totalList = new ArrayList<>();
    /**
     * Payload for saving and copying: carries car number, gid, oid and the damage item list.
     */
    public DamageInfoBean showBean = new DamageInfoBean();
    public BasicBean basicBean;

    public String insureCompanyName;

    public String insureBillNumber;

    /**
     * 0 selects the first vehicle label in updateDamagefInfo; any other value selects the second.
     */
    public int carType;

    public String carNo;

    public int customerId;

    public String customerPhone;

    public int insureId;

    /**
     * Copied from the order's lock status; while true, a submit click only shows a toast.
     */
    public boolean isLock;

    /**
     * The host activity must be a MaintenanceOrderActivity, otherwise the cast throws
     * ClassCastException.
     */
    @Override
    public DamageInfoPresenter createPresenter() {
        return new DamageInfoPresenter((MaintenanceOrderActivity) getActivity());
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.fragment_damage_info;
    }

    /**
     * Registers with EventBus so onSuccessEven receives events, and onDestroy removes the
     * registration. The presenter sets up the group list on the adapter before the adapter is
     * attached to the RecyclerView.
     */
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        EventBus.getDefault().register(this);
        LogUtils.d(TAG, "initView: ");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mProjectAdapter = new DamageProjectAdapter((MaintenanceOrderActivity) getActivity());
        mPresenter.initGroupList(mProjectAdapter);
        // Delete callback: projectPosition picks a group by index in the presenter's group-name
        // list, and position picks the child inside it. An out-of-range child index removes
        // nothing, but the rebuild below still runs.
        mProjectAdapter.setDeletePartClickListener((projectPosition, position) -> {
            List<DamageProjectBean.GroupListBean.ChildListBean> dataBeans = new ArrayList<>();
            Map<String, ArrayList<DamageProjectBean.GroupListBean.ChildListBean>> groupMap = mPresenter.getgroupMap();
            List<DamageProjectBean.GroupListBean.ChildListBean> childList = groupMap.get(mPresenter.groupName().get(projectPosition).getName());
            if (childList != null) {
                if (position < childList.size()) {
                    childList.remove(position);
                }
            }
            // Flattens every group back into one list in map iteration order; for example, group A
            // with 2 children and group B with 1 give 3 items.
            for (Map.Entry<String, ArrayList<DamageProjectBean.GroupListBean.ChildListBean>> entry : groupMap.entrySet()) {
                dataBeans.addAll(entry.getValue());
            }
            // totalList is cleared and rebuilt from the remaining children, so after a delete it
            // mirrors the presenter's groups rather than what was added before.
            totalList.clear();
            for (int i = 0; i < dataBeans.size(); i++) {
                DamageProjectBean.GroupListBean.ChildListBean dataBean = dataBeans.get(i);
                DamageInfoBean.OrderDamageDTOListBean orderItemsBean = new DamageInfoBean.OrderDamageDTOListBean();
                orderItemsBean.setCounts(dataBean.getCounts());
                orderItemsBean.setGid(dataBean.getGid());
                orderItemsBean.setId(dataBean.getId());
                orderItemsBean.setInPrice(dataBean.getInPrice());
                orderItemsBean.setItemId(dataBean.getItemId());
                orderItemsBean.setItemName(dataBean.getItemName());
                orderItemsBean.setItemType(dataBean.getItemType());
                orderItemsBean.setOid(dataBean.getOid());
                orderItemsBean.setPrefixItemName(dataBean.getPrefixItemName());
                orderItemsBean.setPrice(dataBean.getPrice());
                orderItemsBean.setStandPrice(dataBean.getStandPrice());
                totalList.add(orderItemsBean);

            }
            showBean.setOrderDamageDTOList(totalList);
            if (mProjectAdapter != null) {
                mPresenter.setListData(mProjectAdapter, totalList);
            }
        });
        mRecyclerView.setAdapter(mProjectAdapter);
        // Tapping a row opens the part picker with the presenter's part data and the car number;
        // the chosen parts return under REQUESTCODE_06.
        mProjectAdapter.setOnclickListener(position -> {
            // Marks pending edits in shared app state before leaving for the picker.
            AppConst.saveInfo = true ;
            Intent intent1 = new Intent(getContext(), CustomerSelectPartActivity.class);
            intent1.putExtra("data", mPresenter.getPartData());
            intent1.putExtra("carNo", showBean.getCarNo());
            startActivityForResult(intent1, REQUESTCODE_06);
        });
    }

    /**
     * Pushes the three insurance fields into their labels, so callers must set the fields first.
     */
    private void updateDamagefInfo() {
        mTvInsuranceName.setText(insureCompanyName);
        mTvInsuranceNum.setText(insureBillNumber);
        mTvInsuranceType.setText(carType == 0 ? "标的车" : "三者车");
    }

    @OnClick({R.id.add_project, R.id.tv_submit, R.id.save_to_order})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.add_project:
                // Adding projects is allowed only while the shared modify flag is set; otherwise
                // the click is ignored.
                if(!AppConst.modify){
                    return;
                }
                Intent intent = new Intent(getActivity(), CustomerSelectProjectActivity.class);
                intent.putExtra("formType", "1");
                startActivityForResult(intent, REQUESTCODE_05);
                AppConst.saveInfo = true ;
                break;
            case R.id.tv_submit:
                if (isLock) {
                    UIUtils.showToast("工单已被锁定");
                    return;
                }
                // Submit only broadcasts saveOidSuccess and clears the pending-edit flag. The
                // damage items are saved later, when a saveBasicInfoSuccess event reaches
                // onSuccessEven.
                EventBus.getDefault().post(new SuccessEven("saveOidSuccess"));
                AppConst.saveInfo = false;
                break;
            case R.id.save_to_order:
                // Copying posts showBean itself as an EventBus event, and only when it holds at
                // least one item; a null or empty list shows a toast instead.
                if (showBean.getOrderDamageDTOList() != null && showBean.getOrderDamageDTOList().size() > 0) {
                    EventBus.getDefault().post(showBean);
                } else {
                    UIUtils.showToast("没有可复制的内容");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.d(TAG, "onActivityResult: ");
        // Cancelled results and results without an Intent are ignored, so the list stays as it
        // was.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case REQUESTCODE_05:
                // Unchecked cast: the project picker must return a List of
                // ProjectListResponse.DataBean as the serializable extra "data".
                List<ProjectListResponse.DataBean> dataBeans = (List<ProjectListResponse.DataBean>) data.getSerializableExtra("data");
                if (dataBeans != null) {
                    projectList.clear();
                    for (int i = 0; i < dataBeans.size(); i++) {
                        ProjectListResponse.DataBean dataBean = dataBeans.get(i);
                        DamageInfoBean.OrderDamageDTOListBean orderItemsBean = new DamageInfoBean.OrderDamageDTOListBean();
                        // A null standard price leaves standPrice unset, a non-numeric one becomes
                        // 0, and a numeric one is parsed as is, e.g. "199.8" stays 199.8.
                        if (dataBean.getStandPrice() != null) {
                            if (!FormatUtils.isNumeric(dataBean.getStandPrice())) {
                                orderItemsBean.setStandPrice(0);
                            } else {
                                double price = Double.valueOf(dataBean.getStandPrice().equals(null) ? "0" : dataBean.getStandPrice());
                                orderItemsBean.setStandPrice(price);
                            }
                        }
                        orderItemsBean.setGid(dataBean.getGid());
                        orderItemsBean.setItemId(dataBean.getId());
                        orderItemsBean.setItemName(dataBean.getItem());
                        orderItemsBean.setGroupId(dataBean.getGroupId());
                        orderItemsBean.setGroupName(dataBean.getGroupName());
                        // The item type comes from the presenter's mapping of the damage category
                        // string.
                        orderItemsBean.setItemType(mPresenter.getItemType(dataBean.getDamage()));
                        orderItemsBean.setOid(UserCache.getCustomerOid());
                        orderItemsBean.setCounts(dataBean.getCounts());

                        // Five known categories override the group from the response, and 拆装 and
                        // 钣金 both map to group 973. For example, category 喷漆 gives group 982 named
                        // 喷漆, while any other category keeps the response's group id and name.
                        String itemType2 = dataBean.getDamage();
                        if ("拆装".equals(itemType2)) {
                            orderItemsBean.setGroupId(973);
                            orderItemsBean.setGroupName("钣金");
                        } else if ("钣金".equals(itemType2)) {
                            orderItemsBean.setGroupId(973);
                            orderItemsBean.setGroupName("钣金");
                        } else if ("喷漆".equals(itemType2)) {
                            orderItemsBean.setGroupId(982);
                            orderItemsBean.setGroupName("喷漆");
                        } else if ("机修".equals(itemType2)) {
                            orderItemsBean.setGroupId(972);
                            orderItemsBean.setGroupName("机修");
                        } else if ("备注".equals(itemType2)) {
                            orderItemsBean.setGroupId(975);
                            orderItemsBean.setGroupName("备注");
                        }
                        // The category string also becomes the prefix name, whether or not it
                        // matched above.
                        orderItemsBean.setPrefixItemName(itemType2);

                        projectList.add(orderItemsBean);
                    }
                }
                // This runs even when the extra is null, in which case the list keeps its previous
                // content.
                mMap.put("projectList", projectList);
                dataInit();
                break;
            case REQUESTCODE_06:
                // Resets the shared order-saved flag whenever a part result arrives.
                AppConst.saveOrderInfoSuccess = false ;
                // Unchecked cast: the part picker must return a List of PartListResponse.DataBean
                // as "data".
                List<PartListResponse.DataBean> partDataBeans = (List<PartListResponse.DataBean>) data.getSerializableExtra("data");
                if (partDataBeans != null) {
                    projectList.clear();
                    for (int i = 0; i < partDataBeans.size(); i++) {
                        PartListResponse.DataBean dataBean = partDataBeans.get(i);
                        DamageInfoBean.OrderDamageDTOListBean orderItemsBean = new DamageInfoBean.OrderDamageDTOListBean();
                        //配件
                        orderItemsBean.setStandPrice(dataBean.getSellPrice());
                        orderItemsBean.setGid(dataBean.getGid());
                        orderItemsBean.setCounts(dataBean.getCount());
                        orderItemsBean.setItemId(dataBean.getId());
                        orderItemsBean.setItemName(dataBean.getPartName());
                        // Every picked part gets the same item type and prefix name, and its sell
                        // price as the standard price.
                        orderItemsBean.setItemType("5");
                        orderItemsBean.setPrefixItemName("更换配件");
                        orderItemsBean.setOid(UserCache.getCustomerOid());
                        orderItemsBean.setIsFactioryPartName(dataBean.getIsFactioryPartName());

                        projectList.add(orderItemsBean);
                    }
                }
                // Stored under partList, then merged through dataInit in the same way as a project
                // batch.
                mMap.put("partList", projectList);
                dataInit();
                break;
            default:
                break;
        }
    }

    /**
     * Appends each staged list unless totalList already containsAll of it, judged by the bean's
     * equals. No items are removed here, so repeated picks add to the list. The result then goes
     * to showBean and, if the adapter exists, to the presenter.
     */
    private void dataInit() {
        for (String key : mMap.keySet()) {
            if (!totalList.containsAll(mMap.get(key))) {
                totalList.addAll(mMap.get(key));
            }
        }
        showBean.setOrderDamageDTOList(totalList);
        if (mProjectAdapter != null) {
            mPresenter.setListData(mProjectAdapter, showBean.getOrderDamageDTOList());
        }
    }


    //接收事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessEven(SuccessEven event) {
        // Appending an empty string turns a null status into the text "null", so the switch never
        // receives null and falls to default.
        String status = event.getStatus() + "";
        LogUtils.d(TAG, "onSuccessEven: status: " + status);
        switch (status) {
            case "saveBasicInfoSuccess":
                // The damage save waits until the basic-info save reports success.
                saveDamageInfo();
                break;
            case "savePartListSuccess":
                // Reloads the part list through the presenter after parts were saved.
                mPresenter.getPartList();
                break;
            // lastSuccess is accepted but does nothing.
            case "lastSuccess":
                break;
            case "updateDamagefInfo":
            case "deleteDamagefInfo":
                // Update and delete events both carry the insurance info as event data, and the
                // cast throws for any other type. A null payload resets the labels to empty text
                // and the first vehicle label.
                OrderDetailResponse.DataBean.InsuranceInfoDOBean infoDO = (OrderDetailResponse.DataBean.InsuranceInfoDOBean) event.getData();
                if (infoDO != null) {
                    insureCompanyName = infoDO.getInsureCompanyName();
                    insureBillNumber = infoDO.getInsureBillNumber();
                    carType = infoDO.getType();
                    updateDamagefInfo();
                } else {
                    insureCompanyName = "";
                    insureBillNumber = "";
                    carType = 0;
                    updateDamagefInfo();
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters only when registered, so onDestroy also works if initView never ran.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        LogUtils.d(TAG, "onDestroy: ");
        super.onDestroy();
    }

    private void saveDamageInfo() {
        // fastjson turns the bean into a JSON structure whose toString gives the JSON text; the
        // presenter receives both the text and the bean.
        Object obj = JSON.toJSON(showBean);
        mPresenter.saveDamageInfo(obj.toString(), showBean);
    }

    /**
     * basicBean is stored even when null, but phone and car number change only when the bean and
     * its phone are non-null. A bean without a phone changes nothing else.
     */
    public void setInitData(BasicBean bean) {
        basicBean = bean;
        if (bean == null || bean.getPhone() == null) {
            return;
        }
        customerPhone = basicBean.getPhone();
        showBean.setCarNo(bean.getCarNo());
        carNo = bean.getCarNo();
    }

    /**
     * A zero customer id and a null phone keep the previous values, but carNo is always
     * overwritten, even with null.
     */
    public void setScanData(ScanResultResponse.DataBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.getCustomerId() != 0) {
            customerId = bean.getCustomerId();
        }
        if (bean.getPhone() != null) {
            customerPhone = bean.getPhone();
        }
        carNo = bean.getCarNo();
    }

    /**
     * Loads an existing order into the fragment. mTvSubmit is null-checked, so calls made before
     * binding only skip the button changes.
     */
    public void setOrderData(OrderDetailResponse.DataBean dataBean) {
        if (dataBean == null) {
            return;
        }
        //是否显示保存按钮
        if (dataBean.getGid() != UserCache.getGid()) {
            // Reached only when the order's gid differs from the cached user gid, and the submit
            // button is then hidden.
            if (mTvSubmit != null) {
                mTvSubmit.setVisibility(View.GONE);
            }
        }
        isLock = dataBean.isLockStatus();
        // A locked order also shows the lock text on the submit button.
        if (dataBean.isLockStatus()) {
            if (mTvSubmit != null) {
                mTvSubmit.setText("工单已被锁定");
            }
        }
        if (dataBean.getCustomerId() != 0) {
            customerId = dataBean.getCustomerId();
        }
        if (dataBean.getPhone() != null) {
            customerPhone = dataBean.getPhone();
        }
        if (dataBean.getCarNo() != null) {
            showBean.setCarNo(dataBean.getCarNo());
        }
        showBean.setGid(dataBean.getGid());
        showBean.setOid(dataBean.getOid());
        OrderDetailResponse.DataBean.InsuranceInfoDOBean infoDO = dataBean.getInsuranceInfoDO();
        // Insurance labels and insureId change only when the order has insurance info; otherwise
        // earlier values stay.
        if (infoDO != null) {
            insureBillNumber = infoDO.getInsureBillNumber();
            insureCompanyName = infoDO.getInsureCompanyName();
            carType = infoDO.getType();
            insureId = infoDO.getId();
            updateDamagefInfo();
        }
        //单独保存客户信息
        UserCache.saveCustomerInfo(dataBean.getCustomerId(), dataBean.getCarNo());
        // Order items are appended to totalList without clearing it first, so items already
        // present remain. The customer info above is cached even when the id is 0 or the car
        // number is null.
        List<OrderDetailResponse.DataBean.OrderDamageListBean> orderItemList = dataBean.getOrderDamageList();
        if (orderItemList != null && orderItemList.size() > 0) {
            for (int i = 0; i < orderItemList.size(); i++) {
                OrderDetailResponse.DataBean.OrderDamageListBean orderItemListBean = orderItemList.get(i);
                DamageInfoBean.OrderDamageDTOListBean orderItemsBean = new DamageInfoBean.OrderDamageDTOListBean();
                orderItemsBean.setCounts(orderItemListBean.getCounts());
                orderItemsBean.setGid(orderItemListBean.getGid());
                orderItemsBean.setId(orderItemListBean.getId());
                orderItemsBean.setInPrice(orderItemListBean.getInPrice());
                orderItemsBean.setItemId(orderItemListBean.getItemId());
                orderItemsBean.setItemName(orderItemListBean.getItemName());
                orderItemsBean.setItemType(orderItemListBean.getItemType());
                orderItemsBean.setOid(orderItemListBean.getOid());
                orderItemsBean.setPrefixItemName(orderItemListBean.getPrefixItemName());
                orderItemsBean.setPrice(orderItemListBean.getPrice());
                orderItemsBean.setStandPrice(orderItemListBean.getStandPrice());
                totalList.add(orderItemsBean);
            }
        }

        showBean.setOrderDamageDTOList(totalList);

        if (mProjectAdapter != null) {
            mPresenter.setListData(mProjectAdapter, totalList);
        }
    }

    /**
     * Unlike setOrderData, car number, gid and oid are set even when null, and the factory-part
     * flag is copied too. Items are appended to totalList in the same way.
     */
    public void setCheckOrderData(CheckOrderResponse.DataBean datas) {
        if (datas == null) {
            return;
        }
        List<CheckOrderResponse.DataBean.OrderDamageListBean> orderItemList = datas.getOrderDamageList();
        if (datas.getPhone() != null) {
            customerPhone = datas.getPhone();
        }
        showBean.setCarNo(datas.getCarNo());
        showBean.setGid(datas.getGid());
        showBean.setOid(datas.getOid());
        if (orderItemList != null && orderItemList.size() > 0) {
            for (int i = 0; i < orderItemList.size(); i++) {
                CheckOrderResponse.DataBean.OrderDamageListBean orderItemListBean = orderItemList.get(i);
                DamageInfoBean.OrderDamageDTOListBean orderItemsBean = new DamageInfoBean.OrderDamageDTOListBean();
                orderItemsBean.setCounts(orderItemListBean.getCounts());
                orderItemsBean.setGid(orderItemListBean.getGid());
                orderItemsBean.setId(orderItemListBean.getId());
                orderItemsBean.setInPrice(orderItemListBean.getInPrice());
                orderItemsBean.setItemId(orderItemListBean.getItemId());
                orderItemsBean.setItemName(orderItemListBean.getItemName());
                orderItemsBean.setItemType(orderItemListBean.getItemType());
                orderItemsBean.setOid(orderItemListBean.getOid());
                orderItemsBean.setPrefixItemName(orderItemListBean.getPrefixItemName());
                orderItemsBean.setPrice(orderItemListBean.getPrice());
                orderItemsBean.setStandPrice(orderItemListBean.getStandPrice());
                orderItemsBean.setIsFactioryPartName(orderItemListBean.getIsFactioryPartName());

                totalList.add(orderItemsBean);
            }
        }
        showBean.setOrderDamageDTOList(totalList);
        if (mProjectAdapter != null) {
            mPresenter.setListData(mProjectAdapter, totalList);
        }
    }
}
