/*
 * Drives the customer screen reached from a plate number: it loads the customer record, fills the
 * view, and routes the user into a work order, a quick order or a package purchase. getScanResult
 * stores the reply in scanData through setData, and later calls read that field to pass customer
 * data on to the next activity. checkOrderUnfinish runs before anything is created: it either
 * creates at once or, when an open order exists, asks through showTipDialog whether to reopen it.
 * Each request shows a waiting dialog, runs on the IO thread, hides the dialog on the main thread
 * and logs the user out on a 401 reply.
 */
package com.talbeto.project.ui.customer.presenter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.dialog.ShowDialog;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.activity.MaintenanceOrderActivity;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.customer.CustomerMealListActivity;
import com.talbeto.project.ui.customer.adapter.CustomerMealAdapter;
import com.talbeto.project.ui.customer.view.ScanCustomerInfoInfoView;
import com.talbeto.project.ui.response.InitOrderResponse;
import com.talbeto.project.ui.response.OrderDetailResponse;
import com.talbeto.project.ui.response.ProjectListResponse;
import com.talbeto.project.ui.response.ScanResultResponse;
import com.talbeto.project.util.SPUtils;
import com.talbeto.project.util.StringUtils;
import com.talbeto.project.util.UIUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class ScanCustomerInfoPresenter extends BasePresenter<ScanCustomerInfoInfoView> {

    /**
     * Last customer record set by setData; null until a 200 scan reply arrives, and read by
     * getScanData and by the extras of the order and package-list intents.
     */
    public ScanResultResponse.DataBean scanData;
    /**
     * Created on first use by showTipDialog and then reused, so closeDialog and the dialog's own
     * buttons dismiss the same instance.
     */
    public ShowDialog showDialog;

    public ScanCustomerInfoPresenter(MBaseActivity mContext) {
        super(mContext);
    }


    /**
     * 输入车牌获取客户信息
     */
    public void getScanResult(final String carNo) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("carNo", carNo);
        // A 200 reply both fills the view and posts the data under "getScanResultSuccess"; code
        // 1020 shows no toast, unlike other failure codes.
        ApiRetrofit.getInstance().getScanResult(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mBaseResponse -> {
                    int resultCode = mBaseResponse.getCode();
                    mContext.hideWaitingDialog();

                    if (resultCode == AppConst.CODE_200) {
                        setData(mBaseResponse);
                        // setData runs first, so scanData is already set when any subscriber to
                        // this event calls getScanData.
                        EventBus.getDefault().post(new SuccessEven("getScanResultSuccess", mBaseResponse.getData()));

                    } else if (resultCode == AppConst.CODE_401) {
                        mContext.LoginOut();

                    } else if (resultCode != AppConst.CODE_1020) {
                        UIUtils.showToast(mBaseResponse.getMessage());
                    }

                }, this::mError);
    }


    /**
     * Replaces scanData even when the reply carries null data, so a null reply also drops the
     * earlier record from later intents and leaves the view untouched.
     */
    public void setData(ScanResultResponse mBaseResponse){

        scanData = mBaseResponse.getData();
        if (scanData!=null){
            //客户id是0，则没保存车辆
            if (scanData.getCustomerId()==0){
                getView().getLlNewCar().setVisibility(View.VISIBLE);
                getView().getShortcat1().setVisibility(View.VISIBLE);
                getView().getShortcat2().setVisibility(View.GONE);
                getView().getLlOldCar().setVisibility(View.GONE);
                EventBus.getDefault().post(new SuccessEven("needCheckCarBand",true));
            }else {
                getView().getLlNewCar().setVisibility(View.GONE);
                getView().getShortcat2().setVisibility(View.VISIBLE);
                getView().getLlOldCar().setVisibility(View.VISIBLE);
                getView().getTvRemark().setVisibility(View.VISIBLE);
                // A null owner, phone or model becomes an empty string after its label, while the
                // numeric totals are appended as they are.
                getView().getOwnerName().setText("车主："+(scanData.getOwnerName()==null? "": scanData.getOwnerName()));
                getView().getMobile().setText("电话: "+(scanData.getPhone()==null? "": scanData.getPhone()));
                getView().getModel().setText("车型："+(scanData.getStandard()==null? "": scanData.getStandard()));
                getView().getAmount().setText("挂账金额："+ scanData.getTotalBills());
                getView().getCount().setText("消费次数："+ scanData.getConsumeCount());
                getView().getTotalCounte().setText("消费金额："+ scanData.getTotalConsume());
                //会员等级
                getView().getTvVipLevel().setText(scanData.getGradeName());
                getView().getTvUserLevel().setText(scanData.getLevel());

                //有效期
                getView().getInsurance().setRightText(scanData.getInsuranceExpire());
                getView().getMaintain().setRightText(scanData.getMaintenanceExpire());

                //备注
                getView().getTvRemark().setText(scanData.getDescription()!=null?scanData.getDescription():"");

                //套餐列表
                List<ScanResultResponse.DataBean.ComboCustomersBean> list = scanData.getComboCustomers();
                // The adapter is updated only for a non-empty list, so an empty or null package
                // list leaves whatever the adapter already held.
                if (list!=null && list.size()>0){
                    CustomerMealAdapter adapter = getView().getAdapter();
                    adapter.setData(list,scanData.getCarNo());
                }

                //车型
                List<ScanResultResponse.DataBean.BaiDuCarBodyVOSBean> carModels = scanData.getBaiDuCarBodyVOS();
                // The first recognised body model is shown; when there is none and the stored
                // model text is also empty, needCheckCarBand is posted with false.
                if (carModels!=null && carModels.size()>0){
                    getView().getTvCarModel().setText(carModels.get(0).getName());
                }else if (TextUtils.isEmpty(scanData.getStandard())){
                    EventBus.getDefault().post(new SuccessEven("needCheckCarBand",false));
                }
            }

            //优惠券数量
            getView().getTvCouponCount().setText("共"+scanData.getCouponCount()+"张");

        }
    }


    /**
     * 上传车辆图片
     */
    public void uploadCarImgFile(String filePath) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        // Only the file path is passed; a 200 reply posts its data as "uploadCarImgFileSuccess"
        // for subscribers and no view is updated here.
        ApiRetrofit.getInstance().uploadCarImgFile(filePath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mBaseResponse -> {
                    int resultCode = mBaseResponse.getCode();
                    mContext.hideWaitingDialog();

                    if (resultCode == AppConst.CODE_200) {
                        EventBus.getDefault().post(new SuccessEven("uploadCarImgFileSuccess", mBaseResponse.getData()));

                    } else if (resultCode == AppConst.CODE_401) {
                        mContext.LoginOut();

                    } else if (resultCode != AppConst.CODE_1020) {
                        UIUtils.showToast(mBaseResponse.getMessage());
                    }

                }, this::mError);
    }


    public ScanResultResponse.DataBean getScanData() {
        return scanData;
    }

    /**
     * 创建工单信息
     */
    public void initOrderInfo(final String carNo) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("carNo", carNo);
        // The parameters are flattened to a string with StringUtils.MapToString, whereas the scan
        // and quick-order requests pass the map itself.
        String paramsString = StringUtils.MapToString(params);
        ApiRetrofit.getInstance().initOrderInfo(paramsString)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mBaseResponse -> {
                    int resultCode = mBaseResponse.getCode();
                    mContext.hideWaitingDialog();

                    // The new order id and plate are cached in UserCache before the order screen
                    // opens, then this activity finishes so it is not left behind the order
                    // screen; every other non-401 code, 1020 included, shows a toast here.
                    if (resultCode == AppConst.CODE_200) {
                        InitOrderResponse.DataBean data = mBaseResponse.getData();
                        int orderId = data.getId();
                        UserCache.setCustomerOid(orderId);
                        UserCache.setCustomerCarno(carNo);
                        Intent intent = new Intent(mContext, MaintenanceOrderActivity.class);
                        intent.putExtra("oid",orderId);
                        intent.putExtra("from","initOrder");
                        // The extras carry the stored scan record, the plate, the model selected
                        // in the view, and "initOrder" as the source.
                        intent.putExtra("scanData",getScanData());
                        intent.putExtra("carNo",carNo);
                        intent.putExtra("carModel",getView().getSelectCarModel());
                        mContext.startActivity(intent);
                        mContext.finish();
                    } else if (resultCode == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(mBaseResponse.getMessage());
                    }

                }, this::mError);
    }

    /**
     * 是否有未完成的工单
     * @param type  0 进入工单，1 创建快捷单，2 办理套餐
     */
    public void checkOrderUnfinish(final String carNo, final int type, ProjectListResponse.DataBean dataBean) {
        // The type picks the follow-up: 0 opens a work order, 1 creates a quick order from
        // dataBean, 2 opens the package list; when no open order exists, other values do nothing.
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("carNo", carNo);
        String paramsString = StringUtils.MapToString(params);
        ApiRetrofit.getInstance().checkOrderUnfinish(paramsString)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mBaseResponse -> {
                    int resultCode = mBaseResponse.getCode();
                    mContext.hideWaitingDialog();

                    if (resultCode == AppConst.CODE_200) {
                        OrderDetailResponse.DataBean orderdetail = mBaseResponse.getData();
                        // A 200 reply with null data means no unfinished order; non-null data
                        // supplies the open order's oid to the tip dialog. Type 1 needs a non-null
                        // dataBean, since createFastOrder reads its id and item.
                        if (orderdetail==null){
                            //没有未完成工单直接创建
                            if (type==0){
                                //进入工单
                                initOrderInfo(carNo);
                            }

                            if (type==1){
                                //创建快捷单
                                createFastOrder(carNo,dataBean);
                            }

                            if (type==2){
                                //办理套餐
                                Intent intent = new Intent(mContext, CustomerMealListActivity.class);
                                // The customer id is added only once a scan has loaded; the plate
                                // and the FORM_SCAN source are always sent.
                                if (scanData!=null){
                                    intent.putExtra("customerId",scanData.getCustomerId());
                                }
                                intent.putExtra("carNo",carNo);
                                intent.putExtra("from",CustomerMealListActivity.FORM_SCAN);
                                mContext.startActivity(intent);
                                mContext.finish();
                            }
                        }else {
                            showTipDialog(carNo,type,orderdetail.getOid(),dataBean);
                        }
                    } else if (resultCode == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(mBaseResponse.getMessage());
                    }

                }, this::mError);
    }


    /**
     * 创建的快捷单
     */
    public void createFastOrder(String carNo, ProjectListResponse.DataBean dataBean) {
        // Creates an order for one shortcut item, taking the customer id from UserCache rather
        // than scanData; on success it toasts and closes this screen without opening another.
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("carNo", carNo);
        params.put("customerId", UserCache.getCustomerId());
        params.put("itemId", dataBean.getId());
        params.put("itemName", dataBean.getItem());
        ApiRetrofit.getInstance().createFastOrder(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mBaseResponse -> {
                    int resultCode = mBaseResponse.getCode();
                    mContext.hideWaitingDialog();

                    if (resultCode == AppConst.CODE_200) {
                        UIUtils.showToast("订单创建成功");
                        mContext.finish();
                    } else if (resultCode == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(mBaseResponse.getMessage());
                    }

                }, this::mError);
    }


    /**
     * 生成订单
     */
    public void generateOrder(int gid,final String number) {
        // Sends gid and number only; success toasts and finishes, with nothing cached and no
        // screen opened.
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("gid", gid);
        params.put("number", number);
        ApiRetrofit.getInstance().generateOrder(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mBaseResponse -> {
                    int resultCode = mBaseResponse.getCode();
                    mContext.hideWaitingDialog();

                    if (resultCode == AppConst.CODE_200) {
                        UIUtils.showToast("订单创建成功");
                        mContext.finish();

                    } else if (resultCode == AppConst.CODE_401) {
                        mContext.LoginOut();

                    } else {
                        UIUtils.showToast(mBaseResponse.getMessage());
                    }

                }, this::mError);
    }


    /**
     * Asks whether to reopen unfinished order oid or start a new one: "进入" caches oid and plate
     * and opens the order screen marked "UnfinishOrder", and "开新单" repeats the type-based routing.
     */
    public void showTipDialog(final String carNo, final int type, final int oid, ProjectListResponse.DataBean dataBean){
        if(showDialog == null){
            showDialog = new ShowDialog();
        }
        showDialog.showCustomDialog4(mContext, "注意", "你有未完成的工单信息，是否进入", "进入","开新单", new ShowDialog.OnBottomClickListener() {
            @Override
            public void positive() {
                //有未完成的单子，则直接进入
                UserCache.setCustomerOid(oid);
                UserCache.setCustomerCarno(carNo);
                Intent intent1 = new Intent(mContext, MaintenanceOrderActivity.class);
                intent1.putExtra("oid",oid);
                intent1.putExtra("from","UnfinishOrder");
                intent1.putExtra("carNo",carNo);
                intent1.putExtra("scanData",getScanData());
                intent1.putExtra("carModel",getView().getSelectCarModel());
                mContext.startActivity(intent1);
                mContext.finish();
                // Dismissed after the new screen starts and this activity finishes, using the
                // instance created above.
                if (showDialog!=null){
                    showDialog.dismissDialog();
                }
            }

            @Override
            public void negtive() {
                // Type 2 opens the package list just as checkOrderUnfinish does; for other types a
                // null dataBean creates a full work order and a non-null one creates a quick
                // order.
                if (type==2){
                    //办理套餐
                    Intent intent = new Intent(mContext, CustomerMealListActivity.class);
                    if (scanData!=null){
                        intent.putExtra("customerId",scanData.getCustomerId());
                    }
                    intent.putExtra("carNo",carNo);
                    intent.putExtra("from",CustomerMealListActivity.FORM_SCAN);
                    mContext.startActivity(intent);
                    mContext.finish();
                }else {
                    if (dataBean==null){
                        //执行开新工单的命令
                        initOrderInfo(carNo);
                    }else {
                        createFastOrder(carNo,dataBean);
                    }
                }
            }
        });
    }

    /**
     * Does nothing when no tip dialog has been created yet.
     */
    public void closeDialog(){
        if (showDialog!=null){
            showDialog.dismissDialog();
        }
    }


    /**
     * Reads a shortcut item saved as JSON under "shorcat_project_" plus the index, so index 2
     * reads key "shorcat_project_2", with an empty string as the default.
     */
    public ProjectListResponse.DataBean getShortcatProjectData(int i) {
        Gson gson = new Gson();
        String json= SPUtils.getInstance(mContext).getString("shorcat_project_"+i,"");
        return gson.fromJson(json, ProjectListResponse.DataBean.class);
    }
}
