/*
 * Drives a bookkeeping screen. It loads fund records (the user's own or those for a given oid)
 * into the view's list, changes a record's status and reloads the same set, posts a new entry as
 * JSON, uploads one picture, and runs a dialog for choosing one payment way. Every request follows
 * one pattern: show the waiting dialog, run on the io scheduler, handle the reply on the main
 * thread and hide the dialog. It then branches on CODE_200, logs out on CODE_401 or shows a toast,
 * and passes failures to mError. State shared between calls lives in public fields: the loaded
 * records, the station list filled at construction, the chosen payment ways, the uploaded pictures
 * and the isOtherPay/mOid pair that decides which records a status change reloads.
 */
package com.talbeto.project.ui.presenter;

import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.adapter.ManualAccountAdapter;
import com.talbeto.project.ui.adapter.PayWayListAdapter;
import com.talbeto.project.ui.adapter.PaymentWayAdapter;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.bean.AddExpensesBean;
import com.talbeto.project.ui.bean.PaymentWayBean;
import com.talbeto.project.ui.response.AllStationListResponse;
import com.talbeto.project.ui.response.MyFundRecordResponse;
import com.talbeto.project.ui.response.StationResponse;
import com.talbeto.project.ui.view.ManualAccountView;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.ScreenUtils;
import com.talbeto.project.util.UIUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class ManualAccountPresenter extends BasePresenter<ManualAccountView> {

    /**
     * Used as the log tag when addAccount logs the outgoing JSON.
     */
    public static final String TAG = ManualAccountPresenter.class.getName();
    /**
     * Last record list received; each successful load replaces it instead of merging, and it
     * becomes null if the server sent no list.
     */
    public List<MyFundRecordResponse.DataBean> data = new ArrayList<>();
    /**
     * Filled by getAllStationList, which appends and never clears it, so each extra call adds
     * another copy of every station.
     */
    public List<StationResponse.DataBean> mStationBeanList = new ArrayList<>();

    public ManualAccountPresenter(MBaseActivity mBaseActivity) {
        super(mBaseActivity);
        // Stations start loading as soon as the presenter is built, so the waiting dialog appears
        // while the screen is being set up.
        getAllStationList();
    }

    /**
     * Loads the current user's records with an empty parameter map. It leaves isOtherPay as it is,
     * so after getOtherFundRecord has run, status updates still reload the oid records.
     */
    public void getMyFundRecord() {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> params = new HashMap<>();
        ApiRetrofit.getInstance().getMyFundRecordList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    // The waiting dialog is hidden before branching, so every reply code closes
                    // it, 401 included; network failures go to mError instead.
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        setData(response);
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

    /**
     * Set by getOtherFundRecord and never reset in this class; updateStatus reads it together with
     * mOid to reload the same record set.
     */
    public boolean isOtherPay = false;
    public int mOid;

    /**
     * The flag and oid are stored before the request so a later status update can repeat it; for
     * example, oid 7 makes updateStatus call getOtherFundRecord(7).
     */
    public void getOtherFundRecord(int oid) {
        isOtherPay = true;
        this.mOid = oid;
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> params = new HashMap<>();
        params.put("oid", oid);
        ApiRetrofit.getInstance().getOtherFundRecord(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        setData(response);
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

    /**
     * 查询所有的部门
     */
    public  void getAllStationList(){
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance().getAllStationList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        // Each AllStationListResponse bean is copied field by field into a
                        // StationResponse bean, so getStationBeanList offers a single type; a null
                        // list adds nothing.
                        List<AllStationListResponse.DataBean> data = response.getData();
                        if(data != null){
                            for (int i = 0; i < data.size(); i++) {
                                AllStationListResponse.DataBean dataBean = data.get(i);
                                StationResponse.DataBean dataBean1 = new StationResponse.DataBean();
                                dataBean1.setId(dataBean.getId());
                                dataBean1.setGid(dataBean.getGid());
                                dataBean1.setGroupName(dataBean.getGroupName());
                                dataBean1.setGroupNumber(dataBean.getGroupNumber());
                                dataBean1.setIsvalid(dataBean.getIsvalid());
                                mStationBeanList.add(dataBean1);
                            }
                        }
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);

    }

    public  List<StationResponse.DataBean>  getStationBeanList(){
        return  mStationBeanList;
    }
    /**
     *  添加扣款数据
     * @param response
     */
    private void setData(MyFundRecordResponse response) {
        // The field is assigned first, so getData reflects this reply even when it is empty or
        // null.
        data = response.getData();
        // Null and empty lists both swap the list view for the empty layout; only a non-empty list
        // reaches the adapter.
        if (data != null && data.size() > 0) {
            ManualAccountAdapter adapter = getView().getAdapter();
            adapter.setDataList(data);
            getView().getRecyclerView().setVisibility(View.VISIBLE);
            getView().getLlEmpty().setVisibility(View.GONE);
        } else {
            getView().getRecyclerView().setVisibility(View.GONE);
            getView().getLlEmpty().setVisibility(View.VISIBLE);
        }

    }

    public List<MyFundRecordResponse.DataBean> getData() {
        return data;
    }

    /**
     * 修改扣款状态
     *
     * @param params
     */
    public void updateStatus(Map<String, Object> params) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance().updateStatus(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();

                    if (code == AppConst.CODE_200) {
                        //刷新界面
                        if (isOtherPay) {
                            getOtherFundRecord(mOid);
                        } else {
                            getMyFundRecord();
                        }
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

    /**
     * 保存记账到后台
     *
     * @param addExpensesBean
     */
    public void addAccount(AddExpensesBean addExpensesBean) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Gson gson = new Gson();
        String json = gson.toJson(addExpensesBean);
        LogUtils.d(TAG, "addAccount: " + json);
        ApiRetrofit.getInstance().addAccount(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();

                    if (code == AppConst.CODE_200) {
                        UIUtils.showToast("保存成功");
                        mContext.finish();
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

    /**
     * Payment ways picked in the dialog; cleared each time the dialog opens, and holds at most one
     * entry while it is open.
     */
    public List<PaymentWayBean> mWayBeanList = new ArrayList<>();

    /**
     * Created once and reused; each showBottomDialog call gives it a fresh content view.
     */
    public Dialog bottomDialog;

    /**
     * mList supplies the choices, and price is the amount applied when OK is tapped with exactly
     * one way chosen.
     */
    public void showBottomDialog(List<PaymentWayBean> mList,String price) {

        // Clearing here drops the earlier selection, so each opening starts with nothing in
        // mWayBeanList.
        mWayBeanList.clear();

        //设置适配器
        RecyclerView payTypeRecyclerView = getView().getPayTypeRecyclerView();
        // A new adapter replaces the screen's pay-type list on every opening and gets data only
        // from the OK handler, so cancelling leaves that list empty.
        PaymentWayAdapter paymentWayAdapter = new PaymentWayAdapter(mContext);
        payTypeRecyclerView.setAdapter(paymentWayAdapter);


        if (bottomDialog == null) {
            bottomDialog = new Dialog(mContext, R.style.MDialog);
        }
        // Inflated with a null parent, the view has no layout params until setContentView attaches
        // it, which is why the params below are read only after that call.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.payway_list_dialog, null);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recycler_view);
        TextView title = (TextView) contentView.findViewById(R.id.title_tv);
        TextView titleCancel = (TextView) contentView.findViewById(R.id.txt_cancel);
        TextView titleOK = (TextView) contentView.findViewById(R.id.txt_ok);


        PayWayListAdapter mListViewAdapter = new PayWayListAdapter(mContext);
        //设置适配器
        recyclerView.setAdapter(mListViewAdapter);
        //设置为垂直布局，这也是默认的
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mListViewAdapter.setDataList(mList);

        mListViewAdapter.setMOnClicklListener(new PayWayListAdapter.MOnClicklListener() {
            @Override
            public void onCheckClick(int position) {
                // Other items are unchecked and removed first, so it holds at most one entry: the
                // tapped item, whose check is toggled.
                for (PaymentWayBean bean : mList) {
                    // This is a reference comparison, so only the exact object at position is
                    // skipped.
                    if (bean != mList.get(position)) {
                        bean.setCkeck(false);
                        mWayBeanList.remove(bean);
                    }
                }
                // Tapping the item that is already chosen clears it and leaves nothing selected;
                // tapping any other item makes it the single choice.
                if(mWayBeanList.contains(mList.get(position))){
                    mList.get(position).setCkeck(false);
                    mWayBeanList.remove(mList.get(position));
                }else{
                    mList.get(position).setCkeck(true);
                    mWayBeanList.add(mList.get(position));
                }
                // The same list is passed again so the adapter redraws the changed check states.
                mListViewAdapter.setDataList(mList);
            }
        });

        titleOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The price is copied only when exactly one way is selected, and it must parse as
                // a double: "12.5" sets 12.5, while text such as "abc" makes parseDouble throw
                // NumberFormatException.
                if(!price.isEmpty() && !price.equals("") && mWayBeanList.size() == 1){
                    mWayBeanList.get(0).setPrice(Double.parseDouble(price));
                }

                // The screen's pay-type list receives mWayBeanList, which is empty if nothing was
                // chosen.
                paymentWayAdapter.setDataList(mWayBeanList);

                if (bottomDialog != null && bottomDialog.isShowing()) {
                    bottomDialog.dismiss();
                }
            }
        });

        titleCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomDialog != null && bottomDialog.isShowing()) {
                    bottomDialog.dismiss();
                }
            }
        });
        bottomDialog.setContentView(contentView);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        // Width is the screen width less ScreenUtils.dp2px(16). With centred gravity, if dp2px(16)
        // gives 48 on a 1080-pixel screen, the dialog is 1032 pixels wide with 24 free on each
        // side.
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels - ScreenUtils.dp2px(16);
        layoutParams.bottomMargin = ScreenUtils.dp2px(8);
        contentView.setLayoutParams(layoutParams);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setGravity(Gravity.CENTER);
        bottomDialog.getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);
        bottomDialog.show();
    }

    public List<PaymentWayBean> getWayBeanList() {
        return mWayBeanList;
    }

    /**
     * Pictures uploaded by uploadSignFile; cleared at each upload, so after a success it holds
     * only the new one.
     */
    public List<LocalMedia> selectList = new ArrayList<>();

    public List<LocalMedia> getPictureList() {
        return selectList;
    }


    /**
     * 上传文件
     *
     * @param signFile
     */
    public void uploadSignFile(String signFile,int type) {
        // The list is cleared before the request, so a failed upload also leaves it empty.
        selectList.clear();
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance().uploadFile(signFile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();

                    if (code == AppConst.CODE_200) {
                        // The string the server returns becomes both the path and the compressed
                        // path of the media entry.
                        String data = response.getData();
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setCompressPath(data);
                        localMedia.setPath(data);
                        localMedia.setMimeType(1);
                        selectList.add(localMedia);
                        // Type 1 announces an expenses picture and any other value an income
                        // picture, both through the EventBus default instance.
                        if(type == 1){
                            EventBus.getDefault().post(new SuccessEven("saveExpensesPictureSuccess"));
                        }else{
                            EventBus.getDefault().post(new SuccessEven("saveIncomePictureSuccess"));
                        }

                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (code == AppConst.CODE_1020) {
                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }
}
